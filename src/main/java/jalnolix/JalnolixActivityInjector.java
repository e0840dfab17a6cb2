package jalnolix;

import db.vendo.android.vendigator.feature.jalnolix.view.JalnolixActivity;

/**
 * Injection entry point that supplies the dependencies of a JalnolixActivity.
 */
public interface JalnolixActivityInjector {
  void injectActivity(JalnolixActivity arg0);
}
