package com.daldetro.GMart.ui.auth.screens

import androidx.appcompat.app.AppCompatActivity

/**
 * Common base of the auth screens that extend it (ChangePasswordActivity). It adds nothing to
 * AppCompatActivity: each screen sets its own content, status bar colour and insets.
 */
abstract class BaseActivity : AppCompatActivity()
