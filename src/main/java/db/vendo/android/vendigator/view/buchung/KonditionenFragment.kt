/*
 * Shows the conditions of one reservation position on a booking screen. newInstance stores the
 * position index and the position in the arguments. onViewCreated attaches the three injected
 * adapters to their lists, reads those arguments, observes the view model's result LiveData and
 * asks the view model for that position. onStart calls start() on every start. Each
 * ConditionsUiModel that arrives goes through bindUiModel, which fills the header and the
 * conditions list and shows or hides the partial-price, information and route sections depending
 * on their content.
 */
package db.vendo.android.vendigator.view.buchung

import adapters.InformationenAdapter
import adapters.KonditionenAdapter
import adapters.TeilpreisAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import db.vendo.android.vendigator.databinding.FragmentKonditionenBinding
import de.hafas.android.db.huawei.R
import extensions.gone
import extensions.viewBindingLazy
import extensions.visible
import javax.inject.Inject
import logging.AppLogger
import app.ticketui.ConditionsUiModel
import app.booking5.WeldeRenView
import app.booking5.KonditionenViewModel

class KonditionenFragment : BuchungLayoutFragment(R.layout.fragment_konditionen) {

    /**
     * Declared as WeldeRenView but created as a KonditionenViewModel scoped to this fragment.
     */
    val viewModel: WeldeRenView by viewModels<KonditionenViewModel>()

    /**
     * Binds lazily through requireView() and is tied to viewLifecycleOwner, so it can only be used
     * from onViewCreated until the view is destroyed.
     */
    private val binding by viewBindingLazy(
        { FragmentKonditionenBinding.bind(requireView()) },
        { viewLifecycleOwner }
    )

    /**
     * All three adapters must be injected before onViewCreated runs; reading an unset lateinit
     * property throws.
     */
    @Inject
    lateinit var konditionenAdapter: KonditionenAdapter

    @Inject
    lateinit var teilpreisAdapter: TeilpreisAdapter

    @Inject
    lateinit var informationenAdapter: InformationenAdapter

    override fun onStart() {
        super.onStart()

        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.konditionenList.adapter = konditionenAdapter
        binding.teilpreisInfos.adapter = teilpreisAdapter
        binding.informationenList.adapter = informationenAdapter

        // getInt returns 0 when the key is missing or holds null, so these values are null only
        // when there are no arguments at all. For example, newInstance(null, null) reads back here
        // as 0 and 0.
        val reservierungsPositionIdx = arguments?.getInt("KEY_RESERVIERUNGS_POSITION_IDX")
        val reservierungsPosition = arguments?.getInt("KEY_RESERVIERUNGS_POSITION")

        // Without arguments there is nothing to show, so the screen is closed
        if (reservierungsPositionIdx == null) {
            AppLogger.d("Unable to receive KonditionenTyp from arguments")
            activity?.finish()
            return
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and bindUiModel
        // never touches a dead binding.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { uiModel ->
            bindUiModel(uiModel)
        }

        viewModel.showAngebotPosition(reservierungsPositionIdx, reservierungsPosition)
    }

    /**
     * Null and empty lists both hide the section and its shadow. A non-empty list goes to the
     * adapter as given, null entries included.
     */
    private fun updateInformationList(informations: List<String?>?) {
        if (informations?.isNotEmpty() == true) {
            binding.informationenShadow.visibility = View.VISIBLE
            binding.informationenLayout.visibility = View.VISIBLE
            informationenAdapter.setItems(informations)
            informationenAdapter.notifyDataSetChanged()
        } else {
            binding.informationenShadow.visibility = View.GONE
            binding.informationenLayout.visibility = View.GONE
        }
    }

    fun bindUiModel(uiModel: ConditionsUiModel) {
        binding.konditionenHeader.text = uiModel.designation
        konditionenAdapter.setItems(uiModel.conditions)
        konditionenAdapter.notifyDataSetChanged()

        // The adapter is refreshed before the section and its shadow are made visible; an empty
        // list hides both.
        if (uiModel.partialPriceInfos.isEmpty()) {
            binding.teilpreisInfosLayout.visibility = View.GONE
            binding.teilpreisInfosShadow.visibility = View.GONE
        } else {
            teilpreisAdapter.setItems(uiModel.partialPriceInfos)
            teilpreisAdapter.notifyDataSetChanged()
            binding.teilpreisInfosLayout.visibility = View.VISIBLE
            binding.teilpreisInfosShadow.visibility = View.VISIBLE
        }

        updateInformationList(uiModel.informations)

        // A non-null route text shows the route row with a green check icon and no title. A null
        // route text hides the row and its shadow.
        uiModel.routeText?.let { routeText ->
            binding.buchungsDetailsReisestreckeLayout.visible()
            binding.buchungsDetailsReisestreckeShadow.visible()
            binding.reisestrecke.icon.setImageResource(R.drawable.ic_check_light_green)
            binding.reisestrecke.angebotsDetailsKonditionTitle.gone()
            binding.reisestrecke.text.text = routeText
        } ?: run {
            binding.buchungsDetailsReisestreckeLayout.gone()
            binding.buchungsDetailsReisestreckeShadow.gone()
        }
    }

    companion object {
        /**
         * Either value may be null; bundleOf stores the null, which onViewCreated reads back as 0.
         */
        fun newInstance(reservierungsPositionIdx: Int?, reservierungsPosition: Int?) = KonditionenFragment().apply {
            arguments = bundleOf(
                "KEY_RESERVIERUNGS_POSITION_IDX" to reservierungsPositionIdx,
                "KEY_RESERVIERUNGS_POSITION" to reservierungsPosition
            )
        }
    }
}
