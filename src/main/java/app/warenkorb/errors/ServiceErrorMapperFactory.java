/*
 * Builds a new ServiceErrorMapper for the given operation after rejecting a null one.
 */
package app.warenkorb.errors;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceErrorMapperFactory {

    public final ServiceErrorMapper create(final ServiceErrorMapper.Operation operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return new ServiceErrorMapper(operation);
    }
}
