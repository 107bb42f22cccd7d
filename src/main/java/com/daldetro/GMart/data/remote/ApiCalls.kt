/*
 * Retrofit suspend endpoints for startup base data, login and OTP sending; each returns the raw
 * Response, leaving status-code handling to callers.
 */
package com.daldetro.GMart.data.remote

import com.daldetro.GMart.ui.auth.models.loginmodel.LoginModel
import com.daldetro.GMart.ui.auth.models.sendotpmodel.SendOtpResponse
import com.daldetro.GMart.ui.onbording.models.BaseDataModel
import com.daldetro.GMart.ui.onbording.models.SplashPostModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiCalls {

    @POST("v2/base")
    suspend fun baseApiCall(@Body postData : SplashPostModel) : Response<BaseDataModel>


    /**
     * Takes a prebuilt RequestBody, so the caller fixes the encoding and content type.
     */
    @POST("api/v2/user/login")
    suspend fun loginUser( @Body postData:RequestBody): Response<LoginModel>

    @POST("api/v2/user/send-otp")
    suspend fun sendOtp(@Body postData:RequestBody): Response<SendOtpResponse>



}
