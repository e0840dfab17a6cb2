/*
 * Holds an id, two required strings and an optional verbindungKey, with equality and hashing over
 * all four fields; verbindungKey alone can be reassigned, which changes both results.
 */
package local;

import kotlin.jvm.internal.Intrinsics;

public final class LocalTopNotiz {
   private final long id;
   private final String prio;
   private final String text;
   private Long verbindungKey;

   public LocalTopNotiz(long id, String text, String prio, Long verbindungKey) {
      super();
      // hashCode uses text and prio without a null check, so both are passed to Intrinsics.checkNotNullParameter.
      // verbindungKey alone may be null.
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(prio, "prio");
      this.id = id;
      this.text = text;
      this.prio = prio;
      this.verbindungKey = verbindungKey;
   }

   public final long getId() {
      return this.id;
   }

   public final String getPrio() {
      return this.prio;
   }

   public final String getText() {
      return this.text;
   }

   public final Long getVerbindungKey() {
      return this.verbindungKey;
   }

   /**
    * Reassigning the key alters equals and hashCode. An instance stored in a HashSet or as a
    * HashMap key must be removed before the change and re-added after it.
    */
   public final void setVerbindungKey(Long verbindungKey) {
      this.verbindungKey = verbindungKey;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocalTopNotiz)) {
         return false;
      } else {
         LocalTopNotiz that = (LocalTopNotiz) other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.prio, that.prio)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.verbindungKey, that.verbindungKey);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = ((Long.hashCode(this.id) * 31 + this.text.hashCode()) * 31 + this.prio.hashCode()) * 31;
      return result + (this.verbindungKey == null ? 0 : this.verbindungKey.hashCode());
   }

   @Override
   public String toString() {
      return "LocalTopNotiz(id=" + this.id + ", text=" + this.text + ", prio=" + this.prio + ", verbindungKey=" + this.verbindungKey + ")";
   }
}
