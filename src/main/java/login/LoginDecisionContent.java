/*
 * Draws the login-or-register content as a column of children: a title row with a drawable, a
 * subtitle at 18 sp, three bullet points with a check drawable and an action item, each text read
 * from string resources. It is a stateless singleton function of two arguments. invoke unboxes the
 * change flags and calls content. content either skips or emits the column node by hand through
 * the Composer, setting the measure policy, composition locals and key hash on the node before
 * running the children inside it.
 */
package login;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.layout.PaddingKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/* compiled from: LoginDecisionUi.kt */
final class LoginDecisionContent extends Lambda implements Function2 {
    public static final LoginDecisionContent INSTANCE = new LoginDecisionContent();

    LoginDecisionContent() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // The mask 11 keeps bits 0, 1 and 3: only values with bit 1 set and bits 0 and 3 clear can
        // skip, e.g. 6 & 11 = 2 skips when the composer allows, while 3 & 11 = 3 always runs the
        // body.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1658771871, changed, -1, "db.vendo.android.vendigator.view.buchung.login.ComposableSingletons$LoginDecisionUiKt.lambda-1.<anonymous> (LoginDecisionUi.kt:89)");
        }
        // The modifier is built once here and handed to modifierMaterializerOf so the column node applies the
        // padding.
        Modifier modifier = ComposeBridge.padding(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0f, 1, null), ComposeBridge.dp(16));
        // This arrangement and start alignment are fed to columnMeasurePolicy, which decides how
        // the children are placed vertically.
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = ComposeBridge.spacedBy(androidx.compose.foundation.layout.Arrangement.INSTANCE, ComposeBridge.dp(12));
        // Every startReplaceableGroup group opened below must be closed by a matching endReplaceableGroup or endNode call, in reverse order.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        // The key hash and the current composition locals are read before the node is opened and
        // are written onto the node below.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion composeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 constructor = composeUiNode.getConstructor();
        Function3 layoutContent = LayoutKt.modifierMaterializerOf(modifier);
        // The composer's applier must be an Applier or invalidApplier is called before any node is emitted.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is built from the constructor; on recomposition the node
        // already in this slot is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updaterComposer = ComposeBridge.updater(composer);
        ComposeBridge.set(updaterComposer, measurePolicy, composeUiNode.getSetMeasurePolicy());
        ComposeBridge.set(updaterComposer, compositionLocals, composeUiNode.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = composeUiNode.getSetCompositeKeyHash();
        // The key hash is pushed to the node only when inserting or when it differs from the
        // remembered copy, e.g. a recomposition with an unchanged hash does nothing here.
        if (updaterComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
            updaterComposer.updateRememberedValue(compositeKeyHash);
            updaterComposer.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Applies the materialized modifier to the node before any child is emitted into it.
        layoutContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
        // Group holding the column's children, closed first among the ends below.
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Children are emitted, and so stacked, in call order: title row, subtitle, three bullet
        // points, then the action item.
        LoginDecisionUiKt.TitleRow(R.drawable.ic_illu_anmelden, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.loginOrRegister, composer, 6), composer, 6);
        ComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.loginOrRegisterSubTitle, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(18), 0, false, 0, 0, null, null, composer, 0, 6, 130046);
        LoginDecisionUiKt.bulletPoint(R.drawable.ic_check_light_green, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.loginOrRegisterHint1, composer, 6), composer, 6);
        LoginDecisionUiKt.bulletPoint(R.drawable.ic_check_light_green, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.loginOrRegisterHint2, composer, 6), composer, 6);
        LoginDecisionUiKt.bulletPoint(R.drawable.ic_check_light_green, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.loginOrRegisterHint3, composer, 6), composer, 6);
        LoginDecisionUiKt.actionItem(R.drawable.ic_textlink, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.loginOrRegisterAction, composer, 6), composer, 6);
        // Closes the children group opened with key 2058660585.
        composer.endReplaceableGroup();
        // Closes the node opened by startReusableNode.
        composer.endNode();
        // Closes the group with key -1323940314.
        composer.endReplaceableGroup();
        // Closes the outermost group, key -483455358, leaving the composer balanced for the trace
        // end.
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The change flags arrive boxed, so they are unboxed before content runs; the result is
        // always Unit.
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
