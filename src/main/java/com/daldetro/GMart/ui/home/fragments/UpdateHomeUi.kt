/*
 * Switches the home screen between a populated state and an empty state, depending on whether
 * categoryList has entries. With categories, it shows the banners and the category grid, sets
 * slider and loyalty visibility from the restaurant and login flags, and binds a grid adapter that
 * forwards clicks to the fragment's callback. Without categories, it shows either the no-internet
 * image or the no-store layout with any stored response message. Both paths then tell the
 * dashboard view model that the home page has loaded. It touches views, so it must run on the main
 * thread.
 */
package com.daldetro.GMart.ui.home.fragments

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldetro.GMart.ui.landing.adapter.MainCategoriesAdapter
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.daldetro.GMart.ui.landing.screens.DashboardActivity
import com.daldetro.GMart.utils.AppUtils
import kotlinx.coroutines.delay

internal suspend fun HomeFragment.updateHomeUi(mainBannerProducts: List<Products>?) {
    if (categoryList.isNotEmpty()) {
        makeMostSellingProducts()
        homeBinding.noStoreFoundLayout.visibility = View.GONE
        homeBinding.categoriesRv.visibility = View.VISIBLE
        homeBinding.idllBanners.visibility = View.VISIBLE
        homeBinding.sliderCardView.visibility = View.VISIBLE
        homeBinding.noInternetConnectionIv.visibility = View.GONE
        // Restaurants leave the slider untouched; for other stores it shows only when the banner
        // list is neither null nor empty.
        if (!sharedPreferenceManager.IsRestaurant()) {
            if (!mainBannerProducts.isNullOrEmpty()) {
                homeBinding.sliderLayout.visibility = View.VISIBLE
            } else {
                homeBinding.sliderLayout.visibility = View.GONE
            }
        }
        // A non-restaurant user who fails the login or loyalty-data check matches neither branch,
        // so these views keep their previous visibility.
        if (sharedPreferenceManager.checkLoginStatus() && !sharedPreferenceManager.IsRestaurant() && !isLoyaltyDataIsEmpty) {
            homeBinding.loyaltyPointsLayout.visibility = View.VISIBLE
            homeBinding.lyInvitation.visibility = View.VISIBLE
        } else if (sharedPreferenceManager.IsRestaurant()) {
            homeBinding.loyaltyPointsLayout.visibility = View.GONE
            homeBinding.lyInvitation.visibility = View.GONE
        }
        // A new adapter is built on each call; a tap passes the tapped value and its position to
        // the fragment's callback.
        mainCategoriesAdapter = MainCategoriesAdapter(
            context,
            categoryList
        ) { s, position ->
            callback(
                s,
                position
            )
        }
        // Three columns with vertical scrolling, so seven categories fill three rows and the last
        // row holds one item.
        homeBinding.categoriesRv.layoutManager =
            GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
        homeBinding.categoriesRv.adapter = mainCategoriesAdapter
        homeBinding.categoriesRv.itemAnimator = DefaultItemAnimator()
    }
    else {
        homeBinding.categoriesRv.visibility = View.GONE
        homeBinding.lyInvitation.visibility = View.GONE
        homeBinding.loyaltyPointsLayout.visibility = View.GONE
        homeBinding.idllBanners.visibility = View.GONE
        // The no-internet image needs both offline and non-restaurant; a restaurant with no
        // categories gets the no-store layout even when offline.
        if (!AppUtils.isInternetAvailable(requireContext()) && !sharedPreferenceManager.IsRestaurant()) {
            homeBinding.noInternetConnectionIv.visibility = View.VISIBLE
            homeBinding.noStoreFoundLayout.visibility = View.GONE
            homeBinding.loyaltyPointsLayout.visibility = View.GONE
            homeBinding.sliderCardView.visibility = View.GONE
            homeBinding.lyInvitation.visibility = View.GONE
            homeBinding.sliderLayout.visibility = View.VISIBLE
            } else {
                homeBinding.noInternetConnectionIv.visibility = View.GONE
                homeBinding.noStoreFoundLayout.visibility = View.VISIBLE
                homeBinding.sliderCardView.visibility = View.VISIBLE
                homeBinding.sliderLayout.visibility = View.GONE
            }
            // When no message was recorded, the no-store text keeps its previous value.
            if (DashboardActivity.responseMessage != null) {
                homeBinding.noStoreTv.text = DashboardActivity.responseMessage
            }
            // On the empty path the loaded flag is posted here after 250 ms and again below after
            // 350 ms more.
            delay(250)
            dashboardVM.isHomePageLoaded(true)
    }


    // With categories present, this is the only signal, sent 350 ms after the views are set.
    delay(350)
    dashboardVM.isHomePageLoaded(true)
}
