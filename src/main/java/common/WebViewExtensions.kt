package common

import android.util.Base64
import android.webkit.WebView

/** Shows [data] (of type [mimeType]); base64 keeps characters such as '#' or '%' from being read as URL syntax. */
fun WebView.loadBase64Data(data: String, mimeType: String) {
    loadData(Base64.encodeToString(data.toByteArray(Charsets.UTF_8), Base64.NO_PADDING), mimeType, "base64")
}

/** After this the page runs no JavaScript and loads nothing from the network. */
fun WebView.disableScriptsAndNetwork() {
    settings.javaScriptEnabled = false
    settings.blockNetworkImage = true
    settings.blockNetworkLoads = true
}
