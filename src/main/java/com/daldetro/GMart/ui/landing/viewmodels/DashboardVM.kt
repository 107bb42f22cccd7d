/*
 * Holds the dashboard's shared screen state as pairs of a private MutableLiveData, written through
 * this class's setter methods, and a read-only LiveData that observers watch. Cart and favourite
 * data come from the injected DAOs: suspend methods return query results to callers, while the
 * cart count and total are loaded in viewModelScope coroutines and published to LiveData. The two
 * price-sync methods take a freshly loaded product list, rewrite the stored cart or favourite
 * prices from it, and delete entries whose ids are not in it. The cart sync then refreshes the
 * total. The store id used by the cart total and the favourite list comes from a
 * SharedPreferenceManager built from the application context.
 */
package com.daldetro.GMart.ui.landing.viewmodels

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.FavouriteDao
import com.daldetro.GMart.data.local.ProductsDao
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.favorite.models.FavouriteProductsModels
import com.daldetro.GMart.ui.landing.model.ListAddressDataMdl
import com.daldetro.GMart.ui.landing.model.productmodel.Banner
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.daldetro.GMart.utils.PriceRange
import com.daldetro.GMart.utils.SharedPreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects the three DAOs and the application context; the context is used only to build the
 * preference manager below.
 */
@HiltViewModel
class DashboardVM  @Inject constructor(private val cartItemDao: CartItemDao, private val favouriteDao: FavouriteDao, private val productsDao: ProductsDao, @ApplicationContext private val context: Context) : ViewModel() {

    /**
     * Every state below follows the same pattern: the private holder is assigned only inside this
     * class, and the getter exposes it without write access.
     */
    private val _selectedPriceRange = MutableLiveData<PriceRange>()
    val selectedPriceRange: LiveData<PriceRange> get() = _selectedPriceRange

    private val itemCount = MutableLiveData<Int>()
    val cartItemCount: LiveData<Int> get() = itemCount

    /**
     * Set only by getCartTotalAmount_2, from the DAO grand total for the current store.
     */
    private val cartTotal = MutableLiveData<Float>()
    val cartTotalAmount: LiveData<Float> get() = cartTotal


    private val isPullToRefresh_ = MutableLiveData<Boolean>()
    val isPullToRefresh: LiveData<Boolean> get() = isPullToRefresh_

    private val favouriteListUpdate_ = MutableLiveData<Boolean>()
    val favouriteListUpdate: LiveData<Boolean> get() = favouriteListUpdate_

    private val _bannerList = MutableLiveData<ArrayList<Banner>>()
    val bannerList: LiveData<ArrayList<Banner>> get() = _bannerList

    private val _addressList = MutableLiveData<ArrayList<ListAddressDataMdl>>()
    val addressList: LiveData<ArrayList<ListAddressDataMdl>> get() = _addressList

    private val _updatedCart = MutableLiveData<ArrayList<CartViewModel>>()
    val updatedCart: LiveData<ArrayList<CartViewModel>> get() = _updatedCart

    private val isProductsLoaded_ = MutableLiveData<Boolean>()
    val isProductsLoaded: LiveData<Boolean> get() = isProductsLoaded_

    private val isHomePageLoaded_ = MutableLiveData<Boolean>()
    val isHomePageLoaded: LiveData<Boolean> get() = isHomePageLoaded_


    private val isChangeAddress_ = MutableLiveData<Boolean>()
    val isChangeAddress: LiveData<Boolean> get() = isChangeAddress_

    private val isRefreshDashboard_ = MutableLiveData<Boolean>()
    val isRefreshDashboard: LiveData<Boolean> get() = isRefreshDashboard_

    private val addressItemAction = MutableLiveData<Boolean>()
    val addressItemClick: LiveData<Boolean> get() = addressItemAction

    private val shopTime = MutableLiveData<String>()
    val shopOpenCloseTime: LiveData<String> get() = shopTime


