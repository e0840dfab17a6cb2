/*
 * Renders a multi-trip card's tarifgeber through its toString.
 */
package app.travel

import db.vendo.android.vendigator.domain.model.mfk.Mehrfahrtenkarte

class TarifgeberFormatter {

    operator fun invoke(mf: Mehrfahrtenkarte): CharSequence =
        mf.tarifgeber.toString()

}
