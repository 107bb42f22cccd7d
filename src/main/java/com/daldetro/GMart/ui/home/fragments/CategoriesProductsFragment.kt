/*
 * Shows products grouped by category, with one tab and one swipeable page for each category.
 * onCreateView reads the starting index and wires the back and search buttons. listenersViewBind
 * loads the distinct categories from ProductsDao on the IO dispatcher, then on the main thread
 * attaches ViewStateAdapter, adds one tab per category and selects the requested tab. Two
 * listeners keep the tab strip and the pager on the same position. Each page is a
 * SubCategoryFragment that receives its category id, and onResume asks DashboardVM to reload the
 * cart from the database.
 */
package com.daldetro.GMart.ui.home.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.ProductsDao
import com.daldetro.GMart.databinding.CategoriesProductsViewBinding
import com.daldetro.GMart.ui.home.screens.ProductsSearchActivity
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.daldetro.GMart.ui.landing.viewmodels.DashboardVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)

class CategoriesProductsFragment @Inject constructor(): Hilt_CategoriesProductsFragment() {



    lateinit var categoryBinding: CategoriesProductsViewBinding

    /**
     * Position of the tab to show first, taken from the "categoryIndex" argument; 0 when the
     * argument is absent.
     */
    private var categoryIndex = 0

    lateinit var categoriesList: ArrayList<Products>
    /**
     * Page count that the adapter reports. It stays 0 until the categories load, so the pager
     * shows no pages before then.
     */
    var catSize: Int = 0

    @Inject
    lateinit var productDao: ProductsDao
    @Inject lateinit var cartItemDao: CartItemDao


    private val dashboardVM: DashboardVM by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        categoryBinding = CategoriesProductsViewBinding.inflate(inflater)
        val view = categoryBinding.root

        // ✅ Get index from argument
        categoryIndex = arguments?.getInt("categoryIndex") ?: 0

        // The flag lives in the companion object, so resetting it here clears it for every holder
        // of the class each time this view is created.
        isOrderPlaced=false
        listenersViewBind()

        categoryBinding.headerTitle.setText("Example Store")

        // ✅ Select correct tab AFTER setup

                    Handler().postDelayed({
                        categoryBinding.itemsTabsMain.selectTab(
                            categoryBinding.itemsTabsMain.getTabAt(categoryIndex)
                        )
                    }, 100)

        // ✅ IMPORTANT: Listen for swipe
        categoryBinding.viewpagerItems
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                // Mirrors swipes onto the tab strip so the highlighted tab follows the page being
                // shown.
                override fun onPageSelected(position: Int) {
                    categoryBinding.itemsTabsMain
                        .selectTab(
                            categoryBinding.itemsTabsMain.getTabAt(position)
                        )
                }
            })

        categoryBinding.backBtn.setOnClickListener {

            // Pops the activity's fragment back stack rather than finishing the activity.
            requireActivity().supportFragmentManager.popBackStack()
        }

        categoryBinding.searchBtn.setOnClickListener {
            val intent = Intent(requireContext(), ProductsSearchActivity::class.java)
            requireContext().startActivity(intent)
        }

        return view
    }


    private fun listenersViewBind() {

        categoriesList=ArrayList<Products>()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

            // Each returned entry provides category_type_name for the tab label and
            // category_type_id for the page it opens.
            categoriesList=productDao.getUniqueCategories() as ArrayList<Products>

            withContext(Dispatchers.Main) {

                val stateAdapter = ViewStateAdapter(childFragmentManager,lifecycle)

                categoryBinding.viewpagerItems.adapter = stateAdapter

                if(categoriesList.size>0){
                    // Setting the limit to the category count keeps every page created and
                    // retained. For example, 5 categories keep all 5 SubCategoryFragments alive
                    // instead of rebuilding them on swipe.
                    categoryBinding.viewpagerItems.offscreenPageLimit = categoriesList.size
                }else
                    categoryBinding.viewpagerItems.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

                catSize = categoriesList.size

                for (position in 0 until catSize) {
                    val products = categoriesList[position]

                    categoryBinding.itemsTabsMain.addTab(categoryBinding.itemsTabsMain.newTab().
                    setText(products.category_type_name))

                }

                // This selection runs only after the tabs exist. The tab listener added below then
                // moves the pager to the same position.
                categoryBinding.itemsTabsMain.selectTab(
                    categoryBinding.itemsTabsMain.getTabAt(categoryIndex)
                )



            }

        }


        // tabs click listener
        categoryBinding.itemsTabsMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Drives the pager from tab taps; together with the page callback, this keeps both
                // widgets on one index.
                categoryBinding.viewpagerItems.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * getItemCount reads catSize and createFragment reads categoriesList, so both must be filled
     * before the pager asks for pages.
     */
    inner class ViewStateAdapter(fragmentManager: FragmentManager,lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager,lifecycle) {
        override fun getItemCount(): Int {
            return catSize
        }

        override fun createFragment(position: Int): Fragment {
            val product = categoriesList[position]
            val f = SubCategoryFragment()
            val b = Bundle()
            // The page learns its category only through this "categoryId" argument.
            b.putInt("categoryId",product.category_type_id)
            f.arguments = b
            return f
        }
    }


    override fun onDestroyView() {

        super.onDestroyView()
    }


    companion object{
        /**
         * Companion fields are shared by all instances and last as long as the process.
         */
        var isOnSearchPage: Boolean =false
        var isOrderPlaced: Boolean =false

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example after returning from ProductsSearchActivity, so cart
        // state reflects changes made on other screens.
        dashboardVM.updateCartFromDb()

    }


}
