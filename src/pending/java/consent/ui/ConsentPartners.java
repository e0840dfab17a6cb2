package consent.ui;

import androidx.compose.foundation.c_2;

import az.s_2;

import de.hafas.android.db.huawei.R;

import g2.g_2;

import h1.f_2;
import h1.g0_2;
import h1.h_2;

import java.util.List;

import l3.a0_2;

import lz.p;

import mz.q_2;

import r1.w2_2;

import u1.e_2;
import u1.f2_2;
import u1.h2_2;
import u1.i_2;
import u1.j3_2;
import u1.k_2;
import u1.m_2;
import u1.u_2;
import u1.y1_2;

import y2.c0_2;
import y2.v_2;

import zy.x_2;

/**
 * Holds the fixed consent partner lists and the Compose function that renders a list of them as
 * title and details pairs.
 */
public abstract class ConsentPartners {

	/**
	 * Each entry pairs a name string resource with a details string resource; the order here is
	 * the order shown on screen.
	 */
	private static final List partnerList = s_2.n(
			new ConsentPartner(R.string.adobeAnalytics, R.string.consentLevel3AdobeAnalyticsDetails),
			new ConsentPartner(R.string.crashlytics, R.string.consentLevel3CrashlyticsDetails),
			new ConsentPartner(R.string.dbFernverkehrAG, R.string.consentLevel3DBFernverkehrDetails),
			new ConsentPartner(R.string.optimizely, R.string.consentLevel3OptimizelyDetails),
			new ConsentPartner(R.string.qualtrics, R.string.consentLevel3QualtricsDetails),
			new ConsentPartner(R.string.zalviMex, R.string.consentLevel3ZalviMexDetails),
			new ConsentPartner(R.string.tealiumInc, R.string.consentLevel3TealiumAddress)
	);

	/**
	 * Kept apart from the main list so the single Adjust entry can be shown on its own.
	 */
	private static final List adjustPartnerList = s_2.e(
			new ConsentPartner(R.string.adjustGmbH, R.string.consentLevel3AdjustOptionalDetails)
	);

	public static List getPartnerList() {
		return partnerList;
	}

	public static List getAdjustPartnerList() {
		return adjustPartnerList;
	}

	/**
	 * Draws a column on the light background with, for each partner, a 20 dp gap, the bold name
	 * and a 4 dp gap above the details. An empty list draws only the empty column.
	 */
	public static final void ProcessingPartnerCompose(final List processingPartnerList, k_2 composer, final int changed) {
		q_2.h(processingPartnerList, "processingPartnerList");
		k_2 restartComposer = composer.g(-1094746508);
		if (m_2.I()) {
			m_2.T(-1094746508, changed, -1, "db.vendo.android.vendigator.view.consentlayer.compose.ProcessingPartnerCompose (ProcessingPartnerCompose.kt:20)");
		}
		g_2 modifier = c_2.d(g_2.a_6, d3.b_2.a(R.color.lightBackground, restartComposer, 6), null, 2, null);
		restartComposer.x(-483455358);
		c0_2 measurePolicy = f_2.a(h1.a_2.a.f(), g2.b_2.a.k(), restartComposer, 0);
		restartComposer.x(-1323940314);
		int currentCompoundKeyHash = i_2.a(restartComposer, 0);
		u_2 localMap = restartComposer.n();
		a3.g_2.a_2 nodeFactory = a3.g_2.i;
		lz.a_2 constructor = nodeFactory.a();
		lz.q_2 modifierMaterialized = v_2.b(modifier);
		// The node must be created through the expected applier type; otherwise the composer
		// reports an error before the node is emitted.
		if (!(restartComposer.i() instanceof e_2)) {
			i_2.c();
		}
		restartComposer.E();
		// A new node is created only while inserting; on recomposition the existing node is
		// reused.
		if (restartComposer.e()) {
			restartComposer.l(constructor);
		} else {
			restartComposer.o();
		}
		k_2 updater = j3_2.a(restartComposer);
		j3_2.c(updater, measurePolicy, nodeFactory.c());
		j3_2.c(updater, localMap, nodeFactory.e());
		p setCompositeKeyHash = nodeFactory.b();
		// The compound key hash is rewritten only for a new node or when it has changed, which
		// avoids redundant updates.
		if (updater.e() || !q_2.c(updater.y(), currentCompoundKeyHash)) {
			updater.p(currentCompoundKeyHash);
			updater.w(currentCompoundKeyHash, setCompositeKeyHash);
		}
		modifierMaterialized.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
		restartComposer.x(2058660585);
		h_2 scope = h_2.a;
		restartComposer.x(1533434832);
		// Elements are cast to ConsentPartner, so any other element type fails with a
		// ClassCastException.
		for (Object item : processingPartnerList) {
			ConsentPartner partner = (ConsentPartner) item;
			g0_2.a(androidx.compose.foundation.layout.m_2.i(g_2.a_6, t3.g_2.t(20)), restartComposer, 6);
			a0_2 fontWeight = a0_2.b.b();
			long titleColor = d3.b_2.a(R.color.defaultTextColor, restartComposer, 6);
			String title = d3.h_2.c(partner.getNameResId(), restartComposer, 0);
			long titleLineHeight = t3.s_2.f(20);
			w2_2.b(title, null, titleColor, 0L, null, fontWeight, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, restartComposer, 196608, 6, 130010);
			g0_2.a(androidx.compose.foundation.layout.m_2.i(g_2.a_6, t3.g_2.t(4)), restartComposer, 6);
			long detailsColor = d3.b_2.a(R.color.defaultTextColor, restartComposer, 6);
			String details = d3.h_2.c(partner.getDetailsResId(), restartComposer, 0);
			long detailsLineHeight = t3.s_2.f(20);
			w2_2.b(details, null, detailsColor, 0L, null, null, null, 0L, null, null, detailsLineHeight, 0, false, 0, 0, null, null, restartComposer, 0, 6, 130042);
		}
		// These end calls close the groups opened above in reverse order and must stay paired with
		// them.
		restartComposer.M();
		restartComposer.M();
		restartComposer.q();
		restartComposer.M();
		restartComposer.M();
		if (m_2.I()) {
			m_2.S();
		}
		// The restart scope is null when nothing read during composition can trigger a
		// recomposition, so no restart lambda is registered then.
		f2_2 endRestartGroup = restartComposer.j();
		if (endRestartGroup != null) {
			endRestartGroup.a(new ProcessingPartnerComposeLambda(processingPartnerList, changed));
		}
	}

	// Recomposes the partner list with the same arguments
	private static final class ProcessingPartnerComposeLambda extends mz.s_2 implements p {

		final List processingPartnerList;
		final int changed;

		ProcessingPartnerComposeLambda(List processingPartnerList, int changed) {
			super(2);
			this.processingPartnerList = processingPartnerList;
			this.changed = changed;
		}

		public final void compose(k_2 $composer, int $changed) {
			// Setting the low bit marks the call as forced, so the restart recomposes the same
			// list again.
			ConsentPartners.ProcessingPartnerCompose(this.processingPartnerList, $composer, y1_2.a(this.changed | 1));
		}

		@Override
		public Object invoke(Object obj, Object obj2) {
			compose((k_2) obj, ((Number) obj2).intValue());
			return x_2.a;
		}
	}
}
