/*
 * Lets an activity's default ViewModelProvider.Factory be passed wherever a no-argument function
 * returning a factory is expected; each invoke asks the activity for it again.
 */
package com.daldetro.GMart.ui.home.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
