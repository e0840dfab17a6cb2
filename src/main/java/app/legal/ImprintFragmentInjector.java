/*
 * Declares one injection entry point that takes an ImprintFragment instance.
 */
package app.legal;

import db.vendo.android.vendigator.view.legal.ImprintFragment;

public interface ImprintFragmentInjector {
    void injectImprintFragment(ImprintFragment imprintFragment);
}
