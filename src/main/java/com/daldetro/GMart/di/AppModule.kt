/*
 * Builds the app-wide dependency graph for the singleton component along two chains: Moshi and a
 * body-logging OkHttpClient feed one Retrofit, which creates ApiCalls; the Room database yields
 * the three DAOs, and CartItemDao backs CartItemRepository. The two adapter providers carry no
 * scope, so every injection builds a fresh adapter, and each of their list, listener, view-model
 * and Boolean parameters needs a binding elsewhere in the graph. provideApplication casts the
 * application context to MainApplication, and provideContext turns that back into an unqualified
 * Context binding.
 */
package com.daldetro.GMart.di

import android.content.Context
import androidx.room.Room
import com.daldetro.GMart.MainApplication
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.CartItemRepository
import com.daldetro.GMart.data.local.FavouriteDao
import com.daldetro.GMart.data.local.GFoodsDatabase
import com.daldetro.GMart.data.local.ProductsDao
import com.daldetro.GMart.data.remote.ApiCalls
import com.daldetro.GMart.ui.cart.DiscountUpdateListener
import com.daldetro.GMart.ui.cart.adapters.CartViewAdapter
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.home.adapters.AllProductsAdapter
import com.daldetro.GMart.ui.landing.adapter.CartItemActionListener
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.daldetro.GMart.ui.landing.viewmodels.DashboardVM
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun moshi(): Moshi =
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BODY logs the headers and full bodies of every request and response that passes
            // through this client.
            level = HttpLoggingInterceptor.Level.BODY //to see logs
        }
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun authApiCalls(
        moshi: Moshi,
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.shop.example/api/")
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    @Singleton
    @Provides
    fun provideAuthApi(retrofit: Retrofit): ApiCalls {
        // Retrofit generates the ApiCalls implementation at runtime, sharing this singleton's
        // client and Moshi converter.
        return retrofit.create(ApiCalls::class.java)
    }

    @Provides
    @Singleton
    fun provideCartItemDao(database: GFoodsDatabase): CartItemDao {
        return database.cartItemDao()
    }

    @Singleton
    @Provides
    fun provideFavouriteDao(database: GFoodsDatabase): FavouriteDao {
        return database.favouriteDao()
    }

    @Singleton
    @Provides
    fun provideProductDao(database: GFoodsDatabase): ProductsDao {
        return database.productDao()
    }

    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext appContext: Context) =
        Room.databaseBuilder(
            appContext,
            GFoodsDatabase::class.java,
            "GFoods"
        ).fallbackToDestructiveMigration().build()

    /**
     * The Boolean parameter is matched against whatever unqualified Boolean binding the graph
     * holds, so adding a second one would conflict.
     */
    @Provides
    fun provideMyAdapter(
        @ApplicationContext context: Context,
        productList: List<Products>,
        cartItemDao: CartItemDao,
        favDao: FavouriteDao,
        cartItemActionListener: CartItemActionListener,
        dashboardVM: DashboardVM,
        showHeader: Boolean,
    ): AllProductsAdapter {
        return AllProductsAdapter(
            context,
            productList,
            cartItemDao,
            favDao,
            cartItemActionListener,
            dashboardVM,
            showHeader
        )
    }

    /**
     * The list binding must be exactly ArrayList<CartViewModel>, because Dagger does not treat
     * List and ArrayList as the same key.
     */
    @Provides
    fun provideCartViewAdapter(
        @ApplicationContext context: Context,
        productList: ArrayList<CartViewModel>,
        cartItemDao: CartItemDao,
        productItemDao: ProductsDao,
        cartItemActionListener: CartItemActionListener,
        discountUpdateListener: DiscountUpdateListener
    ): CartViewAdapter {
        return CartViewAdapter(
            context,
            productList,
            cartItemDao,
            productItemDao,
            cartItemActionListener,
            discountUpdateListener
        )
    }

    @Provides
    @Singleton
    fun provideCartItemRepository(
        cartItemDao: CartItemDao
    ): CartItemRepository = CartItemRepository(cartItemDao)

    @Singleton
    @Provides
    fun provideApplication(@ApplicationContext app: Context): MainApplication {
        // Throws ClassCastException if the manifest's application class is not MainApplication.
        return app as MainApplication
    }

    @Singleton
    @Provides
    fun provideContext(application: MainApplication): Context {
        return application.applicationContext
    }
}
