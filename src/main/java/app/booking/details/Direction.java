package app.booking.details;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Codes are stored explicitly, so reordering the constants leaves them unchanged.
 */
public enum Direction {
	HIN(0),
	RUECK(1);

	private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
	private final int code;

	Direction(int i) {
		this.code = i;
	}

	public final int getCode() {
		return this.code;
	}

	/** The code, under the name the Compose tab row reads (index of the tab). */
	public final int value() {
		return this.code;
	}
}
