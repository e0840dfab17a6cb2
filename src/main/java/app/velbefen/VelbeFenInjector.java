/*
 * Declares a single inject method that takes a non-null VelbeFenActivity.
 */
package app.velbefen;

import androidx.annotation.NonNull;

import db.vendo.android.vendigator.feature.velbefen.view.VelbeFenActivity;

public interface VelbeFenInjector {

    void inject(
        @NonNull final VelbeFenActivity velbeFenActivity
    );
}
