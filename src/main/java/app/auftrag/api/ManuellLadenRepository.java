/*
 * Loads manually entered orders, identified by order number and surname, from the manual-loading
 * service and returns them as a Result. Each of the three fetch methods picks its own endpoint,
 * request model and response mapper. All three share the general order error mapper and the
 * manual-loading error mapper. After a Success, the surname the caller supplied is written into
 * the manual-load details of every returned journey. This works because the response does not set
 * it and later code reads it from there. Failures are returned untouched. fetchDetails converts
 * with toResult and skips a null list. The other two use toResultOrThrow and pass the value on
 * directly.
 */
package app.auftrag.api;

import db.vendo.android.vendigator.data.net.models.auftraege.AuftragManuellLadenAnfrageModel;
import db.vendo.android.vendigator.data.net.models.auftraege.AuftragManuellLadenBestandAnfrageModel;
import db.vendo.android.vendigator.data.net.models.auftraege.NVSAuftragManuellLadenAnfrageModel;
import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.ManuellGeladeneAuftragsInformationen;

import java.util.List;

import app.mapping3.ManuellGeladeneBestandsauftragMapper;
import app.mapping3.LornenoMapper;
import app.mapping3.ManuellGeladenerAuftragMapper;
import app.mapping3.ManuellLadenErrorMapper;
import app.mapping3.AuftragServiceErrorMapper;
import app.remote.overview.JourneyRemoteApi;

import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import org.jetbrains.annotations.NotNull;

import result.Result;
import result.Success;

public final class ManuellLadenRepository extends ApiClient implements JourneyRemoteApi {

    private final AuftragManuellLadenApi service;
    private final AuftragServiceErrorMapper auftragServiceErrorMapper;
    private final ManuellGeladenerAuftragMapper manuellerAuftragMapper;
    private final ManuellGeladeneBestandsauftragMapper manuellerBestandsauftragMapper;
    private final LornenoMapper manuellerNvsAuftragMapper;
    private final ManuellLadenErrorMapper manuellLadenEndpointErrorMapper;

    public ManuellLadenRepository(AuftragManuellLadenApi service, AuftragServiceErrorMapper auftragServiceErrorMapper, ManuellGeladenerAuftragMapper manuellerAuftragMapper, ManuellGeladeneBestandsauftragMapper manuellerBestandsauftragMapper, LornenoMapper manuellerNvsAuftragMapper, ManuellLadenErrorMapper manuellLadenEndpointErrorMapper) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(auftragServiceErrorMapper, "auftragServiceErrorMapper");
        Intrinsics.checkNotNullParameter(manuellerAuftragMapper, "manuellerAuftragMapper");
        Intrinsics.checkNotNullParameter(manuellerBestandsauftragMapper, "manuellerBestandsauftragMapper");
        Intrinsics.checkNotNullParameter(manuellerNvsAuftragMapper, "manuellerNvsAuftragMapper");
        Intrinsics.checkNotNullParameter(manuellLadenEndpointErrorMapper, "manuellLadenEndpointErrorMapper");
        this.service = service;
        this.auftragServiceErrorMapper = auftragServiceErrorMapper;
        this.manuellerAuftragMapper = manuellerAuftragMapper;
        this.manuellerBestandsauftragMapper = manuellerBestandsauftragMapper;
        this.manuellerNvsAuftragMapper = manuellerNvsAuftragMapper;
        this.manuellLadenEndpointErrorMapper = manuellLadenEndpointErrorMapper;
    }

    /**
     * Mutates the journeys in place and returns nothing. Journeys without manual-load details are
     * skipped, and an empty list changes nothing. The for-each loop needs a non-null list, so
     * callers must check for null first, as fetchDetails does.
     */
    private final void applyNachname(List<Lorneno> list, String str) {
        for (Lorneno lorneno : list) {
            ManuellGeladeneAuftragsInformationen manuellGeladeneAuftragsInformationen = lorneno.getManuellGeladeneAuftragsInformationen();
            if (manuellGeladeneAuftragsInformationen != null) {
                manuellGeladeneAuftragsInformationen.setNachname(str);
            }
        }
    }

    @Override // app.remote.overview.JourneyRemoteApi
    @NotNull
    public Result fetchDetails(@NotNull String auftragsnummer, @NotNull String nachname, String etag, String deviceId) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        Intrinsics.checkNotNullParameter(nachname, "nachname");
        // Surname and etag travel together in the request body, while the order number and device
        // id are separate arguments. For example, order "X" with surname "Y" sends a body of ("Y",
        // etag).
        Result result = ServiceResultKt.toResult(createCallExecutor(this.manuellerBestandsauftragMapper, this.auftragServiceErrorMapper, this.manuellLadenEndpointErrorMapper).execute(this.service.loadManuellBestand(auftragsnummer, new AuftragManuellLadenBestandAnfrageModel(nachname, etag), deviceId)));
        // Only a Success carries journeys to update, so an error result is returned as it came
        // back.
        if (result instanceof Success) {
            List list = (List) ((Success) result).getValue();
            // The stock endpoint's value may be null. In that case the Success is returned without
            // touching anything.
            if (list != null) {
                applyNachname(list, nachname);
            }
        }
        return result;
    }

    @Override // app.remote.overview.JourneyRemoteApi
    @NotNull
    public Result fetchConnections(@NotNull String auftragsnummer, @NotNull String nachname, String deviceId) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        Intrinsics.checkNotNullParameter(nachname, "nachname");
        NVSAuftragManuellLadenAnfrageModel model = new NVSAuftragManuellLadenAnfrageModel(nachname);
        // The local-transport variant sends only the surname in its body. The etag is not used
        // here.
        Result result = ServiceResultKt.toResultOrThrow(createCallExecutor(this.manuellerNvsAuftragMapper, this.auftragServiceErrorMapper, this.manuellLadenEndpointErrorMapper).execute(this.service.loadManuellNvs(auftragsnummer, model, deviceId)));
        if (result instanceof Success) {
            // The value is cast to a raw List without a null check, so this path expects the
            // mapper to always produce a list.
            applyNachname((List) ((Success) result).getValue(), nachname);
        }
        return result;
    }

    @Override // app.remote.overview.JourneyRemoteApi
    @NotNull
    public Result fetchSections(@NotNull String auftragsnummer, @NotNull String nachname, String deviceId) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        Intrinsics.checkNotNullParameter(nachname, "nachname");
        AuftragManuellLadenAnfrageModel model = new AuftragManuellLadenAnfrageModel(nachname);
        // Same flow as fetchConnections, but with the general manual-load endpoint and its own
        // request model and response mapper.
        Result result = ServiceResultKt.toResultOrThrow(createCallExecutor(this.manuellerAuftragMapper, this.auftragServiceErrorMapper, this.manuellLadenEndpointErrorMapper).execute(this.service.loadManuellLaden(auftragsnummer, model, deviceId)));
        if (result instanceof Success) {
            applyNachname((List) ((Success) result).getValue(), nachname);
        }
        return result;
    }
}
