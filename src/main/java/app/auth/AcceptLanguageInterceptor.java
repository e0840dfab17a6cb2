/*
 * Adds an Accept-Language header to each outgoing request, built from the locales LocaleUtils
 * reports as selected. Language codes keep the selection order and are deduplicated, so a
 * selection of de-DE, en-GB and de-AT gives the value "de,en". An empty selection gives an empty
 * header value.
 */
package app.auth;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import locale.LocaleUtils;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class AcceptLanguageInterceptor implements Interceptor {
    private final LocaleUtils localeUtils;

    public AcceptLanguageInterceptor(LocaleUtils localeUtils) {
        Intrinsics.checkNotNullParameter(localeUtils, "localeUtils");
        this.localeUtils = localeUtils;
    }

    /**
     * Reads the selected locales on every call, so a change of selection applies to the next
     * request without rebuilding the interceptor.
     */
    private final String joinLanguages(LocaleUtils localeUtils) {
        Iterable locales = (Iterable) localeUtils.getSelectedLocales();
        HashSet seenLanguages = new HashSet();
        ArrayList distinctLocales = new ArrayList();
        // keeps only the first locale of each language
        for (Object locale : locales) {
            // HashSet.add returns false for a language already seen, so later regional variants of
            // that language are dropped.
            if (seenLanguages.add(((Locale) locale).getLanguage())) {
                distinctLocales.add(locale);
            }
        }
        // A limit of -1 means no truncation, so the "..." marker never appears;
        // LanguageCodeFunction turns each Locale into its bare language code.
        return CollectionsKt.joinToString(distinctLocales, ",", "", "", -1, "...", LanguageCodeFunction.INSTANCE);
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        String joinLanguages = joinLanguages(this.localeUtils);
        // addHeader appends, so any Accept-Language header already on the request stays next to
        // this one.
        return chain.proceed(chain.request().newBuilder().addHeader("Accept-Language", joinLanguages).build());
    }
}
