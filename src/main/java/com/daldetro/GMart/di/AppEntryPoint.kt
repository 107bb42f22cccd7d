package com.daldetro.GMart.di

import com.daldetro.GMart.data.local.CartItemRepository

/**
 * Gives access to the single CartItemRepository binding from the graph.
 */
interface AppEntryPoint {
    fun getCartItemRepository(): CartItemRepository
}
