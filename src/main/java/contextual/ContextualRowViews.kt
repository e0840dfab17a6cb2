package contextual

import android.view.View
import db.vendo.android.vendigator.view.main.contextual.ContextualPerlView
import ui.extensions.hide as hideView
import ui.extensions.show as showView

/* The call forms the contextual rows use for the shared view helpers. */

internal fun show(view: View) = view.showView()

internal fun hide(view: View) = view.hideView()

internal fun ContextualPerlView.setProgress(value: Float) {
    progress = value
}
