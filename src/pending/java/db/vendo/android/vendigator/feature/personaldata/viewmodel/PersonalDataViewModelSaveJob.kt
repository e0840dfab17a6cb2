/*
 * Gets customer data for the given context and maps it, together with basket and customer
 * information, into a UI model. It then publishes the resulting UI state and finally signals that
 * the data is loaded.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel

import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten
import kotlinx.coroutines.CoroutineScope

import util.kundenStatusOf

internal class PersonalDataViewModelSaveJob(
    private val context: PersonalDataContext,
    private val model: PersonalDataViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Booking for another person uses data held by the view model; all other contexts load it
        val customerData: KundenDaten = when (context) {
            PersonalDataContext.PELTELIN -> model.loadKundenDaten()
            PersonalDataContext.BOOK_FOR_ANOTHER_PERSON,
            PersonalDataContext.BOOK_FOR_ANOTHER_PERSON_BUCHUNGSPARAMETER -> model.kundenDatenForAnotherPerson()
            PersonalDataContext.RENREVEL_PROFIL -> model.loadKundenDaten()
            PersonalDataContext.RENREVEL_BUCHUNG -> model.loadKundenDaten()
        }
        // The identification parameters are null when there is no basket, and the mapper receives
        // that null as it is.
        model.updateUiModel(
            model.uiMapper().map(
                context,
                customerData,
                model.warenkorbRepository().getWarenkorb()?.identifikationsParameter,
                model.warenkorbRepository().getKundenIdentifikation(),
                kundenStatusOf(model.kundenInfo())
            )
        )
        // This runs after updateUiModel, so the published state is read after the update, and
        // onDataLoaded is called last.
        model.uiState().o(model.currentUiState())
        model.onDataLoaded()
    }
}
