@file:JvmName("ComposeBridgeDesign")
@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.compose

import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/*
 * Java entry points, as in ComposeBridge, for the design system's Java composables (ui.compose.CommonComposeKt,
 * app.tooltip.TooltipButtonKt, app.ui2.ArmbandComposeKt) that call members under mangled JVM names or in an older library form.
 */

/**
 * The measure policy of the inline `ConstraintLayout` in the constraintlayout-compose 1.0 form the Java
 * callers use (`rememberConstraintLayoutMeasurePolicy(optimizationLevel, scope, remeasureRequesterState, measurer)`):
 * the policy measures and places the children by the constraints their `constrainAs` blocks set in [scope]; the
 * second value asks for a new measurement when the scope's helpers changed during composition. [measurer] is the
 * layout's `Measurer` (typed Any here: the library keeps the class internal).
 */
@Composable
@JvmName("rememberConstraintLayoutMeasurePolicy")
fun rememberConstraintLayoutMeasurePolicy(
    optimizationLevel: Int,
    scope: ConstraintLayoutScope,
    remeasureRequesterState: MutableState<Boolean>,
    measurer: Any,
): Pair<MeasurePolicy, () -> Unit> {
    val layoutMeasurer = measurer as Measurer
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    return remember(optimizationLevel) {
        val measurePolicy = MeasurePolicy { measurables, constraints ->
            val layoutSize = layoutMeasurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
            // Reading the requester state lets a change of the helpers trigger a new measurement.
            remeasureRequesterState.value
            layout(layoutSize.width, layoutSize.height) {
                ConstraintLayoutPlacement.performLayout(layoutMeasurer, this, measurables)
            }
        }
        val onHelpersChanged: () -> Unit = {
            remeasureRequesterState.value = !remeasureRequesterState.value
            constraintSet.knownDirty = true
        }
        measurePolicy to onHelpersChanged
    }
}

/** `SwitchDefaults.colors-SQMK_m0`, with the library's defaults (receiver first, as the member's `this`). */
@Composable
@JvmName("switchColors")
fun SwitchDefaults.switchColors(
    checkedThumbColor: Color,
    checkedTrackColor: Color = checkedThumbColor,
    checkedTrackAlpha: Float = 0.54f,
    uncheckedThumbColor: Color,
    uncheckedTrackColor: Color,
    uncheckedTrackAlpha: Float = 0.38f,
    disabledCheckedThumbColor: Color = checkedThumbColor.copy(alpha = 0.38f),
    disabledCheckedTrackColor: Color = checkedTrackColor.copy(alpha = 0.38f),
    disabledUncheckedThumbColor: Color = uncheckedThumbColor.copy(alpha = 0.38f),
    disabledUncheckedTrackColor: Color = uncheckedTrackColor.copy(alpha = 0.38f),
): SwitchColors = colors(
    checkedThumbColor, checkedTrackColor, checkedTrackAlpha, uncheckedThumbColor, uncheckedTrackColor,
    uncheckedTrackAlpha, disabledCheckedThumbColor, disabledCheckedTrackColor, disabledUncheckedThumbColor,
    disabledUncheckedTrackColor,
)

/** `LayoutCoordinates.localToWindow-MK-Hz9U`. */
@JvmName("localToWindow")
fun localToWindow(coordinates: LayoutCoordinates, relativeToLocal: Offset): Offset = coordinates.localToWindow(relativeToLocal)

/** `Density.toDp-u2uoSUM` (pixels as Float). */
@JvmName("toDp")
fun toDp(density: Density, value: Float): Dp = with(density) { value.toDp() }

@JvmName("colorBlack") fun colorBlack(): Color = Color.Black

// ---- custom layouts (app.ui2.ArmbandComposeKt) ---------------------------------------------------

/** `Constraints.getMaxWidth-impl`. */
@JvmName("constraintsMaxWidth") fun constraintsMaxWidth(constraints: Constraints): Int = constraints.maxWidth

/** `Constraints.unbox-impl`: the value class as its packed long. */
@JvmName("unboxConstraints") fun unboxConstraints(constraints: Constraints?): Constraints = constraints!!

/** `Measurable.measure-BRTryo0`. */
@JvmName("measure") fun measure(measurable: Measurable, constraints: Constraints): Placeable = measurable.measure(constraints)

/** `ConstraintsKt.Constraints$default`. */
@JvmName("constraints")
fun constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int, marker: Any?): Constraints = Constraints(
    if (mask and 1 != 0) 0 else minWidth, if (mask and 2 != 0) Constraints.Infinity else maxWidth,
    if (mask and 4 != 0) 0 else minHeight, if (mask and 8 != 0) Constraints.Infinity else maxHeight,
)

/** `MeasureScope.layout$default`. */
fun layout(
    scope: MeasureScope, width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>?,
    placementBlock: Placeable.PlacementScope.() -> Unit, mask: Int, marker: Any?,
): MeasureResult = scope.layout(width, height, if (mask and 4 != 0 || alignmentLines == null) emptyMap() else alignmentLines, placementBlock)

/** `Placeable.PlacementScope.placeRelative$default`. */
fun placeRelative(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, zIndex: Float, mask: Int, marker: Any?) =
    with(scope) { placeable.placeRelative(x, y, if (mask and 4 != 0) 0f else zIndex) }
