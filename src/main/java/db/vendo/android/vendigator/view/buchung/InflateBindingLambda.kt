/*
 * Inflates a fresh booking-flow binding from the activity's layout inflater on each call, typed as
 * plain ViewBinding.
 */
package db.vendo.android.vendigator.view.buchung

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.ui.binding2.BookingFlowBinding

class InflateBindingLambda(private val activity: AppCompatActivity) : () -> ViewBinding {
  override fun invoke(): ViewBinding = activity.layoutInflater.let(BookingFlowBinding::inflate)
}
