/*
 * Declares one call that takes no arguments and returns a Result.
 */
package app.travel.sources;

import result.Result;

public interface ResultSource {
    Result fetchResult();
}
