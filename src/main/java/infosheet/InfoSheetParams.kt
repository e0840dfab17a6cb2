package infosheet

import androidx.annotation.StringRes
import java.io.Serializable

/** Title and text of an info sheet. */
data class InfoSheetParams(@StringRes val title: Int, val text: String) : Serializable
