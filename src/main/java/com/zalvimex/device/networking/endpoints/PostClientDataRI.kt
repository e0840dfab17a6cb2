package com.zalvimex.device.networking.endpoints

import android.util.Base64
import com.zalvimex.device.RIContext
import com.zalvimex.device.models.DataDevice
import com.zalvimex.device.networking.BaseApi
import com.zalvimex.device.networking.CustomCoroutineExceptionHandler
import com.zalvimex.device.utils.Util
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class PostClientDataRI {

    private fun formBody(context: RIContext, dataDevice: DataDevice): Map<String, String> = HashMap<String, String>().apply {
        val data = Base64.encode(dataDevice.toString().toByteArray(Charsets.UTF_8), Base64.DEFAULT).toString(Charsets.UTF_8)
        put("v", context.snippetId)
        put("d", data)
        context.location?.let { put("l", it) }
        context.customArgs?.let { put("va", Util.buildCustomArgParams(it)) }
    }

    suspend fun postClientDataRI(context: RIContext, data: DataDevice) {
        val formParams = formBody(context, data)

        CustomCoroutineExceptionHandler(context)
        coroutineScope {
            launch(CustomCoroutineExceptionHandler(context).handler) {
                val response = BaseApi.instance?.sendClientData(context.token, formParams)
                if (response == null || response.isSuccessful || response.body() != null) return@launch
                PutErrorDataRI().putErrorData(context, Exception(response.errorBody()?.string()), response.code())
            }
        }
    }
}
