/*
 * Binds a nullable list of address models to RecyclerView rows. Each row shows the address text,
 * an icon chosen from the address type, and a radio button that is checked only when the row's id
 * equals the address id held by the shared preference manager. Clicks on the row, the radio
 * button, the delete icon and the edit icon go to the AddressOnClick listener with the holder's
 * current position. deleteItem removes the row from the same list the adapter reads from, then
 * notifies the view.
 */
package com.daldetro.GMart.ui.address.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldetro.GMart.R
import com.daldetro.GMart.databinding.AddressesItemViewBinding
import com.daldetro.GMart.ui.landing.model.ListAddressDataMdl
import com.daldetro.GMart.utils.SharedPreferenceManager

/**
 * The list is kept by reference, so deleteItem changes the caller's list too; a null list shows no
 * rows.
 */
class AddressesAdapter(
    val context: Context,
    private val listOfAddresses: ArrayList<ListAddressDataMdl>?,
    val listener: AddressOnClick,
    val sharedPreferenceManager: SharedPreferenceManager
) : RecyclerView.Adapter<AddressesAdapter.AddressesViewHolder>() {
    inner class AddressesViewHolder(
        private val addressesItemViewBinding: AddressesItemViewBinding,
        listener: AddressOnClick
    ) : RecyclerView.ViewHolder(addressesItemViewBinding.root) {
        fun bindView(resAddressListModel: ListAddressDataMdl) {

            addressesItemViewBinding.completeAddressTv.text = resAddressListModel.user_address
            addressesItemViewBinding.addressTypeTv.text = resAddressListModel.address_type
            // Only the exact, case-sensitive strings Home and Work pick their own icons; any other
            // type gets the generic icon.
            if (resAddressListModel.address_type.equals("Home"))
                addressesItemViewBinding.addressIcon.setBackgroundResource(R.drawable.ic_icon_home)
            else if (resAddressListModel.address_type.equals("Work"))
                addressesItemViewBinding.addressIcon.setBackgroundResource(R.drawable.ic_icon_office)
            else addressesItemViewBinding.addressIcon.setBackgroundResource(R.drawable.ic_icon_other)
            // The position is read when the click happens, not when the row is bound, so it stays
            // correct after earlier rows are removed; it can be RecyclerView.NO_POSITION (-1) if
            // the row is no longer in the adapter.
            addressesItemViewBinding.addressSelectionLayout.setOnClickListener {
                listener.onAddressClick(resAddressListModel, bindingAdapterPosition)
            }
            addressesItemViewBinding.addressesRb.setOnClickListener {
                listener.onAddressClick(resAddressListModel, bindingAdapterPosition)
            }
            addressesItemViewBinding.deleteAddressImg.setOnClickListener {
                listener.onAdderssDelete(bindingAdapterPosition)
            }
            // The radio button is set both ways on every bind, because a recycled holder keeps the
            // checked state of the row it showed before.
            if (sharedPreferenceManager.addressId==resAddressListModel.id)
            {
                addressesItemViewBinding.addressesRb.isChecked=true
            }
            else
            {
                addressesItemViewBinding.addressesRb.isChecked=false
            }
            addressesItemViewBinding.editAddressImg.setOnClickListener {
                listener.editAddress(bindingAdapterPosition, resAddressListModel)
            }
        }
    }

    interface AddressOnClick {
        fun onAddressClick(addressModel: ListAddressDataMdl, position: Int)
        fun onAdderssDelete(position: Int)
        fun editAddress(position: Int, resAddressListModel: ListAddressDataMdl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressesViewHolder {
        return AddressesViewHolder(
            AddressesItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listener
        )
    }

    override fun getItemCount(): Int {
        return listOfAddresses?.size ?: 0
    }

    override fun onBindViewHolder(holder: AddressesViewHolder, position: Int) {
        // This is reached only when getItemCount is above zero, which means the list is not null
        // here.
        holder.bindView(listOfAddresses!![position])
    }

    fun deleteItem(position: Int) {
        // With a null list the upper bound is -1, so every position fails; with 3 items, position
        // 3 is rejected and nothing changes.
        if (position >= 0 && position < (listOfAddresses?.size ?: -1)) {
            val mdl = listOfAddresses?.removeAt(position)
            notifyItemRemoved(position)
            if (listOfAddresses != null) {
                // Rebinds the rows from the removed position onward so they are drawn again with
                // their shifted data; passing the new size as the count covers every shifted row.
                notifyItemRangeChanged(position, listOfAddresses.size)
            }
        }
    }


}
