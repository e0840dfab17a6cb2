package jy;

import db.vendo.android.vendigator.view.reise.addauftrag.AddAuftragActivity;

/** Activity component entry of the add-order screen (AddAuftragActivity). */
public interface AddAuftragInjector {
    void injectAddAuftragActivity(AddAuftragActivity activity);
}
