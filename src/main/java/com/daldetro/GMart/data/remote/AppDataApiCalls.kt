/*
 * Retrofit suspend endpoints for signup, login, and OTP requests and checks, then for signed-in
 * product listing and address add, update, delete and list. Each call returns the raw Response,
 * which fits the suspend () -> Response<T> lambda that BaseDataSource.getResult maps into a
 * Resource. Endpoints after login take the Authorization header as a plain string, and all four
 * address calls share AddAddressResponse as their reply type.
 */
package com.daldetro.GMart.data.remote

import com.daldetro.GMart.ui.auth.models.forgotpassword.ForgotPasswordModel
import com.daldetro.GMart.ui.auth.models.loginmodel.LoginModel
import com.daldetro.GMart.ui.auth.models.loginmodel.LoginRequestModel
import com.daldetro.GMart.ui.auth.models.sendotpmodel.RequOTPModel
import com.daldetro.GMart.ui.auth.models.sendotpmodel.SendOtpResponse
import com.daldetro.GMart.ui.auth.models.sendotpmodel.VerifyOtpModel
import com.daldetro.GMart.ui.auth.models.signupmodel.SignUpResponse
import com.daldetro.GMart.ui.auth.models.signupmodel.SignupModel
import com.daldetro.GMart.ui.landing.model.AddAddressPostMdl
import com.daldetro.GMart.ui.landing.model.AddAddressResponse
import com.daldetro.GMart.ui.landing.model.productmodel.ProductListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AppDataApiCalls {

    /**
     * Same path as ApiCalls.loginUser, but with a typed model body and explicit JSON Content-Type
     * and Accept headers.
     */
    @POST("api/v2/user/login")
    @Headers(value = ["Content-Type: application/json","Accept: application/json"])
    suspend fun loginUser(@Body postData : LoginRequestModel) : Response<LoginModel>


    @POST("api/v2/user/signup")
    @Headers(value = ["Content-Type: application/json","Accept: application/json"])
    suspend fun signUp(
        @Body user: SignupModel
    ): Response<SignUpResponse>

    @POST("api/v2/user/send-otp")
    @Headers(value = ["Content-Type: application/json","Accept: application/json"])
    suspend fun requestOTP(@Body requ_otp_model: RequOTPModel) : Response<SendOtpResponse>

    /**
     * Carries no explicit JSON headers, unlike the other pre-login calls.
     */
    @POST("api/v2/user/verify-otp")
    suspend fun verifyOTP(@Body postData : VerifyOtpModel) : Response<SendOtpResponse>

    /**
     * Hits the same verify-otp path as verifyOTP; only the body model, ForgotPasswordModel,
     * differs.
     */
    @POST("api/v2/user/verify-otp")
    suspend fun verifyOTPForgotPassword(@Body postData : ForgotPasswordModel) : Response<SendOtpResponse>


    // After Login.

    @GET("api/v2/user/store/products/list")
    @Headers(value = ["Content-Type: application/json","Accept: application/json"])
    suspend fun getProductList(
        @Header("Authorization") token: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("device_id") deviceToken: String,
        @Query("device_type") deviceType: String,
        @Query("store_type_slug") storeTypeSlug: String,

        ): Response<ProductListResponse>

    /**
     * The token goes out verbatim as the Authorization value, so any scheme prefix such as Bearer
     * must already be in the string.
     */
    @POST("api/v2/user/address/add")
    @Headers(value = ["Content-Type: application/json","Accept: application/json"])
    suspend fun addAddress(
        @Header("Authorization") token: String,
        @Body postData: AddAddressPostMdl
    ):Response<AddAddressResponse>


    /**
     * No id appears in the URL, so whatever identifies the address being changed has to ride in
     * AddAddressPostMdl.
     */
    @PUT("api/v2/user/address/update")
    @Headers(value = ["Content-Type: application/json","Accept: application/json"])
    suspend fun updateAddress(
        @Header("Authorization") token: String,
        @Body postData: AddAddressPostMdl
    ):Response<AddAddressResponse>


    /**
     * The id fills the {id} segment, so id 7 requests DELETE api/v2/user/address/7.
     */
    @DELETE("api/v2/user/address/{id}")
    @Headers(value = ["Content-Type: application/json","Accept: application/json"])
    suspend fun deleteAddress(
        @Header("Authorization") token: String,
        @Path("id") id: Int
        ):Response<AddAddressResponse>


    /**
     * Lists addresses with the same reply type as the mutating address calls.
     */
    @GET("api/v2/user/addresses")
    @Headers(value = ["Content-Type: application/json","Accept: application/json"])
    suspend fun listAddress(
        @Header("Authorization") token: String
    ): Response<AddAddressResponse>

}
