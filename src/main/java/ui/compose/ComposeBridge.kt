/*
 * Lets Java screens reach Compose members through plain static methods on the ComposeBridge class.
 * Each function takes the member's receiver first, where the member has one, resolves any argument
 * the caller marked as defaulted, and then calls the Kotlin member by its source name. In the
 * `$default` forms a set mask bit picks the library's default value, or for the copy functions the
 * receiver's own value; several of them also treat a null object argument like a set bit. The
 * @Composable wrappers instead restate the library defaults as Kotlin defaults and run only during
 * composition. No state is kept; three private helpers do the shared work.
 */
@file:JvmName("ComposeBridge")
@file:OptIn(ExperimentalMaterialApi::class)
@file:Suppress("unused", "UNUSED_PARAMETER", "DEPRECATION")

package ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.text.ClickableText
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.Image
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Colors
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.contentColorFor
import androidx.compose.ui.window.DialogProperties
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/*
 * Java entry points for Compose members that Kotlin publishes only under mangled or synthetic JVM names
 * (value-class parameters such as Dp/Color/TextUnit give names like `padding-qDBjuR0`, defaults add
 * `$default`). The Java code calls these in their place; each function here keeps the
 * argument list of the member it stands for, so a call site changes only its member name.
 * Value classes are plain float/long/int at the JVM level, as the Java code passes them.
 * The `...Default` forms take the Kotlin default mask (bit i set = argument i left at its default) and
 * the unused marker argument of the `$default` method they replace.
 */

private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

// ---- runtime -------------------------------------------------------------------------------------

/** `Updater.constructor-impl`: an Updater is its composer. */
fun updater(composer: Composer): Composer = composer

/** `Updater.set-impl`: applies [block] to the node when [value] is new or changed. */
fun <T, V> set(composer: Composer, value: V, block: (T, V) -> Unit) {
    // Updater<T> only wraps the composer, so building one here adds nothing, and the call behaves
    // like the member. T is the node type the block receives and must match the node being
    // emitted. The call belongs in the update block of a node emission, on the composer that is
    // composing it. On first composition, and later whenever [value] differs from the value
    // remembered in the previous pass, the block runs with the node and the value. An equal value
    // skips the block, so a block must not rely on running at every recomposition.
    Updater<T>(composer).set(value, block)
}

/** `SkippableUpdater.constructor-impl`: a SkippableUpdater is its composer. */
fun skippableUpdater(composer: Composer): Composer = composer

/** `SkippableUpdater.box-impl` (typed Any so that the boxed SkippableUpdater, not its composer, is returned). */
fun boxSkippableUpdater(composer: Composer): Any = SkippableUpdater<Any?>(composer)

/** `mutableStateOf$default`. */
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
    mutableStateOf(value, if (mask.isDefault(1) || policy == null) structuralEqualityPolicy() else policy)

// ---- units and value classes ---------------------------------------------------------------------

/** `Dp.constructor-impl`. */
@JvmName("dp") fun dp(value: Float): Dp = Dp(value)

/** `Dp.compareTo-0680j_4`. */
@JvmName("compareDp") fun compareDp(a: Dp, b: Dp): Int = a.compareTo(b)

/** `Color.box-impl`. */
@JvmName("boxColor") fun boxColor(color: Color): Color? = color

/** `Color.unbox-impl`. */
@JvmName("unboxColor") fun unboxColor(color: Color?): Color = color!!

/**
 * Color.Unspecified is the "not set" colour, which Compose APIs replace with their own choice.
 * Passing it explicitly has the same effect in textStyle and spanStyle as setting mask bit 0 or
 * 11. For example, textStyle with bit 0 clear and color = colorUnspecified() yields the same style
 * as with bit 0 set, because both paths hand Color.Unspecified to copy. In text() it lets the
 * colour come from the style or from the ambient content colour.
 */
@JvmName("colorUnspecified") fun colorUnspecified(): Color = Color.Unspecified
/**
 * Transparent is a real colour with zero alpha, not the unset marker: drawing with it paints
 * nothing, whereas Color.Unspecified lets the callee choose. circularProgressIndicator uses it as
 * its default backgroundColor, so passing this reproduces that default.
 */
@JvmName("colorTransparent") fun colorTransparent(): Color = Color.Transparent
/**
 * A fixed opaque white that does not come from a Colors palette, so it stays the same whether the
 * theme was built with lightColors or darkColors.
 */
@JvmName("colorWhite") fun colorWhite(): Color = Color.White

/** `FontStyle.box-impl`. */
@JvmName("boxFontStyle") fun boxFontStyle(style: FontStyle): FontStyle? = style
/**
 * With font(), a style given this way takes effect only when mask bit 2 is clear; with bit 2 set
 * the function uses FontStyle.Normal, whatever is passed. In textStyle and spanStyle a non-null
 * style is kept as given.
 */
@JvmName("fontStyleItalic") fun fontStyleItalic(): FontStyle = FontStyle.Italic
/**
 * FontStyle.Normal is also what font() falls back to when mask bit 2 is set, so passing it with
 * the bit clear gives the same Font. In textStyle and spanStyle a null fontStyle leaves the style
 * unset, which differs from Normal: an unset field takes the other style's value when styles are
 * merged.
 */
@JvmName("fontStyleNormal") fun fontStyleNormal(): FontStyle = FontStyle.Normal

/** `LineBreak.box-impl`. */
@JvmName("boxLineBreak") fun boxLineBreak(lineBreak: LineBreak): LineBreak? = lineBreak
/**
 * Heading and Paragraph are the library's line-break presets for short titles and for running
 * text. To reach a TextStyle the value goes through copy or textStyle with mask bit 21 clear.
 * There a non-null value is kept, and null becomes LineBreak.Unspecified rather than the style's
 * own value.
 */
@JvmName("lineBreakHeading") fun lineBreakHeading(): LineBreak = LineBreak.Heading
/**
 * In copy, setting bit 21 keeps whatever line break the style already has. Passing this preset
 * with the bit clear replaces it.
 */
@JvmName("lineBreakParagraph") fun lineBreakParagraph(): LineBreak = LineBreak.Paragraph

/** `TextAlign.box-impl`. */
@JvmName("boxTextAlign") fun boxTextAlign(align: TextAlign): TextAlign? = align

/**
 * KeyboardType.Number asks the input method for a numeric keypad. It reaches keyboardOptions only
 * with mask bit 2 clear; otherwise KeyboardType.Text is used. Example: mask 0b1011 = 11 leaves
 * capitalization, autoCorrect and imeAction at their defaults and uses this type.
 */
