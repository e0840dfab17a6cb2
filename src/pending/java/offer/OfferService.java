package offer;

import versioncheck.VersionCheckService.Params;

import yy.Result;

/**
 * Single fetch taking version-check Params.
 */
public interface OfferService {
    Result fetch(Params params);
}
