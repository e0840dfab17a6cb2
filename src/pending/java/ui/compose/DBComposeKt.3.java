package ui.compose;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.DividerKt;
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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.support2.ColorRes;
import app.support2.Spacing;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class DBComposeKt {

    public static final void DBBorderedSecondaryButton(
        final Function0<Unit> onClick,
        final int text,
        Modifier modifier,
        PaddingValues contentPadding,
        boolean enabled,
        Integer icon,
        Composer $composer,
        final int $changed,
        final int $default
    ) {
        // $dirty packs three bits per parameter, taken from $changed and then refined by asking
        // the composer. In each slot, 1 means "same", 2 means "different", and 3 means a static or
        // default value that never changes.
        int $dirty = $changed;
        // Each composable opens a restart group keyed by its own constant, so it can be recomposed
        // on its own. The same key goes to traceEventStart below; both must stay paired with this
        // group.
        Composer $composer3 = $composer.startRestartGroup(-1215397618);
        // Bit 1 of $default means onClick was left out, so its slot is marked static (6 = 3 << 1)
        // and the composer is never asked about it.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            // A lambda is compared by instance, not by equals. A new lambda on every call
            // therefore makes this button recompose each time.
            $dirty = ($composer3.changedInstance(onClick) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer3.changed(text) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if (($changed & 896) == 0) {
            modifier2 = modifier;
            $dirty |= $composer3.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        PaddingValues contentPadding2;
        // The padding slot is always resolved to 1024 ("same") when the default is used. Line 129
        // or 135 clears it afterwards, because the default value is only fetched inside the
        // defaults block.
        if (($changed & 7168) == 0) {
            int paddingDirty;
            if (($default & 8) == 0) {
                contentPadding2 = contentPadding;
                if ($composer3.changed(contentPadding)) {
                    paddingDirty = 2048;
                } else {
                    paddingDirty = 1024;
                }
            } else {
                contentPadding2 = contentPadding;
                paddingDirty = 1024;
            }
            $dirty |= paddingDirty;
        } else {
            contentPadding2 = contentPadding;
        }
        int enabledDefault = $default & 16;
        if (enabledDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= $composer3.changed(enabled) ? 16384 : 8192;
        }
        int iconDefault = $default & 32;
        Integer icon2;
        if (iconDefault != 0) {
            $dirty |= 196608;
            icon2 = icon;
        } else if (($changed & 458752) == 0) {
            icon2 = icon;
            $dirty |= $composer3.changed(icon) ? 131072 : 65536;
        } else {
            icon2 = icon;
        }
        // Nothing changed since the last composition: skip the body.
        if (($dirty & 374491) == 74898 && $composer3.getSkipping()) {
            $composer3.skipToGroupEnd();
        } else {
            $composer3.startDefaults();
            // Bit 1 of $changed means this is a restart from updateScope. Unless defaults have
            // been invalidated, the default values computed earlier are still valid, so that block
            // is skipped.
            if (($changed & 1) != 0 && !$composer3.getDefaultsInvalid()) {
                $composer3.skipToGroupEnd();
                if (($default & 8) != 0) {
                    // -7169 is ~7168. It clears the three padding bits, so the callee treats the
                    // padding as uncertain instead of trusting a stale "same".
                    $dirty &= -7169;
                }
            } else {
                // Default values are applied only on a fresh pass. On a restart, the captured
                // values from the lambda below are passed back in.
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                if (($default & 8) != 0) {
                    contentPadding2 = ButtonDefaults.INSTANCE.getContentPadding();
                    $dirty &= -7169;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (iconDefault != 0) {
                    icon2 = null;
                }
            }
            $composer3.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1215397618,
                    $dirty,
                    -1,
                    "db.vendo.android.vendigator.core.commons.compose.DBBorderedSecondaryButton (DBCompose.kt:131)"
                );
            }
            // The given modifier is applied first, then the spacing from the dimension resource.
            // An outside modifier therefore cannot remove the spacing, and outer size constraints
            // still apply.
            Modifier modifier3 = modifier2.then(
                androidx.compose.foundation.layout.SizeKt.b(
                    Modifier.Companion,
                    0.0f,
                    PrimitiveResources_androidKt.dimensionResource(Spacing.secondaryButtonSpacing, $composer3, 0),
                    1,
                    null
                )
            );
            // The callee takes its arguments in a different order from this method: onClick, text,
            // modifier, icon, padding, enabled. For that reason each three-bit slot is shifted to
            // the callee's position. Icon moves from slot 5 (bits 15–17) down to slot 3 (>> 6),
            // while padding and enabled each move up one slot (<< 3).
            int shifted = $dirty << 3;
            borderedButton(onClick, text, modifier3, icon2, contentPadding2, enabled, $composer3, $dirty & 14 | $dirty & 112 | $dirty >> 6 & 7168 | 57344 & shifted | shifted & 458752, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeHolder = $composer3.endRestartGroup();
        if (scopeHolder != null) {
            // These finals capture the values after defaults were resolved, so a later restart
            // reuses the same modifier, padding, enabled and icon.
            final Modifier modifier4 = modifier2;
            final PaddingValues contentPadding3 = contentPadding2;
            final boolean z2 = enabled;
            final Integer num2 = icon2;
            scopeHolder.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer $composer4, Integer $changed2) {
                    c($composer4, $changed2.intValue());
                    return Unit.INSTANCE;
                }

                public final void c(Composer $composer4, int $changed2) {
                    // "$changed | 1" marks the next call as a restart, so line 126 skips defaults.
                    // $default is passed unchanged, so omitted parameters stay marked as omitted.
                    DBComposeKt.DBBorderedSecondaryButton(onClick, text, modifier4, contentPadding3, z2, num2, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }

    /**
     * Works like DBBorderedSecondaryButton, but it has no icon and uses the tertiary spacing
     * resource.
     */
    public static final void DBBorderedTertiaryButton(
        final Function0<Unit> onClick,
        final int text,
        Modifier modifier,
        PaddingValues contentPadding,
        boolean enabled,
        Composer $composer,
        final int $changed,
        final int $default
    ) {
        int $dirty = $changed;
        Composer $composer3 = $composer.startRestartGroup(-79058753);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer3.changedInstance(onClick) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer3.changed(text) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if (($changed & 896) == 0) {
            modifier2 = modifier;
            $dirty |= $composer3.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        PaddingValues contentPadding2;
        if (($changed & 7168) == 0) {
            int paddingDirty;
            if (($default & 8) == 0) {
                contentPadding2 = contentPadding;
                if ($composer3.changed(contentPadding)) {
                    paddingDirty = 2048;
                } else {
                    paddingDirty = 1024;
                }
            } else {
                contentPadding2 = contentPadding;
                paddingDirty = 1024;
            }
            $dirty |= paddingDirty;
        } else {
            contentPadding2 = contentPadding;
        }
        int enabledDefault = $default & 16;
        if (enabledDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= $composer3.changed(enabled) ? 16384 : 8192;
        }
        // Nothing changed since the last composition: skip the body.
        if (($dirty & 46811) == 9362 && $composer3.getSkipping()) {
            $composer3.skipToGroupEnd();
        } else {
            $composer3.startDefaults();
            if (($changed & 1) != 0 && !$composer3.getDefaultsInvalid()) {
                $composer3.skipToGroupEnd();
                if (($default & 8) != 0) {
                    $dirty &= -7169;
                }
            } else {
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                if (($default & 8) != 0) {
                    contentPadding2 = ButtonDefaults.INSTANCE.getContentPadding();
                    $dirty &= -7169;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            $composer3.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -79058753,
                    $dirty,
                    -1,
                    "db.vendo.android.vendigator.core.commons.compose.DBBorderedTertiaryButton (DBCompose.kt:154)"
                );
            }
            Modifier modifier3 = modifier2.then(
                androidx.compose.foundation.layout.SizeKt.b(
                    Modifier.Companion,
                    0.0f,
                    PrimitiveResources_androidKt.dimensionResource(Spacing.tertiaryButtonSpacing, $composer3, 0),
                    1,
                    null
                )
            );
            int shifted = $dirty << 3;
            // The icon is passed as null, and bit 8 of the callee's $default marks that argument
            // as omitted. Padding and enabled are shifted up one slot because of the icon position
            // that precedes them in the callee.
            borderedButton(onClick, text, modifier3, null, contentPadding2, enabled, $composer3, $dirty & 14 | $dirty & 112 | shifted & 57344 | shifted & 458752, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeHolder = $composer3.endRestartGroup();
        if (scopeHolder != null) {
            final Modifier modifier5 = modifier2;
            final PaddingValues contentPadding3 = contentPadding2;
            final boolean z3 = enabled;
            scopeHolder.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer $composer4, Integer $changed2) {
                    c($composer4, $changed2.intValue());
                    return Unit.INSTANCE;
                }

                public final void c(Composer $composer4, int $changed2) {
                    DBComposeKt.DBBorderedTertiaryButton(onClick, text, modifier5, contentPadding3, z3, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }

    /**
     * Draws a read-only field made of a label, a value and a divider. A tap goes to onClick
     * through a clickable that shows no ripple, so the column looks like a text field but never
     * takes input.
     */
    public static final void DBFakeTextField(
        final String label,
        final String value,
        Modifier modifier,
        final Function0<Unit> onClick,
        Composer $composer,
        final int $changed,
        final int $default
    ) {
        int $dirty = $changed;
        Composer $composer3 = $composer.startRestartGroup(617087654);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            // label is compared with changed(), not changedInstance(), because it is a value and
            // not a lambda.
            $dirty = ($composer3.changed(label) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer3.changed(value) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if (($changed & 896) == 0) {
            modifier2 = modifier;
            $dirty |= $composer3.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer3.changedInstance(onClick) ? 2048 : 1024;
        }
        // Nothing changed since the last composition: skip the body.
        if (($dirty & 5851) == 1170 && $composer3.getSkipping()) {
            $composer3.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    617087654,
                    $dirty,
                    -1,
                    "db.vendo.android.vendigator.core.commons.compose.DBFakeTextField (DBCompose.kt:291)"
                );
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The clickable wraps the caller's modifier from outside, so the whole area, padding
            // included, responds to a tap.
            Modifier modifier3 = modifier2.then(ComposedModifierKt.composed$default(modifierCompanion, null, new NoRippleClickableModifier(true, onClick), 1, null));
            // These replaceable groups and the node must be closed in reverse order (lines
            // 455–458). Any early return in between would leave the composer unbalanced.
            $composer3.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
                Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getStart(),
                $composer3,
                0
            );
            $composer3.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
            CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifier3);
            // A Compose UI node can only be emitted into a tree whose applier accepts layout
            // nodes. invalidApplier throws otherwise.
            if (!($composer3.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer3.startReusableNode();
            // The node is created only while inserting. On recomposition the existing node is
            // reused and only changed properties are updated.
            if ($composer3.getInserting()) {
                $composer3.createNode(constructor);
            } else {
                $composer3.useNode();
            }
            Composer updater = Updater.a($composer3);
            Updater.c(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.c(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when it is first inserted or when
            // the hash differs from the remembered one. This avoids redundant updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializerOf.invoke(
                SkippableUpdater.a(SkippableUpdater.b($composer3)),
                $composer3,
                0
            );
            $composer3.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Both texts share a 12 dp horizontal inset so the label and value line up. The label
            // has 6 dp below it and the value has 4 dp below it.
            float horizontalPadding = 12;
            Modifier modifier5 = PaddingKt.m(
                PaddingKt.k(
                    modifierCompanion,
                    Dp.t(horizontalPadding),
                    0.0f,
                    2,
                    null
                ),
                0.0f,
                0.0f,
                0.0f,
                Dp.t(6),
                7,
                null
            );
            long f = TextUnitKt.getSp(12);
            // "$dirty & 14 | 3120" passes label's change bits through and marks the modifier and
            // font size as static. The label is drawn at 12 sp in the label color.
            TextKt.b(label, modifier5, ColorResources_androidKt.colorResource(ColorRes.labelText, $composer3, 0), f, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, $dirty & 14 | 3120, 0, 131056);
            // The value reuses label's slot position through "$dirty >> 3 & 14", which moves
            // value's bits from slot 2 to slot 1. Its color and size use the Text defaults.
            TextKt.b(
                value,
                PaddingKt.m(
                    PaddingKt.k(
                        modifierCompanion,
                        Dp.t(horizontalPadding),
                        0.0f,
                        2,
                        null
                    ),
                    0.0f,
                    0.0f,
                    0.0f,
                    Dp.t(4),
                    7,
                    null
                ),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                $composer3,
                $dirty >> 3 & 14 | 48,
                0,
                131068
            );
            DividerKt.a(null, ColorResources_androidKt.colorResource(ColorRes.divider, $composer3, 0), 0.0f, 0.0f, $composer3, 0, 13);
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeHolder = $composer3.endRestartGroup();
        if (scopeHolder != null) {
            final Modifier modifier6 = modifier2;
            scopeHolder.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer $composer4, Integer $changed2) {
                    c($composer4, $changed2.intValue());
                    return Unit.INSTANCE;
                }

                public final void c(Composer $composer4, int $changed2) {
                    DBComposeKt.DBFakeTextField(label, value, modifier6, onClick, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }

    /**
     * A placeholder box with 4 dp rounded corners and a gradient from ghostingStart to
     * ghostingEnd, filling whatever size the modifier gives it.
     */
    public static final void DBGhostingBox(Modifier modifier, Composer $composer, final int $changed, final int $default) {
        int $dirty;
        Composer $composer3 = $composer.startRestartGroup(293324378);
        int modifierDefault = $default & 1;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer3.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Nothing changed since the last composition: skip the body.
        if (($dirty & 11) == 2 && $composer3.getSkipping()) {
            $composer3.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    293324378,
                    $dirty,
                    -1,
                    "db.vendo.android.vendigator.core.commons.compose.DBGhostingBox (DBCompose.kt:798)"
                );
            }
            BoxKt.Box(
                BackgroundKt.background$default(
                    ClipKt.clip(modifier, RoundedCornerShapeKt.c(Dp.t(4))),
                    Brush.Companion.b(
                        Brush.Companion,
                        CollectionsKt.listOf(new Color[]{
                            Color.g(ColorResources_androidKt.colorResource(ColorRes.ghostingStart, $composer3, 0)),
                            Color.g(ColorResources_androidKt.colorResource(ColorRes.ghostingEnd, $composer3, 0))
                        }),
                        0.0f,
                        0.0f,
                        0,
                        14,
                        null
                    ),
                    null,
                    0.0f,
                    6,
                    null
                ),
                $composer3,
                0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeHolder = $composer3.endRestartGroup();
        if (scopeHolder != null) {
            final Modifier modifier4 = modifier;
            scopeHolder.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer $composer4, Integer $changed2) {
                    c($composer4, $changed2.intValue());
                    return Unit.INSTANCE;
                }

                public final void c(Composer $composer4, int $changed2) {
                    DBComposeKt.DBGhostingBox(modifier4, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }

    /**
     * Shows text on the hint background color inside a Box, padded 24 dp horizontally and 20 dp
     * vertically, at 14 sp with an 18 sp line height.
     */
    public static final void DBHintText(final String text, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Composer $composer3 = $composer.startRestartGroup(-633999663);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer3.changed(text) ? 4 : 2) | $changed;
        }
        int modifierDefault = $default & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 112) == 0) {
            modifier2 = modifier;
            $dirty |= $composer3.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Nothing changed since the last composition: skip the body.
        if (($dirty & 91) == 18 && $composer3.getSkipping()) {
            $composer3.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -633999663,
                    $dirty,
                    -1,
                    "db.vendo.android.vendigator.core.commons.compose.DBHintText (DBCompose.kt:708)"
                );
            }
            // The background goes on the caller's modifier before the inner padding. The colored
            // area therefore includes the 24/20 dp padding around the text.
            Modifier modifier3 = BackgroundKt.d(modifier2, ColorResources_androidKt.colorResource(ColorRes.hintBackground, $composer3, 0), null, 2, null);
            $composer3.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer3, 0);
            $composer3.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
            CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifier3);
            if (!($composer3.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer3.startReusableNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(constructor);
            } else {
                $composer3.useNode();
            }
            Composer updater = Updater.a($composer3);
            Updater.c(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.c(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializerOf.invoke(
                SkippableUpdater.a(SkippableUpdater.b($composer3)),
                $composer3,
                0
            );
            $composer3.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float verticalPadding = Dp.t(20);
            Modifier modifier4 = PaddingKt.j(modifierCompanion, Dp.t(24), verticalPadding);
            long fontSize = TextUnitKt.getSp(14);
            long lineHeight = TextUnitKt.getSp(18);
            TextKt.b(
                text,
                modifier4,
                ColorResources_androidKt.colorResource(ColorRes.labelText, $composer3, 0),
                fontSize,
                null,
                null,
                null,
                0L,
                null,
                null,
                lineHeight,
                0,
                false,
                0,
                0,
                null,
                null,
                $composer3,
                $dirty & 14 | 3072,
                6,
                130032
            );
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeHolder = $composer3.endRestartGroup();
        if (scopeHolder != null) {
            final Modifier modifier5 = modifier2;
            scopeHolder.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer $composer4, Integer $changed2) {
                    c($composer4, $changed2.intValue());
                    return Unit.INSTANCE;
                }

                public final void c(Composer $composer4, int $changed2) {
                    DBComposeKt.DBHintText(text, modifier5, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }
}
