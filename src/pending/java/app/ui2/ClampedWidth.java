package app.ui2;

import lz.l_2;

import mz.q_2;

import androidx.compose.ui.layout.Placeable;

final class ClampedWidth extends mz.s_2 implements l_2 {

	final int maxWidth;

	ClampedWidth(int maxWidth) {
		super(1);
		this.maxWidth = maxWidth;
	}

	// Returns the placeable's width if it is larger than maxWidth, otherwise maxWidth
	public final Integer coerceMaxWidth(Placeable $this$null) {
		q_2.h($this$null, "$this$null");
		Integer num = $this$null.getWidth();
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
