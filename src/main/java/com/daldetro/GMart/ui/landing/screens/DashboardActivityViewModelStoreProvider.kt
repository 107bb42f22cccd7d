/*
 * Returns the activity's ViewModelStore, read afresh from the activity on every invocation.
 */
package com.daldetro.GMart.ui.landing.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DashboardActivityViewModelStoreProvider(private val activity: ComponentActivity) :
        () -> ViewModelStore {

    override fun invoke() = activity.viewModelStore
}
