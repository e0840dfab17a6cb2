/*
 * Each constant carries a value string identical to its own name.
 */
package db.vendo.android.vendigator.domain.model.qcrm

enum class VelvilixArt(val value: String) {

    VELVILIX("VELVILIX"),

    E_COUPON("E_COUPON"),

    E_TOKEN("E_TOKEN"),

    ADHOC_VELVILIX("ADHOC_VELVILIX"),

}
