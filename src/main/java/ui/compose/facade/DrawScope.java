/*
 * Static entry points that take the library DrawScope as their first argument and pass every other
 * argument on unchanged. Line drawing goes to ComposeBridge and rectangle drawing to
 * ComposeBridgeGewaehltesAngebot. Colors, offsets and sizes arrive as the packed long values that
 * Compose uses for them.
 */
package ui.compose.facade;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.PathEffect;

import ui.compose.ComposeBridge;

/**
 * Compose's DrawScope (androidx.compose.ui.graphics.drawscope) under the member name compiled Compose code calls it by
 * (z1: drawLine-NGM6Ib0$default, with mask and marker).
 */
public final class DrawScope {
    private DrawScope() {
    }

    public static void z1(androidx.compose.ui.graphics.drawscope.DrawScope scope, long color, long start, long end,
            float strokeWidth, int cap, PathEffect pathEffect, float alpha, ColorFilter colorFilter, int blendMode, int mask,
            Object marker) {
        ComposeBridge.drawLine(scope, color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode, mask, marker);
    }

    /** drawRect-n-J9OG0$default. */
    public static void f0(androidx.compose.ui.graphics.drawscope.DrawScope scope, long color, long topLeft, long size, float alpha,
            androidx.compose.ui.graphics.drawscope.DrawStyle style, ColorFilter colorFilter, int blendMode, int mask, Object marker) {
        // Unlike z1, this call goes to a different bridge class, with the same scope-first
        // argument order.
        ui.compose.ComposeBridgeGewaehltesAngebot.drawRect(scope, color, topLeft, size, alpha, style, colorFilter, blendMode, mask, marker);
    }
}
