/*
 * Static factory that builds a KundenreaktionService from its five collaborators, passing them to
 * the constructor in the same order. The class itself is abstract, and create is the only member
 * defined here.
 */
package net.valvitia;

import app.business.UnitConverter;
import app.valvitia.MarketingOfferListConverter;
import app.valvitia.QcrmEndpointErrorMapper;
import app.valvitia.QcrmServiceErrorMapper;
import dagger.internal.Factory;

public abstract class KundenreaktionServiceFactory implements Factory {

    public static KundenreaktionService create(QcrmApi service, UnitConverter voidResultMapper, MarketingOfferListConverter teaserMapper, QcrmServiceErrorMapper serviceErrorMapper, QcrmEndpointErrorMapper endpointErrorMapper) {
        return new KundenreaktionService(service, voidResultMapper, teaserMapper, serviceErrorMapper, endpointErrorMapper);
    }
}
