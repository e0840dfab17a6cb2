/*
 * Captures an attribute key and a position, and passes both to ZugAttributeFragment.newInstance to
 * return a new fragment on each call.
 */
package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import ui.zugattribute.ZugAttributeFragment

internal class StationSearchFragmentProvider(private val attributeKey: String, private val position: Int) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return ZugAttributeFragment.newInstance(attributeKey, position)
    }
}
