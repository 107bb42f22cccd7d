/*
 * Cancels any running product load job, then hides activeFragment and shows the given fragment.
 */
package com.daldetro.GMart.ui.landing.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal fun DashboardActivity.commitFragmentTransaction(fm: FragmentManager, fragment: Fragment) {
    if (productLoadJob?.isActive == true) productLoadJob?.cancel()
    // commitNow applies the change before returning.
    fm.beginTransaction().hide(activeFragment).show(fragment).commitNow()
}
