/*
 * Forwards spinner selections to a callback only when a touch came first. For this to work, the
 * instance has to be registered both as the item-selected listener and as the touch listener of
 * the same view.
 */
package app.spinner;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener, View.OnTouchListener {

    private final Function1<Integer, Unit> listener;
    /**
     * Set by onTouch and cleared by the next forwarded selection.
     */
    private boolean touched;

    public SpinnerSelectionListener(Function1<Integer, Unit> selectedItemAtPosition) {
        Intrinsics.checkNotNullParameter(selectedItemAtPosition, "selectedItemAtPosition");
        this.listener = selectedItemAtPosition;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only forward a selection that follows a touch, i.e. one made by the user.
        if (touched) {
            // Cleared before the callback, so a later selection made without a new touch is not
            // forwarded.
            touched = false;
            listener.invoke(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        touched = true;
        // Returning false leaves the touch unconsumed, so the spinner still handles it normally.
        return false;
    }
}
