/*
 * Creates the single navigation request from the catalog details screen onward, carrying the
 * chosen offer and its cluster. The private action class holds both values and turns them into a
 * Bundle on each read. The companion factory is the only way to get an instance.
 */
package db.vendo.android.vendigator.view.katalog

import android.os.Bundle
import android.os.Parcelable
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebotsInfo
import db.vendo.android.vendigator.presentation.katalog.KatalogContract
import de.hafas.android.db.huawei.R
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * No instances can be made, so the companion function is the only entry point.
 */
class KatalogDetailsFragmentDirections private constructor() {
  private data class ActionKatalogDetailsFragmentToKatalogKonfigurationFragment(
    private val selectedAngebot: KatalogAngebotsInfo,
    private val cluster: KatalogContract.Cluster
  ) : NavDirections {
    /**
     * This id must exist in the navigation graph resources, or navigation with this request fails
     * at runtime.
     */
    override val actionId: Int =
        R.id.action_katalogDetailsFragment_to_katalogKonfigurationFragment

    /**
     * The Bundle is rebuilt on every access. The offer is stored first, then the cluster.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage form is chosen from the declared type: Parcelable wins over Serializable,
        // and a type with neither makes the getter throw.
        if (Parcelable::class.java.isAssignableFrom(KatalogAngebotsInfo::class.java)) {
          result.putParcelable("selectedAngebot", this.selectedAngebot as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KatalogAngebotsInfo::class.java)) {
          result.putSerializable("selectedAngebot", this.selectedAngebot as Serializable)
        } else {
          throw UnsupportedOperationException(KatalogAngebotsInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The cluster uses the same key name and storage rule as in the selection screen's action.
        if (Parcelable::class.java.isAssignableFrom(KatalogContract.Cluster::class.java)) {
          result.putParcelable("cluster", this.cluster as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KatalogContract.Cluster::class.java)) {
          result.putSerializable("cluster", this.cluster as Serializable)
        } else {
          throw UnsupportedOperationException(KatalogContract.Cluster::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  companion object {
    /**
     * Returns the action behind the plain NavDirections interface.
     */
    fun actionToKatalogKonfigurationFragment(selectedAngebot: KatalogAngebotsInfo, cluster:
        KatalogContract.Cluster): NavDirections =
        ActionKatalogDetailsFragmentToKatalogKonfigurationFragment(selectedAngebot, cluster)
  }
}
