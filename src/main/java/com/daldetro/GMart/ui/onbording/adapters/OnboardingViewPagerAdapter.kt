/*
 * Supplies the onboarding pager with one page per entry of PAGES, so the page count and the page
 * contents come from the same list. createFragment resolves each page's two string ids through the
 * context passed in and hands the texts and the raw animation id to
 * OnboardingFragment.newInstance.
 */
package com.daldetro.GMart.ui.onbording.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.daldetro.GMart.R
import com.daldetro.GMart.ui.onbording.screens.OnboardingFragment

/**
 * The three onboarding pages, each a title, a description and an animation.
 */
class OnboardingViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val context: Context
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = PAGES.size

    override fun createFragment(position: Int): Fragment {
        // The pager asks only for positions 0 until getItemCount(), so PAGES[position] stays in
        // range; for example, position 2 gives the third page.
        val page = PAGES[position]
        return OnboardingFragment.newInstance(
            context.getString(page.title),
            context.getString(page.description),
            page.animation
        )
    }

    private class Page(val title: Int, val description: Int, val animation: Int)

    private companion object {
        val PAGES = listOf(
            Page(R.string.title_onboarding_1, R.string.description_onboarding_1, R.raw.food),
            Page(R.string.title_onboarding_2, R.string.description_onboarding_2, R.raw.deliveryguy),
            Page(R.string.title_onboarding_3, R.string.description_onboarding_3, R.raw.loyalty)
        )
    }
}
