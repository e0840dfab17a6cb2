/*
 * Exposes a cache entry's key together with two flags, one for freshness and one for an ongoing
 * load.
 */
package app.resource;

public interface CacheState {

    public abstract boolean isFresh();

    public abstract boolean isLoading();

    public abstract String getKey();
}
