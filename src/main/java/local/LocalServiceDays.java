/*
 * Holds an id, a list, three optional LocalDate values, two optional strings and an optional
 * verbindungKey, with value equality over all eight fields. Only the list is null-checked at
 * construction, because hashCode reads it directly; hashCode guards every other reference against
 * null. verbindungKey alone can be reassigned. Because it takes part in equals and hashCode,
 * reassigning it changes how hash-based collections find the object.
 */
package local;

import java.time.LocalDate;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LocalServiceDays {
   private final long id;
   private final LocalDate letztesDatumInZeitraum;
   private final String irregular;
   private final List wochentage;
   private final LocalDate planungsZeitraumAnfang;
   private final LocalDate planungsZeitraumEnde;
   private final String regular;
   private Long verbindungKey;

   /**
    * Accepts any mix of null and non-null dates and stores them as given; LocalDate equality later
    * compares the calendar date alone.
    */
   public LocalServiceDays(long id, List wochentage, LocalDate planungsZeitraumAnfang, LocalDate planungsZeitraumEnde, String regular, String irregular, LocalDate letztesDatumInZeitraum, Long verbindungKey) {
      super();
      // wochentage is the one parameter checked here, because hashCode calls wochentage.hashCode()
      // with no null guard.
      Intrinsics.checkNotNullParameter(wochentage, "wochentage");
      this.id = id;
      this.wochentage = wochentage;
      this.planungsZeitraumAnfang = planungsZeitraumAnfang;
      this.planungsZeitraumEnde = planungsZeitraumEnde;
      this.regular = regular;
      this.irregular = irregular;
      this.letztesDatumInZeitraum = letztesDatumInZeitraum;
      this.verbindungKey = verbindungKey;
   }

   public final long getId() {
      return this.id;
   }

   public final String getIrregular() {
      return this.irregular;
   }

   public final LocalDate getLetztesDatumInZeitraum() {
      return this.letztesDatumInZeitraum;
   }

   public final LocalDate getPlanungsZeitraumAnfang() {
      return this.planungsZeitraumAnfang;
   }

   public final LocalDate getPlanungsZeitraumEnde() {
      return this.planungsZeitraumEnde;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocalServiceDays)) {
         return false;
      } else {
         LocalServiceDays that = (LocalServiceDays) other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.wochentage, that.wochentage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.planungsZeitraumAnfang, that.planungsZeitraumAnfang)) {
            return false;
         } else if (!Intrinsics.areEqual(this.planungsZeitraumEnde, that.planungsZeitraumEnde)) {
            return false;
         } else if (!Intrinsics.areEqual(this.regular, that.regular)) {
            return false;
         } else if (!Intrinsics.areEqual(this.irregular, that.irregular)) {
            return false;
         } else if (!Intrinsics.areEqual(this.letztesDatumInZeitraum, that.letztesDatumInZeitraum)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.verbindungKey, that.verbindungKey);
         }
      }
   }

   public final String getRegular() {
      return this.regular;
   }

   public final Long getVerbindungKey() {
      return this.verbindungKey;
   }

   public final List getWochentage() {
      return this.wochentage;
   }

   @Override
   public int hashCode() {
      int result = (Long.hashCode(this.id) * 31 + this.wochentage.hashCode()) * 31;
      result = (result + (this.planungsZeitraumAnfang == null ? 0 : this.planungsZeitraumAnfang.hashCode())) * 31;
      result = (result + (this.planungsZeitraumEnde == null ? 0 : this.planungsZeitraumEnde.hashCode())) * 31;
      result = (result + (this.regular == null ? 0 : this.regular.hashCode())) * 31;
      result = (result + (this.irregular == null ? 0 : this.irregular.hashCode())) * 31;
      result = (result + (this.letztesDatumInZeitraum == null ? 0 : this.letztesDatumInZeitraum.hashCode())) * 31;
      return result + (this.verbindungKey == null ? 0 : this.verbindungKey.hashCode());
   }

   /**
    * Reassigning the key changes both equals and hashCode. An instance already in a HashSet or
    * used as a HashMap key has to be taken out first and put back after the change.
    */
   public final void setVerbindungKey(Long verbindungKey) {
      this.verbindungKey = verbindungKey;
   }

   @Override
   public String toString() {
      return "LocalServiceDays(id="
         + this.id
         + ", wochentage="
         + this.wochentage
         + ", planungsZeitraumAnfang="
         + this.planungsZeitraumAnfang
         + ", planungsZeitraumEnde="
         + this.planungsZeitraumEnde
         + ", regular="
         + this.regular
         + ", irregular="
         + this.irregular
         + ", letztesDatumInZeitraum="
         + this.letztesDatumInZeitraum
         + ", verbindungKey="
         + this.verbindungKey
         + ")";
   }
}
