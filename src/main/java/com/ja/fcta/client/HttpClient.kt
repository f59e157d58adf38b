/*
 * Builds the two ApiDynamic implementations the app calls, both aimed at Constant.BASE_URL over
 * the shared OkHttp client from Client.
 */
package com.ja.fcta.client

import com.zry.kj.retrofit.Client
import com.zry.kj.retrofit.NullOnEmptyConverterFactory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object HttpClient {
    /**
     * This instance adds an RxJava call adapter. Converters are tried in order, so
     * NullOnEmptyConverterFactory gets the first chance at each response, ahead of Gson.
     */
    val retrofit: ApiDynamic = Retrofit.Builder()
        .baseUrl(Constant.BASE_URL)
        .addConverterFactory(NullOnEmptyConverterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .client(Client.okHttpClient)
        .build()
        .create(ApiDynamic::class.java)

    /**
     * Same converters and client as above, without the RxJava call adapter.
     */
    val retrofitClient: ApiDynamic = Retrofit.Builder()
        .baseUrl(Constant.BASE_URL)
        .addConverterFactory(NullOnEmptyConverterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .client(Client.okHttpClient)
        .build()
        .create(ApiDynamic::class.java)
}
