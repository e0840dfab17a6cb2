/*
 * Three status values, OK, REJECTED and SCHEDULED, carried by JallarioLoeschenAntwort.
 */
package db.vendo.android.vendigator.domain.model.jallario

enum class LoeschaktionStatus {
    OK,
    REJECTED,
    SCHEDULED
}
