/*
 * Captures one Boolean at construction and passes it to createWithRequestContext, so every
 * fragment this provider returns gets that same flag.
 */
package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.ui2.BeldalinRequestFragment

internal class BooleanFragmentProvider(private val requestContext: Boolean) : () -> Fragment {
    override fun invoke(): Fragment {
        return BeldalinRequestFragment.createWithRequestContext(requestContext)
    }
}
