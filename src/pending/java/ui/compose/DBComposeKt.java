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

import d1.t_2;

import g3.n0_2;

import h1.d0_2;
import h1.e0_2;

import java.util.ArrayList;

import l2.a1_2;
import l2.k1_2;
import l2.s2_2;
import l2.t2_2;

import lz.p;
import lz.q_2;

import m3.o_2;

import o1.w_2;

import r1.c1_2;
import r1.o2_2;
import r1.p2_2;
import r1.w2_2;

import u1.e3_2;
import u1.e_2;
import u1.f2_2;
import u1.h2_2;
import u1.j3_2;
import u1.u_2;
import u1.y1_2;

import y2.c0_2;
import y2.v_2;

import zy.x_2;

public abstract class DBComposeKt {

    public static final lz.a_2 createTextStyle(e3_2 e3) {
        return readActionThird(e3);
    }

    public static final lz.a_2 createParagraphStyle(e3_2 e3) {
        return stateValue(e3);
    }

    public static final void drawIndicator(int index, a1_2 brush, u1.k_2 composer, int changed, int changed2) {
        dropShadow(index, brush, composer, changed, changed2);
    }

    public static final void drawDivider(int index, u1.k_2 composer, int changed) {
        dropShadowUp(index, composer, changed);
    }

    // Turns URL, style and underline spans of the text into annotated string styles.
    private static final g3.d_2 toAnnotatedString(Spanned spanned) {
        // Each span type is read over the whole text. An empty Spanned gives empty lists and
        // returns the plain text with no styles.
        Object[] spans = spanned.getSpans(0, spanned.length(), URLSpan.class);
        ArrayList<zy.r_2> list = new ArrayList<>(spans.length);
        for (Object item : spans) {
            URLSpan span = (URLSpan) item;
            list.add(new zy.r_2(spanned.getSpanStart(span), spanned.getSpanEnd(span), span.getURL()));
        }
        Object[] spans2 = spanned.getSpans(0, spanned.length(), StyleSpan.class);
        ArrayList<zy.r_2> list2 = new ArrayList<>(spans2.length);
        for (Object item : spans2) {
            StyleSpan styleSpan = (StyleSpan) item;
            list2.add(new zy.r_2(spanned.getSpanStart(styleSpan), spanned.getSpanEnd(styleSpan), styleSpan.getStyle()));
        }
        Object[] spans3 = spanned.getSpans(0, spanned.length(), UnderlineSpan.class);
        ArrayList<zy.m_2> list3 = new ArrayList<>(spans3.length);
        for (Object item : spans3) {
            UnderlineSpan span4 = (UnderlineSpan) item;
            list3.add(new zy.m_2(spanned.getSpanStart(span4), spanned.getSpanEnd(span4)));
        }
        // Spans are collected first and applied after the plain text is set, because style ranges
        // refer to offsets in that text.
        g3.d_2.a_2 builder = new g3.d_2.a_2(0, 1, null);
        builder.i(spanned.toString());
        for (zy.r_2 span3 : list) {
            // URL ranges get the same underline style as UnderlineSpan ranges, so links look
            // underlined without a separate span.
            builder.c(new g3.b0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, r3.k_2.b.d(), null, null,
                    null, 61439, null), ((Number) span3.d()).intValue(), ((Number) span3.e()).intValue());
            Object third = span3.f();
            // The URL is also stored as a "URL" string annotation over the same range, so a click
            // handler can read it back by tag.
            builder.a("URL", (String) third, ((Number) span3.d()).intValue(), ((Number) span3.e()).intValue());
        }
        for (zy.r_2 span2 : list2) {
            // StyleSpan style 3 counts as both italic and bold; 2 is italic only and 1 is bold
            // only. Any other value adds neither a weight nor a style.
            boolean isItalic = ((Number) span2.f()).intValue() == 2 || ((Number) span2.f()).intValue() == 3;
            boolean isBold = ((Number) span2.f()).intValue() == 1 || ((Number) span2.f()).intValue() == 3;
            l3.v_2 fontStyle = isItalic ? l3.v_2.c(l3.v_2.b.a()) : null;
            l3.a0_2 fontWeight = isBold ? l3.a0_2.b.b() : null;
            // A null weight or style leaves that attribute unset, so a plain-style span adds an
            // empty style range.
            builder.c(new g3.b0_2(0L, 0L, fontWeight, fontStyle, null, null, null, 0L, null, null, null, 0L, null, null,
                    null, null, 65523, null), ((Number) span2.d()).intValue(), ((Number) span2.e()).intValue());
        }
        for (zy.m_2 pair : list3) {
            builder.c(new g3.b0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, r3.k_2.b.d(), null, null,
                    null, 61439, null), ((Number) pair.e()).intValue(), ((Number) pair.f()).intValue());
        }
        return builder.m();
    }

    public static final long fixedSpFromFloat(float value, u1.k_2 $composer, int $changed) {
        u1.k_2 composer2 = $composer;
        composer2.x(-1878007573);
        if (u1.m_2.I()) {
            u1.m_2.T(-1878007573, $changed, -1,
                    "db.vendo.android.vendigator.core.commons.compose.<get-fixedSp> (DBCompose.kt:682)");
        }
        // Converts through the current density, so the same value gives a different sp result when
        // the density changes.
        long j = ((t3.d_2) composer2.P(CompositionLocalsKt.getLocalDensity())).F(value);
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        composer2.M();
        return j;
    }

    public static final long fixedSpFromDp(int value, u1.k_2 $composer, int $changed) {
        u1.k_2 composer2 = $composer;
        composer2.x(180527940);
        if (u1.m_2.I()) {
            u1.m_2.T(180527940, $changed, -1,
                    "db.vendo.android.vendigator.core.commons.compose.<get-fixedSp> (DBCompose.kt:679)");
        }
        // The int is first turned into a Dp value and then converted to sp through the local
        // density.
        long j = ((t3.d_2) composer2.P(CompositionLocalsKt.getLocalDensity())).F(t3.g_2.t(value));
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        composer2.M();
        return j;
    }

    public static final CharSequence textResource(int id, u1.k_2 $composer, int $changed) {
        if (u1.m_2.I()) {
            u1.m_2.T(-1667636508, $changed, -1,
                    "db.vendo.android.vendigator.core.commons.compose.textResource (DBCompose.kt:702)");
        }
        // getText keeps the resource's spans, unlike getString, so styled string resources stay
        // styled.
        CharSequence text = ((Context) $composer.P(AndroidCompositionLocals_androidKt.getLocalContext())).getResources()
                .getText(id);
        if (u1.m_2.I()) {
            u1.m_2.S();
        }
        return text;
    }

    public static final void tortaTraInputField(String value, g2.g_2 modifier, boolean enabled, int maxLength,
            boolean isError, Integer errorMessage, g1.m_2 interactionSource, o2_2 colors, n0_2 textStyle,
            m3.t0_2 visualTransformation, s2_2 shape, lz.l_2 updateTortaTra, u1.k_2 $composer, int $changed,
            int $changed1, int $default) {
        // $dirty packs per-parameter change flags in groups of three bits, starting with value in
        // the lowest group. A default-bit set in $default marks the parameter as unchanged-static
        // so it never forces recomposition.
        int $dirty = $changed;
        u1.k_2 compose = $composer.g(1605125661);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = (compose.O(value) ? 4 : 2) | $changed;
        }
        // Bit 2 of $default marks an omitted modifier; the mask is kept so the default can be
        // applied after the skip check.
        int defaultModifier = $default & 2;
        g2.g_2 modifier2;
        if (defaultModifier != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 112) == 0) {
            modifier2 = modifier;
            $dirty |= compose.O(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int defaultEnabled = $default & 4;
        if (defaultEnabled != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= compose.a(enabled) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= compose.c(maxLength) ? 2048 : 1024;
        }
        int defaultIsError = $default & 16;
        if (defaultIsError != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= compose.a(isError) ? 16384 : 8192;
        }
        int defaultErrorMessage = $default & 32;
        Integer errorMessage2;
        if (defaultErrorMessage != 0) {
            $dirty |= 196608;
            errorMessage2 = errorMessage;
        } else {
            errorMessage2 = errorMessage;
            if (($changed & 458752) == 0) {
                $dirty |= compose.O(errorMessage) ? 131072 : 65536;
            }
        }
        int defaultInteractionSource = $default & 64;
        g1.m_2 interactionSource2;
        if (defaultInteractionSource != 0) {
            $dirty |= 1572864;
            interactionSource2 = interactionSource;
        } else {
            interactionSource2 = interactionSource;
            if (($changed & 3670016) == 0) {
                $dirty |= compose.O(interactionSource) ? 1048576 : 524288;
            }
        }
        if (($changed & 29360128) == 0) {
            // Colors, textStyle and visualTransformation only record a change when no default is
            // used. With a default their bits are cleared later, after the default is resolved.
            $dirty |= ($default & 128) == 0 && compose.O(colors) ? 8388608 : 4194304;
        }
        n0_2 textStyle2 = textStyle;
        if (($changed & 234881024) == 0) {
            $dirty |= ($default & 256) != 0 ? 33554432 : compose.O(textStyle) ? 67108864 : 33554432;
        }
        if (($changed & 1879048192) == 0) {
            $dirty |= ($default & 512) != 0 ? 268435456 : compose.O(visualTransformation) ? 536870912 : 268435456;
        }
        // Parameters past the first ten use a second flag word, $dirty1, with the same layout.
        int $dirty1 = $changed1;
        if (($changed1 & 14) == 0) {
            $dirty1 |= ($default & 1024) != 0 ? 2 : compose.O(shape) ? 4 : 2;
        }
        if (($default & 2048) != 0) {
            $dirty1 |= 48;
        } else if (($changed1 & 112) == 0) {
            $dirty1 |= compose.B(updateTortaTra) ? 32 : 16;
        }
        m3.t0_2 visualTransformation2;
        s2_2 shape2;
        o2_2 colors2;
        // The whole body is skipped only when every flag says unchanged and the composer allows
        // skipping. Otherwise defaults are resolved and the UI is emitted.
        if ((1533916891 & $dirty) == 306783378 && ($dirty1 & 91) == 18 && compose.h()) {
            compose.G();
            visualTransformation2 = visualTransformation;
            shape2 = shape;
            colors2 = colors;
        } else {
            compose.C();
            o2_2 colors3;
            // Bit 1 of $changed with no re-insert means the defaults were already resolved in an
            // earlier pass, so the caller's values are kept as given.
            if (($changed & 1) != 0 && !compose.I()) {
                compose.G();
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
                    modifier2 = g2.g_2.a_6;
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
                    compose.x(2018673114);
                    Object remembered = compose.y();
                    if (remembered == u1.k_2.a.a()) {
                        remembered = g1.l_2.a();
                        compose.p(remembered);
                    }
                    interactionSource2 = (g1.m_2) remembered;
                    compose.M();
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
                    textStyle2 = (n0_2) compose.P(w2_2.e());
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
                    shape2 = n1.a_2.d(c1_2.a.b(compose, c1_2.b).c(), null, null, n1.c_2.c(), n1.c_2.c(), 3, null);
                    $dirty1 &= -15;
                } else {
                    shape2 = shape;
                }
            }
            compose.r();
            if (u1.m_2.I()) {
                u1.m_2.T(1605125661, $dirty, $dirty1,
                        "db.vendo.android.vendigator.core.commons.compose.TortaTraInputField (DBCompose.kt:895)");
            }
            compose.x(2018673610);
            long textColor = textStyle2.h();
            // An unspecified text color in the style falls back to the enabled or disabled color
            // from colors. An explicit color in textStyle always wins.
            long textColor2 = textColor == k1_2.b.e()
                    ? ((k1_2) colors3.h(enabled, compose, ($dirty >> 6 & 14) | ($dirty >> 18 & 112)).getValue()).y()
                    : textColor;
            compose.M();
            // Only the color is overridden in the merge; all other textStyle attributes stay as
            // passed.
            n0_2 mergedTextStyle = textStyle2.J(new n0_2(textColor2, 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null));
            int columnChanged = ($dirty >> 3) & 14;
            compose.x(-483455358);
            h1.a_2 arrangement = h1.a_2.a;
            h1.a_2.m_2 verticalArrangement = arrangement.f();
            g2.b_2.a_2 alignment = g2.b_2.a;
            g2.b_2.b_3 horizontalAlignment = alignment.k();
            int policyChanged = columnChanged >> 3;
            c0_2 columnPolicy = h1.f_2.a(verticalArrangement, horizontalAlignment, compose,
                    (policyChanged & 14) | (policyChanged & 112));
            compose.x(-1323940314);
            int compositeKeyHash = u1.i_2.a(compose, 0);
            u_2 columnLocals = compose.n();
            a3.g_2.a_2 nodeCompanion = a3.g_2.i;
            lz.a_2 constructor = nodeCompanion.a();
            q_2 materializer = v_2.b(modifier2);
            int materializerChanged = ((columnChanged << 3 & 112) << 9 & 7168) | 6;
            // Nodes may only be emitted under the expected applier type; any other applier is
            // reported as an error before emitting.
            if (!(compose.i() instanceof e_2)) {
                u1.i_2.c();
            }
            compose.E();
            // When inserting, the node is created through the constructor; otherwise the existing
            // node is reused.
            if (compose.e()) {
                compose.l(constructor);
            } else {
                compose.o();
            }
            u1.k_2 columnUpdater = j3_2.a(compose);
            j3_2.c(columnUpdater, columnPolicy, nodeCompanion.c());
            j3_2.c(columnUpdater, columnLocals, nodeCompanion.e());
            p setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is written only for a new node or a changed hash, to avoid
            // redundant updates.
            if (columnUpdater.e() || !mz.q_2.c(columnUpdater.y(), compositeKeyHash)) {
                columnUpdater.p(compositeKeyHash);
                columnUpdater.w(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.K0(h2_2.a(h2_2.b(compose)), compose, (materializerChanged >> 3) & 112);
            compose.x(2058660585);
            h1.h_2 columnScope = h1.h_2.a;
            p2_2 textFieldDefaults = p2_2.a;
            g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
            // The indicator line reacts to focus through interactionSource2 and turns to the error
            // color when isError is set.
            g2.g_2 indicatorModifier = p2_2.c(textFieldDefaults, modifierCompanion, true, isError, interactionSource2,
                    colors3, 0.0F, 0.0F, 48, null);
            compose.x(693286680);
            c0_2 rowPolicy = h1.c0_2.a(arrangement.e(), alignment.l(), compose, 0);
            compose.x(-1323940314);
            int rowKeyHash = u1.i_2.a(compose, 0);
            u_2 rowLocals = compose.n();
            lz.a_2 rowConstructor = nodeCompanion.a();
            q_2 rowMaterializer = v_2.b(indicatorModifier);
            if (!(compose.i() instanceof e_2)) {
                u1.i_2.c();
            }
            compose.E();
            if (compose.e()) {
                compose.l(rowConstructor);
            } else {
                compose.o();
            }
            u1.k_2 rowUpdater = j3_2.a(compose);
            j3_2.c(rowUpdater, rowPolicy, nodeCompanion.c());
            j3_2.c(rowUpdater, rowLocals, nodeCompanion.e());
            p setRowKeyHash = nodeCompanion.b();
            if (rowUpdater.e() || !mz.q_2.c(rowUpdater.y(), rowKeyHash)) {
                rowUpdater.p(rowKeyHash);
                rowUpdater.w(rowKeyHash, setRowKeyHash);
            }
            rowMaterializer.K0(h2_2.a(h2_2.b(compose)), compose, 0);
            compose.x(2058660585);
            d0_2 rowScope = e0_2.a;
            t_2.a(d3.e_2.d(AppIcons.ICON, compose, 0), null,
                    e3.m_2.d(rowScope.b(modifierCompanion, alignment.i()), false, IconSemantics.INSTANCE, 1, null), null,
                    null, 0.0F, null, compose, 56, 120);
            String label = d3.h_2.c(AppStrings.LABEL, compose, 0);
            // The same 8 spacing is used as the label's start padding and as the top padding of
            // the error text.
            float spacing = 8;
            w2_2.b(label,
                    e3.m_2.d(rowScope.b(PaddingKt.m(modifierCompanion, t3.g_2.t(spacing), 0.0F, 0.0F, 0.0F, 14, null),
                    alignment.i()), false, LabelSemantics.INSTANCE, 1, null), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, compose, 0, 0, 131068);
            int textFieldChanged = $dirty >> 18 & 112;
            // Weight 1 makes the input take all row width left after the icon and label.
            g2.g_2 fieldModifier = d0_2.c(rowScope,
                    PaddingKt.m(BackgroundKt.c(modifierCompanion,
                    ((k1_2) colors3.a(true, compose, textFieldChanged | 6).getValue()).y(), shape2), t3.g_2.t(4), 0.0F,
                    0.0F, 0.0F, 14, null),
                    1.0F, false, 2, null);
            int keyboardType = m3.v_2.a.d();
            int imeAction = o_2.b.b();
            // The keyboard type and ime action are fixed here and cannot be changed by callers.
            w_2 keyboardOptions = new w_2(0, false, keyboardType, imeAction, 1, null);
            // The cursor color follows the error state rather than the enabled state.
            t2_2 cursorBrush = new t2_2(
                    ((k1_2) colors3.c(isError, compose, textFieldChanged | ($dirty >> 12 & 14)).getValue()).y(), null);
            final o2_2 fieldColors = colors3;
            final boolean fieldIsError = isError;
            final m3.t0_2 fieldVisualTransformation = visualTransformation2;
            final g1.m_2 fieldInteractionSource = interactionSource2;
            final class DecorationBoxContent extends mz.s_2 implements q_2 {
                DecorationBoxContent() {
                    super(3);
                }

                @Override
                public Object K0(Object o3, Object o4, Object o5) {
                    invoke((p) o3, (u1.k_2) o4, ((Number) o5).intValue());
                    return x_2.a;
                }

                public final void invoke(p innerTextField, u1.k_2 $composer4, int $changed2) {
                    if (($changed2 & 14) == 0) {
                        $changed2 |= $composer4.B(innerTextField) ? 4 : 2;
                    }
                    if (($changed2 & 91) == 18 && $composer4.h()) {
                        $composer4.G();
                    } else {
                        if (u1.m_2.I()) {
                            u1.m_2.T(63651129, $changed2, -1,
                                    "db.vendo.android.vendigator.core.commons.compose.TortaTraInputField.<anonymous>.<anonymous>.<anonymous> (DBCompose.kt:942)");
                        }
                        p2_2 outlinedTextFieldDefaults = p2_2.a;
                        h1.w_2 paddingValues = PaddingKt.a(t3.g_2.t(4));
                        // The decoration box always reports singleLine true and enabled true,
                        // whatever enabled holds. maxLength is handed only to the label lambda and
                        // does not cut the input here.
                        outlinedTextFieldDefaults.a(value, innerTextField, true, true, fieldVisualTransformation,
                                fieldInteractionSource, fieldIsError, null,
                                b2.c_2.b($composer4, -764209642, true, new InputFieldLabelLambda(maxLength)), null, null,
                                fieldColors, paddingValues, $composer4, ($changed2 << 3 & 112) | 0x6000d80, 3456, 1664);
                        if (u1.m_2.I()) {
                            u1.m_2.S();
                        }
                    }
                }
            }
            o1.c_2.a(value, updateTortaTra, fieldModifier, false, false, mergedTextStyle, keyboardOptions, null, false, 0,
                    0, visualTransformation2, null, interactionSource2, cursorBrush,
                    b2.c_2.b(compose, 63651129, true, new DecorationBoxContent()), compose,
                    ($dirty & 14) | ($dirty1 & 112), ($dirty >> 24 & 112) | 196608 | ($dirty >> 9 & 7168), 6040);
            // These end calls must match the starts of the row, the column and their groups in
            // reverse order. Dropping one unbalances the composer.
            compose.M();
            compose.q();
            compose.M();
            compose.M();
            compose.M();
            compose.q();
            compose.M();
            compose.M();
            // The error text shows only when isError is set and a message id is given. A null id
            // with isError still marks the field without text.
            if (fieldIsError && errorMessage2 != null) {
                w2_2.b(d3.h_2.c(errorMessage2, compose, $dirty >> 15 & 14),
                        SizeKt.fillMaxWidth$default(PaddingKt.m(modifierCompanion, 0.0F, t3.g_2.t(spacing), 0.0F, 0.0F,
                        13, null), 0.0F, 1, null), d3.b_2.a(AppColors.ERROR, compose, 0), 0L, null, null, null, 0L, null,
                        null, t3.s_2.c(1.2), 0, false, 0, 0, null, null, compose, 48, 6, 130040);
            }
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
            colors2 = fieldColors;
            isError = fieldIsError;
        }
        // A null scope means nothing read here can trigger recomposition, so no restart lambda is
        // registered.
        f2_2 scope = compose.j();
        if (scope != null) {
            final g2.g_2 modifier4 = modifier2;
            final boolean enabled4 = enabled;
            final boolean isError4 = isError;
            final Integer errorMessage4 = errorMessage2;
            final g1.m_2 interactionSource4 = interactionSource2;
            final o2_2 colors4 = colors2;
            final n0_2 textStyle4 = textStyle2;
            final m3.t0_2 visualTransformation4 = visualTransformation2;
            final s2_2 shape4 = shape2;
            final class RestartBlock extends mz.s_2 implements p {
                RestartBlock() {
                    super(2);
                }

                public final void invoke(u1.k_2 composer4, int force) {
                    // The restart call passes $changed with bit 1 set, so the defaults resolved in
                    // this pass are reused instead of being recomputed.
                    DBComposeKt.tortaTraInputField(value, modifier4, enabled4, maxLength, isError4, errorMessage4,
                            interactionSource4, colors4, textStyle4, visualTransformation4, shape4, updateTortaTra,
                            composer4, y1_2.a($changed | 1), y1_2.a($changed1), $default);
                }

                @Override
                public Object invoke(Object o3, Object o4) {
                    invoke((u1.k_2) o3, ((Number) o4).intValue());
                    return x_2.a;
                }
            }
            scope.a(new RestartBlock());
        }
    }
}
