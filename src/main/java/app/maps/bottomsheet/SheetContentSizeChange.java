/*
 * A shared callback taking one int and ignoring it. SheetContentPreview passes INSTANCE to
 * ButtonAndAddressSheet as the size-change handler.
 */
package app.maps.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SheetContentSizeChange extends Lambda implements Function1 {
    public static final SheetContentSizeChange INSTANCE = new SheetContentSizeChange();

    SheetContentSizeChange() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The boxed argument is unboxed through Number.intValue; a value that is not a Number
        // throws ClassCastException.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int it) {
    }
}
