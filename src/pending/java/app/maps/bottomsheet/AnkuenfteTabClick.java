package app.maps.bottomsheet;

import lz.Function0;
import lz.Function1;

import mz.Lambda;

import zy.Unit;

/**
 * Click handler for the arrivals tab; it always reports ANKUENFTE.
 */
final class AnkuenfteTabClick extends Lambda implements Function0 {
    final Function1 $onTabClicked;

    AnkuenfteTabClick(Function1 onTabClicked) {
        super(0);
        this.$onTabClicked = onTabClicked;
    }

    @Override
    public Object invoke() {
        click();
        return Unit.a;
    }

    public final void click() {
        this.$onTabClicked.invoke(AbfahrtenAnkuenfteTabState.ANKUENFTE);
    }
}
