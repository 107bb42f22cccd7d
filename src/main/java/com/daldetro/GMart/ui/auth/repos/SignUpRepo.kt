/*
 * Sends sign-up and OTP requests to a base URL the caller passes in. Each method gets a Retrofit
 * instance for that URL from LiveRetrofitProvider.getSecondRetrofit, builds the AppDataApiCalls
 * service, and makes one call inside the inherited getResult, which returns a Resource of the
 * response type.
 */
package com.daldetro.GMart.ui.auth.repos

import com.daldetro.GMart.data.remote.AppDataApiCalls
import com.daldetro.GMart.data.remote.BaseDataSource
import com.daldetro.GMart.data.remote.Resource
import com.daldetro.GMart.di.LiveRetrofitProvider
import com.daldetro.GMart.ui.auth.models.sendotpmodel.RequOTPModel
import com.daldetro.GMart.ui.auth.models.sendotpmodel.SendOtpResponse
import com.daldetro.GMart.ui.auth.models.signupmodel.SignUpResponse
import com.daldetro.GMart.ui.auth.models.signupmodel.SignupModel

import javax.inject.Inject

class SignUpRepo @Inject constructor() : BaseDataSource() {

    suspend fun signUpRequest(
        newBaseUrl: String,
        requestBody: SignupModel
    ): Resource<SignUpResponse> = getResult {
        // The Retrofit instance is fetched and the service is built again on every call.
        val calls = LiveRetrofitProvider.getSecondRetrofit(newBaseUrl)

        calls.create(AppDataApiCalls::class.java).signUp(requestBody)
    }

    suspend fun sendOTPRequest(
        newBaseUrl: String,
        requestBody: RequOTPModel
    ): Resource<SendOtpResponse> = getResult {
        // This does the same setup as signUpRequest, with only the endpoint and the body type
        // changed.
        val calls = LiveRetrofitProvider.getSecondRetrofit(newBaseUrl)

        calls.create(AppDataApiCalls::class.java).requestOTP(requestBody)
    }


}
