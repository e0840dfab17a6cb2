/*
 * Converts a ServiceResult into the result package's Result type. toResult is lenient, and
 * toResultOrThrow is strict. Both map Success to Success and Error to Failure, and both keep the
 * content. They differ only on NoContent and NotModified.
 */
package network.service;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import result.Failure;
import result.Result;
import result.Success;

/**
 * turn an ServiceResult to an Result with an success body or an error.
 */
public abstract class ServiceResultKt {
     public static final Result toResult(ServiceResult serviceResult) {
        Intrinsics.checkNotNullParameter(serviceResult, "<this>");
        Result result;
        if (serviceResult instanceof ServiceResult.Success) {
            result = new Success(((ServiceResult.Success) serviceResult).getContent());
        } else if (!(serviceResult instanceof ServiceResult.NotModified) && !(serviceResult instanceof ServiceResult.NoContent)) {
            if (!(serviceResult instanceof ServiceResult.Error)) {
                // Only reachable by a subtype outside the sealed list.
                throw new NoWhenBranchMatchedException();
            }

            result = new Failure(((ServiceResult.Error) serviceResult).getContent());
        } else {
            // Callers then cannot tell an empty response from a success that holds null.
            result = new Success(null);
        }

        return result;
    }

     public static final Result toResultOrThrow(ServiceResult serviceResult) {
        Intrinsics.checkNotNullParameter(serviceResult, "<this>");
        Result result;
        if (serviceResult instanceof ServiceResult.Success) {
            result = new Success(((ServiceResult.Success) serviceResult).getContent());
        } else {
            // Here the empty kinds throw IllegalStateException instead of becoming Success(null),
            // for callers that require a body.
            if (!(serviceResult instanceof ServiceResult.Error)) {
                String message;
                if (serviceResult instanceof ServiceResult.NotModified) {
                    message = "ServiceResult.NotModified, cant Return Result";
                    throw new IllegalStateException(message.toString());
                }

                if (serviceResult instanceof ServiceResult.NoContent) {
                    message = "ServiceResult.NoContent, cant Return Result";
                    throw new IllegalStateException(message.toString());
                }

                throw new NoWhenBranchMatchedException();
            }

            result = new Failure(((ServiceResult.Error) serviceResult).getContent());
        }

        return result;
    }
}
