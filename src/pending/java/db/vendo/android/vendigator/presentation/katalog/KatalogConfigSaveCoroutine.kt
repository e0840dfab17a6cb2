/*
 * Parameterless suspend function object that saves a catalogue configuration built from the
 * Rahmen's angebotsId and klasse. It also uses the view model's selectedDate and reisendenProfil,
 * which are read each time it is invoked rather than at construction.
 */
package db.vendo.android.vendigator.presentation.katalog

import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebotsInfoRahmen

import katalogusecase.KatalogUseCaseParams

internal class KatalogConfigSaveCoroutine(
    private val model: KatalogKonfigurationViewModel,
    private val rahmen: KatalogAngebotsInfoRahmen
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = model.katalogUseCases
        .saveKonfiguration(
            KatalogUseCaseParams.SaveKonfiguration(
                rahmen.angebotsId,
                rahmen.klasse,
                model.selectedDate,
                model.reisendenProfil
            )
        )
}
