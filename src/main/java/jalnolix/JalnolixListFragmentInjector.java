package jalnolix;

import db.vendo.android.vendigator.feature.jalnolix.view.JalnolixListFragment;

/**
 * Injection entry point that supplies the dependencies of a JalnolixListFragment.
 */
public interface JalnolixListFragmentInjector {
  void injectListFragment(JalnolixListFragment arg0);
}
