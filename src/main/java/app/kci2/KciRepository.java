package app.kci2;

import app.kci.KciDurchfuehrenErrorMapper;
import app.kci.KciPlaetzeErrorMapper;
import app.kci.ServiceErrorConverter;
import app.kci.checkin.KciCheckinRepository;
import app.kci.mapping.KciCheckinAnfrageMapper;
import app.kci.mapping.KciCheckinPlatzwechselMapper;
import app.kci.mapping.KciStatusConverter;
import app.kci.mapping.KciZugPlaetzeConverter;

import db.vendo.android.vendigator.data.net.models.kci.KciCheckinAnfrageModel;
import db.vendo.android.vendigator.data.net.models.kci.KciCheckinPlatzwechselAnfrageModel;
import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinAnfrage;
import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinPlatzwechselAnfrage;

import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import result.Result;

/**
 * The check-in backend (KciService): check-in status, check-in, seat change and the seats of a
 * train. Answers become KciStatus / KciZugPlaetze; the check-in and seat-change calls map their
 * endpoint errors with KciDurchfuehrenErrorMapper, the seat lookup with KciPlaetzeErrorMapper.
 */
public final class KciRepository extends ApiClient implements KciCheckinRepository {
    private final KciService service;
    private final KciStatusConverter statusMapper;
    private final KciZugPlaetzeConverter zugPlaetzeMapper;
    private final KciCheckinAnfrageMapper checkinAnfrageMapper;
    private final KciCheckinPlatzwechselMapper platzwechselMapper;
    private final ServiceErrorConverter serviceErrorMapper;
    private final KciDurchfuehrenErrorMapper durchfuehrenErrorMapper;
    private final KciPlaetzeErrorMapper plaetzeErrorMapper;

    public KciRepository(KciService service, KciStatusConverter statusMapper, KciZugPlaetzeConverter zugPlaetzeMapper,
                         KciCheckinAnfrageMapper checkinAnfrageMapper, KciCheckinPlatzwechselMapper platzwechselMapper,
                         ServiceErrorConverter serviceErrorMapper, KciDurchfuehrenErrorMapper durchfuehrenErrorMapper,
                         KciPlaetzeErrorMapper plaetzeErrorMapper) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
        this.statusMapper = statusMapper;
        this.zugPlaetzeMapper = zugPlaetzeMapper;
        this.checkinAnfrageMapper = checkinAnfrageMapper;
        this.platzwechselMapper = platzwechselMapper;
        this.serviceErrorMapper = serviceErrorMapper;
        this.durchfuehrenErrorMapper = durchfuehrenErrorMapper;
        this.plaetzeErrorMapper = plaetzeErrorMapper;
    }

    /** Changes the seats of the check-in anfrage.getCheckinId(), for the order anfrage.getLornenoId(). */
    @Override
    public Result checkinPlatzwechsel(KciCheckinPlatzwechselAnfrage anfrage) {
        Intrinsics.checkNotNullParameter(anfrage, "anfrage");
        KciCheckinPlatzwechselAnfrageModel model = platzwechselMapper.toModel(anfrage);
        return ServiceResultKt.toResult(createCallExecutor(statusMapper, serviceErrorMapper, durchfuehrenErrorMapper)
                .execute(service.postSeatChange(model, anfrage.getCheckinId(), anfrage.getLornenoId())));
    }

    /** The seats of the train zugnummer for the seat seatId. */
    @Override
    public Result checkinByCode(String seatId, String zugnummer) {
        Intrinsics.checkNotNullParameter(seatId, "seatId");
        return ServiceResultKt.toResult(createCallExecutor(zugPlaetzeMapper, serviceErrorMapper, plaetzeErrorMapper)
                .execute(service.getSeatPlaces(seatId, zugnummer)));
    }

    /** The check-in status of a ticket on one trip, for the order lornenoId. */
    @Override
    public Result checkinWithDetails(String kciTicketRefId, String tripUuid, String lornenoId) {
        Intrinsics.checkNotNullParameter(kciTicketRefId, "kciTicketRefId");
        Intrinsics.checkNotNullParameter(tripUuid, "tripUuid");
        return ServiceResultKt.toResult(createCallExecutor(statusMapper, serviceErrorMapper)
                .execute(service.getCheckinStatus(kciTicketRefId, tripUuid, lornenoId)));
    }

    /**
     * Checks in. The anfrage names no order, so the request goes without the X-AddAnonToken header
     * (Retrofit leaves out a header whose value is null).
     */
    @Override
    public Result checkin(KciCheckinAnfrage anfrage) {
        Intrinsics.checkNotNullParameter(anfrage, "anfrage");
        KciCheckinAnfrageModel model = checkinAnfrageMapper.toModel(anfrage);
        return ServiceResultKt.toResult(createCallExecutor(statusMapper, serviceErrorMapper, durchfuehrenErrorMapper)
                .execute(service.postCheckin(model, null)));
    }
}