@JvmName("keyboardTypeNumber") fun keyboardTypeNumber(): KeyboardType = KeyboardType.Number
/**
 * ImeAction.Done sets the keyboard's action key to finish input. It reaches keyboardOptions only
 * with mask bit 3 clear. Combined with the numeric type, mask 0b0011 = 3 uses both given values
 * and takes the library's capitalization None and autoCorrect true.
 */
@JvmName("imeActionDone") fun imeActionDone(): ImeAction = ImeAction.Done

/** `Density.toSp-0xMU5do`. */
@JvmName("toSp") fun toSp(density: Density, value: Dp): TextUnit = with(density) { value.toSp() }

/** `Size.getHeight-impl` / `Size.getWidth-impl`. */
@JvmName("sizeHeight") fun sizeHeight(size: Size): Float = size.height
/**
 * Size packs both floats into one value, so Java reads each half through these accessors. A
 * typical use pairs them with drawSize: for a 200 × 120 px canvas sizeWidth gives 200 and
 * sizeHeight gives 120. drawCircle with mask bit 1 set then draws with radius min(200, 120) / 2 =
 * 60.
 */
@JvmName("sizeWidth") fun sizeWidth(size: Size): Float = size.width

/** `Offset.getX-impl` / `Offset.getY-impl`. */
@JvmName("offsetX") fun offsetX(offset: Offset): Float = offset.x
/**
 * Pairs with drawCenter or localToRoot. For the same 200 × 120 px canvas, drawCenter gives x 100
 * and y 60, which is the point drawCircle uses when mask bit 2 is set. Values are pixels in the
 * coordinate space of whatever produced the Offset.
 */
@JvmName("offsetY") fun offsetY(offset: Offset): Float = offset.y

// ---- modifiers -----------------------------------------------------------------------------------

/** `padding-qDBjuR0$default`. */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int, marker: Any?): Modifier =
    modifier.padding(
        if (mask.isDefault(0)) 0.dp else start, if (mask.isDefault(1)) 0.dp else top,
        if (mask.isDefault(2)) 0.dp else end, if (mask.isDefault(3)) 0.dp else bottom,
    )

/** `padding-qDBjuR0`. */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)

/** `padding-VpY3zN4$default`. */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp, mask: Int, marker: Any?): Modifier =
    modifier.padding(if (mask.isDefault(0)) 0.dp else horizontal, if (mask.isDefault(1)) 0.dp else vertical)

/** `padding-VpY3zN4`. */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

/** `padding-3ABfNKs`. */
@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/** `PaddingValues-0680j_4`. */
@JvmName("paddingValues")
fun paddingValues(all: Dp): PaddingValues = PaddingValues(all)

