/*
 * Stateless semantics block that sets testTagsAsResourceId to true on its receiver, so test tags
 * in that subtree are exposed as resource ids.
 */
package app.offer.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SemanticsFlagSetter extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the lambda captures nothing.
     */
    public static final SemanticsFlagSetter INSTANCE = new SemanticsFlagSetter();

    SemanticsFlagSetter() {
        super(1);
    }

    // Sets a boolean semantics property on the receiver.
    public final void apply(SemanticsPropertyReceiver semantics) {
        // A null receiver fails here before any property is set.
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsProperties_androidKt.setTestTagsAsResourceId(semantics, true);
    }

    @Override
    public Object invoke(Object obj) {
        apply((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
