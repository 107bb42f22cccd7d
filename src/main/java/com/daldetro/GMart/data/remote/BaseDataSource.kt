/*
 * Base for data sources that run a Retrofit call and fold its outcome into a Resource holding a
 * non-null success body, a server-supplied error message, or a fixed fallback text.
 */
package com.daldetro.GMart.data.remote

import android.util.Log
import com.google.gson.Gson

abstract class BaseDataSource {

    /**
     * Unmatched status codes and successful replies with a null body fall through to the HTTP
     * reason phrase, e.g. a 403 yields error(response.message()).
     */
    protected suspend fun <T> getResult(call: suspend () -> retrofit2.Response<T>): Resource<T> {
        try {
            val response = call.invoke()

            // Catches failures while reading or parsing the error body, such as non-JSON text
            // handed to Gson.
            try {

                if (response.isSuccessful) {
                    response.body()?.let { data ->
                        return Resource.success(data)
                    }
                } else if (response.code() == 401) {
                    return errorBody<T>(response.errorBody()?.string())
                } else if (response.code() == 422) {
                    return errorBody<T>(response.errorBody()?.string())
                } else if (response.code() >= 500) {
                    return error("Something went wrong.")
                } else if (response.code() == 404) {
                    return errorBody<T>(response.errorBody()?.string())
                }
            } catch (e: Exception) {
                Log.e("APIError1", e.localizedMessage)
                e.printStackTrace()

                return error("Something went wrong.")
            }


            return error(response.message())
        } catch (e: Exception) {
            // Reached when the call itself throws, e.g. on a network failure, so every path still
            // returns a Resource.
            Log.e("APIError1", e.localizedMessage ?: e.toString())
            e.printStackTrace()
            return error("Something went wrong.")
        }
    }

    private fun <T> error(message: String): Resource<T> {
        return Resource.error("$message")
    }

    private fun <T> loading(): Resource<T> {
        return Resource.loading()
    }

    /**
     * Reads message from the JSON error body; a null body gives the generic text.
     */
    private fun <T> errorBody(string: String?): Resource<T> {
        return Resource.error(
            if (string!=null)
                Gson().fromJson(string, ErrorResponse::class.java).message
            else
                "Something went wrong." )
        ;
    }

}
