/*
 * Click callback with an empty body, behaving like NoOpClickHandler. Its INSTANCE is the second
 * tab's handler in ActionsLambda.
 */
package ui.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpClickListener extends Lambda implements Function0 {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    NoOpClickListener() {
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
