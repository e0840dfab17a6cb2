/*
 * Zero-argument function that does nothing and returns Unit; ModitiRestrictionsCardContent
 * substitutes its shared INSTANCE when onMoreInfoClick is omitted.
 */
package app.quameza;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpClickAction INSTANCE = new NoOpClickAction();

    NoOpClickAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
