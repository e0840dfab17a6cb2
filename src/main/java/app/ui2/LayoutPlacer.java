/*
 * Placement step of a custom Compose layout: given the measured placeables and the measure scope,
 * it lays them out left to right on one row at y 0.
 */
package app.ui2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;

import ui.compose.ComposeBridge;
import ui.compose.ComposeBridgeDesign;

final class LayoutPlacer extends kotlin.jvm.internal.Lambda implements Function1 {

	final List placeables;
	final SubcomposeMeasureScope density;

	LayoutPlacer(List placeables, SubcomposeMeasureScope density) {
		super(1);
		this.placeables = placeables;
		this.density = density;
	}

	// Places the children side by side, separated by the armband spacing
	public final void placeChildren(Placeable.PlacementScope $this$layout) {
		Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
		int xPosition = 0;
		for (Object placeable : placeables) {
			Placeable p = (Placeable) placeable;
			ComposeBridgeDesign.placeRelative($this$layout, p, xPosition, 0, 0f, 4, null);
			// Each child moves the cursor on by its width plus the armband spacing rounded to
			// pixels. With widths 40 and 60 and a 4 px spacing, the children start at 0 and 44,
			// and the cursor ends at 108.
			xPosition += p.getWidth() + ComposeBridge.roundToPx(density, ArmbandComposeKt.getArmbandSpacing());
		}
	}

	@Override
	public Object invoke(Object obj) {
		placeChildren((Placeable.PlacementScope) obj);
		return Unit.INSTANCE;
	}
}
