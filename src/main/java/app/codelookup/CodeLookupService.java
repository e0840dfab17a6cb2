/*
 * Contract for resolving a Result either from a code id or from an alias.
 */
package app.codelookup;

import result.Result;

public interface CodeLookupService {
  Result lookupByCode(String id);

  Result lookupByAlias(String alias);
}
