/*
 * Builds the shop entry for one tariff code and wraps it in an EosUrlResult. resolveEosUrl
 * resolves either the resume path or the start path against the configured base URL. For a start
 * request it looks up the Verbundseite by code and appends four query parameters: its
 * jalnolixVerkehr number, the first selected locale's language, the fixed value "MOT" and the
 * success callback. The built URL goes into a ShopUiModel together with the two host suffix sets
 * and two callback strings. An unknown code yields the UnknownTarifgeber singleton, and exceptions
 * from URI parsing are rethrown unchanged through sneakyThrow.
 */
package app.calrivik.presentation;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import db.vendo.android.vendigator.domain.model.master.Verbundseite;

import java.net.URI;
import java.util.Locale;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import app.api.MasterDataStore;
import locale.LocaleUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;

import jalnolix.ui.ShopUiModel;

/**
 * Builds the EOS shop URL for a Jalnolix and wraps it, together with the
 * trusted host suffixes and the callback URLs, in a ShopUiModel.
 */
public final class EosUrlProvider {

    /**
     * Companion instance with no members of its own; the shared constants are the static fields
     * further down.
     */
    public static final Companion Companion = new Companion(null);
    private final MasterDataStore masterDataRepository;
    private final LocaleUtils localeUtils;
    /**
     * Base URL for both shop paths; it must parse as a java.net.URI, or the constructor call in
     * resolveEosUrl throws.
     */
    private final String eosUrl;

    public EosUrlProvider(MasterDataStore masterDataRepository, LocaleUtils localeUtils, String eosUrl) {
        Intrinsics.checkNotNullParameter(masterDataRepository, "masterDataRepository");
        Intrinsics.checkNotNullParameter(localeUtils, "localeUtils");
        Intrinsics.checkNotNullParameter(eosUrl, "eosUrl");
        this.masterDataRepository = masterDataRepository;
        this.localeUtils = localeUtils;
        this.eosUrl = eosUrl;
    }

    /**
     * Returns Success, or UnknownTarifgeber when a start request names a code that master data
     * does not know; for a resume request the code is only null-checked and never looked up.
     */
    public final EosUrlResult resolveEosUrl(String code, boolean isResume) {
        try {
            Intrinsics.checkNotNullParameter(code, "code");

            String path;
            if (isResume) {
                path = "/openshop-web/resume.xhtml";
            } else {
                if (isResume) {
                    throw new NoWhenBranchMatchedException();
                }
                path = "/openshop-web/start.xhtml";
            }

            // Both paths begin with '/', so URI.resolve keeps only the scheme and authority of
            // eosUrl and drops any path it had.
            URI resolve = new URI(this.eosUrl).resolve(path);
            HttpUrl.Companion companion = HttpUrl.Companion;
            Intrinsics.checkNotNull(resolve);
            // OkHttp's get(URI) gives null for a URI it cannot represent as an http or https URL,
            // which ends in the IllegalStateException below.
            HttpUrl fromUri = companion.get(resolve);
            HttpUrl.Builder fullUrl = fromUri != null ? fromUri.newBuilder() : null;
            if (fullUrl == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }

            // Only start requests get query parameters; a resume URL is the resolved path alone.
            if (!isResume) {
                Verbundseite verbundseite = this.masterDataRepository.findVerbundseiteByCode(code);
                if (verbundseite == null) {
                    // Returned before any parameter is added, so no ShopUiModel is built for an
                    // unknown code.
                    return EosUrlResult.UnknownTarifgeber.INSTANCE;
                }
                int jalnolixVerkehr = verbundseite.getJalnolixVerkehr();
                // Only the first selected locale counts; an empty locale list or a null language
                // falls back to "de".
                Locale firstLocale = (Locale) CollectionsKt.firstOrNull((Iterable) this.localeUtils.getSelectedLocales());
                String language = firstLocale != null ? firstLocale.getLanguage() : null;
                if (language == null) {
                    language = "de";
                }
                String str = language;
                // addQueryParameter encodes each value; jalnolixVerkehr 12 and an English first
                // locale give a query starting ?tg=12&ds=en&ta=MOT.
                fullUrl.addQueryParameter("tg", String.valueOf(jalnolixVerkehr));
                fullUrl.addQueryParameter("ds", str);
                fullUrl.addQueryParameter("ta", "MOT");
                // This su value is the same string passed to ShopUiModel below, so the two must be
                // changed together.
                fullUrl.addQueryParameter("su", "dbnav://app.rail.example/eos/success");
            }

            // The arguments are, in order, the built URL, the two static suffix sets, the success
            // callback and the last-view callback.
            ShopUiModel shopUiModel = new ShopUiModel(
                fullUrl.build().toString(),
                TRUSTED_HOSTS,
                OWN_DOMAIN_SUFFIXES,
                "dbnav://app.rail.example/eos/success",
                "dbnavigator://lastview"
            );

            return new EosUrlResult.Success(shopUiModel);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as URISyntaxException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown as is, and the
        // method never returns normally.
        throw (T) thrown;
    }


    /**
     * Suffixes begin with a dot, so they match subdomains of the named hosts.
     */
    private static final Set TRUSTED_HOSTS = SetsKt.setOf(new String[]{".tickeos.de", ".shop-partner.example"});
    private static final Set OWN_DOMAIN_SUFFIXES = SetsKt.setOf(".rail.example");
    public static final int STABILITY = 8;

    /**
     * Result type of resolveEosUrl: either Success carrying the ShopUiModel or the
     * UnknownTarifgeber singleton.
     */
    public abstract static class EosUrlResult {

        private EosUrlResult() {
        }

        /**
         * Constructor that the nested subclasses call with null; it only delegates to the private
         * one.
         */
        public EosUrlResult(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        public static final class Success extends EosUrlResult {
            private final ShopUiModel uiModel;

            public Success(ShopUiModel uiModel) {
                super(null);
                Intrinsics.checkNotNullParameter(uiModel, "uiModel");
                this.uiModel = uiModel;
            }

            public final ShopUiModel getUiModel() {
                return this.uiModel;
            }

            /**
             * Two Success values are equal when their ui models are equal; hashCode delegates to
             * the same field.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Success)) {
                    return false;
                }
                Success success = (Success) other;
                if (!Intrinsics.areEqual(this.uiModel, success.uiModel)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.uiModel.hashCode();
            }

            public String toString() {
                return "Success(uiModel=" + this.uiModel + ")";
            }
        }


        public static final class UnknownTarifgeber extends EosUrlResult {
            /**
             * Single shared instance; the constructor is private, so callers compare against
             * INSTANCE.
             */
            public static final UnknownTarifgeber INSTANCE = new UnknownTarifgeber();

            private UnknownTarifgeber() {
                super(null);
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UnknownTarifgeber)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // A fixed hash keeps the equals contract, since every UnknownTarifgeber equals
                // every other.
                return 1608183630;
            }

            public String toString() {
                return "UnknownTarifgeber";
            }
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
