/*
 * Holds a count, an optional type string, a list and an optional key under a numeric id, with
 * equality and hashing over all five fields. Only lornenoKey can change after construction,
 * through its setter. Because it takes part in equals and hashCode, changing it while the object
 * sits in a hash-based collection leaves it filed under its old hash.
 */
package local;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LocalReisendenInformation {
   private final int anzahl;
   private final List ermaessigungen;
   private Long lornenoKey;
   private final long id;
   private final String typ;

   /**
    * The list is stored as passed, not copied. Later changes made to it through any other
    * reference change this object's equals and hashCode results.
    */
   public LocalReisendenInformation(long id, int anzahl, String typ, List ermaessigungen, Long lornenoKey) {
      super();
      // hashCode calls ermaessigungen.hashCode() directly, so this is the one field passed to
      // Intrinsics.checkNotNullParameter. typ and lornenoKey may be null.
      Intrinsics.checkNotNullParameter(ermaessigungen, "ermaessigungen");
      this.id = id;
      this.anzahl = anzahl;
      this.typ = typ;
      this.ermaessigungen = ermaessigungen;
      this.lornenoKey = lornenoKey;
   }

   public final int getAnzahl() {
      return this.anzahl;
   }

   public final List getErmaessigungen() {
      return this.ermaessigungen;
   }

   public final long getId() {
      return this.id;
   }

   public final Long getLornenoKey() {
      return this.lornenoKey;
   }

   public final void setLornenoKey(Long lornenoKey) {
      this.lornenoKey = lornenoKey;
   }

   public final String getTyp() {
      return this.typ;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocalReisendenInformation)) {
         return false;
      } else {
         LocalReisendenInformation that = (LocalReisendenInformation) other;
         if (this.id != that.id) {
            return false;
         } else if (this.anzahl != that.anzahl) {
            return false;
         } else if (!Intrinsics.areEqual(this.typ, that.typ)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ermaessigungen, that.ermaessigungen)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.lornenoKey, that.lornenoKey);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = (Long.hashCode(this.id) * 31 + Integer.hashCode(this.anzahl)) * 31;
      result = ((result + (this.typ == null ? 0 : this.typ.hashCode())) * 31 + this.ermaessigungen.hashCode()) * 31;
      return result + (this.lornenoKey == null ? 0 : this.lornenoKey.hashCode());
   }

   @Override
   public String toString() {
      return "LocalReisendenInformation(id="
         + this.id
         + ", anzahl="
         + this.anzahl
         + ", typ="
         + this.typ
         + ", ermaessigungen="
         + this.ermaessigungen
         + ", lornenoKey="
         + this.lornenoKey
         + ")";
   }
}
