/*
 * Yields the ContextualFragment that ContextualFragmentCaster.asContextualFragment derives from
 * the given Fragment. No module takes part, and a null result throws.
 */
package app.di3;

import androidx.fragment.app.Fragment;

import db.vendo.android.vendigator.view.main.contextual.ContextualFragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ContextualProvider implements Factory {
  public static ContextualFragment provideContextual(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(
        ContextualFragmentCaster.INSTANCE.asContextualFragment(fragment));
  }
}
