package app.tooltip

/** Side of the anchor the tooltip bubble opens on: [Below] (tip pointing up) or [Above] (tip pointing down). */
sealed class TooltipPlacement {
    object Below : TooltipPlacement()
    object Above : TooltipPlacement()
}
