package config;

import android.content.Context;

import app.auth.BaseUrlInterceptor;
import app.support2.ServerEnvironment;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;

/**
 * Selects the backend and login hosts for the current server environment and builds the
 * BaseUrlInterceptors that rewrite the placeholder hosts of the Retrofit services to them.
 *
 * The environment is read from the system property {@value #ENVIRONMENT_PROPERTY} (an entry of
 * ServerEnvironment, PROD when unset). The system property {@value #BASE_URL_PROPERTY} points the
 * app at one server for every host instead.
 */
public final class ServerConfig {

    public static final String BASE_URL_PROPERTY = "app.server.url";
    public static final String ENVIRONMENT_PROPERTY = "app.server.environment";

    public static final ServerConfig INSTANCE = new ServerConfig();
    public static final ServerConfig instance = INSTANCE;
    public static final Companion Companion = new Companion();

    private static final String API_HOST = "api.service.example";
    private static final String ACCOUNTS_HOST = "accounts.example";

    private ServerConfig() {
    }

    /**
     * The environment selected by {@value #ENVIRONMENT_PROPERTY}; an unknown name throws.
     */
    public static ServerEnvironment getEnvironment() {
        String name = System.getProperty(ENVIRONMENT_PROPERTY);
        return name == null ? ServerEnvironment.PROD : ServerEnvironment.valueOf(name.trim().toUpperCase(Locale.ROOT));
    }

    public static ServerEnvironment serverEnvironment(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getEnvironment();
    }

    /**
     * PROD uses the hosts themselves, every other environment a sub-domain named after it, for
     * example https://abnahme-nonbku.api.service.example/.
     */
    private static String urlFor(String host) {
        String override = System.getProperty(BASE_URL_PROPERTY);
        if (override != null && !override.isEmpty()) {
            return override.endsWith("/") ? override : override + "/";
        }
        ServerEnvironment environment = getEnvironment();
        String prefix = environment == ServerEnvironment.PROD ? "" : environment.name().toLowerCase(Locale.ROOT).replace('_', '-') + ".";
        return "https://" + prefix + host + "/";
    }

    /** Base URL of the backend (the mob/ services and the pages it serves). */
    public static String getServerUrl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return urlFor(API_HOST);
    }

    public static String baseUrlFor(Context context) {
        return getServerUrl(context);
    }

    /** Base URL of the backend for the graphical seat display. */
    public static String iD(Context context) {
        return getServerUrl(context);
    }

    /** Host of the backend, with the port when it is not the scheme's default. */
    public static String getHost(Context context) {
        HttpUrl url = HttpUrl.Companion.get(getServerUrl(context));
        return url.port() == HttpUrl.Companion.defaultPort(url.scheme()) ? url.host() : url.host() + ":" + url.port();
    }

    /** Base URL of the login server (IDM). */
    public static String getAuthBaseUrl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return urlFor(ACCOUNTS_HOST);
    }

    public static String valueFor(Context context) {
        return getAuthBaseUrl(context);
    }

    /** Additional query parameters of the login server's account pages: none. */
    public static Map<String, String> defaultValue() {
        return Collections.emptyMap();
    }

    public static final class Companion {
        private Companion() {
        }

        public final BaseUrlInterceptor hostSelectionInterceptor(Context context) {
            return new BaseUrlInterceptor(getServerUrl(context));
        }

        public final BaseUrlInterceptor connectivityHostInterceptor(Context context) {
            return new BaseUrlInterceptor(getServerUrl(context));
        }

        public final BaseUrlInterceptor offlineInterceptor(Context context) {
            return new BaseUrlInterceptor(getServerUrl(context));
        }

        public final BaseUrlInterceptor tokenInterceptor(Context context) {
            return new BaseUrlInterceptor(getAuthBaseUrl(context));
        }
    }
}
