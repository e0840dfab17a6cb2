/*
 * Displays alternative connections for one travel chain, identified by a UUID passed in the
 * fragment arguments, and renders the view model's search state as a result list, a loading
 * spinner or an error panel. newInstance packs the UUID, a TravelPreference and the class name
 * into arguments. onCreateView registers the observers, then onViewCreated reads the arguments,
 * wires the list, passes the preference on and requests the journey and its alternatives.
 * Navigation states either hand a chosen alternative to the host activity or launch a
 * reauthentication intent whose result retries the search or leaves the screen.
 */
package db.vendo.android.vendigator.view.alternativensuche

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import miveto.MiveToResult
import miveto.MiveToViewModel
import miveto.OpenAlternativeState
import miveto.TravelPreference
import app.ui.binding2.AlternativenSucheBinding as FragmentAlternativenSucheBinding
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import de.hafas.android.db.huawei.R
import ui.extensions.viewBindingLazy
import navigation.DeviceAuthIntents
import java.util.UUID
import app.beldalin.ui.ConnectionSummary
import beldalin.TripListAdapter
import app.support2.fromHtml

class AlternativenSucheListFragment : AlternativenSucheListBaseFragment() {

    companion object {

        private const val BUNDLE_REISEKETTEN_ID = "AlternativenSucheFragment_REISEKETTEN_ID"
        private const val BUNDLE_CONTEXT = "AlternativenSucheFragment_CONTEXT"
        private const val BUNDLE_KLASSE = "AlternativenSucheFragment_KLASSE"

        /**
         * The class is stored by its enum name and read back with valueOf in the klasse getter.
         * The 2 passed to Bundle is only an initial capacity, so the third entry still fits.
         */
        fun newInstance(rkUuid: UUID, context: TravelPreference, klasse: Klasse) =
                AlternativenSucheListFragment().apply {
                    arguments = Bundle(2).apply {
                        putSerializable(BUNDLE_REISEKETTEN_ID, rkUuid)
                        putSerializable(BUNDLE_CONTEXT, context)
                        putString(BUNDLE_KLASSE, klasse.name)
                    }
                }
    }

    val viewModel: MiveToViewModel by viewModels<MiveToViewModel>()

    private val adapter = TripListAdapter()
    private val binding: FragmentAlternativenSucheBinding by viewBindingLazy<FragmentAlternativenSucheBinding>()

    /**
     * Set only in onViewCreated, and only when the arguments hold a UUID. The reload and
     * reauthentication handlers read it, so they must run after that point, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rkUuid: UUID

    /**
     * Re-reads the arguments on every access and falls back to KLASSE_2 when no name is stored. A
     * stored "KLASSE_1" maps to Klasse.KLASSE_1, while a name the enum lacks makes valueOf throw
     * IllegalArgumentException.
     */
    private val klasse   get() = arguments?.getString(BUNDLE_KLASSE)?.let { Klasse.valueOf(it) } ?: Klasse.KLASSE_2

