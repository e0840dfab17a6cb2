/*
 * Attaches four custom values to a Compose node's semantics: a drawable id, an icon color, a
 * selection flag and a leg count. Each modifier function wraps its argument in a semantics block.
 * When that block runs, it calls the matching setter, which stores the value under a named key
 * through the key's delegate setter, passing a property reference from the shared properties
 * array. Chained modifiers each add one value, so several can sit on the same node.
 */
package app.support2;

import ui.compose.ComposeBridge;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class IconSemantics {

    /**
     * Property references passed to the key delegates. Indexes 0 to 3 must line up with
     * drawableId, iconColor, selection and legCount as the setters use them, so reordering this
     * array would pair a key with the wrong property.
     */
    static final KProperty[] properties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(IconSemantics.class, "drawableId", "getDrawableId(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)I", 1)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(IconSemantics.class, "iconColor", "getIconColor(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)I", 1)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(IconSemantics.class, "selection", "getSelection(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z", 1)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(IconSemantics.class, "legCount", "getLegCount(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)I", 1)),
    };

    /**
     * Each key keeps a single value per node, so setting it twice on one receiver leaves the later
     * value.
     */
    private static final SemanticsPropertyKey drawableIdKey = SemanticsKeys.semanticsKey("DrawableResId");

    private static final SemanticsPropertyKey iconColorKey = SemanticsKeys.semanticsKey("IconColorId");

    private static final SemanticsPropertyKey selectionKey = SemanticsKeys.semanticsKey("SelectionId");

    private static final SemanticsPropertyKey legCountKey = SemanticsKeys.semanticsKey("LegCountId");

    public static final void setDrawableId(SemanticsPropertyReceiver receiver, int i) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // The key writes the int into the receiver's semantics configuration; the property
        // reference only fills the delegate's signature.
        drawableIdKey.setValue(receiver, properties[0], i);
    }

    public static final void setIconColor(SemanticsPropertyReceiver receiver, int i) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        iconColorKey.setValue(receiver, properties[1], i);
    }

    public static final void setSelection(SemanticsPropertyReceiver receiver, boolean z) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Stores the boolean under the selection key, the only non-int value among the four.
        selectionKey.setValue(receiver, properties[2], z);
    }

    public static final void setLegCount(SemanticsPropertyReceiver receiver, int i) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        legCountKey.setValue(receiver, properties[3], i);
    }

    public static final Modifier drawableSemantics(Modifier modifier, final int i) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        // The lambda captures i and runs when Compose builds this node's semantics, not when the
        // modifier is created; false and 1 are passed to ComposeBridge.semantics as they stand.
        return ComposeBridge.semantics(modifier, false, new Function1<SemanticsPropertyReceiver, Unit>() {
            @Override
            public final Unit invoke(SemanticsPropertyReceiver receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                IconSemantics.setDrawableId(receiver, i);
                return Unit.INSTANCE;
            }
        }, 1, null);
    }


    /**
     * Same pattern as drawableSemantics, storing a color value under the icon color key.
     */
    public static final Modifier iconColorSemantics(Modifier modifier, final int i) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        return ComposeBridge.semantics(modifier, false, new Function1<SemanticsPropertyReceiver, Unit>() {
            @Override
            public final Unit invoke(SemanticsPropertyReceiver receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                IconSemantics.setIconColor(receiver, i);
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    /**
     * Same pattern again, storing the count under the leg count key.
     */
    public static final Modifier legCountSemantics(Modifier modifier, final int i) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        return ComposeBridge.semantics(modifier, false, new Function1<SemanticsPropertyReceiver, Unit>() {
            @Override
            public final Unit invoke(SemanticsPropertyReceiver receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                IconSemantics.setLegCount(receiver, i);
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    /**
     * Boolean variant: the captured flag is written through setSelection when semantics are built.
     */
    public static final Modifier selectionSemantics(Modifier modifier, final boolean z) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        return ComposeBridge.semantics(modifier, false, new Function1<SemanticsPropertyReceiver, Unit>() {
            @Override
            public final Unit invoke(SemanticsPropertyReceiver receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                IconSemantics.setSelection(receiver, z);
                return Unit.INSTANCE;
            }
        }, 1, null);
    }
}
