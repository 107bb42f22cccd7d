package com.daldetro.GMart.ui.home.fragments

import com.daldetro.GMart.ui.landing.model.ListAddressDataMdl

/**
 * Decides whether to ask the user before switching delivery address.
 */
fun HomeFragment.handleAddressClick(
    isCartEmpty: Int,
    addressModel: ListAddressDataMdl,
    position: Int
) {
    // A positive isCartEmpty asks for confirmation first; zero or below switches immediately.
    if (isCartEmpty > 0) {
        changeAddressAlert(addressModel, position)
    } else {
        changeAddressSelection(addressModel, position)
    }
}
