/*
 * Wraps a no-argument callback so it can be passed as a Function0 that calls it and returns Unit.
 * The shop's URL handler uses it to hand onBackUrl to the router.
 */
package app.jalnolix.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class BackCallback extends Lambda implements Function0 {
    final Function0 $onBack;

    BackCallback(Function0 $onBack) {
        super(0);
        this.$onBack = $onBack;
    }

    public final void invokeCallback() {
        // Calls the captured callback once per invocation. Its result is dropped in favour of
        // Unit.
        this.$onBack.invoke();
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }
}
