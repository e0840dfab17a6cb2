/*
 * Composes the point-of-interest address sheet with a sample kiosk address inside a Box filled
 * with the lightBackground color. The Box layout node is built inline in the following order. A
 * top-start box measure policy is remembered and a node is created or reused. The measure policy,
 * composition locals and key hash are written to it and the background modifier is applied. Then
 * ButtonAndAddressSheet runs with the PoiSheet* no-op callbacks. Every start call is closed by its
 * matching end call in reverse order.
 */
package app.maps.bottomsheet;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;

import de.hafas.android.db.huawei.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

final class PoiSheetPreview extends Lambda implements Function2 {
    public static final PoiSheetPreview INSTANCE = new PoiSheetPreview();

    PoiSheetPreview() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped when skipping is allowed and $changed & 11 equals 2; for example,
        // $changed 2 skips and 0 recomposes.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(604089768, $changed, -1, "db.vendo.android.vendigator.view.maps.ComposableSingletons$MapsBottomsheetComposeKt.lambda-7.<anonymous> (MapsBottomsheetCompose.kt:552)");
        }
        // The background modifier is built before the node, so materializerOf below can apply it
        // to the Box.
        Modifier backgroundModifier = ComposeBridge.background(Modifier.Companion, ColorResources_androidKt.colorResource(R.color.lightBackground, $composer, 6), null, 2, null);
        $composer.startReplaceableGroup(733328855);
        // The measure policy is remembered inside this group, so the same policy object is kept
        // across recompositions while the alignment stays top-start.
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        // The key hash is read before the node is created so it can be compared with the
        // remembered value further down.
        int hashKey = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 factory$iv = companion.getConstructor();
        Function3 materializerOf = LayoutKt.materializerOf(backgroundModifier);
        // invalidApplier is called when the composer's applier fails the instanceof Applier check,
        // before any node is created.
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On the first pass getInserting is true and a new node comes from the ComposeUiNode
        // constructor. On later passes useNode reuses the existing node, so its state is kept.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv);
        } else {
            $composer.useNode();
        }
        // Measure policy and resolved composition locals are written on every pass through
        // ComposeBridge.set with the matching ComposeUiNode setters.
        Composer $this$set_u24lambda_u240 = ComposeBridge.updater($composer);
        ComposeBridge.set($this$set_u24lambda_u240, rememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
        ComposeBridge.set($this$set_u24lambda_u240, localMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash$iv = companion.getSetCompositeKeyHash();
        // Only push the key hash to the node when it is new or has changed
        if ($this$set_u24lambda_u240.getInserting() || !Intrinsics.areEqual($this$set_u24lambda_u240.rememberedValue(), Integer.valueOf(hashKey))) {
            $this$set_u24lambda_u240.updateRememberedValue(Integer.valueOf(hashKey));
            $this$set_u24lambda_u240.apply(Integer.valueOf(hashKey), setCompositeKeyHash$iv);
        }
        // Applies the background modifier to the node. It must come after the node is set up and
        // before the child content is composed.
        materializerOf.invoke(ComposeBridge.boxSkippableUpdater($composer), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        BoxScopeInstance this_$iv = BoxScopeInstance.INSTANCE;
        // The first boolean is true and the second false here, the reverse of SheetContentPreview,
        // and the text is a sample shop address. All four handlers are shared no-op singletons.
        MapsBottomsheetComposeKt.ButtonAndAddressSheet(Modifier.Companion, "Frankfurt a.M., Example Kiosk (Handel)", true, false, PoiSheetStartLocationClick.INSTANCE, PoiSheetDestinationLocationClick.INSTANCE, PoiSheetInformationClick.INSTANCE, PoiSheetSizeChange.INSTANCE, $composer, 14380470);
        $composer.endReplaceableGroup();
        // endNode closes the Box node. The two group ends after it close -1323940314 and then
        // 733328855, mirroring the order in which they were opened; dropping or reordering one
        // unbalances the groups.
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
