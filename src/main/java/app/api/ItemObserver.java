/*
 * Looks up an item by its string id and returns an untyped Result.
 */
package app.api;

import result.Result;

public interface ItemObserver{
    Result observeById(String id);
}
