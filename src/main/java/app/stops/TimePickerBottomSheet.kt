/*
 * Shows a bottom sheet where the user picks a minimum stay for one via stop, as hours and minutes,
 * and hands it to the injected presenter. The via-stop index comes in through the fragment
 * arguments set by newInstance. The search options come from the hosting OptionsActivity, if that
 * is the host. The presenter fills the pickers through showInterchangeTime and writes changed
 * options back through refreshOptions. Confirming stores the picked total in minutes and dismisses
 * the sheet, and every dismissal sends an empty result to the parent.
 */
package app.stops

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.search.options.SearchOptionsContract
import app.search.options.SearchOptionsView
import app.ui.binding2.FragmentBottomSheetTimePickerBinding
import ui.extensions.displayedValue
import ui.extensions.viewBinding
import db.vendo.android.vendigator.domain.model.option.SearchOptions
import db.vendo.android.vendigator.view.options.OptionsActivity
import de.hafas.android.db.huawei.R
import java.time.Duration
import javax.inject.Inject

class TimePickerBottomSheet : HiltBottomSheetFragment(), SearchOptionsView {
    private val binding by viewBinding<FragmentBottomSheetTimePickerBinding>()

    @Inject
    lateinit var presenter: SearchOptionsContract

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_bottom_sheet_time_picker, container, false)

    /**
     * Confirming also ends here, because the select button calls dismiss after the update, so the
     * parent hears about it only after the presenter has the new value.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Notifies the parent with an empty fragment result when the bottom sheet is dismissed.
        setFragmentResult(REQ_UPDATE_PARENT_CODE, bundleOf())
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 when the arguments lack the key, so the exception is thrown only when
        // no arguments were set at all.
        val viaLocationIndex = arguments?.getInt(KEY_VIA_LOCATION_INDEX) ?: throw IllegalStateException(
            "Aufenthaltsdauer-BottomSheet was called without via-location-index",
        )
        // This stays null when the host is not an OptionsActivity, and the null is passed to the
        // presenter as it is.
        val options = (activity as? OptionsActivity)?.getCurrentOptions()

        // NumberPicker only accepts arrays of strings
        val displayedValues = (0..48 step 1).map { it.toString().padStart(2, '0') }.toTypedArray()
        // Both pickers work on indices: hour index i shows i (0 to 48), and minute index i shows
        // 5·i (0 to 55).
        val minutes = (0..55 step 5).map { it.toString().padStart(2, '0') }.toTypedArray()

        // The ranges are set before the presenter is asked for the stored time, so values written
        // into the pickers later fall inside them.
        binding.numberPickerHour.apply {
            this.displayedValues = displayedValues
            this.minValue = 0
            this.maxValue = displayedValues.size - 1
        }
        binding.colonPicker.apply {
            this.displayedValues = arrayOf(":")
        }
        binding.numberPickerMinute.apply {
            this.displayedValues = minutes
            this.minValue = 0
            this.maxValue = minutes.size - 1
        }

        binding.numberPickerHour.setOnValueChangedListener(valueChangeListener)
        binding.numberPickerMinute.setOnValueChangedListener(valueChangeListener)

        binding.selectButton.setOnClickListener {
            presenter.updateMinTransferTime(options, viaLocationIndex, getSelectedMinutes())
            dismiss()
        }
        presenter.showMinTransferTime(options, viaLocationIndex)
    }

    /**
     * Reads the shown strings rather than the indices. For example, hour "02" with minute "15"
     * gives 120 + 15 = 135.
     */
    private fun getSelectedMinutes(): Int {
        val hours = binding.numberPickerHour.displayedValue.toLong()
        val minutes = binding.numberPickerMinute.displayedValue.toInt()
        return Duration.ofHours(hours).toMinutes().toInt() + minutes
    }

    /**
     * This caps the choice at 48:00, so the largest result of getSelectedMinutes is 2880.
     */
    private val valueChangeListener = NumberPicker.OnValueChangeListener { _, _, _ ->
        // At the maximum hour value only the minimum minute value is allowed.
        if (binding.numberPickerHour.value == binding.numberPickerHour.maxValue &&
            binding.numberPickerMinute.value != binding.numberPickerMinute.minValue
        ) {
            binding.numberPickerMinute.value = binding.numberPickerMinute.minValue
        }
    }

    override fun refreshOptions(searchOptions: SearchOptions) {
        val activity = activity
        if (activity is OptionsActivity) {
            activity.setCurrentOptions(searchOptions)
        }
    }

    /**
     * Converts minutes back into picker indices. For example, 95 gives hour 1 and minute index (95
     * % 60) / 5 = 7, which shows "35"; 97 rounds down to the same index.
     */
    override fun showInterchangeTime(interchangeTime: Int) {
        binding.numberPickerHour.value = Duration.ofMinutes(interchangeTime.toLong()).toHours().toInt()
        binding.numberPickerMinute.value =
            (Duration.ofMinutes(interchangeTime.toLong())
                .toMinutes() % Duration.ofHours(1).toMinutes() / 5).toInt()
    }

    companion object {
        const val REQ_UPDATE_PARENT_CODE = "REQ_UPDATE_PARENT_CODE"

        private const val KEY_VIA_LOCATION_INDEX = "via_location_index"

        fun newInstance(viaLocationIndex: Int): TimePickerBottomSheet {
            val fragment = TimePickerBottomSheet()
            val bundle = Bundle()
            bundle.putInt(KEY_VIA_LOCATION_INDEX, viaLocationIndex)
            fragment.arguments = bundle
            return fragment
        }
    }
}
