/*
 * Exposes an activity's ViewModelStore as a no-argument function, reading it from the activity on
 * each call.
 */
package com.daldetro.GMart.ui.home.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
