package ui.compose.facade;

import ui.compose.ComposeBridge;

/**
 * Compose's LineBreak (androidx.compose.ui.text.style) under the member names compiled Compose code calls it by
 * (d: box-impl; Companion a: Heading, b: Paragraph). A LineBreak is its int value.
 */
public final class LineBreak {
    public static final Companion Companion = new Companion();

    private LineBreak() {
    }

    public static androidx.compose.ui.text.style.LineBreak d(int value) {
        return ComposeBridge.boxLineBreak(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public int a() {
            return ComposeBridge.lineBreakHeading();
        }

        public int b() {
            return ComposeBridge.lineBreakParagraph();
        }
    }
}
