/*
 * Holds the single required cluster navigation argument of the catalog selection screen.
 * Companion.fromBundle reads it from a Bundle after checking presence, type and a non-null value,
 * and the static fromBundle forwards there. Equality and hashing depend on the cluster alone.
 */
package app.katalog.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import db.vendo.android.vendigator.presentation.katalog.KatalogContract;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KatalogAuswahlFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final KatalogContract.Cluster cluster;

    public KatalogAuswahlFragmentArgs(KatalogContract.Cluster cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        this.cluster = cluster;
    }

    /**
     * Static entry point, so callers can read the arguments without going through Companion.
     */
    public static final KatalogAuswahlFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final KatalogContract.Cluster getCluster() {
        return this.cluster;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KatalogAuswahlFragmentArgs)) {
            return false;
        }
        KatalogAuswahlFragmentArgs katalogAuswahlFragmentArgs = (KatalogAuswahlFragmentArgs) obj;
        // Compares clusters by reference with ==, not with equals.
        return this.cluster == katalogAuswahlFragmentArgs.cluster;
    }

    @Override
    public int hashCode() {
        // Cannot hit a null cluster, because the constructor rejects one.
        return this.cluster.hashCode();
    }

    @Override
    public String toString() {
        return "KatalogAuswahlFragmentArgs(cluster=" + this.cluster + ")";
    }

    public static final class Companion {
        /**
         * Delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KatalogAuswahlFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before reading, so the stored cluster can be rebuilt with
            // the classes this code sees.
            bundle.setClassLoader(KatalogAuswahlFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("cluster")) {
                throw new IllegalArgumentException("Required argument \"cluster\" is missing and does not have an android:defaultValue");
            }
            // A Java enum passes this check, because every enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(KatalogContract.Cluster.class) && !Serializable.class.isAssignableFrom(KatalogContract.Cluster.class)) {
                throw new UnsupportedOperationException(KatalogContract.Cluster.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns null both for a stored null and for a missing key; the key was
            // checked above, so null here means a stored null, which is rejected.
            KatalogContract.Cluster katalogContract$Cluster = (KatalogContract.Cluster) bundle.get("cluster");
            if (katalogContract$Cluster == null) {
                throw new IllegalArgumentException("Argument \"cluster\" is marked as non-null but was passed a null value.");
            }
            return new KatalogAuswahlFragmentArgs(katalogContract$Cluster);
        }
    }
}
