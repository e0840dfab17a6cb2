/*
 * A single shared semantics block that sets no properties. NearByLocationItem pairs it with
 * mergeDescendants set to true, so the item's children are merged into one accessibility node.
 */
package app.locationsearch.compose;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptySemantics extends Lambda implements Function1 {

    public static final EmptySemantics INSTANCE = new EmptySemantics();

    EmptySemantics() {
        super(1);
    }

    public final void applySemantics(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
    }

    @Override
    public Object invoke(Object obj) {
        // The cast comes before the null check, so an argument of any other type fails with
        // ClassCastException.
        applySemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
