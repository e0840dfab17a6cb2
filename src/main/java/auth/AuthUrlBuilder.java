/*
 * Builds browser login URLs for an authorization-code flow with PKCE and produces the random
 * values that flow needs. generateCodeVerifier makes a verifier, and toCodeChallenge hashes it
 * into the S256 challenge that buildAuthUrl sends; the same verifier has to be kept for the later
 * code exchange. generateCorrelationId supplies the corid value, and all inputs travel in the
 * immutable AuthRequestParams. buildAuthUrl assembles the login URL, calls displayParam for the
 * optional display value, and nests the result inside a logout URL.
 */
package auth;

import android.util.Base64;

import kotlin.collections.CollectionsKt;

import kotlin.collections.IntIterator;

import kotlin.collections.MapsKt;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;

import kontext.KontextConverter;

import kotlin.random.Random;

import kotlin.ranges.CharRange;

import kotlin.ranges.IntRange;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public final class AuthUrlBuilder {
    public static final Companion Companion = new Companion(null);

    /**
     * Immutable value holder for one login request; equals, hashCode and toString cover all nine
     * fields.
     */
    public static final class AuthRequestParams {
        private final String authUrl;
        private final String process;
        private final String state;
        private final String codeChallenge;
        private final String user;
        private final DisplayType displayType;
        private final UiMode uiMode;
        private final Map additionalParams;
        private final String correlationId;

        /**
         * Every field except user must be non-null, so user is the only input buildAuthUrl treats
         * as optional.
         */
        public AuthRequestParams(String authUrl, String process, String state, String codeChallenge, String user, DisplayType displayType, UiMode uiMode, Map additionalParams, String correlationId) {
            Intrinsics.checkNotNullParameter(authUrl, "authUrl");
            Intrinsics.checkNotNullParameter(process, "process");
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(codeChallenge, "codeChallenge");
            Intrinsics.checkNotNullParameter(displayType, "displayType");
            Intrinsics.checkNotNullParameter(uiMode, "uiMode");
            Intrinsics.checkNotNullParameter(additionalParams, "additionalParams");
            Intrinsics.checkNotNullParameter(correlationId, "correlationId");
            this.authUrl = authUrl;
            this.process = process;
            this.state = state;
            this.codeChallenge = codeChallenge;
            this.user = user;
            this.displayType = displayType;
            this.uiMode = uiMode;
            this.additionalParams = additionalParams;
            this.correlationId = correlationId;
        }

        // Default-argument bridge: each set bit in mask selects the default for that parameter
        public AuthRequestParams(String authUrl, String process, String state, String codeChallenge, String user, DisplayType displayType, UiMode uiMode, Map additionalParams, String correlationId, int mask, DefaultConstructorMarker marker) {
            // Example: mask 240 (16+32+64+128) yields a null user, DisplayType.NONE, UiMode.LIGHT
            // and an empty map, while authUrl, process, state, codeChallenge and correlationId
            // always come from the arguments.
            this(authUrl, process, state, codeChallenge, (mask & 16) != 0 ? null : user, (mask & 32) != 0 ? DisplayType.NONE : displayType, (mask & 64) != 0 ? UiMode.LIGHT : uiMode, (mask & 128) != 0 ? MapsKt.emptyMap() : additionalParams, correlationId);
        }

        public final Map getAdditionalParams() {
            return this.additionalParams;
        }

        public final String getAuthUrl() {
            return this.authUrl;
        }

        public final String getCodeChallenge() {
            return this.codeChallenge;
        }

        public final String getCorrelationId() {
            return this.correlationId;
        }

        public final DisplayType getDisplayType() {
            return this.displayType;
        }


        /**
         * Strings and the map use null-tolerant equality, and the enums are compared by identity.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AuthRequestParams)) {
                return false;
            }
            final AuthRequestParams authRequestParams = (AuthRequestParams) obj;
            if (!Intrinsics.areEqual(this.authUrl, authRequestParams.authUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.process, authRequestParams.process)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.state, authRequestParams.state)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.codeChallenge, authRequestParams.codeChallenge)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.user, authRequestParams.user)) {
                return false;
            }
            if (this.displayType != authRequestParams.displayType) {
                return false;
            }
            if (this.uiMode != authRequestParams.uiMode) {
                return false;
            }
            if (!Intrinsics.areEqual(this.additionalParams, authRequestParams.additionalParams)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.correlationId, authRequestParams.correlationId)) {
                return false;
            }
            return true;
        }

        public final String getProcess() {
            return this.process;
        }

        public final String getState() {
            return this.state;
        }

        public final UiMode getUiMode() {
            return this.uiMode;
        }


        /**
         * Folds the nine field hashes with multiplier 31 in the same order equals compares them; a
         * null user contributes 0, so it stays consistent with equals.
         */
        public int hashCode() {
            int result = ((((((this.authUrl.hashCode() * 31) + this.process.hashCode()) * 31) + this.state.hashCode()) * 31) + this.codeChallenge.hashCode()) * 31;
            final String user = this.user;
            return ((((((((result + (user == null ? 0 : user.hashCode())) * 31) + this.displayType.hashCode()) * 31) + this.uiMode.hashCode()) * 31) + this.additionalParams.hashCode()) * 31) + this.correlationId.hashCode();
        }

        public final String getUser() {
            return this.user;
        }


        public String toString() {
            return "AuthRequestParams(authUrl=" + this.authUrl + ", process=" + this.process + ", state=" + this.state + ", codeChallenge=" + this.codeChallenge + ", user=" + this.user + ", displayType=" + this.displayType + ", uiMode=" + this.uiMode + ", additionalParams=" + this.additionalParams + ", correlationId=" + this.correlationId + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * displayParam switches on the ordinal, so NONE must stay at 0 and DELETE at 1; reordering
     * these constants changes the display value.
     */
    public enum DisplayType {
        NONE,
        DELETE;

        private static final EnumEntries<DisplayType> ENTRIES = EnumEntriesKt.enumEntries(values());

    }

    public enum UiMode {
        LIGHT,
        DARK;

        private static final EnumEntries<UiMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    }

    /**
     * Builds the inner login URL first, then embeds it as a query value of a logout URL on the
     * same host.
     */
    public final String buildAuthUrl(AuthRequestParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // HttpUrl.get throws IllegalArgumentException if authUrl is not a well-formed http or
        // https URL.
        HttpUrl.Builder builder = HttpUrl.Companion.get(params.getAuthUrl()).newBuilder();
        // The process segment is added as already encoded, so it must be escaped before it reaches
        // this builder.
        builder.addEncodedPathSegment(params.getProcess());
        builder.addEncodedQueryParameter("response_type", "code");
        builder.addEncodedQueryParameter("client_id", "YOUR_CLIENT_ID");
        builder.addEncodedQueryParameter("state", params.getState());
        builder.addEncodedQueryParameter("code_challenge", params.getCodeChallenge());
        builder.addEncodedQueryParameter("code_challenge_method", "S256");
        builder.addEncodedQueryParameter("prompt", "login");
        builder.addEncodedQueryParameter("scope", "offline_access");
        // The two redirect URIs use addQueryParameter, which percent-encodes characters such as
        // ':' and '/'; the encoded variants above take their values as they are.
        builder.addQueryParameter("redirect_uri", "exampleapp://app.example/login/success");
        builder.addQueryParameter("cancel_uri", "exampleapp://app.example/login/back");
        final String display = displayParam(params.getDisplayType(), params.getUiMode());
        if (display != null) {
            builder.addEncodedQueryParameter("display", display);
        }
        // Extra parameters come after display and before corid; keys and values must be Strings
        // that are already encoded, or the cast throws ClassCastException.
        Iterator it = params.getAdditionalParams().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            builder.addEncodedQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        builder.addEncodedQueryParameter("corid", params.getCorrelationId());
        // user is appended last and percent-encoded, only when non-null; the finished login URL is
        // percent-encoded again as the post_logout_redirect_uri value.
        String loginUrl = params.getUser() != null ? builder.addQueryParameter("user", params.getUser()).build().toString() : builder.build().toString();
        // The login page is reached through a logout that redirects to it
        return HttpUrl.Companion.get(params.getAuthUrl()).newBuilder().addEncodedPathSegment("logout").addEncodedQueryParameter("corid", params.getCorrelationId()).addQueryParameter("post_logout_redirect_uri", loginUrl).build().toString();
    }

    public final String toCodeChallenge(String codeVerifier) {
        Intrinsics.checkNotNullParameter(codeVerifier, "codeVerifier");
        // The challenge is only as good as the digest from KontextConverter.sha256, since S256 is
        // advertised in buildAuthUrl.
        byte[] hash = KontextConverter.sha256(codeVerifier);
        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        String encoded = Base64.encodeToString(hash, 11);
        Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
        return encoded;
    }

    /**
     * 64 random bytes encode to 86 URL-safe characters without padding (21 three-byte groups give
     * 84, and the last byte adds 2), which falls inside the 43 to 128 characters PKCE allows.
     */
    public final String generateCodeVerifier() {
        byte[] bytes = new byte[64];
        // A fresh SecureRandom is made for each verifier.
        new SecureRandom().nextBytes(bytes);
        String encoded = Base64.encodeToString(bytes, 11);
        Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
        return encoded;
    }

    // Prefix followed by 10 random alphanumeric characters
    public final String generateCorrelationId() {
        // The pool holds 62 characters: 26 upper-case letters, 26 lower-case letters and 10
        // digits.
        List chars = CollectionsKt.plus((Collection) CollectionsKt.plus(new CharRange('A', 'Z'), new CharRange('a', 'z')), new CharRange('0', '9'));
        // The range only drives ten draws; each index is read and discarded.
        Iterable range = new IntRange(1, 10);
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            ((IntIterator) it).nextInt();
            arrayList.add(Character.valueOf(((Character) CollectionsKt.random((Collection) chars, Random.Default)).charValue()));
        }
        // Empty separator, prefix and postfix and a limit of -1 join all ten characters unchanged,
        // so an id is 21 characters long, for example the prefix plus "aB3xY9kQ0z".
        return "exampleapp-" + CollectionsKt.joinToString((List) arrayList, "", "", "", -1, "...", null);
    }

    /**
     * Maps the pair to the display value: NONE/LIGHT gives null, so no display parameter is sent;
     * DELETE/LIGHT gives "delete"; DELETE/DARK gives "delete,dark"; NONE/DARK gives "dark".
     */
    public final String displayParam(DisplayType displayType, UiMode uiMode) {
        Intrinsics.checkNotNullParameter(displayType, "displayType");
        Intrinsics.checkNotNullParameter(uiMode, "uiMode");
        String result;
        String base;
        switch (displayType.ordinal()) {
            case 0:
                base = "";
                break;
            case 1:
                base = "delete";
                break;
            default:
                base = "";
                break;
        }
        // With an empty base the joined string starts with a comma (",dark"), and the loop below
        // removes it.
        if (uiMode == UiMode.DARK) {
            final String withDark = base + ",dark";
            final int length = withDark.length();
            int i = 0;
            // Strip leading commas
            while (true) {
                if (i >= length) {
                    result = "";
                    break;
                }
                if (withDark.charAt(i) != ',') {
                    result = withDark.substring(i);
                    Intrinsics.checkNotNullExpressionValue(result, "substring(...)");
                    break;
                }
                i++;
            }
        } else {
            // An empty base becomes null so that buildAuthUrl omits the display parameter instead
            // of sending an empty one.
            result = base.length() == 0 ? null : base;
        }
        return result;
    }
}
