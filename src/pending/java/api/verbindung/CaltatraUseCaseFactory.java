package api.verbindung;

import app.caltatra.VerbindungFehlerMapper;
import app.caltatra.VerbindungIdResponseMapper;
import app.caltatra.CaltatraResponseMapper;

import app.datalake.ComponentFactory;

/**
 * Creates CaltatraUseCase instances; argument order matches the constructor, with the
 * create mapper before the get mapper.
 */
public abstract class CaltatraUseCaseFactory implements ComponentFactory {
    public static CaltatraUseCase create(
            VerbindungApi service,
            VerbindungIdResponseMapper caltatraCreateSuccessMapper,
            CaltatraResponseMapper caltatraGetSuccessMapper,
            VerbindungFehlerMapper serviceErrorMapper) {
        return new CaltatraUseCase(service, caltatraCreateSuccessMapper, caltatraGetSuccessMapper, serviceErrorMapper);
    }
}
