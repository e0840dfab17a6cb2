/*
 * Bundles seven values: a header, notizen and verbindungsabschnitte lists, a scroll target, an
 * optional fahrplan string, an attribute list and a progress update interval. Every field is final
 * and set once by the constructor. Changes go through copy or copy$default, and both build a new
 * instance. copy$default takes a field from an existing model for each bit set in the mask, then
 * delegates to copy, which reruns the non-null checks. Equality and hashing cover all seven
 * fields.
 */
package app.wellerex;

import java.util.List;

import app.journey.segment.VerbindungsdetailsNotizUiModel;

import kotlin.jvm.internal.Intrinsics;

public final class WellerexUiModel {

	private final WellerexHeaderUiModel header;
	private final List notizen;
	private final List verbindungsabschnitte;
	private final int scrollToPosition;
	private final String fahrplan;
	private final List attribute;
	private final long progressUpdateInterval;

	/**
	 * header, notizen, verbindungsabschnitte and attribute must be non-null and fahrplan may be
	 * null. scrollToPosition and progressUpdateInterval are stored without any range check.
	 */
	public WellerexUiModel(WellerexHeaderUiModel header, List notizen, List verbindungsabschnitte, int scrollToPosition, String fahrplan, List attribute, long progressUpdateInterval) {
		Intrinsics.checkNotNullParameter(header, "header");
		Intrinsics.checkNotNullParameter(notizen, "notizen");
		Intrinsics.checkNotNullParameter(verbindungsabschnitte, "verbindungsabschnitte");
		Intrinsics.checkNotNullParameter(attribute, "attribute");
		this.header = header;
		this.notizen = notizen;
		this.verbindungsabschnitte = verbindungsabschnitte;
		this.scrollToPosition = scrollToPosition;
		this.fahrplan = fahrplan;
		this.attribute = attribute;
		this.progressUpdateInterval = progressUpdateInterval;
	}

	public final WellerexHeaderUiModel getHeader() {
		return this.header;
	}

	/**
	 * The list is stored untyped and only cast to its element type on return, so the elements are
	 * whatever the constructor received.
	 */
	public final List<VerbindungsdetailsNotizUiModel> getNotizen() {
		return this.notizen;
	}

	public final List getVerbindungsabschnitte() {
		return this.verbindungsabschnitte;
	}

	public final int getScrollToPosition() {
		return this.scrollToPosition;
	}

	public final String getFahrplan() {
		return this.fahrplan;
	}

	public final List getAttribute() {
		return this.attribute;
	}

	public final long getProgressUpdateInterval() {
		return this.progressUpdateInterval;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof WellerexUiModel)) return false;
		WellerexUiModel that = (WellerexUiModel) o;
		if (!Intrinsics.areEqual(this.header, that.header)) return false;
		if (!Intrinsics.areEqual(this.notizen, that.notizen)) return false;
		if (!Intrinsics.areEqual(this.verbindungsabschnitte, that.verbindungsabschnitte)) return false;
		// Primitive fields are compared directly with != rather than through areEqual.
		if (this.scrollToPosition != that.scrollToPosition) return false;
		if (!Intrinsics.areEqual(this.fahrplan, that.fahrplan)) return false;
		if (!Intrinsics.areEqual(this.attribute, that.attribute)) return false;
		if (this.progressUpdateInterval != that.progressUpdateInterval) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// The hash folds the fields in declaration order with factor 31, and a null fahrplan adds
		// 0 at its step.
		int result = this.header.hashCode();
		result = 31 * result + this.notizen.hashCode();
		result = 31 * result + this.verbindungsabschnitte.hashCode();
		result = 31 * result + Integer.hashCode(this.scrollToPosition);
		result = 31 * result + (this.fahrplan == null ? 0 : this.fahrplan.hashCode());
		result = 31 * result + this.attribute.hashCode();
		result = 31 * result + Long.hashCode(this.progressUpdateInterval);
		return result;
	}

	public final WellerexUiModel copy(WellerexHeaderUiModel header, List notizen, List verbindungsabschnitte, int scrollToPosition, String fahrplan, List attribute, long progressUpdateInterval) {
		Intrinsics.checkNotNullParameter(header, "header");
		Intrinsics.checkNotNullParameter(notizen, "notizen");
		Intrinsics.checkNotNullParameter(verbindungsabschnitte, "verbindungsabschnitte");
		Intrinsics.checkNotNullParameter(attribute, "attribute");
		return new WellerexUiModel(header, notizen, verbindungsabschnitte, scrollToPosition, fahrplan, attribute, progressUpdateInterval);
	}

	/**
	 * Bits map to the parameters in order: 1 header, 2 notizen, 4 verbindungsabschnitte, 8
	 * scrollToPosition, 16 fahrplan, 32 attribute, 64 progressUpdateInterval. Example: mask 127
	 * keeps every field and yields a copy equal to model. Mask 119, which is every bit but 8,
	 * replaces only scrollToPosition with the passed value. The marker argument is not read.
	 */
	public static WellerexUiModel copy$default(WellerexUiModel model, WellerexHeaderUiModel header, List notizen, List verbindungsabschnitte, int scrollToPosition, String fahrplan, List attribute, long progressUpdateInterval, int mask, Object marker) {
		if ((mask & 1) != 0) header = model.header;
		if ((mask & 2) != 0) notizen = model.notizen;
		if ((mask & 4) != 0) verbindungsabschnitte = model.verbindungsabschnitte;
		if ((mask & 8) != 0) scrollToPosition = model.scrollToPosition;
		if ((mask & 16) != 0) fahrplan = model.fahrplan;
		if ((mask & 32) != 0) attribute = model.attribute;
		if ((mask & 64) != 0) progressUpdateInterval = model.progressUpdateInterval;
		// Going through copy reruns the non-null checks on the merged values.
		return model.copy(header, notizen, verbindungsabschnitte, scrollToPosition, fahrplan, attribute, progressUpdateInterval);
	}

	@Override
	public String toString() {
		return "WellerexUiModel(header=" + this.header + ", notizen=" + this.notizen + ", verbindungsabschnitte=" + this.verbindungsabschnitte + ", scrollToPosition=" + this.scrollToPosition + ", fahrplan=" + this.fahrplan + ", attribute=" + this.attribute + ", progressUpdateInterval=" + this.progressUpdateInterval + ')';
	}
}
