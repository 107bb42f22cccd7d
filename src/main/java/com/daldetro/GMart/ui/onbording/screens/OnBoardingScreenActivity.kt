/*
 * Walks a first-run user through onboarding pages in a ViewPager2 that the Next, Back and Skip
 * buttons drive, with a TabLayout mirroring the current page and controlling back-button
 * visibility. Leaving by Skip or the final Next saves the first-run flag as false, opens
 * LandingActivity with a slide animation and finishes this screen.
 */
package com.daldetro.GMart.ui.onbording.screens

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.databinding.ActivityOnBoardingScreenBinding
import com.daldetro.GMart.ui.landing.screens.LandingActivity
import com.daldetro.GMart.ui.onbording.adapters.OnboardingViewPagerAdapter
import com.daldetro.GMart.utils.Animatoo
import com.daldetro.GMart.utils.Constants
import com.daldetro.GMart.utils.SharedPreferenceManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class OnBoardingScreenActivity : Hilt_OnBoardingScreenActivity() {
    private lateinit var binding: ActivityOnBoardingScreenBinding
    private lateinit var mViewPager: ViewPager2
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system-bar insets so the pages and buttons are not drawn under the
        // status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this,R.color.colorPrimary))

        mViewPager = binding.viewPager
        mViewPager.adapter = OnboardingViewPagerAdapter(this, this)
        // The empty configuration lambda gives the tabs no text or icon; the mediator only keeps
        // tab selection in step with the pager's current page.
        val tabLayoutMediator = TabLayoutMediator(binding.pageIndicator, mViewPager) { tab: TabLayout.Tab, position: Int -> }
        tabLayoutMediator.attach()
        // Swiping is off, so pages change only through setCurrentItem calls from the buttons
        // below.
        mViewPager.isUserInputEnabled = false
        sharedPreferenceManager=SharedPreferenceManager(this)
        // Runs on each page change, since the mediator selects the matching tab; back is hidden on
        // page 0.
        binding.pageIndicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position > 0) {
                    binding.backBtn.visibility = View.VISIBLE
                }else{
                    binding.backBtn.visibility = View.INVISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        binding.textSkip.setOnClickListener{
            sharedPreferenceManager.saveFirstTimeAppRunStatus(Constants.is_first_time_app_run,false)
            goToLoginOrLanding()
        }
        binding.btnNextStep.setOnClickListener {
            binding.backBtn.visibility = View.VISIBLE
            // Compares the current index with mViewPager.childCount, the number of child views the
            // pager holds; past that, onboarding ends, otherwise it scrolls smoothly to the next
            // page.
            if(getItem()>mViewPager.childCount)
            {
                sharedPreferenceManager.saveFirstTimeAppRunStatus(Constants.is_first_time_app_run,false)
                goToLoginOrLanding()

            }else{
                mViewPager.setCurrentItem(getItem() + 1, true)
            }
        }
        binding.backBtn.setOnClickListener {
            val itemNo = getItem()
            // From page 1 the move lands on page 0, so the back button is removed before
            // scrolling.
            if (itemNo==1){
                binding.backBtn.visibility = View.GONE
            }
            mViewPager.setCurrentItem(getItem() - 1, true)
        }
    }
    private fun goToLoginOrLanding()
    {
        startActivity(Intent(applicationContext, LandingActivity::class.java))
        Animatoo.animateSlideLeft(this);
        // Finishing removes onboarding from the back stack, so pressing back on the landing screen
        // does not return here.
        finish()
    }

    private fun getItem(): Int {
        return mViewPager.currentItem
    }
}
