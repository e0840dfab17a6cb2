package ty;

import db.vendo.android.vendigator.view.verbindungsdetails.zuginformationen.ZuginformationenActivity;

/** Activity component entry of the train information screen (ZuginformationenActivity). */
public interface ZuginformationenActivityInjector {
    void injectZuginformationenActivity(ZuginformationenActivity activity);
}
