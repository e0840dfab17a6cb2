package designsystem

import androidx.annotation.DrawableRes
import androidx.compose.ui.Modifier
import commons.drawableTestTag
import de.hafas.android.db.huawei.R

/** Colours the cross-sell screen (app/list/lazy/VelbeFenComposeKt) reads. */
object Colors {
    val cardBackground = R.color.white
    val screenBackground = R.color.background
    val vorteilText = R.color.text_primary
}

/** Icons the cross-sell screen reads. */
object Drawables {
    val navIcon = R.drawable.ic_arrow_back_dark
    val linkIcon = R.drawable.ic_external_link_active
    val vorteilIcon = R.drawable.ic_check_green
}

/** Texts the cross-sell screen reads. */
object Strings {
    val navIconContentDescription = R.string.back
}

/** The drawable test tag of commons.drawableTestTag under the name the cross-sell screen calls. */
fun Modifier.drawableTag(@DrawableRes drawableId: Int): Modifier = drawableTestTag(drawableId)
