package com.daldetro.GMart.ui.auth.repos

import com.daldetro.GMart.data.remote.AppDataApiCalls
import com.daldetro.GMart.data.remote.BaseDataSource
import com.daldetro.GMart.data.remote.Resource
import com.daldetro.GMart.di.LiveRetrofitProvider
import com.daldetro.GMart.ui.auth.models.loginmodel.LoginModel
import com.daldetro.GMart.ui.auth.models.loginmodel.LoginRequestModel

import javax.inject.Inject

class AuthRepository @Inject constructor() : BaseDataSource() {


    /**
     * Each call builds a Retrofit client for newBaseUrl, so login goes to whatever host the caller
     * passes. getResult turns the block's result into a Resource.
     */
    suspend fun makeLoginCall(
        newBaseUrl: String,
        requestBody: LoginRequestModel
    ): Resource<LoginModel> {

        return getResult {

            // Get dynamic Retrofit instance based on the new base URL
            val dynamicRetrofit = LiveRetrofitProvider.getSecondRetrofit(newBaseUrl)

            // Create the ApiCalls instance with the new Retrofit instance
            val dynamicApiCalls = dynamicRetrofit.create(AppDataApiCalls::class.java)

            // Call the login method using the dynamicApiCalls
            dynamicApiCalls.loginUser(requestBody)

        }


    }


}
