/*
 * Adapts a CampaignApi service to the TripApi contract. Each implemented method makes one service
 * request and passes it to a call executor from ApiClient. That executor is built from a success
 * mapper for that response type and the shared FatalErrorMapper. ServiceResultKt.toResult then
 * turns the executor's outcome into a Result. fetchTripById asks for a landing page and cancelTrip
 * asks for a teaser, both keyed by the same code string.
 */
package app.campaign;

import app.campaign2.CampaignResponseMapper;
import app.campaign2.FatalErrorMapper;
import app.campaign2.LandingPageResponseMapper;
import app.campaign2.TeaserResponseMapper;

import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import result.Result;

import trip.api.TripApi;

public final class CampaignRepository extends ApiClient implements TripApi {
  private final CampaignApi service;
  private final CampaignResponseMapper campaignSuccessMapper;
  private final TeaserResponseMapper teaserSuccessMapper;
  private final LandingPageResponseMapper landingPageSuccessMapper;
  private final FatalErrorMapper errorMapper;

  public CampaignRepository(
      CampaignApi service,
      CampaignResponseMapper campaignSuccessMapper,
      TeaserResponseMapper teaserSuccessMapper,
      LandingPageResponseMapper landingPageSuccessMapper,
      FatalErrorMapper errorMapper) {
    super();
    // Every dependency is null-checked here, so a missing one fails at construction rather than at
    // the first request.
    Intrinsics.checkNotNullParameter(service, "service");
    Intrinsics.checkNotNullParameter(campaignSuccessMapper, "campaignSuccessMapper");
    Intrinsics.checkNotNullParameter(teaserSuccessMapper, "teaserSuccessMapper");
    Intrinsics.checkNotNullParameter(landingPageSuccessMapper, "landingPageSuccessMapper");
    Intrinsics.checkNotNullParameter(errorMapper, "errorMapper");
    this.service = service;
    this.campaignSuccessMapper = campaignSuccessMapper;
    this.teaserSuccessMapper = teaserSuccessMapper;
    this.landingPageSuccessMapper = landingPageSuccessMapper;
    this.errorMapper = errorMapper;
  }

  /**
   * Requests the landing page for the code via getLandingpage, with an executor built from the
   * landing-page mapper and the error mapper.
   */
  @Override
  public Result fetchTripById(String kundenanspracheSourceCode) {
    Intrinsics.checkNotNullParameter(kundenanspracheSourceCode, "kundenanspracheSourceCode");
    return ServiceResultKt.toResult(
        createCallExecutor(landingPageSuccessMapper, errorMapper)
            .execute(service.getLandingpage(kundenanspracheSourceCode)));
  }

  /**
   * Requests the teaser for the code via getTeaser, with the teaser mapper and the same error
   * mapper, converted exactly as in fetchTripById.
   */
  @Override
  public Result cancelTrip(String kundenanspracheSourceCode) {
    Intrinsics.checkNotNullParameter(kundenanspracheSourceCode, "kundenanspracheSourceCode");
    return ServiceResultKt.toResult(
        createCallExecutor(teaserSuccessMapper, errorMapper)
            .execute(service.getTeaser(kundenanspracheSourceCode)));
  }
}
