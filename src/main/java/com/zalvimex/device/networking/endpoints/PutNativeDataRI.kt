package com.zalvimex.device.networking.endpoints

import com.zalvimex.device.RIContext
import com.zalvimex.device.models.DataDevice
import com.zalvimex.device.networking.BaseApi
import com.zalvimex.device.networking.CustomCoroutineExceptionHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the collected device data for the snippet and token; a refused upload is reported through
 * the error endpoint.
 */
internal class PutNativeDataRI {

    suspend fun putNativeDataRI(context: RIContext, data: DataDevice) {
        coroutineScope {
            launch(CustomCoroutineExceptionHandler(context).handler) {
                val response = BaseApi.instance?.sendDeviceData(context.snippetId, context.token, data)
                if (response == null || response.isSuccessful) return@launch
                PutErrorDataRI().putErrorData(context, Exception(response.errorBody()?.string()), response.code())
            }
        }
    }
}
