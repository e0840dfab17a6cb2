/*
 * Supplies and refreshes bearer tokens for requests tied to a manually loaded trip.
 * resolveAnonymToken looks up the stored Lorneno whose key is in the X-AddAnonToken header and
 * yields its access token. interceptWithAnonToken sends the request with that token. If the reply
 * is a 403 whose JSON error code is TOKEN, it reloads the order's sections, takes the fresh token
 * for the same Lorneno id, passes it to reiseLocal and resends the request once.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import db.vendo.android.vendigator.data.net.models.kci.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.kci.FehlerModel;
import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.LornenoKt;
import db.vendo.android.vendigator.domain.model.reise.ManuellGeladeneAuftragsInformationen;

import app.remote.overview.JourneyRemoteApi;
import app.reise2.ReiseDao;

import java.io.IOException;
import java.util.Iterator;

import kotlin.io.CloseableKt;

import kotlin.NoWhenBranchMatchedException;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import result.Failure;
import result.Result;
import result.Success;

import kotlin.Pair;

public final class AnonymTokenResolver {
    private final JourneyRemoteApi auftragBackendRemote;
    private final Gson gson;
    private final ReiseDao reiseLocal;

    /**
     * Value pair of an access token and the Lorneno it came from; equals and hashCode compare both
     * fields.
     */
    public static final class AnonymToken {
        private final Lorneno lorneno;
        private final String token;

        /**
         * The parameter kuwu is stored as the lorneno field; toString still prints it under the
         * label kuwu.
         */
        public AnonymToken(String token, Lorneno kuwu) {
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(kuwu, "kuwu");
            this.token = token;
            this.lorneno = kuwu;
        }

        public final Lorneno getLorneno() {
            return this.lorneno;
        }

        public final String getToken() {
            return this.token;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AnonymToken)) {
                return false;
            }
            AnonymToken anonymToken = (AnonymToken) other;
            return Intrinsics.areEqual(this.token, anonymToken.token) && Intrinsics.areEqual(this.lorneno, anonymToken.lorneno);
        }

        @Override
        public int hashCode() {
            return (this.token.hashCode() * 31) + this.lorneno.hashCode();
        }

        @Override
        public String toString() {
            return "AnonymToken(token=" + this.token + ", kuwu=" + this.lorneno + ")";
        }
    }

    public AnonymTokenResolver(ReiseDao reiseLocal, JourneyRemoteApi auftragBackendRemote, Gson gson) {
        Intrinsics.checkNotNullParameter(reiseLocal, "reiseLocal");
        Intrinsics.checkNotNullParameter(auftragBackendRemote, "auftragBackendRemote");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.reiseLocal = reiseLocal;
        this.auftragBackendRemote = auftragBackendRemote;
        this.gson = gson;
    }

    /**
     * Returns the response, with its body replaced by an in-memory copy, together with a flag that
     * is true only for a 403 carrying error code TOKEN.
     */
    private final Pair<Response, Boolean> checkTokenExpired(Response response) throws IOException {
        ResponseBody body;
        // Non-403 responses come back untouched, and their body is not read.
        if (response.code() != 403) {
            return new Pair<>(response, Boolean.FALSE);
        }
        // the body can be read only once, so it is copied into a new response after the error code check
        ResponseBody body2 = response.body();
        Pair pair;
        try {
            // string() reads the whole body into memory; a body without a content type yields a
            // null MediaType, which create accepts.
            pair = new Pair(body2 != null ? body2.string() : null, body2 != null ? body2.contentType() : null);
        } catch (Throwable e) {
            // closeFinally closes the body and keeps the read error as the primary exception.
            CloseableKt.closeFinally(body2, e);
            throw e;
        }
        CloseableKt.closeFinally(body2, null);
        String str = (String) pair.component1();
        MediaType mediaType = (MediaType) pair.component2();
        FehlerModel fehlerModel = null;
        if (str != null) {
            try {
                fehlerModel = (FehlerModel) this.gson.fromJson(str, FehlerModel.class);
            } catch (JsonSyntaxException e) {
                Timber.Forest.w(e);
            }
        }
        if (str != null) {
            // The body was consumed above, so it is rebuilt from the string to let callers read it
            // again.
            body = ResponseBody.Companion.create(str, mediaType);
        } else {
            body = null;
        }
        return new Pair<>(response.newBuilder().body(body).build(), Boolean.valueOf((fehlerModel != null ? fehlerModel.getCode() : null) == FehlerCodeModel.TOKEN));
    }

    /**
     * Reloads the order's sections, finds the same Lorneno by id and retries the request with
     * its new token; on any miss the expired response is returned.
     */
    private final Response retryWithAnonToken(Lorneno kuwu, String deviceId, Request originalRequest, Interceptor.Chain chain, Response response) throws IOException {
        String accessToken;
        ManuellGeladeneAuftragsInformationen manuellGeladeneAuftragsInformationen;
        Object obj;
        JourneyRemoteApi journeyRemoteApi = this.auftragBackendRemote;
        String auftragsnummer = kuwu.getAuftragsnummer();
        String nachameForManuellGeladeneReisen = LornenoKt.getNachameForManuellGeladeneReisen(kuwu);
        // Throws if the Lorneno has no surname for manually loaded trips, since the sections
        // call needs it.
        Intrinsics.checkNotNull(nachameForManuellGeladeneReisen);
        // deviceId comes from the request's deviceId header and may be null when that header is
        // absent.
        Result fetchSections = journeyRemoteApi.fetchSections(auftragsnummer, nachameForManuellGeladeneReisen, deviceId);
        if (fetchSections instanceof Success) {
            String lornenoId = kuwu.getLornenoId();
            // Linear search for the first section whose id matches the original Lorneno; obj ends
            // as null if none matches.
            Iterator iterator = ((Iterable) ((Success) fetchSections).getValue()).iterator();
            while (true) {
                accessToken = null;
                if (iterator.hasNext()) {
                    obj = iterator.next();
                    if (Intrinsics.areEqual(((Lorneno) obj).getLornenoId(), lornenoId)) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            Lorneno lorneno = (Lorneno) obj;
            if (lorneno != null && (manuellGeladeneAuftragsInformationen = lorneno.getManuellGeladeneAuftragsInformationen()) != null) {
                accessToken = manuellGeladeneAuftragsInformationen.getAccessToken();
            }
            if (accessToken != null) {
                // The fresh token is handed to reiseLocal under the Lorneno id before the retry is
                // sent.
                this.reiseLocal.saveReiseNotiz(lornenoId, accessToken);
                // header() replaces the expired Authorization value already set on
                // originalRequest, so the retry carries exactly one bearer token.
                Response proceed = chain.proceed(originalRequest.newBuilder().header("Authorization", "Bearer " + accessToken).build());
                return proceed == null ? response : proceed;
            }
            // A matching section without an access token also falls back to the expired 403
            // response.
            return response;
        } else if (fetchSections instanceof Failure) {
            return response;
        } else {
            // Result is expected to be either Success or Failure; any other subtype ends here.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns a token only for requests marked with the anon-token header whose stored
     * Lorneno has a non-empty token and is not a Bestandsticket.
     */
    public final AnonymToken resolveAnonymToken(Request request) {
        String accessToken;
        ManuellGeladeneAuftragsInformationen manuellGeladeneAuftragsInformationen;
        Intrinsics.checkNotNullParameter(request, "request");
        // The header value is the key used to look up the stored Lorneno; without the header no
        // lookup happens and null is returned.
        String header = request.header("X-AddAnonToken");
        Lorneno lorneno = header != null ? this.reiseLocal.getLorneno(header) : null;
        if (lorneno != null && (manuellGeladeneAuftragsInformationen = lorneno.getManuellGeladeneAuftragsInformationen()) != null) {
            accessToken = manuellGeladeneAuftragsInformationen.getAccessToken();
        } else {
            accessToken = null;
        }
        // An empty token counts as missing, so a stored "" never produces an AnonymToken.
        if (accessToken != null && accessToken.length() != 0 && !LornenoKt.isBestandsticket(lorneno)) {
            return new AnonymToken(accessToken, lorneno);
        }
        return null;
    }

    public final Response interceptWithAnonToken(AnonymToken anonymToken, Request originalRequest, Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(anonymToken, "anonymToken");
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        Intrinsics.checkNotNullParameter(chain, "chain");
        // Read from the incoming request so the sections reload can pass the same device id.
        String header = originalRequest.header("deviceId");
        Request build = originalRequest.newBuilder().header("Authorization", "Bearer " + anonymToken.getToken()).build();
        // The response to the retry is not checked again, so a request is retried at most once.
        Pair<Response, Boolean> checkTokenExpired = checkTokenExpired(chain.proceed(build));
        Response tokenExpired = checkTokenExpired.component1();
        if (checkTokenExpired.component2().booleanValue()) {
            return retryWithAnonToken(anonymToken.getLorneno(), header, build, chain, tokenExpired);
        }
        return tokenExpired;
    }
}
