/*
 * Supplies shared Compose building blocks that give screens a common look: text whose HTML or
 * Spanned markup becomes tappable links, drop shadows, ghosting placeholders, buttons, badges,
 * tabs, radio buttons, switches and text fields. Most wrappers take colours, shapes and sizes from
 * resources and pass the rest to Material components. Text input goes from the caller's value
 * through BasicTextField to the caller's change callback, and the field shares one interaction
 * source with its indicator line. LinkifiedText depends on toAnnotatedString to tag URL ranges,
 * which its click handler then looks up. DisposableLifecycleEffect forwards an owner's lifecycle
 * events to optional callbacks while it stays composed.
 */
package db.vendo.android.vendigator.core.commons.compose

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import de.hafas.android.db.huawei.R
import app.support2.fromHtml
import ui.compose.ChunkedVisualTransformation

/**
 * Renders markup as text in which link ranges open their URL when tapped. Colour, font size and
 * line height are copied into the current text style before rendering.
 */
@Composable
fun LinkifiedText(
    text: CharSequence,
    modifier: Modifier = Modifier,
    lineHeight: TextUnit = TextUnit.Unspecified,
    color: Color = LocalContentColor.current,
    fontSize: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // A Spanned keeps its spans as given. A plain String goes through fromHtml first, so HTML tags
    // in it become spans.
    val spanned = when (text) {
        is Spanned -> text
        is String -> text.fromHtml()
        // Other CharSequence types are not rendered
        else -> return
    }
    // The string is converted once and used by both the rendered text and the click handler, so
    // tap offsets index the same characters.
    val annotatedLinkString = spanned.toAnnotatedString()
    // This is read here during composition because a composition local can't be read inside the
    // non-composable click lambda.
    val uriHandler = LocalUriHandler.current
    ClickableText(
        text = annotatedLinkString,
        modifier = modifier,
        style = LocalTextStyle.current.copy(color = color, fontSize = fontSize, lineHeight = lineHeight),
        onTextLayout = onTextLayout,
        onClick = { offset ->
            annotatedLinkString.getStringAnnotations("URL", offset, offset).firstOrNull()?.let {
                // Only an annotation tagged "URL" that covers the tapped offset is followed. If
                // several overlap, the first one returned wins, and taps outside links do nothing.
                uriHandler.openUri(it.item)
            }
        }
    )
}

/**
 * Copies URL, style and underline spans onto an AnnotatedString over the same characters. Only
 * these three span kinds carry over; any other span in the Spanned is dropped.
 */
private fun Spanned.toAnnotatedString(): AnnotatedString {
    // Each query covers the whole text and turns every span found into its start, end and payload.
    val spans = getSpans(0, length, URLSpan::class.java)
        .map { Triple(getSpanStart(it), getSpanEnd(it), it.url) }
    val boldSpans = getSpans(0, length, StyleSpan::class.java)
        .map { Triple(getSpanStart(it), getSpanEnd(it), it.style) }
    val underLined = getSpans(0, length, UnderlineSpan::class.java)
        .map { Pair(getSpanStart(it), getSpanEnd(it)) }

    return buildAnnotatedString {
        // The plain text is appended unchanged, so span offsets taken from the Spanned apply
        // one-to-one to the AnnotatedString.
        append(this@toAnnotatedString.toString())

        for (span in spans) {
            // Each link gets an underline and a "URL" annotation that carries its target. The tag
            // must match the one LinkifiedText looks up on click.
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), span.first, span.second)
            addStringAnnotation("URL", span.third, span.first, span.second)
        }

        for (span in boldSpans) {
            // Example: BOLD_ITALIC sets both flags and ITALIC sets only italic. NORMAL sets
            // neither, which gives a SpanStyle with null weight and style that leaves the text as
            // it is.
            val isItalic = span.third == Typeface.ITALIC || span.third == Typeface.BOLD_ITALIC
            val isBold = span.third == Typeface.BOLD || span.third == Typeface.BOLD_ITALIC
            addStyle(
                style = SpanStyle(
                    fontWeight = if (isBold) FontWeight.Bold else null,
                    fontStyle = if (isItalic) FontStyle.Italic else null
                ),
                start = span.first,
                end = span.second
            )
        }
        // Underlines from UnderlineSpan are added separately. A range that is both a link and
        // underlined gets the same decoration twice.
        for (span in underLined) {
            val underlineStyle = SpanStyle(
                textDecoration = TextDecoration.Underline
            )
            addStyle(underlineStyle, span.first, span.second)
        }
    }
}

