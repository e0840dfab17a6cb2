/*
 * Null-safe checks on a boarding record's re-reservation outcome, callable from Java through the
 * EinstiegsInformationenKt class.
 */
@file:JvmName("EinstiegsInformationenKt")

package db.vendo.android.vendigator.domain.model.reise

/**
 * True only for KEINE_PLAETZE, WENIGER_PLAETZE or NEUE_PLAETZE; a null receiver or a null outcome
 * gives false.
 */
fun EinstiegsInformationen?.hasBeenUmreserviert(): Boolean {
    return this?.umreserviert != null
            && this.umreserviert != EinstiegsInformationen.Umreserviert.NEIN
            && this.umreserviert != EinstiegsInformationen.Umreserviert.GLEICHE_PLAETZE_IM_ERSATZZUG
}

/**
 * Unlike hasBeenUmreserviert, this is also true for GLEICHE_PLAETZE_IM_ERSATZZUG.
 */
fun EinstiegsInformationen?.useSeatsFromEinstiegsInfo(): Boolean {
    return this?.umreserviert != null
            && this.umreserviert != EinstiegsInformationen.Umreserviert.NEIN
}
