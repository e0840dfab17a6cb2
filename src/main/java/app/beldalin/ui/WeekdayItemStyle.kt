package app.beldalin.ui

/**
 * Background of a weekday/MFK tile: a plain colour or a drawable resource.
 */
sealed class WeekdayItemStyle {
    data class ColorRef(val color: Int) : WeekdayItemStyle()

    data class DrawableRef(val drawableId: Int) : WeekdayItemStyle()
}