/** `fillMaxWidth$default`. */
fun fillMaxWidth(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxWidth(if (mask.isDefault(0)) 1f else fraction)

/** `fillMaxSize$default`. */
fun fillMaxSize(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxSize(if (mask.isDefault(0)) 1f else fraction)

/** `height-3ABfNKs`. */
@JvmName("height") fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/** `width-3ABfNKs`. */
@JvmName("width") fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

/** `size-3ABfNKs`. */
@JvmName("size") fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/** `requiredHeight-3ABfNKs`. */
@JvmName("requiredHeight") fun requiredHeight(modifier: Modifier, height: Dp): Modifier = modifier.requiredHeight(height)

/** `heightIn-VpY3zN4$default`. */
@JvmName("heightIn")
fun heightIn(modifier: Modifier, min: Dp, max: Dp, mask: Int, marker: Any?): Modifier =
    modifier.heightIn(if (mask.isDefault(0)) Dp.Unspecified else min, if (mask.isDefault(1)) Dp.Unspecified else max)

/** `wrapContentWidth$default`. */
fun wrapContentWidth(modifier: Modifier, align: Alignment.Horizontal?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
    modifier.wrapContentWidth(
        if (mask.isDefault(0) || align == null) Alignment.CenterHorizontally else align,
        if (mask.isDefault(1)) false else unbounded,
    )

/** `offset-VpY3zN4$default`. */
@JvmName("offset")
fun offset(modifier: Modifier, x: Dp, y: Dp, mask: Int, marker: Any?): Modifier =
    modifier.offset(if (mask.isDefault(0)) 0.dp else x, if (mask.isDefault(1)) 0.dp else y)

/** `background-bw27NRU$default`. */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape?, mask: Int, marker: Any?): Modifier =
    modifier.background(color, if (mask.isDefault(1) || shape == null) RectangleShape else shape)

/** `background$default` (Brush). */
fun background(modifier: Modifier, brush: Brush, shape: Shape?, alpha: Float, mask: Int, marker: Any?): Modifier =
    modifier.background(brush, if (mask.isDefault(1) || shape == null) RectangleShape else shape, if (mask.isDefault(2)) 1f else alpha)

/** `Brush.Companion.verticalGradient-8A-3gB4$default`. */
@JvmName("verticalGradient")
fun verticalGradient(
    companion: Brush.Companion, colors: List<Color>, startY: Float, endY: Float, tileMode: TileMode, mask: Int, marker: Any?,
): Brush = companion.verticalGradient(
    colors, if (mask.isDefault(1)) 0f else startY, if (mask.isDefault(2)) Float.POSITIVE_INFINITY else endY,
    if (mask.isDefault(3)) TileMode.Clamp else tileMode,
)

/** The `SolidColor(value)` constructor. */
@JvmName("solidColor") fun solidColor(value: Color): SolidColor = SolidColor(value)

/** `background-bw27NRU`. */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/** `clickable-XHw0xAI$default`. */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
    modifier.clickable(if (mask.isDefault(0)) true else enabled, onClickLabel, role, onClick)

/** `clickable-O2vRcR0$default`. */
@JvmName("clickable")
fun clickable(
    modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
    onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?,
): Modifier = modifier.clickable(interactionSource, indication, if (mask.isDefault(2)) true else enabled, onClickLabel, role, onClick)

/** `semantics$default`. */
fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit, mask: Int, marker: Any?): Modifier =
    modifier.semantics(if (mask.isDefault(0)) false else mergeDescendants, properties)

/** `composed$default`. */
fun composed(
    modifier: Modifier, inspectorInfo: (InspectorInfo.() -> Unit)?,
    factory: @Composable Modifier.() -> Modifier, mask: Int, marker: Any?,
): Modifier = if (mask.isDefault(0) || inspectorInfo == null) modifier.composed(factory = factory) else modifier.composed(inspectorInfo, factory)

/** `RowScope.weight$default`. */
fun weight(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
    with(scope) { modifier.weight(weight, if (mask.isDefault(1)) true else fill) }

/** `ColumnScope.weight$default`. */
fun weight(scope: ColumnScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
    with(scope) { modifier.weight(weight, if (mask.isDefault(1)) true else fill) }

// ---- shapes and strokes --------------------------------------------------------------------------

/** `RoundedCornerShape-0680j_4`. */
@JvmName("roundedCornerShape") fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

/** `BorderStroke-cXLIe8U`. */
@JvmName("borderStroke") fun borderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)

/** `CornerBasedShape.copy$default`. */
fun copy(
    shape: CornerBasedShape, topStart: CornerSize?, topEnd: CornerSize?, bottomEnd: CornerSize?, bottomStart: CornerSize?,
    mask: Int, marker: Any?,
): CornerBasedShape = shape.copy(
    if (mask.isDefault(0) || topStart == null) shape.topStart else topStart,
    if (mask.isDefault(1) || topEnd == null) shape.topEnd else topEnd,
    if (mask.isDefault(2) || bottomEnd == null) shape.bottomEnd else bottomEnd,
    if (mask.isDefault(3) || bottomStart == null) shape.bottomStart else bottomStart,
)

// ---- drawing -------------------------------------------------------------------------------------

/** `DrawScope.toPx-0680j_4`. */
@JvmName("toPx") fun toPx(scope: DrawScope, value: Dp): Float = with(scope) { value.toPx() }

/** `DrawScope.getSize-NH-jbRc`. */
@JvmName("drawSize") fun drawSize(scope: DrawScope): Size = scope.size

/** `DrawScope.getCenter-F1C5BW0`. */
@JvmName("drawCenter") fun drawCenter(scope: DrawScope): Offset = scope.center

/** `DrawScope.drawCircle-VaOC9Bg$default`. */
@JvmName("drawCircle")
fun drawCircle(
    scope: DrawScope, color: Color, radius: Float, center: Offset, alpha: Float, style: DrawStyle?,
    colorFilter: ColorFilter?, blendMode: BlendMode, mask: Int, marker: Any?,
) = scope.drawCircle(
    color,
    if (mask.isDefault(1)) scope.size.minDimension / 2f else radius,
    if (mask.isDefault(2)) scope.center else center,
    if (mask.isDefault(3)) 1f else alpha,
    if (mask.isDefault(4) || style == null) Fill else style,
    if (mask.isDefault(5)) null else colorFilter,
    if (mask.isDefault(6)) DrawScope.DefaultBlendMode else blendMode,
)

// ---- text ----------------------------------------------------------------------------------------

/** `TextStyle.getColor-0d7_KjU`. */
@JvmName("textColor") fun textColor(style: TextStyle): Color = style.color

/** `TextStyle.copy-v2rsoow$default`: every argument left at its default keeps the style's own value. */
@JvmName("copy")
fun copy(
    style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit,
    baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?,
    background: Color, textDecoration: TextDecoration?, shadow: Shadow?, drawStyle: DrawStyle?, textAlign: TextAlign?,
    textDirection: TextDirection?, lineHeight: TextUnit, textIndent: TextIndent?, platformStyle: PlatformTextStyle?,
    lineHeightStyle: LineHeightStyle?, lineBreak: LineBreak?, hyphens: Hyphens?, textMotion: TextMotion?,
    mask: Int, marker: Any?,
): TextStyle = style.copy(
    color = if (mask.isDefault(0)) style.color else color,
    fontSize = if (mask.isDefault(1)) style.fontSize else fontSize,
    fontWeight = if (mask.isDefault(2)) style.fontWeight else fontWeight,
    fontStyle = if (mask.isDefault(3)) style.fontStyle else fontStyle,
    fontSynthesis = if (mask.isDefault(4)) style.fontSynthesis else fontSynthesis,
    fontFamily = if (mask.isDefault(5)) style.fontFamily else fontFamily,
    fontFeatureSettings = if (mask.isDefault(6)) style.fontFeatureSettings else fontFeatureSettings,
    letterSpacing = if (mask.isDefault(7)) style.letterSpacing else letterSpacing,
    baselineShift = if (mask.isDefault(8)) style.baselineShift else baselineShift,
    textGeometricTransform = if (mask.isDefault(9)) style.textGeometricTransform else textGeometricTransform,
    localeList = if (mask.isDefault(10)) style.localeList else localeList,
    background = if (mask.isDefault(11)) style.background else background,
    textDecoration = if (mask.isDefault(12)) style.textDecoration else textDecoration,
    shadow = if (mask.isDefault(13)) style.shadow else shadow,
    drawStyle = if (mask.isDefault(14)) style.drawStyle else drawStyle,
    textAlign = if (mask.isDefault(15)) style.textAlign else textAlign ?: TextAlign.Unspecified,
    textDirection = if (mask.isDefault(16)) style.textDirection else textDirection ?: TextDirection.Unspecified,
    lineHeight = if (mask.isDefault(17)) style.lineHeight else lineHeight,
    textIndent = if (mask.isDefault(18)) style.textIndent else textIndent,
    platformStyle = if (mask.isDefault(19)) style.platformStyle else platformStyle,
    lineHeightStyle = if (mask.isDefault(20)) style.lineHeightStyle else lineHeightStyle,
    lineBreak = if (mask.isDefault(21)) style.lineBreak else lineBreak ?: LineBreak.Unspecified,
    hyphens = if (mask.isDefault(22)) style.hyphens else hyphens ?: Hyphens.Unspecified,
    textMotion = if (mask.isDefault(23)) style.textMotion else textMotion,
)

/**
 * The `TextStyle(color, fontSize, …, textMotion)` constructor with its default mask: arguments left at
 * their default are unspecified, as in the constructor.
 */
@JvmName("textStyle")
fun textStyle(
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
    textDecoration: TextDecoration?, shadow: Shadow?, drawStyle: DrawStyle?, textAlign: TextAlign?,
    textDirection: TextDirection?, lineHeight: TextUnit, textIndent: TextIndent?, platformStyle: PlatformTextStyle?,
    lineHeightStyle: LineHeightStyle?, lineBreak: LineBreak?, hyphens: Hyphens?, textMotion: TextMotion?,
    mask: Int, marker: Any?,
): TextStyle = copy(
    TextStyle.Default, if (mask.isDefault(0)) Color.Unspecified else color,
    if (mask.isDefault(1)) TextUnit.Unspecified else fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
    fontFeatureSettings, if (mask.isDefault(7)) TextUnit.Unspecified else letterSpacing, baselineShift,
    textGeometricTransform, localeList, if (mask.isDefault(11)) Color.Unspecified else background, textDecoration,
    shadow, drawStyle, textAlign, textDirection, if (mask.isDefault(17)) TextUnit.Unspecified else lineHeight,
    textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, 0, null,
)

/** The `SpanStyle(color, fontSize, …, drawStyle)` constructor with its default mask. */
@JvmName("spanStyle")
fun spanStyle(
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
    textDecoration: TextDecoration?, shadow: Shadow?, platformStyle: androidx.compose.ui.text.PlatformSpanStyle?,
    drawStyle: DrawStyle?, mask: Int, marker: Any?,
): SpanStyle = SpanStyle(
    if (mask.isDefault(0)) Color.Unspecified else color, if (mask.isDefault(1)) TextUnit.Unspecified else fontSize,
    fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
    if (mask.isDefault(7)) TextUnit.Unspecified else letterSpacing, baselineShift, textGeometricTransform, localeList,
    if (mask.isDefault(11)) Color.Unspecified else background, textDecoration, shadow, platformStyle, drawStyle,
)

/** `Font-YpTlLL0$default`. */
@JvmName("font")
fun font(resId: Int, weight: FontWeight?, style: FontStyle, loadingStrategy: FontLoadingStrategy, mask: Int, marker: Any?): Font =
    androidx.compose.ui.text.font.Font(
        resId,
        if (mask.isDefault(1) || weight == null) FontWeight.Normal else weight,
        if (mask.isDefault(2)) FontStyle.Normal else style,
        if (mask.isDefault(3)) FontLoadingStrategy.Blocking else loadingStrategy,
    )

/** The deprecated `KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction)` constructor with its default mask. */
@JvmName("keyboardOptions")
fun keyboardOptions(
    capitalization: KeyboardCapitalization, autoCorrect: Boolean, keyboardType: KeyboardType, imeAction: ImeAction,
    mask: Int, marker: Any?,
): KeyboardOptions = KeyboardOptions(
    capitalization = if (mask.isDefault(0)) KeyboardCapitalization.None else capitalization,
    autoCorrectEnabled = if (mask.isDefault(1)) true else autoCorrect,
    keyboardType = if (mask.isDefault(2)) KeyboardType.Text else keyboardType,
    imeAction = if (mask.isDefault(3)) ImeAction.Default else imeAction,
)

// ---- material ------------------------------------------------------------------------------------

/** `Text--4IGK_g` (material), the String overload with minLines. */
@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout ?: {}, style,
)

/** `Text-IbK3jfQ` (material), the AnnotatedString overload. */
@Composable
@JvmName("annotatedText")
fun annotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) = Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style,
)

