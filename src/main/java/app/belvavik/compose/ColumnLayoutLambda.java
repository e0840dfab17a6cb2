/*
 * Composes a box-layout node whose only child is the system error cell, with a click handler that
 * does nothing. content either skips to the group end, or opens replaceable groups, emits or
 * reuses a layout node and feeds it the measure policy, composition locals and key hash. It then
 * calls systemError inside the node and closes every group in reverse order. ComposableSingletons
 * registers the shared instance as lambda13, under the same key that content passes to
 * traceEventStart.
 */
package app.belvavik.compose;

import ui.compose.ComposeBridge;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.Unit;

/* compiled from: BelvavikUi.kt */
final class ColumnLayoutLambda extends Lambda implements Function2 {
    /**
     * The lambda captures nothing, so one shared object serves every call.
     */
    public static final ColumnLayoutLambda instance = new ColumnLayoutLambda();

    ColumnLayoutLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // The body runs unless $changed & 11 equals 2 and the composer is skipping. For example, 2
        // gives 2 and may skip, while 3 gives 3 and runs; any odd value gives an odd result, so it
        // always runs.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-955454760, $changed, -1, "db.vendo.android.vendigator.view.belvavik.compose.ComposableSingletons$BelvavikUiKt.lambda-13.<anonymous> (BelvavikUi.kt:588)");
            }
            // Inlined layout node holding the system error cell
            Modifier.Companion modifier$iv = Modifier.Companion;
            // The starts below are closed in mirrored order further down: the inner group, then
            // the node, then the two outer groups. A mismatch would break the composer's group
            // structure.
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy$iv = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash$iv$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv$iv = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion composeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 factory$iv$iv = composeUiNode.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifier$iv);
            // Calls invalidApplier if the composer's applier is not an Applier, before any node is
            // emitted.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a node is built from the constructor factory; on recomposition
            // the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            Composer updater = ComposeBridge.updater($composer);
            ComposeBridge.set(updater, measurePolicy$iv, composeUiNode.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap$iv$iv, composeUiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeUiNode.getSetCompositeKeyHash();
            // The hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash on recomposition skips the setter.
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash$iv$iv)) {
                updater.updateRememberedValue(compositeKeyHash$iv$iv);
                updater.apply(compositeKeyHash$iv$iv, setCompositeKeyHash);
            }
            // Materializes the modifier onto the node before its child is composed.
            materializerOf.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance this_$iv = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            BelvavikUiKt.systemError(EmptyClickLambda.instance, $composer, 6);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the earlier output is kept.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
