/*
 * Data class that wraps JalledorAnkunftPosition entries as IJalledorData, so equality compares the
 * list.
 */
package db.vendo.android.vendigator.domain.model.jalledor

data class JalledorAnkunft(
    override val jalledorPositionenData: List<JalledorAnkunftPosition>
) : IJalledorData
