package db.vendo.android.vendigator.view.quameza

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import java.util.UUID

/**
 * The journey settings screen (ReiseEinstellungenFragment) that QuameZaActivity opens for
 * createReiseEinstellungenIntent, with the arguments its newInstance writes. ReiseEinstellungenFragment is not in
 * the build yet (its compose screen and ReiseViewModel are pending), so it is named by its class name.
 */
object QuameZaFragments {
    private const val REISE_EINSTELLUNGEN_FRAGMENT = "db.vendo.android.vendigator.view.quameza.ReiseEinstellungenFragment"

    fun reiseEinstellungen(kuwuId: String?, reisekettenUuid: UUID?): Fragment =
        FragmentFactory().instantiate(QuameZaFragments::class.java.classLoader!!, REISE_EINSTELLUNGEN_FRAGMENT).apply {
            arguments = bundleOf("EXTRA_KUWU_ID" to kuwuId, "EXTRA_REISEKETTEN_UUID" to reisekettenUuid)
        }
}