    /**
     * Exposed through getSharedPreferenceManager, so callers read the same storeId that the cart
     * total and favourite queries use.
     */
    private val sharedPreferenceManager  = SharedPreferenceManager(context)

    fun setPriceRange(range: PriceRange) {
        _selectedPriceRange.value = range
    }

    fun clearPriceRange(){
        // Clearing stores PriceRange.NONE rather than null, so observers receive a real value
        // after a reset.
        _selectedPriceRange.value = PriceRange.NONE
    }

    fun getSharedPreferenceManager(): SharedPreferenceManager {
        return sharedPreferenceManager
    }

    fun updateShopOpenCloseTime(time : String){
        shopTime.value = time
    }

    /**
     * Returns null until updateShopOpenCloseTime has been called once.
     */
    fun getUpdatedShopOpenCloseTime():String?{
        return shopTime.value
    }

    fun updateAddressAction(itemClick : Boolean){
        addressItemAction.value = itemClick
    }


    /**
     * The suspend query runs in viewModelScope, whose main dispatcher lets the result be assigned
     * with value directly; the coroutine is cancelled when the ViewModel is cleared.
     */
    fun updateCartFromDb() {
        viewModelScope.launch {
            itemCount.value = cartItemDao.getTotalCartItemQuantity()
        }
    }

    fun isPullToRefresh(isPullToReFresh: Boolean) {
        isPullToRefresh_.value = isPullToReFresh
    }

    fun favouriteListUpdate(favListUpdate: Boolean) {
        favouriteListUpdate_.value = favListUpdate
    }

    fun bannerListUpdate(banerList: ArrayList<Banner>) {
        _bannerList.value = banerList
    }

    fun getAddressList(addrsList: ArrayList<ListAddressDataMdl>) {
        _addressList.value = addrsList
    }

    fun isHomePageLoaded(isHomeLoaded: Boolean) {
        isHomePageLoaded_.value = isHomeLoaded
    }

    fun isProductsLoaded(isProductsLoaded: Boolean) {
        isProductsLoaded_.value = isProductsLoaded
    }

    fun isChangeAddress(changeAddress: Boolean){
        isChangeAddress_.value = changeAddress
    }

    fun isRefreshDashboard(refreshDash : Boolean){
        isRefreshDashboard_.value = refreshDash
    }


    /**
     * The total is filtered by the preference store id, unlike clearCart, which deletes every cart
     * item with no store filter.
     */
    fun getCartTotalAmount_2() {
        viewModelScope.launch {
            cartTotal.value = cartItemDao.getGrandTotalOfCart(getSharedPreferenceManager().storeId)
        }
    }

    /**
     * The cast needs the DAO to return an ArrayList at runtime; any other list type throws
     * ClassCastException.
     */
    suspend fun loadFavouriteList():ArrayList<FavouriteProductsModels>{
        return favouriteDao.getAllFavouriteItems(sharedPreferenceManager.storeId) as ArrayList<FavouriteProductsModels>
    }

    fun clearCart() {
        viewModelScope.launch {
            cartItemDao.deleteAllCartItems()
        }
    }

    fun updateCartItemPrice(id: Int, newPrice: Float) {
        viewModelScope.launch {
            cartItemDao.updatePrice(id, newPrice)
        }
    }

    fun updateCartItems(){
        viewModelScope.launch {
            // Relies on the same ArrayList cast as loadFavouriteList.
            _updatedCart.value = cartItemDao.getAllCartItems() as ArrayList<CartViewModel>
        }
    }

