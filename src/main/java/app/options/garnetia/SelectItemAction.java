/*
 * Click action for one menu entry, created and remembered by DropDown's menu content; it holds the
 * entry index, the caller's callback and the shared open flag.
 */
package app.options.garnetia;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class SelectItemAction extends Lambda implements Function0 {
    final Function1 onSelectionChanged;
    final int index;
    final MutableState expandedState;

    SelectItemAction(Function1 onSelectionChanged, int index, MutableState expandedState) {
        super(0);
        this.onSelectionChanged = onSelectionChanged;
        this.index = index;
        this.expandedState = expandedState;
    }

    /**
     * The index is reported first and the menu is closed second, so the callback runs while the
     * flag still reads open.
     */
    public final void selectAndClose() {
        this.onSelectionChanged.invoke(Integer.valueOf(this.index));
        DropDownComposeKt.setExpanded(this.expandedState, false);
    }

    @Override
    public Object invoke() {
        selectAndClose();
        return Unit.INSTANCE;
    }
}
