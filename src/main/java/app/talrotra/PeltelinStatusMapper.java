/*
 * Builds a domain PelteLinStatus from a Peltelin status details response. It copies the loyalty
 * number, points, lock and subscription flags and validity date, and converts the status level
 * through mapStatusLevel. parseResponse casts the raw response before calling toStatus.
 */
package app.talrotra;

import db.vendo.android.vendigator.data.net.models.peltelin.PeltelinStatusDetailsModel;
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus;
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatusLevel;

import app.network.errors.ResponseParser;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class PeltelinStatusMapper implements ResponseParser {
    public final PelteLinStatusLevel mapStatusLevel(PeltelinStatusDetailsModel.StatusLevelModel statusLevelModel) {
        // The null test must come first, since switching on a null enum throws
        // NullPointerException. Levels _0 to _3 map upward from PELTELIN to PLATIN, and any other
        // constant gives null, so an unknown level leaves the status without a level instead of
        // failing.
        return statusLevelModel == null ? null : switch (statusLevelModel) {
            case _0 -> PelteLinStatusLevel.PELTELIN;
            case _1 -> PelteLinStatusLevel.SILBER;
            case _2 -> PelteLinStatusLevel.GOLD;
            case _3 -> PelteLinStatusLevel.PLATIN;
            default -> null;
        };
    }

    public PelteLinStatus toStatus(PeltelinStatusDetailsModel response, Headers header, int statusCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return new PelteLinStatus(response.getLoyaltyNumber(), response.getActiveBonusPoints(), response.getActiveStatusPoints(), response.getBbLock(), response.getBbSubscription(), this.mapStatusLevel(response.getStatusLevel()), response.getStatusValidUntil());
    }

    @Override
    public Object parseResponse(Object response, Headers headers, int statusCode) {
        return toStatus((PeltelinStatusDetailsModel) response, headers, statusCode);
    }
}
