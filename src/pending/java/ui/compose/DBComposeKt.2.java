package ui.compose;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.IconKt;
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
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.support2.ColorRes;
import common.ModifierExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class DBComposeKt {

    /**
     * Draws one row: a 20dp icon followed by the title in a 20dp-tall box. The row is tagged with
     * its index so each item can be found by tag.
     */
    public static final void argument(String title, int textColorRes, int iconRes, String contentDescription,
            int index, Composer composer, int changed, int defaults) {
        String titleValue = title;
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Composer restartComposer = composer.startRestartGroup(1755356817);
        // Bit 0 of defaults means title was not supplied. Its slot is then forced to "static" (6)
        // so no comparison is done.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        // textColorRes is only compared when a caller supplied it. A defaulted color always counts
        // as unchanged (16).
        if ((changed & 0x70) == 0) {
            int colorBits;
            if ((defaults & 2) == 0 && restartComposer.changed(textColorRes)) {
                colorBits = 32;
            } else {
                colorBits = 16;
            }
            dirty |= colorBits;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(iconRes) ? 256 : 128;
        }
        String description;
        if ((changed & 0x1c00) == 0) {
            int descriptionBits;
            if ((defaults & 8) == 0) {
                description = contentDescription;
                if (restartComposer.changed(contentDescription)) {
                    descriptionBits = 2048;
                } else {
                    descriptionBits = 1024;
                }
            } else {
                description = contentDescription;
                descriptionBits = 1024;
            }
            dirty |= descriptionBits;
        } else {
            description = contentDescription;
        }
        int indexDefault = defaults & 0x10;
        if (indexDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(index) ? 16384 : 8192;
        }
        // Each parameter takes three bits of dirty, starting at bit 1. 2 means unchanged and 4
        // means changed. 9362 is 2 in each of the five slots, with the force bit 0 clear. The mask
        // drops each slot's top bit, so only when every argument is unchanged and the composer
        // allows skipping is the whole body skipped.
        if ((0xb6db & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // Bit 0 of changed marks a recomposition restarted through ArgumentRecompose. Unless
            // defaults were invalidated, the defaulted values captured last time are reused, so
            // only the default slots are cleared here.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // default values: text color resource, description falls back to the title, index 0
                if ((defaults & 2) != 0) {
                    textColorRes = ColorRes.argumentTextColor;
                    dirty &= ~0x70;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                    // Without an explicit description, screen readers hear the title itself.
                    description = titleValue;
                }
                if (indexDefault != 0) {
                    index = 0;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1755356817, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DBArgument (DBCompose.kt:1095)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float itemSize = 20;
            // The row is at least 20dp tall, matching the icon size, so short titles do not shrink
            // it.
            Modifier rowModifier = SizeKt.k(companion, Dp.t(itemSize), 0.0F, 2, null);
            restartComposer.startReplaceableGroup(-1937098406);
            // Slot value 2048 (4 in the description slot) means the description changed. The
            // semantics block is then rebuilt; otherwise the remembered one is reused, so the
            // lambda is only allocated on first composition or after a change.
            boolean descriptionChanged = (dirty & 0x1c00) == 2048;
            Object semanticsBlock = restartComposer.rememberedValue();
            if (descriptionChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                String semanticsDescription = description;
                final class ArgumentSemantics extends Lambda implements Function1 {
                    ArgumentSemantics() {
                        super(1);
                    }

                    public final void applySemantics(SemanticsPropertyReceiver $this$semantics) {
                        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                        // The row exposes the description as its single accessibility description.
                        // The icon below passes a null content description, so it is not announced
                        // separately.
                        SemanticsPropertiesKt.setContentDescription($this$semantics, semanticsDescription);
                    }

                    @Override
                    public Object invoke(Object receiver) {
                        applySemantics((SemanticsPropertyReceiver) receiver);
                        return Unit.INSTANCE;
                    }
                }
                semanticsBlock = new ArgumentSemantics();
                restartComposer.updateRememberedValue(semanticsBlock);
            }
            Function1 semantics = (Function1) semanticsBlock;
            restartComposer.endReplaceableGroup();
            // The tag suffix is the index: index 0 yields "db_agrument_item0". Two rows with the
            // same index get the same tag.
            Modifier itemModifier = TestTagKt.testTag(SemanticsModifierKt.d(rowModifier, false, semantics, 1, null),
                    "db_agrument_item" + index);
            restartComposer.startReplaceableGroup(693286680);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, alignment.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 rowConstructor = nodeFactory.getConstructor();
            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(itemModifier);
            // Layout nodes can only be emitted into a UI applier. Any other applier fails here
            // before a node is created.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new node is created. On later passes the existing node at
            // this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.a(restartComposer);
            Updater.c(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash is only pushed to the node when it is new or differs from the
            // remembered one, which avoids redundant updates.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // dirty >> 6 & 0xe moves iconRes's slot (bits 7–9) into the first parameter slot of
            // painterResource.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, restartComposer, dirty >> 6 & 0xe), null,
                    ModifierExtensions.withDrawable(
                            TestTagKt.testTag(SizeKt.o(companion, Dp.t(itemSize)), "db_agrument_icon"), iconRes),
                    null, null, 0.0F, null, restartComposer, 56, 120);
            // The text box takes the remaining row width (weight 1, not filled), starts 12dp after
            // the icon, and is also at least 20dp tall.
            Modifier textBoxModifier = SizeKt.k(PaddingKt.m(RowScope.c(rowScope,
                    companion, 1.0F, false, 2, null), Dp.t(12), 0.0F, 0.0F, 0.0F, 14, null), Dp.t(itemSize), 0.0F, 2,
                    null);
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            Function0 boxConstructor = nodeFactory.getConstructor();
            Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(textBoxModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.a(restartComposer);
            Updater.c(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // dirty >> 3 & 0xe passes textColorRes's slot to colorResource. dirty & 0xe passes
            // title's slot straight to the text as its first argument.
            TextKt.b(title, BoxScopeInstance.INSTANCE.align(TestTagKt.testTag(companion, "db_agrument_text"), alignment.getCenterStart()),
                    ColorResources_androidKt.colorResource(textColorRes, restartComposer, dirty >> 3 & 0xe), 0L, null,
                    null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0,
                    0, null, null, restartComposer, dirty & 0xe, 6, 130040);
            // The end calls must mirror the start calls in reverse order: box content, box node,
            // box groups, then row content, row node, row groups. A mismatch corrupts the slot
            // table.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing read during this pass can trigger a restart, so no restart
        // lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The values after default resolution are captured, so a restart reuses the same
            // color, description and index.
            int colorRes = textColorRes;
            String finalDescription = description;
            int itemIndex = index;
            final class ArgumentRecompose extends Lambda implements Function2 {
                ArgumentRecompose() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int force) {
                    // Setting bit 0 marks the call as a restart, so the defaults branch above
                    // reuses the earlier values instead of recomputing them.
                    DBComposeKt.argument(title, colorRes, iconRes, finalDescription, itemIndex, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    recompose((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ArgumentRecompose());
        }
    }

    /**
     * Draws text in a box with 4dp rounded corners and the given background. The text is padded
     * 4dp horizontally and 2dp vertically, in the font weight from FontWeight.Companion.getBold().
     */
    public static final void badge(String text, long backgroundColor, Modifier modifier, long textColor, long fontSize,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.startRestartGroup(-940350877);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        // A defaulted background color is marked static (0x30), so it is never compared.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(backgroundColor) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x380) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0x1c00) == 0) {
            int colorBits;
            if ((defaults & 8) == 0 && restartComposer.changed(textColor)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        int fontSizeDefault = defaults & 0x10;
        if (fontSizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(fontSize) ? 16384 : 8192;
        }
        // Same all-unchanged check as in argument, over five slots.
        if ((0xb6db & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // The modifier falls back to an empty Modifier; the font size falls back to 12.
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                if ((defaults & 8) != 0) {
                    // The default text color is resolved from a color resource during composition.
                    // A restart keeps the color resolved earlier rather than reading it again.
                    textColor = ColorResources_androidKt.colorResource(ColorRes.badgeTextColor, restartComposer, 0);
                    dirty &= ~0x1c00;
                }
                fontSize = fontSizeDefault != 0 ? TextUnitKt.getSp(12) : fontSize;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-940350877, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DBBadge (DBCompose.kt:764)");
            }
            // The box wraps its content size, so the badge is only as large as the text plus
            // padding.
            Modifier wrapped = SizeKt.A(modifier2, null, false, 3, null);
            float spacing = 4;
            // Clipping comes before the background so the fill follows the rounded corners.
            Modifier boxModifier = BackgroundKt.d(ClipKt.clip(wrapped, RoundedCornerShapeKt.c(Dp.t(spacing))),
                    backgroundColor, null, 2, null);
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false,
                    restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.c(updater, boxPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(updater, locals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            Modifier textModifier = PaddingKt.j(Modifier.Companion, Dp.t(spacing), Dp.t(2));
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // dirty >> 3 moves textColor (bits 10–12) to the third slot and fontSize (bits 13–15)
            // to the fourth slot of the text call. 0x30030 marks the modifier and font weight as
            // static.
            int shifted = dirty >> 3;
            TextKt.b(text, textModifier, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, restartComposer,
                    dirty & 0xe | 0x30030 | shifted & 0x380 | shifted & 0x1c00, 0, 131024);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifier2;
            long finalTextColor = textColor;
            long finalFontSize = fontSize;
            final class BadgeRecompose extends Lambda implements Function2 {
                BadgeRecompose() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int force) {
                    DBComposeKt.badge(text, backgroundColor, finalModifier, finalTextColor, finalFontSize, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    recompose((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new BadgeRecompose());
        }
    }

    /**
     * Outlined button with a 1dp border in the border color resource, 4dp corners and a
     * transparent background. It shows an optional 24dp icon before text at textSize(14).
     */
    public static final void borderedButton(Function0 onClick, int textRes, Modifier modifier, Integer iconRes,
            PaddingValues contentPadding, boolean enabled, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-2006648748);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // onClick is compared by instance, not by equality, so a new lambda each time counts
            // as changed.
            dirty = (restartComposer.changedInstance(onClick) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(textRes) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x380) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int iconDefault = defaults & 8;
        Integer icon;
        // 0xc00 marks a defaulted icon as static. The actual default, null, is applied further
        // down.
        if (iconDefault != 0) {
            dirty |= 0xc00;
            icon = iconRes;
        } else if ((changed & 0x1c00) == 0) {
            icon = iconRes;
            dirty |= restartComposer.changed(iconRes) ? 2048 : 1024;
        } else {
            icon = iconRes;
        }
        PaddingValues padding;
        if ((0xe000 & changed) == 0) {
            int paddingBits;
            if ((defaults & 0x10) == 0) {
                padding = contentPadding;
                if (restartComposer.changed(contentPadding)) {
                    paddingBits = 16384;
                } else {
                    paddingBits = 8192;
                }
            } else {
                padding = contentPadding;
                paddingBits = 8192;
            }
            dirty |= paddingBits;
        } else {
            padding = contentPadding;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= restartComposer.changed(enabled) ? 131072 : 65536;
        }
        // Six slots: 74898 is 2 in each of them, so the body is skipped only when every argument,
        // including onClick, is unchanged.
        if ((0x5b6db & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // On restart, the icon is taken from the iconRes that was passed in, which
                // BorderedButtonRecompose fills with the icon resolved on the earlier pass.
                icon = iconRes;
                dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            } else {
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                // Without an icon argument, the button shows only text.
                icon = iconDefault != 0 ? null : iconRes;
                if ((defaults & 0x10) != 0) {
                    // The default padding is the Material button content padding.
                    padding = ButtonDefaults.INSTANCE.getContentPadding();
                    dirty &= ~0xe000;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2006648748, dirty, -1,
                        "db.vendo.android.vendigator.core.commons.compose.DBBorderedButton (DBCompose.kt:174)");
            }
            RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.t(4));
            BorderStroke border = BorderStrokeKt.a(Dp.t(1),
                    ColorResources_androidKt.colorResource(ColorRes.borderColor, restartComposer, 0));
            ButtonColors colors = ButtonDefaults.INSTANCE.h(
                    ColorResources_androidKt.colorResource(android.R.color.transparent, restartComposer, 6),
                    ColorResources_androidKt.colorResource(ColorRes.buttonContentColor, restartComposer, 0), 0L,
                    restartComposer, ButtonDefaults.$stable << 9, 4);
            Integer buttonIcon = icon;
            final class BorderedButtonContent extends Lambda implements Function3 {
                BorderedButtonContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
                    content((RowScope) scope, (Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(RowScope $this$OutlinedButton, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                    // The content lambda skips only when its changed bits report that nothing it
                    // reads changed and the composer allows skipping.
                    if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1035497018, contentChanged, -1,
                                    "db.vendo.android.vendigator.core.commons.compose.DBBorderedButton.<anonymous> (DBCompose.kt:187)");
                        }
                        // The icon sits in its own replaceable group, so toggling between null and
                        // a value does not shift the slots of the text that follows.
                        contentComposer.startReplaceableGroup(-1315850756);
                        // optional leading icon, described by the button text
                        if (buttonIcon != null) {
                            // The icon's content description is the button text, so the icon and
                            // the label announce the same string.
                            IconKt.a(PainterResources_androidKt.painterResource(buttonIcon, contentComposer, 0),
                                    StringResources_androidKt.stringResource(textRes, contentComposer, 0),
                                    SizeKt.o(Modifier.Companion, Dp.t(24)), 0L, contentComposer, 392, 8);
                        }
                        contentComposer.endReplaceableGroup();
                        TextKt.b(StringResources_androidKt.stringResource(textRes, contentComposer, 0), null, 0L,
                                DBComposeKt.textSize(14, contentComposer, 6), null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, contentComposer, 0, 0, 131062);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The shifts move onClick, modifier, enabled and padding from this function's slots
            // into OutlinedButton's parameter positions. 0x30000000 marks the content lambda as
            // static.
            ButtonKt.OutlinedButton(onClick, modifier2, enabled, null, null, shape, border, colors, padding,
                    ComposableLambdaKt.composableLambda(restartComposer, -1035497018, true, new BorderedButtonContent()),
                    restartComposer,
                    0x30000000 | dirty & 0xe | dirty >> 3 & 0x70 | dirty >> 9 & 0x380 | dirty << 12 & 0xe000000, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The resolved modifier, icon, padding and enabled flag are captured, so the restart
            // does not fall back to the caller's raw arguments.
            Modifier finalModifier = modifier2;
            Integer finalIcon = icon;
            PaddingValues finalPadding = padding;
            boolean finalEnabled = enabled;
            final class BorderedButtonRecompose extends Lambda implements Function2 {
                BorderedButtonRecompose() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int force) {
                    DBComposeKt.borderedButton(onClick, textRes, finalModifier, finalIcon, finalPadding, finalEnabled,
                            nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    recompose((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new BorderedButtonRecompose());
        }
    }
}
