package app.maps.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Empty callback that keeps the preview from reacting to the event.
 */
final class SheetContentNoop2 extends Lambda implements Function0 {
    public static final SheetContentNoop2 INSTANCE = new SheetContentNoop2();

    SheetContentNoop2() {
        super(0);
    }

    @Override
    public Object invoke() {
        call();
        return Unit.INSTANCE;
    }

    public final void call() {
    }
}
