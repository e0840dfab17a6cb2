/*
 * Links a string icon reference id to an Android drawable resource id.
 */
package db.vendo.android.vendigator.domain.model.master

import androidx.annotation.DrawableRes

data class KatalogTortatraRefItem(
    val iconRefId: String,
    @DrawableRes val drawableId: Int
)
