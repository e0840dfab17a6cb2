/*
 * Inflates the Zuginformationen view binding with the activity's layout inflater; the activity
 * uses it as its lazy binding initializer.
 */
package db.vendo.android.vendigator.view.verbindungsdetails.zuginformationen

import androidx.appcompat.app.AppCompatActivity
import app.ui.binding2.ZuginformationenBinding

class BindingInflater(private val activity: AppCompatActivity) : () -> ZuginformationenBinding {
    override fun invoke(): ZuginformationenBinding = ZuginformationenBinding.inflate(activity.layoutInflater)
}
