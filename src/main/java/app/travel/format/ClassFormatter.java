package app.travel.format;

import android.content.Context;

import java.util.List;

import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenInformation;
import db.vendo.android.vendigator.domain.model.reise.Elvenor;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKategorie;
import de.hafas.android.db.huawei.R;
import kotlin.jvm.internal.Intrinsics;

/** Travel class labels, traveller counts and the reservation of a journey section. */
public abstract class ClassFormatter {

	/** "1st class" / "2nd class"; null for KLASSENLOS or no class. */
	public static String formatKlasse(Klasse klasse, Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		if (klasse == Klasse.KLASSE_1) {
			return context.getString(R.string.firstClass);
		}
		if (klasse == Klasse.KLASSE_2) {
			return context.getString(R.string.secondClass);
		}
		return null;
	}

	public static String formatClass(Klasse klasse, Context context) {
		return formatKlasse(klasse, context);
	}

	/** Number of travellers: the sum of the entries' anzahl, not the number of entries. */
	public static int countTravelers(List<ReisendenInformation> reisendenInformationen) {
		Intrinsics.checkNotNullParameter(reisendenInformationen, "reisendenInformationen");
		int count = 0;
		for (ReisendenInformation reisendenInformation : reisendenInformationen) {
			count += reisendenInformation.getAnzahl();
		}
		return count;
	}

	public static int countWelvovel(List<ReisendenInformation> reisendenInformationen) {
		return countTravelers(reisendenInformationen);
	}

	/**
	 * The first reservation of the given kind whose stations (by EVA number) are those of the
	 * section; null if there is none.
	 */
	public static Elvenor findElvenor(Verbindungsabschnitt verbindungsabschnitt, List<Elvenor> reservations, ReservierungsKategorie kategorie) {
		Intrinsics.checkNotNullParameter(verbindungsabschnitt, "verbindungsabschnitt");
		Intrinsics.checkNotNullParameter(kategorie, "kategorie");
		if (reservations == null) {
			return null;
		}
		for (Elvenor elvenor : reservations) {
			if (elvenor.getKategorie() == kategorie
					&& Intrinsics.areEqual(elvenor.getAbgangsOrt().getEvaNr(), verbindungsabschnitt.getAbgangsOrt().getEvaNr())
					&& Intrinsics.areEqual(elvenor.getAnkunftsOrt().getEvaNr(), verbindungsabschnitt.getAnkunftsOrt().getEvaNr())) {
				return elvenor;
			}
		}
		return null;
	}

	/**
	 * Default-argument bridge: bit 4 of mask marks the category as not given, and it then falls
	 * back to SITZPLATZ. The last parameter is unused.
	 */
	public static Elvenor findElvenor$default(Verbindungsabschnitt verbindungsabschnitt, List<Elvenor> reservations, ReservierungsKategorie kategorie, int mask, Object obj) {
		if ((mask & 4) != 0) {
			kategorie = ReservierungsKategorie.SITZPLATZ;
		}
		return findElvenor(verbindungsabschnitt, reservations, kategorie);
	}
}