/** `TopAppBar-HsRjFd4` (material), the overload with a content row. */
@Composable
@JvmName("topAppBar")
fun topAppBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = androidx.compose.material.MaterialTheme.colors.primarySurfaceColor(),
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = androidx.compose.material.AppBarDefaults.TopAppBarElevation,
    contentPadding: PaddingValues = androidx.compose.material.AppBarDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material.TopAppBar(modifier, backgroundColor, contentColor, elevation, contentPadding, content)

/**
 * Picks the default background of topAppBar: the palette's primary when isLight is true and its
 * surface otherwise. It therefore follows the palette given to MaterialTheme, not the system dark
 * mode setting; with lightColors() it is primary and with darkColors() it is surface. The default
 * expression that calls it reads MaterialTheme.colors, so it is evaluated only when topAppBar is
 * called without a backgroundColor, during composition.
 */
private fun androidx.compose.material.Colors.primarySurfaceColor(): Color = if (isLight) primary else surface

/** `Icon-ww6aTOc` (material), the Painter overload. */
@Composable
@JvmName("icon")
fun icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) = Icon(painter, contentDescription, modifier, tint)

/** `Divider-oMI9zvI` (material). */
@Composable
@JvmName("divider")
fun divider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp,
) = Divider(modifier, color, thickness, startIndent)

/** `TextFieldDefaults.textFieldColors-dx8h9Zs`, with the library's defaults (receiver first, as the member's `this`). */
@Composable
@JvmName("textFieldColors")
fun TextFieldDefaults.textFieldColors(
    textColor: Color = LocalContentColor.current.copy(LocalContentAlpha.current),
    disabledTextColor: Color = textColor.copy(ContentAlpha.disabled),
    backgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    cursorColor: Color = MaterialTheme.colors.primary,
    errorCursorColor: Color = MaterialTheme.colors.error,
    focusedIndicatorColor: Color = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.high),
    unfocusedIndicatorColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.42f),
    disabledIndicatorColor: Color = unfocusedIndicatorColor.copy(alpha = ContentAlpha.disabled),
    errorIndicatorColor: Color = MaterialTheme.colors.error,
    leadingIconColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.54f),
    disabledLeadingIconColor: Color = leadingIconColor.copy(alpha = ContentAlpha.disabled),
    errorLeadingIconColor: Color = leadingIconColor,
    trailingIconColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.54f),
    disabledTrailingIconColor: Color = trailingIconColor.copy(alpha = ContentAlpha.disabled),
    errorTrailingIconColor: Color = MaterialTheme.colors.error,
    focusedLabelColor: Color = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.high),
    unfocusedLabelColor: Color = MaterialTheme.colors.onSurface.copy(ContentAlpha.medium),
    disabledLabelColor: Color = unfocusedLabelColor.copy(ContentAlpha.disabled),
    errorLabelColor: Color = MaterialTheme.colors.error,
    placeholderColor: Color = MaterialTheme.colors.onSurface.copy(ContentAlpha.medium),
    disabledPlaceholderColor: Color = placeholderColor.copy(ContentAlpha.disabled),
): TextFieldColors = textFieldColors(
    textColor, disabledTextColor, backgroundColor, cursorColor, errorCursorColor, focusedIndicatorColor,
    unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, leadingIconColor, disabledLeadingIconColor,
    errorLeadingIconColor, trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor,
    unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor,
)

/**
 * `TextFieldDefaults.TextFieldDecorationBox` as it was before it took a shape (that form is now hidden);
 * the shape is the library's default text field shape.
 */
@Composable
@JvmName("textFieldDecorationBox")
fun TextFieldDefaults.textFieldDecorationBox(
    value: String,
    innerTextField: @Composable () -> Unit,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: InteractionSource,
    isError: Boolean = false,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    colors: TextFieldColors = textFieldColors(),
    contentPadding: PaddingValues = if (label == null) textFieldWithoutLabelPadding() else textFieldWithLabelPadding(),
) = TextFieldDecorationBox(
    value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError, label, placeholder,
    leadingIcon, trailingIcon, TextFieldShape, colors, contentPadding,
)

