package ui.compose;

import android.content.Context;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import app.support2.AppColors;
import app.support2.AppIcons;
import app.support2.AppStrings;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import java.util.ArrayList;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.text.input.ImeAction;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

public abstract class DBComposeKt {

    public static final kotlin.jvm.functions.Function0 createTextStyle(State e3) {
        return readActionThird(e3);
    }

    public static final kotlin.jvm.functions.Function0 createParagraphStyle(State e3) {
        return stateValue(e3);
    }

    public static final void drawIndicator(int index, Brush brush, androidx.compose.runtime.Composer composer, int changed, int changed2) {
        dropShadow(index, brush, composer, changed, changed2);
    }

    public static final void drawDivider(int index, androidx.compose.runtime.Composer composer, int changed) {
        dropShadowUp(index, composer, changed);
    }

    // Turns URL, style and underline spans of the text into annotated string styles.
    private static final androidx.compose.ui.text.AnnotatedString toAnnotatedString(Spanned spanned) {
        // Each span type is read over the whole text. An empty Spanned gives empty lists and
        // returns the plain text with no styles.
        Object[] spans = spanned.getSpans(0, spanned.length(), URLSpan.class);
        ArrayList<kotlin.Triple> list = new ArrayList<>(spans.length);
        for (Object item : spans) {
            URLSpan span = (URLSpan) item;
            list.add(new kotlin.Triple(spanned.getSpanStart(span), spanned.getSpanEnd(span), span.getURL()));
        }
        Object[] spans2 = spanned.getSpans(0, spanned.length(), StyleSpan.class);
        ArrayList<kotlin.Triple> list2 = new ArrayList<>(spans2.length);
        for (Object item : spans2) {
            StyleSpan styleSpan = (StyleSpan) item;
            list2.add(new kotlin.Triple(spanned.getSpanStart(styleSpan), spanned.getSpanEnd(styleSpan), styleSpan.getStyle()));
        }
        Object[] spans3 = spanned.getSpans(0, spanned.length(), UnderlineSpan.class);
        ArrayList<kotlin.Pair> list3 = new ArrayList<>(spans3.length);
        for (Object item : spans3) {
            UnderlineSpan span4 = (UnderlineSpan) item;
            list3.add(new kotlin.Pair(spanned.getSpanStart(span4), spanned.getSpanEnd(span4)));
        }
        // Spans are collected first and applied after the plain text is set, because style ranges
        // refer to offsets in that text.
        androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder(0, 1, null);
        builder.append(spanned.toString());
        for (kotlin.Triple span3 : list) {
            // URL ranges get the same underline style as UnderlineSpan ranges, so links look
            // underlined without a separate span.
            builder.c(new androidx.compose.ui.text.SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline(), null, null,
                    null, 61439, null), ((Number) span3.d()).intValue(), ((Number) span3.e()).intValue());
            Object third = span3.f();
            // The URL is also stored as a "URL" string annotation over the same range, so a click
            // handler can read it back by tag.
            builder.addStringAnnotation("URL", (String) third, ((Number) span3.d()).intValue(), ((Number) span3.e()).intValue());
        }
        for (kotlin.Triple span2 : list2) {
            // StyleSpan style 3 counts as both italic and bold; 2 is italic only and 1 is bold
            // only. Any other value adds neither a weight nor a style.
            boolean isItalic = ((Number) span2.f()).intValue() == 2 || ((Number) span2.f()).intValue() == 3;
            boolean isBold = ((Number) span2.f()).intValue() == 1 || ((Number) span2.f()).intValue() == 3;
            androidx.compose.ui.text.font.FontStyle fontStyle = isItalic ? androidx.compose.ui.text.font.FontStyle.c(androidx.compose.ui.text.font.FontStyle.Companion.a()) : null;
            androidx.compose.ui.text.font.FontWeight fontWeight = isBold ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : null;
            // A null weight or style leaves that attribute unset, so a plain-style span adds an
            // empty style range.
            builder.c(new androidx.compose.ui.text.SpanStyle(0L, 0L, fontWeight, fontStyle, null, null, null, 0L, null, null, null, 0L, null, null,
                    null, null, 65523, null), ((Number) span2.d()).intValue(), ((Number) span2.e()).intValue());
        }
        for (kotlin.Pair pair : list3) {
            builder.c(new androidx.compose.ui.text.SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline(), null, null,
                    null, 61439, null), ((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue());
        }
        return builder.toAnnotatedString();
    }

