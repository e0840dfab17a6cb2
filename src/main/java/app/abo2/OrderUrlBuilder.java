/*
 * Turns an order URL into a UI model. It adds a lang query parameter chosen from the device locale
 * and pairs the result with the credentials from the CredentialsProvider, which is read on each
 * call.
 */
package app.abo2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;

import app.credentials.CredentialsProvider;

import app.abo.order.AboOrderUiModel;

import app.common.Pair;

import locale.LocaleUtils;

public final class OrderUrlBuilder {
    public static final Companion Companion = new Companion(null);
    public static final int SIZE = 8;
    private final LocaleUtils localeUtils;
    private final CredentialsProvider credentialsProvider;

    public OrderUrlBuilder(LocaleUtils localeUtils, CredentialsProvider credentialsProvider) {
        Intrinsics.checkNotNullParameter(localeUtils, "localeUtils");
        Intrinsics.checkNotNullParameter(credentialsProvider, "credentialsProvider");
        this.localeUtils = localeUtils;
        this.credentialsProvider = credentialsProvider;
    }

    public final AboOrderUiModel buildOrderUrl(String bestellUrl) {
        Intrinsics.checkNotNullParameter(bestellUrl, "bestellUrl");
        // Only German as the first locale gives "de"; every other locale falls back to "en".
        String str = this.localeUtils.isFirstLocaleGerman() ? "de" : "en";
        // HttpUrl.get throws IllegalArgumentException for a malformed bestellUrl. Existing query
        // parameters are kept, so a URL with query id=5 ends up with id=5&lang=en. The credentials
        // object is cast to Pair.
        return new AboOrderUiModel(HttpUrl.Companion.get(bestellUrl).newBuilder().addQueryParameter("lang", str).build().toString(), (Pair) this.credentialsProvider.getCredentials());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
