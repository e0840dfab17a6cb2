/*
 * Drives a screen that adds or edits a location or route favorite, where the view model owns the
 * state and this fragment renders it and forwards user input. The mode comes from a FavoriteAction
 * that a companion factory stores under "callContext" in the arguments. onViewCreated hands that
 * action to the view model and shows the delete button or the end-location button to match. In
 * onCreate the fragment observes five LiveData streams: field errors, favorite details, navigation
 * actions, errors for dialogs and a progress flag. Three activity-result launchers bring results
 * back from the location search and from login, and each forwards to the view model only on
 * RESULT_OK.
 */
package app.favorites4

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import app.ui.binding2.FavoritesEditBinding as FragmentEditFavoritBinding
import db.vendo.android.vendigator.view.locationsearch.LocationSearchActivity
import db.vendo.android.vendigator.view.main.MainActivity

import de.hafas.android.db.huawei.R

import app.favorite.FavoriteAction
import app.favorite.FavoriteError
import app.favorite.FavoritesView
import app.favorite.NavigationAction
import app.favorite.RennoZoDetailsViewModel

import app.ui.common.ProgressDialogFragment
import app.ui.model.FavoriteDetailsContentModel

import navigation.DeviceAuthIntents

import android.widget.TextView
import ui.extensions.hide
import ui.extensions.hideKeyboard
import ui.extensions.setErrorResource
import ui.extensions.show
import ui.extensions.toVisibility
import ui.extensions.viewBinding

/**
 * UI-Komponente zum Anlegen und Bearbeiten von Orts- und Streckenfavoriten.
 */
class EditFavoriteFragment : EditFavoriteFragmentBase(R.layout.fragment_edit_favorit) {

    /**
     * The declared type is FavoritesView, while viewModels creates a RennoZoDetailsViewModel
     * scoped to this fragment, so the instance survives configuration changes and every call below
     * goes through FavoritesView.
     */
    val viewModel: FavoritesView by viewModels<RennoZoDetailsViewModel>()
    private val binding by viewBinding(FragmentEditFavoritBinding::bind)


