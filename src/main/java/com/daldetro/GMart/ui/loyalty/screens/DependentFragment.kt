/*
 * Lists the user's dependents and lets the user add or delete them through server calls. Each
 * request goes through VolleyManager with this fragment as the IRequestListener. The RequestTags
 * value passed with a call picks the onSuccess branch that handles its reply. onRequestStart shows
 * the progress bar, and onSuccess and onFailure hide it. An accepted add or delete never edits the
 * list in place; it calls getDependentsCall again, which builds a new adapter from the fresh data.
 */
package com.daldetro.GMart.ui.loyalty.screens

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Request
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.daldetro.GMart.R
import com.daldetro.GMart.databinding.FragmentDependentBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.loyalty.OnMobileSaveListener
import com.daldetro.GMart.ui.loyalty.adapters.DependentAdapter
import com.daldetro.GMart.ui.loyalty.models.AddDependentModel
import com.daldetro.GMart.ui.loyalty.models.AddDependentResponse
import com.daldetro.GMart.ui.loyalty.models.DeleteDependentModel
import com.daldetro.GMart.ui.loyalty.models.DependentModel
import com.daldetro.GMart.ui.loyalty.models.DependentResponse
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.ConstantFunctions
import com.daldetro.GMart.utils.Constants
import com.daldetro.GMart.utils.GsonConverter
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.interfaces.IRequestListener

import es.dmoral.toasty.Toasty

import org.json.JSONObject

