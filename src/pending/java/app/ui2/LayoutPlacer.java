package app.ui2;

import java.util.List;

import lz.l_2;

import mz.q_2;

import y2.a1_2;
import y2.q0_2;

import zy.x_2;

final class LayoutPlacer extends mz.s_2 implements l_2 {

	final List placeables;
	final a1_2 density;

	LayoutPlacer(List placeables, a1_2 density) {
		super(1);
		this.placeables = placeables;
		this.density = density;
	}

	// Places the children side by side, separated by the armband spacing
	public final void placeChildren(q0_2.a_2 $this$layout) {
		q_2.h($this$layout, "$this$layout");
		int xPosition = 0;
		for (Object placeable : placeables) {
			q0_2 p = (q0_2) placeable;
			// Every child is placed at y = 0, so children share the top edge.
			q0_2.a_2.r($this$layout, p, xPosition, 0, 0f, 4, null);
			xPosition += p.R0() + density.o0(ArmbandComposeKt.getArmbandSpacing());
		}
	}

	@Override
	public Object invoke(Object obj) {
		placeChildren((q0_2.a_2) obj);
		return x_2.a;
	}
}
