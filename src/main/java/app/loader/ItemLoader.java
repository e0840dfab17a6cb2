/*
 * Contract for fetching a Result by one string identifier.
 */
package app.loader;

import result.Result;

public interface ItemLoader {
    Result fetch(String str);
}
