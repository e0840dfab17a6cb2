/*
 * Carries one required navigation argument, a KatalogFilterSettings. fromBundle hands the Bundle
 * to the companion's parse, which checks that the key is present, that the type can be stored and
 * that the value is non-null before building the holder. Equality, hash and string form all derive
 * from that single value.
 */
package app.katalog.ui;

import android.os.Bundle;
import android.os.Parcelable;

import db.vendo.android.vendigator.domain.model.katalog.KatalogFilterSettings;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class KatalogFilterFragmentArgs implements NavArgs {
   public static final KatalogFilterFragmentArgs.Companion Companion;
   public static final int STABLE;
   /**
    * Never null because the constructor checks it, so hashCode can call it directly.
    */
   private final KatalogFilterSettings filterSettings;

   static {
      Companion = new KatalogFilterFragmentArgs.Companion();
      STABLE = 8;
   }

   public KatalogFilterFragmentArgs(KatalogFilterSettings filterSettings) {
      Intrinsics.checkNotNullParameter(filterSettings, "filterSettings");
      this.filterSettings = filterSettings;
   }

   public static final KatalogFilterFragmentArgs fromBundle(Bundle bundle) {
      return Companion.parse(bundle);
   }

   public final KatalogFilterSettings getFilterSettings() {
      return this.filterSettings;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof KatalogFilterFragmentArgs)) {
         return false;
      } else {
         return !Intrinsics.areEqual(this.filterSettings, ((KatalogFilterFragmentArgs)other).filterSettings) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return this.filterSettings.hashCode();
   }

   @Override
   public String toString() {
      return "KatalogFilterFragmentArgs(filterSettings=" + this.filterSettings + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      public final KatalogFilterFragmentArgs parse(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // Set before reading so the bundle can restore the app's own classes when it unparcels.
         bundle.setClassLoader(KatalogFilterFragmentArgs.class.getClassLoader());
         if(bundle.containsKey("filterSettings")) {
            Class type;
            // If KatalogFilterSettings implements Parcelable, the inner test is skipped; otherwise
            // it must implement Serializable, or break jumps to the UnsupportedOperationException
            // below.
            typeCheck: {
               if(!Parcelable.class.isAssignableFrom(KatalogFilterSettings.class)) {
                  type = KatalogFilterSettings.class;
                  if(!Serializable.class.isAssignableFrom(type)) {
                     break typeCheck;
                  }
               }

               Object value = bundle.get("filterSettings");
               // A key that is present but holds null fails here with the non-null message, while
               // a missing key gets the message in the else branch.
               if(value == null) {
                  throw new IllegalArgumentException("Argument \"filterSettings\" is marked as non-null but was passed a null value.");
               } else {
                  return new KatalogFilterFragmentArgs((KatalogFilterSettings)value);
               }
            }

            StringBuilder message = new StringBuilder(type.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message.toString());
         } else {
            throw new IllegalArgumentException("Required argument \"filterSettings\" is missing and does not have an android:defaultValue");
         }
      }
   }
}
