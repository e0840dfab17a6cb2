/*
 * Supplies one shared ripple theme whose color and alpha both come from the current content color
 * and whether the theme palette is light. Each method opens a replaceable composition group,
 * records trace events only while tracing runs, reads the content color from the composition,
 * computes through RippleTheme.Companion, then closes the group.
 */
package app.material;

import graphics.ContentColor;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class MaterialRippleTheme implements RippleTheme {

    public static final MaterialRippleTheme INSTANCE = new MaterialRippleTheme();

    private MaterialRippleTheme() {
    }

    @Override
    public long defaultColor(Composer $composer, int $changed) {
        // Paired with endReplaceableGroup below, so the result is held in a local until the group
        // is closed.
        $composer.startReplaceableGroup(550536719);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(550536719, $changed, -1, "androidx.compose.material.MaterialRippleTheme.defaultColor (MaterialTheme.kt:127)");
        }

        ContentColor contentColor = $composer.consume(ContentColorLocals.getLocalContentColor());
        // The isLight flag lets one content color give different ripple colors on light and dark
        // palettes.
        long color = RippleTheme.Companion.calculateColor(contentColor.value(), MaterialTheme.INSTANCE.colors($composer, 6).isLight());

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return color;
    }

    @Override
    public RippleAlpha rippleAlpha(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1419762518);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1419762518, $changed, -1, "androidx.compose.material.MaterialRippleTheme.rippleAlpha (MaterialTheme.kt:133)");
        }

        ContentColor contentColor = $composer.consume(ContentColorLocals.getLocalContentColor());
        RippleAlpha alpha = RippleTheme.Companion.calculateAlpha(contentColor.value(), MaterialTheme.INSTANCE.colors($composer, 6).isLight());

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return alpha;
    }
}
