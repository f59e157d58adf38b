package com.zry.kj.retrofit

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** The OkHttp client shared by the Retrofit services. */
object Client {
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
}
