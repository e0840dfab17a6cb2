/*
 * Builds a DalreNexRepository from a DalreNexService and the seven mappers, forwarding each
 * unchanged so that null checks and field assignment happen in the repository constructor.
 */
package app.dalrenex;

import app.business.UnitConverter;
import app.reise.mapping.AlternativeTripMapper;
import app.reise.mapping.AlternativesErrorMapper;
import app.reise.mapping.DalreNexDetailsMapper;
import app.reise.mapping.QuameZaMapper;
import app.reise.mapping.ReisekettenErrorMapper;
import app.reise.mapping.ServiceErrorMapper;

import app.datalake.ComponentFactory;

/**
 * Static entry point that wires all mappers into a repository in the constructor's order; keep the
 * argument order in step with DalreNexRepository.
 */
public abstract class DalreNexRepositoryFactory implements ComponentFactory {
    /**
     * The service is typed DalreNexService here while the constructor takes a DalreNexApi, so this
     * compiles only if a DalreNexService is a DalreNexApi.
     */
    public static DalreNexRepository create(DalreNexService service, UnitConverter voidResultSuccessMapper, DalreNexDetailsMapper dalreNexMapper, QuameZaMapper dalreNexGetResponseMapper, ServiceErrorMapper freieReisenServiceErrorMapper, ReisekettenErrorMapper freieReisenEndpointErrorMapper, AlternativeTripMapper alternativenMapper, AlternativesErrorMapper alternativenEndpointErrorMapper) {
        // Nothing is cached: every call builds a new repository.
        return new DalreNexRepository(service, voidResultSuccessMapper, dalreNexMapper, dalreNexGetResponseMapper, freieReisenServiceErrorMapper, freieReisenEndpointErrorMapper, alternativenMapper, alternativenEndpointErrorMapper);
    }
}
