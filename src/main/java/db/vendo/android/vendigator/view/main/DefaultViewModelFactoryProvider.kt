/*
 * Wraps an activity as a zero-argument function returning, on each call, the activity's default
 * ViewModel factory.
 */
package db.vendo.android.vendigator.view.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
