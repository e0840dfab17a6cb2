/*
 * Returns the activity's view-model store on each call, for lazy view-model lookup.
 */
package db.vendo.android.vendigator.view.buchung

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke() = activity.viewModelStore
}
