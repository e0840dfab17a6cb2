/*
 * Fetches an upgrade offer through the AuthApi interface's login method. login wraps the
 * auftragsnummer and signedAuftragsnummer pair in an UpgradeAngebotAnfrage, converts it with
 * toModel, and passes it to the backend service's getUpgradeAngebot. That call runs through an
 * executor built from the offer response converter and the general error mapper, and
 * toResultOrThrow turns the outcome into a Result.
 */
package upgrade;

import app.auth3.AuthApi;

import app.upgrade.GeneralServiceErrorMapper;

import app.upgrade.UpgradeOfferMappingKt;

import app.upgrade.UpgradeOfferResponseConverter;

import db.vendo.android.vendigator.domain.model.reise.UpgradeAngebotAnfrage;

import network.service.ApiClient;

import network.service.ServiceResultKt;

import result.Result;

public final class UpgradeOfferRepository extends ApiClient implements AuthApi {
    private final UpgradeOfferResponseConverter upgradeAngebotMapper;
    private final GeneralServiceErrorMapper upgradeAngebotServiceErrorMapper;
    private final UpgradeApi upgradeAngebotBackendService;

    public UpgradeOfferRepository(UpgradeOfferResponseConverter upgradeAngbotMapper, GeneralServiceErrorMapper upgradeAngebotServiceErrorMapper, UpgradeApi upgradeAngebotBackendService) {
        this.upgradeAngebotMapper = upgradeAngbotMapper;
        this.upgradeAngebotServiceErrorMapper = upgradeAngebotServiceErrorMapper;
        this.upgradeAngebotBackendService = upgradeAngebotBackendService;
    }

    /**
     * Keeps argument order: the first string becomes the request's first field and the signed
     * value its second.
     */
    private UpgradeAngebotAnfrage createUpgradeRequest(String ak, String sak) {
        return new UpgradeAngebotAnfrage(ak, sak);
    }

    @Override
    public Result login(String auftragsnummer, String signedAuftragsnummer) {
        // Unlike the token repository, this executor gets one success mapper and a single error
        // mapper.
        var upgradeAngebotService = createCallExecutor(upgradeAngebotMapper, upgradeAngebotServiceErrorMapper);
        var result = upgradeAngebotService.execute(upgradeAngebotBackendService.getUpgradeAngebot(UpgradeOfferMappingKt.toModel(createUpgradeRequest(auftragsnummer, signedAuftragsnummer))));
        return ServiceResultKt.toResultOrThrow(result);
    }
}
