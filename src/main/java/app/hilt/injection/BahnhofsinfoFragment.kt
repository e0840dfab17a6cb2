/*
 * Shows a station's details as a Compose screen, driven by a view model that receives the
 * arguments passed through newInstance. The fragment observes the view model's navigation events
 * and turns them into activity calls or fragment transactions. It also keeps a favorites menu in
 * step with the saved-favorite state and feeds device location updates into the view model. Use
 * newInstance to create it, because onCreateView fails without both arguments.
 */
package app.hilt.injection

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import jalledor.JalledorConnectionUiModel
import jalledor.JalledorModelFromBelvavik
import app.jalledor.JalledorFragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import app.ui.common.ProgressDialogFragment
import ui.compose.createComposeView
import app.connection.BeldalinTarget
import dagger.hilt.android.AndroidEntryPoint
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.view.verbindungsdetails.wellerex.WellerexFragment
import de.hafas.android.db.huawei.R
import app.ui.view.ToastHelper
import app.favorites3.StationContract
import favorites.StationEvent
import app.favorites3.StationViewModel
import app.favorites3.StationViewState
import caldatix.StationDetailMode
import javax.inject.Inject
import location.FusedLocationHandler
import app.mapper.LocationMappers
import navigation.MainActivityIntents
import app.station.StationDetailsUiModel
import app.belvavik.compose.BelvavikUiKt
import androidx.compose.runtime.currentComposer
import app.support2.NetworkUtils

@AndroidEntryPoint
class BahnhofsinfoFragment : HiltFragmentBase() {

  @Inject
  lateinit var fusedLocationHandler: FusedLocationHandler

  /**
   * The view model is scoped to this fragment and typed as StationContract, so the UI sees only
   * that contract.
   */
  val viewModel: StationContract by viewModels<StationViewModel>()

  /**
   * Handles one navigation event at a time from navigationEvents; any event type not listed is
   * ignored.
   */
  private val eventObserver = Observer<StationEvent> { event ->
    when (event) {
      is StationEvent.ShowJalledor -> showJalledor(event.model)
      is StationEvent.ShowToast -> showToast(event.message)
      is StationEvent.TakeAsStart -> (activity as? MainActivity)?.takeAsStart(event.locationId, event.name)
      StationEvent.ShowDefaultError -> showDefaultError()
      else -> {}
    }
  }

  private val favoritesMenuProvider = object : MenuProvider {

    override fun onPrepareMenu(menu: Menu) {
      // favoriteSaved is nullable: true shows only Remove, false shows only Add, and null (state
      // not known yet) hides both.
      when (viewModel.favoriteSaved.value) {
        true -> {
          menu.findItem(R.id.addFavorite).isVisible = false
          menu.findItem(R.id.removeFavorite).isVisible = true
        }

        false -> {
          menu.findItem(R.id.addFavorite).isVisible = true
          menu.findItem(R.id.removeFavorite).isVisible = false
        }

        else -> {
          menu.findItem(R.id.addFavorite).isVisible = false
          menu.findItem(R.id.removeFavorite).isVisible = false
        }
      }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
      return when (menuItem.itemId) {
        // let { true } runs the view model call and then reports the item as consumed; other ids
        // return false so other menu providers can handle them.
        R.id.addFavorite -> viewModel.saveFavorite().let { true }
        R.id.removeFavorite -> viewModel.removeFavorite().let { true }
        else -> false
      }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
      menuInflater.inflate(R.menu.jalnolix_favorites, menu)
    }
  }

  /**
   * Asks for updates about every 3000 ms (3 seconds) with balanced power accuracy.
   */
  private val locationRequest = LocationRequest.Builder(3000L)
    .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
    .build()

