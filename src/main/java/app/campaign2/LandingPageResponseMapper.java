/*
 * Casts a landing page response body to LandingpageModel and maps it with
 * CampaignMappers.mapLandingPage, ignoring the headers and the integer argument.
 */
package app.campaign2;

import db.vendo.android.vendigator.data.net.models.campaign.LandingpageModel;
import db.vendo.android.vendigator.domain.model.campaign.LandingPage;

import app.network.errors.ResponseParser;

import okhttp3.Headers;

public final class LandingPageResponseMapper implements ResponseParser {

    @Override
    public Object parseResponse(Object o, Headers headers, int i) {
        // A body that is not a LandingpageModel throws ClassCastException here.
        return toLandingPage((LandingpageModel) o, headers, i);
    }

    public LandingPage toLandingPage(
            final LandingpageModel response,
            final Headers headers,
            final int ignored
    ) {
        return CampaignMappers.mapLandingPage(response);
    }
}
