/*
 * A shared no-argument callback with an empty call(). ExpandedSheetPreview passes INSTANCE to
 * StationAndPoiBottomsheetContent as the expand/collapse handler.
 */
package app.maps.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExpandedSheetExpandCollapseClick extends Lambda implements Function0 {
    public static final ExpandedSheetExpandCollapseClick INSTANCE = new ExpandedSheetExpandCollapseClick();

    ExpandedSheetExpandCollapseClick() {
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
