/*
 * Implements TicketApi on top of a WarenkorbApi service. Each method builds a request from its
 * parameters, and most convert it to a network model with a dedicated request mapper. The method
 * then issues one WarenkorbApi call and runs it through an ApiClient executor. That executor is
 * built from a response mapper, an error mapper the factory creates for a specific Operation and,
 * in most methods, a third error mapper. ServiceResultKt.toResultOrThrow then yields the Result.
 * The fields are set once in the constructor and shared by all methods, which keep no other state.
 */
package app.warenkorb;

import db.vendo.android.vendigator.data.net.models.warenkorb.PositionenZumLoeschenModel;
import db.vendo.android.vendigator.domain.model.warenkorb.CreateWarenkorbRequest;
import db.vendo.android.vendigator.domain.model.warenkorb.VelvilixRequest;
import db.vendo.android.vendigator.domain.model.warenkorb.SitzplatzUpdateRequest;
import db.vendo.android.vendigator.domain.model.warenkorb.UpdateWarenkorbRequest;
import db.vendo.android.vendigator.domain.model.warenkorb.ZahlungsartRequest;

import app.warenkorb.errors.AddVelvilixErrorMapper;
import app.warenkorb.errors.ServiceErrorMapper;
import app.warenkorb.errors.ServiceErrorMapperFactory;
import app.warenkorb.errors.WarenkorbErrorMapper;

import app.warenkorb.mapper.CreateWarenkorbRequestMapper;
import app.warenkorb.mapper.VelvilixRequestMapper;
import app.warenkorb.mapper.SitzplatzUpdateRequestMapper;
import app.warenkorb.mapper.UpdateWarenkorbRequestMapper;
import app.warenkorb.mapper.WarenkorbModelMapper;
import app.warenkorb.mapper.WarenkorbResponseMapper;
import app.warenkorb.mapper.ZahlungsartRequestMapper;

import app.warenkorb3.WarenkorbInteractor;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.ServiceResultKt;

import result.Result;

import ticket.api.TicketApi;

public class WarenkorbRepository extends ApiClient implements TicketApi {
  private final WarenkorbApi service;
  private final VelvilixRequestMapper velvilixRequestMapper;
  private final CreateWarenkorbRequestMapper createWarenkorbRequestMapper;
  private final UpdateWarenkorbRequestMapper updateWarenkorbRequestMapper;
  /**
   * Converts the SitzplatzUpdateRequest built in updateTicket into the body sent to
   * updatePlatzauswahl.
   */
  private final SitzplatzUpdateRequestMapper patchPlatzauswahlRequestMapper;
  private final ZahlungsartRequestMapper zahlungsartRequestMapper;
  /**
   * Response mapper used only by fetchTicket; every other method uses
   * warenkorbWithErrorResponseMapper.
   */
  private final WarenkorbModelMapper warenkorbResponseMapper;
  /**
   * Asked for a new service error mapper on each call, keyed by the Operation that method names.
   */
  private final ServiceErrorMapperFactory warenkorbServiceErrorMapperFactory;
  /**
   * Third mapper for updateTicket, deleteTicket, validateTicket and refundTicket. saveTicketList
   * and fetchTicket pass no third mapper, and createTicket passes addVelvilixErrorMapper instead.
   */
  private final WarenkorbErrorMapper warenkorbEndpointErrorMapper;
  private final AddVelvilixErrorMapper addVelvilixErrorMapper;
  private final WarenkorbResponseMapper warenkorbWithErrorResponseMapper;

