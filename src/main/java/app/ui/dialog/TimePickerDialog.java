/*
 * Builds and shows a modal AlertDialog with hour and minute pickers and an optional
 * departure/arrival picker. show inflates the layout, and each setup method finds its picker and
 * sets its range, start value and labels. The done button reads the pickers back and passes the
 * departure flag and the parsed hour and minute to the caller's callback. Pickers missing from the
 * layout are skipped during setup, and the callback fires only when all three exist. show$default
 * lets callers leave out the nullable arguments by setting bits in a mask.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import kotlin.collections.ArraysKt;

import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt;

import de.hafas.android.db.huawei.R;

import ui.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

public final class TimePickerDialog {
    /**
     * Single stateless instance; the private constructor prevents any other.
     */
    public static final TimePickerDialog INSTANCE = new TimePickerDialog();

    private TimePickerDialog() {}

    /**
     * Maps true to index 0 and false to index 1. With no flag given, the picker starts at the
     * ordinal of ZeitpunktArt's default. Returns null if the layout has no such picker.
     */
    private final NumberPicker setupDepartureArrivalPicker(View view, Boolean isAbfahrt) {
        NumberPicker picker = (NumberPicker) view.findViewById(R.id.pickerAnkunftAbfahrt);
        if (picker != null) {
            // Visibility depends only on whether a departure/arrival flag was passed, with
            // View.GONE given as the other state.
            picker.setVisibility(ViewExtensionsKt.toVisibility(isAbfahrt != null, View.GONE));
            picker.setMinValue(0);
            picker.setMaxValue(1);
            int value;
            if (isAbfahrt != null) {
                value = !isAbfahrt.booleanValue() ? 1 : 0;
            } else {
                value = ZeitpunktArt.Companion.getDefault().ordinal();
            }
            picker.setValue(value);
            // Index 0 shows the abfahrt label and index 1 the ankunft label, matching the 0..1
            // range set above.
            picker.setDisplayedValues(new String[]{picker.getContext().getString(R.string.abfahrt),
                    picker.getContext().getString(R.string.ankunft)});
        }
        return picker;
    }

    /**
     * The hour is used as the index directly, so stunde must lie in 0..hours.length-1.
     */
    private final NumberPicker setupHourPicker(View view, int stunde) {
        String[] hours = view.getContext().getResources().getStringArray(R.array.time_picker_hours);
        NumberPicker picker = (NumberPicker) view.findViewById(R.id.numberPickerHour);
        if (picker != null) {
            picker.setMinValue(0);
            picker.setMaxValue(hours.length - 1);
            picker.setValue(stunde);
            picker.setDisplayedValues(hours);
        }
        return picker;
    }

    /**
     * Integer division rounds down, so a minute between steps snaps to the earlier one: 37 gives
     * index 7.
     */
    private final NumberPicker setupMinutePicker(View view, int minute) {
        String[] minutes = view.getContext().getResources().getStringArray(R.array.time_picker_minutes);
        NumberPicker picker = (NumberPicker) view.findViewById(R.id.numberPickerMinute);
        if (picker != null) {
            picker.setMinValue(0);
            picker.setMaxValue(minutes.length - 1);
            // the minute picker moves in steps of five minutes
            picker.setValue(minute / 5);
            picker.setDisplayedValues(minutes);
        }
        return picker;
    }

    /**
     * Fills in left-out arguments: bit 0x2 nulls isAbfahrt, 0x10 nulls onDoneClicked and 0x20
     * nulls onCancelClicked; hour and minute always pass through. For example, mask 0x22 shows the
     * dialog with no departure/arrival choice and no cancel callback.
     */
    public static void show$default(TimePickerDialog dialog, Context context, Boolean isAbfahrt, int initStunde,
            int initMinute, Function3 onDoneClicked, Function0 onCancelClicked, int mask, Object marker) {
        dialog.show(context, (mask & 2) != 0 ? null : isAbfahrt, initStunde, initMinute,
                (mask & 0x10) != 0 ? null : onDoneClicked, (mask & 0x20) != 0 ? null : onCancelClicked);
    }

    public final void show(Context context, Boolean isAbfahrt, int initStunde, int initMinute, Function3 onDoneClicked,
            Function0 onCancelClicked) {
        // Inflated with no parent; setView on the AlertDialog makes the dialog its container.
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_time_abfahrt_ankunft, null);
        NumberPicker apPicker = setupDepartureArrivalPicker(layout, isAbfahrt);
        NumberPicker hPicker = setupHourPicker(layout, initStunde);
        NumberPicker mPicker = setupMinutePicker(layout, initMinute);
        NumberPicker colonPicker = (NumberPicker) layout.findViewById(R.id.numberPickerColon);
        if (colonPicker != null) {
            // A single fixed ":" entry; this picker only separates hours from minutes.
            colonPicker.setDisplayedValues(new String[]{":"});
        }
        new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    // The cancel callback is optional; the dialog closes either way.
                    if (onCancelClicked != null) {
                        onCancelClicked.invoke();
                    }
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.done, (dialog, which) -> {
                    // Order matters: hour, minute, then departure/arrival. filterNotNull drops
                    // missing pickers, so a size of 3 means all three were found and the indices
                    // below line up.
                    List pickers = ArraysKt.filterNotNull(new NumberPicker[]{hPicker, mPicker, apPicker});
                    if (pickers.size() == 3) {
                        NumberPicker hourPicker = (NumberPicker) pickers.get(0);
                        NumberPicker minutePicker = (NumberPicker) pickers.get(1);
                        NumberPicker departureArrivalPicker = (NumberPicker) pickers.get(2);
                        // Stays null when the dialog was opened without a flag, even though the
                        // hidden picker still holds a value.
                        Boolean selectedAbfahrt = isAbfahrt != null
                                ? Boolean.valueOf(departureArrivalPicker.getValue() == ZeitpunktArt.ABFAHRT.ordinal())
                                : null;
                        if (onDoneClicked != null) {
                            // Hour and minute come from parsing the shown labels rather than the
                            // indices, so every array entry must be an integer string or parseInt
                            // throws NumberFormatException.
                            onDoneClicked.invoke(selectedAbfahrt,
                                    Integer.parseInt(ViewExtensionsKt.getDisplayedValue(hourPicker)),
                                    Integer.parseInt(ViewExtensionsKt.getDisplayedValue(minutePicker)));
                        }
                    }
                    // Dismisses even when a picker was missing and no callback ran.
                    dialog.dismiss();
                })
                .create()
                .show();
    }
}
