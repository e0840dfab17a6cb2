/*
 * Opens the tooltip by setting visible true and hidden false, but only when it is closed and touch
 * exploration is off.
 */
package app.tooltip;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class TooltipToggleAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final MutableState visible;
    final boolean accessible;
    final MutableState hidden;

    public TooltipToggleAction(MutableState visibleState, boolean accessibleValue, MutableState hiddenState) {
        super(0);
        visible = visibleState;
        accessible = accessibleValue;
        hidden = hiddenState;
    }

    public final void onClick() {
        // A click while the tooltip is open does nothing; it closes through its dismiss action
        // instead. With touch exploration on, a click never opens it.
        if (!(Boolean) visible.getValue() && !accessible) {
            visible.setValue(Boolean.TRUE);
            hidden.setValue(Boolean.FALSE);
        }
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
