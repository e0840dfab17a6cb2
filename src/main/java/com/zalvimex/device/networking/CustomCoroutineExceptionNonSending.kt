package com.zalvimex.device.networking

import kotlinx.coroutines.CoroutineExceptionHandler

internal object CustomCoroutineExceptionNonSending {
    // Swallows exceptions without reporting them
    val handler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
    }
}
