/*
 * Stateless singleton zero-argument function whose invoke does nothing and returns Unit;
 * ToggleOnPreview passes it second to loginDecisionScreen.
 */
package login;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/* compiled from: LoginDecisionUi.kt */
final class NoOpFirst extends Lambda implements Function0 {
    public static final NoOpFirst INSTANCE = new NoOpFirst();

    NoOpFirst() {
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
