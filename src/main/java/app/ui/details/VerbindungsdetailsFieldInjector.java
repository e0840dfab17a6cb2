/*
 * Static setter that stores a MainDelegateAdapter in a VerbindungsdetailsFragment's adapter field,
 * replacing any adapter already there.
 */
package app.ui.details;

import app.checkin2.MainDelegateAdapter;

import db.vendo.android.vendigator.view.verbindungsdetails.VerbindungsdetailsFragment;

public abstract class VerbindungsdetailsFieldInjector {
    public static void setDelegate(VerbindungsdetailsFragment fragment, MainDelegateAdapter delegate) {
        fragment.adapter = delegate;
    }
}
