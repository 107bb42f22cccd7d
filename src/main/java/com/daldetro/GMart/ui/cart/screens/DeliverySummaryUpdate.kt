/*
 * Fills the checkout summary views from activity.deliveryResponse and rebuilds the activity's bill
 * state from the same data. Amounts go through two-decimal formatting and
 * AppUtils.addCommasToNumericString before display. The order reference is stored through
 * sharedPreferenceManager, and the redeem-point fields are reset. totalBill is recomputed from the
 * response's parts minus availed redeem points. Every value is read from deliveryResponse.data, so
 * it must be set before update is called.
 */
package com.daldetro.GMart.ui.cart.screens

import android.view.View

import com.daldetro.GMart.R
import com.daldetro.GMart.utils.AppUtils

internal class DeliverySummaryUpdate(
    private val activity: CheckoutActivity,
    private val discount: Float?
) {
    fun update() {
        // Subtotal is total_net plus the discount passed in, so it shows the amount before the
        // discount. For example, a net of 950 with a discount of 50 shows the unit string, then
        // "1000.00" after comma handling.
        activity.checkoutBinding.subTotalTv.text =
            (activity.resources.getString(R.string.payment_unit) + " "
                    + AppUtils.addCommasToNumericString(
                java.lang.String.format(
                    "%.2f",
                    discount?.plus(activity.deliveryResponse.data.total_net)
                )
            ))

        activity.checkoutBinding.gourmetTotalTv.text =
            (AppUtils.addCommasToNumericString(
                java.lang.String.format(
                    "%.2f", activity.deliveryResponse.data.total_gourmet_price
                )
            ))

        activity.checkoutBinding.nonGourmetTotalTv.text =
            (AppUtils.addCommasToNumericString(
                java.lang.String.format(
                    "%.2f",
                    activity.deliveryResponse.data.total_non_gourmet_price
                )
            ))

        activity.checkoutBinding.totalItemsValueTv.text =
            (activity.deliveryResponse.data.items.size.toString())
        activity.checkoutBinding.deliveryChargesValueTv.text =
            (activity.deliveryResponse.data.delivery_charges.toString())
        activity.checkoutBinding.posChargesTv.text =
            (activity.deliveryResponse.data.tax_amount.toString())
        activity.deliveryResponse.data.order_ref_num?.let {
            activity.sharedPreferenceManager.saveOrderRefId(it)
        }
        activity.sharedPreferenceManager.saveOrderRefId(activity.deliveryResponse.data.order_ref_num.toString())
        // A negative availedRedeemPointsBill is clamped to zero, so the later subtraction can only
        // lower totalBill and never raise it.
        if (activity.availedRedeemPointsBill < 0)
            activity.availedRedeemPointsBill = 0
        activity.pointsRedeem = 0
        activity.posCharges = activity.deliveryResponse.data.tax_amount

        // The special row is hidden only when the charge is exactly 0.0f. Any other value shows
        // the row with the charge and the special_item_qty count.
        if (activity.deliveryResponse.data.special_item_delivery_charges == 0.0f) {
            activity.checkoutBinding.rlSpecialDeliveryCharges.visibility = View.GONE
        } else {
            activity.checkoutBinding.rlSpecialDeliveryCharges.visibility = View.VISIBLE
            activity.checkoutBinding.specialDeliveryChargesValueTv.text =
                (activity.deliveryResponse.data.special_item_delivery_charges.toString())

            activity.checkoutBinding.specialDeliverychargeTV.text =
                ("19L Bottle Delivery Charges x ${activity.deliveryResponse.data.special_item_qty}")
        }


        // The grand total is gourmet + non-gourmet + delivery + tax + special charges, and the
        // availed redeem amount is then subtracted. For example, 500 + 300 + 100 + 16 + 0 = 916,
        // and with 100 availed the total becomes 816.
        activity.totalBill =
            activity.deliveryResponse.data.total_gourmet_price.plus(activity.deliveryResponse.data.total_non_gourmet_price).plus(
                activity.deliveryResponse.data.delivery_charges
            ).plus(activity.deliveryResponse.data.tax_amount).plus(
                activity.deliveryResponse.data.special_item_delivery_charges
            )
        activity.totalBill = activity.availedRedeemPointsBill.let { activity.totalBill.minus(it) }

        // The value shown is the same totalBill kept on the activity, with the payment unit prefix
        // and two decimals.
        activity.checkoutBinding.grandTotalValueTv.text =
            (activity.resources.getString(R.string.payment_unit)
                    + " " + AppUtils.addCommasToNumericString(
                java.lang.String.format(
                    "%.2f",
                    activity.totalBill
                )
            ))
    }
}
