/*
 * Supplies view-model creation extras, using the given producer when one is set and otherwise the
 * activity's default extras.
 */
package db.vendo.android.vendigator.view.buchung

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
