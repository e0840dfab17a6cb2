/*
 * Adapts a no-argument onClick into the callback that NoRippleClickableModifier hands to
 * clickable. Each invoke forwards to onClick and returns Unit.
 */
package ui.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoRippleClickAction extends Lambda implements Function0 {
    final Function0 onClick;

    public NoRippleClickAction(Function0 onClick) {
        super(0);
        this.onClick = onClick;
    }

    public final void invokeOnClick() {
        onClick.invoke();
    }

    @Override
    public Object invoke() {
        invokeOnClick();
        return Unit.INSTANCE;
    }
}
