/*
 * Single lookup contract that fetches a cluster for an endpoint as a Result.
 */
package app.lookup;

import result.Result;

public interface ClusterProvider {
    Result fetchCluster(String endpoint);
}
