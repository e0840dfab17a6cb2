@file:JvmName("EventFactory")

package tracking

import app.api.TimedSessionStore

/**
 * The data of an Optimizely notification as the analytics trackers send it: the app's correlation
 * user, the Optimizely user and attributes, and the event key and tags or the flag and variation
 * that are given. Fields without a value are left out.
 */
@JvmName("createEvent")
fun buildEventMap(
    appId: TimedSessionStore,
    userId: String,
    attributes: Map<String, *>,
    flagKey: String? = null,
    variationId: String? = null,
    eventKey: String? = null,
    eventTags: Map<String, String?>? = null,
): Map<String, String> {
    val data = linkedMapOf<String, String>()
    appId.getUserId()?.let { data["app_id"] = it }
    data["optimizely_user_id"] = userId
    attributes.forEach { (key, value) -> if (value != null) data["optimizely_attribute_$key"] = value.toString() }
    flagKey?.let { data["optimizely_flag_key"] = it }
    variationId?.let { data["optimizely_variation_id"] = it }
    eventKey?.let { data["optimizely_event_key"] = it }
    eventTags?.forEach { (key, value) -> if (value != null) data["optimizely_event_tag_$key"] = value }
    return data
}

/**
 * The attributes as Adjust takes them as event parameters: entries without a key or value are left
 * out, since the SDK rejects them.
 */
fun convertAttributes(attributes: Map<String?, String?>): Map<String, String> {
    val parameters = linkedMapOf<String, String>()
    attributes.forEach { (key, value) -> if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) parameters[key] = value }
    return parameters
}
