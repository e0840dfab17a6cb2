/*
 * Holds two required navigation arguments, the selected KatalogAngebotsInfo and a
 * KatalogContract.Cluster, and reads them back from a Bundle. parse validates selectedAngebot
 * first and cluster second, so a bundle missing both reports only selectedAngebot. Each value must
 * be present, of a Parcelable or Serializable type and non-null, or parse throws.
 */
package app.katalog.ui;

import android.os.Bundle;
import android.os.Parcelable;

import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebotsInfo;
import db.vendo.android.vendigator.presentation.katalog.KatalogContract;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class KatalogKonfigurationFragmentArgs implements NavArgs {
   public static final KatalogKonfigurationFragmentArgs.Companion Companion;
   public static final int STABLE;
   /**
    * Both fields are non-null by the constructor's checks, which equals, hashCode and toString
    * rely on.
    */
   private final KatalogAngebotsInfo selectedAngebot;
   private final KatalogContract.Cluster cluster;

   static {
      Companion = new KatalogKonfigurationFragmentArgs.Companion();
      STABLE = 8;
   }

   public KatalogKonfigurationFragmentArgs(KatalogAngebotsInfo selectedAngebot, KatalogContract.Cluster cluster) {
      Intrinsics.checkNotNullParameter(selectedAngebot, "selectedAngebot");
      Intrinsics.checkNotNullParameter(cluster, "cluster");
      this.selectedAngebot = selectedAngebot;
      this.cluster = cluster;
   }

   public static final KatalogKonfigurationFragmentArgs fromBundle(Bundle bundle) {
      return Companion.parse(bundle);
   }

   public final KatalogContract.Cluster getCluster() {
      return this.cluster;
   }

   public final KatalogAngebotsInfo getSelectedAngebot() {
      return this.selectedAngebot;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof KatalogKonfigurationFragmentArgs)) {
         return false;
      } else {
         if(!Intrinsics.areEqual(this.selectedAngebot, ((KatalogKonfigurationFragmentArgs)other).selectedAngebot)) {
            return false;
         } else {
            // selectedAngebot is compared with equals but cluster by reference, so two equal yet
            // distinct cluster objects make the args unequal.
            return this.cluster == ((KatalogKonfigurationFragmentArgs)other).cluster;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines both hashes with the multiplier 31; hashes 2 and 5 give 2 * 31 + 5 = 67.
      return this.selectedAngebot.hashCode() * 31 + this.cluster.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("KatalogKonfigurationFragmentArgs(selectedAngebot=");
      builder.append(this.selectedAngebot);
      builder.append(", cluster=");
      builder.append(this.cluster);
      builder.append(')');
      return builder.toString();
   }

   public static final class Companion {
      private Companion() {
      }

      public final KatalogKonfigurationFragmentArgs parse(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // Set before bundle.get so the bundle can rebuild the app's Parcelable or Serializable
         // classes.
         bundle.setClassLoader(KatalogKonfigurationFragmentArgs.class.getClassLoader());
         Object value;
         if(bundle.containsKey("selectedAngebot")) {
            Class type;
            // The labeled block covers selectedAngebot's type check: a type that is neither
            // Parcelable nor Serializable breaks out to the exception after the block, while
            // cluster's matching check throws in place.
            typeCheck: {
               if(!Parcelable.class.isAssignableFrom(KatalogAngebotsInfo.class)) {
                  type = KatalogAngebotsInfo.class;
                  if(!Serializable.class.isAssignableFrom(type)) {
                     break typeCheck;
                  }
               }

               value = bundle.get("selectedAngebot");
               // Presence of the key is not enough; a key that holds null is rejected as well.
               if(value == null) {
                  throw new IllegalArgumentException("Argument \"selectedAngebot\" is marked as non-null but was passed a null value.");
               }

               KatalogAngebotsInfo selectedAngebot = (KatalogAngebotsInfo)value;
               // Reached only after selectedAngebot was read and cast, so a bad selectedAngebot
               // always fails before cluster is examined.
               if(bundle.containsKey("cluster")) {
                  if(!Parcelable.class.isAssignableFrom(KatalogContract.Cluster.class)) {
                     type = KatalogContract.Cluster.class;
                     if(!Serializable.class.isAssignableFrom(type)) {
                        StringBuilder message = new StringBuilder(type.getName());
                        message.append(" must implement Parcelable or Serializable or must be an Enum.");
                        throw new UnsupportedOperationException(message.toString());
                     }
                  }

                  value = bundle.get("cluster");
                  if(value == null) {
                     throw new IllegalArgumentException("Argument \"cluster\" is marked as non-null but was passed a null value.");
                  } else {
                     // The cast throws ClassCastException if the stored value has another type.
                     return new KatalogKonfigurationFragmentArgs(selectedAngebot, (KatalogContract.Cluster)value);
                  }
               } else {
                  throw new IllegalArgumentException("Required argument \"cluster\" is missing and does not have an android:defaultValue");
               }
            }

            StringBuilder message = new StringBuilder(type.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message.toString());
         } else {
            throw new IllegalArgumentException("Required argument \"selectedAngebot\" is missing and does not have an android:defaultValue");
         }
      }
   }
}