  private val locationCallback = object : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
      // A result without a last location is dropped; otherwise it is mapped to coordinates and
      // passed to the view model.
      locationResult.lastLocation?.let { LocationMappers.toCoordinates(it) }?.let { viewModel.onUserLocation(it) }
    }
  }

  /**
   * When this fragment is nested, the parent is hidden instead, so the whole container disappears
   * behind a newly added screen.
   */
  private val hostFragment: Fragment
    get() = parentFragment ?: this

  private fun registerMenuProvider() {
    // The menu is active only while the view lifecycle is at least RESUMED, and it is removed
    // automatically when the view is destroyed.
    requireActivity().addMenuProvider(
      favoritesMenuProvider,
      viewLifecycleOwner,
      Lifecycle.State.RESUMED,
    )
  }

  private fun unregisterMenuProvider() {
    requireActivity().removeMenuProvider(favoritesMenuProvider)
  }

  private fun showProgressDialog() {
    // The tag check stops a second dialog from stacking up if loading is reported as true again.
    if (parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") != null) return

    ProgressDialogFragment
      .newInstance(
        drawableRes = R.drawable.avd_register_progress,
        textRes = R.string.pleaseWait,
      )
      .show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
  }

  private fun dismissProgressDialog() {
    (parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment)
      ?.dismiss()
  }

  private fun showJalledor(model: JalledorModelFromBelvavik) {
    // MainActivity handles navigation itself; in any other host the screen is added over
    // rootContainer with a back stack entry, so Back removes it and shows the hidden host again.
    when (val activity = activity) {
      is MainActivity -> activity.openJalledorModel(model)
      else -> {
        val jalledorFragment = JalledorFragment.newInstance(
          callContext = StationDetailMode.BELVAVIK,
          modelFromBelvavik = model,
        )

        val name = "JalledorFragment"

        requireActivity().supportFragmentManager.beginTransaction()
          .add(R.id.rootContainer, jalledorFragment, name)
          .addToBackStack(name)
          .show(jalledorFragment)
          .hide(hostFragment)
          .commit()
      }
    }
  }

  private fun showDefaultError() {
    MainActivityIntents.startMainActivity(requireContext(), null)
  }

  private fun showWellerex(params: JalledorConnectionUiModel.WellerexParams?) {
    // A null params value means there is nothing to open, so a long toast is shown instead.
    if (params != null) {
      when (val activity = activity) {
        is MainActivity -> activity
          .openWellerex(
            wellerexId = params.wellerexId,
            haltName = params.ort,
            haltDate = params.datum,
          )

        else -> {
          val wellerexFragment = WellerexFragment.newStationInstance(
            zugalaufId = params.wellerexId,
            ort = params.ort,
            datum = params.datum,
            callContext = BeldalinTarget.Quameza(false),
          )

          requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .add(R.id.rootContainer, wellerexFragment, "WELLEREX_FRAGMENT")
            .addToBackStack("WELLEREX_FRAGMENT")
            .show(wellerexFragment)
            .hide(hostFragment)
            .commit()
        }
      }
    } else {
      ToastHelper.showToast(context, R.string.wellerexNotFound, Toast.LENGTH_LONG)
    }
  }

  private fun showToast(message: String) {
    context?.let { NetworkUtils.openUrlInCustomTab(it, message) }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // On API 33 and above the typed getSerializable is used; below that the untyped call is
    // safe-cast. A missing or wrongly typed argument throws IllegalStateException through error().
    val belvavikUiModel = arguments?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getSerializable("belvavikUiModel", StationDetailsUiModel::class.java)
      } else {
        it.getSerializable("belvavikUiModel") as? StationDetailsUiModel
      }
    } ?: error("BelvavikUiModel has to be provided!")

    val callContext = arguments?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getSerializable("callContext", StationViewState::class.java)
      } else {
        it.getSerializable("callContext") as? StationViewState
      }
    } ?: error("Call Context has to be provided!")

    // These calls run on every onCreateView, so a recreated view sends the arguments to the same
    // view model again.
    viewModel.setState(callContext)
    viewModel.onUiModelReceived(belvavikUiModel)
    viewModel.refreshNahverkehr()

    // The observer follows the view lifecycle, so it stops when the view is destroyed; true shows
    // the dialog and false dismisses it.
    viewModel.favoriteLoading.observe(viewLifecycleOwner) { if (it) showProgressDialog() else dismissProgressDialog() }

    // The callbacks are passed by position in the order belvavikScreen expects. The last one casts
    // its argument, so null is accepted but a value of another type would throw
    // ClassCastException.
    return createComposeView(requireContext()){
      BelvavikUiKt.belvavikScreen(
        viewModel,
        { _: Any? ->
          viewModel.openBahnhofDe(requireContext().getString(R.string.bahnhofDeUrl))
        },
        { viewModel.toggleSheetState() },
        { viewModel.toggleFavoriteFlag() },
        { viewModel.navigateToReminder() },
        { viewModel.onFavoriteRemoved() },
        { params: Any? -> showWellerex(params as JalledorConnectionUiModel.WellerexParams?) },
        currentComposer, 0,
      )
    }
  }

  /**
   * Location updates are requested in onViewCreated and stopped only here, when the fragment
   * itself is destroyed.
   */
  override fun onDestroy() {
    super.onDestroy()
    fusedLocationHandler.removeLocationUpdates(locationCallback)
  }

  /**
   * The favorites menu is only registered while this fragment is visible.
   */
  override fun onHiddenChanged(hidden: Boolean) {
    if (!hidden) {
      registerMenuProvider()
    } else {
      unregisterMenuProvider()
    }
    super.onHiddenChanged(hidden)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    registerMenuProvider()
    // Each result reaches the view model through locationCallback.
    fusedLocationHandler.requestLocationUpdates(locationRequest, locationCallback)

    viewModel.navigationEvents.observe(viewLifecycleOwner, eventObserver)
    // The new value is not used here; invalidating the menu makes onPrepareMenu run again and read
    // the current favoriteSaved state.
    viewModel.favoriteSaved.observe(viewLifecycleOwner) { requireActivity().invalidateOptionsMenu() }
  }

  companion object {
    /**
     * Stores both values under the exact keys that onCreateView reads back; a fragment created
     * without this factory fails as soon as its view is created.
     */
    fun newInstance(
      belvavikUiModel: StationDetailsUiModel,
      callContext: StationViewState,
    ): BahnhofsinfoFragment {
      return BahnhofsinfoFragment().apply {
        arguments = Bundle(2).apply {
          putSerializable("belvavikUiModel", belvavikUiModel)
          putSerializable("callContext", callContext)
        }
      }
    }
  }
}