/**
 * Centres the default circular progress indicator on both axes inside whatever bounds the modifier
 * gives.
 */
@Composable
fun LoadingWheel(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun DropShadowTop() {
    DropShadow(R.dimen.drop_shadow_top)
}

@Composable
fun DropShadowSmall() {
    DropShadow(R.dimen.drop_shadow_small)
}

@Composable
fun DropShadowMedium() {
    DropShadow(R.dimen.drop_shadow_medium)
}

/**
 * This is the only variant with the gradient reversed: it fades from transparent at the top into
 * the shadow colour at the bottom.
 */
@Composable
fun DropShadowUpMedium() {
    DropShadowUp(R.dimen.drop_shadow_medium)
}

/**
 * Draws a full-width strip, as tall as the given dimension resource, filled with the brush. The
 * default gradient runs from the shadow colour at the top to transparent at the bottom. The Row
 * has no content and exists only to paint.
 */
@Composable
private fun DropShadow(
    @DimenRes height: Int,
    brush: Brush = Brush.verticalGradient(
        listOf(colorResource(R.color.drop_shadow), colorResource(android.R.color.transparent))
    )
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(height))
            .background(brush)
    ) {}
}

@Composable
private fun DropShadowUp(@DimenRes height: Int) {
    DropShadow(
        height,
        Brush.verticalGradient(
            listOf(colorResource(android.R.color.transparent), colorResource(R.color.drop_shadow))
        )
    )
}

/**
 * Unlike stringResource, Resources.getText keeps styling from the string resource, so the result
 * can go to LinkifiedText as a Spanned. It only reads composition locals, which is all
 * ReadOnlyComposable allows.
 */
@Composable
@ReadOnlyComposable
fun textResource(id: Int): CharSequence {
    return LocalContext.current.resources.getText(id)
}

/**
 * Turns a number of dp into sp that ignore the user's font scale: toSp divides by fontScale, and
 * the system scaling multiplies it back. Example: at fontScale 1.3, 16.fixedSp is about 12.3 sp
 * and still draws 16 dp tall.
 */
val Int.fixedSp: TextUnit
    @Composable
    get() = with(LocalDensity.current) { this@fixedSp.dp.toSp() }

/**
 * Same conversion for a value that is already typed as Dp.
 */
val Dp.fixedSp: TextUnit
    @Composable
    get() = with(LocalDensity.current) { this@fixedSp.toSp() }

/**
 * Placeholder box with no content, so its size comes only from the caller's modifier. Clip comes
 * before background so the horizontal gradient is cut to the 4 dp rounded corners.
 */
@Composable
fun DBGhostingBox(
    modifier: Modifier = Modifier,
) = Box(
    modifier = modifier
        .clip(RoundedCornerShape(4.dp))
        .background(
            brush = Brush.horizontalGradient(
                listOf(colorResource(R.color.ghosting_start), colorResource(R.color.ghosting_end))
            )
        )
)

/**
 * wrapContentWidth lets the badge shrink to its text even when the caller's modifier gives it a
 * wider slot. The rounded coloured background then covers only the text and its 4 by 2 dp padding.
 */
@Composable
fun DBPaymentBadge(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    textColor: Color = colorResource(R.color.text_on_primary),
) = Box(
    modifier = modifier
        .wrapContentWidth()
        .clip(RoundedCornerShape(4.dp))
        .background(
            color = color
        )
) {
    // Uses plain 12 sp, so unlike fixedSp text this label follows the user's font scale.
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
        color = textColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * The padding sits on the Text, not on the Box, so the hint background also fills the 24 and 20 dp
 * margins around the text.
 */
@Composable
fun DBHintText(
    text: String,
    modifier: Modifier = Modifier
) = Box(
    modifier = modifier.background(colorResource(R.color.hint_background))
) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 20.dp),
        color = colorResource(R.color.text_secondary),
        fontSize = 14.sp,
        lineHeight = 18.sp
    )
}

