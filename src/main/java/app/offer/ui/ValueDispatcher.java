/*
 * Zero-argument lambda that, on each invocation, reads isPreislascheExpanded from the captured
 * WarenkorbUiModel and hands it to the captured callback.
 */
package app.offer.ui;

import app.basket.model.WarenkorbUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ValueDispatcher extends Lambda implements Function0 {
    final Function1 callback;
    final WarenkorbUiModel model;

    public ValueDispatcher(Function1 function1, WarenkorbUiModel warenkorbUiModel) {
        super(0);
        this.callback = function1;
        this.model = warenkorbUiModel;
    }

    // Passes the model's current value to the callback.
    public final void dispatch() {
        // The value is read on every call, not when the dispatcher is built, so the callback gets
        // whatever the model reports at that moment.
        this.callback.invoke(this.model.isPreislascheExpanded());
    }

    @Override
    public Object invoke() {
        dispatch();
        return Unit.INSTANCE;
    }
}
