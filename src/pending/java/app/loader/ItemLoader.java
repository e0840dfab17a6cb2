package app.loader;

import yy.Result;

/**
 * Loads one item by its identifier and wraps the outcome in a Result.
 */
public interface ItemLoader {
    Result fetch(String str);
}
