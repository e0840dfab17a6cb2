/*
 * Stateless singleton zero-argument function whose invoke does nothing and returns Unit;
 * TogglePreviewOff passes it third to loginDecisionScreen.
 */
package login;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/* compiled from: LoginDecisionUi.kt */
final class NoOpFifth extends Lambda implements Function0 {
    public static final NoOpFifth INSTANCE = new NoOpFifth();

    NoOpFifth() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
