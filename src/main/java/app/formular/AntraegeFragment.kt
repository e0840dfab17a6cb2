/*
 * Shows a list of requests whose IDs arrive through the fragment arguments that newInstance
 * builds. When the view is created, the adapter is attached, the results LiveData is observed and
 * a click is tracked. The stored IDs are then handed to the view model. Each list the view model
 * emits replaces the adapter's contents in full.
 */
package app.formular

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.cyvevio.CyvevioViewModel
import ui.extensions.viewBindingLazy
import app.ui.binding2.FgrRequestListBinding as FragmentFgrAntraegeBinding
import app.antrag.HashtagItem as Antrag
import de.hafas.android.db.huawei.R

class AntraegeFragment : InjectableFragment(R.layout.fragment_fgr_antraege) {

    private val viewModel: CyvevioViewModel by viewModels()

    private val adapter: AntragListAdapter = AntragListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.requestList.adapter = adapter

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view registers a single new one.
        viewModel.results.observe(viewLifecycleOwner) { submitList(it) }

        viewModel.trackCyvevioClick()

        // Without arguments or a list under the key, updateAntraege is skipped; an empty list is
        // still passed through.
        arguments?.getStringArrayList(EXTRA_ANTRAEGE)?.also { ids ->
            viewModel.updateAntraege(ids)
        }
    }

    private fun submitList(list: List<Antrag>) {
        adapter.setItems(list)
        // The whole list is redrawn on every emission.
        adapter.notifyDataSetChanged()
    }

    companion object {

        const val EXTRA_ANTRAEGE = "fgrAntragIds"

        fun newInstance(antragIds: List<String>): AntraegeFragment {
            return AntraegeFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(
                        EXTRA_ANTRAEGE,
                        arrayListOf<String>().apply {
                            addAll(antragIds)
                        }
                    )
                }
            }
        }
    }

    // Bound to the view lifecycle, so a recreated view gets a fresh binding
    private val binding: FragmentFgrAntraegeBinding by viewBindingLazy<FragmentFgrAntraegeBinding>()
}
