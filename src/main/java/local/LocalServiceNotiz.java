/*
 * Holds an id, two optional strings and an optional haltKey, with equality and hashing over all
 * four fields; haltKey alone can be reassigned.
 */
package local;

import kotlin.jvm.internal.Intrinsics;

public final class LocalServiceNotiz {
   private final long id;
   private Long haltKey;
   private final String key;
   private final String text;

   /**
    * Nothing here passes values to Intrinsics.checkNotNullParameter. text, key and haltKey may all be null, and hashCode
    * guards each one.
    */
   public LocalServiceNotiz(long id, String text, String key, Long haltKey) {
      super();
      this.id = id;
      this.text = text;
      this.key = key;
      this.haltKey = haltKey;
   }

   public final Long getHaltKey() {
      return this.haltKey;
   }

   public final long getId() {
      return this.id;
   }

   public final String getKey() {
      return this.key;
   }

   public final String getText() {
      return this.text;
   }

   /**
    * haltKey feeds equals and hashCode. Changing it on an object held in a HashSet or as a HashMap
    * key leaves it filed under its old hash, so take the object out before calling this.
    */
   public final void setHaltKey(Long haltKey) {
      this.haltKey = haltKey;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocalServiceNotiz)) {
         return false;
      } else {
         LocalServiceNotiz that = (LocalServiceNotiz) other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.haltKey, that.haltKey);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Long.hashCode(this.id) * 31;
      result = (result + (this.text == null ? 0 : this.text.hashCode())) * 31;
      result = (result + (this.key == null ? 0 : this.key.hashCode())) * 31;
      return result + (this.haltKey == null ? 0 : this.haltKey.hashCode());
   }

   @Override
   public String toString() {
      return "LocalServiceNotiz(id=" + this.id + ", text=" + this.text + ", key=" + this.key + ", haltKey=" + this.haltKey + ")";
   }
}
