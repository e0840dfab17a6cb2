/*
 * Supplies shared Jetpack Compose building blocks as static functions. These are text fields built
 * on DbTextField (AppTextFieldWithError, textFieldWithCounter) plus the separate
 * tortaTraInputField, outlined buttons routed through borderedButton, badges, a tab row, hint and
 * placeholder boxes, gradient shadows routed through dropShadow, link-aware text, a loading wheel
 * and a lifecycle observer effect. Nearly every composable follows one protocol: open a restart
 * group, fold each argument into a 3-bit flag field, then either skip or resolve defaults and emit
 * its layout. It then closes the group and registers a lambda that calls the same function again
 * with the resolved values. Layout nodes are emitted inline through paired group and node calls,
 * so every start needs its matching end in reverse order. The small State readers unwrap the
 * Function0 callbacks that DisposableLifecycleEffect keeps through rememberUpdatedState.
 */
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
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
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
import app.support2.IconSemantics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.DividerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import app.support2.Spacing;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.OffsetKt;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.TabPosition;
import androidx.compose.material.TabRowDefaults;
import androidx.compose.material.TabRowKt;
import androidx.compose.ui.graphics.painter.Painter;
import res.AppDrawables;
import ui.compose.ComposeBridge;
import androidx.compose.ui.platform.UriHandler;
import commons.ShadowSizes;
import app.support2.TextNormalizer;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.runtime.EffectsKt;

/**
 * Holds static members only; being abstract it is never instantiated, so nothing here keeps state
 * between calls beyond what the composer itself remembers.
 */
public abstract class DBComposeKt {

    /**
     * Returns whatever Function0 the State currently holds, read through readActionThird; no
     * TextStyle is built. A null State value comes back as null, and a value of any other type
     * makes the cast throw ClassCastException.
     */
    public static final kotlin.jvm.functions.Function0 createTextStyle(State e3) {
        return readActionThird(e3);
    }

    /**
     * Same unwrapping as createTextStyle, but through stateValue, the reader
     * DisposableLifecycleEffect uses for its ON_DESTROY callback.
     */
    public static final kotlin.jvm.functions.Function0 createParagraphStyle(State e3) {
        return stateValue(e3);
    }

    /**
     * Public pass-through to the private dropShadow with all five arguments unchanged.
     * dropShadow's own restart lambda re-enters through this method, so its argument order must
     * stay identical to dropShadow's.
     */
    public static final void drawIndicator(int index, Brush brush, androidx.compose.runtime.Composer composer, int changed, int changed2) {
        dropShadow(index, brush, composer, changed, changed2);
    }

    /**
     * Public pass-through to the private dropShadowUp; dropShadowUp's restart lambda re-enters
     * through here, so the two must keep the same argument order.
     */
    public static final void drawDivider(int index, androidx.compose.runtime.Composer composer, int changed) {
        dropShadowUp(index, composer, changed);
    }

    /** The design system's full-width divider line in the divider colour (app.peltelin.compose.PelteLinSammelwunschCompose). */
    public static final void DbDivider(androidx.compose.runtime.Composer composer, int changed) {
        // No restart group or skip test is opened here, so the colour is looked up from
        // ColorRes.divider every time the caller recomposes. The null modifier, the two float
        // literals and the trailing flag ints go straight to ComposeBridge.divider.
        ComposeBridge.divider(null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(app.support2.ColorRes.divider, composer, 0),
                1.0f, 0.0f, composer, 0, 1);
    }

    // Turns URL, style and underline spans of the text into annotated string styles.
    private static final androidx.compose.ui.text.AnnotatedString toAnnotatedString(Spanned spanned) {
        // URL spans are first gathered into (start, end, url) triples. Their positions come from
        // the original Spanned and stay valid after the plain string is appended below, because
        // toString keeps the same characters and indices.
        Object[] spans = spanned.getSpans(0, spanned.length(), URLSpan.class);
        ArrayList<kotlin.Triple> list = new ArrayList<>(spans.length);
        for (Object item : spans) {
            URLSpan span = (URLSpan) item;
            list.add(new kotlin.Triple(spanned.getSpanStart(span), spanned.getSpanEnd(span), span.getURL()));
        }
        // StyleSpan holds an android.graphics.Typeface style int: 0 normal, 1 bold, 2 italic, 3
        // bold italic. Only that int and the span's range are kept.
        Object[] spans2 = spanned.getSpans(0, spanned.length(), StyleSpan.class);
        ArrayList<kotlin.Triple> list2 = new ArrayList<>(spans2.length);
        for (Object item : spans2) {
            StyleSpan styleSpan = (StyleSpan) item;
            list2.add(new kotlin.Triple(spanned.getSpanStart(styleSpan), spanned.getSpanEnd(styleSpan), styleSpan.getStyle()));
        }
        // Underline spans carry no payload, so a (start, end) pair is all that is needed.
        Object[] spans3 = spanned.getSpans(0, spanned.length(), UnderlineSpan.class);
        ArrayList<kotlin.Pair> list3 = new ArrayList<>(spans3.length);
        for (Object item : spans3) {
            UnderlineSpan span4 = (UnderlineSpan) item;
            list3.add(new kotlin.Pair(spanned.getSpanStart(span4), spanned.getSpanEnd(span4)));
        }
        // The text is appended once and every style is then added by index, so each span's offsets
        // map one to one onto the annotated string. An empty Spanned yields an empty
        // AnnotatedString with no styles or annotations.
        androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder(16);
        builder.append(spanned.toString());
        // Each URL range is both underlined and tagged with a "URL" string annotation holding the
        // span's URL. The click handler in linkifiedText looks up exactly this tag, so the two
        // strings must stay equal or link taps stop opening anything.
        for (kotlin.Triple span3 : list) {
            builder.addStyle(ComposeBridge.spanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline(), null, null,
                    null, 61439, null), ((Number) span3.getFirst()).intValue(), ((Number) span3.getSecond()).intValue());
            Object third = span3.getThird();
            builder.addStringAnnotation("URL", (String) third, ((Number) span3.getFirst()).intValue(), ((Number) span3.getSecond()).intValue());
        }
        for (kotlin.Triple span2 : list2) {
            // Worked example: style 3 makes isItalic and isBold both true, style 2 only italic,
            // style 1 only bold. Style 0 makes both false; a span style with null weight and null
            // font style is still added, which changes nothing visible.
            boolean isItalic = ((Number) span2.getThird()).intValue() == 2 || ((Number) span2.getThird()).intValue() == 3;
            boolean isBold = ((Number) span2.getThird()).intValue() == 1 || ((Number) span2.getThird()).intValue() == 3;
            androidx.compose.ui.text.font.FontStyle fontStyle = isItalic ? ComposeBridge.boxFontStyle(ComposeBridge.fontStyleItalic()) : null;
            androidx.compose.ui.text.font.FontWeight fontWeight = isBold ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : null;
            builder.addStyle(ComposeBridge.spanStyle(0L, 0L, fontWeight, fontStyle, null, null, null, 0L, null, null, null, 0L, null, null,
                    null, null, 65523, null), ((Number) span2.getFirst()).intValue(), ((Number) span2.getSecond()).intValue());
        }
        // Plain underline spans get the same underline decoration as URL ranges; a range covered
        // by both is underlined twice with the same look.
        for (kotlin.Pair pair : list3) {
            builder.addStyle(ComposeBridge.spanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline(), null, null,
                    null, 61439, null), ((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue());
        }
        // The result carries no click behaviour of its own; taps are resolved later by looking up
        // the "URL" annotations at the tapped offset.
        return builder.toAnnotatedString();
    }

