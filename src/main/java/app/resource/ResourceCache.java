/*
 * load, remove and store take a Continuation and return Object, which is the Java-visible shape of
 * Kotlin suspend functions. getState returns its result directly.
 */
package app.resource;

import kotlin.coroutines.Continuation;

public interface ResourceCache {

    public abstract Object load(String key, long age, Continuation completion);

    public abstract CacheState getState();

    public abstract Object remove(String key, Continuation completion);

    public abstract Object store(String key, String response, Continuation completion);
}
