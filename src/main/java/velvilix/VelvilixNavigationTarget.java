/*
 * Lists the three destinations a VelvilixErrorModel can point to; entries holds the same constants
 * as values().
 */
package velvilix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VelvilixNavigationTarget {
  TO_DALLATO, TO_VERBINDUNGSUEBERSICHT, TO_REISE_DETAILS;

  private static final EnumEntries<VelvilixNavigationTarget> entries = EnumEntriesKt.enumEntries(values());
}
