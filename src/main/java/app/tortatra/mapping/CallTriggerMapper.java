/*
 * Converts a domain CallTrigger to its network CallTriggerModel counterpart one constant at a
 * time. The reverse direction, required by the Converter contract, always throws
 * UnsupportedOperationException.
 */
package app.tortatra.mapping;

import app.support2.Converter;

import db.vendo.android.vendigator.data.net.models.tortatra.CallTriggerModel;
import db.vendo.android.vendigator.domain.model.tortatra.CallTrigger;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class CallTriggerMapper implements Converter {
    @Override
    public Object map(Object o) {
        return this.mapTriggerToModel(((CallTrigger)o));
    }

    @Override
    public Object unmap(Object o) {
        return this.mapModelToTrigger(((CallTriggerModel)o));
    }

    public CallTriggerModel mapTriggerToModel(CallTrigger type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch(type) {
            case LOGIN:
                return CallTriggerModel.LOGIN;
            case MANUAL:
                return CallTriggerModel.MANUAL;
            case AUTO_REFRESH:
                return CallTriggerModel.AUTO_REFRESH;
            case PURCHASE:
                return CallTriggerModel.PURCHASE;
            default:
                // This is reached only for a CallTrigger constant not listed above, which then
                // fails with NoWhenBranchMatchedException instead of returning null.
                throw new NoWhenBranchMatchedException();
        }
    }

    public CallTrigger mapModelToTrigger(CallTriggerModel type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The null check runs first, so a null argument throws from Intrinsics rather than with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("This is not supported here.");
    }
}