    private fun observeNavigation() {
        // when is used as a statement here, so any other OpenAlternativeState is ignored.
        viewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                is OpenAlternativeState.OpenAlternativeDetails -> {
                    openSearchActivity(it.rkUuid, it.verbindungsId, it.klasse)
                }
                is OpenAlternativeState.StartConfirmPasswordSyncState -> {
                    launchLocationRequest()
                }
            }
        }
    }

    private fun observeViewState() {
        viewModel.searchState.observe(viewLifecycleOwner) {
            // Each emission updates the destination only when chain info is present, always
            // updates the next stop, and then shows exactly one of six panels for the search
            // result.
            it.reisekettenInfo?.let { dest -> showDestination(dest) }

            showNextStop(it.alternativeStartLocation)
            when (val state = it.searchResult) {
                is MiveToResult.Success            -> showResults(state.alternativen)
                is MiveToResult.NoSearchResult        -> showNoResults()
                is MiveToResult.NetworkError          -> showNoInternet()
                is MiveToResult.GenericError          -> showUnknownError()
                is MiveToResult.NoAlternativesError   -> showNoAlternatives()
                is MiveToResult.Loading               -> showLoading()
            }
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Both observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and added again when it is recreated.
        observeNavigation()
        observeViewState()
        return inflater.inflate(R.layout.fragment_alternativen_suche, container, false)
    }


    override fun onStart() {
        super.onStart()
        // The view model is started and stopped with the visible lifecycle. Stop is called before
        // super so it runs while the fragment is still started.
        viewModel.start()
    }

    override fun onStop() {
        viewModel.stop()
        super.onStop()
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // API 33 offers the typed getSerializable. On older versions the safe cast turns a
            // wrong type into null instead of throwing.
            val uuid = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(BUNDLE_REISEKETTEN_ID, UUID::class.java)
            } else {
                it.getSerializable(BUNDLE_REISEKETTEN_ID) as? UUID
            }

            // Returning here leaves the list unwired and sends no requests, so the screen stays as
            // inflated.
            if (uuid == null) {
                return
            }
            rkUuid = uuid

            binding.resultList.layoutManager = LinearLayoutManager(context)
            binding.resultList.adapter = adapter
            adapter.setHeaderAction { viewModel.showErrorMessage(it as String) }
            arguments?.let { bundle ->
                val context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(BUNDLE_CONTEXT, TravelPreference::class.java)
                } else {
                    bundle.getSerializable(BUNDLE_CONTEXT) as? TravelPreference
                }

                // The preference is forwarded only when present. Otherwise the view model keeps
                // whatever context it already has.
                if (context != null) {
                    viewModel.setContext(context)
                }
            }
            // Captured once, so this reload listener uses the class read at this moment.
            val klasse = klasse
            binding.errorContainer.actionButton.setOnClickListener { onReloadClicked(klasse, it) }
            // The journey is opened before the alternatives are requested for the same chain and
            // class.
            viewModel.openJourney(rkUuid)
            viewModel.openAlternativeDetails(rkUuid, klasse)
        }
    }

    private fun onReloadClicked(klasse: Klasse, view: View) {
        viewModel.openAlternativeDetails(rkUuid, klasse)
    }

    private fun openSearchActivity(rkUuid: UUID, verbindungsId: String, klasse: Klasse) {
        val activity = activity
        // Only an AlternativenSucheActivity host can show the details. With any other host, the
        // selection is silently ignored.
        if (activity is AlternativenSucheActivity) {
            activity.showAlternativenDetails(rkUuid, verbindungsId, viewModel.context, klasse)
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onLocationResult(it)
    }

    private fun showNextStop(start: String) {
        // The formatted string is passed through fromHtml so any markup in it is rendered.
        binding.topText.setText(getString(R.string.alternativeNextStop, start).fromHtml())
    }

    private fun showResults(alternativen: List<*>) {
        adapter.submitList(alternativen)
        // Jumps back to the first item so a newly submitted list starts at the top.
        binding.resultList.scrollToPosition(0)
        binding.errorContainer.root.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.resultList.visibility = View.VISIBLE
    }

    private fun showStatus(
            @DrawableRes image: Int,
            @StringRes title: Int,
            @StringRes text: Int
    ) {
        binding.resultList.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.errorContainer.root.visibility = View.VISIBLE

        binding.errorContainer.actionButton.visibility = View.VISIBLE
        // Restores the reload button (the layout's text) that showNoAlternatives turns into a back button.
        binding.errorContainer.actionButton.setText(R.string.retry)
        // Unlike the listener in onViewCreated, this one reads the klasse getter at click time.
        binding.errorContainer.actionButton.setOnClickListener { onReloadClicked(klasse, it) }
        binding.errorContainer.iconView.setImageResource(image)
        binding.errorContainer.titleView.text = getString(title)
        binding.errorContainer.subtitleView.text = getString(text)
    }

    fun showUnknownError() {
        showStatus(
                R.drawable.ic_illu_error_noresults,
                R.string.alternativenSucheNoResultHeadline,
                R.string.errorMsgUnknown
        )
    }


    fun showNoInternet() {
        showStatus(
                R.drawable.ic_illu_nointernet,
                R.string.errorMsgNoConnection,
                R.string.connectionErrorMessage
        )
    }

    private fun showNoAlternatives() {
        showStatus(
                R.drawable.ic_illu_error_noresults,
                R.string.alternativenSucheNoAlternatives,
                R.string.alternativenSucheUseCurrentConnection
        )
        // This state reuses the reload button as a back button. Its text and click listener
        // replace the reload handler set in onViewCreated, and later showStatus calls restore
        // the reload text and handler.
        binding.errorContainer.actionButton.setText(R.string.back)
        // Triggers the same back handling as the system back gesture, including any registered
        // callbacks.
        binding.errorContainer.actionButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    private fun showNoResults() {
        showStatus(
                R.drawable.ic_illu_error_noresults,
                R.string.alternativenSucheNoResultHeadline, R.string.alternativenSucheNoResultMessage
        )
    }

    fun showLoading() {
        // Hides both the list and the error panel so the spinner is the only visible state.
        binding.resultList.setVisibility(View.GONE)
        binding.errorContainer.root.visibility = View.GONE
        binding.progress.setVisibility(View.VISIBLE)
    }

    private fun showDestination(dest: ConnectionSummary) {
        binding.destinationText.text = getString(R.string.alternativeToDestination, dest.destinationName)
    }

    fun launchLocationRequest() {
        // The reauthentication intent's outcome arrives in onLocationResult through the launcher
        // registered above.
        activityResultLauncher.launch(
                DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext())
        )
    }

    private fun onLocationResult(result: ActivityResult) {
        // RESULT_OK repeats the alternatives request with the current class. Any other code,
        // including cancellation, performs a back press.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.openAlternativeDetails(rkUuid, klasse)
        } else {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