  public WarenkorbRepository(
      WarenkorbApi service,
      VelvilixRequestMapper velvilixRequestMapper,
      CreateWarenkorbRequestMapper createWarenkorbRequestMapper,
      UpdateWarenkorbRequestMapper updateWarenkorbRequestMapper,
      SitzplatzUpdateRequestMapper patchPlatzauswahlRequestMapper,
      ZahlungsartRequestMapper zahlungsartRequestMapper,
      WarenkorbModelMapper warenkorbResponseMapper,
      ServiceErrorMapperFactory warenkorbServiceErrorMapperFactory,
      WarenkorbErrorMapper warenkorbEndpointErrorMapper,
      AddVelvilixErrorMapper addVelvilixErrorMapper,
      WarenkorbResponseMapper warenkorbWithErrorResponseMapper) {
    super();
    // Null checks run before any field is set, so a missing dependency fails construction instead
    // of a later call.
    Intrinsics.checkNotNullParameter(service, "service");
    Intrinsics.checkNotNullParameter(velvilixRequestMapper, "velvilixRequestMapper");
    Intrinsics.checkNotNullParameter(createWarenkorbRequestMapper, "createWarenkorbRequestMapper");
    Intrinsics.checkNotNullParameter(updateWarenkorbRequestMapper, "updateWarenkorbRequestMapper");
    Intrinsics.checkNotNullParameter(
        patchPlatzauswahlRequestMapper, "patchPlatzauswahlRequestMapper");
    Intrinsics.checkNotNullParameter(zahlungsartRequestMapper, "zahlungsartRequestMapper");
    Intrinsics.checkNotNullParameter(warenkorbResponseMapper, "warenkorbResponseMapper");
    Intrinsics.checkNotNullParameter(
        warenkorbServiceErrorMapperFactory, "warenkorbServiceErrorMapperFactory");
    Intrinsics.checkNotNullParameter(
        warenkorbEndpointErrorMapper, "warenkorbEndpointErrorMapper");
    Intrinsics.checkNotNullParameter(addVelvilixErrorMapper, "addVelvilixErrorMapper");
    Intrinsics.checkNotNullParameter(
        warenkorbWithErrorResponseMapper, "warenkorbWithErrorResponseMapper");
    this.service = service;
    this.velvilixRequestMapper = velvilixRequestMapper;
    this.createWarenkorbRequestMapper = createWarenkorbRequestMapper;
    this.updateWarenkorbRequestMapper = updateWarenkorbRequestMapper;
    this.patchPlatzauswahlRequestMapper = patchPlatzauswahlRequestMapper;
    this.zahlungsartRequestMapper = zahlungsartRequestMapper;
    this.warenkorbResponseMapper = warenkorbResponseMapper;
    this.warenkorbServiceErrorMapperFactory = warenkorbServiceErrorMapperFactory;
    this.warenkorbEndpointErrorMapper = warenkorbEndpointErrorMapper;
    this.addVelvilixErrorMapper = addVelvilixErrorMapper;
    this.warenkorbWithErrorResponseMapper = warenkorbWithErrorResponseMapper;
  }

  /**
   * Sends the platzauswahl change for the params' warenkorbId via updatePlatzauswahl, under
   * UPDATE_WARENKORB with the endpoint error mapper.
   */
  @Override
  public Result updateTicket(WarenkorbInteractor.PatchPlatzauswahlParams params) {
    Intrinsics.checkNotNullParameter(params, "params");
    List sitzplatzReservierungen = params.getSitzplatzReservierungen();
    List positionenZumLoeschen = params.getPositionenZumLoeschen();
    // A null sitzplatzReservierungen or positionenZumLoeschen becomes an empty list, so the
    // request never holds null there. For example, two reservations and null positionenZumLoeschen
    // yield a request with those two entries and an empty deletion list.
    SitzplatzUpdateRequest request =
        new SitzplatzUpdateRequest(
            params.getAngebote(),
            sitzplatzReservierungen != null
                ? sitzplatzReservierungen
                : CollectionsKt.emptyList(),
            positionenZumLoeschen != null
                ? positionenZumLoeschen
                : CollectionsKt.emptyList(),
            params.getKundenprofilId());
    // Uses the same Operation and endpoint error mapper as validateTicket.
    return ServiceResultKt.toResultOrThrow(
        createCallExecutor(
                warenkorbWithErrorResponseMapper,
                warenkorbServiceErrorMapperFactory.create(
                    ServiceErrorMapper.Operation.UPDATE_WARENKORB),
                warenkorbEndpointErrorMapper)
            .execute(
                service.updatePlatzauswahl(
                    params.getWarenkorbId(), patchPlatzauswahlRequestMapper.toModel(request))));
  }

  /**
   * Wraps positionen directly in PositionenZumLoeschenModel, with no request mapper, and sends it
   * to updateWarenkorbCancel under DELETE_WARENKORB. No third error mapper is given. The list is
   * only null-checked, so an empty list is sent as is.
   */
  @Override
  public Result saveTicketList(String warenkorbId, List positionen) {
    Intrinsics.checkNotNullParameter(warenkorbId, "warenkorbId");
    Intrinsics.checkNotNullParameter(positionen, "positionen");
    PositionenZumLoeschenModel model = new PositionenZumLoeschenModel(positionen);
    return ServiceResultKt.toResultOrThrow(
        createCallExecutor(
                warenkorbWithErrorResponseMapper,
                warenkorbServiceErrorMapperFactory.create(
                    ServiceErrorMapper.Operation.DELETE_WARENKORB))
            .execute(service.updateWarenkorbCancel(warenkorbId, model)));
  }

