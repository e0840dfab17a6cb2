/*
 * Builds the state of the check-in start screen for one leg of a journey. createInitialUiModel
 * gives the starting state. createIxleLioModel later fills a copy of the current model from the
 * leg with the matching number and that leg's check-in status: departure and arrival names,
 * formatted line text, seat rows, the title and the button flags. The current time from the
 * injected Clock decides whether a seat change is allowed now, and that decides where the seat
 * rows come from.
 */
package app.ixlelio;

import app.checkin.TempSeat;
import app.ids.SeatStringIds;
import app.ids.StringIds;
import app.kci.seating.KciRowState;
import app.kci.seating.SeatsUiModel;
import app.kci.seating.StartUiModel;
import app.support2.RennoZoRepository;
import app.travel.format.ClassFormatter;
import app.ui.common.CardNumberValidator;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.LornenoKt;
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus;
import db.vendo.android.vendigator.domain.model.reise.kci.KciVerbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.reise.kci.KciVerbindungsabschnittKt;
import db.vendo.android.vendigator.domain.model.reise.kci.Platz;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;

import java.time.Clock;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KciIxleLioMapper {
   /**
    * Source of the current time for the seat-change window check; it is injected through the
    * constructor.
    */
   private final Clock clock;

   public KciIxleLioMapper(Clock clock) {
      Intrinsics.checkNotNullParameter(clock, "clock");
      this.clock = clock;
   }

   /**
    * Builds one row per counted traveller and takes the wagon and seat from the editable list at
    * the same position when one is there. For example, with three travellers and one editable
    * seat, the result is that seat followed by two rows with an empty wagon and seat.
    */
   private final List buildDefaultPlaetze(Lorneno lorneno, List plaetzeEditierbar) {
      List plaetze = CollectionsKt.createListBuilder();
      int reisendenCount = ClassFormatter.countWelvovel(lorneno.getReisendenInformation());

      for(int index = 0; index < reisendenCount; ++index) {
         // getOrNull returns null past the end of the list instead of throwing, so an editable
         // list shorter than the traveller count is allowed.
         TempSeat seat = (TempSeat)CollectionsKt.getOrNull(plaetzeEditierbar, index);
         if (seat == null) {
            plaetze.add(new SeatsUiModel("", "", KciRowState.Valid.INSTANCE));
         } else {
            plaetze.add(new SeatsUiModel(seat.getWagon(), seat.getSeat(), KciRowState.Valid.INSTANCE));
         }
      }

      return CollectionsKt.build(plaetze);
   }

   /**
    * The title is always the default. The start text and the third flag depend on the mode, and
    * the flag is true only outside seat-change mode.
    */
   public final StartUiModel createInitialUiModel(boolean platzwechselMode) {
      // 2040 leaves all properties after the third one at their defaults
      return new StartUiModel(SeatStringIds.kciTitleDefault, platzwechselMode ? StringIds.kciStartTextPlatzwechsel : StringIds.kciStartTextCheckin, !platzwechselMode, null, null, null, null, false, false, null, null, false, false, 2040, null);
   }

   /**
    * Returns null when the numbered leg is missing from the journey, when the status has no entry
    * for it, or when its long text is absent or cannot be formatted. Otherwise it returns a copy
    * of uiModel filled with the leg's data.
    */
   public final StartUiModel createIxleLioModel(Lorneno lorneno, KciStatus kciStatus, int abschnittNummer, List plaetzeEditierbar, boolean platzwechselMode, StartUiModel uiModel) {
      Intrinsics.checkNotNullParameter(lorneno, "lorneno");
      Intrinsics.checkNotNullParameter(kciStatus, "kciStatus");
      Intrinsics.checkNotNullParameter(plaetzeEditierbar, "plaetzeEditierbar");
      Intrinsics.checkNotNullParameter(uiModel, "uiModel");
      Verbindung istOrSollVerbindung = LornenoKt.getIstOrSollVerbindung(lorneno);
      Verbindungsabschnitt verbindungsabschnitt;
      List verbindungsAbschnitte;
      // Uses the connection from getIstOrSollVerbindung. If that is null or has no leg list, no
      // leg can be found.
      if (istOrSollVerbindung != null && (verbindungsAbschnitte = istOrSollVerbindung.getVerbindungsAbschnitte()) != null) {
         Iterator iterator = ((Iterable)verbindungsAbschnitte).iterator();
         Object found;

         while(true) {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
            Integer nummer = ((Verbindungsabschnitt)found).getNummer();
            // Legs without a number are skipped, and the first leg whose number equals
            // abschnittNummer is taken.
            if (nummer != null && nummer == abschnittNummer) {
               break;
            }
         }

         verbindungsabschnitt = (Verbindungsabschnitt)found;
      } else {
         verbindungsabschnitt = null;
      }

      KciVerbindungsabschnitt kciAbschnitt = KciVerbindungsabschnittKt.getKciStatusForVerbindungsabschnitt(kciStatus.getKciVerbindungsabschnittListe(), abschnittNummer);
      if (verbindungsabschnitt == null) {
         return null;
      } else if (kciAbschnitt == null) {
         return null;
      } else {
         String langtext = verbindungsabschnitt.getLangtext();
         if (langtext != null) {
            String linienText = RennoZoRepository.formatLangtext(langtext);
            if (linienText == null) {
               return null;
            } else {
               // The time comes from the injected clock rather than the system default, so the
               // seat-change check follows that clock.
               LocalDateTime now = LocalDateTime.now(this.clock);
               Intrinsics.checkNotNullExpressionValue(now, "now(...)");
               boolean platzwechselAllowed = KciVerbindungsabschnittKt.isPlatzwechselAllowed(kciAbschnitt, now);
               boolean platzwechselPending;
               // A pending seat change is flagged only in seat-change mode while a change is not
               // yet allowed. Once a change is allowed, it is never pending.
               if (platzwechselAllowed) {
                  platzwechselPending = false;
               } else {
                  platzwechselPending = platzwechselMode;
               }

               List reserviertePlaetze = kciAbschnitt.getReserviertePlaetze();
               List plaetze;
               boolean hasPlaetze;
               // Seats come from an allowed seat change, the existing reservations or the editable defaults
               if (platzwechselAllowed && !((Collection)kciAbschnitt.getPlaetze()).isEmpty()) {
                  // The current seats are listed as they are, with no padding to the traveller
                  // count. hasPlaetze stays false, so the confirm flag also stays false.
                  Iterable aktuellePlaetze = (Iterable)kciAbschnitt.getPlaetze();
                  Collection seats = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(aktuellePlaetze, 10)));
                  Iterator platzIterator = aktuellePlaetze.iterator();

                  while(platzIterator.hasNext()) {
                     Platz platz = (Platz)platzIterator.next();
                     seats.add(new SeatsUiModel(platz.getWagennummer(), platz.getPlatznummer(), KciRowState.Valid.INSTANCE));
                  }

                  plaetze = (List)seats;
                  hasPlaetze = false;
               } else if (!((Collection)reserviertePlaetze).isEmpty()) {
                  Iterable reservierte = (Iterable)reserviertePlaetze;
                  List seats = (List)((Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(reservierte, 10))));
                  Iterator platzIterator = reservierte.iterator();

                  while(platzIterator.hasNext()) {
                     Platz platz = (Platz)platzIterator.next();
                     seats.add(new SeatsUiModel(platz.getWagennummer(), platz.getPlatznummer(), KciRowState.Valid.INSTANCE));
                  }

                  // Pads the reserved seats with empty rows up to the traveller count. For
                  // example, one reserved seat and three travellers give the seat plus two empty
                  // rows. If there are more seats than travellers, they are all kept.
                  int reisendenCount = ClassFormatter.countWelvovel(lorneno.getReisendenInformation());
                  if (seats.size() < reisendenCount) {
                     List padded = CollectionsKt.createListBuilder();
                     padded.addAll((Collection)seats);
                     int missing = reisendenCount - seats.size();

                     for(int index = 0; index < missing; ++index) {
                        padded.add(new SeatsUiModel("", "", KciRowState.Valid.INSTANCE));
                     }

                     seats = CollectionsKt.build(padded);
                  }

                  plaetze = seats;
                  hasPlaetze = !((Collection)seats).isEmpty();
               } else {
                  // With no seat change and no reservations, the rows come from the editable
                  // seats, one per traveller.
                  plaetze = this.buildDefaultPlaetze(lorneno, plaetzeEditierbar);
                  hasPlaetze = false;
               }

               // The confirm flag starts from hasPlaetze. In seat-change mode it also needs a
               // fixed prefix joined to the current model's train name to pass the card number
               // check. The title is the seat-change title when a change is allowed, else the
               // reserved title when there are seats, else the default. The last flag is set only
               // for more than one row on a leg whose status is EINGECHECKT.
               boolean confirmEnabled = hasPlaetze;
               if (hasPlaetze) {
                  if (platzwechselMode) {
                     if (CardNumberValidator.instance.isValidCardNumber("7081" + uiModel.getTrainName())) {
                        confirmEnabled = true;
                     } else {
                        confirmEnabled = false;
                     }
                  }
               }

               // 1542 keeps the current values of the second, third, tenth and eleventh property
               return StartUiModel.copy$default(uiModel, platzwechselAllowed ? SeatStringIds.kciTitlePlatzwechsel : (hasPlaetze ? SeatStringIds.kciTitleReserviert : SeatStringIds.kciTitleDefault), 0, false, verbindungsabschnitt.getAbgangsOrt().getName(), verbindungsabschnitt.getAnkunftsOrt().getName(), linienText, plaetze, confirmEnabled, platzwechselPending, null, null, hasPlaetze, plaetze.size() > 1 && kciAbschnitt.getKciCheckedIn() == KciVerbindungsabschnitt.KontrollStatus.EINGECHECKT, 1542, null);
            }
         } else {
            return null;
         }
      }
   }
}
