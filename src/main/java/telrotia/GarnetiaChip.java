/*
 * Draws a chip in Compose as one row: a 23 dp icon, a 1 by 16 dp divider and bold 14 sp text, all
 * centred vertically. The row sits on a background colour clipped to 4 dp rounded corners, and the
 * colours and icon come in as Android resource ids. showChip drives the Composer directly. It
 * builds change flags from changed and defaults and skips the body when nothing changed; otherwise
 * it emits the row node, then registers Restart for recomposition.
 */
package telrotia;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.foundation.ImageKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.font.FontFamilyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

public abstract class GarnetiaChip {
    /**
     * Bit 0 of defaults marks modifier as omitted, and bits 1 to 4 do the same for the four later
     * arguments. Even so, text must be non-null, or Intrinsics throws.
     */
    public static final void showChip(Modifier modifier, final int backgroundColorRes, final int iconRes, final int contentColorRes, final String text, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer started = composer.startRestartGroup(600050291);
        int modifierDefault = defaults & 1;
        Modifier chipModifier;
        // A defaulted modifier gets the value 6 in its slot, which the skip test below reads as
        // unchanged: 6 masked by 46811 leaves 2.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            chipModifier = modifier;
        } else if ((changed & 14) == 0) {
            chipModifier = modifier;
            dirty = (started.changed(modifier) ? 4 : 2) | changed;
        } else {
            chipModifier = modifier;
        }
        // The later slots sit at bits 4 to 6 (backgroundColorRes), 7 to 9 (iconRes), 10 to 12
        // (contentColorRes) and 13 to 15 (text). A defaulted argument gets the fixed value 48,
        // 384, 3072 or 24576; otherwise the composer picks the higher of each pair when the value
        // changed.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= started.changed(backgroundColorRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= started.changed(iconRes) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= started.changed(contentColorRes) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= started.changed(text) ? 16384 : 8192;
        }
        // Mask 46811 keeps bit 0 plus the low and high bit of each slot. 9362 is 2 + 16 + 128 +
        // 1024 + 8192, the "same" value in all five slots. So the body is skipped only when every
        // argument is unchanged or defaulted, bit 0 is clear, and the composer allows skipping.
        if ((46811 & dirty) == 9362 && started.getSkipping()) {
            started.skipToGroupEnd();
        } else {
            // Modifier.Companion is substituted only on this path, so Restart may capture the
            // caller's raw value. On replay it is substituted again, because defaults is passed
            // along unchanged.
            if (modifierDefault != 0) {
                chipModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(600050291, dirty, -1, "db.vendo.android.vendigator.view.common.GarnetiaChip (GarnetiaChipCompose.kt:37)");
            }
            // wrapContentSize is applied first, then the clip to 4 dp rounded corners, then the
            // background, so the colour is painted inside the rounded shape. Shifting dirty right
            // by 3 and masking with 14 moves backgroundColorRes's slot into bits 1 to 3; for
            // example, an unchanged id gives 16 >> 3 = 2.
            Modifier chipBackground = ComposeBridge.background(ClipKt.clip(ComposeBridge.wrapContentSize(chipModifier, null, false, 3, null), ComposeBridge.roundedCornerShape(ComposeBridge.dp(4))), androidx.compose.ui.res.ColorResources_androidKt.colorResource(backgroundColorRes, started, (dirty >> 3) & 14), null, 2, null);
            started.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            // The row uses Start arrangement and Top alignment, but each child below overrides its
            // vertical placement with CenterVertically.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, alignments.getTop(), started, 0);
            started.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(started, 0);
            CompositionLocalMap localMap = started.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // The chip modifier is materialised on the row node itself, so the clip and background
            // belong to the row.
            Function3 materialize = LayoutKt.modifierMaterializerOf(chipBackground);
            if (!(started.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            started.startReusableNode();
            // The node follows the same create-or-reuse rule: a new node on first composition, the
            // existing one afterwards.
            if (started.getInserting()) {
                started.createNode(constructor);
            } else {
                started.useNode();
            }
            Composer updater = ComposeBridge.updater(started);
            ComposeBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setBlock = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is rewritten only when inserting or when it differs from the remembered
            // one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setBlock);
            }
            materialize.invoke(ComposeBridge.boxSkippableUpdater(started), started, 0);
            started.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The icon is 23 dp square and has no content description. Shifting dirty by 6 and
            // masking with 14 hands iconRes's flags to painterResource.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, started, (dirty >> 6) & 14), null, rowScope.align(ComposeBridge.size(Modifier.Companion, ComposeBridge.dp(23)), alignments.getCenterVertically()), null, null, 0.0f, null, started, 56, 120);
            // Thin vertical divider between icon and text.
            BoxKt.Box(ComposeBridge.size(rowScope.align(ComposeBridge.background(androidx.compose.ui.draw.AlphaKt.alpha(Modifier.Companion, 0.6f), androidx.compose.ui.res.ColorResources_androidKt.colorResource(contentColorRes, started, (dirty >> 9) & 14), null, 2, null), alignments.getCenterVertically()), ComposeBridge.dp(1), ComposeBridge.dp(16)), started, 0);
            // The divider just above is drawn in contentColorRes at 0.6 alpha in a 1 by 16 dp box.
            // The text font family is built from the single bold font resource.
            androidx.compose.ui.text.font.FontFamily fontFamily = FontFamilyKt.FontFamily(ComposeBridge.font(R.font.dbsans_bold, null, 0, 0, 14, null));
            // The text colour reuses contentColorRes's flags through a shift by 9. A shift by 12
            // moves text's slot into bits 1 to 3, ORed with a fixed flag value. The 6 dp value
            // fills the first padding slot, and 14 sp and 16 sp fill the size and later text
            // slots.
            ComposeBridge.text(text, rowScope.align(ComposeBridge.padding(Modifier.Companion, ComposeBridge.dp(6), 0.0f, 2, null), alignments.getCenterVertically()), androidx.compose.ui.res.ColorResources_androidKt.colorResource(contentColorRes, started, (dirty >> 9) & 14), TextUnitKt.getSp(14), null, null, fontFamily, 0L, null, null, TextUnitKt.getSp(16), 0, false, 0, 0, null, null, started, ((dirty >> 12) & 14) | 1575936, 6, 129968);
            // The row's content group, its node and the two outer groups close in reverse of how
            // they opened; any mismatch unbalances the composer.
            started.endReplaceableGroup();
            started.endNode();
            started.endReplaceableGroup();
            started.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = started.endRestartGroup();
        if (scope != null) {
            // restartModifier holds chipModifier, which is the caller's value or
            // Modifier.Companion, depending on which path ran.
            final Modifier restartModifier = chipModifier;
            // Re-runs this composable with the same arguments on recomposition.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int innerChanged) {
                    // Restart replays every argument, including defaults, and ORs bit 0 into
                    // changed before calling updateChangedFlags.
                    GarnetiaChip.showChip(restartModifier, backgroundColorRes, iconRes, contentColorRes, text, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
