package app.di3;

import androidx.fragment.app.Fragment;

import db.vendo.android.vendigator.view.main.contextual.ContextualFragment;

import he.e_2;
import he.f_2;

/**
 * Static factory that hands the given fragment on as a ContextualFragment; it has no state.
 */
public abstract class ContextualProvider implements f_2 {
  public static ContextualFragment provideContextual(Fragment fragment) {
    // The cast throws ClassCastException when the fragment is not a ContextualFragment.
    return e_2.c(
        ContextualFragmentCaster.INSTANCE.asContextualFragment(fragment));
  }
}
