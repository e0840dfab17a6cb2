package com.zalvimex.device.networking.endpoints

import com.zalvimex.device.RIContext
import com.zalvimex.device.models.DeviceException
import com.zalvimex.device.networking.BaseApi
import com.zalvimex.device.networking.CustomCoroutineExceptionNonSending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PutErrorDataRI {

    suspend fun putErrorData(context: RIContext, exception: Throwable, errorCode: Int? = null) {
        val dataException = DeviceException(exception, errorCode)
        CoroutineScope(Dispatchers.IO).launch(CustomCoroutineExceptionNonSending.handler) {
            launch {
                BaseApi.instance?.sendDeviceException(
                    context.snippetId,
                    context.token,
                    dataException
                )
            }
        }
    }
}
