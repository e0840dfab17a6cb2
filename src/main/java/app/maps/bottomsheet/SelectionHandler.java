/*
 * Tab-state callback that only rejects null and otherwise does nothing; BottomsheetPreview passes
 * its INSTANCE as the tab callback, so choosing a tab there starts no work here.
 */
package app.maps.bottomsheet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SelectionHandler extends Lambda implements Function1 {
    public static final SelectionHandler INSTANCE = new SelectionHandler();

    SelectionHandler() {
        super(1);
    }

    public final void execute(AbfahrtenAnkuenfteTabState it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        execute((AbfahrtenAnkuenfteTabState) obj);
        return Unit.INSTANCE;
    }
}
