package com.zalvimex.device.networking

internal object Config {
    const val scheme = "https"
    var host = "www.ingest-service.example"
    internal const val nativeDataPort = ""
    internal const val clientDataPort = ""
}
