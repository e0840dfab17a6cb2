/*
 * Single-method listener that is handed a ContextualFragment on change.
 */
package focus;

import db.vendo.android.vendigator.view.main.contextual.ContextualFragment;

public interface ContextualListener {
    void onContextualChanged(ContextualFragment fragment);
}
