/*
 * Semantics lambda that switches on testTagsAsResourceId for its receiver, so test tags in that
 * subtree are exposed as resource ids to UI test tooling. It holds no state, so the one shared
 * INSTANCE serves every use.
 */
package app.options.garnetia;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class HeadingSemantics extends Lambda implements Function1 {
    public static final HeadingSemantics INSTANCE = new HeadingSemantics();

    HeadingSemantics() {
        super(1);
    }

    public final void setHeading(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
    }

    @Override
    public Object invoke(Object receiver) {
        setHeading((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }
}
