/*
 * Exposes connectivity as a cold Flow of Available and Unavailable states. Each collector
 * registers its own default-network callback and receives an initial state taken from the active
 * network. It then gets updates as the default network appears or is lost, and cancelling
 * collection unregisters that callback.
 */
package com.daldetro.GMart.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NetworkStatusTracker @Inject constructor(context: Context) {
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    sealed class NetworkStatus {
        object Available : NetworkStatus()
        object Unavailable : NetworkStatus()
    }

    val networkStatus: Flow<NetworkStatus> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // trySend never suspends, which a platform callback requires; if the channel
                // buffer is full, the value is dropped.
                trySend(NetworkStatus.Available)
            }

            override fun onLost(network: Network) {
                trySend(NetworkStatus.Unavailable)
            }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        val info = connectivityManager.activeNetworkInfo
        if (info != null && info.isConnected) {
            trySend(NetworkStatus.Available)
        } else {
            trySend(NetworkStatus.Unavailable)
        }
        // Keeps the flow open until the collector cancels, then unregisters the callback so the
        // manager stops holding it.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }
}