/** `TabRowDefaults.Indicator-9IZ8Weo`. */
@Composable
@JvmName("indicator")
fun TabRowDefaults.indicator(
    modifier: Modifier = Modifier,
    height: Dp = TabRowDefaults.IndicatorHeight,
    color: Color = LocalContentColor.current,
) = Indicator(modifier, height, color)

/** `TextFieldDefaults.indicatorLine-gv0btCI$default`. */
@JvmName("indicatorLine")
fun indicatorLine(
    defaults: TextFieldDefaults, modifier: Modifier, enabled: Boolean, isError: Boolean,
    interactionSource: InteractionSource, colors: TextFieldColors, focusedIndicatorLineThickness: Dp,
    unfocusedIndicatorLineThickness: Dp, mask: Int, marker: Any?,
): Modifier = with(defaults) {
    // indicatorLine is declared inside TextFieldDefaults as an extension of Modifier, so it needs
    // the defaults object as its dispatch receiver, which with(defaults) supplies. The mask counts
    // only the value parameters after both receivers: enabled is bit 0, colors is bit 3, and the
    // two thicknesses are bits 4 and 5. Example: mask 0b110000 = 48 uses FocusedBorderThickness
    // and UnfocusedBorderThickness and ignores both Dp arguments. Mask 0 uses both given
    // thicknesses.
    modifier.indicatorLine(
        enabled, isError, interactionSource, colors,
        if (mask.isDefault(4)) TextFieldDefaults.FocusedBorderThickness else focusedIndicatorLineThickness,
        if (mask.isDefault(5)) TextFieldDefaults.UnfocusedBorderThickness else unfocusedIndicatorLineThickness,
    )
}

/**
 * Rebuilds the base padding side by side. A side whose mask bit is set comes from the base, and
 * any other side comes from the argument, with bits in start, top, end, bottom order. The base's
 * start and end are read with LayoutDirection.Ltr, so a base built with PaddingValues.Absolute
 * contributes its left as start and its right as end. Example: mask 0b0101 = 5 keeps the base
 * start and top and uses the given end and bottom. Only textFieldWithoutLabelPadding uses this
 * helper, because the labelled form numbers its bits start, end, top, bottom.
 */
private fun PaddingValues.withMask(start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int) = PaddingValues(
    if (mask.isDefault(0)) calculateStartPadding(LayoutDirection.Ltr) else start,
    if (mask.isDefault(1)) calculateTopPadding() else top,
    if (mask.isDefault(2)) calculateEndPadding(LayoutDirection.Ltr) else end,
    if (mask.isDefault(3)) calculateBottomPadding() else bottom,
)

/** `TextFieldDefaults.textFieldWithLabelPadding-a9UjIt4$default`. */
@JvmName("textFieldWithLabelPadding")
fun textFieldWithLabelPadding(defaults: TextFieldDefaults, start: Dp, end: Dp, top: Dp, bottom: Dp, mask: Int, marker: Any?): PaddingValues =
    defaults.textFieldWithLabelPadding().let { d ->
        // the library's parameter order is start, end, top, bottom
        PaddingValues(
            if (mask.isDefault(0)) d.calculateStartPadding(LayoutDirection.Ltr) else start,
            if (mask.isDefault(2)) d.calculateTopPadding() else top,
            if (mask.isDefault(1)) d.calculateEndPadding(LayoutDirection.Ltr) else end,
            if (mask.isDefault(3)) d.calculateBottomPadding() else bottom,
        )
    }

/** `TextFieldDefaults.textFieldWithoutLabelPadding-a9UjIt4$default`. */
@JvmName("textFieldWithoutLabelPadding")
fun textFieldWithoutLabelPadding(defaults: TextFieldDefaults, start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int, marker: Any?): PaddingValues =
    defaults.textFieldWithoutLabelPadding().withMask(start, top, end, bottom, mask)

/** `Colors.getOnBackground-0d7_KjU`. */
@JvmName("onBackground") fun onBackground(colors: Colors): Color = colors.onBackground

/** `Colors.copy-pvPzIIM$default`: every argument left at its default keeps the palette's own value. */
@JvmName("copy")
fun copy(
    colors: Colors, primary: Color, primaryVariant: Color, secondary: Color, secondaryVariant: Color, background: Color,
    surface: Color, error: Color, onPrimary: Color, onSecondary: Color, onBackground: Color, onSurface: Color,
    onError: Color, isLight: Boolean, mask: Int, marker: Any?,
): Colors = colors.copy(
    if (mask.isDefault(0)) colors.primary else primary, if (mask.isDefault(1)) colors.primaryVariant else primaryVariant,
    if (mask.isDefault(2)) colors.secondary else secondary, if (mask.isDefault(3)) colors.secondaryVariant else secondaryVariant,
    if (mask.isDefault(4)) colors.background else background, if (mask.isDefault(5)) colors.surface else surface,
    if (mask.isDefault(6)) colors.error else error, if (mask.isDefault(7)) colors.onPrimary else onPrimary,
    if (mask.isDefault(8)) colors.onSecondary else onSecondary, if (mask.isDefault(9)) colors.onBackground else onBackground,
    if (mask.isDefault(10)) colors.onSurface else onSurface, if (mask.isDefault(11)) colors.onError else onError,
    if (mask.isDefault(12)) colors.isLight else isLight,
)

/** The `Typography(defaultFontFamily, …)` constructor with every style left at its default. */
fun typography(defaultFontFamily: FontFamily): Typography = Typography(defaultFontFamily = defaultFontFamily)

/** `AlertDialog-6oU6zVQ` (material), with the library's defaults. */
@Composable
@JvmName("alertDialog")
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    properties: DialogProperties = DialogProperties(),
) = AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, backgroundColor, contentColor, properties)

/** `darkColors-2qZNXz8$default`: an argument left at its default takes the library's dark palette value. */
@JvmName("darkColors")
fun darkColors(
    primary: Color, primaryVariant: Color, secondary: Color, secondaryVariant: Color, background: Color, surface: Color,
    error: Color, onPrimary: Color, onSecondary: Color, onBackground: Color, onSurface: Color, onError: Color,
    mask: Int, marker: Any?,
): Colors = darkColors().let { d ->
    val secondaryValue = if (mask.isDefault(2)) d.secondary else secondary
    // When secondaryVariant is left at its default (bit 3), it takes the resolved secondary, not
    // the stored secondaryVariant of d. This matches the library's darkColors, which defaults
    // secondaryVariant to secondary. Example: mask 0b1000 = 8 with a given secondary X gives X for
    // both; mask 0b1100 = 12 gives the library's secondary for both. Every other defaulted colour
    // comes from the default dark palette in d. The result is a dark palette, with isLight false,
    // because it is built with darkColors.
    darkColors(
        if (mask.isDefault(0)) d.primary else primary, if (mask.isDefault(1)) d.primaryVariant else primaryVariant,
        secondaryValue, if (mask.isDefault(3)) secondaryValue else secondaryVariant,
        if (mask.isDefault(4)) d.background else background, if (mask.isDefault(5)) d.surface else surface,
        if (mask.isDefault(6)) d.error else error, if (mask.isDefault(7)) d.onPrimary else onPrimary,
        if (mask.isDefault(8)) d.onSecondary else onSecondary, if (mask.isDefault(9)) d.onBackground else onBackground,
        if (mask.isDefault(10)) d.onSurface else onSurface, if (mask.isDefault(11)) d.onError else onError,
    )
}

