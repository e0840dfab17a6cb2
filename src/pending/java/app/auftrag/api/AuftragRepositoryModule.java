/*
 * Provides an AuftragRepository to the dependency-injection graph. The static method builds the
 * repository directly from the service and four mappers. It does not cache anything, so each call
 * returns a new instance.
 */
package app.auftrag.api;

import app.mapping3.AuftragsbezogeneReiseBestandMapper;
import app.mapping3.AuftragsbezogeneReiseMapper;
import app.mapping3.AuftragServiceErrorMapper;
import app.mapping3.MobilePlusErrorMapper;

import dagger.internal.Factory;

public abstract class AuftragRepositoryModule implements Factory<AuftragRepository> {

    public static AuftragRepository provideAuftragRepository(AuftragApi service,
                                                             AuftragsbezogeneReiseMapper lornenoMapper,
                                                             AuftragServiceErrorMapper auftragServiceErrorMapper,
                                                             MobilePlusErrorMapper mobilePlusEndpointErrorMapper,
                                                             AuftragsbezogeneReiseBestandMapper bestandsauftragMapper) {
        // Arguments are passed in the constructor's exact order. Adding or reordering a
        // constructor parameter requires updating this provider too.
        return new AuftragRepository(service, lornenoMapper, auftragServiceErrorMapper, mobilePlusEndpointErrorMapper, bestandsauftragMapper);
    }
}
