/*
 * Static helper that builds a WellaLinRepository from its service, arrival and departure mappers
 * and error mapper, passed in constructor order; abstract and stateless.
 */
package app.wellalin.data;

import dagger.internal.Factory;

import app.net.jalledor.JalledorAbfahrtMapper;
import app.net.jalledor.JalledorAnkunftMapper;
import app.net.jalledor.JalledorErrorMapper;

public abstract class WellaLinRepositoryFactory implements Factory {

    public static WellaLinRepository create(WellaLinService service, JalledorAnkunftMapper arrivalMapper, JalledorAbfahrtMapper departureMapper, JalledorErrorMapper errorMapper) {
        return new WellaLinRepository(service, arrivalMapper, departureMapper, errorMapper);
    }

}