/** `lightColors-2qZNXz8$default`: an argument left at its default takes the library's light palette value. */
@JvmName("lightColors")
fun lightColors(
    primary: Color, primaryVariant: Color, secondary: Color, secondaryVariant: Color, background: Color, surface: Color,
    error: Color, onPrimary: Color, onSecondary: Color, onBackground: Color, onSurface: Color, onError: Color,
    mask: Int, marker: Any?,
): Colors = lightColors().let { d ->
    lightColors(
        if (mask.isDefault(0)) d.primary else primary, if (mask.isDefault(1)) d.primaryVariant else primaryVariant,
        if (mask.isDefault(2)) d.secondary else secondary, if (mask.isDefault(3)) d.secondaryVariant else secondaryVariant,
        if (mask.isDefault(4)) d.background else background, if (mask.isDefault(5)) d.surface else surface,
        if (mask.isDefault(6)) d.error else error, if (mask.isDefault(7)) d.onPrimary else onPrimary,
        if (mask.isDefault(8)) d.onSecondary else onSecondary, if (mask.isDefault(9)) d.onBackground else onBackground,
        if (mask.isDefault(10)) d.onSurface else onSurface, if (mask.isDefault(11)) d.onError else onError,
    )
}

// ---- constraint layout ---------------------------------------------------------------------------

/** `HorizontalAnchorable.linkTo-VpY3zN4$default`. */
@JvmName("linkTo")
fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp, goneMargin: Dp, mask: Int, marker: Any?) =
    anchorable.linkTo(anchor, if (mask.isDefault(1)) 0.dp else margin, if (mask.isDefault(2)) 0.dp else goneMargin)

/** `VerticalAnchorable.linkTo-VpY3zN4$default`. */
@JvmName("linkTo")
fun linkTo(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp, goneMargin: Dp, mask: Int, marker: Any?) =
    anchorable.linkTo(anchor, if (mask.isDefault(1)) 0.dp else margin, if (mask.isDefault(2)) 0.dp else goneMargin)

/** `ConstraintLayoutScope.createGuidelineFromTop-0680j_4`. */
@JvmName("createGuidelineFromTop")
fun createGuidelineFromTop(scope: ConstraintLayoutScope, offset: Dp): ConstraintLayoutBaseScope.HorizontalAnchor =
    scope.createGuidelineFromTop(offset)

// ---- further members the Java screens call ------------------------------------------------------

/** `Dp.box-impl`. */
@JvmName("boxDp") fun boxDp(value: Dp): Dp? = value

/** `Dp.unbox-impl`. */
@JvmName("unboxDp") fun unboxDp(value: Dp?): Dp = value!!

/**
 * A fixed grey from the Color constants, not read from the theme, so it stays the same in light
 * and dark palettes.
 */
@JvmName("colorLightGray") fun colorLightGray(): Color = Color.LightGray
/**
 * The origin point. localToRoot(coordinates, offsetZero()) gives the top-left corner of a laid-out
 * node in root coordinates, for example (0, 48) for a node placed 48 px below the root's top edge.
 */
@JvmName("offsetZero") fun offsetZero(): Offset = Offset.Zero

/**
 * In copy and textStyle a non-null alignment replaces the style's own. A null one with bit 15
 * clear turns into TextAlign.Unspecified, which differs from setting bit 15, since a set bit keeps
 * the style's value. In text() a null textAlign leaves the alignment to the style.
 */
@JvmName("textAlignCenter") fun textAlignCenter(): TextAlign = TextAlign.Center
/**
 * Start and End follow the layout direction: End is the right edge for left-to-right text and the
 * left edge for right-to-left text.
 */
@JvmName("textAlignEnd") fun textAlignEnd(): TextAlign = TextAlign.End
/**
 * Left and Right are absolute and do not flip in right-to-left layouts, unlike Start and End.
 */
@JvmName("textAlignLeft") fun textAlignLeft(): TextAlign = TextAlign.Left
/**
 * Always the right edge, whatever the layout direction.
 */
@JvmName("textAlignRight") fun textAlignRight(): TextAlign = TextAlign.Right
/**
 * The left edge in a left-to-right layout and the right edge in a right-to-left layout.
 */
@JvmName("textAlignStart") fun textAlignStart(): TextAlign = TextAlign.Start

/**
 * Clip is the default overflow of text(), annotatedText() and clickableText(): text beyond
 * maxLines or the available space is cut off without a marker.
 */
@JvmName("textOverflowClip") fun textOverflowClip(): TextOverflow = TextOverflow.Clip
/**
 * Ellipsis marks cut-off text with an ellipsis. It shows only when the text is actually limited,
 * for example by a maxLines below the wrapped line count or by softWrap = false on a narrow width.
 */
@JvmName("textOverflowEllipsis") fun textOverflowEllipsis(): TextOverflow = TextOverflow.Ellipsis
/**
 * Visible lets text that does not fit draw outside the node's bounds instead of being cut, so it
 * can overlap neighbouring content.
 */
@JvmName("textOverflowVisible") fun textOverflowVisible(): TextOverflow = TextOverflow.Visible

/** `IntSize.getWidth-impl` / `IntSize.getHeight-impl`. */
@JvmName("intSizeWidth") fun intSizeWidth(size: IntSize): Int = size.width
/**
 * IntSize holds whole pixels, unlike Size. A typical chain is coordinatesSize(coordinates), then
 * intSizeHeight, then toDp(density, height), which divides by the density: 300 px at density 2
 * gives 150 dp.
 */
@JvmName("intSizeHeight") fun intSizeHeight(size: IntSize): Int = size.height

/** `LayoutCoordinates.getSize-YbymL2g`. */
@JvmName("coordinatesSize") fun coordinatesSize(coordinates: LayoutCoordinates): IntSize = coordinates.size

/** `Density.roundToPx-0680j_4` (also SubcomposeMeasureScope). */
@JvmName("roundToPx") fun roundToPx(density: Density, value: Dp): Int = with(density) { value.roundToPx() }

