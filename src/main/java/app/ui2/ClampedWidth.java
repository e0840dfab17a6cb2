/*
 * A one-argument Kotlin lambda that maps a measured Placeable to an Integer width that is never
 * smaller than the captured maxWidth.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.Placeable;

final class ClampedWidth extends kotlin.jvm.internal.Lambda implements Function1 {

	final int maxWidth;

	ClampedWidth(int maxWidth) {
		super(1);
		this.maxWidth = maxWidth;
	}

	// Returns the placeable's width if it is larger than maxWidth, otherwise maxWidth
	public final Integer coerceMaxWidth(Placeable $this$null) {
		Intrinsics.checkNotNullParameter($this$null, "$this$null");
		Integer num = $this$null.getWidth();
		// With maxWidth 80, a width of 120 is kept and 120 is returned, while 80 or 50 become null
		// and fall back to 80.
		if (num.intValue() <= maxWidth) {
			num = null;
		}
		return Integer.valueOf(num != null ? num.intValue() : maxWidth);
	}

	@Override
	public Object invoke(Object obj) {
		return coerceMaxWidth((Placeable) obj);
	}
}