    /**
     * Used for InvalidTokenAction when no delete is pending; after a successful login it calls
     * onClose, the same call the toolbar's done button makes. A cancelled login does nothing.
     */
    private val confirmLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                viewModel.onClose()
            }
        }

    /**
     * Counterpart of confirmLauncher for InvalidTokenAction with deleteFavorite set: on RESULT_OK
     * it calls onBackNavigation, the call the delete button makes.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                viewModel.onBackNavigation()
            }
        }

    /**
     * Launched by openLocationSearch. Both extras are read with safe calls, so a result with no
     * data or missing extras passes a null id or name to onEditFavorite. Any result other than
     * RESULT_OK is ignored.
     */
    private val locationSearchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ activityResult ->
        if(activityResult.resultCode == Activity.RESULT_OK){
            val locationId =  activityResult.data?.getStringExtra("result_location_id_dest")
            val locationName =  activityResult.data?.getStringExtra("result_location_name_dest")
            viewModel.onEditFavorite(locationId, locationName)
        }
    }

    /**
     * Rebuilt from the arguments on every access rather than cached. It throws
     * IllegalStateException when the key is missing or holds something other than a
     * FavoriteAction, so the arguments must come from a companion factory.
     */
    private val callContext: FavoriteAction
        get() {
            // API 33 and up use the typed getSerializable overload, and older releases use the
            // untyped call with a safe cast; both yield null for a missing or wrong value.
            val context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable("callContext", FavoriteAction::class.java)
            } else {
                requireArguments().getSerializable("callContext") as? FavoriteAction
            }
            return context ?: throw IllegalStateException("Call Context has to be provided!")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each streckenState event puts its message resource on the custom name field as an error;
        // a null event leaves the current error in place.
        viewModel.streckenState.observe(this, { event ->
            event?.let { binding.favoritesEditCustomName.setErrorResource(it.messageResId) }
        })

        // Every favorite-details update re-renders all fields, including the name text.
        viewModel.errorState.observe(this) { favorite ->
            renderFavorite(favorite)
        }

        // Navigation actions from the view model either open the search, leave the screen, or send
        // the user to login. For login, deleteFavorite picks the launcher, and so picks which
        // view-model call follows a successful login.
        viewModel.searchState.observe(this, { state ->
            when (state) {
                NavigationAction.SearchTargetLocationAction.INSTANCE -> openLocationSearch()
                is NavigationAction.BackNavigationAction -> handleLocationSelection(
                    state.done,
                    state.primaryLocationId
                )

                is NavigationAction.InvalidTokenAction -> {
                    val loginIntent = DeviceAuthIntents.INSTANCE.createLoginIntent(requireContext(), false)
                    if (state.deleteFavorite) {
                        resultLauncher.launch(loginIntent)
                    } else {
                        confirmLauncher.launch(loginIntent)
                    }
                }
            }
        })

        // Only the no-connection error and the generic error open a dialog, and any other value is
        // ignored. Each dialog button calls clearPending on navigationTarget.
        viewModel.navigationTarget.observe(this, { state ->
            when {
                state is FavoriteError.NoInternetConnectionError -> showConnectionError(state.deleteFavorite)
                state == FavoriteError.GenericError.INSTANCE -> showSystemError()
            }
        })

        // true shows the progress dialog and false dismisses it. Both paths look up the tag in the
        // parent fragment manager first, so a repeated value adds no second dialog and dismisses
        // nothing extra.
        viewModel.favoritesState.observe(this) { inProgress ->
            if (inProgress) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including each return from an activity launched by this fragment.
        viewModel.start()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each branch hands the call context to the view model before it changes any views. Only
        // add mode shows the end-location button, and only the two edit modes show the delete
        // button, which calls onBackNavigation.
        when (callContext) {
            is FavoriteAction.AddFavoriteAction -> {
                viewModel.onAction(callContext)
                binding.favoritesDeleteButton.hide()
                binding.favoritesEditCustomInputEdit.requestFocus()

                binding.favoritesAddEndLocationButton.show()
                binding.favoritesAddEndLocationButton.setOnClickListener {
                    viewModel.onRetry()
                }
            }

            is FavoriteAction.EditLocationFavoriteAction -> {
                viewModel.onAction(callContext)
                binding.favoritesAddEndLocationButton.hide()
                binding.favoritesDeleteButton.show()
                binding.favoritesDeleteButton.setOnClickListener {
                    viewModel.onBackNavigation()
                }
            }

            is FavoriteAction.EditRennoZoAction -> {
                viewModel.onAction(callContext)
                binding.favoritesAddEndLocationButton.hide()
                binding.favoritesDeleteButton.show()
                binding.favoritesDeleteButton.setOnClickListener {
                    viewModel.onBackNavigation()
                }
            }
        }
        // Sets the toolbar once here. renderFavorite calls it again when details arrive, because
        // the add-mode title depends on them.
        updateTitle()
    }

    private fun hideProgressDialog() {
        // Dismisses only when the tagged fragment is a ProgressDialogFragment; if no fragment is
        // found, nothing happens.
        val fragment = parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT")
        if (fragment is ProgressDialogFragment) {
            fragment.dismiss()
        }

    }

    /**
     * The host activity decides how the screen closes. In MainActivity the fragment is popped
     * whatever the arguments are. In LocationSearchActivity a true backNavigation first publishes
     * locationId as a fragment result, and closeSearch always receives the flag. Any other host
     * gets no reaction.
     */
    private fun handleLocationSelection(backNavigation: Boolean, locationId: String?) {
        when (val activity = activity) {
            is MainActivity -> {
                binding.favoritesEditCustomInputEdit.hideKeyboard()
                activity.popPreviousFragment(false)
            }

            is LocationSearchActivity -> {
                if (backNavigation) {
                    binding.favoritesEditCustomInputEdit.hideKeyboard()
                    // Listeners for this request key receive the bundle; a null locationId is
                    // stored as null under "locationId".
                    setFragmentResult(
                        "REQUEST_CODE_LOCATION_SEARCH_FAVORITE",
                        bundleOf("locationId" to locationId)
                    )
                }

                activity.closeSearch(backNavigation)
            }
        }
    }

    private fun openLocationSearch() {
        val intent = LocationSearchActivity.intentFavoriteAdd(requireContext())
        locationSearchLauncher.launch(intent)
    }

    /**
     * updateTitle calls this on every render, and setOnClickListener replaces the earlier
     * listeners instead of stacking them. The back arrow calls onAddClick and the done text button
     * calls onClose.
     */
    private fun setupToolbar(title: Int) {
        binding.toolbar.root.setTitle(title)
        binding.toolbar.root.setNavigationIcon(R.drawable.ic_arrow_back_dark)
        binding.toolbar.root.setNavigationContentDescription(R.string.back)
        // A zero inset places the title directly after the navigation icon.
        binding.toolbar.root.setContentInsetStartWithNavigation(0)

        binding.toolbar.root.setNavigationOnClickListener {
            viewModel.onAddClick()
        }
        binding.toolbar.toolBarTextButton.setText(R.string.done)
        binding.toolbar.toolBarTextButton.setOnClickListener { viewModel.onClose() }
    }

    private fun showProgressDialog() {
        // Any fragment under this tag counts as shown, so a second true from favoritesState adds
        // no second dialog.
        val isDialogShown =
            parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") != null
        if (isDialogShown) return

        ProgressDialogFragment.newInstance(
            R.drawable.avd_register_progress,
            R.string.pleaseWait,
        ).show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
    }

    /**
     * deleteFavorite travels with the error so that retry calls onBackNavigation, as the delete
     * button does, when it is true, and onClose otherwise.
     */
    private fun showConnectionError(deleteFavorite: Boolean) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.errorMsgNoConnection)
            .setMessage(R.string.connectionErrorMessage)
            .setPositiveButton(R.string.errorRetry) { _, _ ->
                viewModel.navigationTarget.clearPending()
                if (deleteFavorite) {
                    viewModel.onBackNavigation()
                } else {
                    viewModel.onClose()
                }
            }
            .setNegativeButton(R.string.ok) { _, _ ->
                viewModel.navigationTarget.clearPending()
            }
            .show()
    }

    /**
     * Offers only a back button, which clears the pending error without retrying.
     */
    private fun showSystemError() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.systemError)
            .setMessage(R.string.internalErrorMessage)
            .setPositiveButton(R.string.back) { _, _ ->
                viewModel.navigationTarget.clearPending()
            }
            .show()
    }

    /**
     * Rendert die übergebene Details eines Favoriten auf die UI Komponenten.
     * Sowohl Station als auch Strecke sind hier behandelt.
     */
    private fun renderFavorite(favorite: FavoriteDetailsContentModel) {

        binding.favoritesPrimaryLocationName.setText(favorite.primaryLocationName)
        // The secondary name view is hidden when the value is null or empty, for example for a
        // favorite with no end location.
        binding.favoritesSecondaryLocationName.setTextOrGone(favorite.secondaryLocationName)
        // Example: in add mode with secondaryLocationId null or "", the button is visible. Once an
        // end-location id is set, or in either edit mode, it is gone.
        binding.favoritesAddEndLocationButton.visibility =
            (favorite.secondaryLocationId.isNullOrEmpty() && callContext is FavoriteAction.AddFavoriteAction).toVisibility()
        binding.favoritesHasSearchOptions.visibility = favorite.showOptionsChangedHint.toVisibility()

        // The block runs only when editText is non-null.
        binding.favoritesEditCustomName.editText?.run {
            // The text is set before this watcher is added, so this watcher does not report the
            // value just loaded.
            setText(favorite.favoriteName)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each change sends the full current text, or null, to onLocationSelected.
                    viewModel.onLocationSelected(s?.toString())
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }
        binding.favoritesEditImageView.setImageResource(favorite.locationTypeIconId)
        // Re-evaluated here because the add-mode title depends on the secondary location id just
        // rendered.
        updateTitle()
    }

    private fun updateTitle() {
        when (callContext) {
            is FavoriteAction.AddFavoriteAction -> {
                // Reads the latest details without observing them. Before the first update the
                // value is null and the title is addFavorit. Example: add mode with a
                // secondaryLocationId of "123" shows rennozo.
                val favoriteDetails = viewModel.errorState.value
                if (favoriteDetails?.secondaryLocationId == null) {
                    setupToolbar(R.string.addFavorit)
                } else {
                    setupToolbar(R.string.rennozo)
                }
            }

            is FavoriteAction.EditLocationFavoriteAction -> {
                setupToolbar(R.string.editFavorit)
            }

            is FavoriteAction.EditRennoZoAction -> {
                setupToolbar(R.string.rennozo)
            }
        }
    }

    /**
     * Each factory stores one FavoriteAction subtype under "callContext", the key the callContext
     * getter reads back; without it the getter throws.
     */
    companion object {

        /**
         * Returns a new instance of the fragment with the provider location id added to the arguments.
         * @param locationId Id of the location which should be added.
         */
        fun newAddInstance(locationId: String) =
            EditFavoriteFragment().apply {
                arguments = addArguments(locationId)
            }

        /**
         * Returns a new instance of the fragment with the provider location id edited in the arguments.
         * @param locationId Id of the location which should be edited.
         */
        fun newEditInstance(locationId: String) =
            EditFavoriteFragment().apply {
                arguments = editArguments(locationId)
            }

        /**
         * Returns a new instance of the fragment with the provider route id edited in the arguments.
         * @param localStreckenId Id of the route which should be edited.
         */
        fun newRouteInstance(localStreckenId: Long) =
            EditFavoriteFragment().apply {
                arguments = routeArguments(localStreckenId)
            }

        /**
         * Creates a bundle to add a new station or route to the favorites.
         */
        private fun addArguments(locationId: String) = bundleOf(
            "callContext" to FavoriteAction.AddFavoriteAction(locationId)
        )

        /**
         * Creates a bundle to edit a station favorite.
         */
        private fun editArguments(locationId: String) = bundleOf(
            "callContext" to FavoriteAction.EditLocationFavoriteAction(locationId)
        )

        /**
         * Creates a bundle to edit a route to the favorites.
         */
        private fun routeArguments(localStreckenId: Long) = bundleOf(
            "callContext" to FavoriteAction.EditRennoZoAction(localStreckenId)
        )
    }

}

/** Shows the text, or hides the view when there is none. */
private fun TextView.setTextOrGone(value: CharSequence?) {
    // The text is assigned before the visibility check, so a null or empty value also clears old
    // text. Example: null clears the text and sets GONE, while "A" shows the view.
    text = value
    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}
