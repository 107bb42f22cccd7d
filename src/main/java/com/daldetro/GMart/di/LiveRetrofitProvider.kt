/*
 * Lazily builds a single Gson-based Retrofit with its own body-logging OkHttpClient and caches it
 * in a volatile field using double-checked locking.
 */
package com.daldetro.GMart.di

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

    object LiveRetrofitProvider {
        @Volatile
        private var secondRetrofit: Retrofit? = null

        /**
         * newBaseUrl only matters on the first call: calling with "a/" and then "b/" returns the
         * Retrofit built for "a/" both times.
         */
        fun getSecondRetrofit(newBaseUrl: String): Retrofit {
            return secondRetrofit ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both missed the
                // cache from each building a client.
                secondRetrofit ?: buildRetrofit(newBaseUrl).also { secondRetrofit = it }
            }
        }

        private fun buildRetrofit(newBaseUrl: String): Retrofit {
            val logging = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            }

            val client = OkHttpClient.Builder()
                .addInterceptor(logging)
                .build()

            return Retrofit.Builder()
                .baseUrl(newBaseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
