package app.stops

import android.app.Activity
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import app.search.options.SearchOptionsActions
import app.search.options.StopoverListView
import app.ui.binding2.ZwischenhalteBinding
import app.ui.binding2.ZwischenhaltItemBinding
import db.vendo.android.vendigator.domain.model.option.SearchOptions
import db.vendo.android.vendigator.view.locationsearch.LocationSearchActivity
import db.vendo.android.vendigator.view.options.OptionsActivity
import de.hafas.android.db.huawei.R
import javax.inject.Inject
import logging.AppLogger
import stopover.StopoverViewModel
import ui.extensions.viewBindingLazy

class IntermediateStopsFragment :
    HiltFragment(R.layout.fragment_zwischenhalte), StopoverListView {

    companion object {}

    /**
     * Zählt, wie viele Zwischenhalte aktuell angezeigt werden.
     */
    enum class StopCount {
        EMPTY,
        ONE_ELEMENT,
        TWO_ELEMENTS
    }

    /**
     * View-Bindung des Fragment-Layouts.
     */
    private val binding by viewBindingLazy(
        this,
        {
            // Die Bindung wird per Reflection über ihre statische Bind-Methode erzeugt
            ZwischenhalteBinding::class.java
                .getMethod("bind", View::class.java)
                .invoke(null, requireView()) as ZwischenhalteBinding
        },
        { viewLifecycleOwner }
    )

    /**
     * Der Präsentator in der MVP-Archkitektur. Wird über dependency
     * injection instanziert.
     */
    @Inject
    lateinit var presenter: SearchOptionsActions

    /**
     * Startet die Location Search Activity, wenn der erste Zwischenhalt
     * hinzugefügt wird.
     */
    private val firstStopLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val locationId = result?.data?.extras?.getString("result_location_id")
                val locationName = result?.data?.extras?.getString("result_location_name")
                // If the host is not an OptionsActivity, currentOptions is null.
                val currentOptions = (activity as? OptionsActivity)?.getCurrentOptions()
                // The last argument selects the first stopover slot. Missing result extras pass
                // null id and name through to the presenter.
                presenter.addStopover(
                    currentOptions,
                    locationId,
                    locationName,
                    0,
                    0)

            } else {
                AppLogger.d("Fehler bei der Auswahl des ersten ViaHalt")
            }
        }

    /**
     * Startet die Location Search Activity, wenn der zweite Zwischenhalt
     * hinzugefügt wird.
     */
    private val secondStopLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val locationId = result?.data?.extras?.getString("result_location_id")
                val locationName = result?.data?.extras?.getString("result_location_name")
                val currentOptions = (activity as? OptionsActivity)?.getCurrentOptions()
                // The last argument selects the second stopover slot, in contrast to 0 in the
                // first launcher.
                presenter.addStopover(
                    currentOptions,
                    locationId,
                    locationName,
                    0,
                    1)

            } else {
                AppLogger.d("Fehler bei der Auswahl des zweiten ViaHalt")
            }
        }

    /**
     * Mapping des Zwischenhaltselements anhand des Codes
     */
    private fun getStopRow(zwischenhaltCode: Int): ZwischenhaltItemBinding? {
        return when (zwischenhaltCode) {
            // Only codes 1 and 2 have rows. Any other code yields null.
            1 -> binding.item1
            2 -> binding.item2
            else -> null
        }
    }

    /**
     * Versteckt den Button 'Zwischenhalt hinzufügen'.
     */
    private fun hideTwoStopsHint() {
        binding.addButton.visibility =  GONE
    }

    /**
     * Versteckt den Hinweis für den leeren Zustand.
     */
    private fun hideOneStopHint() {
        binding.emptyLayout.visibility = GONE
    }

    /**
     * Versteckt den Hinweis, dass nur bis zu zwei Zwischenhalte möglich sind.
     */
    private fun hideSecondStopAdd() {
        binding.maxHint.visibility = GONE
    }

    /**
     * Setzt das Parent-Element für die Anzeige des [TimePickerBottomSheet] basierend auf dem
     * angeklickten Zwischenhalt. Fügt auch einen Listener hinzu, der auf das Ergebnis des
     * Dialogs wartet, um die Suchoptionen zu aktualisieren.
     *
     * @param zwischenhaltCode Index des Zwischenhalts, für den die Aufenthaltsdauer geändert wird
     */
    private fun onParentCodeClick(zwischenhaltCode: Int) {
        // The listener is registered again on every click under the same key. Clearing the result
        // after handling it stops a stored result from triggering another refresh.
        setFragmentResultListener("REQ_UPDATE_PARENT_CODE") { requestKey, _ ->
            refreshSearchOptions()
            clearFragmentResult(requestKey)
        }
        TimePickerBottomSheet
            .newInstance(zwischenhaltCode)
            .show(
                parentFragmentManager,
                TimePickerBottomSheet::class.java.simpleName
            )
    }

    /**
     * Startet die Animation des Bildes, falls es animierbar ist.
     */
    private fun startLoadingAnimation() {
        val drawable = binding.animation.drawable
        // Only drawables that implement Animatable are started. Anything else is left as a static
        // image.
        if (drawable is Animatable) {
            drawable.start()
        }
    }

    /**
     * Aktualisiert die Sichtbarkeit der Element anhand der Liste an [StopoverViewModel]s. Basiert
     * auf dem Namen des Zwischenhalts, um die Anzahl der Stopps zu bestimmen.
     */
    private fun updateStopVisibility(list: List<StopoverViewModel>) {
        // The fold keeps the state from the last entry with a non-empty name. A filled entry at
        // index 0 gives ONE_ELEMENT, and a filled entry at any later index gives TWO_ELEMENTS. For
        // example, ["A", ""] gives ONE_ELEMENT, ["", "B"] gives TWO_ELEMENTS, and an empty list or
        // all-empty names stays EMPTY.
        val stopCount = list.foldIndexed(StopCount.EMPTY) { index, acc, stopoverViewModel ->
            if (stopoverViewModel.zwischenhaltName.isNotEmpty())
                if (index == 0) StopCount.ONE_ELEMENT else StopCount.TWO_ELEMENTS
            else acc
        }
        when (stopCount) {
            StopCount.EMPTY -> {
                showOneStopHint()
                // With no stops, the add button opens the search for the first slot.
                bindAddButton(0)
                binding.item1.zwischenhalteItemRoot.visibility = GONE
                binding.item2.zwischenhalteItemRoot.visibility = GONE
            }
            StopCount.ONE_ELEMENT -> {
                binding.item1.zwischenhalteItemRoot.visibility = VISIBLE
                binding.item2.zwischenhalteItemRoot.visibility = GONE
                hideOneStopHint()
                hideSecondStopAdd()
                // With one stop, the add button opens the search for the second slot.
                bindAddButton(1)
            }
            StopCount.TWO_ELEMENTS -> {
                binding.item1.zwischenhalteItemRoot.visibility = VISIBLE
                binding.item2.zwischenhalteItemRoot.visibility = VISIBLE
                showSecondStopAdd()
                // With two stops, the add button is hidden and is not rebound, so no third stop
                // can be requested.
                hideTwoStopsHint()
            }
        }
    }

    /**
     * Erzeugt einen String der die Aufenthaltsdauer angibt.
     */
    private fun formatDuration(hours: Int, minutes: Int): String {
        // Zero or negative hours and minutes together show the "none" text. Otherwise, for
        // example, 1 hour and 30 minutes gives the hour text, a space, then the minute text. The
        // minute part is always shown, even when it is 0.
        val aufenthaltsdauer = if (hours <= 0 && minutes <= 0) {
            getString(R.string.keine)
        } else {
            val hoursString =
                if (hours > 0) getString(R.string.aufenthaltsdauerHour, hours) else ""
            val minutesString = getString(R.string.aufenhaltsdauerMinutes, minutes)
            "$hoursString $minutesString"
        }
        return aufenthaltsdauer
    }

    /**
     * Bindet den Button 'Zwischenhalt hinzufügen' an einen Click-Listener.
     */
    private fun bindAddButton(zwischenhaltCode: Int) {
        // The button is made visible here because the two-stop state hides it, and it must come
        // back once a stop is removed.
        binding.addButton.visibility = VISIBLE
        binding.addButton.setOnClickListener {
            val intent = LocationSearchActivity.intentVia(context)
            if (zwischenhaltCode == 0) {
                firstStopLauncher.launch(intent)
            } else {
                secondStopLauncher.launch(intent)
            }
        }
    }

    /**
     * Zeigt den Hinweis für den leeren Zustand.
     */
    private fun showOneStopHint() {
        binding.emptyLayout.visibility = VISIBLE
    }

    /**
     * Zeigt den Hinweis, dass höchstens zwei Zwischenhalt in Anspruch genommen werden können.
     */
    private fun showSecondStopAdd() {
        binding.maxHint.visibility = VISIBLE
    }

    /**
     * Aktualisiert die Suchoptionen indem sich der aktuelle Suchoptionszustand abgefragt
     * wird.
     */
    fun refreshSearchOptions() {
        val currentOptions = (activity as? OptionsActivity)?.getCurrentOptions()
        presenter.applyOptions(currentOptions)
    }

    /**
     * @see Fragment.onDetach
     */
    override fun onDetach() {
        super.onDetach()
        // This is paired with presenter.start() in onStart. Stopping in onDetach keeps the
        // presenter running through onStop until the fragment is detached.
        presenter.stop()
    }

    /**
     * @see Fragment.onSaveInstanceState
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val currentOptions = (activity as? OptionsActivity)?.getCurrentOptions()
        // The options are stored before super so they are part of the saved state. A host that is
        // not an OptionsActivity stores null.
        outState.putSerializable("currentSearchOptionsState", currentOptions)
        super.onSaveInstanceState(outState)
    }

    /**
     * @see Fragment.onStart
     */
    override fun onStart() {
        super.onStart()
        // The presenter starts each time the fragment becomes visible again.
        presenter.start()
    }

    /**
     * Startet die Animation und übergibt dem Präsentator die aktuellen oder gespeicherten
     * Suchoptionen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startLoadingAnimation()
        // On a fresh start the options come from the hosting activity. After recreation they come
        // from the bundle written in onSaveInstanceState.
        val savedOptions: SearchOptions? = if (savedInstanceState == null) {
            (activity as? OptionsActivity)?.getCurrentOptions()
        } else {
            // From API 33 the typed overload is used. Older versions fall back to the untyped
            // call, where the cast yields null if the stored value is not a SearchOptions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(
                    "currentSearchOptionsState",
                    SearchOptions::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getSerializable("currentSearchOptionsState") as? SearchOptions
            }
        }
        // The presenter receives null if neither the activity nor the bundle provides options.
        presenter.applyOptions(savedOptions)
    }

    /**
     * @see StopoverListView.showOptions
     */
    override fun showOptions(searchOptions: SearchOptions) {
        (activity as? OptionsActivity)?.setCurrentOptions(searchOptions)
    }

    /**
     * @see StopoverListView.showStopovers
     */
    override fun showStopovers(list: List<StopoverViewModel>) {
        list.forEachIndexed { index, stopoverViewModel ->
            val stopRow = getStopRow(index + 1)
            stopRow?.zwischenhalteName?.text = stopoverViewModel.zwischenhaltName
            stopRow?.zwischenhalteName?.setOnClickListener {
                val intent = LocationSearchActivity.intentVia(context)
                // Index 0 reuses the first-stop launcher and every other index uses the second, so
                // a re-selected stop is written back to its own slot.
                if (index == 0) {
                    firstStopLauncher.launch(intent)
                } else {
                    secondStopLauncher.launch(intent)
                }
            }
            stopRow?.zwischenhaltItemAufenthaltsdauer?.text = formatDuration(
                stopoverViewModel.aufenthaltsDauerHours,
                stopoverViewModel.aufenthaltsDauerMinutes
            )
            stopRow?.zwischenhaltItemAufenthaltsDauerContainer?.setOnClickListener {
                // This passes the zero-based list index, not the one-based row code used by
                // getStopRow.
                onParentCodeClick(index)
            }
            stopRow?.zwischenhalteDelete?.setOnClickListener {
                val currentOptions = (activity as? OptionsActivity)?.getCurrentOptions()
                // Deletion passes the list index of the tapped row together with the current
                // options from the activity.
                presenter.setStopoverOption(index, currentOptions)
            }
        }
        // Visibility is updated after the rows are filled, so rows made visible already show their
        // text.
        updateStopVisibility(list)
    }
}
