package crosssell

import de.hafas.android.db.huawei.R

/** Texts of the cross-sell screen's own frame (the item texts are in app.crosssell.res.CrossSellStrings). */
object CrossSellStrings {
    val toolbarTitle = R.string.crossSellToolbarTitle
}
