/*
 * Declares one remote lookup that returns a Result for a given name.
 */
package app.search.remote;

import result.Result;

public interface SuchergebnisRemote {

    Result loadByName(String name);
}