    public static final long fixedSpFromFloat(float value, androidx.compose.runtime.Composer $composer, int $changed) {
        androidx.compose.runtime.Composer composer2 = $composer;
        composer2.startReplaceableGroup(-1878007573);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1878007573, $changed, -1,
                    "db.vendo.android.vendigator.core.commons.compose.<get-fixedSp> (DBCompose.kt:682)");
        }
        // Converts through the current density, so the same value gives a different sp result when
        // the density changes.
        long j = ((androidx.compose.ui.unit.Density) composer2.consume(CompositionLocalsKt.getLocalDensity())).F(value);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        composer2.endReplaceableGroup();
        return j;
    }

    public static final long fixedSpFromDp(int value, androidx.compose.runtime.Composer $composer, int $changed) {
        androidx.compose.runtime.Composer composer2 = $composer;
        composer2.startReplaceableGroup(180527940);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(180527940, $changed, -1,
                    "db.vendo.android.vendigator.core.commons.compose.<get-fixedSp> (DBCompose.kt:679)");
        }
        // The int is first turned into a Dp value and then converted to sp through the local
        // density.
        long j = ((androidx.compose.ui.unit.Density) composer2.consume(CompositionLocalsKt.getLocalDensity())).F(androidx.compose.ui.unit.Dp.t(value));
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        composer2.endReplaceableGroup();
        return j;
    }

    public static final CharSequence textResource(int id, androidx.compose.runtime.Composer $composer, int $changed) {
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1667636508, $changed, -1,
                    "db.vendo.android.vendigator.core.commons.compose.textResource (DBCompose.kt:702)");
        }
        // getText keeps the resource's spans, unlike getString, so styled string resources stay
        // styled.
        CharSequence text = ((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources()
                .getText(id);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        return text;
    }

    public static final void tortaTraInputField(String value, androidx.compose.ui.Modifier modifier, boolean enabled, int maxLength,
            boolean isError, Integer errorMessage, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, TextFieldColors colors, TextStyle textStyle,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation, Shape shape, kotlin.jvm.functions.Function1 updateTortaTra, androidx.compose.runtime.Composer $composer, int $changed,
            int $changed1, int $default) {
        // $dirty packs per-parameter change flags in groups of three bits, starting with value in
        // the lowest group. A default-bit set in $default marks the parameter as unchanged-static
        // so it never forces recomposition.
        int $dirty = $changed;
        androidx.compose.runtime.Composer compose = $composer.startRestartGroup(1605125661);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = (compose.changed(value) ? 4 : 2) | $changed;
        }
        // Bit 2 of $default marks an omitted modifier; the mask is kept so the default can be
        // applied after the skip check.
        int defaultModifier = $default & 2;
        androidx.compose.ui.Modifier modifier2;
        if (defaultModifier != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 112) == 0) {
            modifier2 = modifier;
            $dirty |= compose.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int defaultEnabled = $default & 4;
        if (defaultEnabled != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= compose.changed(enabled) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= compose.changed(maxLength) ? 2048 : 1024;
        }
        int defaultIsError = $default & 16;
        if (defaultIsError != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= compose.changed(isError) ? 16384 : 8192;
        }
        int defaultErrorMessage = $default & 32;
        Integer errorMessage2;
        if (defaultErrorMessage != 0) {
            $dirty |= 196608;
            errorMessage2 = errorMessage;
        } else {
            errorMessage2 = errorMessage;
            if (($changed & 458752) == 0) {
                $dirty |= compose.changed(errorMessage) ? 131072 : 65536;
            }
        }
        int defaultInteractionSource = $default & 64;
        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource2;
        if (defaultInteractionSource != 0) {
            $dirty |= 1572864;
            interactionSource2 = interactionSource;
        } else {
            interactionSource2 = interactionSource;
            if (($changed & 3670016) == 0) {
                $dirty |= compose.changed(interactionSource) ? 1048576 : 524288;
            }
        }
        if (($changed & 29360128) == 0) {
            // Colors, textStyle and visualTransformation only record a change when no default is
            // used. With a default their bits are cleared later, after the default is resolved.
            $dirty |= ($default & 128) == 0 && compose.changed(colors) ? 8388608 : 4194304;
        }
        TextStyle textStyle2 = textStyle;
        if (($changed & 234881024) == 0) {
            $dirty |= ($default & 256) != 0 ? 33554432 : compose.changed(textStyle) ? 67108864 : 33554432;
        }
        if (($changed & 1879048192) == 0) {
            $dirty |= ($default & 512) != 0 ? 268435456 : compose.changed(visualTransformation) ? 536870912 : 268435456;
        }
        // Parameters past the first ten use a second flag word, $dirty1, with the same layout.
        int $dirty1 = $changed1;
        if (($changed1 & 14) == 0) {
            $dirty1 |= ($default & 1024) != 0 ? 2 : compose.changed(shape) ? 4 : 2;
        }
        if (($default & 2048) != 0) {
            $dirty1 |= 48;
        } else if (($changed1 & 112) == 0) {
            $dirty1 |= compose.changedInstance(updateTortaTra) ? 32 : 16;
        }
        androidx.compose.ui.text.input.VisualTransformation visualTransformation2;
        Shape shape2;
        TextFieldColors colors2;
        // The whole body is skipped only when every flag says unchanged and the composer allows
        // skipping. Otherwise defaults are resolved and the UI is emitted.
        if ((1533916891 & $dirty) == 306783378 && ($dirty1 & 91) == 18 && compose.getSkipping()) {
            compose.skipToGroupEnd();
            visualTransformation2 = visualTransformation;
            shape2 = shape;
            colors2 = colors;
        } else {
            compose.startDefaults();
            TextFieldColors colors3;
            // Bit 1 of $changed with no re-insert means the defaults were already resolved in an
            // earlier pass, so the caller's values are kept as given.
            if (($changed & 1) != 0 && !compose.getDefaultsInvalid()) {
                compose.skipToGroupEnd();
                if (($default & 128) != 0) {
                    $dirty &= -29360129;
                }
                if (($default & 256) != 0) {
                    $dirty &= -234881025;
                }
                if (($default & 512) != 0) {
                    $dirty &= -1879048193;
                }
                modifier2 = modifier;
                interactionSource2 = interactionSource;
                colors3 = colors;
                visualTransformation2 = visualTransformation;
                $dirty1 = ($default & 1024) != 0 ? $dirty1 & -15 : $dirty1;
                shape2 = shape;
            } else {
                if (defaultModifier != 0) {
                    modifier2 = androidx.compose.ui.Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                if (defaultIsError != 0) {
                    isError = false;
                }
                if (defaultErrorMessage != 0) {
                    errorMessage2 = null;
                }
                if (defaultInteractionSource != 0) {
                    // The default interaction source is remembered across recompositions, so focus
                    // and press state survive. A new one is created only on the first pass.
                    compose.startReplaceableGroup(2018673114);
                    Object remembered = compose.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                        compose.updateRememberedValue(remembered);
                    }
                    interactionSource2 = (androidx.compose.foundation.interaction.MutableInteractionSource) remembered;
                    compose.endReplaceableGroup();
                } else {
                    interactionSource2 = interactionSource;
                }
                if (($default & 128) != 0) {
                    colors3 = DbComposeDefaultsKt.dbTextFieldColors(compose, 0);
                    $dirty &= -29360129;
                } else {
                    colors3 = colors;
                }
                if (($default & 256) != 0) {
                    textStyle2 = (TextStyle) compose.consume(TextKt.getLocalTextStyle());
                    $dirty &= -234881025;
                }
                if (($default & 512) != 0) {
                    // With no transformation given, LineWrapTransformation(4) is used as the
                    // default.
                    visualTransformation2 = new LineWrapTransformation(4);
                    $dirty &= -1879048193;
                } else {
                    visualTransformation2 = visualTransformation;
                }
                if (($default & 1024) != 0) {
                    // The default shape is built from the theme's shape with the bottom corners
                    // set to the same corner value.
                    shape2 = androidx.compose.foundation.shape.CornerBasedShape.d(MaterialTheme.INSTANCE.getShapes(compose, MaterialTheme.$stable).getSmall(), null, null, androidx.compose.foundation.shape.CornerSizeKt.getZeroCornerSize(), androidx.compose.foundation.shape.CornerSizeKt.getZeroCornerSize(), 3, null);
                    $dirty1 &= -15;
                } else {
                    shape2 = shape;
                }
            }
            compose.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1605125661, $dirty, $dirty1,
                        "db.vendo.android.vendigator.core.commons.compose.TortaTraInputField (DBCompose.kt:895)");
            }
            compose.startReplaceableGroup(2018673610);
            long textColor = textStyle2.h();
            // An unspecified text color in the style falls back to the enabled or disabled color
            // from colors. An explicit color in textStyle always wins.
            long textColor2 = textColor == Color.Companion.e()
                    ? ((Color) colors3.textColor(enabled, compose, ($dirty >> 6 & 14) | ($dirty >> 18 & 112)).getValue()).y()
                    : textColor;
            compose.endReplaceableGroup();
            // Only the color is overridden in the merge; all other textStyle attributes stay as
            // passed.
            TextStyle mergedTextStyle = textStyle2.J(new TextStyle(textColor2, 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null));
            int columnChanged = ($dirty >> 3) & 14;
            compose.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.getStart();
            int policyChanged = columnChanged >> 3;
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, compose,
                    (policyChanged & 14) | (policyChanged & 112));
            compose.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(compose, 0);
            CompositionLocalMap columnLocals = compose.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifier2);
            int materializerChanged = ((columnChanged << 3 & 112) << 9 & 7168) | 6;
            // Nodes may only be emitted under the expected applier type; any other applier is
            // reported as an error before emitting.
            if (!(compose.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            compose.startReusableNode();
            // When inserting, the node is created through the constructor; otherwise the existing
            // node is reused.
            if (compose.getInserting()) {
                compose.createNode(constructor);
            } else {
                compose.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = Updater.a(compose);
            Updater.c(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written only for a new node or a changed hash, to avoid
            // redundant updates.
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), compositeKeyHash)) {
                columnUpdater.updateRememberedValue(compositeKeyHash);
                columnUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(compose)), compose, (materializerChanged >> 3) & 112);
            compose.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The indicator line reacts to focus through interactionSource2 and turns to the error
            // color when isError is set.
            androidx.compose.ui.Modifier indicatorModifier = TextFieldDefaults.c(textFieldDefaults, modifierCompanion, true, isError, interactionSource2,
                    colors3, 0.0F, 0.0F, 48, null);
            compose.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), compose, 0);
            compose.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(compose, 0);
            CompositionLocalMap rowLocals = compose.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 rowConstructor = nodeCompanion.getConstructor();
            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(indicatorModifier);
            if (!(compose.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            compose.startReusableNode();
            if (compose.getInserting()) {
                compose.createNode(rowConstructor);
            } else {
                compose.useNode();
            }
            androidx.compose.runtime.Composer rowUpdater = Updater.a(compose);
            Updater.c(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(compose)), compose, 0);
            compose.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(AppIcons.ICON, compose, 0), null,
                    androidx.compose.ui.semantics.SemanticsModifierKt.d(rowScope.align(modifierCompanion, alignment.getCenterVertically()), false, IconSemantics.INSTANCE, 1, null), null,
                    null, 0.0F, null, compose, 56, 120);
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(AppStrings.LABEL, compose, 0);
            // The same 8 spacing is used as the label's start padding and as the top padding of
            // the error text.
            float spacing = 8;
            TextKt.b(label,
                    androidx.compose.ui.semantics.SemanticsModifierKt.d(rowScope.align(PaddingKt.m(modifierCompanion, androidx.compose.ui.unit.Dp.t(spacing), 0.0F, 0.0F, 0.0F, 14, null),
                    alignment.getCenterVertically()), false, LabelSemantics.INSTANCE, 1, null), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, compose, 0, 0, 131068);
            int textFieldChanged = $dirty >> 18 & 112;
            // Weight 1 makes the input take all row width left after the icon and label.
            androidx.compose.ui.Modifier fieldModifier = RowScope.c(rowScope,
                    PaddingKt.m(BackgroundKt.c(modifierCompanion,
                    ((Color) colors3.backgroundColor(true, compose, textFieldChanged | 6).getValue()).y(), shape2), androidx.compose.ui.unit.Dp.t(4), 0.0F,
                    0.0F, 0.0F, 14, null),
                    1.0F, false, 2, null);
            int keyboardType = androidx.compose.ui.text.input.KeyboardType.Companion.d();
            int imeAction = ImeAction.Companion.b();
            // The keyboard type and ime action are fixed here and cannot be changed by callers.
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, false, keyboardType, imeAction, 1, null);
            // The cursor color follows the error state rather than the enabled state.
            SolidColor cursorBrush = new SolidColor(
                    ((Color) colors3.cursorColor(isError, compose, textFieldChanged | ($dirty >> 12 & 14)).getValue()).y(), null);
            final TextFieldColors fieldColors = colors3;
            final boolean fieldIsError = isError;
            final androidx.compose.ui.text.input.VisualTransformation fieldVisualTransformation = visualTransformation2;
            final androidx.compose.foundation.interaction.MutableInteractionSource fieldInteractionSource = interactionSource2;
            final class DecorationBoxContent extends kotlin.jvm.internal.Lambda implements Function3 {
                DecorationBoxContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object o3, Object o4, Object o5) {
                    invoke((Function2) o3, (androidx.compose.runtime.Composer) o4, ((Number) o5).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Function2 innerTextField, androidx.compose.runtime.Composer $composer4, int $changed2) {
                    if (($changed2 & 14) == 0) {
                        $changed2 |= $composer4.changedInstance(innerTextField) ? 4 : 2;
                    }
                    if (($changed2 & 91) == 18 && $composer4.getSkipping()) {
                        $composer4.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(63651129, $changed2, -1,
                                    "db.vendo.android.vendigator.core.commons.compose.TortaTraInputField.<anonymous>.<anonymous>.<anonymous> (DBCompose.kt:942)");
                        }
                        TextFieldDefaults outlinedTextFieldDefaults = TextFieldDefaults.INSTANCE;
                        androidx.compose.foundation.layout.PaddingValues paddingValues = PaddingKt.a(androidx.compose.ui.unit.Dp.t(4));
                        // The decoration box always reports singleLine true and enabled true,
                        // whatever enabled holds. maxLength is handed only to the label lambda and
                        // does not cut the input here.
                        outlinedTextFieldDefaults.a(value, innerTextField, true, true, fieldVisualTransformation,
                                fieldInteractionSource, fieldIsError, null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer4, -764209642, true, new InputFieldLabelLambda(maxLength)), null, null,
                                fieldColors, paddingValues, $composer4, ($changed2 << 3 & 112) | 0x6000d80, 3456, 1664);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            androidx.compose.foundation.text.BasicTextFieldKt.a(value, updateTortaTra, fieldModifier, false, false, mergedTextStyle, keyboardOptions, null, false, 0,
                    0, visualTransformation2, null, interactionSource2, cursorBrush,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(compose, 63651129, true, new DecorationBoxContent()), compose,
                    ($dirty & 14) | ($dirty1 & 112), ($dirty >> 24 & 112) | 196608 | ($dirty >> 9 & 7168), 6040);
            // These end calls must match the starts of the row, the column and their groups in
            // reverse order. Dropping one unbalances the composer.
            compose.endReplaceableGroup();
            compose.endNode();
            compose.endReplaceableGroup();
            compose.endReplaceableGroup();
            compose.endReplaceableGroup();
            compose.endNode();
            compose.endReplaceableGroup();
            compose.endReplaceableGroup();
            // The error text shows only when isError is set and a message id is given. A null id
            // with isError still marks the field without text.
            if (fieldIsError && errorMessage2 != null) {
                TextKt.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(errorMessage2, compose, $dirty >> 15 & 14),
                        SizeKt.fillMaxWidth$default(PaddingKt.m(modifierCompanion, 0.0F, androidx.compose.ui.unit.Dp.t(spacing), 0.0F, 0.0F,
                        13, null), 0.0F, 1, null), androidx.compose.ui.res.ColorResources_androidKt.colorResource(AppColors.ERROR, compose, 0), 0L, null, null, null, 0L, null,
                        null, androidx.compose.ui.unit.TextUnitKt.getSp(1.2), 0, false, 0, 0, null, null, compose, 48, 6, 130040);
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
            colors2 = fieldColors;
            isError = fieldIsError;
        }
        // A null scope means nothing read here can trigger recomposition, so no restart lambda is
        // registered.
        ScopeUpdateScope scope = compose.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.Modifier modifier4 = modifier2;
            final boolean enabled4 = enabled;
            final boolean isError4 = isError;
            final Integer errorMessage4 = errorMessage2;
            final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource4 = interactionSource2;
            final TextFieldColors colors4 = colors2;
            final TextStyle textStyle4 = textStyle2;
            final androidx.compose.ui.text.input.VisualTransformation visualTransformation4 = visualTransformation2;
            final Shape shape4 = shape2;
            final class RestartBlock extends kotlin.jvm.internal.Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer composer4, int force) {
                    // The restart call passes $changed with bit 1 set, so the defaults resolved in
                    // this pass are reused instead of being recomputed.
                    DBComposeKt.tortaTraInputField(value, modifier4, enabled4, maxLength, isError4, errorMessage4,
                            interactionSource4, colors4, textStyle4, visualTransformation4, shape4, updateTortaTra,
                            composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
                }

                @Override
                public Object invoke(Object o3, Object o4) {
                    invoke((androidx.compose.runtime.Composer) o3, ((Number) o4).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartBlock());
        }
    }
}
