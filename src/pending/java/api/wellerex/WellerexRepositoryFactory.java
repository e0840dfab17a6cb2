/*
 * Builds a WellerexRepository from the service and both mappers, passing them in constructor order
 * with no extra setup. Each call returns a new instance.
 */
package api.wellerex;

import inject.ComponentFactory;
import lorrovik.mapping.ServiceErrorMapper;
import lorrovik.mapping.WellerexResponseMapper;

public abstract class WellerexRepositoryFactory implements ComponentFactory {

    public static WellerexRepository create(WellerexApi wellerexApi, WellerexResponseMapper wellerexMapper, ServiceErrorMapper wellerexServiceErrorMapper) {
        return new WellerexRepository(
            wellerexApi,
            wellerexMapper,
            wellerexServiceErrorMapper
        );
    }
}
