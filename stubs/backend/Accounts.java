package backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stands in for the login server (an OpenID Connect provider, realm under protocol/openid-connect/)
 * and its customer accounts, which cannot be had here. The sign-in page checks the user's
 * credentials and sends the browser back to the app with a one-time authorization code bound to
 * the request's client, redirect URI and PKCE challenge; the token endpoint exchanges that code
 * (or a refresh token) for a signed access token carrying the account's claims. Tokens and codes
 * live in memory for the life of the server. Its account pages (client "account") sign the customer in with a cookie
 * and change the account's password. Each account also holds its bonus programme status (StubServer's
 * mob/kundenkonten/{id}/bbStatus stands in for the bonus status service).
 */
final class Accounts {

    static final class Account {
        final String id;
        final String username;
        String password;
        final String customerNumber;
        /** The customer record's personal data (form of address, title, names) and its version, which every change raises. */
        String salutation;
        String title;
        String firstName;
        String lastName;
        /** Birth date (ISO) and main address (street, postcode, town, country code) of the customer record. */
        String birthDate;
        String street;
        String postcode;
        String town;
        String country;
        int recordVersion = 1;
        /** Version of the main address, which every change raises. */
        int addressVersion = 1;
        /** The bonus programme (stands in for its status service): membership, lock, card number, points, status level 0 to 3. */
        boolean bonusMember;
        boolean bonusLocked;
        String bonusNumber;
        int bonusPoints;
        int statusPoints;
        String statusLevel = "0";
        /** The profile's contact e-mail; the sign-in name until the customer changes it. */
        String contactMail;
        /** The profile's billing address (its fields by the names the app sends), null without one, and its version, which every change raises. */
        Map<String, Object> billingAddress;
        int billingAddressVersion = 1;

        Account(String id, String username, String password, String customerNumber, String firstName, String lastName) {
            this.id = id;
            this.username = username;
            this.password = password;
            this.customerNumber = customerNumber;
            this.firstName = firstName;
            this.lastName = lastName;
        }
    }

    /** The result of a token request: the token response, or an OAuth error code and the HTTP status. */
    static final class TokenAnswer {
        final int status;
        final Map<String, Object> body;

