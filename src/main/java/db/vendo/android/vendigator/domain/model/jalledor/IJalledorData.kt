/*
 * Exposes a list of IJalledorPositionData as its only member.
 */
package db.vendo.android.vendigator.domain.model.jalledor

interface IJalledorData {
    val jalledorPositionenData: List<IJalledorPositionData>
}
