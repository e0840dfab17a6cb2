/*
 * Renders the additional-data header title as an item in a lazy list scope, with its text taken
 * from the renrevelZusatzdaten string resource. Content skips when allowed and wraps its work in
 * trace events, keyed like the holder registration in RenrevelZusatzdatenComposables. invoke casts
 * the three generic arguments before delegating to Content.
 */
package app.paymentoptions.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.res.StringResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import db.vendo.android.vendigator.core.commons.compose.DBComposeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class HeaderTitleLambda extends Lambda implements Function3 {

    public static final HeaderTitleLambda INSTANCE = new HeaderTitleLambda();

    HeaderTitleLambda() {
        super(3);
    }

    public final void Content(LazyItemScope $this$item, Composer composer, int changed) {
        // A null receiver is rejected here, before any composition work starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skips when nothing changed and the composer allows skipping.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(149578552, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.ComposableSingletons$RenrevelZusatzdatenFragmentKt.lambda-1.<anonymous> (RenrevelZusatzdatenFragment.kt:304)");
        }
        // The padding is 20 dp on top and 8 dp at the bottom, with zero on the sides. The test tag
        // zusatzdatenHeaderTitle is how UI tests can find this text, so renaming it affects any
        // lookup by that tag.
        DBComposeKt.DBTitleText(StringResources_androidKt.stringResource(R.string.renrevelZusatzdaten, composer, 6), TestTagKt.testTag(ui.compose.ComposeBridge.padding(Modifier.Companion, 0.0f, ui.compose.ComposeBridge.dp(20), 0.0f, ui.compose.ComposeBridge.dp(8), 5, null), "zusatzdatenHeaderTitle"), composer, 48, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        }
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        Content((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
