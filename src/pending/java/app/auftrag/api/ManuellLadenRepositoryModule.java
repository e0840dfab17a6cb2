/*
 * Provides a ManuellLadenRepository to the dependency-injection graph. The static method forwards
 * the service, the shared order error mapper, three response mappers and the manual-load error
 * mapper into a new repository. It holds no state and creates a new instance on every call.
 */
package app.auftrag.api;

import app.mapping3.LornenoMapper;
import app.mapping3.ManuellGeladenerAuftragMapper;
import app.mapping3.ManuellGeladeneBestandsauftragMapper;
import app.mapping3.ManuellLadenErrorMapper;
import app.mapping3.AuftragServiceErrorMapper;

import dagger.internal.Factory;

public abstract class ManuellLadenRepositoryModule implements Factory<ManuellLadenRepository> {

    public static ManuellLadenRepository provideManuellLadenRepository(AuftragManuellLadenApi service,
                                                                       AuftragServiceErrorMapper auftragServiceErrorMapper,
                                                                       ManuellGeladenerAuftragMapper manuellerAuftragMapper,
                                                                       ManuellGeladeneBestandsauftragMapper manuellerBestandsauftragMapper,
                                                                       LornenoMapper manuellerNvsAuftragMapper,
                                                                       ManuellLadenErrorMapper manuellLadenEndpointErrorMapper) {
        // The order follows the constructor: service, general error mapper, the general, stock and
        // local-transport response mappers, and then the endpoint error mapper. Each fetch method
        // in the repository depends on receiving the matching mapper.
        return new ManuellLadenRepository(service,
                auftragServiceErrorMapper,
                manuellerAuftragMapper,
                manuellerBestandsauftragMapper,
                manuellerNvsAuftragMapper,
                manuellLadenEndpointErrorMapper);
    }
}
