/*
 * Creates a WarenkorbRepository from its eleven dependencies. The class is abstract, so
 * construction goes through the static create method. create forwards every argument unchanged and
 * keeps nothing, so each call yields a new repository.
 */
package app.warenkorb;

import app.warenkorb.errors.AddVelvilixErrorMapper;
import app.warenkorb.errors.ServiceErrorMapperFactory;
import app.warenkorb.errors.WarenkorbErrorMapper;

import app.warenkorb.mapper.CreateWarenkorbRequestMapper;
import app.warenkorb.mapper.VelvilixRequestMapper;
import app.warenkorb.mapper.SitzplatzUpdateRequestMapper;
import app.warenkorb.mapper.UpdateWarenkorbRequestMapper;
import app.warenkorb.mapper.WarenkorbModelMapper;
import app.warenkorb.mapper.WarenkorbResponseMapper;
import app.warenkorb.mapper.ZahlungsartRequestMapper;

import dagger.internal.Factory;

public abstract class WarenkorbRepositoryFactory implements Factory {
  /**
   * Parameter names and order mirror the repository constructor, one argument per field.
   */
  public static WarenkorbRepository create(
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
    // A null argument fails in the constructor's checks before any field of the new repository is
    // set.
    return new WarenkorbRepository(
        service,
        velvilixRequestMapper,
        createWarenkorbRequestMapper,
        updateWarenkorbRequestMapper,
        patchPlatzauswahlRequestMapper,
        zahlungsartRequestMapper,
        warenkorbResponseMapper,
        warenkorbServiceErrorMapperFactory,
        warenkorbEndpointErrorMapper,
        addVelvilixErrorMapper,
        warenkorbWithErrorResponseMapper);
  }
}
