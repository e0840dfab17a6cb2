/*
 * Supplies SuchergebnisRemote from ClientModule.provideIdmClient, given the
 * CreateSessionLinkUseCase; the module's return value goes through checkNotNullFromProvides, which
 * throws on null, and is then cast.
 */
package app.di3;

import app.search.remote.SuchergebnisRemote;
import app.sessionlink.CreateSessionLinkUseCase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SuchergebnisRemoteProvider implements Factory {
    public static SuchergebnisRemote provideSuchergebnisRemote(ClientModule instance, CreateSessionLinkUseCase createSessionLinkUseCase) {
        return (SuchergebnisRemote) Preconditions.checkNotNullFromProvides(instance.provideIdmClient(createSessionLinkUseCase));
    }
}
