/*
 * Static setters that write directly into WeltaroFragment fields: the two adapters and a tracker.
 * setTracker stores its argument in the field named qualtricsWrapper.
 */
package weltaro;

import tracking2.QualtricsTracker;

/**
 * Sets the injected fields of {@link WeltaroFragment}.
 */
public abstract class AdapterFieldSetters {
	public static void setVoucherRefundAdapter(WeltaroFragment base,
			VelvilixRueckerstattungAdapter voucherRefundAdapter) {
		base.velvilixRueckerstattungAdapter = voucherRefundAdapter;
	}

	public static void setBookingPositionAdapter(WeltaroFragment base,
			PositionenAdapter bookingPositionAdapter) {
		base.positionenAdapter = bookingPositionAdapter;
	}

	public static void setTracker(WeltaroFragment base, QualtricsTracker tracker) {
		base.qualtricsWrapper = tracker;
	}
}
