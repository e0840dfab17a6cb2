package app.maps.bottomsheet;

import lz.Function0;
import lz.Function1;

import mz.Lambda;

import zy.Unit;

/**
 * Click handler for the departures tab; it always reports ABFAHRTEN.
 */
final class AbfahrtenTabClick extends Lambda implements Function0 {
    final Function1 $onTabClicked;

    AbfahrtenTabClick(Function1 onTabClicked) {
        super(0);
        this.$onTabClicked = onTabClicked;
    }

    @Override
    public Object invoke() {
        click();
        return Unit.a;
    }

    public final void click() {
        this.$onTabClicked.invoke(AbfahrtenAnkuenfteTabState.ABFAHRTEN);
    }
}
