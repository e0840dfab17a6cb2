/*
 * Suspend function object with a CoroutineScope receiver that loads a Warenkorb for one
 * KatalogAngebot through the view model's use cases, wrapped in DelayUtils.withDuration with a
 * timeout read from RemoteConfig.
 */
package db.vendo.android.vendigator.presentation.katalog

import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebot

import concurrency.DelayUtils

import config.RemoteConfig

import kotlinx.coroutines.CoroutineScope

import warenkorb.WarenkorbRequest

internal class KatalogAngebotLoadCoroutine(
    private val angebot: KatalogAngebot,
    private val model: KatalogKonfigurationViewModel
) : suspend CoroutineScope.() -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        DelayUtils.withDuration(RemoteConfig.Companion.timeoutMillis()) {
            // The request carries a one-element list holding only this Angebot's context.
            model.warenkorbUseCases
                .loadWarenkorb(WarenkorbRequest.FromAngebotsKontexte(listOf(angebot.angebotsKontext)))
        }
}
