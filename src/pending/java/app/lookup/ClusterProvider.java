package app.lookup;

import yy.c_2;

/**
 * Supplies a cluster result for a given endpoint string.
 */
public interface ClusterProvider {
    c_2 fetchCluster(String endpoint);
}
