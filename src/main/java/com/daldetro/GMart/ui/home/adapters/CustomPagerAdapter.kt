package com.daldetro.GMart.ui.home.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CustomPagerAdapter(
    var fragmentActivity: FragmentActivity,
    val list: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        // Hands back the same Fragment instances held in list. The position must be below
        // list.size.
        return list[position]
    }

}