class DependentFragment : Fragment(), IRequestListener, OnMobileSaveListener,
    DependentAdapter.OnDeleteClickListener {
    /**
     * Assigned in onCreateView; every request callback below reads it.
     */
    lateinit var dependentFragmentBinding: FragmentDependentBinding
    /**
     * Stays null until the first non-empty list arrives, so the empty-list branch uses a safe
     * call.
     */
    var dependentAdapter: DependentAdapter? = null
    /**
     * Rebuilt from the dialog input on each save click that passes validation.
     */
    private lateinit var addDependentModel: AddDependentModel
    private var deleteDependentModel: DeleteDependentModel? = null
    /**
     * Index 0 is a placeholder, and save rejects position 0, so only the other three values are
     * ever sent.
     */
    val relationItems = listOf("Select Relation", "Friend", "Family", "Other")
    /**
     * Holds the most recent add dialog so that onSuccess can dismiss it; each showAddMobileDialog
     * call replaces it.
     */
    var dialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dependentFragmentBinding = FragmentDependentBinding.inflate(layoutInflater)
        val view = dependentFragmentBinding.root

        // The listener passed here has an empty callback, so a save's only effects come from the
        // request and its reply in onSuccess.
        dependentFragmentBinding.addDependentBtn.setOnClickListener {
            showAddMobileDialog(object : OnMobileSaveListener {
                override fun onMobileSaved(mobile: String) {

                }
            })
        }

        // Fetching starts as soon as the view is built; the reply comes back in onSuccess under
        // GET_DEPENDENTS.
        getDependentsCall()
        showDependentSpinner()
        return view
    }

    private fun showDependentSpinner() {

    }

    private fun getDependentsCall() {
        // A GET with an empty JSON body; the query string type=dependent does the filtering.
        VolleyManager.getInstance(requireContext())
            .sendApiCall(
                JSONObject(),
                "dependents/?type=dependent",
                Request.Method.GET,
                this,
                RequestTags.GET_DEPENDENTS
            )
    }

    override fun onRequestStart(serverAction: RequestTags?) {
        dependentFragmentBinding.progressBar.visibility = View.VISIBLE
    }

    override fun onSuccess(response: JSONObject, tag: RequestTags?) {
        dependentFragmentBinding.progressBar.visibility = View.GONE
        when (tag) {
            RequestTags.GET_DEPENDENTS -> {
                // The converted result is cast to DependentResponse, so any other runtime type
                // makes the cast throw.
                val dependentResponse =
                    AppUtils.jsonObjectToModelClass(response, DependentResponse::class.java) as DependentResponse
                if (dependentResponse.status == Constants.STATUS) {
                    // The comparison with true sends both null data and an empty list to the
                    // no-data branch.
                    if (dependentResponse.data?.isNotEmpty() == true) {
                        dependentFragmentBinding.noDataLY.visibility = View.GONE
                        dependentFragmentBinding.dependentsListRV.layoutManager =
                            LinearLayoutManager(requireContext())

                        // A new adapter over a mutable copy of the data is created on every fetch.
                        // Passing this makes onDeleteClick receive the row delete taps.
                        dependentAdapter = DependentAdapter(
                            dependentResponse.data!!.toMutableList(), this, true, requireContext()
                        )
                        dependentFragmentBinding.dependentsListRV.adapter = dependentAdapter
                    } else {
                        // Reached, for example, when a refetch after deleting the last dependent
                        // returns nothing. On a first empty load the adapter is null and this call
                        // is skipped.
                        dependentAdapter?.removeAt()
                        dependentFragmentBinding.progressBar.visibility = View.GONE
                        dependentFragmentBinding.noDataLY.visibility = View.VISIBLE
                    }
                } else {
                    dependentFragmentBinding.progressBar.visibility = View.GONE
                }
            }

            // On success the list is fetched again instead of being patched locally. On a false
            // status the server message is shown and the dialog stays open.
            RequestTags.ADD_DEPENDENTS -> {
                val addDependentResponse =
                    AppUtils.jsonObjectToModelClass(response, AddDependentResponse::class.java) as AddDependentResponse
                // Here status is read as a boolean, unlike the GET branch, which compares it with
                // Constants.STATUS.
                if (addDependentResponse.status) {
                    dialog?.dismiss()
                    dependentFragmentBinding.progressBar.visibility = View.GONE
                    Toasty.success(requireContext(), addDependentResponse.message).show()
                    getDependentsCall()
                } else {
                    Toasty.error(requireContext(), addDependentResponse.message).show()
                }
            }

            RequestTags.DELETE_DEPENDENTS -> {
                val deleteDependentResponse =
                    AppUtils.jsonObjectToModelClass(response, AddDependentResponse::class.java) as AddDependentResponse
                if (deleteDependentResponse.status) {
                    dialog?.dismiss()
                    dependentFragmentBinding.progressBar.visibility = View.GONE
                    Toasty.success(requireContext(), deleteDependentResponse.message).show()
                    getDependentsCall()
                }
            }

            else -> {}
        }
    }

    override fun onFailure(message: String?, tag: RequestTags?) {
        dependentFragmentBinding.progressBar.visibility = View.GONE
        // The safe call skips the toast if the fragment has lost its context by the time the reply
        // arrives. A null message is shown as the text "null".
        context?.let { Toasty.error(it, message.toString(), Toast.LENGTH_SHORT).show() }
    }

    override fun onMobileSaved(mobile: String) {
    }

    /**
     * Builds, validates and shows the add dialog. The listener is called right after the request
     * is sent, not after the server answers.
     */
    fun showAddMobileDialog(listener: OnMobileSaveListener) {

        val dialogView = layoutInflater.inflate(R.layout.dialog_add_mobile_dependent, null)
        val etMobile = dialogView.findViewById<EditText>(R.id.etMobileNumber)
        val etName = dialogView.findViewById<EditText>(R.id.etUserName)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)
        val btnSave = dialogView.findViewById<TextView>(R.id.btnSave)
        val relationSpinner = dialogView.findViewById<Spinner>(R.id.relationSpinner)
        val relationNameLY = dialogView.findViewById<LinearLayout>(R.id.relationNameLY)

        // The dialog cannot be dismissed by tapping outside it or pressing back. Only Cancel or an
        // accepted add closes it.
        dialog = AlertDialog.Builder(requireContext(), )
            .setView(dialogView)
            .setCancelable(false)
            .create()

        relationNameLY.visibility = View.VISIBLE
        btnCancel.setOnClickListener {
            dialog?.dismiss()
        }

        // Set up spinner
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            relationItems
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        relationSpinner.adapter = adapter

        btnSave.setOnClickListener {
            val mobile = etMobile.text.toString()
                .trim()
            // The checks run in order and stop at the first failure: empty, length, name,
            // relation, then parsing and validation. For example, a 10-digit entry fails the
            // length check before the name is looked at.
            if (mobile.isEmpty()) {
                etMobile.error = "Required"
                Toasty.error(requireContext(), "Mobile number required").show()
                return@setOnClickListener
            }
            if (mobile.length != 11) {
                etMobile.error = "Invalid mobile number"
                Toasty.error(requireContext(), "Invalid mobile number").show()
                return@setOnClickListener
            }
            // Only the mobile is trimmed; the name is checked and sent as typed.
            if (etName.text.toString().isEmpty()) {
                etName.error = "Name Required"
                Toasty.error(requireContext(), "Name Required").show()
                return@setOnClickListener
            }
            if (relationSpinner.selectedItemPosition == 0) {
                Toasty.error(requireContext(), "Relation Required").show()
                return@setOnClickListener
            }
            val phoneUtil = PhoneNumberUtil.getInstance()
            // A parse failure becomes null, which leads to the invalid-number toast in the else
            // branch.
            val phoneNumber: Phonenumber.PhoneNumber? = try {
                phoneUtil.parse(mobile, "PK") // Default to Pakistan if no country code
            } catch (e: NumberParseException) {
                null
            }

            // The validator gets the prefix "+92" joined to the raw input, plus the parsed country
            // code as a string.
            if (phoneNumber != null && ConstantFunctions.isPhoneNumberValid(
                    "+92" + mobile,
                    phoneNumber.countryCode.toString()
                )
            ) {
                dependentFragmentBinding.progressBar.visibility = View.VISIBLE
                // The model carries the mobile without the prefix, the fixed type "dependent", the
                // name and the spinner's text.
                addDependentModel = AddDependentModel(
                    mobile,
                    "dependent",
                    etName.text.toString(),
                    relationSpinner.selectedItem.toString()
                )

                // Gson serializes the model to a string, which is then parsed into the JSONObject
                // request body.
                VolleyManager.getInstance(requireContext()).sendApiCall(
                    JSONObject(
                        GsonConverter.convertObjToString(addDependentModel)
                    ),
                    "dependents/add", Request.Method.POST,
                    this@DependentFragment,
                    RequestTags.ADD_DEPENDENTS
                )
                // The dialog stays open until a successful reply, so the input is kept on failure.
                listener.onMobileSaved(mobile)
            } else {
                Toasty.error(requireContext(), "Invalid mobile number").show()
            }
        }
        // A transparent window background leaves the dialog layout's own background as the only
        // one visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
    }

    /**
     * The row position is not used; the confirmation needs only the dependent.
     */
    override fun onDeleteClick(dependent: DependentModel, position: Int) {
        showDeleteConfirmation(requireContext(), dependent)
    }

    fun showDeleteConfirmation(context: Context, dependent: DependentModel) {
        AlertDialog.Builder(context)
            .setTitle("Delete Dependent")
            .setMessage("Are you sure you want to delete ${dependent.dependent_mobile}?")
            .setPositiveButton("Delete") { dialog, _ ->
                // Delete logic here
                deleteDependentModel = DeleteDependentModel(dependent.id)
                // The id goes in the path and the body is empty; the reply is handled in the
                // DELETE_DEPENDENTS branch.
                VolleyManager.getInstance(requireContext()).sendApiCall(
                    JSONObject(),
                    "dependents/delete/" + dependent.id, Request.Method.POST,
                    this,
                    RequestTags.DELETE_DEPENDENTS
                )
                // The confirmation closes at once, before the server replies.
                dialog.dismiss()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

}