    fun updateCartItemPriceFromProductList(productList: ArrayList<Products>){

        viewModelScope.launch {
            // The work runs in a separate IO-dispatched scope, so it is not cancelled with the
            // ViewModel, and the outer launch finishes as soon as it has started it.
            CoroutineScope(Dispatchers.IO).launch {
                val cartItemList: ArrayList<CartViewModel> = cartItemDao.getAllCartItems() as ArrayList<CartViewModel>
                val itemMap: MutableMap<Int, Float> = mutableMapOf()

                // If productList repeats an id, the last price wins; for example, prices 10 then
                // 12 for id 7 leave 12 in the map.
                for (product in productList){
                    itemMap[product.id] = product.item_price
                }

                for (cartItem in cartItemList){
                    // Presence is decided by the map lookup. The price itself is read from the
                    // stored product row, and a cart item whose row productsDao cannot find keeps
                    // its old price.
                    if (itemMap[cartItem.cartItemId] != null){
                        val product = productsDao.getProductById(cartItem.cartItemId)
                        if (product != null) {
                            // When the discount is positive, the stored price is the discounted unit
                            // price; for example, price 500 with a discount of 50 gives 450.
                            if (product.item_discount!! > 0) {
                                cartItem.cartItemPrice = product.item_price - product.item_discount
                            } else {
                                // With a zero or negative discount, the price comes from the
                                // supplied list rather than the stored row.
                                cartItem.cartItemPrice = itemMap[cartItem.cartItemId]!!
                            }
                        }
                    }else{
                        // The item is no longer in the product list, so remove it from the cart.
                         cartItemDao.deleteItem(cartItem.cartItemId)
                    }
                }

                // The whole list, with the prices changed above, is written back in one call.
                cartItemDao.updateCartItemList(cartItemList)
                // The caller's total was read before these writes, so it is read again now.
                getCartTotalAmount_2()
            }
        }
    }

    /**
     * Unlike loadFavouriteList, the store id is passed in rather than read from preferences.
     */
    fun updateFavListInDb(productList: ArrayList<Products>, storeid : Int){

        viewModelScope.launch {
            val favouriteProductList: ArrayList<FavouriteProductsModels> = favouriteDao.getAllFavouriteItems(storeid) as ArrayList<FavouriteProductsModels>
            val itemMap: MutableMap<Int, Float> = mutableMapOf()

            for (product in productList){
                itemMap[product.id] = product.item_price
            }

            for (favItem in favouriteProductList){
                if (itemMap[favItem.itemId] != null){
                    // Favourites take the list price as is, with no discount step like the cart's.
                    favItem.itemPrice = itemMap[favItem.itemId]!!
                }else{
                    // The item is no longer in the product list, so remove it from the favourites.
                    CoroutineScope(Dispatchers.IO).launch {
                        // Each deletion runs in its own IO coroutine that the loop does not wait
                        // for, so it is not ordered against updateFavoriteList below.
                        favouriteDao.deleteItem(favItem.itemId)

                    }
                }
            }

            // Writes back every favourite read for the store, with list prices applied.
            favouriteDao.updateFavoriteList(favouriteProductList)
        }
    }

    /**
     * Returns the number of cart items for the store rather than a boolean; 0 means that store's
     * cart is empty.
     */
    suspend fun isCartEmpty(storeId: Int):Int{
        return cartItemDao.getCartItemCountByStore(storeId)
    }

    suspend fun isStoreIdInCart(id: Int):Boolean{
        return cartItemDao.isStoreIdInCart(id)
    }

    suspend fun checkFavourite(itemId: Int):Int?{
        return favouriteDao.isFavouriteItem(itemId)
    }

    suspend fun markFavourite(favItem: FavouriteProductsModels){
        favouriteDao.insertItem(favItem)
    }

    suspend fun deleteFavourite(favItemId: Int){
        favouriteDao.deleteItem(favItemId)
    }

    suspend fun updateFavItemQty(itemQty : Int, favItemId: Int){
        favouriteDao.updateItemQty(itemQty, favItemId)
    }

    /**
     * Yields the line's total discount: a discount of 50 with quantity 3 gives 150. It returns
     * null when the product is null or has no discount.
     */
    fun calculateItemDiscount(productItem : Products?, cartItemQty : Int) : Float? {
        return productItem?.let { productItem.item_discount?.times(cartItemQty) }
    }
}
