/*
 * Composes the save-success dialog body: a column on a light background, arranged from the top and
 * centered horizontally. Its first child is an AnimatedVisibility whose content,
 * SaveSuccessfulIconLambda, comes from SaveSuccessfulDialogSingletons.getLambda1; its second child
 * is the grey, centered success message. The column's layout node is built by hand through the
 * composer, so groups and the node must open and close in strict nesting.
 * SaveSuccessfulDialogSingletons registers this body under key -897727050, its trace key.
 */
package app.quameza;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import ui.compose.facade.SkippableUpdater;
import ui.compose.facade.Updater;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

final class SaveSuccessfulDialogContentLambda extends Lambda implements Function2 {
    public static final SaveSuccessfulDialogContentLambda INSTANCE = new SaveSuccessfulDialogContentLambda();

    SaveSuccessfulDialogContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Same skip rule as the other bodies: masked flags equal to 2 plus a skipping composer
        // keep the last output and open no trace.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-897727050, i, -1, "db.vendo.android.vendigator.view.quameza.ComposableSingletons$ReiseEinstellungenSaveSuccessfulDialogComposeKt.lambda-2.<anonymous> (ReiseEinstellungenSaveSuccessfulDialogCompose.kt:39)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The modifier chain starts from Modifier.Companion, so this background is the only
        // modifier the column node gets. Its colour is looked up from the lightBackground resource
        // on every composition.
        Modifier modifier = ui.compose.ComposeBridge.background(companion, ColorResources_androidKt.colorResource(R.color.lightBackground, composer, 6), null, 2, null);
        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
        // Inlined Column layout holding the icon and the message
        composer.startReplaceableGroup(-483455358);
        // Top arrangement with center-horizontal alignment stacks the icon above the message, each
        // centered across the column width.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        // Identifies this position in the composition; below, it is written to the node only when
        // it differs from the remembered value.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 nodeFactory = nodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
        // A layout node needs an Applier; otherwise invalidApplier is called instead of silently
        // building a node.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // The first composition creates the node from the constructor factory; later
        // recompositions reuse the existing node, so its state carries over.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = Updater.a(composer);
        // The measure policy and the current composition locals are each paired with the matching
        // setter from the node companion.
        Updater.c(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(nodeComposer, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // Skips the write when the hash is unchanged. For example, with 42 remembered and 42
        // current, nothing happens; with 43 current, 43 is stored and applied. While inserting
        // there is no remembered value, so the hash is always written.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // The background modifier is materialized onto the node only after the node has been
        // created or reused above.
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // Visibility is fixed at true. The enter transition is a fade from alpha 0.3 using a 500
        // ms tween with no delay and fast-out-slow-in easing. The icon content comes from
        // SaveSuccessfulDialogSingletons lambda1.
        AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, true, null, EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(500, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.3f), null, null, SaveSuccessfulDialogSingletons.INSTANCE.getLambda1(), composer, 1575990, 26);
        String message = StringResources_androidKt.stringResource(R.string.reiseEinstellungenSaveSuccessDialogMsg, composer, 6);
        long fontSize = TextUnitKt.getSp(20);
        int textAlign = ui.compose.ComposeBridge.textAlignCenter();
        long textColor = ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer, 6);
        // The message uses a 20 sp font, centered alignment and the defaultTextColorGrey colour.
        // The padding call receives 20 dp and 65 dp in its second and fourth positions, with zeros
        // in the first and third.
        ui.compose.ComposeBridge.text(message, ui.compose.ComposeBridge.padding(companion, 0.0f, ui.compose.ComposeBridge.dp(20), 0.0f, ui.compose.ComposeBridge.dp(65), 5, null), textColor, 0L, null, null, null, 0L, null, ui.compose.ComposeBridge.boxTextAlign(textAlign), fontSize, 0, false, 0, 0, null, null, composer, 48, 6, 129528);
        // Closes, in reverse order, the content group (2058660585), the node, the layout group
        // (-1323940314) and the column group (-483455358). A missing or swapped end breaks the
        // composer's group structure.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
