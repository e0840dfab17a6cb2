/*
 * Holds two header values: a required date string and an optional info text. Equality, hash and
 * toString all use both fields, and connectionInfo may be null throughout.
 */
package app.wellerex;

import kotlin.jvm.internal.Intrinsics;

public final class WellerexHeaderUiModel {

	private final String connectionDate;
	private final CharSequence connectionInfo;

	public WellerexHeaderUiModel(String connectionDate, CharSequence connectionInfo) {
		Intrinsics.checkNotNullParameter(connectionDate, "connectionDate");
		this.connectionDate = connectionDate;
		// connectionInfo is not checked and may be null; only connectionDate is required.
		this.connectionInfo = connectionInfo;
	}

	public final String getConnectionDate() {
		return this.connectionDate;
	}

	public final CharSequence getConnectionInfo() {
		return this.connectionInfo;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof WellerexHeaderUiModel)) return false;
		WellerexHeaderUiModel that = (WellerexHeaderUiModel) o;
		if (!Intrinsics.areEqual(this.connectionDate, that.connectionDate)) return false;
		// areEqual defers to the CharSequence's own equals, so a String and a StringBuilder with
		// the same text need not compare equal.
		if (!Intrinsics.areEqual(this.connectionInfo, that.connectionInfo)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = this.connectionDate.hashCode();
		// Null info adds 0, so the hash is then 31 * connectionDate.hashCode().
		result = 31 * result + (this.connectionInfo == null ? 0 : this.connectionInfo.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "WellerexHeaderUiModel(connectionDate=" + this.connectionDate + ", connectionInfo=" + this.connectionInfo + ')';
	}
}
