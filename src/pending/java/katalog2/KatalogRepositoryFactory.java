/*
 * Builds a KatalogRepository from nine dependencies, passing each one through unchanged and in the
 * constructor's order.
 */
package katalog2;

import app.telridor.KundeLocalStore;
import app.repository.TimestampHolder;

import katalog.KatalogAnfrageMapper;
import katalog.KatalogAngebotEndpointErrorMapper;
import katalog.KatalogAngebotResponseMapper;
import katalog.KatalogInfosResponseMapper;
import katalog.KatalogServiceErrorMapper;
import katalog.JalnolixShopAngebotResponseMapper;

import factory.ComponentFactory;

/**
 * Abstract and given only a static method, so it is used without an instance; it declares no
 * instance members of its own.
 */
public abstract class KatalogRepositoryFactory implements ComponentFactory {
    public static KatalogRepository create(KatalogApi backendService,
                                           KundeLocalStore kundeLocal,
                                           KatalogInfosResponseMapper katalogMapper,
                                           KatalogServiceErrorMapper katalogServiceErrorMapper,
                                           KatalogAngebotResponseMapper katalogAngebotMapper,
                                           KatalogAnfrageMapper katalogAngebotsAnfrageMapper,
                                           KatalogAngebotEndpointErrorMapper katalogAngebotEndpointErrorMapper,
                                           JalnolixShopAngebotResponseMapper jalnolixShopAngebotMapper,
                                           TimestampHolder anfrageZeitpunktStore) {
        // No checks happen here; a null argument is rejected by the KatalogRepository constructor,
        // and each call returns a new repository.
        return new KatalogRepository(backendService,
                kundeLocal,
                katalogMapper,
                katalogServiceErrorMapper,
                katalogAngebotMapper,
                katalogAngebotsAnfrageMapper,
                katalogAngebotEndpointErrorMapper,
                jalnolixShopAngebotMapper,
                anfrageZeitpunktStore);
    }
}
