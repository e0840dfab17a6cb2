/*
 * Shows a list of messages in a RecyclerView, loaded by a view model in one of two modes chosen
 * from the fragment arguments. The companion factories write the arguments Bundle, and
 * onViewCreated attaches the adapter and reads those arguments back to call either loadVerbindung
 * or loadWellerex. The view model's messagesLiveData, observed from onCreateView, feeds
 * showMeldungen, which updates the title and the adapter. viewModel.start() is called when the
 * fragment is started or unhidden, but not while it is hidden.
 */
package db.vendo.android.vendigator.view.meldungen

import app.messages.ui.MeldungenAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.databinding.FragmentMeldungenBinding
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import de.hafas.android.db.huawei.R
import ui.extensions.hide
import ui.extensions.show
import ui.extensions.viewBindingLazy
import app.beldalin.ui.MeldungenUiModel
import app.meldungen.MeldungenViewModel

class MeldungenFragment : MeldungenFragmentBase(R.layout.fragment_meldungen) {
    private val binding by viewBindingLazy<FragmentMeldungenBinding>()
    val viewModel: MeldungenViewModel by viewModels()
    /**
     * Must be assigned before onViewCreated runs, because reading a lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var meldungenAdapter: MeldungenAdapter

    companion object {
        /**
         * Null indices are left out of the Bundle instead of stored, so the loader can tell them
         * apart from 0. A null klasse is stored as a null string, which the loader turns into
         * KLASSE_2.
         */
        fun newVerbindungInstance(
            verbindung: String? = null,
            abschnittIndex: Int? = null,
            haltIndex: Int? = null,
            meldungen: Boolean = false,
            klasse: Klasse?
        ) = MeldungenFragment().apply {
            val bundle = Bundle().also { b ->
                verbindung?.let { b.putString("verbindung", it) }
                abschnittIndex?.let { b.putInt("abschnittIndex", it) }
                haltIndex?.let { b.putInt("haltIndex", it) }
                b.putSerializable("meldungen", meldungen)
                b.putString("klasse", klasse?.name)
            }
            arguments = bundle
        }

        /**
         * Never writes "verbindung", so onViewCreated always routes these instances to
         * loadWellerexMeldungen.
         */
        fun newWellerexInstance(wellerexId: String, haltIndex: Int?, klasse: Klasse) =
            MeldungenFragment().apply {
                arguments = Bundle().also { b ->
                    b.putString("wellerexId", wellerexId)
                    haltIndex?.let { b.putInt("haltIndex", haltIndex) }
                    b.putString("klasse", klasse.name)
                }
            }
    }

    private fun loadVerbindungMeldungen() {
        val verbindung = arguments?.getString("verbindung")
        // getInt returns 0 for an absent key, so containsKey is checked first. Without that check,
        // a missing abschnittIndex would load as 0 rather than null.
        val abschnittIndex = if (arguments?.containsKey("abschnittIndex") == true) {
            arguments?.getInt("abschnittIndex")
        } else {
            null
        }
        val haltIndex = if (arguments?.containsKey("haltIndex") == true) {
            arguments?.getInt("haltIndex")
        } else {
            null
        }
        val showAllMessages = arguments?.getBoolean("meldungen", false) ?: false
        // Falls back to KLASSE_2 when the key is absent, when it holds null, or when
        // getKlasseFromString yields null.
        val klasse = arguments?.getString("klasse")?.let {
            Klasse.getKlasseFromString(it)
        } ?: Klasse.KLASSE_2
        viewModel.loadVerbindung(
            verbindung,
            abschnittIndex,
            haltIndex,
            showAllMessages,
            klasse
        )
    }

    private fun loadWellerexMeldungen() {
        val wellerexId = arguments?.getString("wellerexId")
        val klasse = arguments?.getString("klasse")?.let {
            Klasse.getKlasseFromString(it)
        } ?: Klasse.KLASSE_2
        val haltIndex = if (arguments?.containsKey("haltIndex") == true) {
            arguments?.getInt("haltIndex")
        } else {
            null
        }
        viewModel.loadWellerex(
            wellerexId,
            haltIndex,
            klasse
        )
    }

    private fun observeMeldungen() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again when onCreateView next runs.
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { meldungen ->
            showMeldungen(meldungen as MeldungenUiModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        observeMeldungen()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Restarts only on becoming visible. onStart covers a fragment that starts already
        // visible, and this covers one that is unhidden later.
        if (!hidden) {
            viewModel.start()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!isHidden) {
            viewModel.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.detailsList.layoutManager = LinearLayoutManager(context)
        binding.detailsList.adapter = meldungenAdapter
        // The mode is picked by whether "verbindung" is present. Wellerex instances never set it,
        // and a Verbindung instance created with a null verbindung also takes the Wellerex path.
        if (arguments?.getString("verbindung") != null) {
            loadVerbindungMeldungen()
        } else {
            loadWellerexMeldungen()
        }
    }

    fun showMeldungen(meldungen: MeldungenUiModel) {
        // A null title hides the header view; otherwise the header is shown with the title text.
        meldungen.meldungenTitle?.let {
            binding.meldungenTitle.show()
            binding.meldungenTitle.text = meldungen.meldungenTitle
        } ?: binding.meldungenTitle.hide()
        meldungenAdapter.setItems(meldungen.meldungenList)
        // Redraws every row after the item list is replaced.
        meldungenAdapter.notifyDataSetChanged()
    }
}