/**
 * Resolves the string resource and delegates to the String overload, so both overloads share one
 * look.
 */
@Composable
fun DBPrimaryButton(
    onClick: () -> Unit,
    @StringRes buttonText: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = DBPrimaryButton(onClick = onClick, buttonText = stringResource(id = buttonText), modifier = modifier, enabled = enabled)

/**
 * The fixed height from the dimension resource is chained after the caller's modifier. In the
 * disabled state the button uses its own background and text colours.
 */
@Composable
fun DBPrimaryButton(
    onClick: () -> Unit,
    buttonText: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = Button(
    onClick = onClick,
    modifier = modifier.then(Modifier.height(dimensionResource(R.dimen.primary_button_height))),
    enabled = enabled,
    shape = RoundedCornerShape(4.dp),
    colors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(R.color.primary_button_background),
        contentColor = colorResource(R.color.text_on_primary),
        disabledBackgroundColor = colorResource(R.color.primary_button_disabled_background),
        disabledContentColor = colorResource(R.color.primary_button_disabled_text)
    )
) {
    // fixedSp keeps the label from growing with the font scale.
    Text(
        text = buttonText,
        modifier = Modifier.padding(8.dp),
        fontSize = 16.fixedSp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Number-entry field with a fixed icon and prefix in front of it, all three above one underline.
 * The raw value goes to updateTortaTra unchanged, and visualTransformation changes only how it is
 * shown. The error message appears only when isError is true and a message resource is given.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun TortaTraInputField(
    value: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @StringRes placeholder: Int,
    isError: Boolean = false,
    @StringRes errorMessage: Int? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TextFieldColors = dbTextFieldColors(),
    textStyle: TextStyle = LocalTextStyle.current,
    visualTransformation: VisualTransformation = ChunkedVisualTransformation(4),
    shape: Shape = MaterialTheme.shapes.small.copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize),
    updateTortaTra: (String) -> Unit,
) {
    // The style's own colour wins. Only when that colour is unspecified is the colour for the
    // enabled state taken from colors.
    val textColor = textStyle.color.takeOrElse { colors.textColor(enabled).value }
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))
    Column(modifier = modifier) {
        // The indicator line is drawn under the whole row, not just the text field. It reads the
        // same interactionSource as the field, so focusing the field also recolours the line under
        // the icon and prefix. It is always drawn as enabled.
        Row(
            modifier = with(TextFieldDefaults) {
                Modifier.indicatorLine(
                    enabled = true,
                    isError = isError,
                    interactionSource = interactionSource,
                    colors = colors
                )
            }
        ) {
            // Icon and prefix are hidden from accessibility services, so only the field and its
            // placeholder are exposed to them.
            Image(
                painter = painterResource(R.drawable.ic_tortatra),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .semantics { invisibleToUser() }
            )
            Text(
                text = stringResource(R.string.tortatra_prefix),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .align(Alignment.CenterVertically)
                    .semantics { invisibleToUser() }
            )
            // weight(1f) gives the field all the width left after the icon and prefix. The
            // keyboard asks for digits with a Done action and no autocorrect.
            BasicTextField(
                value = value,
                onValueChange = updateTortaTra,
                modifier = Modifier
                    .background(colors.backgroundColor(true).value, shape)
                    .padding(start = 4.dp)
                    .weight(1f),
                textStyle = mergedTextStyle,
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(colors.cursorColor(isError).value),
                decorationBox = { innerTextField ->
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = value,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = visualTransformation,
                        interactionSource = interactionSource,
                        isError = isError,
                        placeholder = { Text(text = stringResource(placeholder)) },
                        colors = colors,
                        contentPadding = PaddingValues(4.dp)
                    )
                }
            )
        }
        if (isError && errorMessage != null) {
            // Error text uses the accent colour rather than the theme's error colour, with a line
            // height of 1.2 times the font size.
            Text(
                text = stringResource(errorMessage),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                color = colorResource(R.color.accent),
                lineHeight = 1.2.em
            )
        }
    }
}

