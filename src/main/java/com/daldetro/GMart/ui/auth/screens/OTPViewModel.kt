/*
 * Runs the OTP request, OTP verification and forgot-password OTP verification calls and publishes
 * each one's progress as ApiState through two LiveData streams. Construction starts a coroutine
 * that collects network status and writes InternetConnected or NetworkError into both streams,
 * replacing whatever result they held. Each request method sets Loading at once, then launches a
 * coroutine in viewModelScope that builds the base URL, calls OTPRepo and maps the Resource status
 * onto its stream. Both verify methods share one stream, and all three store their coroutine in
 * the single requestOtpJob field.
 */
package com.daldetro.GMart.ui.auth.screens

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldetro.GMart.data.remote.ApiState
import com.daldetro.GMart.ui.auth.models.forgotpassword.ForgotPasswordModel
import com.daldetro.GMart.ui.auth.models.sendotpmodel.RequOTPModel
import com.daldetro.GMart.ui.auth.models.sendotpmodel.SendOtpResponse
import com.daldetro.GMart.ui.auth.models.sendotpmodel.VerifyOtpModel
import com.daldetro.GMart.ui.auth.repos.OTPRepo
import com.daldetro.GMart.data.remote.Resource
import com.daldetro.GMart.utils.ConfigManager
import com.daldetro.GMart.utils.Constants
import com.daldetro.GMart.utils.NetworkStatusTracker
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class OTPViewModel @Inject constructor(
    private val repository: OTPRepo,
    private val configManager: ConfigManager,
    private val mcontext: Context
) : ViewModel() {
    /**
     * Holds only the most recently launched request coroutine, since each of the three request
     * methods overwrites it on every call.
     */
    private var requestOtpJob: Job? = null

    // Define LiveData to hold the network request state for send otp response
    private val sendOtpApiState = MutableLiveData<ApiState<SendOtpResponse>?>()
    val requestOTPApiState: LiveData<ApiState<SendOtpResponse>?> = sendOtpApiState

    // Define LiveData to hold the network request state for verify otp response
    private val verifyOtpApiState = MutableLiveData<ApiState<SendOtpResponse>?>()
    /**
     * Shared by getVerifyOtpApiResponse and getVerifyOtpForgotPasswordApiResponse, so an observer
     * gets results from either call with nothing to tell them apart.
     */
    val verifiedOTPApiState: LiveData<ApiState<SendOtpResponse>?> = verifyOtpApiState


    /**
     * Property initialisers and init blocks run in declaration order, so this line must stay above
     * the init block or observeNetworkStatus would read an uninitialised tracker.
     */
    private val networkStatusTracker = NetworkStatusTracker(mcontext)
    init {
        // Start observing network status immediately
        observeNetworkStatus()
    }

    private fun observeNetworkStatus() {
        viewModelScope.launch {
            // The collection lasts until the flow completes or viewModelScope is cancelled when
            // the view model is cleared.
            networkStatusTracker.networkStatus.collect { status ->
                when (status) {
                    is NetworkStatusTracker.NetworkStatus.Available -> {
                        Log.e("send otp connected.", "")
                        // Overwrites any Success or Error already held, so a reconnect replaces a
                        // result the screen may still be showing.
                        sendOtpApiState.value = ApiState.InternetConnected(true)
                        verifyOtpApiState.value = ApiState.InternetConnected(true)
                    }
                    is NetworkStatusTracker.NetworkStatus.Unavailable -> {
                        Log.e("send otp disconnected.", "")
                        sendOtpApiState.value =  ApiState.NetworkError("Please check your internet connection.")
                        verifyOtpApiState.value =  ApiState.NetworkError("Please check your internet connection.")
                    }
                }
            }
        }
    }

    fun getSendOtpApiResponse(otpData: RequOTPModel) {

        sendOtpApiState.value = ApiState.Loading
        requestOtpJob = viewModelScope.launch {

             // Trimming then appending one slash gives exactly one trailing slash: "host/api/" and
             // "host/api" both become "host/api/".
             val dynamicBaseUrl = configManager.getBaseUrl().removeSuffix("/") + "/"
              val response = repository.sendOTPRequest(dynamicBaseUrl, otpData)

           when(response.status){

               // A transport-level success can still end as an Error if the body status check
               // below fails.
               Resource.Status.SUCCESS -> {
                    // Success is published only when the body status equals Constants.STATUS;
                    // any other body status is published as an Error.
                    if (response.data?.status == Constants.STATUS) {
                        sendOtpApiState.value = ApiState.Success(response.data)
                    } else {
                        sendOtpApiState.value = ApiState.Error("Something went wrong. Please try again.")
                    }
                }
               Resource.Status.ERROR -> {
                    // The !! throws if an ERROR Resource carries a null message, and the exception
                    // then escapes this coroutine.
                    sendOtpApiState.value = ApiState.Error(response.message!!)
                    Log.e("errorMessage:","${response.message}")
                    // Cancels whatever job requestOtpJob holds at this moment, which is this
                    // coroutine unless another request method has replaced it in the meantime.
                    requestOtpJob?.cancel()
               }

               Resource.Status.LOADING -> {
                   // Republishes Loading, so observers keep seeing a pending state for this
                   // outcome.
                   sendOtpApiState.value = ApiState.Loading
                   requestOtpJob?.cancel()
               }
            }
        }
    }

    fun getVerifyOtpApiResponse(otpData: VerifyOtpModel) {

        verifyOtpApiState.value = ApiState.Loading
        requestOtpJob = viewModelScope.launch {

            val dynamicBaseUrl = configManager.getBaseUrl().removeSuffix("/") + "/"

            val response = repository.verifyOTPRequest(dynamicBaseUrl, otpData)
            when(response.status){
                Resource.Status.SUCCESS -> {
                    // Uses the same Constants.STATUS rule as the send call: a body with any other
                    // status, or a null body, becomes the generic Error.
                    if (response.data?.status == Constants.STATUS) {
                        verifyOtpApiState.value = ApiState.Success(response.data)
                    } else {
                        verifyOtpApiState.value = ApiState.Error("Something went wrong. Please try again.")
                    }
                }
                Resource.Status.ERROR -> {
                    // As in the send flow, a null message here throws instead of publishing an
                    // Error.
                    verifyOtpApiState.value = ApiState.Error(response.message!!)
                    Log.e("errorMessage:","${response.message}")
                    requestOtpJob?.cancel()
                }
                Resource.Status.LOADING -> {
                    verifyOtpApiState.value = ApiState.Loading
                    requestOtpJob?.cancel()
                }
            }
        }
    }

    /**
     * Same flow as getVerifyOtpApiResponse but with the forgot-password repository call; its
     * Loading overwrites any pending result from that method on the shared stream.
     */
    fun getVerifyOtpForgotPasswordApiResponse(otpData: ForgotPasswordModel) {

        verifyOtpApiState.value = ApiState.Loading
        requestOtpJob = viewModelScope.launch {

            val dynamicBaseUrl = configManager.getBaseUrl().removeSuffix("/") + "/"

            // The comma-less spacing aside, the URL is normalised exactly as in the other two
            // methods before the repository call.
            val response = repository.verifyOTPForgotPasswordRequest(dynamicBaseUrl,otpData)
            when(response.status){
                Resource.Status.SUCCESS -> {
                    if (response.data?.status == Constants.STATUS) {
                        verifyOtpApiState.value = ApiState.Success(response.data)
                    } else {
                        verifyOtpApiState.value = ApiState.Error("Something went wrong. Please try again.")
                    }
                }
                Resource.Status.ERROR -> {
                    // A null message throws here rather than publishing an Error.
                    verifyOtpApiState.value = ApiState.Error(response.message!!)
                    Log.e("errorMessage:","${response.message}")
                    requestOtpJob?.cancel()
                }
                Resource.Status.LOADING -> {
                    verifyOtpApiState.value = ApiState.Loading
                    requestOtpJob?.cancel()
                }
            }
        }
    }
}
