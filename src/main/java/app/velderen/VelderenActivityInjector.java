/*
 * Entry point that injects the dependencies of a ContextualVelderenActivity.
 */
package app.velderen;

import db.vendo.android.vendigator.view.velderen.ContextualVelderenActivity;

public interface VelderenActivityInjector {

  void inject(ContextualVelderenActivity contextualVelderenActivity);
}
