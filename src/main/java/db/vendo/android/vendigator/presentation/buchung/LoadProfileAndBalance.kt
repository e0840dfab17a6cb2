/*
 * Loads balance, points account and customer info one after another from the model's repositories
 * and stores each result in an AtomicReference owned by the caller, so the caller reads the values
 * from there.
 */
package db.vendo.android.vendigator.presentation.buchung

import db.vendo.android.vendigator.domain.model.kunde.KundenProfil
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class LoadProfileAndBalance(
    private val saldo: AtomicReference<Saldo?>,
    private val model: TicketkaufViewModel,
    private val punkte: AtomicReference<Punktekonto?>,
    private val profil: AtomicReference<KundenProfil?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saldo.set(model.peltelinRepository.saldo())
        punkte.set(model.peltelinRepository.punktekonto())
        val info = model.kundeRepository.kundenInfo()
        // A null info, a null profile list or an empty list all leave profil holding null; only
        // the first profile is kept.
        profil.set(info?.kundenProfile?.firstOrNull())
    }
}
