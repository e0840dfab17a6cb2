/*
 * Builds a link string from the server URL that ServerConfig returns for the context. It appends
 * three query parameters: the caller's correlation id, a fixed routingtyp of mobile, and the
 * current language from LocaleSettingsUseCase.
 */
package app.helpurl;

import android.content.Context;

import config.ServerConfig;
import app.katalog2.LocaleSettingsUseCase;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;

public class CorrelatedUrlBuilder {

    @NotNull
    private final Context context;

    @NotNull
    private final LocaleSettingsUseCase languageUseCases;

    public CorrelatedUrlBuilder(@NotNull Context context, @NotNull LocaleSettingsUseCase languageUseCases) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(languageUseCases, "languageUseCases");
        this.context = context;
        this.languageUseCases = languageUseCases;
    }

    @NotNull
    public final String buildUrl(@NotNull String correlationId) {
        Intrinsics.checkNotNullParameter(correlationId, "correlationId");

        final var serverUrl = ServerConfig.instance.getServerUrl(context);
        // HttpUrl.get throws IllegalArgumentException when the configured string is not a valid
        // http or https URL; any query already on that URL is kept, and the new parameters follow
        // it.
        final var httpUrl = HttpUrl.Companion.get(serverUrl)
                .newBuilder();
        // The encoded variants take values as already percent-encoded, so correlationId must
        // arrive encoded; for example, id abc and language de give
        // ?corid=abc&routingtyp=mobile&lang=de.
        httpUrl.addEncodedQueryParameter("corid", correlationId);
        httpUrl.addEncodedQueryParameter("routingtyp", "mobile");
        httpUrl.addEncodedQueryParameter("lang", languageUseCases.getCurrentLanguage());

        return httpUrl.build().toString();
    }
}
