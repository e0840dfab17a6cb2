/*
 * Shows a train's carriage order screen, with error and loading states. newInstance puts a
 * connection id, a section index and a SupportCategory into the arguments; onViewCreated wires the
 * amenity list and the wagon selection callbacks, then loadArguments hands these values to the
 * view model. Two LiveData streams, observed from onCreate, drive the screen: navigationEvents
 * carries VelderenState to the success, error or loading renderer, and loadingState carries
 * NavigationEvent, which shows a toast. Each renderer sets the visibility of the same containers
 * (progress, frame, header, shadow, error view), and resetViews is the shared starting point for
 * success and errors.
 */
package db.vendo.android.vendigator.view.velderen

import app.velderen.AmenityAdapter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.FragmentVelderenBinding
import de.hafas.android.db.huawei.R
import ui.extensions.hide
import ui.extensions.show
import ui.extensions.viewBinding
import app.navigation3.NavigationEvent
import app.navigation3.SupportCategory
import app.navigation3.VelderenState
import app.navigation3.SupportNavigator
import app.navigation3.VelderenViewModel
import preview.PreviewToast
import app.travel.TrainTypeContent
import app.pellania.CarriageOrderContentModel

class VelderenFragment : VelderenFragmentBase(R.layout.fragment_velderen) {
    companion object {
        /**
         * The three argument keys must match the strings read back in loadArguments, or the screen
         * falls into the system error.
         */
        fun newInstance(verbindungsId: String, abschnittsIndex: Int,
                        screenContext: SupportCategory): VelderenFragment {
            val fragment = VelderenFragment()

            val bundle = Bundle()
            bundle.putString("verbindungsId", verbindungsId)
            bundle.putInt("abschnittsIndex", abschnittsIndex)
            bundle.putSerializable("screenContext", screenContext)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * The property is typed as SupportNavigator, but the instance is created as VelderenViewModel
     * and scoped to this fragment.
     */
    val viewModel: SupportNavigator by viewModels<VelderenViewModel>()
    private val binding: FragmentVelderenBinding by viewBinding()

    private val wagonAdapter = AmenityAdapter()
    private var layoutManager: RecyclerView.SmoothScroller? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.navigationEvents.observe(this) { event ->
            handleEvent(event)
        }

        viewModel.loadingState.observe(this) { uiEvent ->
            handleUiAction(uiEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layoutManager = WagonLayoutManager(requireContext())

        with(binding.velderenAmenities) {
            adapter = wagonAdapter
        }

        // The click gives a wagon value, which first selects that wagon in VelderenView and then
        // scrolls the list; the view lookup is null-guarded, so nothing is selected once the view
        // is gone.
        wagonAdapter.setOnItemClickListener {
            this@VelderenFragment.view?.findViewById<VelderenView>(R.id.velderenView)?.selectWagon(it)
            scrollToWagon(it)
        }

        // A selection made inside VelderenView only scrolls the list; it does not feed back into
        // the adapter's click path.
        binding.velderenView.setOnWagonSelectedListener(::scrollToWagon)

        // This runs last, so the adapter and both listeners are in place before the view model can
        // deliver a state.
        loadArguments()
    }

    private fun handleEvent(state: VelderenState) {
        when (state) {
            is VelderenState.Success -> showVelderen(state.velderenContentModel, state.onVelderenOpenContentDescription)
            is VelderenState.VelderenError -> handleErrorState(state)
            is VelderenState.Loading -> showContent()
        }
    }

    private fun handleErrorState(error: VelderenState.VelderenError) {
        // Every error first runs resetViews, which makes the frames visible, and then the chosen
        // error renderer hides them again and shows the error container.
        resetViews()
        when (error) {
            is VelderenState.VelderenError.ConnectionError -> showConnectionError()
            is VelderenState.VelderenError.GenericError -> showSystemError()
            is VelderenState.VelderenError.NotFoundError -> showNotFoundError()
        }
    }

    private fun handleUiAction(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.NavigateToMainActivity -> showToast()
        }
    }

    private fun loadArguments() {
        val verbindungsId = arguments?.getString("verbindungsId")
        // Bundle.getInt returns 0 for a missing key, so this value is null only when there are no
        // arguments at all.
        val abschnittsIndex = arguments?.getInt("abschnittsIndex")
        if (verbindungsId != null && abschnittsIndex != null) {
            // From API 33 the typed getSerializable is used, and older versions use a safe cast.
            // In both cases a missing or wrongly typed value falls back to AUSKUNFT.
            val screenContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable("screenContext", SupportCategory::class.java)
            } else {
                arguments?.getSerializable("screenContext") as? SupportCategory
            } ?: SupportCategory.AUSKUNFT
            viewModel.openCategory(screenContext, verbindungsId, abschnittsIndex)
        } else {
            // Without an id, the view model is never asked to load, and the user only gets the
            // back action.
            showSystemError()
        }
    }

    private fun scrollToWagon(it: Int) {
        // The whole list is rebound before the position of the target wagon is looked up.
        wagonAdapter.notifyDataSetChanged()
        if (view != null) {
            val wagonIndex = wagonAdapter.indexOfWagon(it)
            // The offset adds the list's own y inside the scroll view to the child's y inside the
            // list, so the target is measured from the scroll content's top. getChildAt returns
            // null for an index with no laid-out child, and then no scroll happens.
            val child = binding.velderenAmenities.getChildAt(wagonIndex) ?: return
            // For example, a list at y 200 and a child at y 150 inside it scroll the outer view to
            // 350.
            val posY: Float = binding.velderenAmenities.y + child.y
            binding.velderenAmenitiesScrollView.smoothScrollTo(0, posY.toInt())
        }
    }

    override fun showSystemError() {
        // The system error's button leaves through the activity's back dispatcher, while the other
        // two errors call closeScreen on the view model.
        binding.velderenProgress.visibility = View.GONE
        binding.velderenFrame.visibility = View.GONE
        binding.velderenHeaderFrame.visibility = View.GONE
        binding.velderenMainShadow.visibility = View.VISIBLE
        binding.errorContainer.root.visibility = View.VISIBLE
        binding.errorContainer.titleView.text = getString(R.string.systemError)
        binding.errorContainer.subtitleView.text = getString(R.string.beldalinErrorlabel)
        binding.errorContainer.iconView.setImageResource(R.drawable.ic_illu_error_noresults)
        binding.errorContainer.actionButton.apply {
            visibility = View.VISIBLE
            text = getString(R.string.back)
            setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun showNotFoundError() {
        binding.velderenProgress.visibility = View.GONE
        binding.velderenFrame.visibility = View.GONE
        binding.velderenHeaderFrame.visibility = View.GONE
        binding.velderenMainShadow.visibility = View.VISIBLE
        binding.errorContainer.root.visibility = View.VISIBLE
        binding.errorContainer.titleView.text = getString(R.string.velderenNotFoundErrorTitle)
        binding.errorContainer.subtitleView.text = getString(R.string.velderenNotFoundErrorMsg)
        binding.errorContainer.iconView.setImageResource(R.drawable.ic_illu_error_noresults)
        binding.errorContainer.actionButton.apply {
            visibility = View.VISIBLE
            text = getString(R.string.errorRetry)
            setOnClickListener {
                viewModel.closeScreen()
            }
        }
    }

    override fun showConnectionError() {
        binding.velderenProgress.visibility = View.GONE
        binding.velderenFrame.visibility = View.GONE
        binding.velderenHeaderFrame.visibility = View.GONE
        binding.velderenMainShadow.visibility = View.VISIBLE
        binding.errorContainer.root.visibility = View.VISIBLE
        binding.errorContainer.titleView.text = getString(R.string.connectionErrorTitle)
        binding.errorContainer.subtitleView.text = getString(R.string.connectionErrorMessage)
        binding.errorContainer.iconView.setImageResource(R.drawable.ic_illu_nointernet)
        binding.errorContainer.actionButton.apply {
            visibility = View.VISIBLE
            text = getString(R.string.errorRetry)
            setOnClickListener {
                viewModel.closeScreen()
            }
        }
    }

    override fun showContent() {
        // This runs for the Loading state: every content and error container is hidden, and only
        // the progress indicator stays visible.
        binding.velderenHeaderFrame.visibility = View.GONE
        binding.velderenFrame.visibility = View.GONE
        binding.velderenMainShadow.visibility = View.GONE
        binding.errorContainer.root.visibility = View.GONE

        binding.velderenProgress.visibility = View.VISIBLE
    }

    override fun showVelderen(contentModel: CarriageOrderContentModel, onVelderenOpenContentDescription: String) {
        resetViews()

        // The action bar title is set only when the model has no title; a non-null title is not
        // applied here.
        if (contentModel.title == null) {
            (activity as? AppCompatActivity)?.supportActionBar?.setTitle(getString(R.string.trainInformation))
        }

        // When headerConnection is null, the header text view is hidden while its surrounding
        // frame stays visible from resetViews.
        if (contentModel.headerConnection != null) {
            with(binding.velderenHeaderInfo) {
                show()
                text = contentModel.headerConnection
            }
        } else {
            binding.velderenHeaderInfo.hide()
        }

        with(binding.velderenView) {
            setContent(contentModel, onVelderenOpenContentDescription)
            visibility = View.VISIBLE
        }

        wagonAdapter.apply {
            // The items are replaced as a whole and then the whole list is redrawn, so no
            // item-level change animations run.
            setItems(contentModel.wagons)
            notifyDataSetChanged()
        }

        updateTrainTypeInfo(contentModel.trainTypeContentModel)
    }

    private fun updateTrainTypeInfo(trainType: TrainTypeContent?) {
        // A null train type hides the whole train type block, so values from an earlier result do
        // not remain on screen.
        if (trainType != null) {
            with(binding.trainTypeInfo) {
                trainTypeText.setText(trainType.name)
                trainTypeIcon.setImageResource(trainType.iconId)
                root.show()
            }
        } else {
            binding.trainTypeInfo.root.hide()
        }
    }

    override fun showToast() {
        // If the fragment is detached and has no context, no toast is shown.
        context?.let { ref ->
            PreviewToast.show(ref)
        }
    }

    override fun resetViews() {
        // This is the base layout for success: error and progress are hidden and the content
        // containers are shown. The error renderers then override this.
        binding.errorContainer.root.visibility = View.GONE
        binding.velderenProgress.visibility = View.GONE
        binding.velderenMainShadow.visibility = View.VISIBLE
        binding.velderenFrame.visibility = View.VISIBLE
        binding.velderenHeaderFrame.visibility = View.VISIBLE
    }
}
