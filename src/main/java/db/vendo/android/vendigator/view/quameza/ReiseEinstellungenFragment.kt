/*
 * Hosts the Compose travel-settings screen in a fragment. It passes the screen an id string and a
 * UUID read from the arguments. It also wires the screen's callbacks to a progress dialog on the
 * parent fragment manager, to back navigation and activity finish, and to a success exit. The
 * success exit sets an OK activity result with a refresh flag, adds a flag and a fragment result
 * when a wiederholende Reise was created, and then navigates back.
 */
package db.vendo.android.vendigator.view.quameza

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ui.compose.createComposeView
import ui.extensions.dismissProgressDialog
import ui.extensions.showProgressDialog
import app.quameza.ReiseEinstellungenScreen
import java.util.UUID

class ReiseEinstellungenFragment : InjectableQuameZaFragment() {

    companion object {
        /**
         * Either value may be null. These keys must match the ones onCreateView reads back.
         */
        fun newInstance(kuwuId: String?, reisekettenUuid: UUID?) = ReiseEinstellungenFragment().apply {
            arguments = bundleOf(
                "EXTRA_KUWU_ID" to kuwuId,
                "EXTRA_REISEKETTEN_UUID" to reisekettenUuid
            )
        }
    }

    /**
     * The refresh extra is always true. The created extra and the fragment result are added only
     * when the flag is true.
     */
    private fun finishReiseEinstellungenFragment(wiederholendeReiseCreated: Boolean) {
        val intent = Intent()
        intent.putExtra("EXTRA_REFRESH_REISEN_RESULT", true)

        if (wiederholendeReiseCreated) {
            intent.putExtra("EXTRA_WIEDERHOLENDE_REISE_CREATED", true)
            // The bundle is empty, so a listener on this key receives only the signal.
            setFragmentResult("REQUEST_KEY_EINSTELLUNGEN_ZUR_REISE", bundleOf())
        }

        // The result is set before navigating back so the activity already carries it if that back
        // press finishes it.
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().onBackPressed()
    }

    private fun hideProgressDialog() {
        parentFragmentManager.dismissProgressDialog()
    }

    private fun showProgressDialog(progress: Int, maxProgress: Int) {
        parentFragmentManager.showProgressDialog(progress, maxProgress)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val kuwuId: String? = arguments?.getString("EXTRA_KUWU_ID")
        val reisekettenUuid = arguments?.let {
            // On API 33 and later the typed getter is used. Older versions use the untyped call
            // with a safe cast, so a value of another type becomes null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable(
                    "EXTRA_REISEKETTEN_UUID",
                    UUID::class.java
                )
            else it.getSerializable("EXTRA_REISEKETTEN_UUID") as? UUID
        }
        return createComposeView(requireContext()) {
            // The onBackPressed and finish references bind to this activity. The progress and
            // success callbacks stay on the fragment.
            with(requireActivity()) {
                ReiseEinstellungenScreen(
                    reiseId = kuwuId,
                    reiseUuid = reisekettenUuid,
                    showProgressDialog = ::showProgressDialog,
                    hideProgressDialog = ::hideProgressDialog,
                    navigateUp = ::onBackPressed,
                    finishActivity = ::finish,
                    navigateUpWithSuccess = ::finishReiseEinstellungenFragment
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This closes any progress dialog the screen left open on the parent fragment manager.
        hideProgressDialog()
    }
}
