package com.daldetro.GMart.ui.home.fragments

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Empty AndroidViewModel subclass that only carries the Application it receives.
 */
class ProductViewModel(application: Application) : AndroidViewModel(application)