        TokenAnswer(int status, Map<String, Object> body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final class Grant {
        final Account account;
        final String clientId;
        final String redirectUri;
        final String codeChallenge;
        final Instant expires;

        Grant(Account account, String clientId, String redirectUri, String codeChallenge, Instant expires) {
            this.account = account;
            this.clientId = clientId;
            this.redirectUri = redirectUri;
            this.codeChallenge = codeChallenge;
            this.expires = expires;
        }
    }

    static final long CODE_SECONDS = 60;
    static final long ACCESS_SECONDS = 300;
    static final long REFRESH_SECONDS = 1800;

    /** The customers who can sign in. */
    final List<Account> accounts = List.of(
            new Account("6f1d2c3a-0001", "erika.muster@example.org", "Fahrkarte1", "100200300", "Erika", "Muster"),
            // A customer who has not completed the record yet: no birth date, no main address.
            new Account("6f1d2c3a-0002", "max.beispiel@example.org", "Fahrkarte2", "100200301", "Max", "Beispiel"));

    {
        Account erika = accounts.get(0);
        erika.salutation = "FR";
        erika.birthDate = "1984-03-15";
        erika.street = "Hauptstraße 1";
        erika.postcode = "10115";
        erika.town = "Berlin";
        erika.country = "DEU";
        accounts.get(1).salutation = "HR";
    }

    private final SecureRandom random = new SecureRandom();
    private final byte[] signingKey = new byte[32];
    private final Map<String, Grant> codes = new ConcurrentHashMap<>();
    private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();
    /** Ids of the accounts their customers deleted: they neither sign in nor pass as bearer any more. */
    private final java.util.Set<String> deleted = ConcurrentHashMap.newKeySet();

    Accounts() {
        random.nextBytes(signingKey);
        Account erika = accounts.get(0);
        erika.bonusMember = true;
        erika.bonusNumber = "7081411100012345";
        erika.bonusPoints = 1240;
        erika.statusPoints = 1850;
        erika.statusLevel = "1";
    }

    /**
     * Checks the authorization request (response type code, PKCE S256) and the credentials. Returns
     * the redirect back to the client with a fresh code and the request's state, or null when the
     * credentials are wrong.
     */
    String signIn(Map<String, String> request, String username, String password) {
        if (!"code".equals(request.get("response_type")) || !"S256".equals(request.get("code_challenge_method"))) {
            throw new IllegalArgumentException("response_type code with code_challenge_method S256 expected");
        }
        String clientId = required(request, "client_id");
        String redirectUri = required(request, "redirect_uri");
        String challenge = required(request, "code_challenge");
        String state = required(request, "state");
        Account account = null;
        for (Account candidate : accounts) {
            if (candidate.username.equalsIgnoreCase(username == null ? "" : username.trim()) && candidate.password.equals(password)
                    && !deleted.contains(candidate.id)) {
                account = candidate;
            }
        }
        if (account == null) {
            return null;
        }
        String code = randomToken();
        codes.put(code, new Grant(account, clientId, redirectUri, challenge, Instant.now().plusSeconds(CODE_SECONDS)));
        return redirectUri + (redirectUri.contains("?") ? "&" : "?") + "code=" + encode(code) + "&state=" + encode(state);
    }

    /** The token endpoint: grant types authorization_code (with PKCE) and refresh_token. */
    TokenAnswer token(Map<String, String> form) {
        String grantType = form.get("grant_type");
        String clientId = form.get("client_id");
        if ("authorization_code".equals(grantType)) {
            String code = form.get("code");
            // A code is good for one exchange only, whatever its outcome.
            Grant grant = code == null ? null : codes.remove(code);
            if (grant == null || Instant.now().isAfter(grant.expires) || !grant.clientId.equals(clientId)
                    || !grant.redirectUri.equals(form.get("redirect_uri"))
                    || !grant.codeChallenge.equals(challengeOf(form.get("code_verifier")))) {
                return error("invalid_grant", "Code not valid");
            }
            return tokens(grant);
        } else if ("refresh_token".equals(grantType)) {
            String refreshToken = form.get("refresh_token");
            // Refresh tokens rotate: the used one is gone once new tokens are issued.
            Grant grant = refreshToken == null ? null : refreshTokens.remove(refreshToken);
            if (grant == null || Instant.now().isAfter(grant.expires) || !grant.clientId.equals(clientId)) {
                return error("invalid_grant", "Token is not active");
            }
            return tokens(grant);
        }
        return error("unsupported_grant_type", "Unsupported grant_type");
    }

    /** Ends the session of a refresh token (logout). Unknown tokens are accepted silently, as RFC 7009 asks. */
    void revoke(String token) {
        if (token != null) {
            refreshTokens.remove(token);
        }
    }

    /** The account of a valid, unexpired access token in an "Authorization: Bearer" header, else null. */
    Account bearer(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        String[] parts = authorization.substring("Bearer ".length()).trim().split("\\.");
        if (parts.length != 3 || !MessageDigest.isEqual(parts[2].getBytes(StandardCharsets.US_ASCII),
                sign(parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII))) {
            return null;
        }
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (claims.get("exp").getAsLong() < Instant.now().getEpochSecond()) {
            return null;
        }
        String id = claims.get("kundenkontoid").getAsString();
        for (Account account : accounts) {
            if (account.id.equals(id) && !deleted.contains(id)) {
                return account;
            }
        }
        return null;
    }

    /**
     * Changes the personal data of the account's customer record (form of address, title, names, birth date:
     * each field the update sends, keeping those it leaves null or out) when the update is based on the record's current version, and
     * raises the version. Answers false, changing nothing, for an update based on a stale version.
     */
    synchronized boolean updateRecord(Account account, JsonObject update) {
        if (!String.valueOf(account.recordVersion).equals(update.get("kundendatensatzVersion").getAsString())) {
            return false;
        }
        account.salutation = text(update, "anrede", account.salutation);
        account.title = text(update, "titel", account.title);
        account.firstName = text(update, "vorname", account.firstName);
        account.lastName = text(update, "nachname", account.lastName);
        account.birthDate = text(update, "geburtsdatum", account.birthDate);
        account.recordVersion++;
        return true;
    }

    /** The request's value of a field, or the stored one where the request leaves it null or out. */
    private static String text(JsonObject object, String name, String stored) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : stored;
    }

