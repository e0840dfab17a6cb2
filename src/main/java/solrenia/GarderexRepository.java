/*
 * Submits an AboInfo as an order request to GarderexApi. The domain object is converted with
 * toAboInfoModel and combined with the two URLs into a GarderexBestellanfrageModel. That request
 * is executed through a CallExecutor built from the success and error mappers and turned into a
 * Result by toResultOrThrow.
 */
package solrenia;

import garderex.GarderexMapperKt;

import app.garderex.GarderexErrorMapper;
import app.garderex.GarderexResponseMapper;

import abo.AboInfoService;

import db.vendo.android.vendigator.data.net.models.garderex.AboInfoModel;
import db.vendo.android.vendigator.data.net.models.garderex.GarderexBestellanfrageModel;
import db.vendo.android.vendigator.domain.model.beldalin.AboInfo;

import network.service.ApiClient;
import network.service.CallExecutor;
import network.service.ServiceResultKt;

import result.Result;

public final class GarderexRepository extends ApiClient implements AboInfoService {
    private final GarderexApi service;
    private final GarderexResponseMapper garderexSuccessMapper;
    private final GarderexErrorMapper aboServiceErrorMapper;

    public GarderexRepository(
            GarderexApi service,
            GarderexResponseMapper garderexSuccessMapper,
            GarderexErrorMapper gardeRexServiceErrorMapper
    ) {
        this.service = service;
        this.garderexSuccessMapper = garderexSuccessMapper;
        // The constructor's gardeRexServiceErrorMapper is the object stored as
        // aboServiceErrorMapper.
        this.aboServiceErrorMapper = gardeRexServiceErrorMapper;
    }

    @Override
    public Result submitAboInfo(AboInfo aboInfo, String abbrechenUrl, String materialisierungsUrl) {
        CallExecutor callExecutor = createCallExecutor(this.garderexSuccessMapper, this.aboServiceErrorMapper);
        AboInfoModel aboInfoModel = GarderexMapperKt.toAboInfoModel(aboInfo);

        return ServiceResultKt.toResultOrThrow(
                callExecutor.execute(
                        this.service.submitOrderRequest(
                                new GarderexBestellanfrageModel(aboInfoModel, materialisierungsUrl, abbrechenUrl)
                        )
                )
        );
    }

}
