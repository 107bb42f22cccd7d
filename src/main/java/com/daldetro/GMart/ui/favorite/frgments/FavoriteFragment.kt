/*
 * Shows the current store's favourite products in a list, or an empty-state panel when there are
 * none. onCreateView inflates the layout and sets up the header. onResume builds the
 * SharedPreferenceManager and then loads the list. Each load queries FavouriteDao on the IO
 * dispatcher and switches to the main thread to either bind a new FavoriteAdapter or show the
 * empty panel. The adapter receives the three DAOs, the shared DashboardVM and this fragment as
 * its CartItemActionListener. onHiddenChanged reloads whenever the fragment is shown again.
 */
package com.daldetro.GMart.ui.favorite.frgments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldetro.GMart.R
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.FavouriteDao
import com.daldetro.GMart.data.local.ProductsDao
import com.daldetro.GMart.databinding.EmptyCartBinding
import com.daldetro.GMart.databinding.FragmentFavoriteBinding
import com.daldetro.GMart.databinding.HeaderLayoutWithTitleBinding
import com.daldetro.GMart.ui.favorite.adapters.FavoriteAdapter
import com.daldetro.GMart.ui.favorite.models.FavouriteProductsModels
import com.daldetro.GMart.ui.landing.adapter.CartItemActionListener
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.daldetro.GMart.ui.landing.viewmodels.DashboardVM
import com.daldetro.GMart.utils.SharedPreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class FavoriteFragment : Hilt_FavoriteFragment(), CartItemActionListener {
    /**
     * Scoped to the activity, so this fragment, its adapter and other fragments of the same
     * activity all share one instance.
     */
    private val dashboardVM: DashboardVM by activityViewModels()
    lateinit var favoriteBinding: FragmentFavoriteBinding
    lateinit var headerLayoutWithTitleBinding: HeaderLayoutWithTitleBinding
    internal lateinit var emptyCartBinding: EmptyCartBinding
    @Inject
    lateinit var favouriteDao: FavouriteDao
    @Inject
    lateinit var productsDao : ProductsDao
    @Inject
    lateinit var cartItemDao: CartItemDao
    lateinit var favoriteAdapter: FavoriteAdapter
    /**
     * Assigned in onResume and read by loadFavouriteItemList, so a load must not run before
     * onResume has set it.
     */
    private lateinit var sharedPreferenceManager : SharedPreferenceManager
    /**
     * Replaced as a whole on every load instead of being appended to, so reloading never
     * duplicates items.
     */
    var favoriteList: ArrayList<FavouriteProductsModels> =
        ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        favoriteBinding = FragmentFavoriteBinding.inflate(inflater, container, false)
        headerLayoutWithTitleBinding = favoriteBinding.favHeader
        emptyCartBinding = favoriteBinding.idEmptyCart
        headerLayoutWithTitleBinding.headerTitle.text = "Favorites"
        // INVISIBLE hides the back button but keeps its space, so the title stays where it is.
        headerLayoutWithTitleBinding.backBtn.visibility = View.INVISIBLE
        return favoriteBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Must come before loadFavouriteItemList, which reads storeId from it.
        sharedPreferenceManager = SharedPreferenceManager(requireContext())
        loadFavouriteItemList()
    }
    private fun loadFavouriteItemList() {
        // The DAO query runs off the main thread; every view change happens inside the
        // withContext(Dispatchers.Main) block.
        lifecycleScope.launch(Dispatchers.IO) {
            // Only favourites stored under the current storeId are returned, so switching stores
            // changes what appears here.
            favoriteList = favouriteDao.getAllFavouriteItems(sharedPreferenceManager.storeId) as ArrayList<FavouriteProductsModels>
            withContext(Dispatchers.Main) {
                if (favoriteList.isNotEmpty()) {
                    favoriteBinding.favoriteRV.visibility = View.VISIBLE
                    favoriteBinding.idEmptyCart.idllNoOrderHistory.visibility = View.GONE

                    // Each load creates a new adapter around the fresh list, with this fragment as
                    // the listener for cart callbacks.
                    favoriteAdapter = FavoriteAdapter(
                        requireContext(),
                        favoriteList!!,
                        favouriteDao,
                        cartItemDao,
                        dashboardVM,
                        this@FavoriteFragment,
                        productsDao
                    )
                    favoriteBinding.favoriteRV.layoutManager = LinearLayoutManager(requireContext())
                    favoriteBinding.favoriteRV.adapter = favoriteAdapter
                } else {
                    //show the empty screen when there are no favourite items.
                    favoriteBinding.favoriteRV.visibility = View.GONE
                    favoriteBinding.idEmptyCart.idllNoOrderHistory.visibility = View.VISIBLE
                    favoriteBinding.idEmptyCart.imgNoOrderHistory.setImageResource(R.drawable.not_fav_icon)
                    emptyCartBinding.txtNoOrderHistory.text = "No favourite item selected yet."
                    emptyCartBinding.txtNoOrderHistoryDescription.text =
                        "Please add favourite items first."
                }
            }
        }
    }

    override fun goToProductDetailClick(productItem: Products?) {
        //Do nothing in favourite item.
    }

    /**
     * A count of 0 shows the same empty panel that loadFavouriteItemList shows. Any other count
     * leaves the list visible, and the cart is refreshed in either case.
     */
    override fun checkCartItemCount(count: Int) {
        //refresh the cart from the database and show the empty screen when nothing is left.
        dashboardVM.updateCartFromDb()
        if (count == 0) {
            favoriteBinding.favoriteRV.visibility = View.GONE
            favoriteBinding.idEmptyCart.idllNoOrderHistory.visibility = View.VISIBLE
            favoriteBinding.idEmptyCart.imgNoOrderHistory.setImageResource(R.drawable.not_fav_icon)
            emptyCartBinding.txtNoOrderHistory.text = "No favourite item selected yet."
            emptyCartBinding.txtNoOrderHistoryDescription.text = "Please add favourite items first."
        }
    }

    /**
     * Hide and show transactions call onHiddenChanged rather than onResume, so the list is
     * reloaded here. This relies on an earlier onResume having set sharedPreferenceManager.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Called when the fragment becomes visible again
            loadFavouriteItemList()
        }
    }
}
