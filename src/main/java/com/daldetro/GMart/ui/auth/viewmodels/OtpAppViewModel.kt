package com.daldetro.GMart.ui.auth.viewmodels

import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import com.daldetro.GMart.MainApplication
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the same OTP state as OTPViewModel, but is built with MainApplication so the application
 * is available to it.
 */
@HiltViewModel
class OtpAppViewModel @Inject constructor(application: MainApplication) :
    AndroidViewModel(application) {
    val otpData: MutableLiveData<String> = MutableLiveData()//It's a LiveData, and it's mutable, meaning its value can be changed.

    private val _otpMessage = MutableStateFlow("");//It's data flows, and the _ means that it's a private property.
    val OtpMessage: StateFlow<String> = _otpMessage   //It's StateFlow, meaning it's a flow of data and is observable.

    /**
     * Null input throws from the !! assertion, and posting the same string again does not
     * re-notify collectors, because StateFlow ignores equal values.
     */
    fun otpReceived(newData: String?) {
        _otpMessage.value = newData!!;
    }
}