    /**
     * Reads LocalDensity from the composition and hands it with the float to ComposeBridge.toSp,
     * so the result depends on the Density in effect where it is called. The replaceable group
     * must be closed before returning, or the caller's group structure goes out of step.
     */
    public static final long fixedSpFromFloat(float value, androidx.compose.runtime.Composer $composer, int $changed) {
        androidx.compose.runtime.Composer composer2 = $composer;
        composer2.startReplaceableGroup(-1878007573);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1878007573, $changed, -1,
                    "db.vendo.android.vendigator.core.commons.compose.<get-fixedSp> (DBCompose.kt:682)");
        }
        long j = ComposeBridge.toSp((androidx.compose.ui.unit.Density) composer2.consume(CompositionLocalsKt.getLocalDensity()), value);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        composer2.endReplaceableGroup();
        return j;
    }

    /**
     * Same as fixedSpFromFloat except that the int is first turned into a Dp through
     * ComposeBridge.dp. borderedButton uses fixedSpFromDp(14) for its label size.
     */
    public static final long fixedSpFromDp(int value, androidx.compose.runtime.Composer $composer, int $changed) {
        androidx.compose.runtime.Composer composer2 = $composer;
        composer2.startReplaceableGroup(180527940);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(180527940, $changed, -1,
                    "db.vendo.android.vendigator.core.commons.compose.<get-fixedSp> (DBCompose.kt:679)");
        }
        long j = ComposeBridge.toSp((androidx.compose.ui.unit.Density) composer2.consume(CompositionLocalsKt.getLocalDensity()), ComposeBridge.dp(value));
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        composer2.endReplaceableGroup();
        return j;
    }

    /**
     * Resolves the id through the Context in LocalContext and Resources.getText, which keeps
     * styling spans, unlike getString. The result can be given to linkifiedText, which renders
     * Spanned input directly. No group is opened here, only trace events, and an unknown id throws
     * Resources.NotFoundException.
     */
    public static final CharSequence textResource(int id, androidx.compose.runtime.Composer $composer, int $changed) {
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1667636508, $changed, -1,
                    "db.vendo.android.vendigator.core.commons.compose.textResource (DBCompose.kt:702)");
        }
        CharSequence text = ((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources()
                .getText(id);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        return text;
    }

    /**
     * Lays out a column. Its first child is a row with an icon, a label string and a weighted
     * BasicTextField with a number keyboard and a Done key. Under the row an error line appears
     * when isError is true and errorMessage, a string resource id, is non-null. Edits reach
     * updateTortaTra unfiltered; maxLength only feeds InputFieldLabelLambda inside the decoration
     * box. In the shown body enabled only selects the text colour. Defaults (from $default bits):
     * Modifier.Companion, enabled true, isError false, no error message, a remembered interaction
     * source, dbTextFieldColors, LocalTextStyle, ChunkedVisualTransformation(4) and a theme shape.
     */
    public static final void tortaTraInputField(String value, androidx.compose.ui.Modifier modifier, boolean enabled, int maxLength,
            boolean isError, Integer errorMessage, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, TextFieldColors colors, TextStyle textStyle,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation, Shape shape, kotlin.jvm.functions.Function1 updateTortaTra, androidx.compose.runtime.Composer $composer, int $changed,
            int $changed1, int $default) {
        // Each argument owns a 3-bit field, starting at bit 1: the first ten in $dirty, shape and
        // updateTortaTra in $dirty1. Bit 0 marks a forced recomposition. For field one the code
        // writes 2 when the argument equals last time, 4 when it differs and 6 when the default is
        // used; later fields use the same numbers shifted three bits per position. A field the
        // caller already filled is left as it came.
        int $dirty = $changed;
        androidx.compose.runtime.Composer compose = $composer.startRestartGroup(1605125661);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = (compose.changed(value) ? 4 : 2) | $changed;
        }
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
        // colors, textStyle and visualTransformation get computed defaults, so a defaulted one is
        // first recorded as unchanged (4194304, 33554432, 268435456 are the lowest bits of their
        // fields). The defaults block clears those fields once it has built the value.
        if (($changed & 29360128) == 0) {
            $dirty |= ($default & 128) == 0 && compose.changed(colors) ? 8388608 : 4194304;
        }
        TextStyle textStyle2 = textStyle;
        if (($changed & 234881024) == 0) {
            $dirty |= ($default & 256) != 0 ? 33554432 : compose.changed(textStyle) ? 67108864 : 33554432;
        }
        if (($changed & 1879048192) == 0) {
            $dirty |= ($default & 512) != 0 ? 268435456 : compose.changed(visualTransformation) ? 536870912 : 268435456;
        }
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
        // 1533916891 keeps bit 0 and the lowest and highest bit of every $dirty field; 306783378
        // requires exactly the lowest bit of each. A changed argument (4) leaves its field's
        // lowest bit clear and a forced call sets bit 0, so either makes the body run. Defaulted
        // fields (6) pass because their middle bit is masked out. $dirty1 gets the same test over
        // its two fields with 91 and 18.
        if ((1533916891 & $dirty) == 306783378 && ($dirty1 & 91) == 18 && compose.getSkipping()) {
            compose.skipToGroupEnd();
            visualTransformation2 = visualTransformation;
            shape2 = shape;
            colors2 = colors;
        } else {
            // startDefaults and endDefaults bracket the resolution of default arguments and must
            // pair on both branches below.
            compose.startDefaults();
            TextFieldColors colors3;
            // Runs when bit 0 of $changed is set, as it is when the restart lambda below
            // re-enters, and the stored defaults are still valid. The restart lambda passes the
            // values already resolved, so they are kept as given and only the flag fields of
            // computed defaults are cleared.
            if (($changed & 1) != 0 && !compose.getDefaultsInvalid()) {
                compose.skipToGroupEnd();
                if (($default & 128) != 0) {
                    // -29360129 is the complement of 0x1C00000 and clears the colors field; the
                    // next two masks clear the textStyle and visualTransformation fields the same
                    // way. With their fields at zero, the callees receiving these flags compare
                    // the values themselves.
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
                // -15 clears field one of $dirty1, the shape field, when the shape was defaulted.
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
                    // The default source is remembered in its own replaceable group, so every
                    // recomposition gets the same MutableInteractionSource. A fresh instance each
                    // time would cut the field and its indicator line off from interactions
                    // already recorded on the old one.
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
                    // These colours feed the text colour, background, cursor, indicator line and
                    // decoration box below.
                    colors3 = DbComposeDefaultsKt.dbTextFieldColors(compose, 0);
                    $dirty &= -29360129;
                } else {
                    colors3 = colors;
                }
                if (($default & 256) != 0) {
                    // With textStyle defaulted, the style comes from LocalTextStyle at this point
                    // in the tree, so an enclosing ProvideTextStyle affects it.
                    textStyle2 = (TextStyle) compose.consume(TextKt.getLocalTextStyle());
                    $dirty &= -234881025;
                }
                if (($default & 512) != 0) {
                    // With no transformation given, ChunkedVisualTransformation(4) is used as the
                    // default.
                    visualTransformation2 = new ChunkedVisualTransformation(4);
                    $dirty &= -1879048193;
                } else {
                    visualTransformation2 = visualTransformation;
                }
                if (($default & 1024) != 0) {
                    // The default is the theme's small shape with its top corners kept (mask 3
                    // leaves the first two corner arguments at their defaults) and both bottom
                    // corners set to zero size.
                    shape2 = ComposeBridge.copy(MaterialTheme.INSTANCE.getShapes(compose, MaterialTheme.$stable).getSmall(), null, null, androidx.compose.foundation.shape.CornerSizeKt.getZeroCornerSize(), androidx.compose.foundation.shape.CornerSizeKt.getZeroCornerSize(), 3, null);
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
            // Colour rule: a colour set in the style wins; when the style's colour is
            // Color.Unspecified, colors3.textColor(enabled) decides. Example: a LocalTextStyle
            // with no colour and enabled false gives the colours' disabled text colour.
            long textColor = ComposeBridge.textColor(textStyle2);
            long textColor2 = textColor == ComposeBridge.colorUnspecified()
                    ? ComposeBridge.unboxColor((Color) colors3.textColor(enabled, compose, ($dirty >> 6 & 14) | ($dirty >> 18 & 112)).getValue())
                    : textColor;
            compose.endReplaceableGroup();
            // The merge overrides only the colour; every other field of the built style is left
            // unset, so the rest of textStyle2 survives unchanged.
            TextStyle mergedTextStyle = textStyle2.merge(ComposeBridge.textStyle(textColor2, 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null));
            int columnChanged = ($dirty >> 3) & 14;
            // The column is opened inline: a replaceable group, its measure policy, another group
            // and then a reusable node. The four end calls after the error text close them in
            // reverse order.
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
            if (!(compose.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            compose.startReusableNode();
            // On first composition createNode builds the layout node; later compositions reuse the
            // existing node through useNode instead of building a new one.
            if (compose.getInserting()) {
                compose.createNode(constructor);
            } else {
                compose.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = ComposeBridge.updater(compose);
            ComposeBridge.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered value, so an unchanged hash is not re-applied on every
            // recomposition.
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), compositeKeyHash)) {
                columnUpdater.updateRememberedValue(compositeKeyHash);
                columnUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // The materializer applies modifier2 to the column node; the caller's modifier
            // therefore sizes the whole column, error line included.
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(compose)), compose, (materializerChanged >> 3) & 112);
            compose.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The indicator line is attached to the whole row with enabled fixed to true. It
            // follows isError and the focus state of interactionSource2, not the enabled argument.
            androidx.compose.ui.Modifier indicatorModifier = ComposeBridge.indicatorLine(textFieldDefaults, modifierCompanion, true, isError, interactionSource2,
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
            androidx.compose.runtime.Composer rowUpdater = ComposeBridge.updater(compose);
            ComposeBridge.set(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(compose)), compose, 0);
            compose.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The icon comes from AppIcons.ICON with no content description. It is centred
            // vertically and carries the semantics block SemanticsHideFirst.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(AppIcons.ICON, compose, 0), null,
                    ComposeBridge.semantics(rowScope.align(modifierCompanion, alignment.getCenterVertically()), false, SemanticsHideFirst.INSTANCE, 1, null), null,
                    null, 0.0F, null, compose, 56, 120);
            // The label string from AppStrings.LABEL sits 8dp after the icon, centred vertically,
            // with the semantics block SemanticsHideSecond.
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(AppStrings.LABEL, compose, 0);
            float spacing = 8;
            ComposeBridge.text(label,
                    ComposeBridge.semantics(rowScope.align(ComposeBridge.padding(modifierCompanion, ComposeBridge.dp(spacing), 0.0F, 0.0F, 0.0F, 14, null),
                    alignment.getCenterVertically()), false, SemanticsHideSecond.INSTANCE, 1, null), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, compose, 0, 0, 131068);
            int textFieldChanged = $dirty >> 18 & 112;
            // The input area takes the row's remaining width through weight 1, draws colors3's
            // background in shape2 and starts 4dp in. The background colour is requested with
            // enabled fixed to true.
            androidx.compose.ui.Modifier fieldModifier = ComposeBridge.weight(rowScope,
                    ComposeBridge.padding(ComposeBridge.background(modifierCompanion,
                    ComposeBridge.unboxColor((Color) colors3.backgroundColor(true, compose, textFieldChanged | 6).getValue()), shape2), ComposeBridge.dp(4), 0.0F,
                    0.0F, 0.0F, 14, null),
                    1.0F, false, 2, null);
            // A number keyboard with a Done action key; the keyboard type alone does not filter
            // what reaches updateTortaTra.
            int keyboardType = ComposeBridge.keyboardTypeNumber();
            int imeAction = ComposeBridge.imeActionDone();
            KeyboardOptions keyboardOptions = ComposeBridge.keyboardOptions(0, false, keyboardType, imeAction, 1, null);
            // The cursor colour follows isError through colors3.cursorColor.
            SolidColor cursorBrush = ComposeBridge.solidColor(
                    ComposeBridge.unboxColor((Color) colors3.cursorColor(isError, compose, textFieldChanged | ($dirty >> 12 & 14)).getValue()));
            // Final copies of the resolved values, so the local DecorationBoxContent class can
            // capture them.
            final TextFieldColors fieldColors = colors3;
            final boolean fieldIsError = isError;
            final androidx.compose.ui.text.input.VisualTransformation fieldVisualTransformation = visualTransformation2;
            final androidx.compose.foundation.interaction.MutableInteractionSource fieldInteractionSource = interactionSource2;
            // Wraps BasicTextField's inner field in the TextFieldDefaults decoration box with 4dp
            // padding on every side. In the argument order that DbTextField also uses, the two
            // true values fill the enabled and single-line slots, and the lambda built from
            // InputFieldLabelLambda(maxLength) fills the slot DbTextField uses for its
            // placeholder.
            final class DecorationBoxContent extends kotlin.jvm.internal.Lambda implements Function3 {
                DecorationBoxContent() {
                    super(3);
                }

                /**
                 * Generic Function3 entry: casts the arguments, unboxes the Integer flags, calls
                 * the typed invoke and returns Unit.INSTANCE.
                 */
                @Override
                public Object invoke(Object o3, Object o4, Object o5) {
                    invoke((Function2) o3, (androidx.compose.runtime.Composer) o4, ((Number) o5).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Compares innerTextField by instance; the lambda skips only when that field reads
                 * unchanged, no force bit is set and the composer allows skipping.
                 */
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
                        androidx.compose.foundation.layout.PaddingValues paddingValues = ComposeBridge.paddingValues(ComposeBridge.dp(4));
                        ComposeBridge.textFieldDecorationBox(outlinedTextFieldDefaults, value, innerTextField, true, true, fieldVisualTransformation,
                                fieldInteractionSource, fieldIsError, null,
                                (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer4, -764209642, true, new InputFieldLabelLambda(maxLength)), null, null,
                                fieldColors, paddingValues, $composer4, ($changed2 << 3 & 112) | 0x6000d80, 3456, 1664);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // updateTortaTra receives every edit exactly as produced; neither maxLength nor the
            // keyboard type filters the string here. The literal false, 0 and null arguments are
            // covered by BasicTextField's last int, which marks which of them it replaces with its
            // own defaults.
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(value, updateTortaTra, fieldModifier, false, false, mergedTextStyle, keyboardOptions, null, false, 0,
                    0, visualTransformation2, null, interactionSource2, cursorBrush,
                    (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(compose, 63651129, true, new DecorationBoxContent()), compose,
                    ($dirty & 14) | ($dirty1 & 112), ($dirty >> 24 & 112) | 196608 | ($dirty >> 9 & 7168), 6040);
            // These end calls must match the starts of the row and its groups in reverse order, the
            // four after the error text those of the column. Dropping one unbalances the composer.
            compose.endReplaceableGroup();
            compose.endNode();
            compose.endReplaceableGroup();
            compose.endReplaceableGroup();
            // The error line belongs to the column, after the row has been closed. It needs both
            // isError and a non-null errorMessage; isError true with no message changes only the
            // indicator and cursor colour. The text spans the full width, sits 8dp below the row
            // and uses ColorRes.error.
            if (fieldIsError && errorMessage2 != null) {
                ComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(errorMessage2, compose, $dirty >> 15 & 14),
                        ComposeBridge.fillMaxWidth(ComposeBridge.padding(modifierCompanion, 0.0F, ComposeBridge.dp(spacing), 0.0F, 0.0F,
                        13, null), 0.0F, 1, null), androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.error, compose, 0), 0L, null, null, null, 0L, null,
                        null, androidx.compose.ui.unit.TextUnitKt.getSp(1.2), 0, false, 0, 0, null, null, compose, 48, 6, 130040);
            }
            compose.endReplaceableGroup();
            compose.endNode();
            compose.endReplaceableGroup();
            compose.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
            colors2 = fieldColors;
            isError = fieldIsError;
        }
        // endRestartGroup returns null when the runtime keeps no scope to restart; only a non-null
        // scope gets a restart lambda.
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
            // Re-runs the whole function with the values resolved above and the original $default.
            // Bit 0 of $changed forces the body to run and sends the defaults block down its
            // restart branch. Defaults are therefore not recomputed, and the remembered
            // interaction source is passed back in rather than replaced.
            final class RestartBlock extends kotlin.jvm.internal.Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer composer4, int force) {
                    DBComposeKt.tortaTraInputField(value, modifier4, enabled4, maxLength, isError4, errorMessage4,
                            interactionSource4, colors4, textStyle4, visualTransformation4, shape4, updateTortaTra,
                            composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
                }

                /**
                 * Generic Function2 entry: unboxes the Integer flags, calls the typed invoke and
                 * returns Unit.INSTANCE.
                 */
                @Override
                public Object invoke(Object o3, Object o4) {
                    invoke((androidx.compose.runtime.Composer) o3, ((Number) o4).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartBlock());
        }
    }

    /**
     * Draws one row at least 20dp tall: a 20dp icon, then the title in a weighted box. The row
     * carries the content description and a test tag ending in index. Defaults: textColorRes is
     * ColorRes.argumentTextColor, the description falls back to the title, and index is 0. title
     * must not be null; the null check runs before any group is opened.
     */
    public static final void argument(String title, int textColorRes, int iconRes, String contentDescription,
            int index, Composer composer, int changed, int defaults) {
        String titleValue = title;
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Composer restartComposer = composer.startRestartGroup(1755356817);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        // A defaulted textColorRes is first recorded as unchanged (16); the defaults block clears
        // its field after choosing the colour resource.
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
        // 0xb6db keeps bit 0 and the lowest and highest bit of the five fields; 9362 requires
        // exactly the lowest bit of each. Any changed argument or a forced call therefore runs the
        // body.
        if ((0xb6db & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // Restart path: the restart lambda passes the colour and description already resolved,
            // so only the flag fields of these two computed defaults are cleared.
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
                    // With the description defaulted, the content description equals the title, so
                    // accessibility services announce the title text.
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
            // heightIn sets only a 20dp minimum height; a title that wraps makes the row taller.
            Modifier rowModifier = ComposeBridge.heightIn(companion, ComposeBridge.dp(itemSize), 0.0F, 2, null);
            restartComposer.startReplaceableGroup(-1937098406);
            // The semantics lambda is rebuilt only when the description field reads changed (2048)
            // or nothing is remembered yet. Otherwise the remembered lambda is reused, which keeps
            // the semantics modifier equal between recompositions.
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
            // Test tag example: index 3 gives "db_agrument_item3"; the spelling is used exactly as
            // written here and for the icon and text tags.
            Modifier itemModifier = TestTagKt.testTag(ComposeBridge.semantics(rowModifier, false, semantics, 1, null),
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
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = ComposeBridge.updater(restartComposer);
            ComposeBridge.set(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeBridge.set(rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon gets iconRes's flag field (dirty >> 6) for painterResource, is 20dp square,
            // is tagged "db_agrument_icon" and receives IconSemantics.drawableSemantics for
            // iconRes.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, restartComposer, dirty >> 6 & 0xe), null,
                    IconSemantics.drawableSemantics(
                            TestTagKt.testTag(ComposeBridge.size(companion, ComposeBridge.dp(itemSize)), "db_agrument_icon"), iconRes),
                    null, null, 0.0F, null, restartComposer, 56, 120);
            // The text box fills the rest of the row (weight 1), starts 12dp after the icon and is
            // at least 20dp tall, matching the icon so a one-line title lines up with it.
            Modifier textBoxModifier = ComposeBridge.heightIn(ComposeBridge.padding(ComposeBridge.weight(rowScope,
                    companion, 1.0F, false, 2, null), ComposeBridge.dp(12), 0.0F, 0.0F, 0.0F, 14, null), ComposeBridge.dp(itemSize), 0.0F, 2,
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
            Composer boxUpdater = ComposeBridge.updater(restartComposer);
            ComposeBridge.set(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeBridge.set(boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            boxMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // The title is centred vertically at the start of the box and tagged
            // "db_agrument_text". The 20sp value sits in the argument position where DBHintText
            // passes its lineHeight. The colour resource's flag field is passed along through
            // dirty >> 3.
            ComposeBridge.text(title, BoxScopeInstance.INSTANCE.align(TestTagKt.testTag(companion, "db_agrument_text"), alignment.getCenterStart()),
                    ColorResources_androidKt.colorResource(textColorRes, restartComposer, dirty >> 3 & 0xe), 0L, null,
                    null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0,
                    0, null, null, restartComposer, dirty & 0xe, 6, 130040);
            // The first four end calls close the box and the next four close the row, mirroring
            // their starts in reverse order.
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
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Resolved colour, description and index are copied for capture; title and iconRes are
            // captured straight from the parameters.
            int colorRes = textColorRes;
            String finalDescription = description;
            int itemIndex = index;
            final class ArgumentRecompose extends Lambda implements Function2 {
                ArgumentRecompose() {
                    super(2);
                }

                /**
                 * Re-runs argument with the resolved values, the original defaults bits and bit 0
                 * forced on.
                 */
                public final void recompose(Composer nextComposer, int force) {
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
        // Same five-field skip test as argument: any changed field or a forced call runs the body.
        if ((0xb6db & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // Restart path: the text colour passed back is already resolved, so only its field is
            // cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // Defaults: Modifier.Companion, a text colour read from ColorRes.badgeTextColor in
                // the current composition, and a 12sp font size.
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                if ((defaults & 8) != 0) {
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
            // wrapContentWidth lets the badge take only its text's width even inside a wider
            // modifier. clip comes before background, so the 4dp rounded shape also cuts the
            // background colour.
            Modifier wrapped = ComposeBridge.wrapContentWidth(modifier2, null, false, 3, null);
            float spacing = 4;
            Modifier boxModifier = ComposeBridge.background(ClipKt.clip(wrapped, ComposeBridge.roundedCornerShape(ComposeBridge.dp(spacing))),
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
            Composer updater = ComposeBridge.updater(restartComposer);
            ComposeBridge.set(updater, boxPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeBridge.set(updater, locals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            Modifier textModifier = ComposeBridge.padding(Modifier.Companion, ComposeBridge.dp(spacing), ComposeBridge.dp(2));
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // Flag mapping for the text call: the text's own field passes as is, 0x30030 marks the
            // modifier and font-weight arguments as static, and dirty >> 3 moves textColor (bits
            // 10-12) to bits 7-9 and fontSize (bits 13-15) to bits 10-12. Those are the text
            // call's colour and size fields, so unchanged values let it skip.
            int shifted = dirty >> 3;
            ComposeBridge.text(text, textModifier, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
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

                /**
                 * Re-runs badge with the resolved modifier, colour and font size, the original
                 * defaults bits and bit 0 forced on.
                 */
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
     * Draws an outlined button with a 4dp rounded shape, a 1dp border in ColorRes.borderColor, a
     * transparent background and ColorRes.buttonContentColor for content. Its content is an
     * optional 24dp icon described by the button text, followed by the text from textRes at
     * fixedSpFromDp(14). Defaults: Modifier.Companion, no icon, ButtonDefaults content padding and
     * enabled true. onClick must not be null.
     */
    public static final void borderedButton(Function0 onClick, int textRes, Modifier modifier, Integer iconRes,
            PaddingValues contentPadding, boolean enabled, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-2006648748);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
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
        // A defaulted contentPadding is first recorded as unchanged (8192); its real value is read
        // from ButtonDefaults in the defaults block, which then clears the field.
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
        // 0x5b6db and 74898 apply the same skip test over six fields.
        if ((0x5b6db & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // On the restart path icon is the value the restart lambda passed, which is
                // already null when it was defaulted.
                icon = iconRes;
                dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            } else {
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                icon = iconDefault != 0 ? null : iconRes;
                if ((defaults & 0x10) != 0) {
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
            RoundedCornerShape shape = ComposeBridge.roundedCornerShape(ComposeBridge.dp(4));
            BorderStroke border = ComposeBridge.borderStroke(ComposeBridge.dp(1),
                    ColorResources_androidKt.colorResource(ColorRes.borderColor, restartComposer, 0));
            // Colours: transparent background from android.R.color.transparent and content from
            // ColorRes.buttonContentColor. The third colour is 0L with mask 4, which marks it for
            // the callee's own default.
            ButtonColors colors = ComposeBridgeCommon.outlinedButtonColors(ButtonDefaults.INSTANCE,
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
                    // The content lambda skips when its flag test (0x51 against 16) shows nothing
                    // changed and the composer allows skipping.
                    if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1035497018, contentChanged, -1,
                                    "db.vendo.android.vendigator.core.commons.compose.DBBorderedButton.<anonymous> (DBCompose.kt:187)");
                        }
                        // The optional icon sits in its own replaceable group, so adding or
                        // removing it between compositions does not shift the slots the text uses.
                        contentComposer.startReplaceableGroup(-1315850756);
                        // optional leading icon, described by the button text
                        if (buttonIcon != null) {
                            // The icon's content description is the button text, so accessibility
                            // services read the label rather than an unlabelled image.
                            ComposeBridge.icon(PainterResources_androidKt.painterResource(buttonIcon, contentComposer, 0),
                                    StringResources_androidKt.stringResource(textRes, contentComposer, 0),
                                    ComposeBridge.size(Modifier.Companion, ComposeBridge.dp(24)), 0L, contentComposer, 392, 8);
                        }
                        contentComposer.endReplaceableGroup();
                        // The label size comes from fixedSpFromDp(14), which depends on the
                        // current Density.
                        ComposeBridge.text(StringResources_androidKt.stringResource(textRes, contentComposer, 0), null, 0L,
                                DBComposeKt.fixedSpFromDp(14, contentComposer, 6), null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, contentComposer, 0, 0, 131062);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // Flags are moved into OutlinedButton's parameter order. onClick's field stays,
            // modifier goes from bits 7-9 to 4-6 (>> 3), enabled from 16-18 to 7-9 (>> 9), and
            // contentPadding from 13-15 to 25-27 (<< 12). 0x30000000 marks the content lambda
            // static, and 24 marks the two null arguments for the callee's defaults.
            ButtonKt.OutlinedButton(onClick, modifier2, enabled, null, null, shape, border, colors, padding,
                    (Function3) ComposableLambdaKt.composableLambda(restartComposer, -1035497018, true, new BorderedButtonContent()),
                    restartComposer,
                    0x30000000 | dirty & 0xe | dirty >> 3 & 0x70 | dirty >> 9 & 0x380 | dirty << 12 & 0xe000000, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifier2;
            Integer finalIcon = icon;
            PaddingValues finalPadding = padding;
            boolean finalEnabled = enabled;
            final class BorderedButtonRecompose extends Lambda implements Function2 {
                BorderedButtonRecompose() {
                    super(2);
                }

                /**
                 * Re-runs borderedButton with the resolved modifier, icon, padding and enabled
                 * values, the original defaults bits and bit 0 forced on.
                 */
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

    /**
     * Secondary variant. It appends a default minimum height, from the
     * Spacing.secondaryButtonSpacing dimension, to modifier and hands everything to
     * borderedButton. Its parameter order differs from borderedButton's (icon comes last), so the
     * flag fields are moved when delegating. Defaults: Modifier.Companion, ButtonDefaults padding,
     * enabled true and no icon.
     */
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
        int $dirty = $changed;
        Composer $composer3 = $composer.startRestartGroup(-1215397618);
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
            // Restart path: the padding passed back is already resolved, so only its field is
            // cleared.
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
            // The width argument 0.0f is marked by mask 1 for its default, so only a minimum
            // height is set. defaultMinSize applies only where the incoming constraints give no
            // minimum, so a caller's explicit height still wins.
            Modifier modifier3 = modifier2.then(
                ComposeBridgeCommon.defaultMinSize(
                    Modifier.Companion,
                    0.0f,
                    PrimitiveResources_androidKt.dimensionResource(Spacing.secondaryButtonSpacing, $composer3, 0),
                    1,
                    null
                )
            );
            int shifted = $dirty << 3;
            // Flag moves into borderedButton's order: onClick and text keep their fields, icon
            // moves from bits 16-18 to 10-12 (>> 6), and padding and enabled move up three bits
            // (<< 3). The defaults mask 0 makes borderedButton take every value as given,
            // including the padding already defaulted here.
            borderedButton(onClick, text, modifier3, icon2, contentPadding2, enabled, $composer3, $dirty & 14 | $dirty & 112 | $dirty >> 6 & 7168 | 57344 & shifted | shifted & 458752, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeHolder = $composer3.endRestartGroup();
        if (scopeHolder != null) {
            final Modifier modifier4 = modifier2;
            final PaddingValues contentPadding3 = contentPadding2;
            final boolean z2 = enabled;
            final Integer num2 = icon2;
            scopeHolder.updateScope(new Function2<Composer, Integer, Unit>() {
                // Generic Function2 entry: unboxes the Integer flags, calls c and returns
                // Unit.INSTANCE.
                @Override
                public Unit invoke(Composer $composer4, Integer $changed2) {
                    c($composer4, $changed2.intValue());
                    return Unit.INSTANCE;
                }

                // Re-runs this function with the resolved modifier, padding, enabled and icon
                // values, the original defaults bits and bit 0 forced on.
                public final void c(Composer $composer4, int $changed2) {
                    DBComposeKt.DBBorderedSecondaryButton(onClick, text, modifier4, contentPadding3, z2, num2, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }

    /**
     * Tertiary variant: the same as the secondary one but with its minimum height from
     * Spacing.tertiaryButtonSpacing, and it never shows an icon.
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
            // Restart path: the padding passed back is already resolved, so only its field is
            // cleared.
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
                ComposeBridgeCommon.defaultMinSize(
                    Modifier.Companion,
                    0.0f,
                    PrimitiveResources_androidKt.dimensionResource(Spacing.tertiaryButtonSpacing, $composer3, 0),
                    1,
                    null
                )
            );
            int shifted = $dirty << 3;
            // Passes a null icon together with defaults mask 8, borderedButton's icon bit, so
            // borderedButton resolves the icon to null itself. Padding and enabled fields move up
            // three bits to their positions there.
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

                // Re-runs this function with the resolved modifier, padding and enabled values,
                // the original defaults bits and bit 0 forced on.
                public final void c(Composer $composer4, int $changed2) {
                    DBComposeKt.DBBorderedTertiaryButton(onClick, text, modifier5, contentPadding3, z3, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }

    /**
     * Draws a tap target that looks like a text field: a column with a 12sp label in
     * ColorRes.labelText, the value text below it and a divider underneath. The column is made
     * clickable through ComposeBridge.composed with NoRippleClickableModifier(true, onClick). Its
     * only default, the modifier, is plain Modifier.Companion, so no defaults block is needed.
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
            // modifier is the only defaulted argument; it is replaced inline because its default
            // needs nothing from the composition.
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
            // The click modifier is chained after the caller's modifier, so taps anywhere on the
            // column, on the label as well as the value, call onClick.
            Modifier modifier3 = modifier2.then(ComposeBridge.composed(modifierCompanion, null, new NoRippleClickableModifier(true, onClick), 1, null));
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
            if (!($composer3.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer3.startReusableNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(constructor);
            } else {
                $composer3.useNode();
            }
            Composer updater = ComposeBridge.updater($composer3);
            ComposeBridge.set(updater, measurePolicy, companion.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializerOf.invoke(
                ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer3)),
                $composer3,
                0
            );
            $composer3.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            float horizontalPadding = 12;
            // Label padding: 12dp horizontal (mask 2 leaves vertical at zero), then 6dp at the
            // bottom (mask 7 leaves the other three sides at zero).
            Modifier modifier5 = ComposeBridge.padding(
                ComposeBridge.padding(
                    modifierCompanion,
                    ComposeBridge.dp(horizontalPadding),
                    0.0f,
                    2,
                    null
                ),
                0.0f,
                0.0f,
                0.0f,
                ComposeBridge.dp(6),
                7,
                null
            );
            long f = TextUnitKt.getSp(12);
            // The label's own field is passed through $dirty & 14, and 3120 marks the modifier and
            // font-size arguments static.
            ComposeBridge.text(label, modifier5, ColorResources_androidKt.colorResource(ColorRes.labelText, $composer3, 0), f, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, $dirty & 14 | 3120, 0, 131056);
            // The value text uses the same 12dp horizontal padding with 4dp below. The 0L and null
            // arguments leave colour and size at their defaults, and the value's field comes from
            // $dirty >> 3.
            ComposeBridge.text(
                value,
                ComposeBridge.padding(
                    ComposeBridge.padding(
                        modifierCompanion,
                        ComposeBridge.dp(horizontalPadding),
                        0.0f,
                        2,
                        null
                    ),
                    0.0f,
                    0.0f,
                    0.0f,
                    ComposeBridge.dp(4),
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
            // The divider uses ColorRes.divider; mask 13 leaves the other arguments at
            // ComposeBridge.divider's defaults.
            ComposeBridge.divider(null, ColorResources_androidKt.colorResource(ColorRes.divider, $composer3, 0), 0.0f, 0.0f, $composer3, 0, 13);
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

                // Re-runs this function with the resolved modifier, the original defaults bits and
                // bit 0 forced on.
                public final void c(Composer $composer4, int $changed2) {
                    DBComposeKt.DBFakeTextField(label, value, modifier6, onClick, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }

    /**
     * Draws a placeholder block: an empty Box clipped to 4dp rounded corners and filled with a
     * vertical gradient from ColorRes.ghostingStart to ColorRes.ghostingEnd. It has no content, so
     * its size comes only from modifier; with Modifier.Companion alone it measures at the incoming
     * minimum constraints.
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
            // modifier is the only argument and defaults to Modifier.Companion; the skip test
            // above covers just its field.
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
                ComposeBridge.background(
                    ClipKt.clip(modifier, ComposeBridge.roundedCornerShape(ComposeBridge.dp(4))),
                    ComposeBridge.verticalGradient(
                        Brush.Companion,
                        CollectionsKt.listOf(new Color[]{
                            ComposeBridge.boxColor(ColorResources_androidKt.colorResource(ColorRes.ghostingStart, $composer3, 0)),
                            ComposeBridge.boxColor(ColorResources_androidKt.colorResource(ColorRes.ghostingEnd, $composer3, 0))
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

                // Re-runs this function with the resolved modifier, the original defaults bits and
                // bit 0 forced on.
                public final void c(Composer $composer4, int $changed2) {
                    DBComposeKt.DBGhostingBox(modifier4, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }

    /**
     * Draws a Box with ColorRes.hintBackground behind text padded 24dp horizontally and 20dp
     * vertically. The text is 14sp with an 18sp line height in ColorRes.labelText. The background
     * is applied to the caller's modifier, so it covers whatever size that modifier gives the box.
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
            Modifier modifier3 = ComposeBridge.background(modifier2, ColorResources_androidKt.colorResource(ColorRes.hintBackground, $composer3, 0), null, 2, null);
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
            Composer updater = ComposeBridge.updater($composer3);
            ComposeBridge.set(updater, measurePolicy, companion.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializerOf.invoke(
                ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer3)),
                $composer3,
                0
            );
            $composer3.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float verticalPadding = ComposeBridge.dp(20);
            Modifier modifier4 = ComposeBridge.padding(modifierCompanion, ComposeBridge.dp(24), verticalPadding);
            long fontSize = TextUnitKt.getSp(14);
            long lineHeight = TextUnitKt.getSp(18);
            // 3072 marks the font-size argument static; 6 in the second flag int marks lineHeight
            // static, while the text's own field comes from $dirty & 14.
            ComposeBridge.text(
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

                // Re-runs this function with the resolved modifier, the original defaults bits and
                // bit 0 forced on.
                public final void c(Composer $composer4, int $changed2) {
                    DBComposeKt.DBHintText(text, modifier5, $composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }

	/**
	 * Wraps the caller's tabs lambda in a tab row with a required height of 52dp. The indicator
	 * sits under the selected tab, inset 24dp on each side, 4dp tall and in ColorRes.tabContent,
	 * which is also the content colour. The divider slot gets an empty lambda from
	 * ComposableSingletons. backgroundColor defaults to ColorRes.tabBackground; tabs must not be
	 * null.
	 */
	public static final void tabRow(
		Modifier modifier,
		int selectedTab,
		long backgroundColor,
		Function2 tabs,
		Composer composer,
		int changed,
		int defaultsChanged
	) {
		int parameterMask = changed;
		Intrinsics.checkNotNullParameter(tabs, "tabs");
		Composer $composer = composer.startRestartGroup(-1999418885);
		int modifierDefault = defaultsChanged & 1;
		Modifier modifier2;
		if (modifierDefault != 0) {
			parameterMask = changed | 6;
			modifier2 = modifier;
		} else if ((changed & 0xe) == 0) {
			modifier2 = modifier;
			parameterMask = ($composer.changed(modifier) ? 4 : 2) | changed;
		} else {
			modifier2 = modifier;
		}
		if ((defaultsChanged & 2) != 0) {
			parameterMask |= 0x30;
		} else if ((changed & 0x70) == 0) {
			parameterMask |= $composer.changed(selectedTab) ? 32 : 16;
		}
		if ((changed & 0x380) == 0) {
			int backgroundBit;
			if ((defaultsChanged & 4) == 0 && $composer.changed(backgroundColor)) {
				backgroundBit = 256;
			} else {
				backgroundBit = 128;
			}
			parameterMask |= backgroundBit;
		}
		if ((defaultsChanged & 8) != 0) {
			parameterMask |= 0xc00;
		} else if ((changed & 0x1c00) == 0) {
			parameterMask |= $composer.changedInstance(tabs) ? 2048 : 1024;
		}
		// 0x16db and 1170 apply the skip test over the four fields.
		if ((parameterMask & 0x16db) == 1170 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			$composer.startDefaults();
			// Restart path: the background colour passed back is already resolved, so only its
			// field is cleared.
			if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
				$composer.skipToGroupEnd();
				if ((defaultsChanged & 4) != 0) {
					parameterMask &= ~0x380;
				}
			} else {
				modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
				if ((defaultsChanged & 4) != 0) {
					backgroundColor = ColorResources_androidKt.colorResource(ColorRes.tabBackground, $composer, 0);
					parameterMask &= ~0x380;
				}
			}
			$composer.endDefaults();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1999418885, parameterMask, -1,
					"db.vendo.android.vendigator.core.commons.compose.DBTabRow (DBCompose.kt:829)");
			}
			// Indicator drawn under the selected tab
			final class TabIndicator extends Lambda implements Function3 {
				TabIndicator() {
					super(3);
				}

				@Override
				public Object invoke(Object tabPositions, Object composer1, Object changed1) {
					render((List) tabPositions, (Composer) composer1, ((Number) changed1).intValue());
					return Unit.INSTANCE;
				}

				/**
				 * The indicator lambda receives one TabPosition per tab from the tab row and
				 * places the indicator under the entry at selectedTab.
				 */
				public final void render(List tabPositions, Composer composer1, int changed1) {
					Intrinsics.checkNotNullParameter(tabPositions, "it");
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(-245863021, changed1, -1,
							"db.vendo.android.vendigator.core.commons.compose.DBTabRow.<anonymous> (DBCompose.kt:836)");
					}
					TabRowDefaults tabRowDefaults = TabRowDefaults.INSTANCE;
					// selectedTab must lie within 0 and the number of tabs minus one. Otherwise
					// List.get throws IndexOutOfBoundsException during composition, for example
					// selectedTab 3 with three tabs.
					Modifier indicatorModifier = ComposeBridge.padding(
						tabRowDefaults.tabIndicatorOffset(Modifier.Companion, (TabPosition) tabPositions.get(selectedTab)),
						ComposeBridge.dp(24), 0.0F, 2, null);
					long indicatorColor = ColorResources_androidKt.colorResource(ColorRes.tabContent, composer1, 0);
					// 0x30 marks the indicator's modifier static; the height 4dp and colour are
					// passed directly.
					ComposeBridge.indicator(tabRowDefaults, indicatorModifier, ComposeBridge.dp(4), indicatorColor, composer1, TabRowDefaults.$stable << 9 | 0x30, 0);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}
			}
			final class TabContent extends Lambda implements Function2 {
				TabContent() {
					super(2);
				}

				public final void render(Composer composer1, int changed1) {
					if ((changed1 & 0xb) == 2 && composer1.getSkipping()) {
						composer1.skipToGroupEnd();
					} else {
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventStart(-1294753901, changed1, -1,
								"db.vendo.android.vendigator.core.commons.compose.DBTabRow.<anonymous> (DBCompose.kt:846)");
						}
						// tabs is invoked with flags 0, so it compares its own inputs and decides
						// whether to skip.
						tabs.invoke(composer1, 0);
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventEnd();
						}
					}
				}

				@Override
				public Object invoke(Object composer1, Object changed1) {
					render((Composer) composer1, ((Number) changed1).intValue());
					return Unit.INSTANCE;
				}
			}
			// parameterMask >> 3 moves selectedTab's field to bits 1-3 and the background field
			// passes in place. 0x1b6000 marks the indicator, divider and content lambdas static.
			// The modifier is not marked because requiredHeight makes a new one each time.
			ComposeBridgeCommon.tabRow(
				selectedTab,
				ComposeBridge.requiredHeight(modifier2, ComposeBridge.dp(52)),
				backgroundColor,
				ColorResources_androidKt.colorResource(ColorRes.tabContent, $composer, 0),
				(Function3) ComposableLambdaKt.composableLambda($composer, -245863021, true, new TabIndicator()),
				ComposableSingletons.INSTANCE.getEmptyLambda(),
				(Function2) ComposableLambdaKt.composableLambda($composer, -1294753901, true, new TabContent()),
				$composer,
				parameterMask >> 3 & 0xe | 0x1b6000 | parameterMask & 0x380,
				0
			);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			Modifier finalModifier = modifier2;
			long finalBackgroundColor = backgroundColor;
			final class TabRowRecompose extends Lambda implements Function2 {
				TabRowRecompose() {
					super(2);
				}

				/**
				 * Re-runs tabRow with the resolved modifier and background colour, the original
				 * defaults bits and bit 0 forced on.
				 */
				public final void render(Composer composer1, int changed1) {
					DBComposeKt.tabRow(finalModifier, selectedTab, finalBackgroundColor, tabs, composer1,
						RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsChanged);
				}

				@Override
				public Object invoke(Object composer1, Object changed1) {
					render((Composer) composer1, ((Number) changed1).intValue());
					return Unit.INSTANCE;
				}
			}
			scope.updateScope(new TabRowRecompose());
		}
	}

	/**
	 * Lays out DbTextField at full width with an end-aligned "length/maxLength" counter
	 * underneath. Edits go through a remembered filter that forwards only strings no longer than
	 * maxLength; a longer edit is dropped whole, not cut. A delete image appears as trailing icon
	 * while value is non-empty. Defaults: Modifier.Companion, LocalTextStyle, no leading icon, no
	 * trailing content and enabled false. value and onValueChange must not be null.
	 */
	public static final void textFieldWithCounter(
		Modifier modifier,
		String value,
		Function1 onValueChange,
		TextStyle textStyle,
		Function2 leadingIcon,
		Function2 trailingContent,
		boolean enabled,
		int maxLength,
		Composer composer,
		int changed,
		int defaultsChanged
	) {
		int parameterMask = changed;
		Intrinsics.checkNotNullParameter(value, "value");
		Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
		Composer $composer = composer.startRestartGroup(658375818);
		int modifierDefault = defaultsChanged & 1;
		if (modifierDefault != 0) {
			parameterMask = changed | 6;
		} else if ((changed & 0xe) == 0) {
			parameterMask = ($composer.changed(modifier) ? 4 : 2) | changed;
		}
		if ((defaultsChanged & 2) != 0) {
			parameterMask |= 0x30;
		} else if ((changed & 0x70) == 0) {
			parameterMask |= $composer.changed(value) ? 32 : 16;
		}
		if ((defaultsChanged & 4) != 0) {
			parameterMask |= 0x180;
		} else if ((changed & 0x380) == 0) {
			parameterMask |= $composer.changedInstance(onValueChange) ? 256 : 128;
		}
		TextStyle textStyle2;
		if ((changed & 0x1c00) == 0) {
			int textStyleBit;
			if ((defaultsChanged & 8) == 0) {
				textStyle2 = textStyle;
				if ($composer.changed(textStyle)) {
					textStyleBit = 2048;
				} else {
					textStyleBit = 1024;
				}
			} else {
				textStyle2 = textStyle;
				textStyleBit = 1024;
			}
			parameterMask |= textStyleBit;
		} else {
			textStyle2 = textStyle;
		}
		int leadingIconDefault = defaultsChanged & 0x10;
		Function2 leadingIcon2;
		if (leadingIconDefault != 0) {
			parameterMask |= 0x6000;
			leadingIcon2 = leadingIcon;
		} else if ((changed & 0xe000) == 0) {
			leadingIcon2 = leadingIcon;
			parameterMask |= $composer.changedInstance(leadingIcon) ? 16384 : 8192;
		} else {
			leadingIcon2 = leadingIcon;
		}
		int trailingContentDefault = defaultsChanged & 0x20;
		Function2 trailingContent2;
		if (trailingContentDefault != 0) {
			parameterMask |= 0x30000;
			trailingContent2 = trailingContent;
		} else if ((changed & 0x70000) == 0) {
			trailingContent2 = trailingContent;
			parameterMask |= $composer.changedInstance(trailingContent) ? 131072 : 65536;
		} else {
			trailingContent2 = trailingContent;
		}
		int enabledDefault = defaultsChanged & 0x40;
		if (enabledDefault != 0) {
			parameterMask |= 0x180000;
		} else if ((changed & 0x380000) == 0) {
			parameterMask |= $composer.changed(enabled) ? 1048576 : 524288;
		}
		int maxLengthBit;
		if ((defaultsChanged & 0x80) != 0) {
			maxLengthBit = 12582912;
			parameterMask |= maxLengthBit;
		} else if ((changed & 0x1c00000) == 0) {
			maxLengthBit = $composer.changed(maxLength) ? 8388608 : 4194304;
			parameterMask |= maxLengthBit;
		}
		Modifier modifier2;
		// 0x16db6db and 4793490 apply the skip test over the eight fields.
		if ((0x16db6db & parameterMask) == 4793490 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
			modifier2 = modifier;
		} else {
			$composer.startDefaults();
			if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
				$composer.skipToGroupEnd();
				modifier2 = modifier;
				trailingContent2 = trailingContent;
				// Restart path: textStyle passed back is already resolved, so only its field is
				// cleared when it was defaulted.
				parameterMask = (defaultsChanged & 8) != 0 ? parameterMask & ~0x1c00 : parameterMask;
			} else {
				if (modifierDefault != 0) {
					modifier2 = Modifier.Companion;
				} else {
					modifier2 = modifier;
				}
				if ((defaultsChanged & 8) != 0) {
					textStyle2 = (TextStyle) $composer.consume(TextKt.getLocalTextStyle());
					parameterMask &= ~0x1c00;
				}
				if (leadingIconDefault != 0) {
					leadingIcon2 = null;
				}
				trailingContent2 = trailingContentDefault != 0 ? null : trailingContent;
				if (enabledDefault != 0) {
					// enabled defaults to false. In the DbTextField call below it lands in
					// DbTextField's singleLine position, not its enabled one.
					enabled = false;
				}
			}
			$composer.endDefaults();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(658375818, parameterMask, -1,
					"db.vendo.android.vendigator.core.commons.compose.DBTextFieldWithDeleteButtonAndCounter (DBCompose.kt:1215)");
			}
			// The column itself uses Modifier.Companion. The caller's modifier, with fillMaxWidth
			// added, goes to the text field, and the counter is aligned within this column.
			$composer.startReplaceableGroup(-483455358);
			Modifier.Companion contentModifier = Modifier.Companion;
			Arrangement.Vertical fieldSpacing = Arrangement.INSTANCE.getTop();
			Alignment.Companion alignmentFactory = Alignment.Companion;
			MeasurePolicy layoutPolicy = ColumnKt.columnMeasurePolicy(fieldSpacing, alignmentFactory.getStart(), $composer, 0);
			$composer.startReplaceableGroup(-1323940314);
			int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
			Function0 factory = nodeFactory.getConstructor();
			Function3 materializer = LayoutKt.modifierMaterializerOf(contentModifier);
			if (!($composer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			// startNode here pairs with the endNode after the counter, like the reusable node in
			// the other layouts.
			$composer.startNode();
			if ($composer.getInserting()) {
				$composer.createNode(factory);
			} else {
				$composer.useNode();
			}
			Composer updater = ComposeBridge.updater($composer);
			ComposeBridge.set(updater, layoutPolicy, nodeFactory.getSetMeasurePolicy());
			ComposeBridge.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
			Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
			if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
				updater.updateRememberedValue(compositeKeyHash);
				updater.apply(compositeKeyHash, setKeyHash);
			}
			materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer)), $composer, 0);
			$composer.startReplaceableGroup(2058660585);
			ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
			Modifier outerModifier = ComposeBridge.fillMaxWidth(modifier2, 0.0F, 1, null);
			$composer.startReplaceableGroup(1196114321);
			// The filter lambda captures maxLength and onValueChange, so it is rebuilt when either
			// field reads changed (8388608 for maxLength, 256 for onValueChange). Otherwise the
			// remembered one is reused, which stays equal between recompositions.
			int invalid = ((parameterMask & 0x1c00000) == 8388608 ? 1 : 0) | ((parameterMask & 0x380) == 256 ? 1 : 0);
			Object remembered = $composer.rememberedValue();
			if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
				// Passes new text on only while it fits within maxLength
				final class LimitedValueChange extends Lambda implements Function1 {
					/**
					 * Single-argument lambda used as DbTextField's onValueChange; its typed method
					 * is render.
					 */
					LimitedValueChange() {
						super(1);
					}

					public final void render(String it) {
						Intrinsics.checkNotNullParameter(it, "it");
						// Example: maxLength 5 and value "abcd". Typing "e" gives "abcde", length
						// 5, which is forwarded; one more letter gives length 6 and is ignored, so
						// the field stays "abcde". A paste that would exceed the limit is dropped
						// entirely, and maxLength 0 lets only the empty string through.
						if (it.length() <= maxLength) {
							onValueChange.invoke(it);
						}
					}

					@Override
					public Object invoke(Object it) {
						render((String) it);
						return Unit.INSTANCE;
					}
				}
				remembered = new LimitedValueChange();
				$composer.updateRememberedValue(remembered);
			}
			Function1 limitedChange = (Function1) remembered;
			$composer.endReplaceableGroup();
			// Delete button, shown while the field holds text
			final class TrailingDeleteIcon extends Lambda implements Function2 {
				TrailingDeleteIcon() {
					super(2);
				}

				public final void render(Composer composer1, int changed1) {
					if ((changed1 & 0xb) == 2 && composer1.getSkipping()) {
						composer1.skipToGroupEnd();
					} else {
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventStart(-1278264900, changed1, -1,
								"db.vendo.android.vendigator.core.commons.compose.DBTextFieldWithDeleteButtonAndCounter.<anonymous>.<anonymous> (DBCompose.kt:1230)");
						}
						// The image is shown only while value is non-empty, read each time this
						// lambda runs. It is tagged "TESTTAG_TEXTINPUT_TRAILING_ICON", described
						// by AppStrings.deleteDescription, and made clickable through
						// ClickableModifier(true, action) with action set to onValueChange.
						if (value.length() > 0) {
							Modifier decorModifier = ComposeBridge.padding(Modifier.Companion, ComposeBridge.dp(12));
							Function1 action = onValueChange;
							Modifier iconModifier = TestTagKt.testTag(
								ComposeBridge.composed(decorModifier, null, new ClickableModifier(true, action), 1, null),
								"TESTTAG_TEXTINPUT_TRAILING_ICON");
							ImageKt.Image(
								PainterResources_androidKt.painterResource(AppDrawables.delete, composer1, 0),
								StringResources_androidKt.stringResource(AppStrings.deleteDescription, composer1, 0),
								iconModifier, null, null, 0.0F, null, composer1, 8, 120);
						}
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventEnd();
						}
					}
				}

				@Override
				public Object invoke(Object composer1, Object changed1) {
					render((Composer) composer1, ((Number) changed1).intValue());
					return Unit.INSTANCE;
				}
			}
			// The delete image lambda is wrapped as a composable lambda and passed in
			// DbTextField's trailingIcon position.
			ComposableLambda trailingIcon = ComposableLambdaKt.composableLambda($composer, -1278264900, true, new TrailingDeleteIcon());
			int shiftedMask = parameterMask << 3;
			// In DbTextField's parameter order, leadingIcon2 lands in the label slot,
			// trailingContent2 in the placeholder slot, trailingIcon in trailingIcon, textStyle2
			// in textStyle and enabled in singleLine. The remaining false, 0 and null literals are
			// covered by the last mask, which marks them for DbTextField's defaults. The flag ints
			// move value's, the label, placeholder and textStyle fields into DbTextField's
			// positions.
			DbTextField(
				value,
				limitedChange,
				outerModifier,
				false,
				false,
				leadingIcon2,
				trailingContent2,
				null,
				trailingIcon,
				false,
				null,
				null,
				null,
				textStyle2,
				enabled,
				0,
				0,
				null,
				null,
				null,
				null,
				$composer,
				parameterMask >> 3 & 0xe | 0x6000000 | shiftedMask & 0x70000 | shiftedMask & 0x380000,
				parameterMask & 0x1c00 | parameterMask >> 6 & 0xe000,
				0,
				2072216
			);
			// Character counter, e.g. "12/50"
			Modifier counterModifier = columnScope.align(contentModifier, alignmentFactory.getEnd());
			long counterColor = ColorResources_androidKt.colorResource(ColorRes.counterText, $composer, 0);
			long fontSize = TextUnitKt.getSp(16);
			long lineHeight = TextUnitKt.getSp(20);
			// Counter example: value "hello" and maxLength 10 show "5/10". The count is
			// String.length, so characters outside the Basic Multilingual Plane count as two. A
			// value passed in from outside that is already too long shows, say, "12/10", since the
			// filter only limits edits.
			ComposeBridge.text(value.length() + "/" + maxLength, counterModifier, counterColor, fontSize, null, null, null, 0L, null,
				null, lineHeight, 0, false, 0, 0, null, null, $composer, 3072, 6, 130032);
			$composer.endReplaceableGroup();
			$composer.endNode();
			$composer.endReplaceableGroup();
			$composer.endReplaceableGroup();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			Modifier finalModifier = modifier2;
			TextStyle finalTextStyle = textStyle2;
			Function2 finalLeadingIcon = leadingIcon2;
			Function2 finalTrailingContent = trailingContent2;
			boolean finalEnabled = enabled;
			final class TextFieldRecompose extends Lambda implements Function2 {
				TextFieldRecompose() {
					super(2);
				}

				/**
				 * Re-runs textFieldWithCounter with the resolved modifier, style, icon, trailing
				 * content and enabled values, the original defaults bits and bit 0 forced on.
				 */
				public final void render(Composer composer1, int changed1) {
					DBComposeKt.textFieldWithCounter(finalModifier, value, onValueChange, finalTextStyle, finalLeadingIcon,
						finalTrailingContent, finalEnabled, maxLength, composer1,
						RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsChanged);
				}

				@Override
				public Object invoke(Object composer1, Object changed1) {
					render((Composer) composer1, ((Number) changed1).intValue());
					return Unit.INSTANCE;
				}
			}
			scope.updateScope(new TextFieldRecompose());
		}
	}

	/**
	 * Draws a clickable row tagged "db_text_link": a link icon followed by the AppStrings.textLink
	 * text at 12sp with a 16sp line height. Taps go through a remembered Function0 that calls
	 * onClick. onClick must not be null and is the only argument compared for skipping.
	 */
	public static final void textLink(Function0 onClick, Composer composer, int changed) {
		int parameterMask = changed;
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		Composer $composer = composer.startRestartGroup(1977112362);
		if ((changed & 0xe) == 0) {
			parameterMask = ($composer.changedInstance(onClick) ? 4 : 2) | changed;
		}
		// Skips when onClick's field reads unchanged, no force bit is set and the composer allows
		// skipping.
		if ((parameterMask & 0xb) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1977112362, parameterMask, -1,
					"db.vendo.android.vendigator.core.commons.compose.DBTextLink (DBCompose.kt:1143)");
			}
			Modifier.Companion modifierCompanion = Modifier.Companion;
			// The row is shifted 8dp to the left (mask 2 leaves the vertical offset at zero), the
			// same amount as the icon's start padding below.
			Modifier boxModifier = ComposeBridge.offset(TestTagKt.testTag(modifierCompanion, "db_text_link"), ComposeBridge.dp(-8), 0.0F, 2,
				null);
			$composer.startReplaceableGroup(-957017168);
			// The click wrapper captures onClick, so it is rebuilt only when onClick's field reads
			// changed (4) or nothing is remembered yet. Otherwise the remembered wrapper is
			// reused, keeping the clickable modifier equal between recompositions.
			int invalid = (parameterMask & 0xe) == 4 ? 1 : 0;
			Object remembered = $composer.rememberedValue();
			if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
				final class LinkClick extends Lambda implements Function0 {
					LinkClick() {
						super(0);
					}

					public final void render() {
						onClick.invoke();
					}

					@Override
					public Object invoke() {
						render();
						return Unit.INSTANCE;
					}
				}
				remembered = new LinkClick();
				$composer.updateRememberedValue(remembered);
			}
			Function0 clickAction = (Function0) remembered;
			$composer.endReplaceableGroup();
			// Mask 7 leaves enabled, the click label and the role at clickable's defaults, so the
			// row is always enabled.
			Modifier clickableModifier = ComposeBridge.clickable(boxModifier, false, null, null, clickAction, 7, null);
			Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
			$composer.startReplaceableGroup(693286680);
			// The row centres its children vertically; 48 marks the alignment argument static for
			// rowMeasurePolicy.
			MeasurePolicy layoutPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
			$composer.startReplaceableGroup(-1323940314);
			int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
			Function0 factory = nodeFactory.getConstructor();
			Function3 materializer = LayoutKt.modifierMaterializerOf(clickableModifier);
			if (!($composer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			$composer.startNode();
			if ($composer.getInserting()) {
				$composer.createNode(factory);
			} else {
				$composer.useNode();
			}
			Composer updater = ComposeBridge.updater($composer);
			ComposeBridge.set(updater, layoutPolicy, nodeFactory.getSetMeasurePolicy());
			ComposeBridge.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
			Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
			if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
				updater.updateRememberedValue(compositeKeyHash);
				updater.apply(compositeKeyHash, setKeyHash);
			}
			materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer)), $composer, 0);
			$composer.startReplaceableGroup(2058660585);
			RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
			Painter linkIcon = PainterResources_androidKt.painterResource(AppDrawables.textLinkIcon, $composer, 0);
			float spacing = 8;
			// The icon has 8dp padding at the start, top and bottom, with the end left at zero by
			// mask 4; it has no content description.
			ImageKt.Image(linkIcon, null,
				ComposeBridge.padding(modifierCompanion, ComposeBridge.dp(spacing), ComposeBridge.dp(spacing), 0.0F, ComposeBridge.dp(spacing), 4, null),
				null, null, 0.0F, null, $composer, 440, 120);
			String linkText = StringResources_androidKt.stringResource(AppStrings.textLink, $composer, 0);
			long fontSize = TextUnitKt.getSp(12);
			long lineHeight = TextUnitKt.getSp(16);
			float topPadding = ComposeBridge.dp(spacing);
			float bottomPadding = ComposeBridge.dp(spacing);
			// The text has 8dp padding at the top, end and bottom, with the start left at zero by
			// mask 1, so the icon's padding alone separates them.
			ComposeBridge.text(linkText, ComposeBridge.padding(modifierCompanion, 0.0F, topPadding, ComposeBridge.dp(spacing), bottomPadding, 1, null), 0L,
				fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, $composer, 3072, 6,
				130036);
			$composer.endReplaceableGroup();
			$composer.endNode();
			$composer.endReplaceableGroup();
			$composer.endReplaceableGroup();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			final class TextLinkRecompose extends Lambda implements Function2 {
				TextLinkRecompose() {
					super(2);
				}

				/**
				 * Re-runs textLink with the same onClick and bit 0 forced on.
				 */
				public final void render(Composer composer1, int changed1) {
					DBComposeKt.textLink(onClick, composer1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				}

				@Override
				public Object invoke(Object composer1, Object changed1) {
					render((Composer) composer1, ((Number) changed1).intValue());
					return Unit.INSTANCE;
				}
			}
			scope.updateScope(new TextLinkRecompose());
		}
	}

    /**
     * Base text field shared by AppTextFieldWithError and textFieldWithCounter: a BasicTextField
     * on a shaped background with an indicator line, wrapped in TextFieldDefaults' decoration box.
     * Its twenty-one arguments use three flag ints: changed for value through isError, changed1
     * for visualTransformation through contentPadding, and changed2 for colors. Defaults: enabled,
     * not read-only, no label, placeholder or icons, no error and no transformation. Keyboard
     * options are the default ones with empty KeyboardActions, the style is LocalTextStyle, and
     * the field is multi-line. Further defaults are minLines 1, a remembered interaction source,
     * the theme shape, label-dependent padding and dbTextFieldColors.
     */
    public static final void DbTextField(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            boolean readOnly, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions, TextStyle textStyle,
            boolean singleLine, int maxLines, int minLines, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Shape shape,
            androidx.compose.foundation.layout.PaddingValues contentPadding, TextFieldColors colors, androidx.compose.runtime.Composer composer, int changed, int changed1, int changed2,
            int defaults) {
        int dirty = changed;
        int dirtyPartial = changed1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(-237535579);
        // Each argument gets bits telling whether it was defaulted, is unchanged or changed
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.changed(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.changedInstance(onValueChange) ? 32 : 16;
        }
        int modifierDefaulted = defaults & 4;
        androidx.compose.ui.Modifier modifier1;
        if (modifierDefaulted != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x380) == 0) {
            modifier1 = modifier;
            dirty |= startedComposer.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        int enabledDefaulted = defaults & 8;
        // textStyleUnchanged (1024) and singleLineChanged (16384) hold the field values written
        // for an unchanged textStyle and a changed singleLine further down.
        int textStyleUnchanged = 1024;
        if (enabledDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startedComposer.changed(enabled) ? 2048 : 1024;
        }
        int readOnlyDefaulted = defaults & 0x10;
        int singleLineChanged = 16384;
        if (readOnlyDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= startedComposer.changed(readOnly) ? 16384 : 8192;
        }
        int labelDefaulted = defaults & 0x20;
        if (labelDefaulted != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= startedComposer.changedInstance(label) ? 131072 : 65536;
        }
        int placeholderDefaulted = defaults & 0x40;
        if (placeholderDefaulted != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= startedComposer.changedInstance(placeholder) ? 1048576 : 524288;
        }
        int leadingIconDefaulted = defaults & 0x80;
        if (leadingIconDefaulted != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= startedComposer.changedInstance(leadingIcon) ? 8388608 : 4194304;
        }
        int trailingIconDefaulted = defaults & 0x100;
        if (trailingIconDefaulted != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= startedComposer.changedInstance(trailingIcon) ? 67108864 : 33554432;
        }
        int isErrorDefaulted = defaults & 0x200;
        if (isErrorDefaulted != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= startedComposer.changed(isError) ? 536870912 : 268435456;
        }
        int visualTransformationDefaulted = defaults & 0x400;
        if (visualTransformationDefaulted != 0) {
            dirtyPartial = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirtyPartial = changed1 | (startedComposer.changed(visualTransformation) ? 4 : 2);
        }
        int keyboardOptionsDefaulted = defaults & 0x800;
        if (keyboardOptionsDefaulted != 0) {
            dirtyPartial |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirtyPartial |= startedComposer.changed(keyboardOptions) ? 32 : 16;
        }
        // keyboardActions, textStyle, maxLines, shape, contentPadding and colors get computed
        // defaults. A defaulted one is therefore recorded as unchanged here, and its field is
        // cleared once the default has been built.
        if ((changed1 & 0x380) == 0) {
            dirtyPartial |= (defaults & 0x1000) == 0 && startedComposer.changed(keyboardActions) ? 256 : 128;
        }
        int dirty1 = (changed1 & 0x1c00) == 0
                ? dirtyPartial | ((defaults & 0x2000) == 0 && startedComposer.changed(textStyle) ? 2048 : textStyleUnchanged)
                : dirtyPartial;
        int singleLineDefaulted = defaults & 0x4000;
        if (singleLineDefaulted != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= !startedComposer.changed(singleLine) ? 8192 : singleLineChanged;
        }
        if ((changed1 & 0x70000) == 0) {
            dirty1 |= (defaults & 0x8000) == 0 && startedComposer.changed(maxLines) ? 131072 : 65536;
        }
        int minLinesDefaulted = defaults & 0x10000;
        if (minLinesDefaulted != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x380000) == 0) {
            dirty1 |= startedComposer.changed(minLines) ? 1048576 : 524288;
        }
        int interactionSourceDefaulted = defaults & 0x20000;
        if (interactionSourceDefaulted != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= startedComposer.changed(interactionSource) ? 8388608 : 4194304;
        }
        if ((changed1 & 0xe000000) == 0) {
            dirty1 |= (defaults & 0x40000) == 0 && startedComposer.changed(shape) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x70000000) == 0) {
            dirty1 |= (defaults & 0x80000) == 0 && startedComposer.changed(contentPadding) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 0xe) == 0) {
            dirty2 = changed2 | ((defaults & 0x100000) == 0 && startedComposer.changed(colors) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        Function2 label1;
        Function2 leadingIcon1;
        Function2 trailingIcon1;
        androidx.compose.ui.text.input.VisualTransformation visualTransformation1;
        KeyboardOptions keyboardOptions1;
        androidx.compose.foundation.text.KeyboardActions keyboardActions1;
        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource1;
        Shape shape1;
        androidx.compose.foundation.layout.PaddingValues contentPadding1;
        TextFieldColors colors1;
        Function2 placeholder1;
        TextStyle textStyle1;
        // Nothing changed and skipping is allowed: reuse the previous composition
        if ((dirty & 0x5b6db6db) == 306783378 && (0x5b6db6db & dirty1) == 306783378 && (dirty2 & 0xb) == 2
                && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
            label1 = label;
            leadingIcon1 = leadingIcon;
            trailingIcon1 = trailingIcon;
            visualTransformation1 = visualTransformation;
            keyboardOptions1 = keyboardOptions;
            keyboardActions1 = keyboardActions;
            interactionSource1 = interactionSource;
            shape1 = shape;
            contentPadding1 = contentPadding;
            colors1 = colors;
            placeholder1 = placeholder;
            textStyle1 = textStyle;
        } else {
            startedComposer.startDefaults();
            // Restart path: the values passed back are already resolved, so only the flag fields
            // of the computed defaults are cleared.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaults & 0x1000) != 0) {
                    dirty1 &= ~0x380;
                }
                if ((defaults & 0x2000) != 0) {
                    dirty1 &= ~0x1c00;
                }
                if ((0x8000 & defaults) != 0) {
                    dirty1 &= ~0x70000;
                }
                if ((0x40000 & defaults) != 0) {
                    // 0xf1ffffff clears bits 25-27, the shape field; 0x8fffffff below clears bits
                    // 28-30, the contentPadding field.
                    dirty1 &= 0xf1ffffff;
                }
                if ((defaults & 0x80000) != 0) {
                    dirty1 &= 0x8fffffff;
                }
                if ((defaults & 0x100000) != 0) {
                    dirty2 &= ~0xe;
                }
                label1 = label;
                placeholder1 = placeholder;
                leadingIcon1 = leadingIcon;
                trailingIcon1 = trailingIcon;
                visualTransformation1 = visualTransformation;
                keyboardOptions1 = keyboardOptions;
                keyboardActions1 = keyboardActions;
                interactionSource1 = interactionSource;
                shape1 = shape;
                contentPadding1 = contentPadding;
                colors1 = colors;
                textStyle1 = textStyle;
            } else {
                // Fill in default values for the arguments that were left out
                if (modifierDefaulted != 0) {
                    modifier1 = androidx.compose.ui.Modifier.Companion;
                }
                if (enabledDefaulted != 0) {
                    enabled = true;
                }
                if (readOnlyDefaulted != 0) {
                    readOnly = false;
                }
                if (labelDefaulted != 0) {
                    label1 = null;
                } else {
                    label1 = label;
                }
                if (placeholderDefaulted != 0) {
                    placeholder1 = null;
                } else {
                    placeholder1 = placeholder;
                }
                if (leadingIconDefaulted != 0) {
                    leadingIcon1 = null;
                } else {
                    leadingIcon1 = leadingIcon;
                }
                trailingIcon1 = trailingIconDefaulted != 0 ? null : trailingIcon;
                if (isErrorDefaulted != 0) {
                    isError = false;
                }
                if (visualTransformationDefaulted != 0) {
                    visualTransformation1 = androidx.compose.ui.text.input.VisualTransformation.Companion.getNone();
                } else {
                    visualTransformation1 = visualTransformation;
                }
                if (keyboardOptionsDefaulted != 0) {
                    keyboardOptions1 = KeyboardOptions.Companion.getDefault();
                } else {
                    keyboardOptions1 = keyboardOptions;
                }
                if ((defaults & 0x1000) != 0) {
                    keyboardActions1 = new androidx.compose.foundation.text.KeyboardActions(null, null, null, null, null, null);
                    dirty1 &= ~0x380;
                } else {
                    keyboardActions1 = keyboardActions;
                }
                if ((defaults & 0x2000) != 0) {
                    textStyle1 = (TextStyle) startedComposer.consume(TextKt.getLocalTextStyle());
                    dirty1 &= ~0x1c00;
                } else {
                    textStyle1 = textStyle;
                }
                if (singleLineDefaulted != 0) {
                    singleLine = false;
                }
                // maxLines derives from singleLine, which is resolved just above, so this step
                // must stay after it. With both defaulted, maxLines becomes Integer.MAX_VALUE;
                // with singleLine true and maxLines defaulted it becomes 1.
                if ((defaults & 0x8000) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    dirty1 &= ~0x70000;
                }
                if (minLinesDefaulted != 0) {
                    minLines = 1;
                }
                // As in tortaTraInputField, the default source is remembered so every
                // recomposition reuses the same instance.
                if (interactionSourceDefaulted != 0) {
                    startedComposer.startReplaceableGroup(-1443813805);
                    Object remembered = startedComposer.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                        startedComposer.updateRememberedValue(remembered);
                    }
                    interactionSource1 = (androidx.compose.foundation.interaction.MutableInteractionSource) remembered;
                    startedComposer.endReplaceableGroup();
                } else {
                    interactionSource1 = interactionSource;
                }
                // The theme's small shape with its top corners kept and both bottom corners set to
                // zero size.
                if ((0x40000 & defaults) != 0) {
                    shape1 = ComposeBridge.copy(MaterialTheme.INSTANCE.getShapes(startedComposer, MaterialTheme.$stable).getSmall(), null, null, androidx.compose.foundation.shape.CornerSizeKt.getZeroCornerSize(), androidx.compose.foundation.shape.CornerSizeKt.getZeroCornerSize(), 3,
                            null);
                    dirty1 &= 0xf1ffffff;
                } else {
                    shape1 = shape;
                }
                // This step reads label1, so it must follow the label default above; a defaulted
                // label selects the without-label padding.
                if ((defaults & 0x80000) != 0) {
                    // The padding depends on whether a label is shown
                    if (label1 == null) {
                        contentPadding1 = ComposeBridge.textFieldWithoutLabelPadding(TextFieldDefaults.INSTANCE, 0.0F, 0.0F, 0.0F, 0.0F, 15, null);
                    } else {
                        contentPadding1 = ComposeBridge.textFieldWithLabelPadding(TextFieldDefaults.INSTANCE, 0.0F, 0.0F, 0.0F, 0.0F, 15, null);
                    }
                    dirty1 &= 0x8fffffff;
                } else {
                    contentPadding1 = contentPadding;
                }
                // dbTextFieldColors supplies the text, background, cursor, indicator and
                // decoration colours used below.
                if ((defaults & 0x100000) != 0) {
                    colors1 = DbComposeDefaultsKt.dbTextFieldColors(startedComposer, 0);
                    dirty2 &= ~0xe;
                } else {
                    colors1 = colors;
                }
            }
            // Ends the defaults block started by startDefaults(); must pair with it on both branches.
            startedComposer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-237535579, dirty, dirty1,
                        "db.vendo.android.vendigator.core.commons.compose.DbTextField (DBCompose.kt:557)");
            }
            // The colour lookup sits in a replaceable group because it calls colors1.textColor
            // only when the style has no colour.
            startedComposer.startReplaceableGroup(-1443813292);
            // Without a color in the style the text color comes from the colors
            long styleColor = ComposeBridge.textColor(textStyle1);
            long textColor = styleColor == ComposeBridge.colorUnspecified()
                    ? ComposeBridge.unboxColor((Color) colors1.textColor(enabled, startedComposer, dirty >> 9 & 0xe | dirty2 << 3 & 0x70).getValue())
                    : styleColor;
            startedComposer.endReplaceableGroup();
            TextStyle mergedTextStyle = textStyle1.merge(ComposeBridge.textStyle(textColor, 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null));
            TextFieldDefaults fieldDefaults = TextFieldDefaults.INSTANCE;
            // colorsFlags moves the colors field from dirty2 bits 1-3 to bits 4-6, its position in
            // the colour lookups; dirty >> 9 moves enabled's field from bits 10-12 to 1-3.
            int colorsFlags = dirty2 << 3 & 0x70;
            // The background is drawn first in shape1, following enabled, and the indicator line
            // is added on top of it. The line reacts to isError and to the focus state in
            // interactionSource1.
            androidx.compose.ui.Modifier backgroundModifier = ComposeBridge.background(modifier1,
                    ComposeBridge.unboxColor((Color) colors1.backgroundColor(enabled, startedComposer, dirty >> 9 & 0xe | colorsFlags).getValue()), shape1);
            boolean capturedEnabled = enabled;
            androidx.compose.ui.Modifier fieldModifier = ComposeBridge.indicatorLine(fieldDefaults, backgroundModifier, capturedEnabled, isError,
                    interactionSource1, colors1, 0.0F, 0.0F, 48, null);
            // The cursor colour follows isError; dirty >> 27 brings isError's field from bits
            // 28-30 down to 1-3.
            SolidColor cursorBrush = ComposeBridge.solidColor(
                    ComposeBridge.unboxColor((Color) colors1.cursorColor(isError, startedComposer, dirty >> 27 & 0xe | colorsFlags).getValue()));
            boolean capturedSingleLine = singleLine;
            androidx.compose.ui.text.input.VisualTransformation capturedVisualTransformation = visualTransformation1;
            androidx.compose.foundation.interaction.MutableInteractionSource capturedInteractionSource = interactionSource1;
            boolean capturedIsError = isError;
            Function2 capturedLabel = label1;
            Function2 capturedPlaceholder = placeholder1;
            Function2 capturedLeadingIcon = leadingIcon1;
            Function2 capturedTrailingIcon = trailingIcon1;
            TextFieldColors capturedColors = colors1;
            androidx.compose.foundation.layout.PaddingValues capturedContentPadding = contentPadding1;
            // Passes every captured decoration input to the decoration box, so label, placeholder,
            // icons, colours and padding take effect there rather than on BasicTextField.
            final class DecorationBox extends kotlin.jvm.internal.Lambda implements Function3 {
                DecorationBox() {
                    super(3);
                }

                @Override
                public Object invoke(Object first, Object second, Object third) {
                    content((Function2) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Function2 innerTextField, androidx.compose.runtime.Composer innerComposer, int changedInner) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    if ((changedInner & 0xe) == 0) {
                        changedInner |= innerComposer.changedInstance(innerTextField) ? 4 : 2;
                    }
                    // Skips when innerTextField's field reads unchanged, no force bit is set and
                    // the composer allows skipping.
                    if ((changedInner & 0x5b) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(142524591, changedInner, -1,
                                    "db.vendo.android.vendigator.core.commons.compose.DbTextField.<anonymous> (DBCompose.kt:583)");
                        }
                        ComposeBridge.textFieldDecorationBox(TextFieldDefaults.INSTANCE, value, innerTextField, capturedEnabled, capturedSingleLine,
                                capturedVisualTransformation, capturedInteractionSource, capturedIsError, capturedLabel,
                                capturedPlaceholder, capturedLeadingIcon, capturedTrailingIcon, capturedColors,
                                capturedContentPadding, innerComposer, changedInner << 3 & 0x70, 3072, 0);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // Wrapped as a composable lambda so the decoration can recompose on its own when only
            // its captured values matter.
            androidx.compose.runtime.internal.ComposableLambda decorationBox = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startedComposer, 142524591, true, new DecorationBox());
            int shifted15 = dirty1 << 15;
            int shifted12 = dirty1 << 12;
            // Flags are shifted into BasicTextField's parameter order: value, onValueChange,
            // modifier, enabled and readOnly keep their positions, and the dirty1 fields move by
            // 12, 15, 3, 18 or 12 bits to theirs. 4096 marks the null onTextLayout argument for
            // the callee's default.
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(value, onValueChange, fieldModifier, enabled, readOnly, mergedTextStyle, keyboardOptions1,
                    keyboardActions1, singleLine, maxLines, minLines, visualTransformation1, null, interactionSource1,
                    cursorBrush, (Function3) decorationBox, startedComposer,
                    dirty & 0xe000 | (dirty & 0xe | dirty & 0x70 | dirty & 0x1c00) | shifted15 & 0x380000
                    | shifted15 & 0x1c00000 | 0xe000000 & shifted12 | shifted12 & 0x70000000,
                    dirty1 >> 18 & 0xe | 0x30000 | dirty1 << 3 & 0x70 | dirty1 >> 12 & 0x1c00, 4096);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.Modifier restartModifier = modifier1;
            boolean restartEnabled = enabled;
            boolean restartReadOnly = readOnly;
            Function2 restartLabel = label1;
            Function2 restartPlaceholder = placeholder1;
            Function2 restartLeadingIcon = leadingIcon1;
            Function2 restartTrailingIcon = trailingIcon1;
            boolean restartIsError = isError;
            androidx.compose.ui.text.input.VisualTransformation restartVisualTransformation = visualTransformation1;
            KeyboardOptions restartKeyboardOptions = keyboardOptions1;
            androidx.compose.foundation.text.KeyboardActions restartKeyboardActions = keyboardActions1;
            TextStyle restartTextStyle = textStyle1;
            boolean restartSingleLine = singleLine;
            int restartMaxLines = maxLines;
            int restartMinLines = minLines;
            androidx.compose.foundation.interaction.MutableInteractionSource restartInteractionSource = interactionSource1;
            Shape restartShape = shape1;
            androidx.compose.foundation.layout.PaddingValues restartContentPadding = contentPadding1;
            TextFieldColors restartColors = colors1;
            // Recomposes this text field with the same arguments
            final class RestartDbTextField extends kotlin.jvm.internal.Lambda implements Function2 {
                RestartDbTextField() {
                    super(2);
                }

                /**
                 * All three flag ints go through updateChangedFlags; only the first gets bit 0
                 * set, which forces the body and the restart path of the defaults block.
                 */
                public final void recompose(androidx.compose.runtime.Composer innerComposer, int changedInner) {
                    DBComposeKt.DbTextField(value, onValueChange, restartModifier, restartEnabled, restartReadOnly,
                            restartLabel, restartPlaceholder, restartLeadingIcon, restartTrailingIcon, restartIsError,
                            restartVisualTransformation, restartKeyboardOptions, restartKeyboardActions,
                            restartTextStyle, restartSingleLine, restartMaxLines, restartMinLines,
                            restartInteractionSource, restartShape, restartContentPadding, restartColors,
                            innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    recompose((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartDbTextField());
        }
    }


    private static final kotlin.jvm.functions.Function0 stateValue(State state) {
        return (kotlin.jvm.functions.Function0) state.getValue();
    }

    /**
     * Draws a full-width strip whose height is the dimension resource dropHeight, painted with
     * brush. dropHeight is a resource id passed to dimensionResource, not a size. The default
     * brush is a vertical gradient from ColorRes.shadow to transparent, so the strip is darkest at
     * its top edge.
     */
    private static final void dropShadow(final int dropHeight, Brush brush, androidx.compose.runtime.Composer composer, final int $changed, final int $default) {
        int $dirty;
        Brush brush2;
        composer = composer.startRestartGroup(435621785);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = $changed | (composer.changed(dropHeight) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // A defaulted brush is recorded as unchanged (16) until the gradient is built; -113 then
        // clears its field (bits 4-6).
        if (($changed & 112) != 0) {
            brush2 = brush;
        } else {
            brush2 = brush;
            $dirty |= ($default & 2) == 0 && composer.changed(brush2) ? 32 : 16;
        }
        // 91 and 18 apply the skip test over the two fields.
        if (($dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Inverted form of the defaults test: this branch runs on a fresh composition or when
            // stored defaults are invalid and builds the gradient. The else branch is the restart
            // path, which keeps the brush passed back.
            if (($changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (($default & 2) != 0) {
                    // Default brush fades from the shadow colour to transparent
                    brush2 = ComposeBridge.verticalGradient(Brush.Companion, CollectionsKt.listOf(new Color[]{ComposeBridge.boxColor(androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.shadow, composer, 0)), ComposeBridge.boxColor(androidx.compose.ui.res.ColorResources_androidKt.colorResource(android.R.color.transparent, composer, 6))}), 0.0f, 0.0f, 0, 14, null);
                    $dirty &= -113;
                }
            } else {
                composer.skipToGroupEnd();
                if (($default & 2) != 0) {
                    $dirty &= -113;
                }
            }
            composer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(435621785, $dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadow (DBCompose.kt:362)");
            }
            // dimensionResource turns the resource into the strip's height, with the resource's
            // flag field passed as $dirty & 14; the background covers the whole strip with the
            // brush.
            androidx.compose.ui.Modifier modifier = ComposeBridge.background(ComposeBridge.height(ComposeBridge.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(dropHeight, composer, $dirty & 14)), brush2, null, 0.0f, 6, null);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer updater = ComposeBridge.updater(composer);
            ComposeBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The row has no children; only its modifier's background is drawn, so its groups and
            // node close right after opening.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The group-end calls must pair with the startReplaceableGroup(...) starts above in reverse order.
            // Dropping one unbalances the slot table.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            final Brush finalBrush = brush2;
            class DropShadowRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                public DropShadowRecomposeAction() {
                    super(2);
                }

                /**
                 * The restart re-enters through drawIndicator, which forwards to dropShadow with
                 * the same arguments.
                 */
                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    DBComposeKt.drawIndicator(dropHeight, finalBrush, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new DropShadowRecomposeAction());
        }
    }

    /**
     * Draws the default gradient shadow at ShadowSizes.medium. With no parameters, it skips
     * whenever $changed is 0, meaning no forced call, and the composer allows skipping.
     */
    public static final void dropShadowMedium(androidx.compose.runtime.Composer composer, final int $changed) {
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(246975069);
        if (!($changed == 0 && composer2.getSkipping())) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(246975069, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowMedium (DBCompose.kt:343)");
            }
            // A null brush with defaults mask 2, dropShadow's brush bit, makes dropShadow build
            // its default gradient. Flags 0 leave it to compare the height resource itself.
            dropShadow(ShadowSizes.medium, null, composer2, 0, 2);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            class DropShadowMediumRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                public DropShadowMediumRecomposeAction() {
                    super(2);
                }

                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    DBComposeKt.dropShadowMedium(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new DropShadowMediumRecomposeAction());
        }
    }

    /**
     * Same as dropShadowMedium at ShadowSizes.small.
     */
    public static final void dropShadowSmall(androidx.compose.runtime.Composer composer, final int $changed) {
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-1942621083);
        if (!($changed == 0 && composer2.getSkipping())) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1942621083, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowSmall (DBCompose.kt:319)");
            }
            dropShadow(ShadowSizes.small, null, composer2, 0, 2);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            class DropShadowSmallRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                public DropShadowSmallRecomposeAction() {
                    super(2);
                }

                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    DBComposeKt.dropShadowSmall(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new DropShadowSmallRecomposeAction());
        }
    }

    /**
     * Places a small upward shadow at the bottom of the BoxScope receiver: a full-width box
     * aligned to BottomCenter holding dropShadowUp(ShadowSizes.small). scope must not be null and
     * is the only value compared for skipping.
     */
    public static final void dropShadowSmallUpScoped(final androidx.compose.foundation.layout.BoxScope scope, androidx.compose.runtime.Composer composer, final int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "<this>");
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(889633491);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= composer2.changed(scope) ? 4 : 2;
        }
        // Runs the body unless the scope's field reads unchanged with no force bit and the
        // composer allows skipping.
        if (($dirty & 11) != 2 || !composer2.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(889633491, $dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowSmallUp (DBCompose.kt:325)");
            }
            androidx.compose.ui.Modifier fillWidth = ComposeBridge.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null);
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            // The full-width modifier is aligned within the scope using alignments.getBottomCenter(). The shadow
            // box then sits at that edge instead of following the parent's flow.
            androidx.compose.ui.Modifier modifier = scope.align(fillWidth, alignments.getBottomCenter());
            composer2.startReplaceableGroup(733328855);
            // The inner box places its content at top-start; the strip fills its width, so the
            // alignment only matters for height.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            androidx.compose.runtime.Composer updater = ComposeBridge.updater(composer2);
            ComposeBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The scoped variant draws a small upward shadow.
            dropShadowUp(ShadowSizes.small, composer2, 0);
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            class DropShadowSmallUpScopedRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                public DropShadowSmallUpScopedRecomposeAction() {
                    super(2);
                }

                /**
                 * Re-runs this function with the same receiver and bit 0 forced on.
                 */
                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    DBComposeKt.dropShadowSmallUpScoped(scope, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new DropShadowSmallUpScopedRecomposeAction());
        }
    }

    /**
     * Same upward shadow as the scoped variant, but without the aligning box, so it takes its
     * place in the caller's own layout flow.
     */
    public static final void dropShadowSmallUp(androidx.compose.runtime.Composer composer, final int $changed) {
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-909358070);
        if (!($changed == 0 && composer2.getSkipping())) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-909358070, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowSmallUp (DBCompose.kt:337)");
            }
            dropShadowUp(ShadowSizes.small, composer2, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            class DropShadowSmallUpRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                public DropShadowSmallUpRecomposeAction() {
                    super(2);
                }

                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    DBComposeKt.dropShadowSmallUp(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new DropShadowSmallUpRecomposeAction());
        }
    }

    /**
     * Draws the default top-to-transparent gradient at ShadowSizes.top through dropShadow.
     */
    public static final void dropShadowTop(androidx.compose.runtime.Composer composer, final int $changed) {
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-1489223145);
        if (!($changed == 0 && composer2.getSkipping())) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1489223145, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowTop (DBCompose.kt:313)");
            }
            dropShadow(ShadowSizes.top, null, composer2, 0, 2);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            class DropShadowTopRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                public DropShadowTopRecomposeAction() {
                    super(2);
                }

                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    DBComposeKt.dropShadowTop(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new DropShadowTopRecomposeAction());
        }
    }

    /**
     * Draws a strip with the gradient reversed, transparent at the top and ColorRes.shadow at the
     * bottom, so it is darkest at its bottom edge. The gradient is built on every run of the body
     * and passed with defaults mask 0, so dropShadow uses it as given.
     */
    private static final void dropShadowUp(final int dropHeight, androidx.compose.runtime.Composer composer, final int $changed) {
        int $dirty = $changed;
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-1802740058);
        if (($changed & 14) == 0) {
            $dirty |= composer2.changed(dropHeight) ? 4 : 2;
        }
        if (($dirty & 11) != 2 || !composer2.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1802740058, $dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowUp (DBCompose.kt:372)");
            }
            // Reversed gradient: transparent at the top, shadow colour at the bottom
            dropShadow(dropHeight, ComposeBridge.verticalGradient(Brush.Companion, CollectionsKt.listOf(new Color[]{ComposeBridge.boxColor(androidx.compose.ui.res.ColorResources_androidKt.colorResource(android.R.color.transparent, composer2, 6)), ComposeBridge.boxColor(androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.shadow, composer2, 0))}), 0.0f, 0.0f, 0, 14, null), composer2, $dirty & 14, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            class DropShadowUpRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                public DropShadowUpRecomposeAction() {
                    super(2);
                }

                /**
                 * The restart re-enters through drawDivider, which forwards to dropShadowUp with
                 * the same height resource.
                 */
                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    DBComposeKt.drawDivider(dropHeight, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new DropShadowUpRecomposeAction());
        }
    }

    /**
     * Draws the reversed gradient at ShadowSizes.medium through dropShadowUp.
     */
    public static final void dropShadowUpMedium(androidx.compose.runtime.Composer composer, final int $changed) {
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(11766530);
        if (!($changed == 0 && composer2.getSkipping())) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(11766530, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.DropShadowUpMedium (DBCompose.kt:349)");
            }
            dropShadowUp(ShadowSizes.medium, composer2, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            class DropShadowUpMediumRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                public DropShadowUpMediumRecomposeAction() {
                    super(2);
                }

                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    DBComposeKt.dropShadowUpMedium(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new DropShadowUpMediumRecomposeAction());
        }
    }

    /**
     * Renders text whose URL spans open through the UriHandler when tapped. Spanned input is used
     * as is, a String becomes a Spanned through TextNormalizer.toSpanned, and any other
     * CharSequence draws nothing. The style is LocalTextStyle copied with color2,
     * sentBackgroundColor2 and linkColor2. There is no skip test, so the body runs every time it
     * is called or restarted.
     */
    public static final void linkifiedText(final CharSequence text, androidx.compose.ui.Modifier modifier, long linkColor, long color, long sentBackgroundColor, kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.Composer composer, final int $changed, final int $default) {
        int $dirty;
        long color2;
        Spanned linkedText;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(548814353);
        // Defaults are resolved inline with no defaults block: Modifier.Companion,
        // textUnitUnspecified() for linkColor and sentBackgroundColor, LocalContentColor for color
        // and EmptyOnChangeHandler.INSTANCE for onChange.
        final androidx.compose.ui.Modifier modifier2 = ($default & 2) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
        final long linkColor2 = ($default & 4) != 0 ? ComposeBridge.textUnitUnspecified() : linkColor;
        if (($default & 8) != 0) {
            color2 = ComposeBridge.unboxColor((Color) composer2.consume(androidx.compose.material.ContentColorKt.getLocalContentColor()));
            // -7169 is the complement of 0x1C00 and clears color's field (bits 10-12), because the
            // colour was just read from the composition instead of being passed in.
            $dirty = $changed & -7169;
        } else {
            color2 = color;
            $dirty = $changed;
        }
        final long sentBackgroundColor2 = ($default & 16) != 0 ? ComposeBridge.textUnitUnspecified() : sentBackgroundColor;
        final kotlin.jvm.functions.Function1 onChange2 = ($default & 32) != 0 ? EmptyOnChangeHandler.INSTANCE : onChange;
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(548814353, $dirty, -1, "db.vendo.android.vendigator.core.commons.compose.LinkifiedText (DBCompose.kt:430)");
        }
        // Example: the CharSequence from textResource is usually Spanned and goes straight
        // through, a plain String is converted, and a StringBuilder takes the early return below.
        if (text instanceof Spanned) {
            linkedText = (Spanned) text;
        } else if (text instanceof String) {
            linkedText = TextNormalizer.toSpanned((String) text);
        } else {
            // Only Spanned and String text can be rendered; anything else draws nothing
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
            // The early path still ends the restart group and registers the same restart lambda
            // before returning. Every path must end the group, or the composer's groups go out of
            // step.
            ScopeUpdateScope updateScope = composer2.endRestartGroup();
            if (updateScope != null) {
                class UnsupportedTextRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                    public UnsupportedTextRecomposeAction() {
                        super(2);
                    }

                    public final void render(androidx.compose.runtime.Composer composer, int changed) {
                        DBComposeKt.linkifiedText(text, modifier2, linkColor2, color2, sentBackgroundColor2, onChange2, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                    }

                    @Override
                    public Object invoke(Object object, Object object2) {
                        render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                        return Unit.INSTANCE;
                    }
                }
                updateScope.updateScope(new UnsupportedTextRecomposeAction());
                return;
            }
            return;
        }
        // The annotated string is rebuilt on every run, not remembered, so span changes in text
        // show at once.
        final androidx.compose.ui.text.AnnotatedString annotatedString = toAnnotatedString(linkedText);
        // The UriHandler is read from the composition here, so tests or hosts that provide their
        // own LocalUriHandler receive the opened links.
        final UriHandler uriHandler = (UriHandler) composer2.consume(CompositionLocalsKt.getLocalUriHandler());
        class LinkClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

            public LinkClickHandler() {
                super(1);
            }

            public final void handleClick(int offset) {
                // Looks up "URL" annotations covering exactly the tapped offset and opens the
                // first one. Example: a tap inside a link's range opens that URL; a tap on plain
                // text finds none and does nothing. Where two link ranges overlap, the first in
                // the list wins.
                androidx.compose.ui.text.AnnotatedString.Range annotation = (androidx.compose.ui.text.AnnotatedString.Range) CollectionsKt.firstOrNull(annotatedString.getStringAnnotations("URL", offset, offset));
                if (annotation != null) {
                    uriHandler.openUri((String) annotation.getItem());
                }
            }

            @Override
            public Object invoke(Object object) {
                handleClick(((Number) object).intValue());
                return Unit.INSTANCE;
            }
        }
        // The flags pass modifier's field unchanged and move the others up three bits. The mask 56
        // marks the three literal arguments before onChange2 for clickableText's defaults.
        ComposeBridge.clickableText(annotatedString, modifier2, ComposeBridge.copy((TextStyle) composer2.consume(TextKt.getLocalTextStyle()), color2, sentBackgroundColor2, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, linkColor2, null, null, null, null, null, null, 16646140, null), false, 0, 0, onChange2, new LinkClickHandler(), composer2, ($dirty & 112) | (($dirty << 3) & 3670016), 56);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope updateScope2 = composer2.endRestartGroup();
        if (updateScope2 != null) {
            class LinkifiedTextRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                public LinkifiedTextRecomposeAction() {
                    super(2);
                }

                /**
                 * Re-runs linkifiedText with the resolved values, the original defaults bits and
                 * bit 0 forced on.
                 */
                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    DBComposeKt.linkifiedText(text, modifier2, linkColor2, color2, sentBackgroundColor2, onChange2, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope2.updateScope(new LinkifiedTextRecomposeAction());
        }
    }

    /**
     * Centres a default circular progress indicator both ways inside a row sized by modifier.
     * modifier is the only argument and defaults to Modifier.Companion.
     */
    public static final void loadingWheel(androidx.compose.ui.Modifier modifier, final androidx.compose.runtime.Composer composer, final int $changed, final int $default) {
        int $dirty;
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(579272313);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = $changed | (composer2.changed(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($dirty & 11) != 2 || !composer2.getSkipping()) {
            androidx.compose.ui.Modifier modifier2 = ($default & 1) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(579272313, $dirty, -1, "db.vendo.android.vendigator.core.commons.compose.LoadingWheel (DBCompose.kt:687)");
            }
            androidx.compose.ui.Alignment.Vertical center = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            // $dirty2 keeps the modifier field and adds 432, which marks the arrangement and
            // alignment arguments static for the row policy.
            int $dirty2 = ($dirty & 14) | 432;
            composer2.startReplaceableGroup(693286680);
            int shifted = $dirty2 >> 3;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, center, composer2, (shifted & 112) | (shifted & 14));
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(modifier2);
            int contentChanged = (((($dirty2 << 3) & 112) << 9) & 7168) | 6;
            if (!(composer2.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            androidx.compose.runtime.Composer updater = ComposeBridge.updater(composer2);
            ComposeBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer2)), composer2, (contentChanged >> 3) & 112);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Mask 31 leaves all five leading arguments at their defaults, so the indicator uses
            // its default colour, stroke and size.
            ComposeBridge.circularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer2, 0, 31);
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
            // Stores the resolved modifier so the restart lambda passes it back.
            modifier = modifier2;
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            final androidx.compose.ui.Modifier finalModifier = modifier;
            class LoadingWheelRecomposeAction extends kotlin.jvm.internal.Lambda implements Function2 {

                public LoadingWheelRecomposeAction() {
                    super(2);
                }

                public final void render(androidx.compose.runtime.Composer composer, int changed) {
                    DBComposeKt.loadingWheel(finalModifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    render((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new LoadingWheelRecomposeAction());
        }
    }

    /**
     * Returns the Function0 in the State through readActionFirst, the reader used for ON_START in
     * DisposableLifecycleEffect.
     */
    public static final kotlin.jvm.functions.Function0 callbackState(State state) {
        return readActionFirst(state);
    }

    /**
     * Returns the Function0 in the State through readActionSecond, the reader used for ON_STOP in
     * DisposableLifecycleEffect.
     */
    public static final kotlin.jvm.functions.Function0 actionState(State state) {
        return readActionSecond(state);
    }


    /**
     * Lays out a column: DbTextField at full width and, when showError is true, errorMessage below
     * it at 13sp in the MaterialTheme error colour. The parameter named colors is the
     * VisualTransformation and binding is the KeyboardOptions, both passed to DbTextField;
     * showError becomes its isError. Defaults: Modifier.Companion, no leading or trailing content,
     * VisualTransformation.None and KeyboardOptions.Default. errorMessage must be non-null even
     * when no error shows.
     */
    public static final void AppTextFieldWithError(
            final String value,
            kotlin.jvm.functions.Function1 onValueChange,
            androidx.compose.ui.Modifier modifier,
            boolean showError,
            String errorMessage,
            Function2 leadingContent,
            Function2 trailingContent,
            androidx.compose.ui.text.input.VisualTransformation colors,
            KeyboardOptions binding,
            androidx.compose.runtime.Composer composer,
            final int changed,
            final int defaults
    ) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        androidx.compose.runtime.Composer composer1 = composer.startRestartGroup(645020396);

        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer1.changed(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer1.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer1.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer1.changed(showError) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer1.changed(errorMessage) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer1.changedInstance(leadingContent) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= composer1.changedInstance(trailingContent) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composer1.changed(colors) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composer1.changed(binding) ? 67108864 : 33554432;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 191739611) == 38347922 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            // Defaults are assigned directly in the body. The restart lambda passes these resolved
            // values back with the same defaults bits, which simply reassigns the same defaults.
            if ((defaults & 4) != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            if ((defaults & 32) != 0) {
                leadingContent = null;
            }
            if ((defaults & 64) != 0) {
                trailingContent = null;
            }
            if ((defaults & 128) != 0) {
                colors = androidx.compose.ui.text.input.VisualTransformation.Companion.getNone();
            }
            if ((defaults & 256) != 0) {
                binding = KeyboardOptions.Companion.getDefault();
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(645020396, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DbTextFieldWithError (DBCompose.kt:623)");
            }
            // flags moves the modifier field (bits 7-9) down to bits 1-3 for the column's measure
            // policy and materializer.
            int flags = dirty >> 6 & 14;
            composer1.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getStart();
            int shiftedFlags = flags >> 3;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer1, shiftedFlags & 112 | shiftedFlags & 14);
            composer1.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 content = nodeFactory.getConstructor();
            // The caller's modifier is applied to the column; the text field itself gets only
            // fillMaxWidth from Modifier.Companion.
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
            int flags2 = (flags << 3 & 112) << 9 & 7168 | 6;
            if (!(composer1.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(content);
            } else {
                composer1.useNode();
            }
            androidx.compose.runtime.Composer updater = ComposeBridge.updater(composer1);
            ComposeBridge.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());

            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer1)), composer1, flags2 >> 3 & 112);
            composer1.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance column = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            composer1.startReplaceableGroup(-757660808);
            // The wrapper captures onValueChange, so it is rebuilt only when that field reads
            // changed (32) or nothing is remembered yet.
            boolean changed1 = (dirty & 112) == 32;
            Object object = composer1.rememberedValue();
            if (changed1 || object == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class ValueChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    ValueChangeHandler() {
                        super(1);
                    }

                    public final void handleChange(String it) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                        onValueChange.invoke(it);
                    }

                    @Override
                    public Object invoke(Object o3) {
                        handleChange((String) o3);
                        return Unit.INSTANCE;
                    }
                }
                object = new ValueChangeHandler();
                composer1.updateRememberedValue(object);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) object;
            composer1.endReplaceableGroup();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier2 = ComposeBridge.fillMaxWidth(companion, 0.0F, 1, null);
            int flags4 = dirty >> 21;
            // In DbTextField's order, leadingContent lands in the label slot and trailingContent
            // in the placeholder slot, with their fields passed in place. showError's field moves
            // from bits 10-12 to 28-30 (isError). dirty >> 21 moves the transformation and
            // keyboard-options fields to DbTextField's second flag int, and 384 marks the modifier
            // static.
            DbTextField(value, function1, modifier2, false, false, leadingContent, trailingContent, null, null, showError, colors, binding, null, null, false, 0, 0, null, null, null, null, composer1, dirty & 14 | 384 | dirty & 458752 | dirty & 3670016 | dirty << 18 & 1879048192, flags4 & 14 | flags4 & 112, 0, 2093464);
            composer1.startReplaceableGroup(1729380252);
            // The error line sits in its own replaceable group, so toggling showError does not
            // shift the slots that follow.
            if (showError) {
                long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                long textColor = ComposeBridge.colorsError(MaterialTheme.INSTANCE.getColors(composer1, MaterialTheme.$stable));
                // The error text has 6dp padding on top (mask 13 leaves the other sides at zero)
                // and 16dp horizontally; its own field comes from dirty >> 12.
                ComposeBridge.text(errorMessage, ComposeBridge.padding(ComposeBridge.padding(companion, 0.0F, ComposeBridge.dp(6), 0.0F, 0.0F, 13, null), ComposeBridge.dp(16), 0.0F, 2, null), textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, dirty >> 12 & 14 | 3120, 0, 131056);
            }
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope composeScopeHolder = composer1.endRestartGroup();
        if (composeScopeHolder != null) {
            final androidx.compose.ui.Modifier capturedModifier = modifier;
            final Function2 capturedLeading = leadingContent;
            final Function2 capturedTrailing = trailingContent;
            final androidx.compose.ui.text.input.VisualTransformation capturedColors = colors;
            final KeyboardOptions capturedBinding = binding;
            final class AppTextFieldWithErrorContent extends kotlin.jvm.internal.Lambda implements Function2 {
                AppTextFieldWithErrorContent() {
                    super(2);
                }

                /**
                 * Re-runs this function with the resolved modifier, contents, transformation and
                 * keyboard options, the original defaults bits and bit 0 forced on.
                 */
                public final void render(androidx.compose.runtime.Composer composer2, int n) {
                    DBComposeKt.AppTextFieldWithError(value, onValueChange, capturedModifier, showError, errorMessage, capturedLeading, capturedTrailing, capturedColors, capturedBinding, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o3, Object o4) {
                    render((androidx.compose.runtime.Composer) o3, ((Number) o4).intValue());
                    return Unit.INSTANCE;
                }
            }
            composeScopeHolder.updateScope(new AppTextFieldWithErrorContent());
        }
    }

    /**
     * Adds a LifecycleEventObserver to lifecycleOwner's Lifecycle through DisposableEffect. It
     * calls onStart, onResume, onStop or onDestroy on the matching events; other events are
     * ignored. Callbacks are held through rememberUpdatedState, so the registered observer reaches
     * the latest lambdas without being registered again. Defaults: LocalLifecycleOwner and null
     * callbacks, which are skipped when their event arrives.
     */
    public static final void DisposableLifecycleEffect(
            androidx.lifecycle.LifecycleOwner lifecycleOwner,
            kotlin.jvm.functions.Function0 onStart,
            kotlin.jvm.functions.Function0 onResume,
            kotlin.jvm.functions.Function0 onStop,
            kotlin.jvm.functions.Function0 onDestroy,
            androidx.compose.runtime.Composer composer,
            final int changed,
            final int defaults
    ) {
        int dirty = changed;
        androidx.compose.runtime.Composer composer1 = composer.startRestartGroup(-377215493);
        int ownerDefault = defaults & 1;
        if (ownerDefault != 0) {
            // Only a defaulted owner gets a flag (2, unchanged). An explicitly passed owner is
            // never compared, so its field stays 0 and the skip test below cannot pass.
            dirty = changed | 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer1.changedInstance(onStart) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer1.changedInstance(onResume) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer1.changedInstance(onStop) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer1.changedInstance(onDestroy) ? 16384 : 8192;
        }
        // Skipping is only possible when the lifecycle owner comes from the default.
        if (ownerDefault == 1 && (46811 & dirty) == 9362 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            composer1.startDefaults();
            if ((changed & 1) != 0 && !composer1.getDefaultsInvalid()) {
                composer1.skipToGroupEnd();
                if (ownerDefault != 0) {
                    dirty &= ~14;
                }
            } else {
                if (ownerDefault != 0) {
                    // The default owner is read from LocalLifecycleOwner at this point in the
                    // tree, and its field is cleared.
                    lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer1.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                    dirty &= ~14;
                }
                if ((defaults & 2) != 0) {
                    onStart = null;
                }
                if ((defaults & 4) != 0) {
                    onResume = null;
                }
                if ((defaults & 8) != 0) {
                    onStop = null;
                }
                if ((defaults & 16) != 0) {
                    onDestroy = null;
                }
            }
            composer1.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-377215493, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DisposableLifecycleEffect (DBCompose.kt:391)");
            }
            // Each callback goes into its own updated State, with its flag field moved to bits
            // 1-3. The observer reads these States when an event arrives, not the lambdas captured
            // at registration.
            State currentOnStart = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onStart, composer1, dirty >> 3 & 14);
            State currentOnResume = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onResume, composer1, dirty >> 6 & 14);
            State currentOnStop = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onStop, composer1, dirty >> 9 & 14);
            State currentOnDestroy = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onDestroy, composer1, dirty >> 12 & 14);
            androidx.lifecycle.LifecycleOwner effectOwner = lifecycleOwner;
            final class LifecycleEffectCallbacks extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                LifecycleEffectCallbacks() {
                    super(1);
                }

                /**
                 * Maps events to callbacks: ON_START through readActionFirst, ON_STOP through
                 * readActionSecond, ON_RESUME through readActionThird and ON_DESTROY through
                 * stateValue. A null callback is skipped; ON_CREATE, ON_PAUSE and ON_ANY fall to
                 * default and do nothing.
                 */
                private static final void dispatchEvent(
                        State onStartState,
                        State onStopState,
                        State onResumeState,
                        State onDestroyState,
                        androidx.lifecycle.LifecycleOwner source,
                        androidx.lifecycle.Lifecycle.Event event
                ) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onStartState, "$currentOnStart$delegate");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onStopState, "$currentOnStop$delegate");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResumeState, "$currentOnResume$delegate");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDestroyState, "$currentOnDestroy$delegate");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");

                    switch (event) {
                        case ON_START: {
                            kotlin.jvm.functions.Function0 function = DBComposeKt.readActionFirst(onStartState);
                            if (function != null) {
                                function.invoke();
                            }
                            break;
                        }
                        case ON_STOP: {
                            kotlin.jvm.functions.Function0 function3 = DBComposeKt.readActionSecond(onStopState);
                            if (function3 != null) {
                                function3.invoke();
                            }
                            break;
                        }
                        case ON_RESUME: {
                            kotlin.jvm.functions.Function0 function2 = DBComposeKt.readActionThird(onResumeState);
                            if (function2 != null) {
                                function2.invoke();
                            }
                            break;
                        }
                        case ON_DESTROY: {
                            kotlin.jvm.functions.Function0 function4 = DBComposeKt.stateValue(onDestroyState);
                            if (function4 != null) {
                                function4.invoke();
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }

                @Override
                public Object invoke(Object o3) {
                    return createEffect((androidx.compose.runtime.DisposableEffectScope) o3);
                }

                /**
                 * Builds the observer, adds it to the owner's Lifecycle and returns
                 * LifecycleObserverDisposable with the owner and observer as the effect's dispose
                 * result. The runtime calls that result when the key changes or the call leaves
                 * the composition.
                 */
                public final androidx.compose.runtime.DisposableEffectResult createEffect(androidx.compose.runtime.DisposableEffectScope scope) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                    androidx.lifecycle.LifecycleEventObserver observer = (source, event) -> dispatchEvent(currentOnStart, currentOnStop, currentOnResume, currentOnDestroy, source, event);
                    effectOwner.getLifecycle().addObserver(observer);
                    androidx.lifecycle.LifecycleOwner disposableOwner = effectOwner;
                    return new LifecycleObserverDisposable(disposableOwner, observer);
                }
            }
            // DisposableEffect is keyed on lifecycleOwner. A different owner disposes the old
            // effect and runs createEffect again; new callbacks alone do not, since they arrive
            // through the updated States.
            EffectsKt.DisposableEffect(lifecycleOwner, new LifecycleEffectCallbacks(), composer1, 8);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        // Copies of the possibly defaulted callbacks, captured by the restart lambda.
        kotlin.jvm.functions.Function0 capturedOnResume = onResume;
        kotlin.jvm.functions.Function0 capturedOnStop = onStop;
        ScopeUpdateScope scopeHolder = composer1.endRestartGroup();
        if (scopeHolder != null) {
            final androidx.lifecycle.LifecycleOwner owner = lifecycleOwner;
            final kotlin.jvm.functions.Function0 capturedOnStart = onStart;
            final kotlin.jvm.functions.Function0 capturedOnDestroy = onDestroy;
            final class DisposableLifecycleEffectContent extends kotlin.jvm.internal.Lambda implements Function2 {
                DisposableLifecycleEffectContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o3, Object o4) {
                    this.render((androidx.compose.runtime.Composer) o3, ((Number) o4).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Re-runs this function with the resolved owner and callbacks, the original
                 * defaults bits and bit 0 forced on.
                 */
                public final void render(androidx.compose.runtime.Composer composer2, int n) {
                    DBComposeKt.DisposableLifecycleEffect(owner, capturedOnStart, capturedOnResume, capturedOnStop, capturedOnDestroy, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeHolder.updateScope(new DisposableLifecycleEffectContent());
        }
    }

    /**
     * Casts the State's value to Function0; a null value yields null, and any other type throws
     * ClassCastException. readActionSecond, readActionThird and stateValue below do the same.
     */
    private static final kotlin.jvm.functions.Function0 readActionFirst(State state) {
        return (kotlin.jvm.functions.Function0) state.getValue();
    }

    private static final kotlin.jvm.functions.Function0 readActionSecond(State state) {
        return (kotlin.jvm.functions.Function0) state.getValue();
    }

    private static final kotlin.jvm.functions.Function0 readActionThird(State state) {
        return (kotlin.jvm.functions.Function0) state.getValue();
    }

    /**
     * Delegates to DBButtons.ScreenFooter with the same composer and flags; no group is opened
     * here.
     */
    public static final void ScreenFooter(androidx.compose.runtime.Composer composer, int changed) {
        DBButtons.ScreenFooter(composer, changed);
    }
}
