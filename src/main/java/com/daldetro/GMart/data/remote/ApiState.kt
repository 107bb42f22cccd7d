/*
 * Sealed request states for callers to match on; Loading and Error extend ApiState<Nothing>, so
 * covariance lets them stand for any ApiState<T>.
 */
package com.daldetro.GMart.data.remote

sealed class ApiState<out T> {

    data object Loading : ApiState<Nothing>()


    data class Success<out T>(val data: T) : ApiState<T>()


    data class Error(val errorMessage: String) : ApiState<Nothing>()

    data class InternetConnected<T>(val activeInternet : Boolean) : ApiState<T>()

    data class NetworkError<T>(val errorMessage: String) : ApiState<T>()
}
