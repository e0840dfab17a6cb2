/*
 * Wraps a Function0 so that invoking it calls onClick once and returns Unit; TextButtonToolbarKt
 * remembers one as the text button's click handler.
 */
package toolbar;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NavIconClickHandler extends Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0 onClick;

    NavIconClickHandler(kotlin.jvm.functions.Function0 onClick) {
        super(0);
        this.onClick = onClick;
    }

    public final void click() {
        this.onClick.invoke();
    }

    @Override
    public Object invoke() {
        this.click();
        return Unit.INSTANCE;
    }
}
