package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A replacement for the app's backend, which cannot be had here: the mob/ services and the CMS
 * .rest/ endpoints that the start path and the connection search call (master data, app version
 * check, the app's usage events (mob/datalake), the devices' push tokens (mob/devicetoken), location search, nearby and details, timetable with offers (or, in the search's seat-only mode, the seat reservations alone; and a connection's offers again, mob/angebote/recon), teasers and traffic
 * notifications, the customer account (its record and main address, mob/kundenkonten/{id}/kundendatensatz/{id}[/hauptadresse], its profile's contact e-mail, .../kundenprofil/{id}/kontaktmailadresse/aendern, and its billing address, .../kundenprofil/{id}/adressen/rechnungsadresse), the
 * address check (mob/adressvalidierung, on a small table of German postcodes), its bonus programme status (mob/kundenkonten/{id}/bbStatus) joining and leaving it (POST/DELETE .../bbTeilnahme), its multi-trip cards (mob/mehrfahrtenkarten, see MultiTripCards) and its campaign offers with their teasers), and the login server's sign-in and token endpoints
 * (protocol/openid-connect/, see Accounts). It runs in-process on the loopback interface for the tests and the start
 * command, and computes every answer from the request and the small data set it holds (see
 * Timetable, Katalog for the shop's catalogue, mob/katalog/info and mob/katalog/angebot, and the associations' shop pages,
 * jalnolix/shop/{vknr} and mob/katalog/verbundshop/angebot, and Baskets for the basket
 * a purchase is booked from, mob/warenkorb, with the seat map page of its seat reservation, mob/gsd/gsd_v2, its booking, mob/buchungen,
 * a guest's booking, mob/buchungen/anonym, and the end of a booking left open for its payment's confirmation, mob/buchungen/abschliessen[/anonym]
 * or mob/buchungen/abbrechen; FreeTrips for the journeys a signed-in customer keeps on the server,
 * mob/reisen and mob/reisen/{id} (also deleted), their alternatives, mob/reisen/{id}/alternativen (also those of an order's journey chain), and their monitoring,
 * mob/ueberwachung/quameza/{id};
 * the account's overview of its orders and journeys, mob/reisenuebersicht;
 * Orders for the added orders, mob/auftrag, their invoices, mob/rechnungen, their cancellation, mob/storno, and the
 * monitoring of their journeys, mob/ueberwachung/auftrag/{auftragsnummer}), in the JSON that the app's Gson models read.
 *
 * The app's HTTP clients accept TLS only, so the server speaks HTTPS with a certificate for
 * 127.0.0.1, and start() makes this JVM trust that certificate. Point the app at it with the
 * base URL that start() returns (config.ServerConfig.BASE_URL_PROPERTY).
 */
public final class StubServer {

    // Key and self-signed certificate (CN and IP SAN 127.0.0.1, EC P-256, valid 2025 to 2124).
    private static final String KEY = "MEECAQAwEwYHKoZIzj0CAQYIKoZIzj0DAQcEJzAlAgEBBCBemhd6rr3VVo/k4v7seOruxDaM48h/D9eNxFz3KjNpVA==";
    private static final String CERTIFICATE = "MIIBUTCB+aADAgECAgkAlfkPwn95E6gwCgYIKoZIzj0EAwIwFDESMBAGA1UEAxMJMTI3LjAuMC4xMCAXDTI1MDEwMTAz"
            + "MzQyN1oYDzIxMjQxMjA4MDMzNDI3WjAUMRIwEAYDVQQDEwkxMjcuMC4wLjEwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQMKTKXKVWpXQinsDR4a7xk"
            + "13wOXeB0kZc6OmmUOAS9Kfy55GFb8NIhjo88yvXA/fbW9toEF0/zw1sXuZaxJlJ0ozIwMDAdBgNVHQ4EFgQU8nHcPtS1hQnXeTbCDFB8vMkywNkwDwYD"
            + "VR0RBAgwBocEfwAAATAKBggqhkjOPQQDAgNHADBEAiAPifwjgGnwzSKPHEl1u3mVx4Qrw1SmUVJEADeOCKH/tQIgcU7WlbtrLHHXcGz/M+jJI9Bz0A2K"
            + "5n80L7QrTQlx7EI=";
    private static final char[] PASSWORD = "loopback".toCharArray();

    /** Lowest app version each platform may still use; older ones get 423 (locked). */
    private static final Map<String, String> MINIMUM_VERSIONS = Map.of("android", "24.0.0", "ios", "24.0.0");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** The usage events the app has sent (mob/datalake). */
    private final List<JsonObject> events = new ArrayList<>();
    /** The push tokens of the devices the app registered (mob/devicetoken). */
    private final Set<String> deviceTokens = new LinkedHashSet<>();
    private final Timetable timetable = new Timetable();
    private final Accounts accounts = new Accounts();
    private final Cards cards = new Cards(java.time.LocalDate.now());
    private final Checkins checkins = new Checkins();
    private final Permissions permissions = new Permissions();
    private final PaymentMethods paymentMethods = new PaymentMethods();
    private final Katalog katalog = new Katalog();
    private final MultiTripCards multiTripCards = new MultiTripCards(java.time.LocalDate.now(Timetable.ZONE), Timetable.ZONE);
    private final Orders orders = new Orders(timetable, java.time.LocalDate.now(Timetable.ZONE), this::verbindung);
    private final Baskets baskets = new Baskets(katalog, orders, cards);
    private final FreeTrips freeTrips = new FreeTrips(timetable, this::verbindung);
    private final SharedConnections sharedConnections = new SharedConnections(timetable);
    private final StationBoards stationBoards = new StationBoards(timetable);
    private final Favorites favorites = new Favorites();
    private final Quotas quotas = new Quotas(java.time.LocalDate.now(Timetable.ZONE));
    private final WebHandovers webHandovers = new WebHandovers();
    /** When the CMS content of this server was last changed: its start. */
    private final Instant contentModified = Instant.now().truncatedTo(ChronoUnit.SECONDS);
    private HttpsServer server;
    private ExecutorService executor;
    private String baseUrl;

    /** Starts the server on a free loopback port and returns its base URL, https://127.0.0.1:port/. */
    public synchronized String start() throws IOException {
        if (server != null) {
            return baseUrl;
        }
        try {
            Certificate certificate = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(CERTIFICATE)));
            PrivateKey key = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(KEY)));
            KeyStore keys = KeyStore.getInstance("JKS");
            keys.load(null, null);
            keys.setKeyEntry("loopback", key, PASSWORD, new Certificate[]{certificate});
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            trust(certificate);
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("TLS setup failed", e);
        }
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "https://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    /**
     * Takes the payment of every booking at the basket service (mob/buchungen[/anonym]) from now on as made. Without this
     * call the server, standing in for the backend's billing, answers each booking that its payment was not made.
     */
    public void acceptPayments() {
        baskets.acceptPayments();
    }

    /** The bonus collection (sammelwunsch, tortatraNummer) that the booking request of the order [number] carried, as JSON; null without one. */
    public String bonusCollection(String number) {
        JsonObject collection = baskets.collection(number);
        return collection == null ? null : collection.toString();
    }

    /** The values that the booking request of the order [number] gave for the booking parameters its offers asked for, by key; null for an order not held. */
    public Map<String, List<String>> bookingParameters(String number) {
        return orders.parameters(number);
    }

    /** The billing address that the profile of the account signed in as [username] keeps, as the account carries it (JSON); null without one. */
    public String profileBillingAddress(String username) {
        Accounts.Account account = accounts.accounts.stream().filter(it -> it.username.equals(username)).findFirst().orElseThrow();
        synchronized (account) {
            return account.billingAddress == null ? null : gson.toJson(billingAddress(account));
        }
    }

    /** Makes the JVM's default trust managers (and so OkHttp's) trust the server's certificate. */
    private static void trust(Certificate certificate) throws Exception {
        KeyStore trusted = KeyStore.getInstance("JKS");
        trusted.load(null, null);
        trusted.setCertificateEntry("loopback", certificate);
        File file = File.createTempFile("stub-server-trust", ".jks");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            trusted.store(out, PASSWORD);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "JKS");
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
    }

    // ---- HTTP ----

    private static final class Answer {
        final int status;
        final Object body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Answer(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        Answer header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            answer = route(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath().replaceFirst("^/+", ""), exchange);
        } catch (BadRequest | JsonParseException | IllegalArgumentException | IllegalStateException
                 | ClassCastException | UnsupportedOperationException | java.time.DateTimeException e) {
            answer = new Answer(400, null);
        } catch (RuntimeException e) {
            answer = new Answer(500, null);
        }
        System.out.println("stub server: " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath() + " -> " + answer.status);
        try {
            byte[] bytes = new byte[0];
            if (answer.body instanceof byte[]) {
                bytes = (byte[]) answer.body;
            } else if (answer.body != null) {
                bytes = gson.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
                String accept = exchange.getRequestHeaders().getFirst("Accept");
                answer.headers.putIfAbsent("Content-Type", accept != null && accept.endsWith("json") ? accept : "application/json");
            }
            answer.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
            boolean empty = bytes.length == 0 || answer.status == 204 || answer.status == 304;
            exchange.sendResponseHeaders(answer.status, empty ? -1 : bytes.length);
            if (!empty) {
                exchange.getResponseBody().write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private Answer route(String method, String path, HttpExchange exchange) throws IOException {
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");
        if (get && path.equals("mob/stammdaten")) {
            return masterData(query(exchange).get("sdtyp"), exchange.getRequestHeaders().getFirst("If-None-Match"));
        } else if (post && path.equals("mob/appversion/check")) {
            return versionCheck(body(exchange));
        } else if (post && path.equals("mob/datalake")) {
            // the app's usage events (EventModel), kept in the order they come
            synchronized (events) {
                events.add(body(exchange));
            }
            return new Answer(204, null);
        } else if ((post && path.equals("mob/devicetoken")) || (method.equals("PUT") && path.equals("mob/devicetoken/delete"))) {
            // the devices' push tokens (DevicetokenPostModel registers one, DevicetokenDeletePutModel removes it)
            String token = req(body(exchange), "token").getAsString();
            synchronized (deviceTokens) {
                if (post) {
                    deviceTokens.add(token);
                } else {
                    deviceTokens.remove(token);
                }
            }
            return new Answer(204, null);
        } else if (post && path.equals("mob/location/search")) {
            return new Answer(200, searchLocations(body(exchange)));
        } else if (post && path.equals("mob/location/nearby")) {
            return new Answer(200, nearbyLocations(body(exchange)));
        } else if (get && path.startsWith("mob/location/details/")) {
            return locationDetails(URLDecoder.decode(path.substring("mob/location/details/".length()), StandardCharsets.UTF_8));
        } else if (post && path.equals("mob/angebote/fahrplan")) {
            return new Answer(200, tripSolutions(body(exchange)));
        } else if (get && path.equals(".rest/dbnavigator/teasers")) {
            return teasers(exchange.getRequestHeaders().getFirst("Accept-Language"), exchange.getRequestHeaders().getFirst("If-Modified-Since"));
        } else if (get && path.equals(".rest/traffic/notifications")) {
            return trafficNotification(query(exchange).get("category"), exchange.getRequestHeaders().getFirst("If-Modified-Since"));
        } else if (get && path.startsWith(".rest/images/") && path.endsWith(".png")) {
            return teaserImage(path.substring(".rest/images/".length(), path.length() - 4));
        } else if (get && path.equals("protocol/openid-connect/logout")) {
            String next = query(exchange).get("post_logout_redirect_uri");
            return next == null ? new Answer(200, html("Signed out", "")).header("Content-Type", "text/html; charset=utf-8") : new Answer(302, null).header("Location", next);
        } else if (path.equals("protocol/openid-connect/auth") && (get || post) && "account".equals(query(exchange).get("client_id"))) {
            return accountPageSignIn(query(exchange), post ? form(exchange) : Map.of());
        } else if ((get && path.matches("account(/password)?")) || (post && path.equals("account/password"))) {
            return accountPage(path, post ? form(exchange) : null, accounts.accountPageSession(exchange.getRequestHeaders().getFirst("Cookie")));
        } else if (path.equals("protocol/openid-connect/auth") && (get || post)) {
            return signIn(query(exchange), post ? form(exchange) : Map.of());
        } else if (post && path.equals("protocol/openid-connect/token")) {
            Accounts.TokenAnswer answer = accounts.token(form(exchange));
            return new Answer(answer.status, answer.body).header("Cache-Control", "no-store");
        } else if (post && path.equals("protocol/openid-connect/revoke")) {
            accounts.revoke(form(exchange).get("token"));
            return new Answer(200, null);
        } else if (post && path.startsWith("mob/kundenkonten/") && path.indexOf('/', "mob/kundenkonten/".length()) < 0) {
            return customerAccount(path.substring("mob/kundenkonten/".length()), exchange.getRequestHeaders().getFirst("Authorization"));
        } else if (get && path.equals("mob/emobilebahncards")) {
            return customerCards(exchange.getRequestHeaders().getFirst("Authorization"));
        } else if (get && path.equals("mob/mehrfahrtenkarten")) {
            return multiTripCards(exchange.getRequestHeaders().getFirst("Authorization"), query(exchange));
        } else if (path.equals("mob/renrevel") && (get || post)) {
            return paymentMethods(exchange.getRequestHeaders().getFirst("Authorization"), post ? body(exchange) : null);
        } else if (get && path.equals("mob/zahlungsart/selbenor/mandatstext")) {
            String language = exchange.getRequestHeaders().getFirst("Accept-Language");
            return signedIn(exchange.getRequestHeaders().getFirst("Authorization"), () -> paymentMethods.mandateText(language));
        } else if (post && path.equals("mob/renrevel/bankdetails")) {
            JsonObject request = body(exchange);
            return signedIn(exchange.getRequestHeaders().getFirst("Authorization"), () -> paymentMethods.bankData(request));
        } else if (get && path.equals("mob/kreditkartenhash")) {
            // a guest's card for a booking is checked too
            PaymentMethods.Result check = paymentMethods.cardCheckParameters();
            return new Answer(check.status, check.body);
        } else if (get && path.equals("mob/kreditkartenformular")) {
            return new Answer(200, PaymentMethods.cardForm(query(exchange)).getBytes(StandardCharsets.UTF_8))
                    .header("Content-Type", "text/html; charset=utf-8");
        } else if (post && path.equals("mob/kreditkartenformular/pruefung")) {
            PaymentMethods.Result result = paymentMethods.checkCard(body(exchange));
            return new Answer(result.status, result.body);
        } else if (path.matches("mob/kundendatensaetze/[^/]+/kundenprofile/[^/]+/praeferierter-seltatia")) {
            Accounts.Account account = accounts.bearer(exchange.getRequestHeaders().getFirst("Authorization"));
            if (account == null) {
                return new Answer(401, null);
            }
            if (!path.split("/")[2].equals(account.id + "-kd") || !path.split("/")[4].equals(account.id + "-pr")) {
                return new Answer(403, null);
            }
            PaymentMethods.Result result = paymentMethods.preferred(account, method.equals("PUT") ? body(exchange) : null, method.equals("DELETE"));
            return new Answer(result.status, result.body);
        } else if (method.equals("PUT") && path.matches("mob/renrevel/zusatzdaten/kundendatensatz/[^/]+/kundenprofil/[^/]+")) {
            Accounts.Account account = accounts.bearer(exchange.getRequestHeaders().getFirst("Authorization"));
            if (account == null) {
                return new Answer(401, null);
            }
            if (!path.split("/")[4].equals(account.id + "-kd") || !path.split("/")[6].equals(account.id + "-pr")) {
                return new Answer(403, null);
            }
            PaymentMethods.Result result = paymentMethods.saveExtraData(account, body(exchange));
            return new Answer(result.status, result.body);
        } else if (method.equals("DELETE") && path.matches("mob/renrevel/[^/]+")) {
            return deletePaymentMethod(exchange.getRequestHeaders().getFirst("Authorization"), URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8));
        } else if (get && path.matches("mob/kundenkonten/[^/]+/crm/marketingangebote")) {
            return marketingOffers(path.split("/")[2], exchange.getRequestHeaders().getFirst("Authorization"), query(exchange));
        } else if (post && path.matches("mob/kundenkonten/[^/]+/crm/kundenreaktion")) {
            return customerReaction(path.split("/")[2], exchange.getRequestHeaders().getFirst("Authorization"), body(exchange));
        } else if (get && path.equals(".rest/campaigns/teaser")) {
            return campaignTeaser(query(exchange).get("id"));
        } else if (get && path.equals(".rest/campaigns/image")) {
            return campaignImage(query(exchange).get("id"));
        } else if (get && path.equals(".rest/campaigns/landingpage")) {
            return campaignLandingPage(query(exchange).get("id"));
        } else if (post && path.equals("mob/fehlerbericht")) {
            return errorReport(body(exchange));
        } else if (post && path.equals("mob/trip/recon")) {
            return tripRecon(body(exchange));
        } else if (post && path.equals("mob/angebote/recon")) {
            return offersRecon(body(exchange));
        } else if (get && path.matches("mob/kcistatus/ticketreferenz/[^/]+/verbindung/[^/]+")) {
            JsonObject status = checkins.status(URLDecoder.decode(path.split("/")[3], StandardCharsets.UTF_8),
                    URLDecoder.decode(path.split("/")[5], StandardCharsets.UTF_8));
            return new Answer(status == null ? 404 : 200, status);
        } else if (post && path.equals("mob/kcidurchfuehren")) {
            Checkins.Result result = checkins.checkin(body(exchange));
            return new Answer(result.status, result.body);
        } else if (method.equals("DELETE") && path.matches("mob/privatkunden/[^/]+")) {
            return deleteCustomer(URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8), exchange.getRequestHeaders().getFirst("Authorization"));
        } else if (method.equals("PUT") && path.matches("mob/kundenkonten/[^/]+/kundendatensatz/[^/]+")) {
            return updateCustomerRecord(URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8), URLDecoder.decode(path.split("/")[4], StandardCharsets.UTF_8),
                    exchange.getRequestHeaders().getFirst("Authorization"), body(exchange));
        } else if ((post || method.equals("PUT")) && path.matches("mob/kundenkonten/[^/]+/kundendatensatz/[^/]+/hauptadresse")) {
            return saveMainAddress(URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8), URLDecoder.decode(path.split("/")[4], StandardCharsets.UTF_8),
                    exchange.getRequestHeaders().getFirst("Authorization"), body(exchange), post);
        } else if ((post || method.equals("PUT") || method.equals("DELETE")) && path.matches("mob/kundenkonten/[^/]+/kundendatensatz/[^/]+/kundenprofil/[^/]+/adressen/rechnungsadresse")) {
            return saveBillingAddress(URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8), URLDecoder.decode(path.split("/")[4], StandardCharsets.UTF_8),
                    URLDecoder.decode(path.split("/")[6], StandardCharsets.UTF_8), exchange.getRequestHeaders().getFirst("Authorization"),
                    method.equals("DELETE") ? null : body(exchange), method);
        } else if (method.equals("PUT") && path.matches("mob/kundenkonten/[^/]+/kundendatensatz/[^/]+/kundenprofil/[^/]+/kontaktmailadresse/aendern")) {
            return changeContactMail(URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8), URLDecoder.decode(path.split("/")[4], StandardCharsets.UTF_8),
                    URLDecoder.decode(path.split("/")[6], StandardCharsets.UTF_8), exchange.getRequestHeaders().getFirst("Authorization"), body(exchange));
        } else if (post && path.equals("mob/adressvalidierung")) {
            return new Answer(200, validateAddress(body(exchange)));
        } else if ((post && path.matches("mob/kundenkonten/[^/]+/newsletter/anmelden"))
                || (method.equals("DELETE") && path.matches("mob/kundenkonten/[^/]+/newsletter/abmelden"))) {
            return newsletter(URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8), exchange.getRequestHeaders().getFirst("Authorization"), body(exchange), post);
        } else if (get && path.matches("mob/kundenkonten/[^/]+/bbStatus")) {
            return bonusStatus(URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8), exchange.getRequestHeaders().getFirst("Authorization"));
        } else if (method.equals("DELETE") && path.matches("mob/kundenkonten/[^/]+/bbTeilnahme")) {
            return leaveBonusProgramme(URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8), exchange.getRequestHeaders().getFirst("Authorization"));
        } else if (post && path.matches("mob/kundenkonten/[^/]+/bbTeilnahme")) {
            return joinBonusProgramme(URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8), exchange.getRequestHeaders().getFirst("Authorization"));
        } else if (post && path.equals("mob/reisen")) {
            Accounts.Account account = accounts.bearer(exchange.getRequestHeaders().getFirst("Authorization"));
            if (account == null) {
                return new Answer(401, null);
            }
            JsonObject request = body(exchange);
            Map<String, Object> trip = freeTrips.create(account.id, req(request, "kontext").getAsString(), req(request, "ueberwachung"));
            return trip != null ? new Answer(201, trip)
                    : new Answer(422, obj("status", "422", "code", "FACHLICH", "details", obj("typ", "KONTEXT_UNGUELTIG")));
        } else if (method.equals("DELETE") && path.matches("mob/reisen/[^/]+")) {
            Accounts.Account account = accounts.bearer(exchange.getRequestHeaders().getFirst("Authorization"));
            if (account == null) {
                return new Answer(401, null);
            }
            return freeTrips.delete(account.id, URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8)) ? new Answer(204, null)
                    : new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "REISEKETTE_NICHT_GEFUNDEN")));
        } else if (get && path.matches("mob/reisen/[^/]+")) {
            // an order's journey chain opens with the order's journey id, as its anonymous access token
            Map<String, Object> chain = orders.chain(URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8),
                    exchange.getRequestHeaders().getFirst("X-AddAnonToken"));
            if (chain != null) {
                return new Answer(200, chain);
            }
            if (accounts.bearer(exchange.getRequestHeaders().getFirst("Authorization")) == null) {
                return new Answer(401, null);
            }
            Map<String, Object> trip = freeTrips.get(URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8));
            return trip != null ? new Answer(200, trip)
                    : new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "REISEKETTE_NICHT_GEFUNDEN")));
        } else if (get && path.matches("mob/reisen/[^/]+/alternativen")) {
            String rkUuid = URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8);
            Map<String, Object> alternatives = freeTrips.alternatives(rkUuid);
            // an order's journey chain has the alternatives of the order's connection
            Timetable.Connection chain = alternatives == null ? orders.chain(rkUuid) : null;
            alternatives = chain != null ? freeTrips.alternatives(chain) : alternatives;
            return alternatives == null ? new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "REISEKETTE_NICHT_GEFUNDEN")))
                    : ((List<?>) alternatives.get("verbindungen")).isEmpty()
                    ? new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "ALTERNATIVE_NICHT_GEFUNDEN")))
                    : new Answer(200, alternatives);
        } else if (method.equals("PUT") && path.matches("mob/reisen/[^/]+/alternativen")) {
            JsonObject request = body(exchange);
            String rkUuid = URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8);
            String ctxRecon = req(request, "ctxRecon").getAsString();
            Map<String, Object> trip = freeTrips.choose(rkUuid, ctxRecon, req(request, "ueberwachung"));
            // an order's journey chain takes the alternative as a kept journey does, and the order keeps it
            trip = trip == null ? orders.choose(rkUuid, freeTrips.choose(orders.chain(rkUuid), ctxRecon), req(request, "ueberwachung")) : trip;
            return trip != null ? new Answer(200, trip)
                    : new Answer(422, obj("status", "422", "code", "FACHLICH", "details", obj("typ", "KONTEXT_UNGUELTIG")));
        } else if (post && path.matches("mob/ueberwachung/quameza/[^/]+")) {
            if (accounts.bearer(exchange.getRequestHeaders().getFirst("Authorization")) == null) {
                return new Answer(401, null);
            }
            JsonObject ueberwachung = req(body(exchange), "ueberwachung").getAsJsonObject();
            req(ueberwachung, "alarmeinstellungen");
            Map<String, Object> trip = freeTrips.monitor(URLDecoder.decode(path.split("/")[3], StandardCharsets.UTF_8), ueberwachung);
            return trip == null ? new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "REISEKETTE_NICHT_GEFUNDEN")))
                    : trip.isEmpty() ? new Answer(422, obj("status", "422", "code", "FACHLICH", "details", obj("typ", "REISE_VERGANGENHEIT")))
                    : new Answer(200, trip);
        } else if (post && path.matches("mob/ueberwachung/auftrag/[^/]+")) {
            Map<String, Object> wishes = new LinkedHashMap<>();
            for (JsonElement wish : req(body(exchange), "auftragsUeberwachungsWuensche").getAsJsonArray()) {
                JsonObject ueberwachung = req(wish.getAsJsonObject(), "ueberwachung").getAsJsonObject();
                req(ueberwachung, "alarmeinstellungen");
                wishes.put(req(wish.getAsJsonObject(), "lornenoId").getAsString(), ueberwachung);
            }
            return orders.monitor(URLDecoder.decode(path.split("/")[3], StandardCharsets.UTF_8), wishes) ? new Answer(204, null)
                    : new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "AUFTRAG_NOT_FOUND")));
        } else if (get && path.equals("mob/reisenuebersicht")) {
            // The orders booked with the account and the journeys it keeps, for the account's own profile.
            Accounts.Account account = accounts.bearer(exchange.getRequestHeaders().getFirst("Authorization"));
            String profile = query(exchange).get("kundenprofilId");
            return account == null ? new Answer(401, null) : profile != null && !profile.equals(account.id + "-pr") ? new Answer(403, null)
                    : new Answer(200, obj("auftragsIndizes", orders.overview(account.id), "reiseIndizes", freeTrips.overview(account.id), "bestandsIndizes", List.of()));
        } else if (get && path.matches("mob/auftrag/[^/]+/lorneno/[^/]+")) {
            // a guest's order (booked without an account) opens with its journey id, as its anonymous access token
            Accounts.Account account = accounts.bearer(exchange.getRequestHeaders().getFirst("Authorization"));
            String number = URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8);
            String lornenoId = URLDecoder.decode(path.split("/")[4], StandardCharsets.UTF_8);
            Map<String, Object> journey = account == null ? orders.lorneno(number, lornenoId) : orders.journey(number, lornenoId, account.id);
            return journey != null ? new Answer(200, journey) : account == null ? new Answer(401, null)
                    : new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "AUFTRAG_NOT_FOUND")));
        } else if (post && path.matches("mob/auftrag/[^/]+/manuellLaden(/bestand)?")) {
            Map<String, Object> order = orders.load(URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8),
                    req(body(exchange), "nachname").getAsString(), path.endsWith("/bestand"));
            return order != null ? new Answer(200, order)
                    : new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "AUFTRAG_NOT_FOUND")));
        } else if (get && path.matches("mob/rechnungen/auftrag/[^/]+(/buchungskundendaten)?")) {
            String number = URLDecoder.decode(path.split("/")[3], StandardCharsets.UTF_8);
            String token = exchange.getRequestHeaders().getFirst("X-AddAnonToken");
            Map<String, Object> answer = path.endsWith("/buchungskundendaten") ? orders.bookingCustomerData(number, token) : orders.invoice(number, token);
            return answer == null ? new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "AUFTRAG_NOT_FOUND")))
                    : answer.isEmpty() ? new Answer(422, obj("status", "422", "code", "FACHLICH", "details", obj("typ", "RECHNUNG_CREATION_NOT_POSSIBLE")))
                    : new Answer(200, answer);
        } else if (method.equals("PUT") && path.matches("mob/rechnungen/auftrag/[^/]+/adresse")) {
            JsonObject address = body(exchange);
            String error = orders.setInvoiceAddress(URLDecoder.decode(path.split("/")[3], StandardCharsets.UTF_8),
                    exchange.getRequestHeaders().getFirst("X-AddAnonToken"), req(address, "vorname").getAsString(),
                    req(address, "nachname").getAsString(), req(address, "strasse").getAsString(), req(address, "plz").getAsString(),
                    req(address, "ort").getAsString());
            return error == null ? new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "AUFTRAG_NOT_FOUND")))
                    : error.isEmpty() ? new Answer(204, null)
                    : new Answer(422, obj("status", "422", "code", "FACHLICH", "details", obj("typ", error)));
        } else if ((get && path.matches("mob/storno/auftrag/[^/]+/optionen")) || (post && path.matches("mob/storno/auftrag/[^/]+/stornierung"))) {
            String number = URLDecoder.decode(path.split("/")[3], StandardCharsets.UTF_8);
            String token = exchange.getRequestHeaders().getFirst("X-AddAnonToken");
            JsonObject request = post ? body(exchange) : null;
            Map<String, Object> answer = get ? orders.stornoOptions(number, token)
                    : orders.cancel(number, token, req(request, "portalId").getAsString(), req(request, "reportingId").getAsString(),
                    req(request, "stornoOptionId").getAsString());
            return answer == null ? new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "AUFTRAG_NOT_FOUND")))
                    : answer.isEmpty() ? new Answer(422, obj("status", "422", "code", "FACHLICH", "details", obj("typ", "STORNO_NICHT_MOEGLICH")))
                    : new Answer(200, answer);
        } else if (post && path.equals("mob/angebote/verbindung/teilen")) {
            java.util.UUID vbid = sharedConnections.share(body(exchange));
            return vbid != null ? new Answer(200, obj("vbid", vbid.toString()))
                    : new Answer(422, obj("status", "422", "code", "FACHLICH", "details", obj("typ", "VERBINDUNG_UNBEKANNT")));
        } else if (get && path.matches("mob/angebote/verbindung/[0-9a-fA-F-]{36}")) {
            JsonObject verbindung = sharedConnections.get(java.util.UUID.fromString(path.split("/")[3]));
            return verbindung != null ? new Answer(200, verbindung)
                    : new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "VERBINDUNG_UNBEKANNT")));
        } else if (get && path.matches("mob/katalog/info/[^/]+")) {
            Map<String, Object> cluster = katalog.cluster(URLDecoder.decode(path.split("/")[3], StandardCharsets.UTF_8));
            return new Answer(cluster == null ? 404 : 200, cluster);
        } else if (post && path.equals("mob/katalog/angebot")) {
            JsonObject request = body(exchange);
            Map<String, Object> offer = katalog.offer(req(request, "angebotsId").getAsString(), req(request, "klasse").getAsString());
            return offer != null ? new Answer(200, offer)
                    : new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "NOT_FOUND")));
        } else if (get && path.matches("jalnolix/shop/[0-9]+")) {
            Map<String, String> query = query(exchange);
            String page = katalog.shopPage(path.split("/")[2], query.get("success"), query.get("back"));
            return page == null ? new Answer(404, null) : new Answer(200, html("Shop", page)).header("Content-Type", "text/html; charset=utf-8");
        } else if (post && path.equals("mob/katalog/verbundshop/angebot")) {
            JsonObject request = body(exchange);
            JsonElement product = request.get("mfProdId");
            Map<String, Object> offer = katalog.shopOffer(req(request, "sessionId").getAsString(), req(request, "verkehrsnummer").getAsString(),
                    product == null || product.isJsonNull() ? null : product.getAsString());
            return offer != null ? new Answer(200, offer)
                    : new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "NOT_FOUND")));
        } else if (post && path.equals("mob/warenkorb")) {
            Map<String, Object> basket = baskets.create(body(exchange));
            return basket != null ? new Answer(201, basket)
                    : new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "NOT_FOUND")));
        } else if (method.equals("PATCH") && path.matches("mob/warenkorb/[^/]+")) {
            Map<String, Object> basket = baskets.update(URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8), body(exchange));
            return basket != null ? new Answer(200, basket)
                    : new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "NOT_FOUND")));
        } else if (method.equals("PATCH") && path.matches("mob/warenkorb/[^/]+/platzauswahl")) {
            Map<String, Object> basket = baskets.changeSeats(URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8), body(exchange));
            return basket != null ? new Answer(200, basket)
                    : new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "NOT_FOUND")));
        } else if (method.equals("PATCH") && path.matches("mob/warenkorb/[^/]+/delete")) {
            Map<String, Object> basket = baskets.deletePositions(URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8), body(exchange));
            return basket != null ? new Answer(200, basket)
                    : new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "NOT_FOUND")));
        } else if (get && path.equals("mob/gsd/gsd_v2")) {
            String page = seatMap(exchange.getRequestURI().getQuery());
            return page == null ? new Answer(400, null) : new Answer(200, html("Seat selection", page)).header("Content-Type", "text/html; charset=utf-8");
        } else if (post && path.equals("mob/buchungen")) {
            Accounts.Account account = accounts.bearer(exchange.getRequestHeaders().getFirst("Authorization"));
            if (account == null) {
                return new Answer(401, null);
            }
            Baskets.Booking booking = baskets.book(account, paymentMethods.of(account), body(exchange));
            return new Answer(booking.status, booking.body);
        } else if (post && path.equals("mob/buchungen/anonym")) {
            // A guest's booking: no account, the guest named in the request.
            Baskets.Booking booking = baskets.bookAsGuest(body(exchange));
            return new Answer(booking.status, booking.body);
        } else if (post && path.equals("mob/buchungen/abbrechen")) {
            // An open booking given up: the account's, or without a token a guest's.
            Baskets.Booking cancelled = baskets.cancel(accounts.bearer(exchange.getRequestHeaders().getFirst("Authorization")),
                    req(body(exchange), "buchungId").getAsString());
            return new Answer(cancelled.status, cancelled.body);
        } else if (post && path.matches("mob/buchungen/abschliessen(/anonym)?")) {
            // A booking left open for its payment's confirmation: the account's, or (anonym) by the customer's surname.
            Accounts.Account account = path.endsWith("/anonym") ? null : accounts.bearer(exchange.getRequestHeaders().getFirst("Authorization"));
            JsonObject request = body(exchange);
            if (account == null && !path.endsWith("/anonym")) {
                return new Answer(401, null);
            }
            Baskets.Booking finished = baskets.finish(account, req(request, "buchungId").getAsString(),
                    request.has("nachname") ? request.get("nachname").getAsString() : null);
            return new Answer(finished.status, finished.body);
        } else if (post && path.matches("mob/warenkorb/[^/]+/velvilix")) {
            Baskets.Booking redeemed = baskets.redeem(URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8), body(exchange));
            return new Answer(redeemed.status, redeemed.body);
        } else if (post && path.matches("mob/warenkorb/[^/]+/zahlungsart")) {
            Map<String, Object> basket = baskets.paymentType(URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8), body(exchange));
            return basket != null ? new Answer(200, basket)
                    : new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "NOT_FOUND")));
        }
        Answer boardsOrAccount = boardsAndAccountServices(method, path, exchange);
        return boardsOrAccount != null ? boardsOrAccount : new Answer(404, null);
    }

    /**
     * The station boards, train runs and coach sequences (StationBoards), the favourites of a customer record (Favorites),
     * the terms of use, the customer's quotas (Quotas) and the web pages the app hands over to (WebHandovers); null for
     * another path.
     */
    private Answer boardsAndAccountServices(String method, String path, HttpExchange exchange) throws IOException {
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (path.matches("mob/kundendatensatz/[^/]+/favoriten(/[^/]+)?")) {
            Accounts.Account account = accounts.bearer(authorization);
            String[] parts = path.split("/");
            String record = URLDecoder.decode(parts[2], StandardCharsets.UTF_8);
            String favorite = parts.length > 4 ? URLDecoder.decode(parts[4], StandardCharsets.UTF_8) : null;
            if (account == null) {
                return new Answer(401, null);
            } else if (!record.equals(account.id + "-kd")) {
                return new Answer(403, null);
            }
            Favorites.Result result = favorite == null && get ? favorites.list(record, exchange.getRequestHeaders().getFirst("If-None-Match"))
                    : favorite == null && post ? favorites.create(record, body(exchange))
                    : favorite != null && method.equals("PUT") ? favorites.update(record, favorite, body(exchange))
                    : favorite != null && method.equals("DELETE") ? favorites.delete(record, favorite) : null;
            if (result == null) {
                return new Answer(405, null);
            }
            Answer answer = new Answer(result.status, result.body);
            return result.eTag == null ? answer : answer.header("ETag", result.eTag);
        } else if (post && path.matches("mob/jalledor/(abfahrt|ankunft)")) {
            boolean arrivals = path.endsWith("ankunft");
            JsonObject request = body(exchange);
            List<Object> positions = stationBoards.board(req(request, "ursprungsBahnhofId").getAsString(),
                    opt(request, "datum") == null ? null : opt(request, "datum").getAsString(),
                    opt(request, "anfragezeit") == null ? null : opt(request, "anfragezeit").getAsString(), strings(request, "garnetia"),
                    opt(request, arrivals ? "abfahrtsBahnhofId" : "ankunftsBahnhofId") == null ? null
                            : opt(request, arrivals ? "abfahrtsBahnhofId" : "ankunftsBahnhofId").getAsString(), arrivals);
            return positions == null ? new Answer(400, obj("status", "400", "code", "VALIDIERUNG", "details", obj("typ", "BAHNHOF_UNBEKANNT")))
                    : new Answer(200, obj(arrivals ? "jalledorAnkunftPositionen" : "jalledorAbfahrtPositionen", positions));
        } else if (get && path.matches("mob/wellerex/[^/]+")) {
            Map<String, Object> run = stationBoards.run(URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8));
            return run != null ? new Answer(200, run)
                    : new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "WELLEREX_NICHT_GEFUNDEN")));
        } else if (get && path.matches("mob/zuglaeufe/[^/]+/halte/by-abfahrt/[^/]+/velderen")) {
            // a regional train, or a run or departure not known, has no coach sequence: the app shows it as not found
            Map<String, Object> sequence = stationBoards.coachSequence(URLDecoder.decode(path.split("/")[2], StandardCharsets.UTF_8),
                    URLDecoder.decode(path.split("/")[5], StandardCharsets.UTF_8));
            return sequence != null ? new Answer(200, sequence)
                    : new Answer(404, obj("status", "404", "code", "FACHLICH", "details", obj("typ", "VELDEREN_NICHT_GEFUNDEN")));
        } else if ((post && path.equals("mob/kundenkonten/nutzungsbedingungen/akzeptieren"))
                || (get && path.equals("mob/kundenkonten/nutzungsbedingungen/status"))) {
            // the accounts have accepted the current terms of use: their status is accepted, and accepting again changes nothing
            return new Answer(accounts.bearer(authorization) == null ? 401 : 204, null);
        } else if (get && path.equals("mob/kundenkontingente")) {
            Accounts.Account account = accounts.bearer(authorization);
            return account == null ? new Answer(401, null) : new Answer(200, quotas.of(account, java.time.LocalDate.now(Timetable.ZONE)));
        } else if (post && path.equals("mob/garderex/bestellanfrage")) {
            Map<String, Object> order = webHandovers.orderRequest(baseUrl, body(exchange), accounts.bearer(authorization));
            return order != null ? new Answer(201, order)
                    : new Answer(400, obj("status", "400", "code", "VALIDIERUNG", "details", obj("typ", "BESTELLANFRAGE_UNVOLLSTAENDIG")));
        } else if (get && path.matches("garderex/bestellung/[^/]+")) {
            String page = webHandovers.orderPage(path.split("/")[2]);
            return page == null ? new Answer(404, null) : new Answer(200, html("Deutschland-Ticket", page)).header("Content-Type", "text/html; charset=utf-8");
        } else if (post && path.matches("garderex/bestellung/[^/]+")) {
            String next = webHandovers.order(path.split("/")[2]);
            return next == null ? new Answer(404, null) : new Answer(303, null).header("Location", next);
        } else if (post && path.equals("self-impersonation/create-session-link")) {
            Accounts.Account account = accounts.bearer(authorization);
            return account == null ? new Answer(401, null) : new Answer(200, webHandovers.sessionLink(baseUrl, account, body(exchange)));
        } else if (get && path.matches("self-impersonation/session/[^/]+")) {
            String next = webHandovers.useSessionLink(path.split("/")[2]);
            return next == null ? new Answer(410, html("Link expired", "<p>This link has been used or has expired.</p>")).header("Content-Type", "text/html; charset=utf-8")
                    : next.isEmpty() ? new Answer(200, html("Signed in", "")).header("Content-Type", "text/html; charset=utf-8")
                    : new Answer(302, null).header("Location", next).header("Set-Cookie", "session=" + path.split("/")[2] + "; Path=/; HttpOnly");
        } else if (get && path.isEmpty() && WebHandovers.isSubscriptionsLink(exchange.getRequestURI().getRawQuery())) {
            String customer = webHandovers.customer(exchange.getRequestHeaders().getFirst("Cookie"));
            return new Answer(200, html("Abos", webHandovers.subscriptionsPage(customer))).header("Content-Type", "text/html; charset=utf-8");
        } else if (get && path.isEmpty() && "mobile".equals(query(exchange).get("routingtyp"))) {
            String customer = webHandovers.customer(exchange.getRequestHeaders().getFirst("Cookie"));
            return new Answer(200, html("Portal", WebHandovers.rootPage(query(exchange), customer, customer == null ? List.of() : cards.numbers(customer))))
                    .header("Content-Type", "text/html; charset=utf-8");
        } else if (post && path.equals("fgr/antrag")) {
            // The passenger-rights form files its request and goes back to the app's success link (SessionLinkViewModel).
            return orders.fileClaim(form(exchange).get("auftragsnummer")) == null
                    ? new Answer(422, html("Fahrgastrechte", "<p>Für diesen Auftrag ist kein Antrag möglich.</p>")).header("Content-Type", "text/html; charset=utf-8")
                    : new Answer(303, null).header("Location", "travelapp://travelapp.example/cyvevio/success");
        } else if (post && path.equals("karten/hinzufuegen")) {
            String customer = webHandovers.customer(exchange.getRequestHeaders().getFirst("Cookie"));
            String number = form(exchange).get("nummer");
            if (customer == null || number == null || !number.matches("[0-9]{16}")) {
                return new Answer(customer == null ? 401 : 422, html("Kundenkonto", "<p>Die Karte konnte nicht hinzugefügt werden.</p>"))
                        .header("Content-Type", "text/html; charset=utf-8");
            }
            cards.add(customer, number, java.time.LocalDate.now());
            return new Answer(303, null).header("Location", "/?routingtyp=mobile");
        }
        return null;
    }

    /** An application/x-www-form-urlencoded request body. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> result = new HashMap<>();
        String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : raw.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                result.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return result;
    }

    private static byte[] html(String title, String body) {
        return ("<!DOCTYPE html><html><head><title>" + title + "</title></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    // ---- login server (protocol/openid-connect) and customer account ----

    /**
     * The sign-in page: GET shows the form, POST checks the credentials and sends the browser back to
     * the app's redirect URI with the authorization code; wrong credentials show the form again.
     */
    private Answer signIn(Map<String, String> request, Map<String, String> credentials) {
        String redirect = credentials.isEmpty() ? null : accounts.signIn(request, credentials.get("username"), credentials.get("password"));
        if (redirect != null) {
            return new Answer(302, null).header("Location", redirect);
        }
        String error = credentials.isEmpty() ? "" : "<p>Invalid username or password.</p>";
        return new Answer(credentials.isEmpty() ? 200 : 401, html("Sign in", error
                + "<form method=\"post\"><input name=\"username\"><input name=\"password\" type=\"password\">"
                + "<button type=\"submit\">Sign in</button></form>")).header("Content-Type", "text/html; charset=utf-8");
    }

    /**
     * The sign-in of the login server's account pages (client "account", as the app's "Login and security" opens them):
     * GET shows the form with the user's name, POST checks the credentials and sends the browser, signed in with a
     * cookie, on to the page the request names on this server; wrong credentials show the form again.
     */
    private Answer accountPageSignIn(Map<String, String> request, Map<String, String> credentials) {
        String next = request.get("redirect_uri");
        if (next == null || !next.startsWith(baseUrl)) {
            return new Answer(400, html("Sign in", "<p>Unknown page.</p>")).header("Content-Type", "text/html; charset=utf-8");
        }
        String session = credentials.isEmpty() ? null : accounts.accountPageSignIn(credentials.get("username"), credentials.get("password"));
        if (session != null) {
            return new Answer(302, null).header("Location", next).header("Set-Cookie", "idm=" + session + "; Path=/; HttpOnly");
        }
        String error = credentials.isEmpty() ? "" : "<p>Invalid username or password.</p>";
        String user = request.get("user") == null ? "" : escape(request.get("user"));
        return new Answer(credentials.isEmpty() ? 200 : 401, html("Sign in", error
                + "<form method=\"post\"><input name=\"username\" value=\"" + user + "\"><input name=\"password\" type=\"password\">"
                + "<button type=\"submit\">Sign in</button></form>")).header("Content-Type", "text/html; charset=utf-8");
    }

    /** The account pages of the signed-in customer [account]: the account with its name, and the password change ([form] when sent). */
    private Answer accountPage(String path, Map<String, String> form, Accounts.Account account) {
        if (account == null) {
            return new Answer(401, html("Konto", "<p>Bitte melden Sie sich an.</p>")).header("Content-Type", "text/html; charset=utf-8");
        }
        if (path.equals("account")) {
            return new Answer(200, html("Konto", "<p>" + escape(account.username) + "</p><p><a href=\"/account/password\">Passwort ändern</a></p>"))
                    .header("Content-Type", "text/html; charset=utf-8");
        }
        String error = form == null ? null : accounts.changePassword(account, form.get("password"), form.get("password-new"), form.get("password-confirm"));
        if (form != null && error == null) {
            return new Answer(200, html("Passwort", "<p>Ihr Passwort wurde geändert.</p>")).header("Content-Type", "text/html; charset=utf-8");
        }
        return new Answer(error == null ? 200 : 422, html("Passwort", (error == null ? "" : "<p>" + escape(error) + "</p>")
                + "<form method=\"post\"><label>Aktuelles Passwort <input name=\"password\" type=\"password\"></label>"
                + "<label>Neues Passwort <input name=\"password-new\" type=\"password\"></label>"
                + "<label>Bestätigung <input name=\"password-confirm\" type=\"password\"></label><button type=\"submit\">Speichern</button></form>"))
                .header("Content-Type", "text/html; charset=utf-8");
    }

    /** The signed-in customer's account; the access token must belong to it. */
    private Answer customerAccount(String id, String authorization) {
        Accounts.Account account = accounts.bearer(authorization);
        if (account == null) {
            return new Answer(401, null);
        }
        if (!account.id.equals(id)) {
            return new Answer(403, null);
        }
        return new Answer(200, obj("cyvinorId", account.id, "kundendatensatzId", account.id + "-kd", "peltelinStatus", "UNBEKANNT",
                "kundendatensatzVersion", String.valueOf(account.recordVersion), "kundennummer", account.customerNumber, "vorname", account.firstName,
                "nachname", account.lastName, "anrede", account.salutation, "titel", account.title, "geburtsdatum", account.birthDate,
                "hauptadresse", account.street == null ? null : obj("id", account.id + "-ad", "version", account.addressVersion, "strasse", account.street,
                        "plz", account.postcode, "ort", account.town, "land", account.country), "kundenprofile", List.of(obj("id", account.id + "-pr", "version", 1,
                        "kundenProfilArt", "PR", "erlZahlungsarten", List.of(), "praeferenzPelteLin", false,
                        "name", account.firstName + " " + account.lastName, "kontaktmailadresse", obj("id", account.id + "-km", "email", account.contactMail != null ? account.contactMail : account.username),
                        "rechnungsadresse", account.billingAddress == null ? null : billingAddress(account))), "raldeRo", permissions.of(account)));
    }

    /** The profile's billing address as the account carries it: its id, version and fields, deletable. */
    private static Map<String, Object> billingAddress(Accounts.Account account) {
        Map<String, Object> address = new LinkedHashMap<>(obj("id", account.id + "-ra", "version", account.billingAddressVersion, "loeschbar", true));
        address.putAll(account.billingAddress);
        return address;
    }

    /** The bonus programme status of the signed-in customer's account (the access token must own it). */
    private Answer bonusStatus(String id, String authorization) {
        Accounts.Account account = accounts.bearer(authorization);
        if (account == null) {
            return new Answer(401, null);
        }
        if (!account.id.equals(id)) {
            return new Answer(403, null);
        }
        return new Answer(200, obj("activeBonusPoints", account.bonusPoints, "activeStatusPoints", account.statusPoints,
                "bbLock", account.bonusLocked, "bbSubscription", account.bonusMember, "statusLevel", account.bonusMember ? account.statusLevel : null,
                "loyaltyNumber", account.bonusMember ? account.bonusNumber : null));
    }

    /** Signs the signed-in customer's account off the bonus programme (the access token must own it). */
    private Answer leaveBonusProgramme(String id, String authorization) {
        Accounts.Account account = accounts.bearer(authorization);
        if (account == null) {
            return new Answer(401, null);
        }
        if (!account.id.equals(id)) {
            return new Answer(403, null);
        }
        if (!account.bonusMember) {
            return new Answer(409, obj("status", "409", "code", "FACHLICH", "details", obj("typ", "KEINE_TEILNAHME")));
        }
        account.bonusMember = false;
        return new Answer(200, obj("teilnahmeStatus", "ABGEMELDET"));
    }

    /**
     * Signs the signed-in customer's account up for the bonus programme (the access token must own it). The
     * programme needs a complete record (birth date and main address); a first membership gets a card number
     * made from the customer number, a returning member keeps the old one.
     */
    private Answer joinBonusProgramme(String id, String authorization) {
        Accounts.Account account = accounts.bearer(authorization);
        if (account == null) {
            return new Answer(401, null);
        }
        if (!account.id.equals(id)) {
            return new Answer(403, null);
        }
        if (account.bonusMember) {
            return new Answer(409, obj("status", "409", "code", "FACHLICH", "details", obj("typ", "TEILNAHME_BESTEHT")));
        }
        if (account.birthDate == null || account.street == null) {
            return new Answer(422, obj("status", "422", "code", "FACHLICH", "details", obj("typ", "KUNDENDATEN_UNVOLLSTAENDIG")));
        }
        if (account.bonusNumber == null) {
            String digits = account.customerNumber.replaceAll("\\D", "");
            account.bonusNumber = "7081411" + "0".repeat(Math.max(0, 9 - digits.length())) + digits;
        }
        account.bonusMember = true;
        return new Answer(201, obj("teilnahmeStatus", "ANGEMELDET"));
    }

    /**
     * Changes the personal data of the signed-in customer's record (the access token must own the account
     * and the record); an update based on a stale record version is refused as a conflict. Answers the account.
     */
    private Answer updateCustomerRecord(String id, String recordId, String authorization, JsonObject request) {
        Accounts.Account account = accounts.bearer(authorization);
        if (account == null) {
            return new Answer(401, null);
        }
        if (!account.id.equals(id) || !recordId.equals(account.id + "-kd")) {
            return new Answer(403, null);
        }
        if (!accounts.updateRecord(account, request)) {
            return new Answer(409, obj("status", "409", "code", "FACHLICH", "details", obj("typ", "CONFLICT")));
        }
        return customerAccount(id, authorization);
    }

    /**
     * Changes the contact e-mail of the signed-in customer's profile; an address without "@" and a dot after it is a
     * validation error. Answers the account.
     */
    private Answer changeContactMail(String id, String recordId, String profileId, String authorization, JsonObject request) {
        Accounts.Account account = accounts.bearer(authorization);
        if (account == null) {
            return new Answer(401, null);
        }
        if (!account.id.equals(id) || !recordId.equals(account.id + "-kd") || !profileId.equals(account.id + "-pr")) {
            return new Answer(403, null);
        }
        String email = request.has("email") && !request.get("email").isJsonNull() ? request.get("email").getAsString().trim() : "";
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return new Answer(422, obj("status", "422", "code", "VALIDIERUNG", "details", obj("typ", "KONTAKTMAILADRESSE_UNGUELTIG")));
        }
        account.contactMail = email;
        return customerAccount(id, authorization);
    }

    /**
     * Creates (POST) or changes (PUT, with the address's id and version) the main address of the signed-in customer's
     * record; a stale version or creating a second one is a conflict. Answers the account.
     */
    private Answer saveMainAddress(String id, String recordId, String authorization, JsonObject request, boolean create) {
        Accounts.Account account = accounts.bearer(authorization);
        if (account == null) {
            return new Answer(401, null);
        }
        if (!account.id.equals(id) || !recordId.equals(account.id + "-kd")) {
            return new Answer(403, null);
        }
        synchronized (account) {
            boolean current = create ? account.street == null
                    : account.street != null && (account.id + "-ad").equals(req(request, "id").getAsString())
                    && account.addressVersion == req(request, "version").getAsInt();
            if (!current) {
                return new Answer(409, obj("status", "409", "code", "FACHLICH", "details", obj("typ", "CONFLICT")));
            }
            account.street = req(request, "strasse").getAsString();
            account.postcode = req(request, "plz").getAsString();
            account.town = req(request, "ort").getAsString();
            account.country = req(request, "land").getAsString();
            account.addressVersion++;
        }
        return customerAccount(id, authorization);
    }

    /**
     * Creates (POST), changes (PUT, with the address's id and version) or removes (DELETE) the billing address of the signed-in
     * customer's profile; a stale version, creating a second one or removing none is a conflict. Answers the account.
     */
    private Answer saveBillingAddress(String id, String recordId, String profileId, String authorization, JsonObject request, String method) {
        Accounts.Account account = accounts.bearer(authorization);
        if (account == null) {
            return new Answer(401, null);
        }
        if (!account.id.equals(id) || !recordId.equals(account.id + "-kd") || !profileId.equals(account.id + "-pr")) {
            return new Answer(403, null);
        }
        synchronized (account) {
            boolean current = method.equals("POST") ? account.billingAddress == null
                    : account.billingAddress != null && (method.equals("DELETE") || (account.id + "-ra").equals(req(request, "id").getAsString())
                    && account.billingAddressVersion == req(request, "version").getAsInt());
            if (!current) {
                return new Answer(409, obj("status", "409", "code", "FACHLICH", "details", obj("typ", "CONFLICT")));
            }
            Map<String, Object> address = null;
            if (request != null) {
                address = new LinkedHashMap<>();
                for (String field : List.of("anrede", "titel", "vorname", "nachname", "firma", "strasse", "adresszusatz", "postfach", "plz", "ort", "region", "land")) {
                    if (request.has(field) && !request.get(field).isJsonNull()) {
                        address.put(field, request.get(field).getAsString());
                    }
                }
            }
            account.billingAddress = address;
            account.billingAddressVersion++;
        }
        return customerAccount(id, authorization);
    }

    /** German postcodes the address check knows, with their towns. */
    private static final Map<String, String> POSTCODES = Map.of("10115", "Berlin", "10117", "Berlin", "20095", "Hamburg",
            "50667", "Köln", "60329", "Frankfurt am Main", "80331", "München");

    /**
     * Checks an address: only German ones are known here. An unknown postcode or a missing street is INVALID; a known
     * postcode with another town is SUSPECT and comes back with the postcode's town; otherwise VALID.
     */
    static Map<String, Object> validateAddress(JsonObject request) {
        String land = request.has("land") && !request.get("land").isJsonNull() ? request.get("land").getAsString() : "";
        if (!land.equals("DEU")) {
            return obj("status", "VALID");
        }
        String street = request.has("strasse") && !request.get("strasse").isJsonNull() ? request.get("strasse").getAsString().trim() : "";
        String town = POSTCODES.get(request.has("plz") && !request.get("plz").isJsonNull() ? request.get("plz").getAsString().trim() : "");
        if (town == null || street.isEmpty()) {
            return obj("status", "INVALID");
        }
        String ort = request.has("ort") && !request.get("ort").isJsonNull() ? request.get("ort").getAsString().trim() : "";
        if (ort.equalsIgnoreCase(town)) {
            return obj("status", "VALID");
        }
        return obj("status", "SUSPECT", "adresse", obj("land", land, "strasse", street, "plz", request.get("plz").getAsString().trim(), "ort", town));
    }

    /** Subscribes (anmelden: typ and anmeldequelle) or unsubscribes (abmelden: typ) a contact permission; answers the account. */
    private Answer newsletter(String id, String authorization, JsonObject request, boolean subscribe) {
        Accounts.Account account = accounts.bearer(authorization);
        if (account == null) {
            return new Answer(401, null);
        }
        if (!account.id.equals(id)) {
            return new Answer(403, null);
        }
        String typ = req(request, "typ").getAsString();
        if (subscribe) {
            req(request, "anmeldequelle").getAsString();
        }
        permissions.change(account, typ, subscribe);
        return customerAccount(id, authorization);
    }

    /**
     * Deletes the signed-in private customer's account (the access token must belong to it): it can
     * no longer sign in and its sessions end. An account with orders still to travel (see Orders) is not
     * deleted: the answer is REJECTED with those orders as the reasons that prevent the deletion.
     */
    private Answer deleteCustomer(String id, String authorization) {
        Accounts.Account account = accounts.bearer(authorization);
        if (account == null) {
            return new Answer(401, null);
        }
        if (!account.id.equals(id)) {
            return new Answer(403, null);
        }
        List<String> reasons = orders.ahead(account.id);
        if (!reasons.isEmpty()) {
            return new Answer(200, obj("status", "REJECTED", "loeschverhinderndeGruende", reasons));
        }
        accounts.delete(account);
        return new Answer(200, obj("status", "OK", "loeschverhinderndeGruende", List.of()));
    }

    /** The signed-in customer's cards (see Cards), with an entity tag of the list. */
    private Answer customerCards(String authorization) {
        Accounts.Account account = accounts.bearer(authorization);
        if (account == null) {
            return new Answer(401, null);
        }
        List<Map<String, Object>> body = cards.of(account, account.firstName + " " + account.lastName, java.time.LocalDate.now());
        return new Answer(200, body).header("ETag", "\"" + hash(gson.toJson(body)) + "\"");
    }

    /** The signed-in customer's multi-trip cards (see MultiTripCards): verbraucht=true the used-up and expired ones. */
    private Answer multiTripCards(String authorization, Map<String, String> query) {
        Accounts.Account account = accounts.bearer(authorization);
        if (account == null) {
            return new Answer(401, null);
        }
        String tariffIssuer = query.get("tarifgeber");
        return new Answer(200, multiTripCards.of(account, Boolean.parseBoolean(query.get("verbraucht")),
                tariffIssuer == null ? null : Integer.valueOf(tariffIssuer), java.time.LocalDate.now(Timetable.ZONE)));
    }

    /** The signed-in customer's saved payment methods (GET), or saves one and answers the new list (POST). */
    private Answer paymentMethods(String authorization, JsonObject request) {
        Accounts.Account account = accounts.bearer(authorization);
        if (account == null) {
            return new Answer(401, null);
        }
        if (request == null) {
            return new Answer(200, paymentMethods.of(account));
        }
        PaymentMethods.Result result = paymentMethods.create(account, request);
        return new Answer(result.status, result.body);
    }

    /** The payment service's answer for a signed-in customer (401 without a valid token). */
    private Answer signedIn(String authorization, java.util.function.Supplier<PaymentMethods.Result> call) {
        if (accounts.bearer(authorization) == null) {
            return new Answer(401, null);
        }
        PaymentMethods.Result result = call.get();
        return new Answer(result.status, result.body);
    }

    /** Deletes one of the signed-in customer's saved payment methods and answers the rest. */
    private Answer deletePaymentMethod(String authorization, String id) {
        Accounts.Account account = accounts.bearer(authorization);
        if (account == null) {
            return new Answer(401, null);
        }
        PaymentMethods.Result result = paymentMethods.delete(account, id);
        return new Answer(result.status, result.body);
    }

    /** Accepts an error report from the send-message form; the client expects no body. */
    private static Answer errorReport(JsonObject report) {
        req(report, "customerMessage").getAsString();
        req(report, "stackTrace").getAsString();
        req(report, "isLoggedIn").getAsBoolean();
        req(report, "installationId").getAsString();
        return new Answer(204, null);
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement element = JsonParser.parseString(text);
        if (!element.isJsonObject()) {
            throw new BadRequest("a JSON object is expected");
        }
        return element.getAsJsonObject();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> result = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                result.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return result;
    }

    /** Reads a member that may be absent or null. */
    private static JsonElement opt(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element == null || element.isJsonNull() ? null : element;
    }

    private static JsonElement req(JsonObject object, String name) {
        JsonElement element = opt(object, name);
        if (element == null) {
            throw new BadRequest(name + " is missing");
        }
        return element;
    }

    private static List<String> strings(JsonObject object, String name) {
        List<String> result = new ArrayList<>();
        JsonElement element = opt(object, name);
        if (element != null) {
            for (JsonElement item : element.getAsJsonArray()) {
                result.add(item.getAsString());
            }
        }
        return result;
    }

    /** A JSON object from name/value pairs, leaving out null values as the app's Gson does. */
    private static Map<String, Object> obj(Object... namesAndValues) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] != null) {
                result.put((String) namesAndValues[i], namesAndValues[i + 1]);
            }
        }
        return result;
    }

    private static Map<String, Object> translation(String de, String en) {
        return obj("de", de, "en", en);
    }

    private static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                hex.append(String.format("%02x", digest[i]));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- mob/stammdaten ----

    /**
     * All master data, or only the sections named in sdtyp (comma-separated). The ETag is the hash
     * of the content, so a client that sends it back in If-None-Match gets 304 while nothing changed.
     */
    private Answer masterData(String sdtyp, String ifNoneMatch) {
        List<Object> travellerTypes = new ArrayList<>();
        List<Object> allowedTravellers = new ArrayList<>();
        for (Timetable.TravellerType type : timetable.travellerTypes) {
            travellerTypes.add(obj("id", type.id, "key", type.key, "altersabhaengig", type.standardAge != null,
                    "beschreibung", translation(type.description, null), "bezeichnung", translation(type.name, null),
                    "plural", translation(type.plural, null),
                    "abkuerzung", translation(type.name.substring(0, 1), null), "istRabattierbar", !type.bicycle,
                    "istFahrrad", type.bicycle, "standardAlter", type.standardAge));
            allowedTravellers.add(obj("code", type.key, "maxAnzahl", type.bicycle ? 5 : 9));
        }
        List<Object> reductions = new ArrayList<>();
        for (Timetable.Reduction reduction : timetable.reductions) {
            reductions.add(obj("id", reduction.id, "key", reduction.key, "abkuerzung", translation(reduction.name, null),
                    "beschreibung", translation(reduction.share == 0 ? reduction.name : Math.round(reduction.share * 100) + " % Rabatt auf den Flexpreis", null),
                    "bezeichnung", translation(reduction.name, null), "istErmaessigung", reduction.share > 0));
        }
        Map<String, Object> all = obj(
                "reisendenTypen", travellerTypes,
                "ermaessigungen", reductions,
                "anschlussbewertungsTexte", List.of(
                        obj("key", "ANSCHLUSS_ERREICHBAR", "text", translation("Anschluss wird voraussichtlich erreicht", "Connection will probably be reached")),
                        obj("key", "ANSCHLUSS_GEFAEHRDET", "text", translation("Anschluss gefährdet", "Connection at risk"))),
                "laender", List.of(
                        obj("key", "DEU", "beschreibung", translation("Deutschland", "Germany")),
                        obj("key", "AUT", "beschreibung", translation("Österreich", "Austria")),
                        obj("key", "CHE", "beschreibung", translation("Schweiz", "Switzerland"))),
                "verbundseiten", verbundseiten(),
                "einstiegsTypen", List.of(obj("key", "STANDARD", "beschreibung", translation("Standardsuche", "Standard search"),
                        "einstiegsTypArt", "STANDARD", "zulaessigeAngebotsRichtungen", "EINFACHEODERHINRUECKFAHRT",
                        "bpSuche", true, "erlaubteReisendenTypen", allowedTravellers)));
        Map<String, Object> body = all;
        if (sdtyp != null && !sdtyp.isEmpty()) {
            body = new LinkedHashMap<>();
            for (String section : sdtyp.split(",")) {
                if (!all.containsKey(section.trim())) {
                    throw new BadRequest("unknown sdtyp " + section);
                }
                body.put(section.trim(), all.get(section.trim()));
            }
        }
        String etag = "\"" + hash(gson.toJson(body)) + "\"";
        if (etag.equals(ifNoneMatch)) {
            return new Answer(304, null).header("ETag", etag);
        }
        return new Answer(200, body).header("ETag", etag);
    }

    /**
     * The transport associations of the master data (the Jalnolix list groups them by their first letter).
     * No logo path: the app shows its own placeholder logo. The information text is the start page's content.
     */
    private static List<Object> verbundseiten() {
        String[][] rows = {
                {"RTV", "1", "Rheintal Verkehrsverbund", "Koblenz, Bonn, Andernach", "RTV"},
                {"NKV", "2", "Nordküste Verkehrsverbund", "Emden, Wilhelmshaven", "NKV"},
                {"RMT", "3", "Ruhr-Mitte Tarif", "Essen, Bochum, Dortmund", "RMT"},
                {Timetable.ASSOCIATION, "4", "Rhein-Main-Nahe Tarif", "Frankfurt, Mainz, Wiesbaden", Timetable.ASSOCIATION}};
        List<Object> result = new ArrayList<>();
        for (String[] row : rows) {
            result.add(obj("code", row[0], "jalnolixVerkehr", Integer.parseInt(row[1]), "seitenname", row[2], "hatShop", true,
                    "hatMFK", false, "relevanteStaedte", row[3], "geoJson", "{}", "shortDescription", row[2],
                    "description", row[2] + ": " + row[3], "kuerzel", row[4],
                    "informationen", translation("Fahrkarten des " + row[2] + " für " + row[3] + ".",
                            "Tickets of the " + row[2] + " for " + row[3] + ".")));
        }
        return result;
    }

    // ---- mob/appversion/check ----

    private static Answer versionCheck(JsonObject request) {
        String version = req(request, "version").getAsString();
        String minimum = MINIMUM_VERSIONS.get(req(request, "os").getAsString().toLowerCase(Locale.ROOT));
        if (minimum == null) {
            throw new BadRequest("unknown os");
        }
        return new Answer(compareVersions(version, minimum) < 0 ? 423 : 204, null);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D.*", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D.*", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    // ---- mob/location ----

    private Map<String, Object> location(Timetable.Station station, Integer distance) {
        return obj("name", station.name, "locationId", station.locationId(), "locationType", "ST", "evaNr", station.evaNr,
                "coordinates", obj("latitude", station.latitude, "longitude", station.longitude),
                "distance", distance, "weight", timetable.weight(station), "products", new ArrayList<>(timetable.productsAt(station)));
    }

    /**
     * Stations whose name matches the typed term (every word typed begins a word of the name),
     * best match and busiest station first; or, with an area and no term, the stations in it by
     * distance. Only stations are held, so a search restricted to other location types finds none.
     */
    private List<Object> searchLocations(JsonObject request) {
        String term = opt(request, "searchTerm") == null ? null : opt(request, "searchTerm").getAsString();
        List<String> types = strings(request, "locationTypes");
        JsonObject area = opt(request, "area") == null ? null : opt(request, "area").getAsJsonObject();
        if (!types.isEmpty() && !types.contains("ALL") && !types.contains("ST") || term == null && area == null) {
            return List.of();
        }
        List<Timetable.Station> found = new ArrayList<>();
        for (Timetable.Station station : timetable.stations) {
            if ((term == null || Timetable.matchScore(station.name, term) > 0)
                    && Timetable.servesAny(timetable.productsAt(station), strings(request, "products"))
                    && (area == null || within(station, area))) {
                found.add(station);
            }
        }
        if (term != null) {
            found.sort(Comparator.comparingInt((Timetable.Station s) -> -Timetable.matchScore(s.name, term))
                    .thenComparingInt(s -> -timetable.weight(s)));
        } else {
            found.sort(Comparator.comparingDouble(s -> distance(s, area)));
        }
        return limited(found, opt(request, "maxResults"), area);
    }

    /** Stations around a point, nearest first, within the radius (metres) when one is given. */
    private List<Object> nearbyLocations(JsonObject request) {
        JsonObject area = req(request, "area").getAsJsonObject();
        List<Timetable.Station> found = new ArrayList<>();
        for (Timetable.Station station : timetable.stations) {
            if (within(station, area) && Timetable.servesAny(timetable.productsAt(station), strings(request, "products"))) {
                found.add(station);
            }
        }
        found.sort(Comparator.comparingDouble(s -> distance(s, area)));
        return limited(found, opt(request, "maxResults"), area);
    }

    private List<Object> limited(List<Timetable.Station> stations, JsonElement maxResults, JsonObject area) {
        int max = maxResults == null ? 10 : maxResults.getAsInt();
        List<Object> result = new ArrayList<>();
        for (Timetable.Station station : stations.subList(0, Math.min(Math.max(max, 0), stations.size()))) {
            result.add(location(station, area == null ? null : (int) Math.round(distance(station, area))));
        }
        return result;
    }

    private static double distance(Timetable.Station station, JsonObject area) {
        JsonObject point = req(area, "coordinates").getAsJsonObject();
        return Timetable.distanceMeters(req(point, "latitude").getAsDouble(), req(point, "longitude").getAsDouble(), station.latitude, station.longitude);
    }

    private static boolean within(Timetable.Station station, JsonObject area) {
        JsonElement radius = opt(area, "radius");
        return radius == null || distance(station, area) <= radius.getAsInt();
    }

    /** The station's name and, per product group, the lines that call there. */
    private Answer locationDetails(String evaNr) {
        Timetable.Station station = timetable.stationFor(evaNr);
        if (station == null || !station.evaNr.equals(evaNr)) {
            return new Answer(404, null);
        }
        List<Object> groups = new ArrayList<>();
        for (String product : timetable.productsAt(station)) {
            List<Object> names = new ArrayList<>();
            for (Timetable.Line line : timetable.linesAt(station)) {
                if (line.product.equals(product)) {
                    names.add(obj("name", line.name));
                }
            }
            groups.add(obj("produktGattung", product, "produkte", names));
        }
        return new Answer(200, obj("haltName", station.name, "produktGattungen", groups));
    }

    // ---- mob/angebote/fahrplan ----

    /**
     * Connections for a travel wish (or the one connection a reconstruction kontext names), each
     * with its saver and flexible offers priced for the travellers and class of the request.
     */
    private Map<String, Object> tripSolutions(JsonObject request) {
        JsonObject reiseHin = req(request, "reiseHin").getAsJsonObject();
        String klasse = req(request, "klasse").getAsString();
        if (!klasse.equals("KLASSE_1") && !klasse.equals("KLASSE_2")) {
            throw new BadRequest("unknown klasse");
        }
        List<String> travellers = new ArrayList<>();
        List<List<String>> reductions = new ArrayList<>();
        boolean ageMissing = false;
        for (JsonElement element : req(req(request, "reisendenProfil").getAsJsonObject(), "welvovel").getAsJsonArray()) {
            JsonObject traveller = element.getAsJsonObject();
            travellers.add(req(traveller, "reisendenTyp").getAsString());
            reductions.add(strings(traveller, "ermaessigungen"));
            ageMissing |= travellers.get(travellers.size() - 1).equals("KIND") && opt(traveller, "alter") == null;
        }
        List<Timetable.Connection> connections = new ArrayList<>();
        boolean paged = false;
        JsonObject wish = opt(reiseHin, "wunsch") == null ? null : opt(reiseHin, "wunsch").getAsJsonObject();
        // the return leg's search: the chosen outward connection (its kontext) and the wish for the way back
        if (opt(request, "reiseWunschRueck") != null) {
            if (timetable.fromKontext(req(req(reiseHin, "rekonstruktion").getAsJsonObject(), "kontext").getAsString()) == null) {
                throw new BadRequest("unknown kontext");
            }
            wish = opt(request, "reiseWunschRueck").getAsJsonObject();
        }
        if (wish != null) {
            Timetable.Station from = timetable.stationFor(req(wish, "abgangsLocationId").getAsString());
            Timetable.Station to = timetable.stationFor(req(wish, "zielLocationId").getAsString());
            JsonObject time = req(wish, "zeitWunsch").getAsJsonObject();
            ZonedDateTime when = ZonedDateTime.parse(req(time, "reiseDatum").getAsString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            List<Timetable.Station> vias = new ArrayList<>();
            Map<Timetable.Station, Integer> stays = new HashMap<>();
            JsonElement viaLocations = opt(wish, "viaLocations");
            if (viaLocations != null) {
                for (JsonElement via : viaLocations.getAsJsonArray()) {
                    vias.add(timetable.stationFor(req(via.getAsJsonObject(), "locationId").getAsString()));
                    if (opt(via.getAsJsonObject(), "minUmstiegsdauer") != null) {
                        stays.put(vias.get(vias.size() - 1), opt(via.getAsJsonObject(), "minUmstiegsdauer").getAsInt());
                    }
                }
            }
            if (from != null && to != null && from != to && !vias.contains(null)) {
                connections = timetable.connections(from, to, when, "ANKUNFT".equals(req(time, "zeitPunktArt").getAsString()),
                        opt(wish, "context") == null ? null : opt(wish, "context").getAsString(),
                        opt(wish, "maxUmstiege") == null ? null : opt(wish, "maxUmstiege").getAsInt(),
                        opt(wish, "minUmstiegsdauer") == null ? null : opt(wish, "minUmstiegsdauer").getAsInt(),
                        strings(wish, "garnetia"), vias, stays);
            }
            paged = true;
        } else {
            JsonObject reconstruction = req(reiseHin, "rekonstruktion").getAsJsonObject();
            Timetable.Connection connection = timetable.fromKontext(req(reconstruction, "kontext").getAsString());
            if (connection == null) {
                throw new BadRequest("unknown kontext");
            }
            connections.add(connection);
        }
        // the search's seat-only mode asks for each connection's seat reservation alone
        boolean seatOnly = opt(request, "autonomeElvenor") != null && opt(request, "autonomeElvenor").getAsBoolean();
        List<Object> priced = new ArrayList<>();
        for (Timetable.Connection connection : connections) {
            priced.add(obj("verbindung", verbindung(connection), "angebote", seatOnly ? seatOnlyOffers(connection, klasse, travellers)
                    : offers(connection, klasse, travellers, reductions, ageMissing)));
        }
        boolean any = paged && !connections.isEmpty();
        return obj("verbindungen", priced,
                "frueherContext", any ? "frueher:" + connections.get(0).departure() : null,
                "spaeterContext", any ? "spaeter:" + connections.get(connections.size() - 1).departure() : null);
    }

    /**
     * mob/trip/recon: the connection (without offers) that the reconstruction kontext of an earlier
     * answer names, as a remembered journey is rebuilt from it; 404 when the kontext names nothing.
     */
    private Answer tripRecon(JsonObject request) {
        Timetable.Connection connection = timetable.fromKontext(req(request, "reconCtx").getAsString());
        return connection == null ? new Answer(404, null) : new Answer(200, verbindung(connection));
    }

    /**
     * mob/angebote/recon: the connection that the reconstruction kontext of an earlier answer names, with its offers
     * priced for the travellers and class of this request, as the offer selection loads them again; 404 when the
     * kontext names nothing.
     */
    private Answer offersRecon(JsonObject request) {
        Timetable.Connection connection = timetable.fromKontext(req(req(request, "verbindungHin").getAsJsonObject(), "kontext").getAsString());
        if (connection == null) {
            return new Answer(404, null);
        }
        String klasse = req(request, "klasse").getAsString();
        if (!klasse.equals("KLASSE_1") && !klasse.equals("KLASSE_2")) {
            throw new BadRequest("unknown klasse");
        }
        List<String> travellers = new ArrayList<>();
        List<List<String>> reductions = new ArrayList<>();
        boolean ageMissing = false;
        for (JsonElement element : req(req(request, "reisendenProfil").getAsJsonObject(), "welvovel").getAsJsonArray()) {
            JsonObject traveller = element.getAsJsonObject();
            travellers.add(req(traveller, "reisendenTyp").getAsString());
            reductions.add(strings(traveller, "ermaessigungen"));
            ageMissing |= travellers.get(travellers.size() - 1).equals("KIND") && opt(traveller, "alter") == null;
        }
        Map<String, Object> angebote = offers(connection, klasse, travellers, reductions, ageMissing);
        if (strings(request, "einstiegsTypList").contains("STRECKENZEITKARTE")) {
            // the timetable sells single trips only: asked for season tickets, it finds none
            angebote.put("angebotsCluster", List.of());
        }
        return new Answer(200, obj("verbindung", verbindung(connection), "angebote", angebote));
    }

    private Map<String, Object> verbindung(Timetable.Connection connection) {
        List<Object> sections = new ArrayList<>();
        for (Timetable.Leg leg : connection.legs) {
            Timetable.Trip trip = leg.trip;
            List<Object> stops = new ArrayList<>();
            for (int i = leg.from; i <= leg.to; i++) {
                stops.add(obj("ort", ort(trip.stops[i]), "auslastungsInfos", List.of(), "gleis", platform(trip, i),
                        "ankunftsDatum", i == leg.from ? null : Timetable.format(trip.arr[i]),
                        "abgangsDatum", i == leg.to ? null : Timetable.format(trip.dep[i])));
            }
            // the train's number is in its texts (garnetiaNummer, mitteltext); a section's nummer is its place in the connection, from 1
            String train = trip.line.kurztext + " " + trip.number();
            // the id of the train's whole run (its kontext from the first to the last stop)
            String wellerexId = StationBoards.runId(trip);
            sections.add(obj("typ", "FAHRZEUG", "abschnittsDauer", trip.arr[leg.to] - trip.dep[leg.from],
                    "abgangsDatum", Timetable.format(trip.dep[leg.from]), "abgangsOrt", ort(trip.stops[leg.from]),
                    "ankunftsDatum", Timetable.format(trip.arr[leg.to]), "ankunftsOrt", ort(trip.stops[leg.to]),
                    "halte", stops, "echtzeitNotizen", List.of(), "himNotizen", List.of(), "attributNotizen", List.of(),
                    "reservierungsMeldungen", List.of(), "velderen", trip.line.longDistance, "auslastungsInfos", List.of(), "parallelZuege", List.of(),
                    "produktGattung", trip.line.gattung, "garnetiaNummer", train, "richtung", trip.stops[trip.stops.length - 1].name,
                    "distanz", Math.round(leg.km() * 1000), "nummer", sections.size() + 1, "kurztext", trip.line.kurztext,
                    "mitteltext", train, "langtext", train + " (" + trip.line.name + ")", "reisetag", trip.day.toString(),
                    "wellerexId", wellerexId, "risWellerexId", wellerexId, "risAbfahrtId", StationBoards.departureId(trip, leg.from)));
        }
        return obj("alternative", false, "reiseDauer", connection.arrival() - connection.departure(),
                "umstiegeAnzahl", connection.changes(), "verbindungsAbschnitte", sections, "kontext", connection.kontext(),
                "schemaVersion", "1", "schemaName", "Verbindung", "echtzeitNotizen", List.of(), "himNotizen", List.of(),
                "auslastungsInfos", List.of(),
                // every line of the data set runs daily
                "serviceDays", List.of(obj("wochentage", List.of("MO", "DI", "MI", "DO", "FR", "SA", "SO"), "regular", "täglich")));
    }

    private static Map<String, Object> ort(Timetable.Station station) {
        return obj("name", station.name, "locationId", station.locationId(), "evaNr", station.evaNr,
                "position", obj("latitude", station.latitude, "longitude", station.longitude));
    }

    private String platform(Timetable.Trip trip, int stop) {
        return StationBoards.platform(timetable, trip, stop);
    }

    private Map<String, Object> offers(Timetable.Connection connection, String klasse, List<String> travellers,
                                       List<List<String>> reductions, boolean ageMissing) {
        List<String> payers = travellers.isEmpty() ? List.of("ERWACHSENER") : travellers;
        List<List<String>> payerReductions = travellers.isEmpty() ? List.of(List.of()) : reductions;
        BigDecimal flex = timetable.flexFare(connection, payers, payerReductions, klasse.equals("KLASSE_1"));
        BigDecimal saver = Timetable.saverFare(connection, flex);
        String request = connection.kontext() + "|" + klasse + "|" + payers + payerReductions;
        Set<Integer> zones = timetable.associationZones(connection);
        if (zones != null) {
            return associationOffers(connection, klasse, payers, request, zones, ageMissing);
        }
        List<Object> positions = new ArrayList<>();
        List<Object> seats = seatReservation(connection, klasse, payers.size(), request);
        if (saver != null) {
            positions.add(position("Sparpreis", saver, klasse, request, seats, List.of(
                    obj("bezeichnung", "Zugbindung", "details", "Gilt nur in den gebuchten Zügen.", "textKurz", "Zugbindung", "typ", "NICHT_INKLUSIVE", "wichtig", true),
                    obj("bezeichnung", "Stornierung", "details", "Stornierung bis zum Vortag gegen Gebühr.", "textKurz", "Storno gegen Gebühr", "typ", "NICHT_INKLUSIVE", "wichtig", false))));
        }
        positions.add(position("Flexpreis", flex, klasse, request, seats, List.of(
                obj("bezeichnung", "Flexibel", "details", "Gilt am Reisetag in jedem Zug der Verbindung.", "textKurz", "Keine Zugbindung", "typ", "INKLUSIVE", "wichtig", true),
                obj("bezeichnung", "Stornierung", "details", "Kostenfreie Stornierung bis zum Reisetag.", "textKurz", "Kostenfrei stornierbar", "typ", "INKLUSIVE", "wichtig", false))));
        // Travellers without a reduction card are offered a BahnCard 25 along with each fare: the fare priced with it (25 % off).
        if (payerReductions.stream().allMatch(own -> own.stream().allMatch("KEINE_ERMAESSIGUNG"::equals))) {
            positions.forEach(position -> crossSell(position, klasse, request));
        }
        return obj("angebotsCluster", List.of(obj("angebotsSubCluster", List.of(obj("angebotsPositionen", positions)))),
                "angebotsMeldungen", List.of(), "angebotsHinweise", List.of(), "alterseingabeErforderlich", ageMissing,
                "fahrradmitnahmeMoeglich", "NICHT_BEWERTBAR",
                "preise", obj("istTeilpreis", false, "hinRueckPauschalpreis", false,
                        "gesamt", obj("ab", obj("betrag", saver != null ? saver : flex, "waehrung", "EUR"), "klasse", klasse)));
    }

    /**
     * The offers of a seat-only search (the request's autonomeElvenor): the connection's seat reservation alone
     * (AutonomeElvenorModel), a seat for each traveller, at the price it has with the connection's fares; a connection of
     * regional trains only has none, and no price.
     */
    private Map<String, Object> seatOnlyOffers(Timetable.Connection connection, String klasse, List<String> travellers) {
        int seats = Math.max(1, travellers.size());
        List<Object> reservation = seatReservation(connection, klasse, seats, connection.kontext() + "|" + klasse + "|" + seats + "|nur Sitzplatz");
        return obj("angebotsCluster", reservation.isEmpty() ? List.of() : List.of(obj("angebotsSubCluster", List.of(obj("angebotsPositionen",
                        List.of(obj("autonomeElvenor", obj("reservierungsPositionen", reservation))))))),
                "angebotsMeldungen", List.of(), "angebotsHinweise", List.of(), "alterseingabeErforderlich", false,
                "fahrradmitnahmeMoeglich", "NICHT_BEWERTBAR", "preise", reservation.isEmpty() ? null : obj("istTeilpreis", false,
                        "hinRueckPauschalpreis", false, "gesamt", obj("ab", obj("betrag", SEAT_PRICE.multiply(BigDecimal.valueOf(seats)),
                                "waehrung", "EUR"), "klasse", klasse)));
    }

    /**
     * The offers of a connection inside the transport association's area (Timetable.associationZones): the association's
     * tickets, a single trip and a day ticket, in its price levels (sub-clusters): the level of the zones the connection
     * passes, valid on its way, and, where that is less, the level of the whole area, valid on any way.
     */
    private Map<String, Object> associationOffers(Timetable.Connection connection, String klasse, List<String> payers, String request,
                                                  Set<Integer> zones, boolean ageMissing) {
        List<String> stops = new ArrayList<>();
        for (Timetable.Leg leg : connection.legs) {
            for (int i = leg.from; i <= leg.to; i++) {
                if (!stops.contains(leg.trip.stops[i].name)) {
                    stops.add(leg.trip.stops[i].name);
                }
            }
        }
        List<Object> levels = new ArrayList<>();
        for (int level : new LinkedHashSet<>(List.of(zones.size(), timetable.associationLevels()))) {
            BigDecimal single = timetable.associationFare(level, payers, klasse.equals("KLASSE_1"));
            String way = level == zones.size() ? "Weg: " + String.join(" – ", stops) : "Beliebiger Weg im Verbundgebiet";
            List<Object> conditions = List.of(obj("bezeichnung", "Preisstufe " + level, "details", "Gilt in " + level + " Tarifzonen, " + way + ".",
                    "textKurz", way, "typ", "GUELTIGKEIT", "wichtig", true));
            levels.add(obj("preisstufe", "Preisstufe " + level, "wegetext", way, "angebotsPositionen", List.of(
                    position("Einzelfahrt", single, klasse, request + "|" + level, List.of(), conditions),
                    position("Tageskarte", single.multiply(BigDecimal.valueOf(2)), klasse, request + "|" + level, List.of(), conditions))));
        }
        return obj("angebotsCluster", List.of(obj("clusterUeberschrift", "Verbundfahrkarten", "angebotsSubCluster", levels)),
                "jalnolixCode", Timetable.ASSOCIATION, "angebotsMeldungen", List.of(), "angebotsHinweise", List.of(),
                "alterseingabeErforderlich", ageMissing, "fahrradmitnahmeMoeglich", "NICHT_BEWERTBAR");
    }

    /** A seat reservation in the long-distance trains of a connection, per traveller; a seat each. */
    private static final BigDecimal SEAT_PRICE = new BigDecimal("4.90");

    /**
     * The optional seat reservation offered with a connection's fares (ReservierungsPositionModel): one reservation for its
     * long-distance legs (each in a booking context of its own, the seats chosen for it booked onto it), a seat for each
     * of [seats] travellers; none for a connection of regional trains only. The basket
     * service (Baskets) learns it, so that a basket can take it.
     */
    private List<Object> seatReservation(Timetable.Connection connection, String klasse, int seats, String request) {
        List<Object> legs = new ArrayList<>();
        List<Object> sections = new ArrayList<>();
        Map<String, Object> kontext = obj("angebotsId", "R-" + hash(request + "|Sitzplatz"), "gesamtAngebotsId", "G-" + hash(request),
                "spezifischeGesamtLoesungsId", "S-" + hash(request), "uebergreifendeGesamtLoesungsId", "U-" + hash(request));
        for (Timetable.Leg leg : connection.legs) {
            if (leg.trip.line.longDistance) {
                Map<String, Object> legKontext = new LinkedHashMap<>(kontext);
                legKontext.put("angebotsId", kontext.get("angebotsId") + "-" + (legs.size() + 1));
                legs.add(obj("angebotsKontext", legKontext, "option", "OPTIONAL", "typ", "AND", "peltelinPunkteSammelfaehig", false,
                        "abgangsOrt", ort(leg.trip.stops[leg.from]), "ankunftsOrt", ort(leg.trip.stops[leg.to]),
                        "nurMitAGBuchbar", false, "preisunterdrueckung", false, "gsdDaten", seatMapData(leg, klasse, seats, legKontext)));
                sections.add(List.of(legKontext.get("angebotsId"), ort(leg.trip.stops[leg.from]), ort(leg.trip.stops[leg.to])));
            }
        }
        if (legs.isEmpty()) {
            return List.of();
        }
        BigDecimal price = SEAT_PRICE.multiply(BigDecimal.valueOf(seats));
        String text = seats == 1 ? "1 Sitzplatz" : seats + " Sitzplätze";
        baskets.offeredReservation((String) kontext.get("gesamtAngebotsId"), (String) kontext.get("angebotsId"), "Sitzplatzreservierung",
                klasse, price, seats, text, sections);
        return List.of(obj("standard", obj("angebotsKontext", kontext, "name", "Sitzplatzreservierung",
                        "infoTexte", List.of(obj("kurzText", text)), "preis", obj("betrag", price, "waehrung", "EUR"), "peltelinPunkteSammelfaehig", false),
                "klasse", klasse, "anonymBuchbar", true, "kategorie", "SITZPLATZ", "sitzplatzAnzahl", seats, "reservierungen", legs));
    }

    /**
     * A reservation leg's seat map data (gsdDaten): the booking context the seat map page (mob/gsd/gsd_v2) gets back in
     * its request, naming the train, its stops and times on the leg, the class and the number of seats to choose.
     */
    private static Map<String, Object> seatMapData(Timetable.Leg leg, String klasse, int seats, Map<String, Object> kontext) {
        Timetable.Trip trip = leg.trip;
        return obj("quellSystem", "angebote", "buchungsKontext", kontext.get("angebotsId"), "buchungsKontextDaten", obj(
                "zugnummer", trip.line.kurztext + " " + trip.number(),
                "zugfahrtKey", new Timetable.Connection(List.of(new Timetable.Leg(trip, 0, trip.stops.length - 1))).kontext(),
                "abfahrtHalt", obj("locationId", trip.stops[leg.from].locationId(), "abfahrtZeit", Timetable.format(trip.dep[leg.from])),
                "ankunftHalt", obj("locationId", trip.stops[leg.to].locationId(), "ankunftZeit", Timetable.format(trip.arr[leg.to])),
                "servicekategorieCode", klasse, "anzahlWelvovel", seats, "inventarsystem", "angebote"));
    }

    /** The coaches of a long-distance train by class, and the seats of each coach that the seat map offers. */
    private static final Map<String, List<String>> COACHES = Map.of("KLASSE_1", List.of("11", "12"), "KLASSE_2", List.of("5", "6", "7"));
    private static final List<String> COACH_SEATS = List.of("21", "23", "25", "31", "33", "35");

    /**
     * mob/gsd/gsd_v2?data={request}: the seat map page of a reservation leg (the request's booking context): the coaches
     * of its class, each with its seats; the seats of the current selection and of the basket are marked. Tapping as
     * many seats of one coach as there are travellers hands them to the app through its script bridge (htmlout); null
     * for a request without a booking context.
     */
    private static String seatMap(String query) {
        if (query == null || !query.startsWith("data=")) {
            return null;
        }
        JsonObject request = JsonParser.parseString(query.substring("data=".length())).getAsJsonObject();
        JsonElement daten = opt(request, "buchungskontext") == null ? null : opt(opt(request, "buchungskontext").getAsJsonObject(), "buchungsKontextDaten");
        JsonObject kontext = daten == null ? null : daten.getAsJsonObject();
        if (kontext == null || !COACHES.containsKey(req(kontext, "servicekategorieCode").getAsString())) {
            return null;
        }
        int seats = req(kontext, "anzahlWelvovel").getAsInt();
        List<String> marked = new ArrayList<>();
        for (String selection : List.of("currentSelection", "warenkorbSelection")) {
            if (opt(request, selection) != null) {
                JsonObject chosen = opt(request, selection).getAsJsonObject();
                strings(chosen, "platzNr").forEach(seat -> marked.add(req(chosen, "wagenNr").getAsString() + "/" + seat));
            }
        }
        StringBuilder page = new StringBuilder("<h1>" + escape(req(kontext, "zugnummer").getAsString()) + "</h1><p>"
                + (seats == 1 ? "Choose 1 seat" : "Choose " + seats + " seats in one coach") + "</p>");
        for (String coach : COACHES.get(req(kontext, "servicekategorieCode").getAsString())) {
            page.append("<h2>Coach ").append(coach).append("</h2><p>");
            for (String seat : COACH_SEATS) {
                boolean chosen = marked.contains(coach + "/" + seat);
                page.append("<button class=\"seat").append(chosen ? " chosen" : "").append("\" data-coach=\"").append(coach)
                        .append("\" data-seat=\"").append(seat).append("\" onclick=\"tap(this)\">Seat ").append(seat)
                        .append(chosen ? " (chosen)" : "").append("</button> ");
            }
            page.append("</p>");
        }
        return page.append("<button onclick=\"post({type: 'cancel', version: 2})\">Cancel</button><script>var count = ").append(seats)
                .append(", coach = null, seats = [];\nfunction post(message) { htmlout.postMessage(JSON.stringify(message), location.origin); }\n")
                .append("function tap(button) { if (coach !== button.dataset.coach) { coach = button.dataset.coach; seats = []; }\n")
                .append("  if (seats.indexOf(button.dataset.seat) < 0) { seats.push(button.dataset.seat); }\n")
                .append("  if (seats.length === count) { post({type: 'submit', version: 2, selection: {wagenNr: coach, platzNr: seats}}); } }</script>")
                .toString();
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private Map<String, Object> position(String name, BigDecimal price, String klasse, String request, List<Object> seats, List<Object> conditions) {
        Map<String, Object> kontext = obj("angebotsId", "A-" + hash(request + "|" + name), "gesamtAngebotsId", "G-" + hash(request),
                "spezifischeGesamtLoesungsId", "S-" + hash(request), "uebergreifendeGesamtLoesungsId", "U-" + hash(request));
        // the request begins with the connection's kontext, followed by the class
        baskets.offered((String) kontext.get("gesamtAngebotsId"), (String) kontext.get("angebotsId"), name, klasse, price, conditions,
                request.substring(0, request.indexOf("|" + klasse + "|")));
        Map<String, Object> basis = obj("preis", obj("betrag", price, "waehrung", "EUR"), "name", name, "nurMitAGBuchbar", false,
                "preisunterdrueckung", false, "nutzungsInformationen", List.of(obj("klasse", klasse)), "konditionen", conditions,
                "premium", false, "anonymBuchbar", true, "typ", "REISEANGEBOT");
        return obj("einfacheFahrt", obj("standard", obj(
                "reisePosition", obj("reisePosition", basis, "angebotsKontext", kontext, "teilpreisInformationen", List.of()),
                "reservierungsPositionen", seats)));
    }

    /**
     * Adds the card cross-sell (crosssell, CrosssellEinfacheFahrtModel) to a fare's [position]: the catalogue's BahnCard 25 of
     * the fare's class with its price, and the fare again at the price the card gives (25 % off).
     */
    @SuppressWarnings("unchecked")
    private void crossSell(Object position, String klasse, String request) {
        Map<String, Object> angebote = (Map<String, Object>) ((Map<String, Object>) position).get("einfacheFahrt");
        Map<String, Object> fare = (Map<String, Object>) ((Map<String, Object>) ((Map<String, Object>) angebote.get("standard")).get("reisePosition")).get("reisePosition");
        BigDecimal price = (BigDecimal) ((Map<String, Object>) fare.get("preis")).get("betrag");
        String name = (String) fare.get("name");
        Map<String, Object> withCard = position(name + " mit BahnCard 25", price.multiply(new BigDecimal("0.75")).setScale(2, java.math.RoundingMode.HALF_UP),
                klasse, request + "|BC25", List.of(), (List<Object>) fare.get("konditionen"));
        BigDecimal cardPrice = new BigDecimal(klasse.equals("KLASSE_1") ? "125.00" : "62.90");
        Map<String, Object> kontext = obj("angebotsId", "A-" + hash(request + "|BC25"), "gesamtAngebotsId", "G-" + hash(request + "|BC25"),
                "spezifischeGesamtLoesungsId", "S-" + hash(request), "uebergreifendeGesamtLoesungsId", "U-" + hash(request));
        angebote.put("crosssell", obj("einfacheFahrt", ((Map<String, Object>) withCard.get("einfacheFahrt")).get("standard"),
                "tortatraInfo", obj("anzeigeName", "BahnCard 25", "klasse", klasse, "preis", obj("betrag", cardPrice, "waehrung", "EUR"),
                        "anzeigeTexte", List.of(
                                obj("textKurz", "25 % auf jede Fahrt", "textLang", "25 % Rabatt auf Flex- und Sparpreise", "kategorie", "CROSSSELL_ARGUMENTE"),
                                obj("textKurz", "Ihre Vorteile", "textLang", "Ihre Vorteile", "kategorie", "KATALOG_VORTEILE_UEBERSCHRIFT"),
                                obj("textKurz", "25 % auf jede Fahrt", "textLang", "25 % Rabatt auf Flex- und Sparpreise", "kategorie", "KATALOG_VORTEILE", "iconId", "INKLUSIVE")),
                        "angebotsKontext", kontext, "anonymBuchbar", false)));
    }

    // ---- campaigns: a customer's marketing offers (CRM) and their teasers (CMS) ----

    private static final class Campaign {
        final String sourceCode;
        final String campaignCode;
        final int requestedStatus;
        final Color color;
        final String partner;
        final String headline;
        final String text;
        final long startOffsetDays;
        final long endOffsetDays;

        Campaign(String sourceCode, String campaignCode, int requestedStatus, Color color, String partner, String headline, String text,
                 long startOffsetDays, long endOffsetDays) {
            this.sourceCode = sourceCode;
            this.campaignCode = campaignCode;
            this.requestedStatus = requestedStatus;
            this.color = color;
            this.partner = partner;
            this.headline = headline;
            this.text = text;
            this.startOffsetDays = startOffsetDays;
            this.endOffsetDays = endOffsetDays;
        }
    }

    /** The requested status is the page asking (1 = profile, 2 = booking confirmation); the offsets are days from today. */
    private static final List<Campaign> CAMPAIGNS = Arrays.asList(
            new Campaign("KA-PUNKTE-2X", "K-PUNKTE", 1, new Color(0xEC0016), null, "Double points this spring",
                    "Collect twice the points on every journey.", -10, 60),
            new Campaign("KA-HOTEL-10", "K-PARTNER", 1, new Color(0x0A1E6E), "City Hotels", "10 % off your hotel",
                    "Stay with our partner at your destination.", -3, 30),
            new Campaign("KA-WINTER", "K-WINTER", 1, new Color(0x646973), null, "Winter weekends", "Ended campaign.", -120, -30),
            new Campaign("KA-BUCHUNG-KAFFEE", "K-BORD", 2, new Color(0x408335), "Bordbistro", "A coffee on us",
                    "Show your ticket in the on-board bistro.", -5, 20));

    /** The reactions each account sent, by offer source code. */
    private final Map<String, Map<String, String>> reactions = new java.util.concurrent.ConcurrentHashMap<>();

    /** Whether the campaign runs today (it started on or before today and ends after it). */
    private static boolean running(Campaign campaign) {
        return campaign.startOffsetDays <= 0 && campaign.endOffsetDays > 0;
    }

    /** The account's running offers for the asking page, at most maxAngebote; declined offers are left out. */
    private Answer marketingOffers(String id, String authorization, Map<String, String> query) {
        Accounts.Account account = accounts.bearer(authorization);
        if (account == null) {
            return new Answer(401, null);
        }
        if (!account.id.equals(id)) {
            return new Answer(403, null);
        }
        int max = Integer.parseInt(query.get("maxAngebote"));
        int status = Integer.parseInt(query.get("angefragterStatus"));
        Map<String, String> sent = reactions.getOrDefault(id, Map.of());
        List<Object> offers = new ArrayList<>();
        for (Campaign campaign : CAMPAIGNS) {
            String reaction = sent.get(campaign.sourceCode);
            if (offers.size() < max && campaign.requestedStatus == status && running(campaign) && !"ANGEBOT_ABGELEHNT".equals(reaction)) {
                offers.add(obj("kundenanspracheSourceCode", campaign.sourceCode, "kampagnenSourceCode", campaign.campaignCode,
                        "teilnahmeStatus", "ANGEBOT_AKZEPTIERT".equals(reaction) ? "AKTIV" : "NICHT_AKTIV"));
            }
        }
        return new Answer(200, offers);
    }

    /** Records the account's reaction to one of its offers; the client expects no body. */
    private Answer customerReaction(String id, String authorization, JsonObject reaction) {
        Accounts.Account account = accounts.bearer(authorization);
        if (account == null) {
            return new Answer(401, null);
        }
        if (!account.id.equals(id)) {
            return new Answer(403, null);
        }
        String sourceCode = req(reaction, "kundenanspracheSourceCode").getAsString();
        String type = req(reaction, "responseTyp").getAsString();
        if (CAMPAIGNS.stream().noneMatch(c -> c.sourceCode.equals(sourceCode) && c.campaignCode.equals(req(reaction, "kampagnenSourceCode").getAsString()))) {
            return new Answer(404, null);
        }
        reactions.computeIfAbsent(id, k -> new java.util.concurrent.ConcurrentHashMap<>()).put(sourceCode, type);
        return new Answer(204, null);
    }

    /** The teaser of an offer's campaign (dates as "yyyy-MM-dd HH:mm" in UTC); 404 for an unknown source code. */
    private Answer campaignTeaser(String sourceCode) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(java.time.ZoneOffset.UTC);
        for (Campaign campaign : CAMPAIGNS) {
            if (campaign.sourceCode.equals(sourceCode)) {
                String src = baseUrl + ".rest/campaigns/image?id=" + campaign.sourceCode;
                Map<String, Object> teaser = obj("image", obj("src", src, "src025", src + "&scale=025", "src050", src + "&scale=050",
                                "src150", src + "&scale=150", "src200", src + "&scale=200", "alt", campaign.headline),
                        "logo", obj("src", src), "startDate", format.format(Instant.now().plus(campaign.startOffsetDays, ChronoUnit.DAYS)),
                        "endDate", format.format(Instant.now().plus(campaign.endOffsetDays, ChronoUnit.DAYS)),
                        "headline", campaign.headline, "text", campaign.text);
                if (campaign.partner != null) {
                    teaser.put("partner", campaign.partner);
                }
                return new Answer(200, teaser);
            }
        }
        return new Answer(404, null);
    }

    /** The landing page of an offer's campaign: the teaser's image, dates and headline with the page content of LandingPages. */
    @SuppressWarnings("unchecked")
    private Answer campaignLandingPage(String sourceCode) {
        Answer teaser = campaignTeaser(sourceCode);
        Map<String, Object> content = LandingPages.content(sourceCode);
        if (teaser.status != 200 || content == null) {
            return new Answer(404, null);
        }
        Map<String, Object> page = new LinkedHashMap<>((Map<String, Object>) teaser.body);
        page.remove("text");
        page.remove("partner");
        page.put("kundenanspracheSourceCode", sourceCode);
        page.putAll(content);
        return new Answer(200, page);
    }

    private Answer campaignImage(String sourceCode) throws IOException {
        for (Campaign campaign : CAMPAIGNS) {
            if (campaign.sourceCode.equals(sourceCode)) {
                BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
                Graphics2D graphics = image.createGraphics();
                graphics.setColor(campaign.color);
                graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
                graphics.dispose();
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                return new Answer(200, png.toByteArray()).header("Content-Type", "image/png");
            }
        }
        return new Answer(404, null);
    }

    // ---- CMS ----

    private static final class Teaser {
        final String id;
        final String name;
        final Color color;
        final String[] de;
        final String[] en;

        Teaser(String id, String name, Color color, String[] de, String[] en) {
            this.id = id;
            this.name = name;
            this.color = color;
            this.de = de;
            this.en = en;
        }
    }

    private static final List<Teaser> TEASERS = Arrays.asList(
            new Teaser("t1", "sparpreise", new Color(0xEC0016),
                    new String[]{"Früh buchen, günstig reisen", "Sparpreise für Ihre nächste Reise."},
                    new String[]{"Book early, travel for less", "Saver fares for your next journey."}),
            new Teaser("t2", "fahrradmitnahme", new Color(0x408335),
                    new String[]{"Mit dem Rad unterwegs", "So nehmen Sie Ihr Fahrrad im Zug mit."},
                    new String[]{"Travelling with your bike", "How to take your bicycle on the train."}));

    /** Teasers in the language asked for (German unless English is preferred); 304 when unchanged since If-Modified-Since. */
    private Answer teasers(String acceptLanguage, String ifModifiedSince) {
        if (notModifiedSince(ifModifiedSince)) {
            return new Answer(304, null);
        }
        boolean english = acceptLanguage != null && acceptLanguage.trim().toLowerCase(Locale.ROOT).startsWith("en");
        List<Object> teasers = new ArrayList<>();
        for (Teaser teaser : TEASERS) {
            String[] text = english ? teaser.en : teaser.de;
            teasers.add(obj("id", teaser.id, "title", text[0], "name", teaser.name, "url", "https://links.railway.example/angebote/" + teaser.name,
                    "image", baseUrl + ".rest/images/" + teaser.id + ".png", "text", text[1]));
        }
        return lastModified(new Answer(200, obj("teasers", teasers)));
    }

    private Answer teaserImage(String id) throws IOException {
        for (Teaser teaser : TEASERS) {
            if (teaser.id.equals(id)) {
                BufferedImage image = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
                Graphics2D graphics = image.createGraphics();
                graphics.setColor(teaser.color);
                graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
                graphics.dispose();
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                return new Answer(200, png.toByteArray()).header("Content-Type", "image/png");
            }
        }
        return new Answer(404, null);
    }

    private static final class Notification {
        final String category;
        final String label;
        final String title;
        final String text;
        final long startOffsetDays;
        final long endOffsetDays;

        Notification(String category, String label, String title, String text, long startOffsetDays, long endOffsetDays) {
            this.category = category;
            this.label = label;
            this.title = title;
            this.text = text;
            this.startOffsetDays = startOffsetDays;
            this.endOffsetDays = endOffsetDays;
        }
    }

    /** Per channel (the category the app asks for: the home tab's is next-db-navigator-de); validity in days relative to the server's start. */
    private static final List<Notification> NOTIFICATIONS = Arrays.asList(
            new Notification("next-db-navigator-de", "Bauarbeiten", "Bauarbeiten Hannover – Göttingen", "Zwischen Hannover Hbf und Göttingen fahren die Züge mit geänderten Zeiten.", -2, 12),
            new Notification("next-db-navigator-de", "Bauarbeiten", "Bauarbeiten Köln – Mainz", "Ab nächster Woche kommt es auf der Linie IC 33 zu Verspätungen.", 7, 21),
            new Notification("next-db-navigator-de", "Störung", "Störung im Raum Frankfurt", "Wegen einer Weichenstörung kommt es zu Verspätungen.", -1, 1));

    /** The notification of the category that is valid now (the latest begun); 404 when there is none. */
    private Answer trafficNotification(String category, String ifModifiedSince) {
        if (category == null) {
            throw new BadRequest("category is missing");
        }
        long now = Instant.now().getEpochSecond();
        Notification current = null;
        long currentStart = 0;
        long currentEnd = 0;
        for (Notification notification : NOTIFICATIONS) {
            long start = contentModified.getEpochSecond() + notification.startOffsetDays * 86400;
            long end = contentModified.getEpochSecond() + notification.endOffsetDays * 86400;
            if (notification.category.equals(category) && start <= now && now < end && (current == null || start > currentStart)) {
                current = notification;
                currentStart = start;
                currentEnd = end;
            }
        }
        if (current == null) {
            return new Answer(404, null);
        }
        if (notModifiedSince(ifModifiedSince)) {
            return new Answer(304, null);
        }
        return lastModified(new Answer(200, obj("content", obj("title", current.title, "link", "https://links.railway.example/meldungen/" + category,
                "label", current.label, "text", current.text, "validity", obj("startDate", currentStart, "endDate", currentEnd)))));
    }

    private boolean notModifiedSince(String ifModifiedSince) {
        try {
            return ifModifiedSince != null && !contentModified.isAfter(ZonedDateTime.parse(ifModifiedSince, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant());
        } catch (java.time.format.DateTimeParseException e) {
            // not a date: answer in full
            return false;
        }
    }

    private Answer lastModified(Answer answer) {
        return answer.header("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME.format(contentModified.atZone(java.time.ZoneOffset.UTC)));
    }
}
