package db.vendo.android.vendigator.view.quameza;

/**
 * Injection entry point for QuameZaActivity, reached from InjectableQuameZaActivity.
 */
public interface QuameZaActivityInjector {
    void inject(QuameZaActivity quameZaActivity);
}
