package viewbinding

import android.content.Context
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** An icon from the drawable resource [iconRes] in a text, at its intrinsic size, on the text's baseline. */
class ResourceIconSpan(context: Context, @DrawableRes iconRes: Int) :
    ImageSpan(ContextCompat.getDrawable(context, iconRes)!!.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }, ALIGN_BASELINE)
