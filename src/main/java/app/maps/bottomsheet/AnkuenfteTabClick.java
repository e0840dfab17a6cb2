/*
 * Zero-argument click handler for the Ankuenfte tab. It forwards ANKUENFTE to the wrapped
 * onTabClicked callback, and invoke returns Unit so the handler fits Function0.
 */
package app.maps.bottomsheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class AnkuenfteTabClick extends Lambda implements Function0 {
    final Function1 $onTabClicked;

    AnkuenfteTabClick(Function1 onTabClicked) {
        super(0);
        this.$onTabClicked = onTabClicked;
    }

    @Override
    public Object invoke() {
        click();
        return Unit.INSTANCE;
    }

    public final void click() {
        this.$onTabClicked.invoke(AbfahrtenAnkuenfteTabState.ANKUENFTE);
    }
}