/** `Density.toDp-u2uoSUM` (Int). */
@JvmName("toDp") fun toDp(density: Density, value: Int): Dp = with(density) { value.toDp() }

/** `BoxWithConstraintsScope.getMaxWidth-D9Ej5fM`. */
@JvmName("maxWidth") fun maxWidth(scope: BoxWithConstraintsScope): Dp = scope.maxWidth

/** `Arrangement.spacedBy-0680j_4`. */
@JvmName("spacedBy") fun spacedBy(arrangement: Arrangement, space: Dp): Arrangement.HorizontalOrVertical = arrangement.spacedBy(space)

/** `size-VpY3zN4`. */
@JvmName("size") fun size(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

/** `fillMaxHeight$default`. */
fun fillMaxHeight(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxHeight(if (mask.isDefault(0)) 1f else fraction)

/** `wrapContentHeight$default`. */
fun wrapContentHeight(modifier: Modifier, align: Alignment.Vertical?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
    modifier.wrapContentHeight(
        if (mask.isDefault(0) || align == null) Alignment.CenterVertically else align,
        if (mask.isDefault(1)) false else unbounded,
    )

/** `wrapContentSize$default`. */
fun wrapContentSize(modifier: Modifier, align: Alignment?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
    modifier.wrapContentSize(if (mask.isDefault(0) || align == null) Alignment.Center else align, if (mask.isDefault(1)) false else unbounded)

/** `PaddingValues-YgX7TsA`. */
@JvmName("paddingValues") fun paddingValues(horizontal: Dp, vertical: Dp): PaddingValues = PaddingValues(horizontal, vertical)

/** `PaddingValues-YgX7TsA$default`. */
@JvmName("paddingValues")
fun paddingValues(horizontal: Dp, vertical: Dp, mask: Int, marker: Any?): PaddingValues =
    PaddingValues(if (mask.isDefault(0)) 0.dp else horizontal, if (mask.isDefault(1)) 0.dp else vertical)

/** `PaddingValues-a9UjIt4$default`. */
@JvmName("paddingValues")
fun paddingValues(start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int, marker: Any?): PaddingValues = PaddingValues(
    if (mask.isDefault(0)) 0.dp else start, if (mask.isDefault(1)) 0.dp else top,
    if (mask.isDefault(2)) 0.dp else end, if (mask.isDefault(3)) 0.dp else bottom,
)

/** `RoundedCornerShape-a9UjIt4`. */
@JvmName("roundedCornerShape")
fun roundedCornerShape(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): RoundedCornerShape =
    RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

/** `RoundedCornerShape-a9UjIt4$default`. */
@JvmName("roundedCornerShape")
fun roundedCornerShape(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp, mask: Int, marker: Any?): RoundedCornerShape =
    RoundedCornerShape(
        if (mask.isDefault(0)) 0.dp else topStart, if (mask.isDefault(1)) 0.dp else topEnd,
        if (mask.isDefault(2)) 0.dp else bottomEnd, if (mask.isDefault(3)) 0.dp else bottomStart,
    )

/** `border-xT4_qwU`. */
@JvmName("border") fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

/** `verticalScroll$default`. */
fun verticalScroll(
    modifier: Modifier, state: ScrollState, enabled: Boolean, flingBehavior: FlingBehavior?, reverseScrolling: Boolean,
    mask: Int, marker: Any?,
): Modifier = modifier.verticalScroll(
    state, if (mask.isDefault(1)) true else enabled, if (mask.isDefault(2)) null else flingBehavior,
    if (mask.isDefault(3)) false else reverseScrolling,
)

/** `horizontalScroll$default`. */
fun horizontalScroll(
    modifier: Modifier, state: ScrollState, enabled: Boolean, flingBehavior: FlingBehavior?, reverseScrolling: Boolean,
    mask: Int, marker: Any?,
): Modifier = modifier.horizontalScroll(
    state, if (mask.isDefault(1)) true else enabled, if (mask.isDefault(2)) null else flingBehavior,
    if (mask.isDefault(3)) false else reverseScrolling,
)

/** `shadow-s4CzXII$default`. */
@JvmName("shadow")
fun shadow(
    modifier: Modifier, elevation: Dp, shape: Shape?, clip: Boolean, ambientColor: Color, spotColor: Color, mask: Int, marker: Any?,
): Modifier {
    // A set bit 1 and a null shape both give RectangleShape, so Java may pass null for the shape
    // without setting the bit.
    val shapeValue = if (mask.isDefault(1) || shape == null) RectangleShape else shape
    // The clip default depends on the given elevation, not on a constant: with bit 2 set, 4.dp
    // clips and 0.dp does not. The ambient and spot colours fall back to DefaultShadowColor when
    // bits 3 and 4 are set. Elevation has no default and is always taken as given. Example: mask
    // 0b11110 = 30 passes only the elevation and gives a rectangular shadow that clips when the
    // elevation is above zero.
    return modifier.shadow(
        elevation, shapeValue, if (mask.isDefault(2)) elevation > 0.dp else clip,
        if (mask.isDefault(3)) DefaultShadowColor else ambientColor, if (mask.isDefault(4)) DefaultShadowColor else spotColor,
    )
}

/** `LazyListScope.item$default`. */
fun item(scope: LazyListScope, key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit, mask: Int, marker: Any?) =
    scope.item(if (mask.isDefault(0)) null else key, if (mask.isDefault(1)) null else contentType, content)

/** `DrawScope.drawLine-NGM6Ib0$default`. */
@JvmName("drawLine")
fun drawLine(
    scope: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap, pathEffect: PathEffect?,
    alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode, mask: Int, marker: Any?,
) = scope.drawLine(
    color, start, end, if (mask.isDefault(3)) Stroke.HairlineWidth else strokeWidth,
    if (mask.isDefault(4)) Stroke.DefaultCap else cap, if (mask.isDefault(5)) null else pathEffect,
    if (mask.isDefault(6)) 1f else alpha, if (mask.isDefault(7)) null else colorFilter,
    if (mask.isDefault(8)) DrawScope.DefaultBlendMode else blendMode,
)

/** `Card-F-jzlyU` (material), with the library's defaults. */
@Composable
@JvmName("card")
fun card(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    border: BorderStroke? = null,
    elevation: Dp = 1.dp,
    content: @Composable () -> Unit,
) = Card(modifier, shape, backgroundColor, contentColor, border, elevation, content)

/** `Surface-F-jzlyU` (material), with the library's defaults. */
@Composable
@JvmName("surface")
fun surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) = Surface(modifier, shape, color, contentColor, border, elevation, content)

/** `CircularProgressIndicator-LxG7B9w` (material), with the library's defaults. */
@Composable
@JvmName("circularProgressIndicator")
fun circularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth,
    backgroundColor: Color = Color.Transparent,
    strokeCap: StrokeCap = StrokeCap.Square,
) = CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap)

/** `Tab-0nD-MI0` (material), with the library's defaults. */
@Composable
@JvmName("tab")
fun tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor.copy(alpha = ContentAlpha.medium),
) = Tab(
    selected, onClick, modifier, enabled, text, icon, interactionSource ?: remember { MutableInteractionSource() },
    selectedContentColor, unselectedContentColor,
)

