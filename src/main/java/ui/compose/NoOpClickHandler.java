/*
 * Click callback with an empty body that returns Unit. Its shared INSTANCE is the first tab's
 * handler in ActionsLambda.
 */
package ui.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpClickHandler extends Lambda implements Function0 {
    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

    NoOpClickHandler() {
        super(0);
    }

    public final void onClick() {
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
