/*
 * Declares the Koin singletons: an OkHttpClient and a Moshi that Retrofit picks up through get()
 * to build ApiService, an AccountCache on MMKV, and a UserRepository over that cache. Koin builds
 * each one when it is first asked for.
 */
package com.example.sj.aobo.beginnerappasversion.app

import api.UserRepository
import app.api.AccountCache
import app.api.ApiService
import com.squareup.moshi.Moshi
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

object AppModules {
    /** The base of ApiService's relative `*.action` paths; its `.json` paths are absolute. */
    const val BASE_URL = "http://api.training.example:7701/jx/"

    @JvmField
    val appModule = module {
        single {
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        }
        single { Moshi.Builder().build() }
        single {
            // RxJava2CallAdapterFactory lets ApiService methods return Single, which deliverTo
            // subscribes to.
            Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(get())
                .addConverterFactory(MoshiConverterFactory.create(get()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService::class.java)
        }
        single {
            // MMKV has to be initialized before defaultMMKV is called.
            MMKV.initialize(androidContext())
            AccountCache(MMKV.defaultMMKV())
        }
        single { UserRepository(get()) }
    }
}
