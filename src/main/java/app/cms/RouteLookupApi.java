/*
 * Fetches a Result for a destination string; may throw IOException.
 */
package app.cms;

import java.io.IOException;

import result.Result;

public interface RouteLookupApi {

    Result fetchRoute(String destinationEva) throws IOException;

}
