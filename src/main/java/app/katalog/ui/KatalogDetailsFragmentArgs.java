/*
 * Carries the two required navigation arguments for the catalog details screen, a
 * KatalogAngebotsInfo and a KatalogContract.Cluster, neither of which may be null. Instances come
 * from the constructor or from fromBundle, which hands off to Companion.fromBundle to read and
 * validate the entries under "selectedAngebot" and "cluster". equals, hashCode and toString make
 * the class a value over these two fields.
 */
package app.katalog.ui;

import android.os.Bundle;
import android.os.Parcelable;

import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebotsInfo;
import db.vendo.android.vendigator.presentation.katalog.KatalogContract;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KatalogDetailsFragmentArgs implements androidx.navigation.NavArgs {
   public static final Companion Companion = new Companion(null);
   public static final int $stable = 8;
   /**
    * Both fields are final and set only in the constructor.
    */
   private final KatalogAngebotsInfo selectedAngebot;
   private final KatalogContract.Cluster cluster;

   public KatalogDetailsFragmentArgs(KatalogAngebotsInfo selectedAngebot, KatalogContract.Cluster cluster) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedAngebot, "selectedAngebot");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cluster, "cluster");
      this.selectedAngebot = selectedAngebot;
      this.cluster = cluster;
   }

   public static final KatalogDetailsFragmentArgs fromBundle(Bundle bundle) {
      return Companion.fromBundle(bundle);
   }

   public final KatalogContract.Cluster getCluster() {
      return this.cluster;
   }

   public final KatalogAngebotsInfo getSelectedAngebot() {
      return this.selectedAngebot;
   }

   /**
    * selectedAngebot is compared with equals, but cluster is compared by reference.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KatalogDetailsFragmentArgs)) {
         return false;
      } else {
         KatalogDetailsFragmentArgs otherArgs = (KatalogDetailsFragmentArgs)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedAngebot, otherArgs.selectedAngebot)) {
            return false;
         } else {
            return this.cluster == otherArgs.cluster;
         }
      }
   }

   /**
    * Example: hashes 7 and 2 give 7 * 31 + 2 = 219.
    */
   @Override
   public int hashCode() {
      int selectedAngebotHash = this.selectedAngebot.hashCode();
      return selectedAngebotHash * 31 + this.cluster.hashCode();
   }

   @Override
   public String toString() {
      return "KatalogDetailsFragmentArgs(selectedAngebot=" + this.selectedAngebot + ", cluster=" + this.cluster + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Checks run in a fixed order: key present, type storable, value non-null, first for
       * selectedAngebot and then for cluster. The first check that fails throws, so no object is
       * built from a partial bundle.
       */
      public final KatalogDetailsFragmentArgs fromBundle(Bundle bundle) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
         // The bundle is given this class's loader so it can unmarshal the app's own argument
         // types.
         bundle.setClassLoader(KatalogDetailsFragmentArgs.class.getClassLoader());
         if (!bundle.containsKey("selectedAngebot")) {
            throw new IllegalArgumentException("Required argument \"selectedAngebot\" is missing and does not have an android:defaultValue");
         }
         // The type check runs at runtime on the class itself. It throws
         // UnsupportedOperationException when the type is neither Parcelable nor Serializable.
         if (!Parcelable.class.isAssignableFrom(KatalogAngebotsInfo.class)
                 && !Serializable.class.isAssignableFrom(KatalogAngebotsInfo.class)) {
            throw new UnsupportedOperationException(KatalogAngebotsInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
         KatalogAngebotsInfo selectedAngebot = (KatalogAngebotsInfo)bundle.get("selectedAngebot");
         if (selectedAngebot == null) {
            throw new IllegalArgumentException("Argument \"selectedAngebot\" is marked as non-null but was passed a null value.");
         }
         if (!bundle.containsKey("cluster")) {
            throw new IllegalArgumentException("Required argument \"cluster\" is missing and does not have an android:defaultValue");
         }
         if (!Parcelable.class.isAssignableFrom(KatalogContract.Cluster.class)
                 && !Serializable.class.isAssignableFrom(KatalogContract.Cluster.class)) {
            throw new UnsupportedOperationException(KatalogContract.Cluster.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
         KatalogContract.Cluster cluster = (KatalogContract.Cluster)bundle.get("cluster");
         if (cluster == null) {
            throw new IllegalArgumentException("Argument \"cluster\" is marked as non-null but was passed a null value.");
         }
         return new KatalogDetailsFragmentArgs(selectedAngebot, cluster);
      }
   }
}
