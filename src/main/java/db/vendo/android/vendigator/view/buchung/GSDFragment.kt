/*
 * Shows a seat map in a Compose web view and returns the chosen seats to whoever opened it.
 * newInstance packs the section number, an optional earlier selection and the direction into
 * arguments. onViewCreated first subscribes to the view model's seat events, then readArguments
 * passes those arguments to the view model. Page messages reach the view model through the
 * JavaScript bridge. A SelectSeat event posts the selection and closes the screen, while a cancel
 * event or a missing section number only closes it.
 */
package db.vendo.android.vendigator.view.buchung

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.booking5.SeatSelectionEvent
import app.booking5.SeatSelectionViewModel
import booking.SeatSelectionViewModelImpl
import app.booking5.TravelDirection
import ui.compose.DisposableLifecycleEffect
import compose.createComposeView
import ui.compose.dropShadowTop
import config.ServerConfig
import db.vendo.android.vendigator.domain.model.warenkorb.GSDSelection
import db.vendo.android.vendigator.domain.model.warenkorb.WagenUndSitzplatzNummern
import timber.log.Timber

class GSDFragment : BuchungFragment() {
  val viewModel: SeatSelectionViewModel by viewModels<SeatSelectionViewModelImpl>()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return requireContext().createComposeView {
      DisposableLifecycleEffect(onStart = viewModel::clearSelection)
      Box(modifier = Modifier.testTag("GSD_WEBVIEW")) {
        GsdView(
          state = viewModel.seatMapState.value,
          bridge = WebViewBridge(),
          back = { popBackStack() }
        )
        dropShadowTop()
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val seatsObserver: (SeatSelectionEvent) -> Unit = { event ->
      when (event) {
        is SeatSelectionEvent.SelectSeat -> setResultAndClose(event.selection)
        SeatSelectionEvent.CancelSeatSelection.INSTANCE -> popBackStack()
      }
    }
    // Observing with viewLifecycleOwner binds the subscription to the view, so events stop once
    // the view is destroyed.
    viewModel.seatState.observe(viewLifecycleOwner, FunctionObserverWrapper(seatsObserver))
    readArguments()
  }

  private fun readArguments() {
    // Any value other than "rueck", including the "hin" default used when the key is absent, maps
    // to HIN.
    val travelDirection = when (arguments?.getString("direction", "hin")) {
      "rueck" -> TravelDirection.RUECK
      else -> TravelDirection.HIN
    }
    // A missing or negative section number, which is -1 by default, skips the view model call and
    // falls through to the error path below.
    arguments?.getInt("abschnittsNummer", -1)?.takeIf { it >= 0 }?.let { abschnittsNummer ->
      viewModel.onSeatSelected(
        baseURL = ServerConfig.iD(requireContext()),
        selectedIndex = abschnittsNummer,
        seatNumbers = arguments?.let {
          // From API 33 the typed overload is used; older versions cast instead, giving null when
          // the value is absent or of another type.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getSerializable("selection", WagenUndSitzplatzNummern::class.java)
          } else {
            @Suppress("DEPRECATION")
            it.getSerializable("selection") as? WagenUndSitzplatzNummern
          }
        },
        direction = travelDirection
      )
      return
    }
    Timber.e("Argument abschnittsNummer missing")
    popBackStack()
  }

  internal fun popBackStack() {
    parentFragmentManager.popBackStack()
  }

  internal fun setResultAndClose(selection: GSDSelection) {
    // The listener for REQUEST_CODE_GSD must read the result under the key "selection".
    setFragmentResult("REQUEST_CODE_GSD", bundleOf("selection" to selection))
    popBackStack()
  }

  private inner class WebViewBridge {
    @Suppress("UNUSED")
    @JavascriptInterface
    fun postMessage(response: String, origin: String) {
      // JavaScript interface calls arrive off the main thread, so the update is posted to the UI
      // thread; if the fragment is detached, activity is null and the message is dropped.
      activity?.runOnUiThread { viewModel.onTrainSelected(response) }
    }
  }

  companion object {
    /**
     * Pass "rueck" for the return trip; any other string is read as the outbound direction.
     */
    fun newInstance(abschnittsNummer: Int, selection: WagenUndSitzplatzNummern?, direction: String) =
      GSDFragment().apply {
        arguments = Bundle().apply {
          putInt("abschnittsNummer", abschnittsNummer)
          putSerializable("selection", selection)
          putString("direction", direction)
        }
      }
  }
}
