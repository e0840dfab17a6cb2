/*
 * Function object returning a fragment's viewLifecycleOwner, which throws when that fragment has
 * no view.
 */
package db.vendo.android.vendigator.feature.peltelin.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

object ViewLifecycleOwnerGetter : (Fragment) ->LifecycleOwner {

    override fun invoke(fragment: Fragment): LifecycleOwner = fragment.viewLifecycleOwner

}
