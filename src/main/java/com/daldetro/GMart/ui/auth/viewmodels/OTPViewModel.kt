/*
 * Holds OTP text for the auth screens as a state flow that starts empty, plus a separate LiveData
 * that nothing here writes. Each call to otpReceived replaces the flow's value, and collectors see
 * the latest one.
 */
package com.daldetro.GMart.ui.auth.viewmodels

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class OTPViewModel @Inject constructor() : ViewModel() {

    val otpData: MutableLiveData<String> = MutableLiveData()

    private val _otpMessage = MutableStateFlow("");
    val otpMessage: StateFlow<String> = _otpMessage

    /**
     * A null argument throws at the non-null assertion, so the flow keeps its previous value.
     */
    fun otpReceived(newData: String?) {
        _otpMessage.value = newData!!;
    }

}
