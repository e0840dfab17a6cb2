/*
 * Builds the navigation requests that leave this catalog screen, each pairing a fixed action id
 * with an argument Bundle. Both action classes are private and the outer class cannot be
 * instantiated, so callers reach them only through the companion factories. Each action keeps its
 * values and rebuilds the Bundle whenever its arguments are read, choosing Parcelable or
 * Serializable storage from the declared parameter type.
 */
package db.vendo.android.vendigator.view.katalog

import android.os.Bundle
import android.os.Parcelable
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebotsInfo
import db.vendo.android.vendigator.domain.model.katalog.KatalogFilterSettings
import db.vendo.android.vendigator.presentation.katalog.KatalogContract
import de.hafas.android.db.huawei.R
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor blocks instances, so the companion functions are the only entry points.
 */
class KatalogAuswahlFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal offer and cluster values compare equal and share a
   * hash code.
   */
  private data class ActionKatalogAuswahlFragmentToKatalogDetailsFragment(
    private val selectedAngebot: KatalogAngebotsInfo,
    private val cluster: KatalogContract.Cluster
  ) : NavDirections {
    override val actionId: Int = R.id.action_katalogAuswahlFragment_to_katalogDetailsFragment

    /**
     * A new Bundle is built on every read. The keys "selectedAngebot" and "cluster" must match the
     * names the destination reads its arguments under.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime object, and Parcelable is
        // preferred when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(KatalogAngebotsInfo::class.java)) {
          result.putParcelable("selectedAngebot", this.selectedAngebot as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KatalogAngebotsInfo::class.java)) {
          result.putSerializable("selectedAngebot", this.selectedAngebot as Serializable)
        } else {
          // If the type implements neither interface, every read of arguments throws rather than
          // navigating with a missing value.
          throw UnsupportedOperationException(KatalogAngebotsInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The cluster goes through the same type test, after the offer, so a failure here still
        // throws after the offer was stored.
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

  private data class ActionKatalogAuswahlFragmentToKatalogFilterFragment(
    private val filterSettings: KatalogFilterSettings
  ) : NavDirections {
    override val actionId: Int = R.id.action_katalogAuswahlFragment_to_katalogFilterFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The filter settings are stored under "filterSettings" by the same Parcelable, then
        // Serializable, then throw order.
        if (Parcelable::class.java.isAssignableFrom(KatalogFilterSettings::class.java)) {
          result.putParcelable("filterSettings", this.filterSettings as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KatalogFilterSettings::class.java)) {
          result.putSerializable("filterSettings", this.filterSettings as Serializable)
        } else {
          throw UnsupportedOperationException(KatalogFilterSettings::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  companion object {
    /**
     * Returns the request typed only as NavDirections, so callers see just the action id and the
     * arguments.
     */
    fun actionToKatalogDetailsFragment(selectedAngebot: KatalogAngebotsInfo, cluster:
        KatalogContract.Cluster): NavDirections =
        ActionKatalogAuswahlFragmentToKatalogDetailsFragment(selectedAngebot, cluster)

    /**
     * Each call wraps the given settings in a new action object.
     */
    fun actionToKatalogFilterFragment(filterSettings: KatalogFilterSettings): NavDirections =
        ActionKatalogAuswahlFragmentToKatalogFilterFragment(filterSettings)
  }
}
