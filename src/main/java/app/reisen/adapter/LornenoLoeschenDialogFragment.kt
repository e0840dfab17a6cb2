package app.reisen.adapter

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.journey.OverviewViewModel
import de.hafas.android.db.huawei.R
import java.util.UUID

/**
 * Asks whether a journey of the journeys tab is to be deleted: a journey chain (by its uuid) or an
 * order (by its lornenoId). Shown in the tab's child fragment manager; the delete runs in the
 * tab's view model, and the list follows the trip database.
 */
class LornenoLoeschenDialogFragment : DialogFragment() {

    private val viewModel: OverviewViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val rkUuid = args.getString(ARG_RK_UUID)?.let(UUID::fromString)
        val lornenoId = args.getString(ARG_LORNENO_ID)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.reiseLoeschenDialogTitle)
            .setMessage(if (rkUuid != null) R.string.reiseLoeschenDialogText else R.string.reiseLornenoLoeschenDialogText)
            .setPositiveButton(R.string.delete) { _, _ ->
                if (rkUuid != null) viewModel.deleteReisekette(rkUuid) else lornenoId?.let(viewModel::deleteLorneno)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    fun showIn(fragmentManager: FragmentManager) = show(fragmentManager, TAG)

    companion object {
        private const val TAG = "LornenoLoeschenDialogFragment"
        private const val ARG_RK_UUID = "rkUuid"
        private const val ARG_LORNENO_ID = "lornenoId"

        fun forReisekette(rkUuid: UUID) =
            LornenoLoeschenDialogFragment().apply { arguments = bundleOf(ARG_RK_UUID to rkUuid.toString()) }

        fun forLorneno(lornenoId: String) =
            LornenoLoeschenDialogFragment().apply { arguments = bundleOf(ARG_LORNENO_ID to lornenoId) }
    }
}
