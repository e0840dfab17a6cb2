package ui.extensions

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * True when any part of [child] (a descendant of this scrolling container) lies in the container's
 * visible area, e.g. false for a section scrolled out of a ScrollView.
 */
fun ViewGroup.isChildVisible(child: View): Boolean {
    if (!child.isShown) return false
    val visibleArea = Rect()
    getDrawingRect(visibleArea)
    val childArea = Rect()
    child.getDrawingRect(childArea)
    offsetDescendantRectToMyCoords(child, childArea)
    return Rect.intersects(visibleArea, childArea)
}
