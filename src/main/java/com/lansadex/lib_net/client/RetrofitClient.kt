package com.lansadex.lib_net.client

import retrofit2.Retrofit

/**
 * Stateless. Every build call returns a fresh builder, which the caller finishes and builds.
 */
object RetrofitClient {
    /**
     * A Retrofit builder for [baseUrl] (ending in "/"), with no converter: services return
     * ResponseBody.
     */
    fun build(baseUrl: String): Retrofit.Builder = Retrofit.Builder().baseUrl(baseUrl)
}
