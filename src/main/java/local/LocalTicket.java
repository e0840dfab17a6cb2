/*
 * Holds one record of eighteen values: a primitive id, two required strings and fifteen optional
 * values. The optional ones are seven strings, two Boolean wrappers, four OffsetDateTime values, a
 * VdvLayer and a key. The constructor checks the two required strings for null and stores every
 * argument as given. equals, hashCode and toString cover all eighteen fields in constructor order,
 * and equals returns at the first difference. lornenoKey is the only field with a setter, so it is
 * the only way an instance's equality can change after construction.
 */
package local;

import java.time.OffsetDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class LocalTicket {
   private final String logoType;
   /**
    * A Boolean wrapper with three states: null, true and false. equals treats null and false as
    * different, and hashCode maps them to 0 and 1237.
    */
   private final Boolean showCounter;
   private final String angebotsname;
   private final String vdvBarcodeData;
   private final String auftragsnummer;
   private final long id;
   private final String logoData;
   private final String gueltigkeitText;
   private final OffsetDateTime gueltigkeitAb;
   private final String ticket;
   /**
    * Compared and hashed through VdvLayer's own equals and hashCode; it may be null, which adds 0
    * to the hash.
    */
   private final VdvLayer vdvLayer;
   private final String mediaTyp;
   private final String jalnolixKuerzel;
   private final OffsetDateTime anzeigedauerVon;
   private final OffsetDateTime fahrtberechtigungAnlagezeitpunkt;
   private Long lornenoKey;
   private final Boolean bdMobileplus;
   private final OffsetDateTime anzeigedauerBis;

   /**
    * Stores each argument as given. anzeigedauerVon and anzeigedauerBis, like the other time
    * values, are kept independently and are not compared with each other here.
    */
   public LocalTicket(long id, String ticket, String mediaTyp, Boolean showCounter, OffsetDateTime anzeigedauerVon, OffsetDateTime anzeigedauerBis, String logoType, String logoData, String auftragsnummer, OffsetDateTime gueltigkeitAb, String jalnolixKuerzel, Boolean bdMobileplus, String angebotsname, String gueltigkeitText, String vdvBarcodeData, OffsetDateTime fahrtberechtigungAnlagezeitpunkt, VdvLayer vdvLayer, Long lornenoKey) {
      super();
      // ticket and mediaTyp are the only fields hashCode uses without a null guard, so these two
      // are passed to Intrinsics.checkNotNullParameter. All other fields may be null.
      Intrinsics.checkNotNullParameter(ticket, "ticket");
      Intrinsics.checkNotNullParameter(mediaTyp, "mediaTyp");
      this.id = id;
      this.ticket = ticket;
      this.mediaTyp = mediaTyp;
      this.showCounter = showCounter;
      this.anzeigedauerVon = anzeigedauerVon;
      this.anzeigedauerBis = anzeigedauerBis;
      this.logoType = logoType;
      this.logoData = logoData;
      this.auftragsnummer = auftragsnummer;
      this.gueltigkeitAb = gueltigkeitAb;
      this.jalnolixKuerzel = jalnolixKuerzel;
      this.bdMobileplus = bdMobileplus;
      this.angebotsname = angebotsname;
      this.gueltigkeitText = gueltigkeitText;
      this.vdvBarcodeData = vdvBarcodeData;
      this.fahrtberechtigungAnlagezeitpunkt = fahrtberechtigungAnlagezeitpunkt;
      this.vdvLayer = vdvLayer;
      this.lornenoKey = lornenoKey;
   }

   public final String getAngebotsname() {
      return this.angebotsname;
   }

   public final OffsetDateTime getAnzeigedauerBis() {
      return this.anzeigedauerBis;
   }

   public final OffsetDateTime getAnzeigedauerVon() {
      return this.anzeigedauerVon;
   }

   public final String getAuftragsnummer() {
      return this.auftragsnummer;
   }

   public final Boolean getBdMobileplus() {
      return this.bdMobileplus;
   }

   public final OffsetDateTime getFahrtberechtigungAnlagezeitpunkt() {
      return this.fahrtberechtigungAnlagezeitpunkt;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocalTicket)) {
         return false;
      } else {
         LocalTicket that = (LocalTicket) other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.ticket, that.ticket)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mediaTyp, that.mediaTyp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.showCounter, that.showCounter)) {
            return false;
         } else if (!Intrinsics.areEqual(this.anzeigedauerVon, that.anzeigedauerVon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.anzeigedauerBis, that.anzeigedauerBis)) {
            return false;
         } else if (!Intrinsics.areEqual(this.logoType, that.logoType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.logoData, that.logoData)) {
            return false;
         } else if (!Intrinsics.areEqual(this.auftragsnummer, that.auftragsnummer)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gueltigkeitAb, that.gueltigkeitAb)) {
            return false;
         } else if (!Intrinsics.areEqual(this.jalnolixKuerzel, that.jalnolixKuerzel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bdMobileplus, that.bdMobileplus)) {
            return false;
         } else if (!Intrinsics.areEqual(this.angebotsname, that.angebotsname)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gueltigkeitText, that.gueltigkeitText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vdvBarcodeData, that.vdvBarcodeData)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fahrtberechtigungAnlagezeitpunkt, that.fahrtberechtigungAnlagezeitpunkt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vdvLayer, that.vdvLayer)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.lornenoKey, that.lornenoKey);
         }
      }
   }

   public final OffsetDateTime getGueltigkeitAb() {
      return this.gueltigkeitAb;
   }

   public final String getGueltigkeitText() {
      return this.gueltigkeitText;
   }

   @Override
   public int hashCode() {
      int result = ((Long.hashCode(this.id) * 31 + this.ticket.hashCode()) * 31 + this.mediaTyp.hashCode()) * 31;
      result = (result + (this.showCounter == null ? 0 : this.showCounter.hashCode())) * 31;
      result = (result + (this.anzeigedauerVon == null ? 0 : this.anzeigedauerVon.hashCode())) * 31;
      result = (result + (this.anzeigedauerBis == null ? 0 : this.anzeigedauerBis.hashCode())) * 31;
      result = (result + (this.logoType == null ? 0 : this.logoType.hashCode())) * 31;
      result = (result + (this.logoData == null ? 0 : this.logoData.hashCode())) * 31;
      result = (result + (this.auftragsnummer == null ? 0 : this.auftragsnummer.hashCode())) * 31;
      result = (result + (this.gueltigkeitAb == null ? 0 : this.gueltigkeitAb.hashCode())) * 31;
      result = (result + (this.jalnolixKuerzel == null ? 0 : this.jalnolixKuerzel.hashCode())) * 31;
      // For bdMobileplus, Boolean.TRUE adds 1231, Boolean.FALSE adds 1237 and null adds 0.
      result = (result + (this.bdMobileplus == null ? 0 : this.bdMobileplus.hashCode())) * 31;
      result = (result + (this.angebotsname == null ? 0 : this.angebotsname.hashCode())) * 31;
      result = (result + (this.gueltigkeitText == null ? 0 : this.gueltigkeitText.hashCode())) * 31;
      result = (result + (this.vdvBarcodeData == null ? 0 : this.vdvBarcodeData.hashCode())) * 31;
      result = (result + (this.fahrtberechtigungAnlagezeitpunkt == null ? 0 : this.fahrtberechtigungAnlagezeitpunkt.hashCode())) * 31;
      result = (result + (this.vdvLayer == null ? 0 : this.vdvLayer.hashCode())) * 31;
      // lornenoKey is added last, with no further multiply. A null key and 0L both add 0, so two
      // such tickets hash alike while equals still tells them apart.
      return result + (this.lornenoKey == null ? 0 : this.lornenoKey.hashCode());
   }

   public final long getId() {
      return this.id;
   }

   public final Long getLornenoKey() {
      return this.lornenoKey;
   }

   public final String getLogoData() {
      return this.logoData;
   }

   public final String getLogoType() {
      return this.logoType;
   }

   public final String getMediaTyp() {
      return this.mediaTyp;
   }

   public final Boolean getShowCounter() {
      return this.showCounter;
   }

   public final String getTicket() {
      return this.ticket;
   }

   public final String getVdvBarcodeData() {
      return this.vdvBarcodeData;
   }

   public final VdvLayer getVdvLayer() {
      return this.vdvLayer;
   }

   public final String getJalnolixKuerzel() {
      return this.jalnolixKuerzel;
   }

   /**
    * The key takes part in equals and hashCode. Remove the ticket from any HashSet, or from its
    * place as a HashMap key, before changing it, then add it back.
    */
   public final void setLornenoKey(Long lornenoKey) {
      this.lornenoKey = lornenoKey;
   }

   @Override
   public String toString() {
      return "LocalTicket(id="
         + this.id
         + ", ticket="
         + this.ticket
         + ", mediaTyp="
         + this.mediaTyp
         + ", showCounter="
         + this.showCounter
         + ", anzeigedauerVon="
         + this.anzeigedauerVon
         + ", anzeigedauerBis="
         + this.anzeigedauerBis
         + ", logoType="
         + this.logoType
         + ", logoData="
         + this.logoData
         + ", auftragsnummer="
         + this.auftragsnummer
         + ", gueltigkeitAb="
         + this.gueltigkeitAb
         + ", jalnolixKuerzel="
         + this.jalnolixKuerzel
         + ", bdMobileplus="
         + this.bdMobileplus
         + ", angebotsname="
         + this.angebotsname
         + ", gueltigkeitText="
         + this.gueltigkeitText
         + ", vdvBarcodeData="
         + this.vdvBarcodeData
         + ", fahrtberechtigungAnlagezeitpunkt="
         + this.fahrtberechtigungAnlagezeitpunkt
         + ", vdvLayer="
         + this.vdvLayer
         + ", lornenoKey="
         + this.lornenoKey
         + ")";
   }
}
