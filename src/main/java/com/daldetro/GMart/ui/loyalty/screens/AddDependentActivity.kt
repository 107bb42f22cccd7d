/*
 * Shows a header, a back button that closes the screen, and a tabbed pager of dependents and
 * referrals. onCreate inflates the binding and sets it as the content view. It then pads the root
 * for system bars, colors the status bar, and attaches EmployeePagerAdapter to the pager. Finally,
 * TabLayoutMediator links the pager to the tab layout and labels each tab by its position.
 */
package com.daldetro.GMart.ui.loyalty.screens

import android.os.Bundle
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.databinding.ActivityAddDependentBinding
import com.daldetro.GMart.ui.loyalty.adapters.EmployeePagerAdapter

class AddDependentActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addDependentBinding: ActivityAddDependentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        addDependentBinding = ActivityAddDependentBinding.inflate(layoutInflater)
        // The binding must be set as the content view before findViewById(R.id.main) below can
        // find anything.
        setContentView(addDependentBinding.root)

        //window padding
        ViewCompat.setOnApplyWindowInsetsListener(addDependentBinding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary))
        addDependentBinding.headerTitle.text = "Dependents & Referrals"
        addDependentBinding.backBtn.setOnClickListener { finish() }

        //window padding
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        val pagerAdapter = EmployeePagerAdapter(this)
        addDependentBinding.loyaltyViewPager.adapter = pagerAdapter
        // attach() must run after the pager has its adapter. The lambda labels positions 0 and 1,
        // and any other position gets an empty label.
        TabLayoutMediator(addDependentBinding.loyaltyTabLayout, addDependentBinding.loyaltyViewPager) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> tab.text = "Dependents"
                1 -> tab.text = "Referrals"
                else -> tab.text = ""
            }
        }.attach()
    }
}
