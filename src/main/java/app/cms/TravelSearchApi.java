/*
 * Contract for two connection searches, each taking two strings and returning a Result.
 */
package app.cms;

import result.Result;

public interface TravelSearchApi {

    Result searchConnections(String artOfEvent, String wellalinLocation);

    Result searchConnectionsDetailed(String transportCode, String rueckDateTime);

}
