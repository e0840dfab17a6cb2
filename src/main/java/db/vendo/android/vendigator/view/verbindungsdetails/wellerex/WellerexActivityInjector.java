package db.vendo.android.vendigator.view.verbindungsdetails.wellerex;

/** Injector of {@link ContextualWellerexActivity}, implemented by the activity component. */
public interface WellerexActivityInjector {
    void inject(ContextualWellerexActivity activity);
}
