/*
 * Casts a teaser response body to TeaserModel and maps it with CampaignMappers.mapTeaser; the
 * headers and integer argument play no part.
 */
package app.campaign2;

import db.vendo.android.vendigator.data.net.models.campaign.TeaserModel;
import db.vendo.android.vendigator.domain.model.campaign.Teaser;

import app.network.errors.ResponseParser;

import okhttp3.Headers;

public final class TeaserResponseMapper implements ResponseParser {

    @Override
    public Object parseResponse(Object o, Headers headers, int i) {
        // Any other body type throws ClassCastException here.
        return toTeaser((TeaserModel) o, headers, i);
    }

    public Teaser toTeaser(
            final TeaserModel response,
            final Headers headers,
            final int ignored
    ) {
        return CampaignMappers.mapTeaser(response);
    }
}
