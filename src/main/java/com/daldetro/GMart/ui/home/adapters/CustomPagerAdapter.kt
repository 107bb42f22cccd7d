package com.daldetro.GMart.ui.home.adapters

import android.os.Bundle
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
        // Hands back a new instance of the Fragment class held in list, with a copy of its
        // arguments. The position must be below list.size.
        val template = list[position]
        return fragmentActivity.supportFragmentManager.fragmentFactory
            .instantiate(template.javaClass.classLoader!!, template.javaClass.name)
            .apply { arguments = template.arguments?.let { Bundle(it) } }
    }

}
