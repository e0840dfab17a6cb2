package tagging;

import android.webkit.WebView;

import environment.AppEnvironment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Ein Fabrikmuster zum Erzeugen von neuen WebViews.
 *
 * @param environment App-Umgebung
 */
public final class WebViewFactory extends Lambda implements Function0 {
    /**
     * Supplies the Context for every WebView this factory creates.
     */
    private final AppEnvironment environment;

    /**
     * Erstellt eine neue Factory.
     *
     * @param environment App-Umgebung
     */
    public WebViewFactory(final AppEnvironment environment) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.environment = environment;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new WebView; no instance is cached or reused.
        return new WebView(environment.getComponents().getContext());
    }

}
