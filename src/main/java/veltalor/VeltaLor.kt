/*
 * Slides an image left and right inside a full-height box, driven by device roll readings from
 * OrientationListener. Each reading is rounded to two decimals and added to a running velocity
 * that moves an offset state held in Dp. The Image reads that state when it is placed, so it moves
 * as readings arrive. The listener and its collecting coroutine start once and are cancelled and
 * unregistered when the box leaves composition.
 */
package veltalor

import android.graphics.Bitmap
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.support2.OrientationListener
import de.hafas.android.db.huawei.R
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Wraps a runtime Bitmap in a BitmapPainter so it slides the same way as the default drawable.
 */
@Composable
fun veltaLorFromBitmap(modifier: Modifier = Modifier, bitmap: Bitmap, width: Dp = 40.dp) {
  VeltaLorBox(modifier, BitmapPainter(bitmap.asImageBitmap()), width)
}

@Composable
fun VeltaLorBox(
  modifier: Modifier = Modifier,
  painter: Painter = painterResource(R.drawable.sliding_logo),
  width: Dp = 40.dp
) {
  BoxWithConstraints(
    modifier = modifier
      .fillMaxHeight()
      .testTag("veltaLorBox")
  ) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Starts centred: with maxWidth 300.dp and width 40.dp the offset begins at 130.dp; remember
    // has no keys, so a later maxWidth change does not recentre it.
    val offsetState = remember { mutableStateOf((maxWidth - width) / 2) }

    // Keyed on Unit, so maxWidth and width are captured once and not refreshed if the constraints
    // change.
    DisposableEffect(Unit) {
      val orientationListener = OrientationListener(context)
      val orientationJob = coroutineScope.launch {
        // The largest offset in dp units that keeps the image inside the box, e.g. 260 for 300.dp
        // and 40.dp.
        val borderWidth = (maxWidth - width).value
        // Acts as a velocity carried across readings, not as the last reading.
        var previousRoll = 0.0f

        orientationListener.orientations.receiveAsFlow()
          .onEach {
            // Rounding the printed decimal with HALF_EVEN turns 0.125 into 0.12 and 0.135 into
            // 0.14.
            val nextRoll = BigDecimal(it.roll.toString()).setScale(2, RoundingMode.HALF_EVEN).toFloat()

            // A change of direction counts double so the logo turns around quickly
            previousRoll += when (previousRoll.haveOppositeSigns(nextRoll)) {
              // Velocity 3.0 with a reading of -1.0 becomes 1.0.
              true -> nextRoll * 2
              false -> nextRoll
            }

            // At either edge the logo stops and bounces back with damping
            when {
              // With offset 2 and velocity -5 the image pins at 0, and velocity becomes 3.75,
              // pushing it back right.
              offsetState.offset + previousRoll < 0 -> {
                offsetState.offset = 0.0f
                previousRoll = -previousRoll * 0.75f
              }

              offsetState.offset + previousRoll > borderWidth -> {
                offsetState.offset = borderWidth
                previousRoll = -previousRoll * 0.75f
              }

              else -> {
                // Velocity never decays, so a steady tilt keeps speeding the image up until it
                // reaches an edge.
                offsetState.offset = offsetState.offset + previousRoll
              }
            }

          }.collect()
      }

      onDispose {
        orientationJob.cancel()
        orientationListener.unregister()
      }
    }

    // The offset lambda reads the state during placement, so each update moves the image; dp
    // values are turned into pixels with roundToPx.
    Image(
      painter = painter,
      contentDescription = "",
      modifier = Modifier
        .width(width)
        .offset { IntOffset(offsetState.offset.dp.roundToPx(), 0) }
        .testTag("veltaLorImage"),
      contentScale = ContentScale.Fit
    )
  }
}

/**
 * Exposes the Dp state as a plain Float in dp units so it can be mixed with roll values.
 */
private var MutableState<Dp>.offset: Float
  get() = this.readOffsetValue()
  set(value) = this.writeOffsetValue(value)

private fun MutableState<Dp>.readOffsetValue() = this.value.value

private fun MutableState<Dp>.writeOffsetValue(value: Float) {
  this.value = value.dp
}

/**
 * Zero counts as having no sign, so a zero reading or zero velocity never counts as a reversal.
 */
private infix fun Float.haveOppositeSigns(second: Float) =
  (this < 0 && second > 0) || (this > 0 && second < 0)
