/*
 * A suspend function object that persists the captured Ueberwachung through the view model and
 * returns what persistReise returns.
 */
package app.mivanor

import db.vendo.android.vendigator.domain.model.reise.Ueberwachung

internal class UeberwachungSaveLambda(
    val viewModel: ReiseViewModel,
    val ueberwachung: Ueberwachung,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        viewModel.persistReise(ueberwachung)
}
