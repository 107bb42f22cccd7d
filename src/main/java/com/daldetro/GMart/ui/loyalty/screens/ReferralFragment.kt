/*
 * Shows the user's referral dependents and lets them add a new referral by mobile number. onResume
 * fetches the list through VolleyManager, and the fragment, as the IRequestListener, receives
 * onRequestStart, onSuccess or onFailure and tells replies apart by RequestTags. The add dialog
 * checks the number locally before posting it. A successful add dismisses that dialog, reloads the
 * list and opens a second dialog whose OK button starts a share chooser. The progress bar and the
 * add dialog are shared state, touched both by the dialog code and by the network callbacks.
 */
package com.daldetro.GMart.ui.loyalty.screens

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.daldetro.GMart.R
import com.daldetro.GMart.databinding.FragmentReferralBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.loyalty.OnMobileSaveListener
import com.daldetro.GMart.ui.loyalty.adapters.DependentAdapter
import com.daldetro.GMart.ui.loyalty.models.AddDependentModel
import com.daldetro.GMart.ui.loyalty.models.AddDependentResponse
import com.daldetro.GMart.ui.loyalty.models.DependentModel
import com.daldetro.GMart.ui.loyalty.models.DependentResponse
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.ConstantFunctions
import com.daldetro.GMart.utils.GsonConverter
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.interfaces.IRequestListener

import es.dmoral.toasty.Toasty

import org.json.JSONObject

class ReferralFragment : Fragment(), IRequestListener, OnMobileSaveListener,DependentAdapter.OnDeleteClickListener {
    var dependentAdapter: DependentAdapter? = null
    /**
     * Holds the most recent add dialog so onSuccess can dismiss it after a successful add; each
     * call to showAddMobileDialog replaces it.
     */
    var dialog: AlertDialog? = null
    /**
     * Set on every Save press before validation, so it holds the last typed number even when that
     * number is rejected; it is read only when the POST body is built.
     */
    private lateinit var addDependentModel: AddDependentModel
    lateinit var referralBinding: FragmentReferralBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the root is returned
        // unattached for the fragment to place.
        referralBinding = FragmentReferralBinding.inflate(layoutInflater)
        val root: RelativeLayout = referralBinding.root
        referralBinding.addDependentBtn.setOnClickListener {
            // This listener ignores the saved number; the list refresh comes from the
            // ADD_DEPENDENTS reply in onSuccess instead.
            showAddMobileDialog(object : OnMobileSaveListener {
                override fun onMobileSaved(mobile: String) {
                }
            })
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fetched again whenever the fragment returns to
        // the foreground, including after the share chooser.
        getDependentsCall()
    }
    private fun getDependentsCall() {
        // Sends an empty JSON body with GET; the type query asks for referrals only, and the reply
        // comes back to onSuccess under GET_DEPENDENTS.
        VolleyManager.getInstance(requireContext()).sendApiCall(
            JSONObject(),
            "dependents/?type=referral",
            com.android.volley.Request.Method.GET,
            this ,
            RequestTags.GET_DEPENDENTS
        )
    }

    override fun onRequestStart(serverAction: RequestTags?) {
        // Shown for every request start; onSuccess and onFailure both hide it again.
        referralBinding.progressBar.visibility = View.VISIBLE
    }

