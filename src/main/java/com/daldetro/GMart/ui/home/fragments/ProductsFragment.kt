/*
 * Shows the products of one subcategory in a two-column grid, read from the local database.
 * onCreateView reads the subcategory id from the arguments and builds the adapter over an empty
 * list. It then loads rows on an IO coroutine and copies them into that same list on the main
 * thread before refreshing the adapter. The adapter reports cart changes back through the listener
 * methods, which ask the activity-scoped DashboardVM to reload the cart from the database.
 */
package com.daldetro.GMart.ui.home.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.FavouriteDao
import com.daldetro.GMart.data.local.ProductsDao
import com.daldetro.GMart.databinding.FragmentProductsBinding
import com.daldetro.GMart.ui.home.adapters.AllProductsAdapter
import com.daldetro.GMart.ui.landing.adapter.CartItemActionListener
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.daldetro.GMart.ui.landing.viewmodels.DashboardVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class ProductsFragment : Hilt_ProductsFragment() , CartItemActionListener {
    /**
     * activityViewModels gives this fragment the same instance as its host activity, so cart state
     * is shared with other screens of that activity.
     */
    private val dashboardVM: DashboardVM by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    @Inject
    lateinit var productDao: ProductsDao

    @Inject
    lateinit var cartItemDao: CartItemDao

    @Inject
    lateinit var cartFavDao: FavouriteDao

    /**
     * The adapter keeps this list reference, so loads must clear and refill it in place; assigning
     * a new list would leave the adapter showing the old one.
     */
    lateinit var productsList :ArrayList<Products>
    var allProductsAdapter: AllProductsAdapter? = null

    private var subCategoryId: Int = 0

    private lateinit var binding: FragmentProductsBinding

    private val colors = listOf(
        Color.RED,
        Color.GREEN,
        Color.BLUE,
        Color.YELLOW,
        Color.MAGENTA
    )

    override fun onResume() {
        super.onResume()
        // Rebinds every visible row on resume; the null check skips this when no adapter has been
        // built yet.
        if (allProductsAdapter != null) {
            allProductsAdapter?.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
         binding = FragmentProductsBinding.inflate(
             inflater,
            container, false
        )
        val view = binding.root
        // Both a null arguments bundle and a missing key give 0.
        subCategoryId = arguments?.getInt("subCategoryId") ?: 0
        // Initialize adapter once (with empty list)
        productsList = arrayListOf()
        allProductsAdapter = AllProductsAdapter(requireContext(), productsList, cartItemDao, cartFavDao, this,dashboardVM, false)
        binding.productsRV.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        binding.productsRV.adapter = allProductsAdapter
        // Fetch products from DB on IO thread
        CoroutineScope(Dispatchers.IO).launch {
            val productFromDb = productDao.getProductsBySubCategory(subCategoryId)
          // The list and adapter are touched only on the main thread, where RecyclerView reads
          // them.
          withContext(Dispatchers.Main) {
                productsList.clear()
                productsList.addAll(productFromDb)
                allProductsAdapter?.notifyDataSetChanged()
            }

        }
        return view
    }


    /**
     * The reported count is ignored; the cart is re-read from the database instead.
     */
    override fun checkCartItemCount(count: Int) {
        dashboardVM.updateCartFromDb()
    }

    override fun goToProductDetailClick(productItem: Products?) {
        TODO("Not yet implemented")
    }
}
