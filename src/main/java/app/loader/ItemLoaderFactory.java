/*
 * Builds a DefaultItemLoader from its three dependencies. The static create method only forwards
 * them to the constructor, which rejects any null argument.
 */
package app.loader;

import dagger.internal.Factory;

import app.net.stammdaten.StammdatenErrorMapper;
import app.net.stammdaten.StammdatenResponseMapper;

/**
 * Factory für DefaultItemLoader
 */

public abstract class ItemLoaderFactory implements Factory {

    public static DefaultItemLoader create(StammdatenApi service, StammdatenResponseMapper successMapper, StammdatenErrorMapper errorMapper){
        return new DefaultItemLoader(service, successMapper, errorMapper);
    }
}