    override fun onSuccess(response: JSONObject, tag: RequestTags?) {
        referralBinding.progressBar.visibility = View.GONE
        when (tag) {
            RequestTags.GET_DEPENDENTS -> {
                // Shadows the raw JSON parameter with the parsed model for the rest of this
                // branch.
                val response =
                    AppUtils.jsonObjectToModelClass(
                        response,
                        DependentResponse::class.java
                    ) as DependentResponse
                // Only a status equal to Constants.STATUS counts as success; any other status just
                // hides the progress bar and leaves the list and empty view as they were.
                if (response.status == com.daldetro.GMart.utils.Constants.STATUS) {

                    if (response.data != null && response.data?.isNotEmpty()!!) {
                        referralBinding.noDataLY.visibility = View.GONE
                        referralBinding.referralListRV.layoutManager = LinearLayoutManager(requireContext())
                        // A new adapter over a mutable copy of the data is built on every
                        // non-empty load, so the list shows exactly the latest reply rather than
                        // being patched in place.
                        dependentAdapter = DependentAdapter(
                            response.data!!.toMutableList(),
                            this,
                            false,
                           requireContext()
                        )
                        referralBinding.referralListRV.adapter = dependentAdapter
                    } else {
                        // On a null or empty list the existing adapter's removeAt is called before
                        // the empty view is shown; if no list was ever loaded, the adapter is null
                        // and the call is skipped.
                        dependentAdapter?.removeAt()
                        referralBinding.progressBar.visibility = View.GONE
                        referralBinding.noDataLY.visibility = View.VISIBLE
                    }
                } else {
                    referralBinding.progressBar.visibility = View.GONE
                }
            }

            RequestTags.ADD_DEPENDENTS -> {
                val response =
                    AppUtils.jsonObjectToModelClass(
                        response,
                        AddDependentResponse::class.java
                    ) as AddDependentResponse
                // On a false status the server message is shown and the dialog stays open.
                if (response.status) {
                    // Closes the input dialog, then reloads the list; the reload's onRequestStart
                    // shows the progress bar again even though it was just hidden.
                    dialog?.dismiss()
                    referralBinding.progressBar.visibility = View.GONE
                    Toasty.success(
                        requireContext(),
                        response.message
                    ).show()
                    getDependentsCall()
                    // Opened right after the success toast, so the user is prompted to share
                    // immediately after each successful add.
                    showUserAppDialog("You have added new referral, now send app link to join the user")
                } else {
                    Toasty.error(requireContext(), response.message).show()
                }
            }

            else -> {}
        }
    }

    override fun onFailure(message: String?, tag: RequestTags?) {
        referralBinding.progressBar.visibility = View.GONE
        // When the fragment is detached the context is null and the toast is skipped, but the
        // progress bar above is still hidden.
        val ctx = context ?: return
        // message.toString() turns a null message into the text "null".
        Toasty.error(
            ctx,
            message.toString(),
            Toasty.LENGTH_SHORT
        ).show()
    }
    /**
     * Builds a non-cancelable dialog, so back presses and outside taps do not close it; only
     * Cancel or a successful add does. Save checks run in order: empty, then length, then parsing
     * and the ConstantFunctions check, and the first failing step shows its error and stops.
     * Example: a 12-character entry fails the length step without being parsed.
     */
    fun showAddMobileDialog(listener: OnMobileSaveListener) {
        val dialogView =
            layoutInflater.inflate(R.layout.dialog_add_mobile_dependent, null)

        val etMobile = dialogView.findViewById<EditText>(R.id.etMobileNumber)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)
        val btnSave = dialogView.findViewById<TextView>(R.id.btnSave)

        // Build the dialog
        dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .setCancelable(false)
            .create()


        btnCancel.setOnClickListener {
            dialog?.dismiss()
        }

