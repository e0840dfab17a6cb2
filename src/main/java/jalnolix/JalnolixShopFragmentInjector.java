package jalnolix;

import db.vendo.android.vendigator.feature.jalnolix.view.JalnolixShopFragment;

/**
 * Injection entry point that supplies the dependencies of a JalnolixShopFragment.
 */
public interface JalnolixShopFragmentInjector {
  void injectShopFragment(JalnolixShopFragment arg0);
}
