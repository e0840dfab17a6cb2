/*
 * Wraps any IPayload with a nullable topic and an optional subtype that defaults to null.
 */
package db.vendo.android.vendigator.domain.model.datalake

data class Event(
    val topic: String?,
    val payload: IPayload,
    val eventSubType: String? = null
)
