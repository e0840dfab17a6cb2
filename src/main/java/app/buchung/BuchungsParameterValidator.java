package app.buchung;

import db.vendo.android.vendigator.domain.model.buchung.CallContext;
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsParameterKt;
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsParameterPosition;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BuchungsParameterValidator {
	public static final BuchungsParameterValidator INSTANCE = new BuchungsParameterValidator();
	
	private BuchungsParameterValidator() {
	}

	/**
	 * Returns true only if every position is a traveller, TortaTra or customer-card parameter, or
	 * a base order number when the context is a first-class upgrade from a ticket. An empty list
	 * returns true.
	 */
	public static boolean hasOnlyExemptParameters(List buchungsParameterPosition, CallContext callContext) {
		Intrinsics.checkNotNullParameter(buchungsParameterPosition, "buchungsParameterPosition");
		Intrinsics.checkNotNullParameter(callContext, "callContext");
		Iterable positions = buchungsParameterPosition;
		boolean result = true;
		// Skips iteration for empty collections; the result stays true.
		if (!(positions instanceof Collection) || !((Collection) positions).isEmpty()) {
			Iterator it = positions.iterator();
			while (it.hasNext()) {
				BuchungsParameterPosition position = (BuchungsParameterPosition) it.next();
				// && binds tighter than ||, so the upgrade check applies only to the
				// base-order-number test.
				if (BuchungsParameterKt.isReisender(position.getParameter()) || BuchungsParameterKt.isTortatraParameter(position.getParameter()) || BuchungsParameterKt.isKundenKartenNummerParameter(position.getParameter()) || BuchungsParameterKt.isBasisAuftragsNummer(position.getParameter()) && callContext.isUpgrade1KlasseFromTicketContext()) {
					;
				} else {
					result = false;
					// The first non-exempt position settles the result, so the loop stops there.
					break;
				}
			}
		}
		return result;
	}
}
