package db.vendo.android.vendigator.domain.model.kunde

/**
 * mzaPermission may be null and uses a single opt-in status, unlike the two double opt-in entries.
 */
data class RaldeRo(
    val bahnDeNewsletter: RaldeRoEmail<PermissionStatus.DoubleOptInStatus>,
    val emfvPermission: RaldeRoEmail<PermissionStatus.DoubleOptInStatus>,
    val mzaPermission: RaldeRoEmail<PermissionStatus.SingleOptInStatus>?
) {
    /**
     * These constants are the typ values of the matching RaldeRoEmail entries.
     */
    companion object {
        const val TYP_BAHNDE = "NLVER"
        const val TYP_EMFV = "EMFV"
        const val TYP_MZA = "MZA"
    }
}
