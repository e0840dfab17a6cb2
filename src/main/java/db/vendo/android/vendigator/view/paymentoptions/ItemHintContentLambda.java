/*
 * Emits one lazy-list item: a 20 dp full-width spacer on the grey background colour, then the
 * payment info block built from the captured additional data, then a full-width hint text tagged
 * for tests. When the composer reports that nothing changed, it skips the whole group. invoke
 * unpacks the scope, composer and changed flags from the boxed arguments and returns Unit.
 */
package db.vendo.android.vendigator.view.paymentoptions;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import ui.compose.DBComposeKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import payment.ui.AdditionalDataUiModel;

import kotlin.Unit;

final class ItemHintContentLambda extends Lambda implements Function3 {
    final AdditionalDataUiModel $additionalData;

    ItemHintContentLambda(AdditionalDataUiModel additionalDataUiModel) {
        super(3);
        this.$additionalData = additionalDataUiModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * i holds the changed flags passed in by the caller; they decide together with
     * composer.getSkipping() whether this item recomposes.
     */
    public final void content(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The body runs unless the masked flags match the unchanged pattern and the composer is
        // skipping; in that case control falls to skipToGroupEnd below.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            // Trace start and end are paired: the end call only runs when tracing is in progress,
            // matching the start recorded here.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2055178739, i, -1, "db.vendo.android.vendigator.view.paymentoptions.ZusatzdatenList.<anonymous>.<anonymous>.<anonymous> (RenrevelZusatzdatenFragment.kt:288)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The spacer has a fixed 20 dp height and fills the width before the background colour
            // is applied, so it renders as a full-width grey band above the content.
            SpacerKt.Spacer(ui.compose.ComposeBridge.background(ui.compose.ComposeBridge.fillMaxWidth(ui.compose.ComposeBridge.height(companion, ui.compose.ComposeBridge.dp(20)), 0.0f, 1, (Object) null), ColorResources_androidKt.colorResource(R.color.greyBackground, composer, 6), null, 2, (Object) null), composer, 0);
            // Both the payment info and the business value come from the same captured model, so
            // the block always reflects the data given at construction.
            RenrevelZusatzdatenFragmentKt.RenrevelInfo(this.$additionalData.getPaymentInfo(), this.$additionalData.getBusiness(), composer, 0);
            // The hint text is tagged "hinweisText" so UI tests can find it; renaming the tag
            // breaks those lookups.
            DBComposeKt.DBHintText(StringResources_androidKt.stringResource(R.string.prefferedZusatzdatenHint, composer, 6), TestTagKt.testTag(ui.compose.ComposeBridge.fillMaxWidth(companion, 0.0f, 1, (Object) null), "hinweisText"), composer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skipping keeps the content emitted in the previous composition unchanged.
        composer.skipToGroupEnd();
    }
}
