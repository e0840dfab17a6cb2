/*
 * Pairs an optional Lorneno trip with an optional priced Verbindung, both defaulting to null.
 */
package db.vendo.android.vendigator.domain.model.reise

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung

data class UpgradeAngebotAntwort(
    val auftragsbezogeneReise: Lorneno? = null,
    val bepreisteVerbindung: Verbindung? = null,
)
