package app.warenkorb.errors;

import mz.q_2;

public final class ServiceErrorMapperFactory {

    /**
     * Each call creates a new mapper bound to the given operation.
     */
    public final ServiceErrorMapper create(final ServiceErrorMapper.Operation operation) {
        q_2.h(operation, "operation");
        return new ServiceErrorMapper(operation);
    }
}
