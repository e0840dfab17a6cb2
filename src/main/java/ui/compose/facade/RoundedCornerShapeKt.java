package ui.compose.facade;

import androidx.compose.foundation.shape.RoundedCornerShape;

import ui.compose.ComposeBridge;

/**
 * Compose's RoundedCornerShape factories (androidx.compose.foundation.shape.RoundedCornerShapeKt) under the member
 * names compiled Compose code calls them by (c: RoundedCornerShape-0680j_4, d: RoundedCornerShape-a9UjIt4).
 */
public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    public static RoundedCornerShape c(float size) {
        return ComposeBridge.roundedCornerShape(size);
    }

    public static RoundedCornerShape d(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return ComposeBridge.roundedCornerShape(topStart, topEnd, bottomEnd, bottomStart);
    }

    public static RoundedCornerShape e(float topStart, float topEnd, float bottomEnd, float bottomStart, int mask, Object marker) {
        return ComposeBridge.roundedCornerShape(topStart, topEnd, bottomEnd, bottomStart, mask, marker);
    }

    public static RoundedCornerShape getCircleShape() {
        return androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
    }

    /** RoundedCornerShape-0680j_4, under the name files that spell it out call it by. */
    public static RoundedCornerShape roundedCornerShape(float size) {
        return c(size);
    }
}
