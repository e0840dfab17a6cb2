/*
 * Single-method contract that yields a Result for a given code id.
 */
package app.codelookup.remote;

import result.Result;

public interface CodeRemoteService {
  Result fetchByCode(String id);
}
