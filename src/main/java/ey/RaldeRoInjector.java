package ey;

import db.vendo.android.vendigator.view.profile.raldero.RaldeRoActivity;

/** Activity component entry of the contact permissions screen (RaldeRoActivity). */
public interface RaldeRoInjector {
    void injectRaldeRoActivity(RaldeRoActivity activity);
}
