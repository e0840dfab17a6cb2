/*
 * Draws a closable banner in Compose. An outer box aligned top-end holds two children: a card
 * showing the centred text, and a small circular close button placed at the box's top-end corner.
 * showClosableBanner drives the Composer directly. It builds change flags for text and onClose and
 * skips the body when both are unchanged and skipping is allowed. Otherwise it emits two nested
 * layout nodes inside balanced groups, then registers Restart so that recomposition calls it
 * again. A click on the close button reaches onClose through CloseClickAction.
 */
package telrotia;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.ImageKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.CardKt;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Applier;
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

public abstract class ClosableContentBanner {
    /**
     * Both text and onClose must be non-null, since Intrinsics.checkNotNullParameter throws before
     * any group is opened. In changed, each argument has a three-bit slot: bits 1 to 3 for text
     * and bits 4 to 6 for onClose.
     */
    public static final void showClosableBanner(final String text, final Function0 onClose, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        // The restart group opened here is closed by endRestartGroup below on both the skip path
        // and the full path, so both branches must reach that call.
        Composer started = composer.startRestartGroup(-586842955);
        // When the caller left text's slot at zero, the composer compares text itself and yields 4
        // if it changed or 2 if it is the same as last time.
        if ((changed & 14) == 0) {
            dirty = (started.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClose gets the same check in bits 4 to 6, but by instance rather than equality: 32 for
        // a different lambda, 16 for the same one.
        if ((changed & 112) == 0) {
            dirty |= started.changedInstance(onClose) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 and the low and high bit of each slot. The result is 18 only when
        // text gave 2 and onClose gave 16 with bit 0 clear (2 | 16 = 18). Only then, and only if
        // the composer allows skipping, is the body skipped.
        if ((dirty & 91) != 18 || !started.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-586842955, dirty, -1, "db.vendo.android.vendigator.view.common.ClosableContentBanner (ClosableContentBanner.kt:38)");
            }
            androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getTopEnd();
            started.startReplaceableGroup(733328855);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // With top-end alignment, every child that has no alignment of its own lands at the
            // box's top-end corner; this is where the close button ends up relative to the card.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, started, 6);
            started.startReplaceableGroup(-1323940314);
            // The key hash and the composition locals are read before the node exists, so they can
            // be written into it as soon as it is created or reused.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(started, 0);
            CompositionLocalMap localMap = started.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materialize = LayoutKt.modifierMaterializerOf(modifierCompanion);
            // Layout nodes can only be emitted under the expected applier type. Anything else is
            // handed to ComposablesKt.invalidApplier before the node is created.
            if (!(started.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a fresh layout node is built from the constructor; later passes
            // reuse the node already held at this position.
            started.startReusableNode();
            if (started.getInserting()) {
                started.createNode(constructor);
            } else {
                started.useNode();
            }
            Composer updater = ComposeBridge.updater(started);
            ComposeBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setBlock = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash does not re-run setBlock on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setBlock);
            }
            // The outer box is given a plain Modifier, so only its measure policy shapes it.
            // Materialising comes after node creation because the updater writes into that node.
            materialize.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(started)), started, 0);
            started.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // f (24) serves both as the card's first padding value and as the close button's size.
            // f2 (4) serves as the corner radius, the card elevation, the close-button shadow and
            // one close-button padding value.
            float f = 24;
            // The card padding passes 24 dp and then 12 dp to ComposeBridge.padding, and the test
            // tag wraps the chain outermost.
            Modifier cardModifier = TestTagKt.testTag(ComposeBridge.padding(modifierCompanion, ComposeBridge.dp(f), ComposeBridge.dp((float) 12)), "TEST_TAG_CLOSABLE_CONTENT_BANNER_CARD");
            float f2 = 4;
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = ComposeBridge.roundedCornerShape(ComposeBridge.dp(f2));
            float elevation = ComposeBridge.dp(f2);
            // Card content: the banner text.
            final class BannerText extends Lambda implements Function2 {
                BannerText() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Masking innerChanged with 11 keeps bits 0, 1 and 3. The result equals 2 only
                 * when nothing changed and bit 0 is clear; the text is then left as composed last
                 * time, and otherwise it is emitted again from the captured text.
                 */
                public final void invoke(Composer composer2, int innerChanged) {
                    if ((innerChanged & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1987450914, innerChanged, -1, "db.vendo.android.vendigator.view.common.ClosableContentBanner.<anonymous>.<anonymous> (ClosableContentBanner.kt:48)");
                    }
                    // The text fills the full width with 20 dp and 16 dp padding values. It uses
                    // centred alignment, with a 20 sp value in the slot that follows the
                    // alignment.
                    Modifier textModifier = TestTagKt.testTag(ComposeBridge.padding(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0f, 1, null), ComposeBridge.dp(20), ComposeBridge.dp(16)), "TEST_TAG_CLOSABLE_CONTENT_BANNER_TEXT");
                    ComposeBridge.text(text, textModifier, 0L, 0L, null, null, null, 0L, null, ComposeBridge.boxTextAlign(ComposeBridge.textAlignCenter()), androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composer2, 48, 6, 129532);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The card uses the light background colour, a 4 dp rounded shape and a 4 dp
            // elevation. Its content lambda is keyed with the same number that BannerText uses for
            // its trace event.
            ComposeBridge.card(cardModifier, cardShape, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, started, 6), 0L, null, elevation, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(started, -1987450914, true, new BannerText()), started, 1769478, 24);
            // Click handling for the close button without a ripple indication.
            final class CloseButtonClickable extends Lambda implements Function3 {
                public CloseButtonClickable() {
                    super(3);
                }

                @Override
                public Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    return invoke((Modifier) receiver, (Composer) composerArg, ((Number) changedArg).intValue());
                }

                /**
                 * The interaction source is created only while the slot still holds Composer's
                 * empty marker. It is then stored, so every later recomposition passes the same
                 * instance to clickable instead of a fresh one each pass.
                 */
                public final Modifier invoke(Modifier $this$composed, Composer composer2, int innerChanged) {
                    Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                    composer2.startReplaceableGroup(-394558946);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-394558946, innerChanged, -1, "db.vendo.android.vendigator.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
                    }
                    composer2.startReplaceableGroup(-1616483656);
                    Object remembered = composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = InteractionSourceKt.MutableInteractionSource();
                        composer2.updateRememberedValue(remembered);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) remembered;
                    composer2.endReplaceableGroup();
                    // Enabled is passed as true, and the click is wrapped in CloseClickAction,
                    // which forwards straight to onClose.
                    Modifier clickableModifier = ComposeBridge.clickable($this$composed, interactionSource, null, true, null, null, new CloseClickAction(onClose), 24, null);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer2.endReplaceableGroup();
                    return clickableModifier;
                }
            }
            // The chain is built from the inside out: padding with 4 dp and 16 dp in its second
            // and third slots, a 4 dp circular shadow, a 24 dp size, a circle clip, the light
            // background, the composed click, and the test tag. Because the clip comes before the
            // background, the colour fills only the circle.
            Modifier closeButtonModifier = TestTagKt.testTag(ComposeBridge.composed(ComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(ComposeBridge.size(ComposeBridge.shadow(ComposeBridge.padding(modifierCompanion, 0.0f, ComposeBridge.dp(f2), ComposeBridge.dp((float) 16), 0.0f, 9, null), ComposeBridge.dp(f2), RoundedCornerShapeKt.getCircleShape(), false, 0L, 0L, 28, null), ComposeBridge.dp(f)), RoundedCornerShapeKt.getCircleShape()), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, started, 6), null, 2, null), null, new CloseButtonClickable(), 1, null), "TEST_TAG_CLOSABLE_CONTENT_BANNER_CLOSE_BUTTON");
            androidx.compose.ui.Alignment closeAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
            started.startReplaceableGroup(733328855);
            // measurePolicy is overwritten here; the outer node already received its own policy
            // above, so only the inner box uses this new value.
            measurePolicy = BoxKt.rememberBoxMeasurePolicy(closeAlignment, false, started, 6);
            started.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(started, 0);
            CompositionLocalMap localMap2 = started.getCurrentCompositionLocalMap();
            Function0 constructor2 = nodeCompanion.getConstructor();
            // The inner box repeats the outer box's node steps, but it materialises the
            // close-button chain and centres its content.
            Function3 materialize2 = LayoutKt.modifierMaterializerOf(closeButtonModifier);
            if (!(started.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            started.startReusableNode();
            if (started.getInserting()) {
                started.createNode(constructor2);
            } else {
                started.useNode();
            }
            Composer updater2 = ComposeBridge.updater(started);
            ComposeBridge.set(updater2, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setBlock2 = nodeCompanion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                updater2.apply(Integer.valueOf(compositeKeyHash2), setBlock2);
            }
            materialize2.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(started)), started, 0);
            started.startReplaceableGroup(2058660585);
            // A 16 dp close icon is centred in the 24 dp circle, with the close string resource as
            // its content description.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_mobile_plus_close, started, 6), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.close, started, 6), ComposeBridge.size(modifierCompanion, ComposeBridge.dp(16)), null, null, 0.0f, null, started, 392, 120);
            // Groups and nodes close in exact reverse of how they opened: the inner content group,
            // inner node and its two groups, then the outer content group, outer node and its two
            // groups. A missing or reordered end leaves the composer's group stack unbalanced.
            started.endReplaceableGroup();
            started.endNode();
            started.endReplaceableGroup();
            started.endReplaceableGroup();
            started.endReplaceableGroup();
            started.endNode();
            started.endReplaceableGroup();
            started.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path the composer keeps whatever this restart group emitted last time.
            started.skipToGroupEnd();
        }
        // When endRestartGroup returns null, no restart lambda is registered.
        ScopeUpdateScope scope = started.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the same arguments on recomposition.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int innerChanged) {
                    // Recomposition calls back with the captured text and onClose, ORing 1 into
                    // the original flags before RecomposeScopeImplKt.updateChangedFlags. The
                    // innerChanged argument is ignored.
                    ClosableContentBanner.showClosableBanner(text, onClose, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
