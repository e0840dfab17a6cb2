package com.zalvimex.device.networking.endpoints

import com.zalvimex.device.networking.BaseApi

internal class DumbCall {

    suspend fun makeDumbCall() {
        val response = BaseApi.instance?.integrationDomainCheck()
    }

}