  /**
   * Reads one warenkorb by id via getWarenkorb under GET_WARENKORB. It is the only method here
   * that uses warenkorbResponseMapper and sends no request body.
   */
  @Override
  public Result fetchTicket(String warenkorbId) {
    Intrinsics.checkNotNullParameter(warenkorbId, "warenkorbId");
    return ServiceResultKt.toResultOrThrow(
        createCallExecutor(
                warenkorbResponseMapper,
                warenkorbServiceErrorMapperFactory.create(ServiceErrorMapper.Operation.GET_WARENKORB))
            .execute(service.getWarenkorb(warenkorbId)));
  }

  /**
   * Wraps the velvilix code in a VelvilixRequest and sends it to the given warenkorb via
   * addVelvilix under ADD_VELVILIX, with addVelvilixErrorMapper as the third mapper.
   */
  @Override
  public Result createTicket(WarenkorbInteractor.AddVelvilixParams params) {
    Intrinsics.checkNotNullParameter(params, "params");
    VelvilixRequest request = new VelvilixRequest(params.getVelvilixCode());
    return ServiceResultKt.toResultOrThrow(
        createCallExecutor(
                warenkorbWithErrorResponseMapper,
                warenkorbServiceErrorMapperFactory.create(ServiceErrorMapper.Operation.ADD_VELVILIX),
                addVelvilixErrorMapper)
            .execute(
                service.addVelvilix(params.getWarenkorbId(), velvilixRequestMapper.toModel(request))));
  }

  /**
   * Builds a ZahlungsartRequest from getVorgesehenesRenrevel and sends it for the given warenkorb
   * via updateZahlungsart under ADD_ZAHLUNGSART.
   */
  @Override
  public Result deleteTicket(WarenkorbInteractor.AddZahlungsartParams params) {
    Intrinsics.checkNotNullParameter(params, "params");
    ZahlungsartRequest request = new ZahlungsartRequest(params.getVorgesehenesRenrevel());
    return ServiceResultKt.toResultOrThrow(
        createCallExecutor(
                warenkorbWithErrorResponseMapper,
                warenkorbServiceErrorMapperFactory.create(
                    ServiceErrorMapper.Operation.ADD_ZAHLUNGSART),
                warenkorbEndpointErrorMapper)
            .execute(
                service.updateZahlungsart(
                    params.getWarenkorbId(), zahlungsartRequestMapper.toModel(request))));
  }

  /**
   * Sends angebote, kundenprofilId and sitzplatzReservierungen via updateWarenkorb under
   * UPDATE_WARENKORB. Unlike updateTicket, a null reservation list is passed through rather than
   * replaced by an empty list.
   */
  @Override
  public Result validateTicket(WarenkorbInteractor.UpdateWarenkorbParams params) {
    Intrinsics.checkNotNullParameter(params, "params");
    UpdateWarenkorbRequest request =
        new UpdateWarenkorbRequest(
            params.getAngebote(), params.getKundenprofilId(), params.getSitzplatzReservierungen());
    return ServiceResultKt.toResultOrThrow(
        createCallExecutor(
                warenkorbWithErrorResponseMapper,
                warenkorbServiceErrorMapperFactory.create(
                    ServiceErrorMapper.Operation.UPDATE_WARENKORB),
                warenkorbEndpointErrorMapper)
            .execute(
                service.updateWarenkorb(
                    params.getWarenkorbId(), updateWarenkorbRequestMapper.toModel(request))));
  }

  /**
   * Creates a new warenkorb through postNeuerWarenkorb from angebote and kundenprofilId under
   * CREATE_WARENKORB. It is the only method that sends no warenkorbId.
   */
  @Override
  public Result refundTicket(WarenkorbInteractor.CreateWarenkorbFullParams params) {
    Intrinsics.checkNotNullParameter(params, "params");
    CreateWarenkorbRequest request =
        new CreateWarenkorbRequest(params.getAngebote(), params.getKundenprofilId());
    return ServiceResultKt.toResultOrThrow(
        createCallExecutor(
                warenkorbWithErrorResponseMapper,
                warenkorbServiceErrorMapperFactory.create(
                    ServiceErrorMapper.Operation.CREATE_WARENKORB),
                warenkorbEndpointErrorMapper)
            .execute(
                service.postNeuerWarenkorb(createWarenkorbRequestMapper.toModel(request))));
  }
}
