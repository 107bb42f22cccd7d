/*
 * Shows the account screen, whose cards open the profile, help, privacy and loyalty or discount
 * pages, and runs the logout flow. The logout button checks connectivity and login state, then
 * shows a confirmation dialog; its positive action posts to the logout endpoint through
 * VolleyManager, with this fragment as the listener. The results come back through onRequestStart,
 * onSuccess and onFailure, which show and hide the progress bar. A successful status clears the
 * stored session, the local cart and favourites, the Facebook session and the delivery location,
 * then restarts the app at the splash screen. The binding and the preference manager are assigned
 * in onCreateView, and every callback relies on them existing.
 */
package com.daldetro.GMart.ui.auth.screens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.android.volley.Request
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.daldetro.GMart.R
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.FavouriteDao
import com.daldetro.GMart.databinding.FragmentAccountBinding
import com.daldetro.GMart.databinding.HeaderLayoutLogoutBtnBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.auth.models.logout.LogoutResponse
import com.daldetro.GMart.ui.landing.screens.DashboardActivity
import com.daldetro.GMart.ui.loyalty.LoyaltyPointEnum
import com.daldetro.GMart.ui.loyalty.screens.EmployeeDiscountActivity
import com.daldetro.GMart.ui.loyalty.screens.LoyaltyPointsActivity
import com.daldetro.GMart.ui.onbording.screens.SplashActivity
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.Constants
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.daldetro.GMart.utils.interfaces.IRequestListener
import com.belvador.library.BeautifulDialog
import com.belvador.library.description
import com.belvador.library.onNegative
import com.belvador.library.onPositive
import com.belvador.library.position
import com.belvador.library.title
import com.belvador.library.type
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

@AndroidEntryPoint(Fragment::class)
class AccountFragment : Hilt_AccountFragment(), IRequestListener {
    /**
     * Hilt injects both DAOs, and they are used only after a successful logout.
     */
    @Inject
    lateinit var favouriteDao: FavouriteDao

    @Inject
    lateinit var cartItemDao: CartItemDao
    /**
     * Assigned in onCreateView; the request callbacks reach the progress bar through it, so they
     * need the view to have been created.
     */
    lateinit var fragmentProfileFragment: FragmentAccountBinding
    /**
     * Rebuilt from requireContext on each view creation; it supplies the login state, the customer
     * type and the stored session values.
     */
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    lateinit var headerLayoutLogoutBtnBinding: HeaderLayoutLogoutBtnBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentProfileFragment = FragmentAccountBinding.inflate(inflater, container, false)
        val root: View = fragmentProfileFragment.root
        sharedPreferenceManager = SharedPreferenceManager(requireContext())
        headerLayoutLogoutBtnBinding = fragmentProfileFragment.headerLayout
        headerLayoutLogoutBtnBinding.headerTitle.text = getString(R.string.my_account)
        headerLayoutLogoutBtnBinding.backBtn.visibility = View.INVISIBLE

