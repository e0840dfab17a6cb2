package app.ui2;

import java.util.List;

import app.beldalin.ui.ArmbandAbschnitt;

import lz.p;

import u1.k_2;
import u1.m_2;

import zy.x_2;

/**
 * Composes one armband item per section and then a single overflow item after them.
 */
final class ArmbandContent extends mz.s_2 implements p {

	final List abschnitte;

	ArmbandContent(List abschnitte) {
		super(2);
		this.abschnitte = abschnitte;
	}

	public final void drawContent(k_2 $composer, int $changed) {
		// Skips the work when the parameters are unchanged and the composer allows skipping.
		if (($changed & 11) == 2 && $composer.h()) {
			$composer.G();
		} else {
			if (m_2.I()) {
				m_2.T(563662994, $changed, -1, "db.vendo.android.vendigator.view.beldalin.ArmbandCompose.<anonymous>.<anonymous>.<anonymous> (ArmbandCompose.kt:127)");
			}

			$composer.x(379319507);
			for (Object abschnitt : abschnitte) {
				// Elements must be ArmbandAbschnitt, otherwise the cast fails.
				ArmbandComposeKt.ArmbandItem((ArmbandAbschnitt) abschnitt, true, $composer, 48, 0);
			}
			$composer.M();

			ArmbandComposeKt.OverflowItem($composer, 0);

			if (m_2.I()) {
				m_2.S();
			}
		}
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		drawContent((k_2) obj, ((Number) obj2).intValue());
		return x_2.a;
	}
}
