package uy;

import db.vendo.android.vendigator.view.verbindungsdetails.wellerex.WellerexFragment;

/**
 * Implemented by the generated component to inject the train-run fragment.
 */
public interface WellerexFragmentInjector {

    void inject(WellerexFragment wellerexFragment);
}
