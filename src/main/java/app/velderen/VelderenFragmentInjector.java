/*
 * Entry point that injects the dependencies of a VelderenFragment.
 */
package app.velderen;

import db.vendo.android.vendigator.view.velderen.VelderenFragment;

public interface VelderenFragmentInjector {

  void inject(VelderenFragment velderenFragment);
}
