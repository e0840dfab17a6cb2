/*
 * Three support categories; entries lists them in declaration order, built from values().
 */
package app.navigation3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SupportCategory {
	AUSKUNFT,
	TICKETS,
	JALTERIO;

	private static final EnumEntries<SupportCategory> entries = EnumEntriesKt.enumEntries(values());
}
