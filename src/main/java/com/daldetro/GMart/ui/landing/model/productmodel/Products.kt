package com.daldetro.GMart.ui.landing.model.productmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One product of the store catalogue: the element of store.products in the product-list reply
 * (Gson fills it by field name) and a row of the products table. The constructor parameters follow
 * the column order of the products table; ProductsDao_Impl binds and builds rows positionally in
 * this order, so the two must change together. Every parameter has a default, so Products()
 * builds an empty product.
 *
 * item_discount is an amount off item_price, not a percentage. The is_* flags and brand_id,
 * parent_id and parent_store_item_id stay nullable numbers as the server sends them; a child
 * variant has is_child == 1 and parent_id set to its parent's id.
 */
@Entity(tableName = "products")
data class Products(
    var store_id: Int = 0,
    var index: Int = 0,
    var item_name: String? = "",
    var name: String? = "",
    var item_description: String? = "",
    var item_price: Float = 0f,
    var picture: String? = "",
    @PrimaryKey
    var id: Int = 0,
    var productFav: Boolean? = false,
    var quantity: Int = 0,
    var status: Int = 0,
    var cartQuantity: Int = 0,
    var category_id: Int = 0,
    var category_name: String? = "",
    var category_picture: String? = "",
    var category_type_picture: String? = "",
    var category_type_id: Int = 0,
    var category_type_name: String? = "",
    var rms_item_id: String? = "",
    var isFavourite: Boolean = false,
    var is_popular: Int? = 0,
    var is_new_arrival: Int? = 0,
    var is_sugar_free: Int? = 0,
    var item_brand: String? = "",
    var deeplink_code: String? = "",
    var brand_id: Int? = null,
    var is_child: Int? = 0,
    var is_parent: Int? = 0,
    var parent_id: Int? = null,
    var parent_store_item_id: Int? = null,
    var item_discount: Float = 0f,
    var discounted_price: Double? = null,
    var item_sorting: Int? = null,
    var category_sorting: Int? = null
) : Parcelable {

    /**
     * Whether the product is in the favourites, as the screens show it. It is not a column and
     * is not part of equals; the screens set it from the favourites table or the cart row. Its
     * JVM setter is renamed because isFavourite's setter is already setFavourite.
     */
    @Ignore
    @set:JvmName("setFavouriteMark")
    var favourite: Boolean = false

    /**
     * Variant quantity used to order a parent's variants in the product sheet. Not a column.
     */
    @Ignore
    var qty: Int = 0

    // Parcel carries no field names: the write order here is the read order in the Creator, and
    // nullable values are preceded by a presence marker.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(store_id)
        parcel.writeInt(index)
        parcel.writeString(item_name)
        parcel.writeString(name)
        parcel.writeString(item_description)
        parcel.writeFloat(item_price)
        parcel.writeString(picture)
        parcel.writeInt(id)
        writeNullableBoolean(parcel, productFav)
        parcel.writeInt(quantity)
        parcel.writeInt(status)
        parcel.writeInt(cartQuantity)
        parcel.writeInt(category_id)
        parcel.writeString(category_name)
        parcel.writeString(category_picture)
        parcel.writeString(category_type_picture)
        parcel.writeInt(category_type_id)
        parcel.writeString(category_type_name)
        parcel.writeString(rms_item_id)
        parcel.writeInt(if (isFavourite) 1 else 0)
        writeNullableInt(parcel, is_popular)
        writeNullableInt(parcel, is_new_arrival)
        writeNullableInt(parcel, is_sugar_free)
        parcel.writeString(item_brand)
        parcel.writeString(deeplink_code)
        writeNullableInt(parcel, brand_id)
        writeNullableInt(parcel, is_child)
        writeNullableInt(parcel, is_parent)
        writeNullableInt(parcel, parent_id)
        writeNullableInt(parcel, parent_store_item_id)
        parcel.writeFloat(item_discount)
        writeNullableDouble(parcel, discounted_price)
        writeNullableInt(parcel, item_sorting)
        writeNullableInt(parcel, category_sorting)
        // The two screen-only values travel too, so a product handed to the details screen keeps
        // its favourite mark.
        parcel.writeInt(if (favourite) 1 else 0)
        parcel.writeInt(qty)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Products> {
        override fun createFromParcel(parcel: Parcel): Products {
            // Arguments are evaluated left to right, in the order writeToParcel wrote them.
            val products = Products(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readString(),
                parcel.readInt(),
                readNullableBoolean(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                readNullableInt(parcel),
                readNullableInt(parcel),
                readNullableInt(parcel),
                parcel.readString(),
                parcel.readString(),
                readNullableInt(parcel),
                readNullableInt(parcel),
                readNullableInt(parcel),
                readNullableInt(parcel),
                readNullableInt(parcel),
                parcel.readFloat(),
                readNullableDouble(parcel),
                readNullableInt(parcel),
                readNullableInt(parcel)
            )
            products.favourite = parcel.readInt() != 0
            products.qty = parcel.readInt()
            return products
        }

        override fun newArray(size: Int): Array<Products?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Products> = Creator()

        private fun writeNullableInt(parcel: Parcel, value: Int?) {
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(value)
            }
        }

        private fun readNullableInt(parcel: Parcel): Int? {
            return if (parcel.readInt() == 0) null else parcel.readInt()
        }

        private fun writeNullableDouble(parcel: Parcel, value: Double?) {
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(value)
            }
        }

        private fun readNullableDouble(parcel: Parcel): Double? {
            return if (parcel.readInt() == 0) null else parcel.readDouble()
        }

        private fun writeNullableBoolean(parcel: Parcel, value: Boolean?) {
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (value) 1 else 0)
            }
        }

        private fun readNullableBoolean(parcel: Parcel): Boolean? {
            return if (parcel.readInt() == 0) null else parcel.readInt() != 0
        }
    }
}
