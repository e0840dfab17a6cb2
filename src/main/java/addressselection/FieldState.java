/*
 * Enumerates three field states; entries lists them in declaration order.
 */
package addressselection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FieldState {
  HIDDEN,
  ENABLED,
  DISABLED,
  ;

  private static final EnumEntries<FieldState> entries = EnumEntriesKt.enumEntries(values());
}
