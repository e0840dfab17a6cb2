/*
 * Supplies the steps for sending a request with a business-customer context header and for
 * renewing that context when the server rejects it. buildCustomerData gathers the token, context
 * and ids from the local customer store, and proceedWithGkContext sends the request with both
 * headers. handleForbidden inspects a 403 body for the GKKONTEXT error code, and refreshGkContext
 * fetches a new context from the backend and stores it. needsGkContext decides whether a request
 * takes part at all. The helper keeps no state beyond its three collaborators, so the customer
 * store is the only state shared between calls.
 */
package app.auth;

import nl.SingleActionApi;
import app.telridor.KundeLocalStore;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import db.vendo.android.vendigator.data.net.models.cyvinor.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.FehlerModel;
import db.vendo.android.vendigator.domain.model.kunde.Geschaeftskundendaten;
import db.vendo.android.vendigator.domain.model.kunde.KundeToken;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfil;

import java.io.IOException;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import params.BackendParams.RefreshGkKontextParams;
import result.Result;
import result.Success;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class GkContextHelper {

    private final SingleActionApi backend;
    /**
     * Source of the stored customer info and of the per-profile context, and the place where
     * refreshed contexts are written back.
     */
    private final KundeLocalStore kundeLocal;
    private final Gson gson;

    public GkContextHelper(SingleActionApi backendRemote, KundeLocalStore kundeLocal, Gson gson) {
        Intrinsics.checkNotNullParameter(backendRemote, "backendRemote");
        Intrinsics.checkNotNullParameter(kundeLocal, "kundeLocal");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.backend = backendRemote;
        this.kundeLocal = kundeLocal;
        this.gson = gson;
    }

    /**
     * header() replaces any existing Authorization or X-OrgContext value rather than adding a
     * second one. The passed request is not altered, because newBuilder works on a copy.
     */
    public final Response proceedWithGkContext(Interceptor.Chain chain, Request request, String accessToken, String gkKontext) throws IOException {
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + accessToken).header("X-OrgContext", gkKontext).build());
    }

    /**
     * Returns the response, possibly rebuilt, paired with whether a new context should be fetched.
     * Only a 403 whose JSON body parses to an error with code GKKONTEXT yields true. Any other
     * status, a missing body, unparseable JSON or a different error code yields false. Example: a
     * 403 carrying a GKKONTEXT error gives (rebuilt response, true), and a 500 gives (same
     * response, false).
     */
    public final Pair handleForbidden(Response response) throws IOException {
        boolean requestNewGkKontext = false;

        // Forbidden mit Kontext field signals that we should request a new context
        if (response.code() == 403) {
            Pair<String, MediaType> bodyAndMediaType;
            // try-with-resources closes the original body once string() has consumed it, which is
            // why the text must be kept and a new body built afterwards.
            try (ResponseBody responseBody = response.body()) {
                bodyAndMediaType = new Pair<>(
                    responseBody != null ? responseBody.string() : null, responseBody != null ? responseBody.contentType() : null);
            }

            String body = bodyAndMediaType.getFirst();
            MediaType mediaType = bodyAndMediaType.getSecond();

            FehlerModel fehlerModel = null;

            // Parse failures are logged and leave the model null, so a non-JSON 403 body simply
            // ends with false.
            try {
                if (body != null) {
                    fehlerModel = gson.fromJson(body, FehlerModel.class);
                }
            } catch (JsonSyntaxException e) {
                AppLogger.INSTANCE.logThrowable(e);
            }

            // reattach response body since it can only be read once
            ResponseBody newBody;

            // A missing body stays missing. Otherwise the saved text and the original media type
            // go into a fresh body, so the caller reads the same content the server sent.
            if (body != null) {
                newBody = ResponseBody.Companion.create(body, mediaType);
            } else {
                newBody = null;
            }

            response = response.newBuilder().body(newBody).build();

            if (fehlerModel != null) {
                requestNewGkKontext = fehlerModel.getCode() == FehlerCodeModel.GKKONTEXT;
            } else {
                requestNewGkKontext = false;
            }

        }

        return new Pair(response, requestNewGkKontext);
    }

    /**
     * Returns null unless the stored info yields all three of a context for the first profile,
     * business-customer data, and an access token. Later profiles are never consulted. Example: if
     * the first profile has no stored context but the second does, the result is still null.
     */
    public final BusinessCustomerData buildCustomerData() {
        // uses the first customer profile
        KundenInfo profile = kundeLocal.getKundenInfo();
        List<KundenProfil> kundenProfile = profile != null ? profile.getKundenProfile() : null;
        KundenProfil kundenProfil = kundenProfile != null ? CollectionsKt.firstOrNull(kundenProfile) : null;

        Geschaeftskundendaten gkData = kundenProfil != null ? kundenProfil.getGeschaeftskundendaten() : null;
        String kundenprofilId = kundenProfil != null ? kundenProfil.getKundenprofilId() : null;
        // The context is looked up in the store by profile id rather than read from the profile,
        // which is the same place refreshGkContext writes to.
        String gkKontext = kundenprofilId != null ? kundeLocal.findGkKontext(kundenprofilId) : null;
        KundeToken tokens = profile != null ? profile.getTokens() : null;
        String accessToken = tokens != null ? tokens.getAccessToken() : null;

        if (gkKontext != null && gkData != null && accessToken != null) {
            return new BusinessCustomerData(
                profile.getCyviNor().getCyvinorId(),
                kundenprofilId,
                gkData.getGeschaeftskundenId(),
                gkData.getBuchungsstellenId(),
                accessToken,
                gkKontext
            );
        } else {
            return null;
        }
    }

    /**
     * Sends the refresh action. On Success the returned value, cast to String, is saved as the
     * profile's new context before the result is returned, so the next buildCustomerData picks it
     * up. A failure is returned unchanged and nothing is stored.
     */
    public final Result refreshGkContext(RefreshGkKontextParams params) {

        Result result = backend.sendAction(params);

        if (result instanceof Success) {
            String newGkKontext = (String)((Success)result).getValue();
            kundeLocal.saveKundenprofil(params.getKundenprofilId(), newGkKontext);
        }

        return result;
    }

    //Check if we need a GK-Context for this request.
    public final boolean needsGkContext(Request req) {

        // Header names are compared exactly, so a differently cased name such as authorization
        // does not match. A request with either header takes part, and one with neither is sent
        // without context.
        for (Pair header : req.headers()) {

             if (Intrinsics.areEqual(header.getFirst(), "Authorization") ||
                 Intrinsics.areEqual(header.getFirst(), "X-AddGkKontext")) {

                 return true;
             }
        }

        return false;
    }

    /**
     * Immutable bundle of the ids, token and context for one business-customer profile. The
     * constructor requires all six values to be non-null.
     */
    public static final class BusinessCustomerData {

        private final String cyvinorId;
        private final String profilId;
        private final String geschaeftskundenId;
        private final String buchungsstellenId;
        private final String accessToken;
        private final String gkKontext;

        public BusinessCustomerData(
            String cyvinorId,
            String profilId,
            String geschaeftskundenId,
            String buchungsstellenId,
            String accessToken,
            String gkKontext
        ) {
            Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
            Intrinsics.checkNotNullParameter(profilId, "profilId");
            Intrinsics.checkNotNullParameter(geschaeftskundenId, "geschaeftskundenId");
            Intrinsics.checkNotNullParameter(buchungsstellenId, "buchungsstellenId");
            Intrinsics.checkNotNullParameter(accessToken, "accessToken");
            Intrinsics.checkNotNullParameter(gkKontext, "gkKontext");
            this.cyvinorId = cyvinorId;
            this.profilId = profilId;
            this.geschaeftskundenId = geschaeftskundenId;
            this.buchungsstellenId = buchungsstellenId;
            this.accessToken = accessToken;
            this.gkKontext = gkKontext;
        }

        public final String getAccessToken() {
            return accessToken;
        }

        public final String getGkKontext() {
            return gkKontext;
        }

        /**
         * Input for refreshGkContext. The current context is left out; only the token and the ids
         * that identify the customer are sent.
         */
        public final RefreshGkKontextParams toParams() {
            return new RefreshGkKontextParams(
                accessToken,
                cyvinorId,
                profilId,
                geschaeftskundenId,
                buchungsstellenId
            );
        }

        @Override
        public String toString() {
            return "BusinessCustomerData(cyvinorId=" + cyvinorId + ", profilId=" + profilId + ", geschaeftskundenId=" + geschaeftskundenId + ", buchungsstellenId=" + buchungsstellenId + ", accessToken=" + accessToken + ", gkKontext=" + gkKontext + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BusinessCustomerData)) {
                return false;
            }
            BusinessCustomerData other = (BusinessCustomerData) o;
            if (!Intrinsics.areEqual(this.cyvinorId, other.cyvinorId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.profilId, other.profilId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.geschaeftskundenId, other.geschaeftskundenId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buchungsstellenId, other.buchungsstellenId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accessToken, other.accessToken)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.gkKontext, other.gkKontext)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.cyvinorId.hashCode();
            // Standard 31-multiplier combination over the same six fields that equals compares, so
            // equal instances hash equally.
            int result2 = (((((((((result * 31) + this.profilId.hashCode()) * 31) + this.geschaeftskundenId.hashCode()) * 31) + this.buchungsstellenId.hashCode()) * 31) + this.accessToken.hashCode()) * 31) + this.gkKontext.hashCode();
            return result2;
        }
    }

}
