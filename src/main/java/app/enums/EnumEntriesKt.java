/*
 * Wraps a non-null enum array in EnumEntriesList, which keeps that array itself rather than a
 * copy.
 */
package app.enums;

import kotlin.jvm.internal.Intrinsics;

public abstract class EnumEntriesKt {

	public static final EnumEntries enumEntries(Enum[] entries) {
		Intrinsics.checkNotNullParameter(entries, "entries");
		return new EnumEntriesList(entries);
	}

}
