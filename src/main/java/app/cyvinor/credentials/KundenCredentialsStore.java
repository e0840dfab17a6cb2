/*
 * Persists customer tokens and business-customer context strings in EncryptedSharedPreferences,
 * opened lazily on first use. Token entries are stored under keys built from a prefix plus the
 * cyvinor id, so several customers can be kept side by side. Expiry times are written and read as
 * ISO offset date-time strings. Every write is committed synchronously.
 */
package app.cyvinor.credentials;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import db.vendo.android.vendigator.domain.model.kunde.KundeToken;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import app.persistence.CredentialsStorage;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KundenCredentialsStore implements CredentialsStorage {

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    private final Context context;
    /**
     * Kotlin's lazy defaults to synchronized initialization, so concurrent first accesses open the
     * file only once.
     */
    private final Lazy credentialsPrefs;
    /**
     * Used both to format on save and to parse on load, so stored times round-trip with their
     * offset.
     */
    private final DateTimeFormatter timeFormatter;

    public KundenCredentialsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.credentialsPrefs = LazyKt.lazy(new EncryptedPrefsInitializer());
        this.timeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    }

    private final SharedPreferences getPrefs() {
        return (SharedPreferences)this.credentialsPrefs.getValue();
    }

    /**
     * Removes every entry, including the tokens of all customers and every stored context.
     */
    @Override
    public void clear() {
        this.getPrefs().edit().clear().commit();
    }

    /**
     * Returns null when nothing was saved for this profile.
     */
    @Override
    public String getGkKontext(String kundenprofilId) {
        Intrinsics.checkNotNullParameter(kundenprofilId, "kundenprofilId");
        return this.getPrefs().getString("gkkontext_" + kundenprofilId, (String)null);
    }

    /**
     * Keyed per profile, for example profile "p1" is stored under "gkkontext_p1", replacing any
     * earlier value.
     */
    @Override
    public void saveGkKontext(String kundenprofilId, String gkKontext) {
        Intrinsics.checkNotNullParameter(kundenprofilId, "kundenprofilId");
        Intrinsics.checkNotNullParameter(gkKontext, "gkKontext");
        this.getPrefs().edit().putString("gkkontext_" + kundenprofilId, gkKontext).commit();
    }

    /**
     * Never returns null: missing strings become empty strings and missing expiry times become
     * null. For example, id "abc" reads "access_abc", "refresh_abc" and so on. A stored time that
     * is not valid ISO offset text throws a DateTimeParseException here.
     */
    @Override
    public KundenCredentials getCredentials(String cyvinorId) {
        Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
        String accessToken = this.getPrefs().getString("access_" + cyvinorId, "");
        // Guards against an explicit null being returned despite the empty-string default.
        if (accessToken == null) {
            accessToken = "";
        }

        String refreshToken = this.getPrefs().getString("refresh_" + cyvinorId, "");
        if (refreshToken == null) {
            refreshToken = "";
        }

        String preferredUsername = this.getPrefs().getString("preferredusername_" + cyvinorId, "");
        if (preferredUsername == null) {
            preferredUsername = "";
        }

        String accessValidUntil = this.getPrefs().getString("accessValidUntil_" + cyvinorId, (String)null);
        OffsetDateTime accessTokenValidUntil;
        if (accessValidUntil != null) {
            accessTokenValidUntil = this.timeFormatter.parse(accessValidUntil, OffsetDateTime::from);
        } else {
            accessTokenValidUntil = null;
        }

        String refreshValidUntil = this.getPrefs().getString("refreshValidUntil_" + cyvinorId, (String)null);
        OffsetDateTime refreshTokenValidUntil;
        if (refreshValidUntil != null) {
            refreshTokenValidUntil = this.timeFormatter.parse(refreshValidUntil, OffsetDateTime::from);
        } else {
            refreshTokenValidUntil = null;
        }

        return new KundenCredentials(cyvinorId, accessToken, refreshToken, preferredUsername, accessTokenValidUntil, refreshTokenValidUntil);
    }

    /**
     * Writes all five entries through one editor and a single commit, so they are stored together.
     * Passing null to putString removes the key, so a token without an expiry erases any earlier
     * stored time, and a later read then yields null.
     */
    @Override
    public void saveTokens(KundeToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        SharedPreferences.Editor editor = this.getPrefs().edit().putString("access_" + token.getCyvinorId(), token.getAccessToken()).putString("refresh_" + token.getCyvinorId(), token.getRefreshToken()).putString("preferredusername_" + token.getCyvinorId(), token.getPreferredUsername());
        String accessValidUntilKey = "accessValidUntil_" + token.getCyvinorId();
        OffsetDateTime offsetDateTime = token.getAccessTokenValidUntil();
        String validUntil;
        if (offsetDateTime != null) {
            validUntil = offsetDateTime.format(this.timeFormatter);
        } else {
            validUntil = null;
        }

        editor.putString(accessValidUntilKey, validUntil);
        String refreshValidUntilKey = "refreshValidUntil_" + token.getCyvinorId();
        offsetDateTime = token.getRefreshTokenValidUntil();
        if (offsetDateTime != null) {
            validUntil = offsetDateTime.format(this.timeFormatter);
        } else {
            validUntil = null;
        }

        editor.putString(refreshValidUntilKey, validUntil).commit();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    // Opens the encrypted preferences on first access
    private final class EncryptedPrefsInitializer extends Lambda implements Function0 {

        EncryptedPrefsInitializer() {
            super(0);
        }

        /**
         * The first argument names the preferences file and the second is the key alias. Keys use
         * AES256-SIV, which is deterministic so the same key name can be looked up again, and
         * values use AES256-GCM. A failure is wrapped in an IllegalStateException and surfaces
         * from the first getPrefs call.
         */
        @Override
        public final SharedPreferences invoke() {
            try {
                return EncryptedSharedPreferences.create("credentials.pref", "kundeCredentials", KundenCredentialsStore.this.context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (java.security.GeneralSecurityException | java.io.IOException e) {
                throw new IllegalStateException("Opening the encrypted credentials failed", e);
            }
        }
    }
}
