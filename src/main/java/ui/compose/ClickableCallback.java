/*
 * Adapts a one-argument click callback to a no-argument function. Each invoke calls onClick with
 * an empty string and returns Unit, which is how ClickableModifier feeds its callback to
 * clickable.
 */
package ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClickableCallback extends Lambda implements Function0 {
    final Function1 onClick;

    public ClickableCallback(Function1 onClick) {
        super(0);
        this.onClick = onClick;
    }

    public final void invokeAction() {
        onClick.invoke("");
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
