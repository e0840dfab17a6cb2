/*
 * Draws a row of armband items inside Compose. Each element of the captured list is cast to
 * ArmbandAbschnitt and emitted as an ArmbandItem, and one OverflowItem always follows the last of
 * them. The class is a two-argument Kotlin lambda, so invoke unpacks the composer and the change
 * flags and returns Unit.
 */
package app.ui2;

import java.util.List;

import app.beldalin.ui.ArmbandAbschnitt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ArmbandContent extends kotlin.jvm.internal.Lambda implements Function2 {

	final List abschnitte;

	ArmbandContent(List abschnitte) {
		super(2);
		this.abschnitte = abschnitte;
	}

	public final void drawContent(Composer $composer, int $changed) {
		// When the change flags report unchanged input and the composer may skip, the previous
		// output is kept and no item is emitted.
		if (($changed & 11) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(563662994, $changed, -1, "db.vendo.android.vendigator.view.beldalin.ArmbandCompose.<anonymous>.<anonymous>.<anonymous> (ArmbandCompose.kt:127)");
			}

			// The loop has its own replaceable group, so a list of a different length replaces the
			// whole group instead of mismatching slots.
			$composer.startReplaceableGroup(379319507);
			for (Object abschnitt : abschnitte) {
				ArmbandComposeKt.ArmbandItem((ArmbandAbschnitt) abschnitt, true, $composer, 48, 0);
			}
			$composer.endReplaceableGroup();

			ArmbandComposeKt.OverflowItem($composer, 0);

			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		drawContent((Composer) obj, ((Number) obj2).intValue());
		return Unit.INSTANCE;
	}
}