@Composable
fun DBBorderedButton(
    onClick: () -> Unit,
    @StringRes textRes: Int,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    enabled: Boolean = true
) = OutlinedButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = RoundedCornerShape(4.dp),
    border = BorderStroke(1.dp, colorResource(R.color.bordered_button_border)),
    colors = ButtonDefaults.outlinedButtonColors(
        backgroundColor = colorResource(android.R.color.transparent),
        contentColor = colorResource(R.color.text_primary)
    ),
    contentPadding = contentPadding
) {
    // 14.fixedSp keeps the label the same size whatever the font scale.
    Text(
        text = stringResource(textRes),
        fontSize = 14.fixedSp,
    )
}

/**
 * Looks like an underlined text field but takes no typed input. It is a column with a small label,
 * the value and a divider, and the whole column responds to taps through composedClickable.
 */
@Composable
fun DBFakeTextField(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.then(Modifier.composedClickable(enabled = true, onClick = onClick))
    ) {
        // The label is set at 12 sp in the secondary colour above the value, where a text field
        // would put its label.
        Text(
            text = label,
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(bottom = 6.dp),
            color = colorResource(R.color.text_secondary),
            fontSize = 12.sp
        )
        Text(
            text = value,
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(bottom = 4.dp)
        )
        // The divider plays the part of a text field's underline.
        Divider(color = colorResource(R.color.divider))
    }
}

/**
 * Stacks DbTextField above an error line that is shown only while isError is true. errorMessage is
 * required even while it is hidden. The field always fills the column's width.
 */
@Composable
fun DbTextFieldWithError(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean,
    errorMessage: String,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) = Column(
    modifier = modifier
) {
    DbTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = Modifier.fillMaxWidth(),
        label = label,
        placeholder = placeholder,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions
    )
    if (isError) {
        // Uses the theme's error colour, unlike the accent colour used for TortaTraInputField's
        // error text.
        Text(
            text = errorMessage,
            modifier = Modifier
                .padding(top = 6.dp)
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colors.error,
            fontSize = 13.sp
        )
    }
}

/**
 * Builds a Material-style filled text field from BasicTextField, so colours, shape and padding
 * defaults can be set in one place. Background and indicator line go on the caller's modifier. The
 * decoration box places label, placeholder, icons and padding around the inner field.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DbTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    textStyle: TextStyle = LocalTextStyle.current,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small.copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize),
    contentPadding: PaddingValues = if (label == null) {
        // Without a label the field uses the tighter default padding. With a label, the padding
        // leaves room for the label above the text.
        TextFieldDefaults.textFieldWithoutLabelPadding()
    } else {
        TextFieldDefaults.textFieldWithLabelPadding()
    },
    colors: TextFieldColors = dbTextFieldColors()
) {
    // Same colour resolution as TortaTraInputField: the style's own colour wins, and otherwise the
    // colour for the enabled state is used.
    val textColor = textStyle.color.takeOrElse { colors.textColor(enabled).value }
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = with(TextFieldDefaults) {
            // Background and line colours follow enabled and isError, so a disabled field and a
            // field in error each get their own colours.
            modifier
                .background(colors.backgroundColor(enabled).value, shape)
                .indicatorLine(
                    enabled = enabled,
                    isError = isError,
                    interactionSource = interactionSource,
                    colors = colors
                )
        },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = label,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = contentPadding
            )
        }
    )
}

/**
 * Tab row held at 52 dp whatever the parent's height constraints, with no divider and a 4 dp
 * accent indicator inset 24 dp on each side of the selected tab. selectedTabIndex must be a valid
 * index into the tab positions, because the indicator looks it up directly.
 */
@Composable
fun DBTabRow(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    tabs: @Composable () -> Unit,
) = TabRow(
    selectedTabIndex = selectedTabIndex,
    modifier = modifier
        .requiredHeight(52.dp),
    backgroundColor = colorResource(R.color.tab_row_background),
    contentColor = colorResource(R.color.accent),
    indicator = { tabPositions ->
        TabRowDefaults.Indicator(
            modifier = Modifier
                .tabIndicatorOffset(tabPositions[selectedTabIndex])
                .padding(horizontal = 24.dp),
            height = 4.dp,
            color = colorResource(R.color.accent)
        )
    },
    divider = {},
    tabs = { tabs() }
)

