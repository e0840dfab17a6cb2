/*
 * Static factory that passes a TortaTraService and the three mappers straight to the
 * TortaTraListUseCase constructor in the same order, so each call returns a new, independent
 * instance.
 */
package api.tortatra;

import app.tortatra.mapping.TortaTraErrorMapper;
import app.tortatra.mapping.TortaTraResultParser;
import app.tortatra.mapping.CallTriggerMapper;

import app.datalake.ComponentFactory;

/**
 * Creates TortaTraListUseCase instances; holds no state of its own.
 */
public abstract class TortaTraListUseCaseFactory implements ComponentFactory {
    public static TortaTraListUseCase create(TortaTraService service, TortaTraResultParser tortaTraListMapper, CallTriggerMapper callTriggerMapper, TortaTraErrorMapper tortaTraServiceErrorMapper) {
        return new TortaTraListUseCase(service, tortaTraListMapper, callTriggerMapper, tortaTraServiceErrorMapper);
    }
}
