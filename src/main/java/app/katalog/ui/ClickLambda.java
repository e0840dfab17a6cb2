/*
 * Wraps a filter click as a no-argument callback: invoking it passes the filter's id to
 * onFilterClick and returns Unit, so a view can fire the click without holding the filter itself.
 */
package app.katalog.ui;

import app.katalog.model.KatalogFilterUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClickLambda extends Lambda implements Function0 {
    final Function1 onFilterClick;
    final KatalogFilterUiModel filter;

    public ClickLambda(Function1 function1, KatalogFilterUiModel katalogFilterUiModel) {
        // Arity 0 matches the Function0 contract that invoke() fulfils.
        super(0);
        this.onFilterClick = function1;
        this.filter = katalogFilterUiModel;
    }

    public final void dispatchClick() {
        this.onFilterClick.invoke(this.filter.getFilterId());
    }

    @Override
    public Object invoke() {
        dispatchClick();
        return Unit.INSTANCE;
    }
}
