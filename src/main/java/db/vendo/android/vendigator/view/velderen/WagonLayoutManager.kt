package db.vendo.android.vendigator.view.velderen

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller whose snap preference is always -1, aligning the target to the start.
 */
class WagonLayoutManager(context: Context): LinearSmoothScroller(context) {
    /**
     * Returning -1 selects start alignment for the target view when scrolling.
     */
    override fun getVerticalSnapPreference(): Int {
        return -1
    }
}
