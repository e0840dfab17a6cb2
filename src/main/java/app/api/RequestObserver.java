/*
 * Observes a request described by version-check Params and returns an untyped Result.
 */
package app.api;

import result.Result;
import versioncheck.VersionCheckService.Params;

public interface RequestObserver{
    Result observeRequest(Params params);
}
