/*
 * Contract of three lookups, each taking plain string arguments and returning a Result: details,
 * connections and sections.
 */
package app.remote.overview;

import result.Result;

public interface JourneyRemoteApi {
    Result fetchDetails(String first, String second, String third, String fourth);

    Result fetchConnections(String first, String second, String third);

    Result fetchSections(String first, String second, String third);
}
