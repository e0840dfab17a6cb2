package app.design.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.DefaultConstructorMarker

// The two halves of a card: compiled Compose code builds them as `new TopRoundedShape(Dp.t(4), null)` (the radius
// as its Dp value and the constructor's marker).

/** Rounds the top corners by [radius] dp. */
class TopRoundedShape(radius: Float, marker: DefaultConstructorMarker?) :
    Shape by RoundedCornerShape(topStart = radius.dp, topEnd = radius.dp)

/** Rounds the bottom corners by [radius] dp. */
class BottomRoundedShape(radius: Float, marker: DefaultConstructorMarker?) :
    Shape by RoundedCornerShape(bottomStart = radius.dp, bottomEnd = radius.dp)
