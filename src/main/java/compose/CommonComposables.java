/*
 * Static composable functions that draw a few shared UI pieces: a zeitraumItem row with an icon
 * and text, a primary button built from a string or a string resource, a radio button and a tab.
 * Each function follows the Compose restartable-group protocol. It opens a restart group and
 * merges the caller's per-parameter change bits into a local dirty mask. It skips its body when
 * every parameter reads unchanged and otherwise emits its children. Before returning, it registers
 * a recompose action that calls the same function again with the last resolved arguments and the
 * force bit set. primaryButtonRes only resolves its text and then delegates to primaryButton.
 */
package compose;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.ContentAlpha;
import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.RadioButtonDefaults;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.material.TabKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.support2.ColorRes;
import res.DimenRes;
import ui.compose.ComposeBridgeCommon;
import ui.compose.DBComposeKt;
import app.support2.IconSemantics;

/**
 * Holds only static composables and has no fields, so it serves purely as a namespace; being
 * abstract, it cannot be instantiated.
 */
public abstract class CommonComposables {
    /**
     * Draws a full-width row with a 20dp icon from the drawable resource icon, followed by
     * zeitraum as 20sp text, and uses zeitraumContentDesc as the row's content description. In
     * changed, parameter n owns the three bits starting at bit 3n+1, and bit 0 forces
     * recomposition.
     */
    public static final void zeitraumItem(String zeitraum, String zeitraumContentDesc, int icon, Composer composer, int changed) {
        int dirty;
        int zeitraumFlag;
        Intrinsics.checkNotNullParameter(zeitraum, "zeitraum");
        Intrinsics.checkNotNullParameter(zeitraumContentDesc, "zeitraumContentDesc");
        Composer restartComposer = composer.startRestartGroup(-386240534);
        // Each parameter owns a few bits telling whether it changed since the last composition.
        int zeitraumBits = changed & 14;
        // A zero slot means the caller could not tell whether the value changed, so the composer
        // compares it with the stored value: 4 marks it changed, 2 unchanged.
        if (zeitraumBits == 0) {
            if (restartComposer.changed(zeitraum)) {
                zeitraumFlag = 4;
            } else {
                zeitraumFlag = 2;
            }
            dirty = changed | zeitraumFlag;
        } else {
            dirty = changed;
        }
        // Same check for the second slot, bits 4 to 6: 32 means changed and 16 means unchanged.
        int contentDescBits = changed & 112;
        if (contentDescBits == 0) {
            if (restartComposer.changed(zeitraumContentDesc)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // Third slot, bits 7 to 9, for icon: 256 means changed and 128 means unchanged.
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(icon) ? 256 : 128;
        }
        // The mask 731 keeps bit 0 and bits 1 and 3 of each slot; 146 is 2+16+128, meaning all
        // three slots are unchanged. With the force bit set, the masked value can never equal 146,
        // so a forced recompose always runs the body.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-386240534, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DBItemZeitraum (DBCompose.kt:1178)");
            }
            Modifier fillWidth = ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0F, 1, null);
            // The semantics lambda is remembered in its own replaceable group. It is rebuilt only
            // when the content-description slot reads 32 (changed) or nothing is stored yet, so
            // recompositions with the same text reuse one lambda instance.
            restartComposer.startReplaceableGroup(1238099391);
            boolean contentDescChanged = ((dirty & 112) == 32);
            Object semantics = restartComposer.rememberedValue();
            if (contentDescChanged || semantics == Composer.Companion.getEmpty()) {
                // Captures zeitraumContentDesc and writes it as the content description into the
                // semantics of the modifier it is attached to.
                final class SemanticsBlock extends Lambda implements Function1 {
                    SemanticsBlock() {
                        super(1);
                    }

                    public final void describe(SemanticsPropertyReceiver $this$semantics) {
                        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                        SemanticsPropertiesKt.setContentDescription($this$semantics, zeitraumContentDesc);
                    }

                    @Override
                    public Object invoke(Object receiver) {
                        describe((SemanticsPropertyReceiver) receiver);
                        return Unit.INSTANCE;
                    }
                }
                semantics = new SemanticsBlock();
                restartComposer.updateRememberedValue(semantics);
            }
            restartComposer.endReplaceableGroup();
            // Semantics is applied before padding. Only the second of the four padding values is
            // nonzero (8dp), and mask 13 marks the other three as defaulted.
            Modifier padded = ComposeBridge.padding(ComposeBridge.semantics(fillWidth, false, (Function1) semantics, 1, null), 0.0f, ComposeBridge.dp(8), 0.0f, 0.0f, 13, null);
            // The row layout is expanded inline. The groups opened here, together with the node
            // and the child group, must be closed in exact reverse order after the children, or
            // the composer's group structure falls out of step.
            restartComposer.startReplaceableGroup(693286680);
            // Children are laid out from the start edge and aligned to the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // The key hash and the composition locals are read before the node is started so that
            // they can be written into it afterwards.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(padded);
            // Reports an error through invalidApplier unless the composer has an Applier to
            // receive the node.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On the first composition a new layout node is created; on later passes the existing
            // node is reused in place.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // The measure policy and the resolved composition locals are written onto the node
            // through the updater.
            Composer updater = ComposeBridge.updater(restartComposer);
            ComposeBridge.set(updater, rowPolicy, companion.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one, which avoids redundant node updates on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            // Applies the padded modifier chain to the node before its children are emitted.
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // (dirty >> 6) & 14 moves icon's slot from bits 7 to 9 down to bits 1 to 3, the
            // first-parameter position of painterResource. The image's own content description is
            // null, while drawableSemantics and the test tag are attached to its 20dp-sized
            // modifier.
            ImageKt.Image(PainterResources_androidKt.painterResource(icon, restartComposer, (dirty >> 6) & 14), null, IconSemantics.drawableSemantics(TestTagKt.testTag(ComposeBridge.size(Modifier.Companion, ComposeBridge.dp(20)), "db_item_zeitraum_icon"), icon), null, null, 0.0f, null, restartComposer, 56, 120);
            // (dirty & 14) passes zeitraum's change state straight through, and 48 marks the
            // freshly built modifier argument as static, with 6 in the second slot.
            ComposeBridge.text(zeitraum, TestTagKt.testTag(ComposeBridge.padding(Modifier.Companion, ComposeBridge.dp(8), 0.0f, 0.0f, 0.0f, 14, null), "db_item_zeitraum_text"), 0L, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null, restartComposer, (dirty & 14) | 48, 6, 130044);
            // Closes the child group, then the node, then the two layout groups, in reverse order
            // of opening.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means no recompose action is needed; otherwise the action below re-enters
        // this function with the captured arguments.
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            final class ZeitraumRecomposeAction extends Lambda implements Function2 {
                ZeitraumRecomposeAction() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    // changed | 1 sets the force bit so that the re-run cannot take the skip
                    // branch; updateChangedFlags adapts the other slot bits for the new call.
                    CommonComposables.zeitraumItem(zeitraum, zeitraumContentDesc, icon, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object recomposer, Object recomposeChanged) {
                    recompose((Composer) recomposer, ((Number) recomposeChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            endScope.updateScope(new ZeitraumRecomposeAction());
        }
    }

    /**
     * Resolves buttonTextRes to a string and draws it through primaryButton. Each bit of defaults
     * marks one omitted argument, in parameter order. An omitted modifier becomes
     * Modifier.Companion and an omitted enabled becomes true.
     */
    public static final void primaryButtonRes(Function0 onClick, int buttonTextRes, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(1946375403);
        // An omitted argument gets 6 in its slot. The skip mask keeps only bits 1 and 3 of each
        // slot, so 6 reads as 2 (unchanged) and an omitted argument never prevents skipping on its
        // own.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(buttonTextRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        // Runs the body unless all four slots read unchanged (2+16+128+1024=1170) and bit 0 is
        // clear, in which case the composer is also skipping.
        if ((dirty & 5851) != 1170 || !restartComposer.getSkipping()) {
            if ((defaults & 4) != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if ((defaults & 8) != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1946375403, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DBPrimaryButton (DBCompose.kt:246)");
            }
            // (dirty >> 3) & 14 gives stringResource the change state of buttonTextRes. The
            // forwarded flags keep the onClick, modifier and enabled slots, which sit at the same
            // positions in primaryButton. The text slot stays 0, so primaryButton compares the
            // resolved string itself. The defaults argument is 0 because both defaults are already
            // resolved here.
            primaryButton(onClick, StringResources_androidKt.stringResource(buttonTextRes, restartComposer, (dirty >> 3) & 14), modifier2, enabled, restartComposer, (dirty & 14) | (dirty & 896) | (dirty & 7168), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // Copies into effectively final locals, because modifier2 and enabled are reassigned and
        // the local class below can only capture variables that are never reassigned.
        Modifier modifier3 = modifier2;
        boolean enabled2 = enabled;
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            final class PrimaryButtonRecomposeAction extends Lambda implements Function2 {
                PrimaryButtonRecomposeAction() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    CommonComposables.primaryButtonRes(onClick, buttonTextRes, modifier3, enabled2, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object recomposer, Object recomposeChanged) {
                    recompose((Composer) recomposer, ((Number) recomposeChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            endScope.updateScope(new PrimaryButtonRecomposeAction());
        }
    }

    /**
     * Draws a Material Button with 4dp rounded corners and a height from
     * DimenRes.primaryButtonHeight, appended after the caller's modifier. Its colors come from
     * four color resources, and buttonText is drawn in bold with 8dp padding. The flag and
     * defaults handling matches primaryButtonRes.
     */
    public static final void primaryButton(Function0 onClick, String buttonText, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier modifier2;
        boolean enabled2;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Composer restartComposer = composer.startRestartGroup(-292678559);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(buttonText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            enabled2 = enabled;
        } else if ((changed & 7168) == 0) {
            enabled2 = enabled;
            dirty |= restartComposer.changed(enabled2) ? 2048 : 1024;
        } else {
            enabled2 = enabled;
        }
        // The same four-slot skip test as in primaryButtonRes: 1170 means every slot is unchanged.
        if ((dirty & 5851) != 1170 || !restartComposer.getSkipping()) {
            modifier2 = (defaults & 4) != 0 ? Modifier.Companion : modifier2;
            if ((defaults & 8) != 0) {
                enabled2 = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-292678559, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DBPrimaryButton (DBCompose.kt:261)");
            }
            // The colors are read as resources on each pass: the background, the content color,
            // the disabled background and the disabled content color, passed to buttonColors in
            // that order.
            RoundedCornerShape shape = ComposeBridge.roundedCornerShape(ComposeBridge.dp(4));
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            long background = ColorResources_androidKt.colorResource(ColorRes.primaryButtonBackground, restartComposer, 0);
            long disabledBackground = ColorResources_androidKt.colorResource(ColorRes.primaryButtonDisabledBackground, restartComposer, 0);
            ButtonColors colors = ComposeBridgeCommon.buttonColors(buttonDefaults, background, ColorResources_androidKt.colorResource(ColorRes.primaryButtonContent, restartComposer, 0), disabledBackground, ColorResources_androidKt.colorResource(ColorRes.primaryButtonDisabledContent, restartComposer, 0), restartComposer, ButtonDefaults.$stable << 12, 0);
            // The button content lambda, which captures buttonText and draws it as the label.
            final class PrimaryButtonContent extends Lambda implements Function3 {
                PrimaryButtonContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
                    content((RowScope) scope, (Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(RowScope $this$Button, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                    // Mask 81 keeps bit 0 and bits 4 and 6, and 16 means that slot is unchanged,
                    // so the label is skipped only when the composer is also skipping.
                    if ((contentChanged & 81) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(279964753, contentChanged, -1, "db.vendo.android.vendigator.core.commons.compose.DBPrimaryButton.<anonymous> (DBCompose.kt:276)");
                        }
                        Modifier textPadding = ComposeBridge.padding(Modifier.Companion, ComposeBridge.dp(8));
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        long fontSize = DBComposeKt.fixedSpFromDp(16, contentComposer, 6);
                        // 196656 is 48 plus 196608. It marks the padding modifier (second slot)
                        // and the bold weight (sixth slot, bits 16 to 18) as static, and leaves
                        // the text slot at 0 so it is compared.
                        ComposeBridge.text(buttonText, textPadding, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 196656, 0, 131028);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // 805306368 is 6 shifted into bits 28 to 30, the tenth slot, which marks the content
            // lambda as static. (dirty >> 3) & 896 moves enabled from bits 10 to 12 into the third
            // slot. The modifier's bits are dropped because the height is appended to it. Defaults
            // 344 sets bits 3, 4, 6 and 8, the positions passed as null.
            ButtonKt.Button(onClick, modifier2.then(ComposeBridge.height(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(DimenRes.primaryButtonHeight, restartComposer, 0))), enabled2, null, null, shape, null, colors, null, (Function3) ComposableLambdaKt.composableLambda(restartComposer, 279964753, true, new PrimaryButtonContent()), restartComposer, 805306368 | (dirty & 14) | ((dirty >> 3) & 896), 344);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Copies into effectively final locals so that the recompose class can capture the
        // resolved modifier and enabled values.
        Modifier modifier4 = modifier2;
        boolean enabled3 = enabled2;
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            final class PrimaryButtonRecompose extends Lambda implements Function2 {
                PrimaryButtonRecompose() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    CommonComposables.primaryButton(onClick, buttonText, modifier4, enabled3, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object recomposer, Object recomposeChanged) {
                    recompose((Composer) recomposer, ((Number) recomposeChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            endScope.updateScope(new PrimaryButtonRecompose());
        }
    }

    /**
     * Draws a Material RadioButton and fills in an omitted modifier, enabled flag, interaction
     * source or colors. Defaults are resolved inside a startDefaults/endDefaults group, so a
     * forced re-run can skip recomputing them from resources.
     */
    public static final void radioButton(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource mutableInteractionSource, RadioButtonColors radioButtonColors, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier modifier2;
        Composer restartComposer = composer.startRestartGroup(-1135107719);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(selected) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.changed(mutableInteractionSource) ? 16384 : 8192;
        }
        // The colors slot has no separate defaults branch. An omitted colors argument (defaults
        // bit 5) gets 65536, unchanged, without any comparison.
        if ((changed & 458752) == 0) {
            dirty |= ((defaults & 32) == 0 && restartComposer.changed(radioButtonColors)) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, which means all six slots are unchanged. The mask
        // 374491 keeps bit 0 and bits 1 and 3 of each slot.
        if ((374491 & dirty) != 74898 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // Defaults are computed on a normal call (bit 0 clear) or when the composer marks them
            // invalid. A forced re-run receives the values resolved last time through the
            // recompose action, so the defaults group is skipped instead.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if ((defaults & 4) != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    enabled = true;
                }
                // The default interaction source is remembered, so the same instance survives
                // recompositions instead of a new one being created on each pass.
                if ((defaults & 16) != 0) {
                    restartComposer.startReplaceableGroup(-118535384);
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = InteractionSourceKt.MutableInteractionSource();
                        restartComposer.updateRememberedValue(remembered);
                    }
                    mutableInteractionSource = (MutableInteractionSource) remembered;
                    restartComposer.endReplaceableGroup();
                }
                if ((defaults & 32) != 0) {
                    RadioButtonDefaults radioButtonDefaults = RadioButtonDefaults.INSTANCE;
                    int tint = ColorRes.radioButtonTint;
                    // The selected and unselected colors both use the tint resource. The disabled
                    // color is that tint with its alpha replaced by ContentAlpha's disabled value.
                    radioButtonColors = ComposeBridge.colors(radioButtonDefaults, ColorResources_androidKt.colorResource(tint, restartComposer, 0), ColorResources_androidKt.colorResource(tint, restartComposer, 0), ComposeBridge.copy(ColorResources_androidKt.colorResource(tint, restartComposer, 0), ContentAlpha.INSTANCE.getDisabled(restartComposer, ContentAlpha.$stable), 0.0f, 0.0f, 0.0f, 14, null), restartComposer, RadioButtonDefaults.$stable << 9, 0);
                    // Clears bits 16 to 18, the colors slot, to 0 (uncertain). The value was just
                    // built, so the earlier unchanged mark no longer holds, and RadioButton
                    // compares it itself.
                    dirty &= -458753;
                }
            } else {
                restartComposer.skipToGroupEnd();
                // The same clear applies when defaults are skipped, because the colors then come
                // from the value captured on the previous pass.
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1135107719, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DBRadioButton (DBCompose.kt:793)");
            }
            // All six slots are forwarded in place because RadioButton receives the arguments in
            // the same order.
            RadioButtonKt.RadioButton(selected, onClick, modifier2, enabled, mutableInteractionSource, radioButtonColors, restartComposer, (dirty & 14) | (dirty & 112) | (dirty & 896) | (dirty & 7168) | (dirty & 57344) | (dirty & 458752), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            // Resolved values are copied into effectively final locals so that the re-run gets the
            // defaults computed on this pass.
            Modifier modifier3 = modifier2;
            boolean enabled2 = enabled;
            MutableInteractionSource interactionSource2 = mutableInteractionSource;
            RadioButtonColors colors2 = radioButtonColors;
            final class RadioButtonRecompose extends Lambda implements Function2 {
                RadioButtonRecompose() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    CommonComposables.radioButton(selected, onClick, modifier3, enabled2, interactionSource2, colors2, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object recomposer, Object recomposeChanged) {
                    recompose((Composer) recomposer, ((Number) recomposeChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            endScope.updateScope(new RadioButtonRecompose());
        }
    }

    /**
     * Draws a tab through ComposeBridgeCommon.contentTab. The label is the string resource
     * titleRes, in bold only when selected, and the selected and unselected colors come from color
     * resources.
     */
    public static final void tab(int titleRes, boolean selected, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(1989685226);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(titleRes) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirty & 5851) != 1170 || !restartComposer.getSkipping()) {
            if ((defaults & 4) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1989685226, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DBTab (DBCompose.kt:856)");
            }
            long selectedColor = ColorResources_androidKt.colorResource(ColorRes.tabSelected, restartComposer, 0);
            long unselectedColor = ColorResources_androidKt.colorResource(ColorRes.tabUnselected, restartComposer, 0);
            restartComposer.startReplaceableGroup(-513007433);
            // The click wrapper is remembered and rebuilt only when the onClick slot reads 2048
            // (changed) or nothing is stored yet, so an unchanged onClick keeps the same wrapper
            // instance.
            boolean onClickChanged = (dirty & 7168) == 2048;
            Object remembered = restartComposer.rememberedValue();
            if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
                final class TabOnClick extends Lambda implements Function0 {
                    TabOnClick() {
                        super(0);
                    }

                    public final void click() {
                        onClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }
                }
                remembered = new TabOnClick();
                restartComposer.updateRememberedValue(remembered);
            }
            Function0 tabClick = (Function0) remembered;
            restartComposer.endReplaceableGroup();
            // The tab content lambda. It captures titleRes and selected, and uses the same 81/16
            // skip test as the button content.
            final class TabContent extends Lambda implements Function3 {
                TabContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
                    content((ColumnScope) scope, (Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(ColumnScope $this$Tab, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter($this$Tab, "$this$Tab");
                    if ((contentChanged & 81) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-972265193, contentChanged, -1, "db.vendo.android.vendigator.core.commons.compose.DBTab.<anonymous> (DBCompose.kt:864)");
                        }
                        // Passes 0 as its flags, so each argument is treated as uncertain and
                        // compared by the text call.
                        ComposeBridge.text(StringResources_androidKt.stringResource(titleRes, contentComposer, 0), null, 0L, 0L, null, selected ? FontWeight.Companion.getBold() : null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 0, 0, 131038);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // (dirty >> 3) & 14 moves selected from bits 4 to 6 into the first slot. 12582912 is 6
            // shifted into bits 22 to 24, marking the content lambda as static. The modifier bits
            // stay in place. Defaults 24 sets bits 3 and 4, matching the false and null
            // placeholders.
            ComposeBridgeCommon.contentTab(selected, tabClick, modifier2, false, null, selectedColor, unselectedColor, (Function3) ComposableLambdaKt.composableLambda(restartComposer, -972265193, true, new TabContent()), restartComposer, ((dirty >> 3) & 14) | 12582912 | (dirty & 896), 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            Modifier modifier3 = modifier2;
            final class TabRecompose extends Lambda implements Function2 {
                TabRecompose() {
                    super(2);
                }

                public final void recompose(Composer recomposer, int ignored) {
                    // Re-enters tab with the captured arguments and the force bit set, so this
                    // pass is not skipped.
                    CommonComposables.tab(titleRes, selected, modifier3, onClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object recomposer, Object recomposeChanged) {
                    recompose((Composer) recomposer, ((Number) recomposeChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            endScope.updateScope(new TabRecompose());
        }
    }
}
