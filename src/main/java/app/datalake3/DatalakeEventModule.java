/*
 * Factory entry point that builds a DatalakeEventSender by passing the API, success mapper and
 * error mapper unchanged to its constructor.
 */
package app.datalake3;

import dagger.internal.Factory;

import app.business.UnitConverter;
import app.errors3.FatalErrorMapper;

public abstract class DatalakeEventModule
implements Factory {
    public static DatalakeEventSender create(DatalakeApi service, UnitConverter voidResultSuccessMapper, FatalErrorMapper datalakeServiceErrorMapper) {
        return new DatalakeEventSender(service, voidResultSuccessMapper, datalakeServiceErrorMapper);
    }
}
