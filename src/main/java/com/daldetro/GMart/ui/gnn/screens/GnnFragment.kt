/*
 * Shows a live-stream button and a three-column grid of shows fetched from the URL saved in
 * SharedPreferenceManager. onCreateView must run first: it binds the views, reads gnnUrl and wires
 * the live button. The fetch is sent only from onHiddenChanged, when the fragment turns from
 * hidden to shown, and this fragment receives the result as the IRequestListener. Those callbacks
 * open and close a loading dialog and switch between the content views and the no-internet image.
 * onSuccess also stores the live-stream key that the live button later passes on.
 */
package com.daldetro.GMart.ui.gnn.screens

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.android.volley.Request
import com.daldetro.GMart.R
import com.daldetro.GMart.databinding.FragmentGnnBinding
import com.daldetro.GMart.databinding.HeaderLayoutWithTitleBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.gnn.adapters.GNNProgramsAdapter
import com.daldetro.GMart.ui.gnn.models.HomeModel
import com.daldetro.GMart.ui.gnn.models.ProgramsModel
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.daldetro.GMart.utils.interfaces.IRequestListener

import es.dmoral.toasty.Toasty

import java.util.ArrayList

import org.json.JSONObject

class GnnFragment : Fragment(), IRequestListener {

    /**
     * Both bindings are set in onCreateView, and reading either before then throws.
     */
    lateinit var gnnFragmentBinding: FragmentGnnBinding
    lateinit var gnnProgramsAdapter: GNNProgramsAdapter
    var programsList = ArrayList<ProgramsModel>()
    /**
     * Stays null until the first successful shows response.
     */
    private var gnnLiveUrl: String? = null
    /**
     * Read from preferences in onCreateView and used as the request URL.
     */
    private var gnnUrl: String? = null
    lateinit var headerLayoutWithTitleBinding: HeaderLayoutWithTitleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Hiding does nothing, but each time the fragment is shown again the list is fetched anew and
     * the adapter is rebuilt in onSuccess.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            if(AppUtils.isInternetAvailable(requireActivity())){
                VolleyManager.getInstance(requireContext()).sendApiCallForGNN(
                    JSONObject(),
                    gnnUrl,
                    Request.Method.GET,
                    this,
                    RequestTags.GNN_SHOWS_LIST
                )
            } else {
                // When offline, the banner, title and grid are hidden and the no-internet image is
                // shown, the same views that onFailure toggles.
                gnnFragmentBinding.gnnBannerCV.visibility = View.GONE
                gnnFragmentBinding.textView14.visibility = View.GONE
                gnnFragmentBinding.gnnVideosRV.visibility = View.GONE
                gnnFragmentBinding.noInternetConnectionIv.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        gnnFragmentBinding =  FragmentGnnBinding.inflate(inflater, container, false)
        headerLayoutWithTitleBinding = gnnFragmentBinding.include
        headerLayoutWithTitleBinding.headerTitle.setText(R.string.gnn_live)
        headerLayoutWithTitleBinding.backBtn.visibility = View.INVISIBLE
        gnnUrl = SharedPreferenceManager(requireContext()).showsUrl

        gnnFragmentBinding.gnnLive.setOnClickListener {
            // When closePicture() returns true, no second LiveActivity is started and a toast is
            // shown instead.
            if(LiveActivity.ClosePIP.closePicture()){
                Toast.makeText(requireContext(), "Live streaming already in progress.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else{
                val intent = Intent(context, LiveActivity::class.java)
                // gnnLiveUrl is passed as it stands, so a tap before any successful response sends
                // null.
                intent.putExtra("url", gnnLiveUrl)
                context?.startActivity(intent)
            }
        }

        return gnnFragmentBinding.root
    }

    override fun onRequestStart(serverAction: RequestTags?) {
        // The dialog is closed again in onSuccess or onFailure.
        AppUtils.showCustomLoadingDialog(requireActivity())
    }

    override fun onSuccess(response: JSONObject, tag: RequestTags?) {
        // The dialog is dismissed before the tag check, so it closes for every tag.
        AppUtils.dismissCustomProgressDialog()
        if (tag == RequestTags.GNN_SHOWS_LIST) {
            // The conversion runs outside the try, so only the view updates below fall to the
            // catch branch.
            val model  = AppUtils.jsonObjectToModelClass(response, HomeModel::class.java) as HomeModel
            try {
                gnnFragmentBinding.noInternetConnectionIv.visibility = View.GONE
                gnnFragmentBinding.gnnBannerCV.visibility = View.VISIBLE
                gnnFragmentBinding.textView14.visibility = View.VISIBLE
                gnnFragmentBinding.gnnVideosRV.visibility = View.VISIBLE
                gnnLiveUrl = model.livestream_key
                Log.e("Live gnn url", gnnLiveUrl.toString())
                // Each response builds a new adapter that replaces the old one, so the grid shows
                // only the latest list.
                gnnProgramsAdapter = GNNProgramsAdapter(requireContext(), model.shows)
                gnnFragmentBinding.gnnVideosRV.layoutManager =
                    GridLayoutManager(requireContext(), 3)
                gnnFragmentBinding.gnnVideosRV.adapter = gnnProgramsAdapter
            } catch (ex:Exception) {
                ex.printStackTrace()
                // On an error, the content is hidden and the no-internet image is shown with an
                // error message.
                gnnFragmentBinding.gnnBannerCV.visibility = View.GONE
                gnnFragmentBinding.textView14.visibility = View.GONE
                gnnFragmentBinding.gnnVideosRV.visibility = View.GONE
                gnnFragmentBinding.noInternetConnectionIv.visibility = View.VISIBLE
                gnnFragmentBinding.noInternetTv.text = "Somwthing went wrong. Please try again."
            }
        }
    }

    /**
     * The tag is ignored, so any failed request hides the content views.
     */
    override fun onFailure(message: String?, tag: RequestTags?) {
        AppUtils.dismissCustomProgressDialog()
        gnnFragmentBinding.gnnBannerCV.visibility = View.GONE
        gnnFragmentBinding.textView14.visibility = View.GONE
        gnnFragmentBinding.gnnVideosRV.visibility = View.GONE
        gnnFragmentBinding.noInternetConnectionIv.visibility = View.VISIBLE
        // For a null message, toString() yields "null". The toast is skipped when the fragment is
        // detached and context is null.
        context?.let { Toasty.error(it, message.toString(), Toast.LENGTH_SHORT).show() }
    }

}
