package app.ui2;

import java.util.List;

import lz.l_2;

import mz.q_2;

import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.layout.Placeable;

import zy.x_2;

final class LayoutPlacer extends mz.s_2 implements l_2 {

	final List placeables;
	final SubcomposeMeasureScope density;

	LayoutPlacer(List placeables, SubcomposeMeasureScope density) {
		super(1);
		this.placeables = placeables;
		this.density = density;
	}

	// Places the children side by side, separated by the armband spacing
	public final void placeChildren(Placeable.PlacementScope $this$layout) {
		q_2.h($this$layout, "$this$layout");
		int xPosition = 0;
		for (Object placeable : placeables) {
			Placeable p = (Placeable) placeable;
			// Every child is placed at y = 0, so children share the top edge.
			Placeable.PlacementScope.r($this$layout, p, xPosition, 0, 0f, 4, null);
			xPosition += p.getWidth() + density.o0(ArmbandComposeKt.getArmbandSpacing());
		}
	}

	@Override
	public Object invoke(Object obj) {
		placeChildren((Placeable.PlacementScope) obj);
		return x_2.a;
	}
}
