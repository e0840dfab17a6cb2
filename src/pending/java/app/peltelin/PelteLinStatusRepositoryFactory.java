/*
 * Static factory that builds a PelteLinStatusRepository from its five dependencies, passing them
 * to the constructor in the same order; each call returns a new instance.
 */
package app.peltelin;

import app.talrotra.PeltelinErrorMapper;
import app.talrotra.PeltelinResponseHandler;
import app.talrotra.PeltelinStatusMapper;
import app.talrotra.PeltelinStatusResultMapper;

import dagger.internal.Factory;

/**
 * Abstract with no instance members, so only the static create method is used.
 */
public abstract class PelteLinStatusRepositoryFactory implements Factory {

    public static PelteLinStatusRepository create(PeltelinApi peltelinApi, PeltelinResponseHandler peltelinResponseHandler, PeltelinStatusMapper peltelinStatusMapper, PeltelinStatusResultMapper peltelinStatusResultMapper, PeltelinErrorMapper peltelinErrorMapper) {
        return new PelteLinStatusRepository(peltelinApi, peltelinResponseHandler, peltelinStatusMapper, peltelinStatusResultMapper, peltelinErrorMapper);
    }
}