        // No connection gives an error toast before login state is checked; a guest, where
        // checkLoginStatus is false, gets a plain toast instead of the dialog.
        headerLayoutLogoutBtnBinding.logoutBtn.setOnClickListener {
            if (AppUtils.isInternetAvailable(requireContext())) {
                if (sharedPreferenceManager.checkLoginStatus()) {
                    logoutDialog()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "You are already using this application in guest mode.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toasty.error(
                    requireContext(),
                    "No Internet Connection. Please check your internet connection.",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
        // The same customerType comparison appears in the loyalty card listener, so the
        // "Discounts" label matches the card opening EmployeeDiscountActivity rather than
        // LoyaltyPointsActivity.
        if (sharedPreferenceManager.customerType != LoyaltyPointEnum.LOYALTY_CUSTOMER.value) {
            fragmentProfileFragment.textView19.text = "Discounts"
        }

        fragmentProfileFragment.profileCardView.setOnClickListener {
            startActivity(Intent(requireContext(), ProfileActivity::class.java))
        }

        // The help and privacy cards open the same PrivacyActivity and differ only in the
        // "pageUrl" extra.
        fragmentProfileFragment.supportCardView.setOnClickListener {
            val intent = Intent(requireContext(), PrivacyActivity::class.java)
            intent.putExtra("pageUrl", "https://store.example/pages/help")
            startActivity(intent)
        }

        fragmentProfileFragment.privacyCardView.setOnClickListener {
            val intent = Intent(requireContext(), PrivacyActivity::class.java)
            intent.putExtra("pageUrl", "https://store.example/pages/page_privacy")
            startActivity(intent)
        }

        fragmentProfileFragment.loyaltyCardView.setOnClickListener {
            if (sharedPreferenceManager.customerType == LoyaltyPointEnum.LOYALTY_CUSTOMER.value) {
                startActivity(Intent(requireContext(), LoyaltyPointsActivity::class.java))
            } else {
                startActivity(Intent(requireContext(), EmployeeDiscountActivity::class.java))
            }
        }
        return root
    }

    private fun logoutDialog() {
        val dialog = BeautifulDialog.build(requireActivity())
        dialog.title(
            title = "Logout",
            color = R.color.black
        ).description(
            "Are you sure want to logout ?" + " \n Your Cart will be cleared !",
            color = R.color.black
        ).type(
            type = BeautifulDialog.TYPE.ALERT
        ).position(
            position = BeautifulDialog.POSITIONS.CENTER
        ).onPositive("Yes") {
            // The coroutine starts on IO, but the request is issued inside withContext(Main), so
            // sendApiCall itself runs on the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    // The body is an empty JSON object, and the LOGOUT tag lets the shared
                    // callbacks tell this request apart from any other.
                    VolleyManager.getInstance(requireContext()).sendApiCall(
                        JSONObject(),
                        "user/logout", Request.Method.POST,
                        this@AccountFragment, RequestTags.LOGOUT
                    )
                }
            }
            // The dialog closes at once, without waiting for the response; progress is shown
            // through onRequestStart instead.
            dialog.dismiss()
        }.onNegative("Cancel") {}
        dialog.show()
    }


    override fun onRequestStart(serverAction: RequestTags?) {
        // Only the LOGOUT tag shows the progress bar, but onSuccess and onFailure hide it for any
        // tag.
        if (serverAction!! == RequestTags.LOGOUT) {
            fragmentProfileFragment.progressBar.visibility = View.VISIBLE
        }
    }

    override fun onSuccess(response: JSONObject, tag: RequestTags?) {
        fragmentProfileFragment.progressBar.visibility = View.GONE
        if (tag == RequestTags.LOGOUT) {
            // The response is mapped to LogoutResponse; a status other than Constants.STATUS shows
            // only the server message and leaves the stored session in place.
            val logoutResponse =
                AppUtils.jsonObjectToModelClass(response, LogoutResponse::class.java) as LogoutResponse
            if (logoutResponse.status == Constants.STATUS) {
                sharedPreferenceManager.deleteUserObj("user_obj")
                // The cart, favourites and address deletions run in a scope of their own, so the
                // steps below do not wait for them and closing the screen does not cancel them.
                CoroutineScope(Dispatchers.Main.immediate).launch {
                    cartItemDao.deleteAllCartItems()
                    favouriteDao.deleteAllFavouriteItems()
                    DashboardActivity.mAddressList?.clear()
                }
                // With the flag false, later checkLoginStatus calls treat the user as a guest, so
                // pressing logout again gives the guest-mode toast.
                sharedPreferenceManager.saveLoginStatus(false)
                var accessToken = AccessToken.getCurrentAccessToken();
                // The Facebook SDK is signed out only when a current token exists and has not
                // expired.
                val isLoggedIn = accessToken != null && !accessToken.isExpired;
                if (isLoggedIn) {
                    LoginManager.getInstance().logOut();
                }
                // The session is reset by overwriting values rather than removing keys: an empty
                // token and address, address id 0 and coordinates 0f.
                sharedPreferenceManager.saveAuthorizationToken("AuthToken", "")
                sharedPreferenceManager.saveDeliveryAddress("")
                sharedPreferenceManager.saveAddressId(0)
                sharedPreferenceManager.saveDeliveryLongitude(0f)
                sharedPreferenceManager.saveDeliveryLatitude(0f)

                val intent = Intent(requireContext(), SplashActivity::class.java)
                // NEW_TASK with CLEAR_TASK, together with finishAffinity, drops the back stack, so
                // Back cannot return to signed-in screens.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                requireActivity().finishAffinity()
                // The toast uses the fragment's context after the activity has been asked to
                // finish, and it shows the server's message.
                Toast.makeText(requireContext(), logoutResponse.message, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), logoutResponse.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * A failed request only hides the progress bar; no message is shown, and the stored session
     * and local data stay unchanged.
     */
    override fun onFailure(message: String?, tag: RequestTags?) {
        fragmentProfileFragment.progressBar.visibility = View.GONE
    }

}
