package app.connection;

import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext;

import app.zalvimex.Screen;

public abstract class VerbindungStateKt{
	/**
	 * True only for the outward or return legs of a round trip, never for single-ticket or
	 * purchase targets.
	 */
	public static boolean isHinOrRueckfahrt(BeldalinTarget target) {
		return target instanceof BeldalinTarget.Hinfahrt || target instanceof BeldalinTarget.Rueckfahrt;
	}

	/**
	 * Returns null for Quameza, so callers must handle having no screen; any target not
	 * listed falls back to the generic VERBINDUNGSDETAILS.
	 */
	public static Screen toQuameZaTyp(BeldalinTarget target) {
		if (target instanceof BeldalinTarget.Ticketkauf) {
			return Screen.VERBINDUNGSDETAILS_BUCHUNG;
		} else if (target instanceof BeldalinTarget.Hinfahrt) {
			return Screen.VERBINDUNGSDETAILS_HIN;
		} else if (target instanceof BeldalinTarget.Rueckfahrt) {
			return Screen.VERBINDUNGSDETAILS_RUECK;
		} else if (target instanceof BeldalinTarget.Quameza) {
			return null;
		} else {
			return Screen.VERBINDUNGSDETAILS;
		}
	}

	/**
	 * Every target other than Hinfahrt and Rueckfahrt, including Ticketkauf and Quameza, is
	 * treated as a single journey.
	 */
	public static ReisewunschContext toReisewunschContext(BeldalinTarget target) {
		if (target instanceof BeldalinTarget.Hinfahrt) {
			return ReisewunschContext.HINFAHRT;
		} else if (target instanceof BeldalinTarget.Rueckfahrt) {
			return ReisewunschContext.RUECKFAHRT;
		} else {
			return ReisewunschContext.EINZELFAHRT;
		}
	}
}
