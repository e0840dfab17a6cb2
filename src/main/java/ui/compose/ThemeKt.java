/*
 * Supplies the app's Material theme for Compose content. DbMdcTheme wraps its content in a
 * MaterialTheme built from createColors and createTypography, then makes the theme's onBackground
 * color the local content color inside it. createColors picks dark or light base colors by the
 * system setting and replaces three of them from color resources; createTypography builds a
 * two-weight font family and rewrites every text style. Each function follows the Compose runtime
 * group protocol, so every start call must be matched by its end call on the same composer, in
 * order.
 */
package ui.compose;

import androidx.compose.ui.text.TextStyle;

import app.support2.ColorRes;
import app.support2.FontRes;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

public abstract class ThemeKt {
    public static final void DbMdcTheme(Function2 content, Composer composer, int $changed) {
        int i;
        Intrinsics.checkNotNullParameter(content, "content");
        // The group key equals the trace key below, and the endRestartGroup call after the if/else
        // must close this group on both the run and skip paths.
        Composer $composer = composer.startRestartGroup(-1131791509);
        int $dirty = $changed;
        // When the bits in 14 are unset, the caller has not said whether content changed, so it is
        // compared here: 4 marks changed, 2 unchanged. Example: $changed 0 with the same content
        // gives $dirty 2.
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(content) ? 4 : 2;
        }
        // Skipping is allowed only when content reads as unchanged (dirty & 11 equals 2) and the
        // composer permits it. With $dirty 2 and skipping on, the else branch runs; with $dirty 4
        // the theme is rebuilt.
        if (($dirty & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                i = $dirty;
                ComposerKt.traceEventStart(-1131791509, i, -1, "db.vendo.android.vendigator.core.commons.compose.DbMdcTheme (Theme.kt:23)");
            } else {
                i = $dirty;
            }
            // Provides the theme's content color to the wrapped content.
            final class ContentLambda extends Lambda implements Function2 {
                /**
                 * The content passed to DbMdcTheme, handed on unchanged to the provider so it
                 * renders with the new content color.
                 */
                final Function2 content;

                ContentLambda(Function2 content) {
                    super(2);
                    this.content = content;
                }

                @Override
                public Object invoke(Object obj, Object changed) {
                    invokeContent((Composer) obj, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Uses the same skip test as the outer function, applied to the changed mask this
                 * composable lambda receives.
                 */
                public final void invokeContent(Composer $composer, int $changed) {
                    if (($changed & 11) != 2 || !$composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-537427945, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.DbMdcTheme.<anonymous> (Theme.kt:35)");
                        }
                        // Reads colors from the MaterialTheme already in effect, so content
                        // defaults to that theme's onBackground color.
                        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ContentColorKt.getLocalContentColor().provides(ComposeBridge.boxColor(ComposeBridge.onBackground(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable))))}, this.content, $composer, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    // Keeps the content previously emitted by this lambda.
                    $composer.skipToGroupEnd();
                }
            }
            // The composable lambda key equals the key ContentLambda traces with. createColors and
            // createTypography are called on every non-skipped run, so the palette follows the
            // current dark-mode setting.
            MaterialThemeKt.MaterialTheme(createColors($composer, 0), createTypography($composer, 0), new Shapes(), (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda($composer, -537427945, true, new ContentLambda(content)), $composer, 3456, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so earlier output is kept without calling MaterialTheme.
            $composer.skipToGroupEnd();
        }
        // When the runtime returns a scope, it can later re-invoke just this function with the
        // same content.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs the theme when its scope is recomposed.
            final class RestartLambda extends Lambda implements Function2 {
                /**
                 * The original changed mask, kept so the flags can be rebuilt when the scope
                 * restarts.
                 */
                final int changed;
                final Function2 content;

                RestartLambda(Function2 content, int changed) {
                    super(2);
                    this.content = content;
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object obj, Object changed) {
                    invokeContent((Composer) obj, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invokeContent(Composer $composer, int $changed) {
                    // ORing in bit 0 forces a run. With $changed 0 and content unchanged, $dirty
                    // becomes 3, and 3 & 11 is 3, not 2, so the theme body executes instead of
                    // skipping.
                    ThemeKt.DbMdcTheme(this.content, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartLambda(content, $changed));
        }
    }

    /**
     * Must be called during composition. It opens a replaceable group and closes it before
     * returning, so the caller's group nesting is left as it was.
     */
    public static final Colors createColors(Composer $composer, int $changed) {
        Colors colors;
        $composer.startReplaceableGroup(-1197226508);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1197226508, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.createColors (Theme.kt:43)");
        }
        // Each branch has its own group key so the composer can tell the dark and light paths
        // apart when the setting flips.
        if (DarkThemeKt.isSystemInDarkTheme($composer, 0)) {
            $composer.startReplaceableGroup(131618759);
            // Mask 4095 sets the low twelve bits, so all twelve color arguments keep their
            // defaults and the zeros passed for them are ignored.
            colors = ComposeBridge.darkColors(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4095, null);
            // Mask 8110 has bits 0, 4 and 6 clear among its low thirteen, which are the three
            // positions given resource colors. The primary resource fills two of them and the
            // background resource one.
            colors = ComposeBridge.copy(colors, ColorResources_androidKt.colorResource(ColorRes.darkPrimary, $composer, 0), 0, 0, 0, ColorResources_androidKt.colorResource(ColorRes.darkBackground, $composer, 0), 0, ColorResources_androidKt.colorResource(ColorRes.darkPrimary, $composer, 0), 0, 0, 0, 0, 0, false, 8110, null);
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(131618980);
            colors = ComposeBridge.lightColors(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4095, null);
            // Makes the same three replacements as the dark branch, taken from the light
            // resources.
            colors = ComposeBridge.copy(colors, ColorResources_androidKt.colorResource(ColorRes.lightPrimary, $composer, 0), 0, 0, 0, ColorResources_androidKt.colorResource(ColorRes.lightBackground, $composer, 0), 0, ColorResources_androidKt.colorResource(ColorRes.lightPrimary, $composer, 0), 0, 0, 0, 0, 0, false, 8110, null);
            $composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the outer group opened at the top, after the inner branch group is closed.
        $composer.endReplaceableGroup();
        return colors;
    }

    /**
     * Builds the text styles on each call, inside one replaceable group that is opened here and
     * closed before return.
     */
    public static final Typography createTypography(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1632825674);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1632825674, $changed, -1, "db.vendo.android.vendigator.core.commons.compose.createTypography (Theme.kt:61)");
        }
        // Mask 12 sets bits 2 and 3, so only the resource and weight are given and the last two
        // font arguments default.
        Font[] fontArr = new Font[2];
        fontArr[0] = ComposeBridge.font(FontRes.primary_regular, FontWeight.Companion.getNormal(), 0, 0, 12, null);
        fontArr[1] = ComposeBridge.font(FontRes.primary_bold, FontWeight.Companion.getBold(), 0, 0, 12, null);
        // The family pairs the regular resource with normal weight and the bold resource with bold
        // weight, so bold styles resolve to the bold file.
        FontFamily primaryFont = FontFamilyKt.FontFamily(fontArr);
        // Every argument but the font family is left at its default, so all styles start from
        // the library sizes using this family.
        Typography typography = ComposeBridge.typography(primaryFont);
        Typography typography2 = typography;
        TextStyle h1 = typography2.getH1();
        // Each style copy below sets font style Normal and this 0 sp value at the position
        // TextStyle.copy uses for letter spacing. Mask 16777079 is 0xFFFFFF less 136, which clears
        // only bits 3 and 7, the two positions that receive values.
        long sp = TextUnitKt.getSp(0);
        TextStyle textStyle13 = ComposeBridge.copy(h1, 0L, 0L, null, ComposeBridge.boxFontStyle(ComposeBridge.fontStyleNormal()), null, null, null, sp, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777079, null);
        TextStyle h2 = typography2.getH2();
        long sp2 = TextUnitKt.getSp(0);
        TextStyle textStyle14 = ComposeBridge.copy(h2, 0L, 0L, null, ComposeBridge.boxFontStyle(ComposeBridge.fontStyleNormal()), null, null, null, sp2, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777079, null);
        TextStyle h3 = typography2.getH3();
        long sp3 = TextUnitKt.getSp(0);
        TextStyle textStyle15 = ComposeBridge.copy(h3, 0L, 0L, null, ComposeBridge.boxFontStyle(ComposeBridge.fontStyleNormal()), null, null, null, sp3, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777079, null);
        TextStyle h4 = typography2.getH4();
        long sp4 = TextUnitKt.getSp(0);
        TextStyle textStyle16 = ComposeBridge.copy(h4, 0L, 0L, null, ComposeBridge.boxFontStyle(ComposeBridge.fontStyleNormal()), null, null, null, sp4, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777079, null);
        TextStyle h5 = typography2.getH5();
        long sp5 = TextUnitKt.getSp(0);
        TextStyle textStyle17 = ComposeBridge.copy(h5, 0L, 0L, null, ComposeBridge.boxFontStyle(ComposeBridge.fontStyleNormal()), null, null, null, sp5, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777079, null);
        TextStyle h6 = typography2.getH6();
        long sp6 = TextUnitKt.getSp(0);
        TextStyle textStyle18 = ComposeBridge.copy(h6, 0L, 0L, null, ComposeBridge.boxFontStyle(ComposeBridge.fontStyleNormal()), null, null, null, sp6, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777079, null);
        TextStyle subtitle1 = typography2.getSubtitle1();
        long sp7 = TextUnitKt.getSp(0);
        TextStyle textStyle19 = ComposeBridge.copy(subtitle1, 0L, 0L, null, ComposeBridge.boxFontStyle(ComposeBridge.fontStyleNormal()), null, null, null, sp7, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777079, null);
        TextStyle subtitle2 = typography2.getSubtitle2();
        long sp8 = TextUnitKt.getSp(0);
        TextStyle textStyle20 = ComposeBridge.copy(subtitle2, 0L, 0L, null, ComposeBridge.boxFontStyle(ComposeBridge.fontStyleNormal()), null, null, null, sp8, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777079, null);
        TextStyle body1 = typography2.getBody1();
        long sp9 = TextUnitKt.getSp(0);
        long sp10 = TextUnitKt.getSp(14);
        // Only body1 also gets a 14 sp value at position 1, the font size slot. Its mask 16777077
        // clears bit 1 as well as bits 3 and 7.
        TextStyle textStyle21 = ComposeBridge.copy(body1, 0L, sp10, null, ComposeBridge.boxFontStyle(ComposeBridge.fontStyleNormal()), null, null, null, sp9, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777077, null);
        TextStyle body2 = typography2.getBody2();
        long sp11 = TextUnitKt.getSp(0);
        TextStyle textStyle22 = ComposeBridge.copy(body2, 0L, 0L, null, ComposeBridge.boxFontStyle(ComposeBridge.fontStyleNormal()), null, null, null, sp11, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777079, null);
        TextStyle button = typography2.getButton();
        long sp12 = TextUnitKt.getSp(0);
        TextStyle textStyle23 = ComposeBridge.copy(button, 0L, 0L, null, ComposeBridge.boxFontStyle(ComposeBridge.fontStyleNormal()), null, null, null, sp12, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777079, null);
        TextStyle caption = typography2.getCaption();
        long sp13 = TextUnitKt.getSp(0);
        TextStyle textStyle24 = ComposeBridge.copy(caption, 0L, 0L, null, ComposeBridge.boxFontStyle(ComposeBridge.fontStyleNormal()), null, null, null, sp13, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777079, null);
        TextStyle overline = typography2.getOverline();
        long sp14 = TextUnitKt.getSp(0);
        // The thirteen styles go in the fixed order h1 through h6, subtitle1, subtitle2, body1,
        // body2, button, caption, overline. Reordering them would put styles in the wrong slots.
        Typography typography3 = typography.copy(textStyle13, textStyle14, textStyle15, textStyle16, textStyle17, textStyle18, textStyle19, textStyle20, textStyle21, textStyle22, textStyle23, textStyle24, ComposeBridge.copy(overline, 0L, 0L, null, ComposeBridge.boxFontStyle(ComposeBridge.fontStyleNormal()), null, null, null, sp14, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777079, null));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Pairs with the startReplaceableGroup at the top of this function.
        $composer.endReplaceableGroup();
        return typography3;
    }
}
