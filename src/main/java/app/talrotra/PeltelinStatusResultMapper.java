/*
 * Builds a PelteLinStatusResult from the smaller Peltelin status details response, pairing a
 * PelteLinStatus with the response's ETag header. Its level conversion works like the one in
 * PeltelinStatusMapper but uses the mini model's own enum.
 */
package app.talrotra;

import db.vendo.android.vendigator.data.net.models.peltelin.PeltelinStatusDetailsMiniModel;
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus;
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatusLevel;
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatusResult;

import app.network.errors.ResponseParser;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class PeltelinStatusResultMapper implements ResponseParser {
    public final PelteLinStatusLevel mapStatusLevel(PeltelinStatusDetailsMiniModel.StatusLevelModel statusLevelModel) {
        // A null level maps to null; levels _0 to _3 map in ascending order from PELTELIN to
        // PLATIN, and anything else also gives null.
        return statusLevelModel == null ? null : switch (statusLevelModel) {
            case _0 -> PelteLinStatusLevel.PELTELIN;
            case _1 -> PelteLinStatusLevel.SILBER;
            case _2 -> PelteLinStatusLevel.GOLD;
            case _3 -> PelteLinStatusLevel.PLATIN;
            default -> null;
        };
    }

    public PelteLinStatusResult toStatusResult(PeltelinStatusDetailsMiniModel response, Headers header, int statusCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        // The mini model has no loyalty number, so that slot is null. OkHttp's Headers.get matches
        // names without regard to case, so an "ETag" or "etag" header is found too; a missing
        // header yields null.
        return new PelteLinStatusResult(new PelteLinStatus(null, response.getActiveBonusPoints(), response.getActiveStatusPoints(), response.getBbLock(), response.getBbSubscription(), this.mapStatusLevel(response.getStatusLevel()), response.getStatusValidUntil()), header.get("Etag"));
    }

    @Override
    public Object parseResponse(Object response, Headers headers, int statusCode) {
        // The cast requires a PeltelinStatusDetailsMiniModel; passing the full details model
        // throws ClassCastException.
        return toStatusResult((PeltelinStatusDetailsMiniModel) response, headers, statusCode);
    }
}