        btnSave.setOnClickListener {
            // Trimmed so leading or trailing spaces do not count toward the 11-character length.
            val mobile = etMobile.text.toString().trim()
            addDependentModel = AddDependentModel(
                dependent_mobile = mobile,
                type = "referral",
                title = null, relation = null
            )
            when {
                mobile.isEmpty() -> {
                    etMobile.error = "Required"
                    Toasty.error(
                        requireContext(),
                        "Mobile number required"
                    ).show()
                }

                // Counts characters, not digits, so an 11-character entry containing a dash or
                // letter passes here and is left to the parse step.
                mobile.length != 11 -> {
                    etMobile.error = "Invalid mobile number"
                    Toasty.error(
                        requireContext(),
                        "Invalid mobile number"
                    ).show()
                }

                else -> {
                    val phoneNumber = try {
                        // A string the library cannot parse throws NumberParseException, which is
                        // mapped to null so it takes the same error path as an invalid number.
                        PhoneNumberUtil.getInstance().parse(mobile, "PK")
                    } catch (e: NumberParseException) {
                        null
                    }
                    // The validity check receives the typed number with "+92" prepended, together
                    // with the country code the parser produced.
                    if (phoneNumber == null || !ConstantFunctions.isPhoneNumberValid(
                            "+92$mobile",
                            phoneNumber.getCountryCode().toString()
                        )
                    ) {
                        Toasty.error(
                            requireContext(),
                            "Invalid mobile number"
                        )
                            .show()

                    } else {
                        // Shown directly so the bar appears at once; the request body is the model
                        // serialized to a JSON string and parsed back into a JSONObject.
                        referralBinding.progressBar.visibility = View.VISIBLE
                        VolleyManager.getInstance(requireContext())
                            .sendApiCall(
                                JSONObject(GsonConverter.convertObjToString(addDependentModel)),
                                "dependents/add",
                                com.android.volley.Request.Method.POST,
                                this,
                                RequestTags.ADD_DEPENDENTS
                            )
                        // The dialog stays open until a successful reply, so the input is kept on
                        // failure; the listener is told about the number once the request is queued.
                        listener.onMobileSaved(mobile)
                    }
                }
            }
        }

        // Make background transparent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The background is made transparent before show, so only the custom layout's own drawing
        // is visible.
        dialog?.show()
    }

    /**
     * Required by DependentAdapter.OnDeleteClickListener; a delete tap in this list does nothing.
     */
    override fun onDeleteClick(dependent: DependentModel, position: Int) {

    }

    /**
     * Required by OnMobileSaveListener; the add dialog is given its own anonymous listener instead
     * of this one.
     */
    override fun onMobileSaved(mobile: String) {

    }
    /**
     * Opens a system chooser with the link as plain text, so the user picks which app sends it.
     */
    private fun inviteFriends(link: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, link)
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }
    /**
     * Shows a full-width, non-cancelable message dialog; only its OK button closes it, and that
     * same tap starts the share flow.
     */
    private fun showUserAppDialog(message: String){
        val developmentDialog = Dialog(requireContext())

        // Inflate the custom dialog layout
        val inflater = LayoutInflater.from(requireContext())
        val dialogView = inflater.inflate(R.layout.cart_alert_dialog, null)

        val messageTv: TextView = dialogView.findViewById(R.id.orderExistMessageTv)
        val headingTv: TextView = dialogView.findViewById(R.id.orderMsgHeading)
        val okTv: TextView = dialogView.findViewById(R.id.okTv)

        // Wrap custom view in a FrameLayout and add 12dp horizontal padding
        val framed = FrameLayout(requireContext())
        // Converts 12dp to pixels; at density 2.0 this gives 24 px on each side.
        val margin = (12 * resources.displayMetrics.density).toInt()
        framed.setPadding(margin, 0, margin, 0)
        framed.addView(dialogView)

        developmentDialog.setContentView(framed)
        developmentDialog.setCancelable(false)
        developmentDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Make the dialog match parent width but maintain side margins from the FrameLayout padding
        val layoutParams = developmentDialog.window?.attributes
        // Set on the window after setContentView so the dialog spans the screen width while the
        // frame padding keeps the side gaps.
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        developmentDialog.window?.attributes = layoutParams

        // Set heading text
        headingTv.text = "Share App Link"
        // Set message text
        messageTv.text = message

        developmentDialog.show()

        // Click listeners
        okTv.setOnClickListener {
            // Dismissed before the chooser starts, so the user comes back to the list without this
            // dialog on top.
            developmentDialog.dismiss()
            inviteFriends("https://play.google.com/store/apps/details?id=com.daldetro.GMart")

        }
    }

}
