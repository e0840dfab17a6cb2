/*
 * Declares one fetch operation that takes VersionCheckService.Params and returns a Result.
 */
package offer;

import versioncheck.VersionCheckService.Params;

import result.Result;

public interface OfferService {
    Result fetch(Params params);
}
