package com.zalvimex.device.networking

import com.zalvimex.device.RIContext
import com.zalvimex.device.Logging
import com.zalvimex.device.networking.endpoints.PutErrorDataRI
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CustomCoroutineExceptionHandler constructor(
    ricontext: RIContext,
) {
    val handler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        sendError(ricontext, throwable)
    }

    private fun sendError(context: RIContext, throwable: Throwable) {
        CoroutineScope(Dispatchers.IO).launch(CustomCoroutineExceptionNonSending.handler) {
            PutErrorDataRI().putErrorData(context, throwable)
        }.invokeOnCompletion {
            if (it != null) Logging.e("Error sending", it.stackTraceToString())
        }
    }
}