/** `RadioButtonDefaults.colors-RGew2ao`, with the library's defaults (receiver first, as the member's `this`). */
@Composable
@JvmName("colors")
fun RadioButtonDefaults.colors(
    selectedColor: Color = MaterialTheme.colors.secondary,
    unselectedColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
    disabledColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
): RadioButtonColors = colors(selectedColor, unselectedColor, disabledColor)

/**
 * TextUnit.Unspecified is what textStyle and spanStyle use for fontSize, letterSpacing and
 * lineHeight when bits 1, 7 or 17 are set, so passing it with the bit clear gives the same style.
 * In text() an unspecified fontSize or lineHeight leaves the value to the style.
 */
@JvmName("textUnitUnspecified") fun textUnitUnspecified(): TextUnit = TextUnit.Unspecified

/** `Color.copy-wmQWz5c$default`: a component left at its default keeps the colour's own value. */
@JvmName("copy")
fun copy(color: Color, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Color = color.copy(
    if (mask.isDefault(0)) color.alpha else alpha, if (mask.isDefault(1)) color.red else red,
    if (mask.isDefault(2)) color.green else green, if (mask.isDefault(3)) color.blue else blue,
)

/** `LayoutCoordinates.localToRoot-MK-Hz9U`. */
@JvmName("localToRoot") fun localToRoot(coordinates: LayoutCoordinates, relativeToLocal: Offset): Offset = coordinates.localToRoot(relativeToLocal)

/** `Placeable.PlacementScope.place$default`. */
fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, zIndex: Float, mask: Int, marker: Any?) =
    with(scope) { placeable.place(x, y, if (mask.isDefault(2)) 0f else zIndex) }

/** `ConstrainScope.linkTo-8ZKsbrE$default` (vertical anchors). */
@JvmName("linkTo")
fun linkTo(
    scope: ConstrainScope, start: ConstraintLayoutBaseScope.VerticalAnchor, end: ConstraintLayoutBaseScope.VerticalAnchor,
    startMargin: Dp, endMargin: Dp, startGoneMargin: Dp, endGoneMargin: Dp, bias: Float, mask: Int, marker: Any?,
) = scope.linkTo(
    start, end, if (mask.isDefault(2)) 0.dp else startMargin, if (mask.isDefault(3)) 0.dp else endMargin,
    if (mask.isDefault(4)) 0.dp else startGoneMargin, if (mask.isDefault(5)) 0.dp else endGoneMargin,
    if (mask.isDefault(6)) 0.5f else bias,
)

/** `ConstrainScope.linkTo-8ZKsbrE$default` (horizontal anchors). */
@JvmName("linkTo")
fun linkTo(
    scope: ConstrainScope, top: ConstraintLayoutBaseScope.HorizontalAnchor, bottom: ConstraintLayoutBaseScope.HorizontalAnchor,
    topMargin: Dp, bottomMargin: Dp, topGoneMargin: Dp, bottomGoneMargin: Dp, bias: Float, mask: Int, marker: Any?,
) = scope.linkTo(
    top, bottom, if (mask.isDefault(2)) 0.dp else topMargin, if (mask.isDefault(3)) 0.dp else bottomMargin,
    if (mask.isDefault(4)) 0.dp else topGoneMargin, if (mask.isDefault(5)) 0.dp else bottomGoneMargin,
    if (mask.isDefault(6)) 0.5f else bias,
)

/** `Image-5h-nEew` (foundation), the ImageBitmap overload, with the library's defaults. */
@Composable
@JvmName("image")
fun image(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
) = Image(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, filterQuality)

/** `PullRefreshIndicator-jB83MbM` (material), with the library's defaults. */
@Composable
@JvmName("pullRefreshIndicator")
fun pullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    scale: Boolean = false,
) = PullRefreshIndicator(refreshing, state, modifier, backgroundColor, contentColor, scale)

/** `Scaffold-27mzLpw` (material), with the library's defaults. */
@Composable
@JvmName("scaffold")
fun scaffold(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    isFloatingActionButtonDocked: Boolean = false,
    drawerContent: @Composable (ColumnScope.() -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Shape = MaterialTheme.shapes.large,
    drawerElevation: Dp = DrawerDefaults.Elevation,
    drawerBackgroundColor: Color = MaterialTheme.colors.surface,
    drawerContentColor: Color = contentColorFor(drawerBackgroundColor),
    drawerScrimColor: Color = DrawerDefaults.scrimColor,
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor),
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(
    modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
    isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation,
    drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content,
)

/** `Colors.getError-0d7_KjU`. */
@JvmName("colorsError") fun colorsError(colors: Colors): Color = colors.error

/** `ClickableText-4YKlhWE` (foundation), with the library's defaults. */
@Composable
@JvmName("clickableText")
fun clickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit,
) = ClickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick)

/** `ColorFilter.Companion.tint-xETnrds$default`. */
@JvmName("tint")
fun tint(color: Color, blendMode: androidx.compose.ui.graphics.BlendMode, mask: Int, marker: Any?): androidx.compose.ui.graphics.ColorFilter =
    androidx.compose.ui.graphics.ColorFilter.tint(color, if (mask.isDefault(1)) androidx.compose.ui.graphics.BlendMode.SrcIn else blendMode)

/** `DropdownMenu-4kj-_NE` (material), with the library's defaults. */
@Composable
@JvmName("dropdownMenu")
fun dropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: androidx.compose.ui.unit.DpOffset = androidx.compose.ui.unit.DpOffset(0.dp, 0.dp),
    scrollState: ScrollState = androidx.compose.foundation.rememberScrollState(),
    properties: androidx.compose.ui.window.PopupProperties = androidx.compose.ui.window.PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit,
) = androidx.compose.material.DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content)

/** The `BitmapPainter(image)` constructor, with the library's defaults (the Jalnolix icon, app/jalnolix/ui/JalnolixUi). */
@JvmName("bitmapPainter")
fun bitmapPainter(image: ImageBitmap): androidx.compose.ui.graphics.painter.BitmapPainter = androidx.compose.ui.graphics.painter.BitmapPainter(image)
