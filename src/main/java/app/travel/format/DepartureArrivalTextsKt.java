/*
 * Produces the departure and arrival lines for a connection section; each prefers a resource text
 * with the platform and falls back to one without it.
 */
package app.travel.format;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.beldalin.Halt;
import db.vendo.android.vendigator.domain.model.beldalin.HaltKt;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;

import app.support2.AppStrings;

import kotlin.collections.CollectionsKt;

public abstract class DepartureArrivalTextsKt {

	public static String departureText(Verbindungsabschnitt verbindungsabschnitt, Context context) {
		// The platform comes from the first stop, while the time and place always come from the
		// section itself.
		Halt halt = (Halt) CollectionsKt.firstOrNull(verbindungsabschnitt.getHalte());
		String string;
		String string2;
		if (halt != null) {
			CharSequence gleis = HaltKt.getGleis(halt);
			// A null or empty platform, or a section with no stops, falls through to the text
			// without a platform below.
			if (gleis != null && gleis.length() > 0) {
				string = context.getString(AppStrings.departureWithPlatformText,
						DateFormatter.formatDateTime(verbindungsabschnitt.getAbgangsDatum()),
						verbindungsabschnitt.getAbgangsOrt().getName(), gleis);
			} else {
				string = null;
			}
			if (string != null) {
				string2 = string;
				return string2;
			}
		}
		string2 = context.getString(AppStrings.departureText,
				DateFormatter.formatDateTime(verbindungsabschnitt.getAbgangsDatum()),
				verbindungsabschnitt.getAbgangsOrt().getName());
		return string2;
	}

	public static String arrivalText(Verbindungsabschnitt verbindungsabschnitt, Context context) {
		// Mirrors departureText, but reads the platform of the last stop and uses the section's
		// arrival time and place.
		Halt halt = (Halt) CollectionsKt.lastOrNull(verbindungsabschnitt.getHalte());
		String string;
		String string2;
		if (halt != null) {
			CharSequence gleis = HaltKt.getGleis(halt);
			if (gleis != null && gleis.length() > 0) {
				string = context.getString(AppStrings.arrivalWithPlatformText,
						DateFormatter.formatDateTime(verbindungsabschnitt.getAnkunftsDatum()),
						verbindungsabschnitt.getAnkunftsOrt().getName(),
						gleis);
			} else {
				string = null;
			}
			if (string != null) {
				string2 = string;
				return string2;
			}
		}
		string2 = context.getString(AppStrings.arrivalText,
				DateFormatter.formatDateTime(verbindungsabschnitt.getAnkunftsDatum()),
				verbindungsabschnitt.getAnkunftsOrt().getName());
		return string2;
	}
}
