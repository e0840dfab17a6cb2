package app.di3;

import app.search.remote.SuchergebnisRemote;
import app.sessionlink.CreateSessionLinkUseCase;
import he.e_2;
import he.f_2;

/**
 * Built by ClientModule.provideIdmClient; the module method name differs from the provided type.
 */
public abstract class SuchergebnisRemoteProvider implements f_2 {
    public static SuchergebnisRemote provideSuchergebnisRemote(ClientModule instance, CreateSessionLinkUseCase createSessionLinkUseCase) {
        return (SuchergebnisRemote) e_2.c(instance.provideIdmClient(createSessionLinkUseCase));
    }
}
