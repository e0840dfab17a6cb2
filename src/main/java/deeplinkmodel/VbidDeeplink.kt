package deeplinkmodel

import app.deeplink3.SerializableMarker
import java.util.UUID

/**
 * Deep link that names a shared connection by its vbid; DeeplinkMapper returns it when the link has a "vbid" parameter.
 */
data class VbidDeeplink(val vbid: UUID) : SerializableMarker
