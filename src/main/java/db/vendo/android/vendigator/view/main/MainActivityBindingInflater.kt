/*
 * Wraps an activity as a zero-argument function; each call inflates a new MainActivityBinding from
 * the activity's layout inflater.
 */
package db.vendo.android.vendigator.view.main

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.ui.binding2.MainActivityBinding

class MainActivityBindingInflater(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return MainActivityBinding.inflate(activity.layoutInflater)
    }
}
