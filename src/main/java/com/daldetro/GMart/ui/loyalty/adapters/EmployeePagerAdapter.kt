package com.daldetro.GMart.ui.loyalty.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.daldetro.GMart.ui.loyalty.screens.DependentFragment
import com.daldetro.GMart.ui.loyalty.screens.ReferralFragment

/**
 * The two pages of the Dependents & Referrals screen: 0 is the dependents list, 1 the referrals
 * list. AddDependentActivity titles the tabs by the same positions.
 */
class EmployeePagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = PAGE_COUNT

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> DependentFragment()
            else -> ReferralFragment()
        }
    }

    companion object {
        private const val PAGE_COUNT = 2
    }
}
