package com.zalvimex.device.networking

import com.zalvimex.device.networking.interceptors.Base64Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object BaseApi {

    var apiService: ApiInterface? = null
    private val domain = setIntegrationDomain(Config.host, "https", "")

    private fun setIntegrationDomain(domainString: String?, scheme: String?, port: String?): String {
        var urlString = "$scheme://"
        if (domainString != null) {
            urlString += domainString
        } else {
            urlString += "www.ingest-service.example"
        }

        if (port != null && port != "") urlString += ":$port"

        return urlString
    }

    val instance: ApiInterface?
        get() {
            if (apiService == null) {
                val builder = OkHttpClient.Builder().addInterceptor(Base64Interceptor())
                val client = builder.build()
                val retrofit = Retrofit.Builder()
                    .client(client)
                    .baseUrl(domain)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                apiService = retrofit.create(
                    ApiInterface::class.java)
            }
            return apiService
        }
}
