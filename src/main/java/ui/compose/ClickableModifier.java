/*
 * Builds a clickable modifier inside a composed block. It remembers one MutableInteractionSource
 * per call site, then passes the modifier, that source, the enabled flag and a ClickableCallback
 * wrapping onClick to ComposeBridge.clickable. It follows the same steps as
 * NoRippleClickableModifier, except that onClick takes one argument and receives an empty string.
 */
package ui.compose;

import androidx.compose.foundation.ClickableKt;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ClickableModifier extends Lambda implements Function3 {
    final boolean enabled;
    final Function1 onClick;

    public ClickableModifier(boolean enabled, Function1 onClick) {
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
        // The outer replaceable group opened here is closed just before the return, and the inner
        // one is closed before clickable is built. Every start must stay paired with its end on
        // all paths, or the composer's group structure goes out of step.
        composer.startReplaceableGroup(-394558946);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-394558946, i, -1, "db.vendo.android.vendigator.core.commons.compose.noRippleClickable.<anonymous> (ComposeExtensions.kt:43)");
        }
        composer.startReplaceableGroup(-1616483656);
        // The interaction source is created only when the slot still holds the Empty marker, which
        // happens on first composition. Later compositions reuse the same object, so its
        // interaction state carries over across recompositions.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedValue);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
        composer.endReplaceableGroup();
        // A fresh ClickableCallback is built on every composition that reaches this line, so it
        // always wraps the onClick held by this instance.
        Modifier modifierClickable = ComposeBridge.clickable(modifier, interactionSource, null, enabled, null, null, new ClickableCallback(onClick), 24, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return modifierClickable;
    }
}
