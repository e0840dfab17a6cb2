/*
 * Compiled material Text calls are forwarded to ComposeBridge: b for plain strings and c for
 * annotated strings, each passing every argument through in order. text is an alias routed through
 * b, and getLocalTextStyle reads the library's composition local directly. Nothing is computed
 * here, so the defaults mask and change flags reach the bridge exactly as the caller built them.
 */
package ui.compose.facade;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import ui.compose.ComposeBridge;

/**
 * Compose's material Text (androidx.compose.material.TextKt) under the member names compiled Compose code calls it by
 * (b: the String overload, c: the AnnotatedString overload), with LocalTextStyle under its own name.
 */
public final class TextKt {
    private TextKt() {
    }

    /**
     * color, fontSize, letterSpacing and lineHeight are packed Color and TextUnit longs, and
     * overflow is the int form of TextOverflow. textAlign, however, is the boxed library object,
     * so a caller holding the int can box it first with the facade TextAlign's g or boxImpl. The
     * defaults mask tells the callee which arguments to replace with their defaults.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        ComposeBridge.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
                defaults);
    }

    /**
     * This differs from b only in the AnnotatedString text and the inlineContent map placed
     * between minLines and onTextLayout. The raw Map and Function1 types let compiled callers pass
     * their objects without generics.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ComposeBridge.annotatedText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style,
                composer, changed, changed1, defaults);
    }

    /**
     * The library's composition local is returned as is, under a raw type without its TextStyle
     * argument.
     */
    public static ProvidableCompositionLocal getLocalTextStyle() {
        return androidx.compose.material.TextKt.getLocalTextStyle();
    }

    /** Text-fLXpl1I (String), under the name files that spell it out call it by. */
    @SuppressWarnings("rawtypes")
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        // The call goes through b rather than the bridge, so both names share one forwarding path.
        b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
