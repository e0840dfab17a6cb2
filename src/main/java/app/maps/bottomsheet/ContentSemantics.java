/*
 * Singleton semantics block that turns on setTestTagsAsResourceId for its receiver, so Compose
 * test tags such as testtag_content can be read as resource ids by view-based test tools.
 * MapsOnboardingUi applies it to the root box modifier.
 */
package app.maps.bottomsheet;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ContentSemantics extends Lambda implements Function1 {
    public static final ContentSemantics INSTANCE = new ContentSemantics();

    ContentSemantics() {
        super(1);
    }

    public final void invoke(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        androidx.compose.ui.semantics.SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
