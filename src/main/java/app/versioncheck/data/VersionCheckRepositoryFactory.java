/*
 * Static helper that builds a VersionCheckRepository, passing its four collaborators straight to
 * the constructor in the same order; the class is abstract and keeps no state.
 */
package app.versioncheck.data;

import dagger.internal.Factory;

import app.business.UnitConverter;
import app.errors2.ErrorCodeMapper;
import app.errors2.VersionCheckErrorMapper;

public abstract class VersionCheckRepositoryFactory implements Factory {

    public static VersionCheckRepository create(VersionCheckApi service, UnitConverter successMapper, ErrorCodeMapper serviceErrorMapper, VersionCheckErrorMapper endpointErrorMapper) {
        return new VersionCheckRepository(service, successMapper, serviceErrorMapper, endpointErrorMapper);
    }

}
