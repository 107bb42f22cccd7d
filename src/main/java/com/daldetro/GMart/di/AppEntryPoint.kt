/*
 * Exposes the singleton CartItemRepository binding to classes that Hilt cannot inject, through an
 * EntryPoints lookup on the application component.
 */
package com.daldetro.GMart.di

import com.daldetro.GMart.data.local.CartItemRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppEntryPoint {
    fun getCartItemRepository(): CartItemRepository
}
