/*
 * Small Compose building blocks for info screens: a fixed top spacer, a divider in the app's
 * divider colour, a Text wrapper for styled text, and a converter from a string resource to an
 * AnnotatedString. The converter keeps only the bold and italic markup of the resource. Its result
 * is the kind of AnnotatedString that StyledText takes.
 */
@file:JvmName("AppComposeKt")

package masterdata

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import de.hafas.android.db.huawei.R

/** The space at the top of an info screen, above its headline. */
@Composable
fun ScreenHeader() {
    // A fixed 24dp, independent of screen size or font scale.
    Spacer(Modifier.height(24.dp))
}

/** The line that closes a full-width card at its bottom. */
@Composable
fun CardFooter() {
    // The colour is read from the resource on each composition; the thickness is Divider's
    // default.
    Divider(color = colorResource(R.color.lineDivider))
}

/** [text] with its own styles (bold, italic) at the given size and colour. */
@Composable
@JvmName("StyledText")
fun StyledText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    color: Color,
    lineHeight: TextUnit = TextUnit.Unspecified,
    fontFamily: FontFamily? = null,
) {
    // Colour and size must always be given. An unspecified line height and a null font family
    // leave Text's defaults in place.
    Text(text, modifier, color = color, fontSize = fontSize, lineHeight = lineHeight, fontFamily = fontFamily)
}

/** The string resource [id] with its bold and italic markup kept. */
@Composable
fun annotatedStringResource(@StringRes id: Int): AnnotatedString {
    // Unlike getString, getText keeps the spans that the resource's markup creates. A resource
    // without markup can come back as a plain CharSequence, and then the loop below is skipped.
    val text = LocalContext.current.resources.getText(id)
    return buildAnnotatedString {
        // The text is appended once and styles are laid over it, so the span offsets line up with
        // the appended characters one for one.
        append(text.toString())
        if (text is Spanned) {
            // Only StyleSpan is carried over; other spans, such as underline or colour, are
            // dropped.
            for (span in text.getSpans(0, text.length, StyleSpan::class.java)) {
                // BOLD_ITALIC sets both flags, so a BOLD_ITALIC span over characters 0 to 4 turns
                // those characters bold and italic. A null weight or style leaves the base text
                // style in place.
                val bold = span.style == Typeface.BOLD || span.style == Typeface.BOLD_ITALIC
                val italic = span.style == Typeface.ITALIC || span.style == Typeface.BOLD_ITALIC
                // Start and end come straight from the Spanned text, with the end exclusive as in
                // Spanned.
                addStyle(
                    SpanStyle(fontWeight = if (bold) FontWeight.Bold else null, fontStyle = if (italic) FontStyle.Italic else null),
                    text.getSpanStart(span),
                    text.getSpanEnd(span),
                )
            }
        }
    }
}
