/*
 * Builds a multi-line text that describes each section of a connection travelled by a vehicle.
 * describeVehicles filters the sections and joins one block per section, with a blank line between
 * blocks. Each block holds the long text, the direction, the seat and space reservation texts for
 * that section, and the departure and arrival lines from DepartureArrivalTextsKt. reservationTexts
 * narrows the passed list to the section's ids, and reservationFor then picks and
 * reservationDescription renders one entry per category. All text comes from Android string and
 * plural resources through the passed Context.
 */
package app.travel.format;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.reise.Elvenor;
import db.vendo.android.vendigator.domain.model.reise.ElvenorKt;
import db.vendo.android.vendigator.domain.model.reise.WagenSitzplatzreservierungen;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.beldalin.VerbindungsabschnittKt;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKategorie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.support2.PluralStrings;
import app.support2.AppStrings;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class ConnectionInfoKt {

	public static String describeVehicles(final Verbindung verbindung, final Context context,
			List<Elvenor> elvenorList) {
		final List<Elvenor> elvenorList2 = elvenorList;
		// only sections travelled by a vehicle are described
		Collection<Verbindungsabschnitt> fahrzeugAbschnitte = new ArrayList<>();
		for (Verbindungsabschnitt abschnitt : verbindung.getVerbindungsAbschnitte()) {
			if (VerbindungsabschnittKt.isFahrzeug(abschnitt)) {
				fahrzeugAbschnitte.add(abschnitt);
			}
		}
		// A limit of -1 means no truncation, so the "..." marker never appears; an empty filtered
		// list yields an empty string.
		return CollectionsKt.joinToString(
				fahrzeugAbschnitte, "\n\n", "", "", -1, "...",
				new Function1<Verbindungsabschnitt, CharSequence>() {
					public final CharSequence invoke(Verbindungsabschnitt verbindungsabschnitt) {
						StringBuilder stringBuilder = new StringBuilder();
						String string = verbindungsabschnitt.getLangtext();
						// A null long text or direction is skipped along with its newline, so a
						// block may start with reservations or the departure line.
						if (string != null) {
							stringBuilder.append(string);
							stringBuilder.append('\n');
						}
						string = verbindungsabschnitt.getRichtung();
						if (string != null) {
							stringBuilder.append(context.getString(AppStrings.directionText, string));
							stringBuilder.append('\n');
						}
						Pair<String, String> reservierungen = ConnectionInfoKt
								.reservationTexts(elvenorList2, verbindungsabschnitt, context);
						string = reservierungen.component1();
						String stellplatzText = reservierungen.component2();
						// Seat text comes before space text; both already end in a newline from
						// reservationDescription, so none is added here.
						if (string != null) {
							stringBuilder.append(string);
						}
						if (stellplatzText != null) {
							stringBuilder.append(stellplatzText);
						}
						stringBuilder.append(
								DepartureArrivalTextsKt.departureText(verbindungsabschnitt, context));
						// No newline follows the arrival line, because the joiner's blank line
						// separates the blocks.
						stringBuilder.append('\n');
						stringBuilder.append(
								DepartureArrivalTextsKt.arrivalText(verbindungsabschnitt, context));
						string = stringBuilder.toString();
						return string;
					}
				});
	}

	public static String describeVehicles$default(Verbindung verbindung, Context context,
			List<Elvenor> elvenorList, int mask, Object marker) {
		// Bit 2 marks elvenorList as left out and swaps in an empty list, which gives blocks with
		// no reservation lines.
		return describeVehicles(verbindung, context,
				(mask & 2) != 0 ? CollectionsKt.<Elvenor>emptyList() : elvenorList);
	}

	/** Returns the seat text first and the space text second. */
	private static Pair<String, String> reservationTexts(List<Elvenor> allReservierungen,
			Verbindungsabschnitt abschnitt, Context context) {
		List<Elvenor> abschnittReservierungen = ElvenorKt.findByAbschnittIds(
				allReservierungen, VerbindungsabschnittKt.getAbschnittIds(abschnitt));
		String stellplatz = reservationFor(abschnittReservierungen,
				ReservierungsKategorie.STELLPLATZ, context);
		String sitzplatz = reservationFor(abschnittReservierungen,
				ReservierungsKategorie.SITZPLATZ, context);
		return new Pair<>(sitzplatz, stellplatz);
	}

	private static String reservationFor(List<Elvenor> elvenorList,
			ReservierungsKategorie kategorie, Context context) {
		Elvenor elvenor = null;
		String string = null;
		// Only the first entry of the category counts, and later ones for the same section are
		// ignored; with no match the result is null.
		for (Elvenor element : elvenorList) {
			if (element.getKategorie() == kategorie) {
				elvenor = element;
				break;
			}
		}
		if (elvenor != null) {
			string = reservationDescription(elvenor, context,
					kategorie == ReservierungsKategorie.SITZPLATZ);
		}
		return string;
	}

	private static String reservationDescription(Elvenor elvenor, Context context,
			final boolean isSeat) {
		// The place count both picks the plural form and fills it, e.g. a count of 2 selects the
		// plural text with 2 in it.
		String string = context.getResources().getQuantityString(
				isSeat ? PluralStrings.seatCount : PluralStrings.spaceCount,
				elvenor.getAnzahlPlaetze(), elvenor.getAnzahlPlaetze());
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(string);
		stringBuilder.append('\n');

		// One line per coach: the coach label, a space, the number, a comma and a space, then the
		// places text. With no coaches only the count line is returned.
		for (WagenSitzplatzreservierungen wagenPlatz : elvenor.getWagen()) {
			String string2 = context.getString(
					isSeat ? AppStrings.seatPlacesText : AppStrings.spacePlacesText,
					wagenPlatz.getPlaetzeBeschreibung());
			stringBuilder.append(
					context.getString(AppStrings.coachLabel) + " " + wagenPlatz.getNummer() + ", " + string2);
			stringBuilder.append('\n');
		}

		string = stringBuilder.toString();
		return string;
	}
}
