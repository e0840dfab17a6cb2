/*
 * Zero-argument click action that forwards each call to the captured onClick callback and returns
 * Unit; renderContent remembers one per callback for the further-information text.
 */
package app.maps.bottomsheet;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class FurtherInfoClickAction extends Lambda implements Function0 {
    final Function0 $onClick;

    FurtherInfoClickAction(Function0 onClick) {
        super(0);
        this.$onClick = onClick;
    }

    public final void perform() {
        this.$onClick.invoke();
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