    /** Deletes the account: its refresh tokens end, and it can no longer sign in. */
    void delete(Account account) {
        deleted.add(account.id);
        refreshTokens.values().removeIf(grant -> grant.account.id.equals(account.id));
    }

    private TokenAnswer tokens(Grant grant) {
        long now = Instant.now().getEpochSecond();
        Map<String, Object> claims = new java.util.LinkedHashMap<>();
        claims.put("exp", now + ACCESS_SECONDS);
        claims.put("iat", now);
        claims.put("jti", randomToken());
        claims.put("sub", grant.account.id);
        claims.put("azp", grant.clientId);
        claims.put("kundenkontoid", grant.account.id);
        claims.put("preferred_username", grant.account.username);
        claims.put("given_name", grant.account.firstName);
        claims.put("family_name", grant.account.lastName);
        String refreshToken = randomToken();
        refreshTokens.put(refreshToken, new Grant(grant.account, grant.clientId, grant.redirectUri, grant.codeChallenge,
                Instant.now().plusSeconds(REFRESH_SECONDS)));
        Map<String, Object> body = new java.util.LinkedHashMap<>();
        body.put("access_token", jwt(claims));
        body.put("token_type", "Bearer");
        body.put("expires_in", ACCESS_SECONDS);
        body.put("refresh_token", refreshToken);
        body.put("refresh_expires_in", REFRESH_SECONDS);
        body.put("scope", "offline_access");
        return new TokenAnswer(200, body);
    }

    private static TokenAnswer error(String error, String description) {
        Map<String, Object> body = new java.util.LinkedHashMap<>();
        body.put("error", error);
        body.put("error_description", description);
        return new TokenAnswer(400, body);
    }

    private String jwt(Map<String, Object> claims) {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String header = base64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = base64.encodeToString(new com.google.gson.Gson().toJson(claims).getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + "." + sign(header + "." + payload);
    }

    private String sign(String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.US_ASCII)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** PKCE S256: unpadded URL-safe Base64 of the SHA-256 of the verifier. */
    private static String challengeOf(String verifier) {
        if (verifier == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The web sessions of the login server's account pages (client "account"): their cookie value and account. */
    private final Map<String, Account> accountPageSessions = new ConcurrentHashMap<>();

    /** Signs the customer in to the account pages: the new session's cookie value, or null when the credentials are wrong. */
    String accountPageSignIn(String username, String password) {
        for (Account candidate : accounts) {
            if (candidate.username.equalsIgnoreCase(username == null ? "" : username.trim()) && candidate.password.equals(password)
                    && !deleted.contains(candidate.id)) {
                String session = randomToken();
                accountPageSessions.put(session, candidate);
                return session;
            }
        }
        return null;
    }

    /** The account of the account pages' session that the Cookie header names (idm=…), or null. */
    Account accountPageSession(String cookies) {
        if (cookies != null) {
            for (String cookie : cookies.split(";\\s*")) {
                if (cookie.startsWith("idm=")) {
                    Account account = accountPageSessions.get(cookie.substring("idm=".length()));
                    return account == null || deleted.contains(account.id) ? null : account;
                }
            }
        }
        return null;
    }

    /** Changes the account's password: null when done, else what is wrong (the current one, or a new one under 8 characters or unconfirmed). */
    String changePassword(Account account, String current, String next, String confirmation) {
        if (!account.password.equals(current)) {
            return "Das aktuelle Passwort ist falsch.";
        }
        if (next == null || next.length() < 8 || !next.equals(confirmation)) {
            return "Das neue Passwort muss mindestens 8 Zeichen haben und zweimal gleich eingegeben werden.";
        }
        account.password = next;
        return null;
    }

    private String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String required(Map<String, String> request, String name) {
        String value = request.get(name);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(name + " is missing");
        }
        return value;
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
