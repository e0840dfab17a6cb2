/*
 * Stateless singleton zero-argument function whose invoke does nothing and returns Unit;
 * ToggleOnPreview passes it as the third argument to loginDecisionScreen.
 */
package login;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/* compiled from: LoginDecisionUi.kt */
final class NoOpSecond extends Lambda implements Function0 {
    public static final NoOpSecond INSTANCE = new NoOpSecond();

    NoOpSecond() {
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
