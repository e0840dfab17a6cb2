package jalnolix;

import db.vendo.android.vendigator.feature.jalnolix.view.JalnolixStartseiteFragment;

/**
 * Injection entry point that supplies the dependencies of a JalnolixStartseiteFragment.
 */
public interface JalnolixStartseiteFragmentInjector {
  void injectStartseiteFragment(JalnolixStartseiteFragment arg0);
}
