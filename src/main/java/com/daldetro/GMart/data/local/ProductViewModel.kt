/*
 * View model tied to the Application, whose insertProducts launches a coroutine in viewModelScope
 * that is cancelled when the view model is cleared.
 */
package com.daldetro.GMart.data.local

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import kotlinx.coroutines.launch

class ProductViewModel(application: Application) : AndroidViewModel(application) {
    fun insertProducts(products: List<Products>) {
        viewModelScope.launch {}
    }
}
