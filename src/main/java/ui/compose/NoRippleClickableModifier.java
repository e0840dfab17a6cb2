/*
 * Composed-modifier body that makes an element clickable using a remembered interaction source.
 * Each composition reads the source from the composer's slot, creating it on first use. It then
 * calls ComposeBridge.clickable with the enabled flag and a NoRippleClickAction around onClick.
 * ClickableModifier follows the same steps for a one-argument callback.
 */
package ui.compose;

import androidx.compose.foundation.ClickableKt;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class NoRippleClickableModifier extends Lambda implements Function3 {
    /**
     * Passed straight to clickable. When false, clicks do not reach onClick.
     */
    final boolean enabled;
    final Function0 onClick;

    public NoRippleClickableModifier(boolean enabled, Function0 onClick) {
        super(3);
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return noRippleClickable((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    public final Modifier noRippleClickable(Modifier modifier, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // This outer group is closed just before the return, and the inner group opened below is
        // closed before the modifier is built. These start and end calls must stay paired.
        composer.startReplaceableGroup(-394558946);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-394558946, i, -1, "db.vendo.android.vendigator.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
        }
        composer.startReplaceableGroup(-1616483656);
        // The interaction source is created only while the slot holds the Empty marker, which is
        // on first composition. It is reused after that, so it carries over across recompositions.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedValue);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
        composer.endReplaceableGroup();
        // Clickable without an indication, so no ripple is drawn.
        Modifier modifierClickable = ComposeBridge.clickable(modifier, interactionSource, null, enabled, null, null, new NoRippleClickAction(onClick), 24, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return modifierClickable;
    }
}