/**
 * A selected tab gets the primary text colour and bold weight. Other tabs get the secondary colour
 * and normal weight.
 */
@Composable
fun DBTab(
    @StringRes text: Int,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) = Tab(
    selected = selected,
    onClick = { onClick() },
    modifier = modifier,
    selectedContentColor = colorResource(R.color.text_primary),
    unselectedContentColor = colorResource(R.color.text_secondary)
) {
    Text(
        text = stringResource(text),
        fontWeight = if (selected) FontWeight.Bold else null
    )
}

/**
 * Selected, unselected and disabled states share one colour resource, with the disabled state at
 * reduced alpha. A null onClick leaves the button non-interactive, for use inside a parent that
 * handles selection.
 */
@Composable
fun DBRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: RadioButtonColors = RadioButtonDefaults.colors(
        selectedColor = colorResource(R.color.radio_button),
        unselectedColor = colorResource(R.color.radio_button),
        disabledColor = colorResource(R.color.radio_button).copy(alpha = ContentAlpha.disabled)
    )
) = RadioButton(
    selected = selected,
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    interactionSource = interactionSource,
    colors = colors
)

/**
 * Adds 24 dp horizontal padding after the caller's modifier.
 */
@Composable
fun DBTitleText(
    text: String,
    modifier: Modifier = Modifier
) = Text(
    text = text,
    modifier = modifier.padding(horizontal = 24.dp),
    color = colorResource(R.color.text_primary),
    fontSize = 20.sp,
    lineHeight = 18.sp
)

/**
 * Track alphas of 1.0 show both track colours fully opaque instead of Material's dimmed default
 * track. A null onCheckedChanged makes the switch display-only.
 */
@Composable
fun DbSwitch(
    isChecked: Boolean,
    onCheckedChanged: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) = Switch(
    checked = isChecked,
    onCheckedChange = onCheckedChanged,
    modifier = modifier,
    enabled = enabled,
    colors = SwitchDefaults.colors(
        checkedThumbColor = colorResource(R.color.switch_thumb_checked),
        checkedTrackColor = colorResource(R.color.switch_track_checked),
        checkedTrackAlpha = 1.0f,
        uncheckedThumbColor = colorResource(R.color.switch_thumb_unchecked),
        uncheckedTrackColor = colorResource(R.color.switch_track_unchecked),
        uncheckedTrackAlpha = 1.0f
    )
)

/**
 * Runs the given callbacks on the owner's create, start, stop and destroy events while this stays
 * in composition. Resume, pause and any other event are ignored.
 */
@Composable
fun DisposableLifecycleEffect(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onCreate: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onStop: (() -> Unit)? = null,
    onDestroy: (() -> Unit)? = null
) {
    // rememberUpdatedState lets the observer, which is registered once per owner, call the latest
    // lambdas passed in without registering again on each recomposition.
    val currentOnCreate by rememberUpdatedState(onCreate)
    val currentOnStart by rememberUpdatedState(onStart)
    val currentOnStop by rememberUpdatedState(onStop)
    val currentOnDestroy by rememberUpdatedState(onDestroy)

    // The effect is keyed on lifecycleOwner, so a new owner removes the old observer and registers
    // a fresh one.
    DisposableEffect(lifecycleOwner) {
        // Create an observer that triggers our remembered callbacks
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Adding the observer replays events up to the owner's current state, so an owner
                // that has already started triggers onCreate and onStart right away.
                Lifecycle.Event.ON_CREATE -> currentOnCreate?.invoke()
                Lifecycle.Event.ON_START -> currentOnStart?.invoke()
                Lifecycle.Event.ON_STOP -> currentOnStop?.invoke()
                Lifecycle.Event.ON_DESTROY -> currentOnDestroy?.invoke()
                else -> {}
            }
        }

        // Add the observer to the lifecycle
        lifecycleOwner.lifecycle.addObserver(observer)

        // When the effect leaves the Composition, remove the observer
        onDispose {
            // Removing the observer on dispose stops the callbacks once this leaves composition,
            // and the owner no longer holds the observer and its lambdas.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
