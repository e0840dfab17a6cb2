/*
 * Wraps the activity's default view-model factory as a function, reading it again on each call.
 */
package db.vendo.android.vendigator.view.buchung

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke() = activity.defaultViewModelProviderFactory
}
