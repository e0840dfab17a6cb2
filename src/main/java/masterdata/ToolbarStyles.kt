package masterdata

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.widget.Toolbar
import de.hafas.android.db.huawei.R

/**
 * The toolbar looks an activity switches between as its fragments change (QuameZaActivity.updateToolbar):
 * resetToolbar() brings back the plain toolbar (no title, no navigation icon, its own background) before the
 * next fragment's title and icon are set; applyTransparentToolbar() lets a full-bleed fragment show through.
 * The toolbar's own background is kept in a view tag the first time either is called.
 */
fun Toolbar.resetToolbar() {
    rememberOwnBackground(this)
    title = null
    subtitle = null
    navigationIcon = null
    background = (getTag(R.id.rootToolbar) as? OwnBackground)?.drawable?.constantState?.newDrawable()
}

fun applyTransparentToolbar(toolbar: Toolbar) {
    rememberOwnBackground(toolbar)
    toolbar.background = ColorDrawable(Color.TRANSPARENT)
}

private class OwnBackground(val drawable: android.graphics.drawable.Drawable?)

private fun rememberOwnBackground(toolbar: Toolbar) {
    if (toolbar.getTag(R.id.rootToolbar) == null) {
        toolbar.setTag(R.id.rootToolbar, OwnBackground(toolbar.background))
    }
}
