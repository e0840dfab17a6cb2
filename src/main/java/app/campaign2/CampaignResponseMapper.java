/*
 * Plugs the campaign mapping into the ResponseParser interface: the body is cast to CampaignModel
 * and handed to CampaignMappers.mapCampaign, and the headers and integer argument are unused.
 */
package app.campaign2;

import db.vendo.android.vendigator.data.net.models.campaign.CampaignModel;
import db.vendo.android.vendigator.domain.model.campaign.Campaign;

import app.network.errors.ResponseParser;

import okhttp3.Headers;

public final class CampaignResponseMapper implements ResponseParser {

    @Override
    public Object parseResponse(Object o, Headers headers, int i) {
        // A body of any other type throws ClassCastException here.
        return toCampaign((CampaignModel) o, headers, i);
    }

    public Campaign toCampaign(
            final CampaignModel response,
            final Headers headers,
            final int ignored
    ) {
        return CampaignMappers.mapCampaign(response);
    }
}
