package com.daldetro.GMart.ui.auth.repos

import com.daldetro.GMart.data.remote.AppDataApiCalls
import com.daldetro.GMart.data.remote.BaseDataSource
import com.daldetro.GMart.data.remote.Resource
import com.daldetro.GMart.di.LiveRetrofitProvider
import com.daldetro.GMart.ui.auth.models.forgotpassword.ForgotPasswordModel
import com.daldetro.GMart.ui.auth.models.sendotpmodel.RequOTPModel
import com.daldetro.GMart.ui.auth.models.sendotpmodel.SendOtpResponse
import com.daldetro.GMart.ui.auth.models.sendotpmodel.VerifyOtpModel

import javax.inject.Inject

/**
 * Every request builds its own Retrofit client and AppDataApiCalls for the given base URL, so no
 * host is fixed when this class is constructed.
 */
class OTPRepo @Inject constructor() : BaseDataSource() {


    /**
     * Requests an OTP from the host at newBaseUrl. The reply is returned as a Resource of
     * SendOtpResponse.
     */
    suspend fun sendOTPRequest(
        newBaseUrl: String,
        requestBody: RequOTPModel
    ): Resource<SendOtpResponse> {

        return getResult {

            // Get dynamic Retrofit instance based on the new base URL
            val dynamicRetrofit = LiveRetrofitProvider.getSecondRetrofit(newBaseUrl)

            // Create the ApiCalls instance with the new Retrofit instance
            val dynamicApiCalls = dynamicRetrofit.create(AppDataApiCalls::class.java)

            // Call the OTP request method using the dynamicApiCalls
            dynamicApiCalls.requestOTP(requestBody)

        }


    }

    /**
     * Verifies an entered OTP. It returns the same SendOtpResponse type as sending one.
     */
    suspend fun verifyOTPRequest(
        newBaseUrl: String,
        requestBody: VerifyOtpModel
    ): Resource<SendOtpResponse> {

        return getResult {

            // Get dynamic Retrofit instance based on the new base URL
            val dynamicRetrofit = LiveRetrofitProvider.getSecondRetrofit(newBaseUrl)

            // Create the ApiCalls instance with the new Retrofit instance
            val dynamicApiCalls = dynamicRetrofit.create(AppDataApiCalls::class.java)

            // Call the OTP verification method using the dynamicApiCalls
            dynamicApiCalls.verifyOTP(requestBody)

        }


    }

    /**
     * Verifies the OTP in the forgot-password flow using a separate endpoint, but returns the same
     * SendOtpResponse type.
     */
    suspend fun verifyOTPForgotPasswordRequest(
        newBaseUrl: String,
        requestBody: ForgotPasswordModel
    ): Resource<SendOtpResponse> {

        return getResult {

            // Get dynamic Retrofit instance based on the new base URL
            val dynamicRetrofit = LiveRetrofitProvider.getSecondRetrofit(newBaseUrl)

            // Create the ApiCalls instance with the new Retrofit instance
            val dynamicApiCalls = dynamicRetrofit.create(AppDataApiCalls::class.java)

            // Call the forgot password OTP verification method using the dynamicApiCalls
            dynamicApiCalls.verifyOTPForgotPassword(requestBody)

        }


    }


}
