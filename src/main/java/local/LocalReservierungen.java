/*
 * Holds an id, two strings, an int count, two LocalOrt values, a list, a category string and an
 * optional key, with value equality over all nine fields. The constructor rejects null for every
 * reference argument except lornenoKey, then stores each one as given. lornenoKey is the one field
 * with a setter. Since equals and hashCode both include the LocalOrt values and the list, those
 * types' own equals and hashCode decide part of this record's equality.
 */
package local;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LocalReservierungen {
   private final LocalOrt abgangsOrt;
   private final LocalOrt ankunftsOrt;
   private Long lornenoKey;
   private final long id;
   private final int anzahlPlaetze;
   private String kategorie;
   private final String serviceName;
   private final String zugnummer;
   /**
    * Declared as a raw List but returned as List<kotlin.Pair<String, String>> by its getter. The
    * constructor only checks that it is non-null and does not look at its elements.
    */
   private final List wagenSitzplatzZordnung;

   public LocalReservierungen(long id, String serviceName, String zugnummer, int anzahlPlaetze, LocalOrt abgangsOrt, LocalOrt ankunftsOrt, List wagenSitzplatzZordnung, Long lornenoKey, String kategorie) {
      super();
      // The six values passed to Intrinsics.checkNotNullParameter are the ones hashCode dereferences without a null check.
      // Only lornenoKey may be null there.
      Intrinsics.checkNotNullParameter(serviceName, "serviceName");
      Intrinsics.checkNotNullParameter(zugnummer, "zugnummer");
      Intrinsics.checkNotNullParameter(abgangsOrt, "abgangsOrt");
      Intrinsics.checkNotNullParameter(ankunftsOrt, "ankunftsOrt");
      Intrinsics.checkNotNullParameter(wagenSitzplatzZordnung, "wagenSitzplatzZordnung");
      Intrinsics.checkNotNullParameter(kategorie, "kategorie");
      this.id = id;
      this.serviceName = serviceName;
      this.zugnummer = zugnummer;
      this.anzahlPlaetze = anzahlPlaetze;
      this.abgangsOrt = abgangsOrt;
      this.ankunftsOrt = ankunftsOrt;
      this.wagenSitzplatzZordnung = wagenSitzplatzZordnung;
      this.lornenoKey = lornenoKey;
      this.kategorie = kategorie;
   }

   public final LocalOrt getAbgangsOrt() {
      return this.abgangsOrt;
   }

   public final LocalOrt getAnkunftsOrt() {
      return this.ankunftsOrt;
   }

   public final int getAnzahlPlaetze() {
      return this.anzahlPlaetze;
   }

   public final long getId() {
      return this.id;
   }

   public final String getKategorie() {
      return this.kategorie;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocalReservierungen)) {
         return false;
      } else {
         LocalReservierungen that = (LocalReservierungen) other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.serviceName, that.serviceName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.zugnummer, that.zugnummer)) {
            return false;
         } else if (this.anzahlPlaetze != that.anzahlPlaetze) {
            return false;
         } else if (!Intrinsics.areEqual(this.abgangsOrt, that.abgangsOrt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ankunftsOrt, that.ankunftsOrt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.wagenSitzplatzZordnung, that.wagenSitzplatzZordnung)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lornenoKey, that.lornenoKey)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.kategorie, that.kategorie);
         }
      }
   }

   public final Long getLornenoKey() {
      return this.lornenoKey;
   }

   public final String getServiceName() {
      return this.serviceName;
   }

   /**
    * Returns the stored list itself, so changes made through it alter this object's equals and
    * hashCode results.
    */
   public final List<kotlin.Pair<String, String>> getWagenSitzplatzZordnung() {
      return this.wagenSitzplatzZordnung;
   }

   @Override
   public int hashCode() {
      // Every term here is unguarded, which is why the constructor passes these fields to Intrinsics.checkNotNullParameter.
      // lornenoKey alone is null-guarded below.
      int result = ((((((Long.hashCode(this.id) * 31 + this.serviceName.hashCode()) * 31 + this.zugnummer.hashCode()) * 31 + Integer.hashCode(this.anzahlPlaetze)) * 31
            + this.abgangsOrt.hashCode()) * 31 + this.ankunftsOrt.hashCode()) * 31 + this.wagenSitzplatzZordnung.hashCode()) * 31;
      // For example, with a null lornenoKey and kategorie "A" (hash 65), this last step computes
      // (result + 0) * 31 + 65.
      return (result + (this.lornenoKey == null ? 0 : this.lornenoKey.hashCode())) * 31 + this.kategorie.hashCode();
   }

   public final String getZugnummer() {
      return this.zugnummer;
   }

   /**
    * The key feeds equals and hashCode. An instance held in a HashSet or used as a HashMap key has
    * to be removed before this call and added again afterwards to stay findable.
    */
   public final void setLornenoKey(Long lornenoKey) {
      this.lornenoKey = lornenoKey;
   }

   @Override
   public String toString() {
      return "LocalReservierungen(id="
         + this.id
         + ", serviceName="
         + this.serviceName
         + ", zugnummer="
         + this.zugnummer
         + ", anzahlPlaetze="
         + this.anzahlPlaetze
         + ", abgangsOrt="
         + this.abgangsOrt
         + ", ankunftsOrt="
         + this.ankunftsOrt
         + ", wagenSitzplatzZordnung="
         + this.wagenSitzplatzZordnung
         + ", lornenoKey="
         + this.lornenoKey
         + ", kategorie="
         + this.kategorie
         + ")";
   }
}
