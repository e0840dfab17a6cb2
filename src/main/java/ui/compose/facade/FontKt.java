package ui.compose.facade;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;

import ui.compose.ComposeBridge;

/**
 * Compose's resource Font factory (androidx.compose.ui.text.font.FontKt) under the member name compiled Compose code
 * calls it by (b: Font-YpTlLL0$default, with mask and marker).
 */
public final class FontKt {
    private FontKt() {
    }

    public static Font b(int resId, FontWeight weight, int style, int loadingStrategy, int mask, Object marker) {
        return ComposeBridge.font(resId, weight, style, loadingStrategy, mask, marker);
    }
}
