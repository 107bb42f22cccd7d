/*
 * Exposes the activity's default ViewModel factory as a no-argument function, read from the
 * activity on each call.
 */
package com.daldetro.GMart.ui.home.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
