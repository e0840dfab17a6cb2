/*
 * Two string lookups: a number yields a LandingPage result, a code yields a Teaser result.
 */
package app.api;

public interface LoadByStringApi {
    result.Result<db.vendo.android.vendigator.domain.model.campaign.LandingPage> loadByNumber(String number);

    result.Result<db.vendo.android.vendigator.domain.model.campaign.Teaser> loadByCode(String code);
}
