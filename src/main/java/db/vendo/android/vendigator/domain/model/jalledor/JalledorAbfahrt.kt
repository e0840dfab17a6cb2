/*
 * Holds a list of JalledorAbfahrtPosition entries and exposes them through the IJalledorData
 * contract.
 */
package db.vendo.android.vendigator.domain.model.jalledor

class JalledorAbfahrt(
    override val jalledorPositionenData: List<JalledorAbfahrtPosition>
) : IJalledorData
