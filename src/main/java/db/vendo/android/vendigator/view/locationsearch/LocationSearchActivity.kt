/*
 * Hosts location search and returns the chosen location to its caller as an activity result.
 * Callers build the launch intent with IntentFactory, which stores a LocationSelectionMode under
 * location_target. onCreate reads that mode and adds the search fragment, and child fragments
 * later call back into the open and finish methods. The open methods stack favorite editing or the
 * nearby screen in the same container. Each finish method writes a result intent that echoes the
 * mode and copies over any start or destination extras from the launch intent that it does not set
 * itself.
 */
package db.vendo.android.vendigator.view.locationsearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import app.di2.AppStatusDelegate
import de.hafas.android.db.huawei.R
import app.ui.common.EndpointBlockedUi
import app.favorites4.EditFavoriteFragment
import javax.inject.Inject
import app.location3.LocationSelectionMode
import logging.AppLogger

class LocationSearchActivity : LocationSearchActivityBase() {
    /**
     * Mode read in onCreate from the launch extras; every finish method echoes it in the result,
     * and it decides how closeSearch leaves.
     */
    private lateinit var locationTarget: LocationSelectionMode
    private lateinit var endpointBlockedDialog: AlertDialog

    @Inject
    lateinit var appStatusDelegate: AppStatusDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_search)
        appStatusDelegate.checkStartupState()
        endpointBlockedDialog = EndpointBlockedUi.createEndpointBlockedDialog(this)
        EndpointBlockedUi.showEndpointBlockedDialog(this, endpointBlockedDialog)

        // Extras are required: without them the activity logs, finishes and returns before
        // locationTarget is assigned.
        val extras = intent.extras
        if (extras == null) {
            AppLogger.d("Called LocationSearch without extras!")
            finish()
            return
        }

        // Typed lookup from API 33 and a safe cast before that; a missing or mistyped value falls
        // back to START_ONLY.
        val rawTarget =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable(
                    "location_target",
                    LocationSelectionMode::class.java,
                )
            } else {
                extras.getSerializable("location_target") as? LocationSelectionMode
            }
        locationTarget = rawTarget ?: LocationSelectionMode.START_ONLY

        // After recreation the fragment manager restores the search fragment itself, so it is
        // added only on a fresh start to avoid a second copy. It gets the full launch extras and
        // the location_search tag that openAddFavorite and openEditFavorite look up.
        if (savedInstanceState == null) {
            val locationSearchFragment = LocationSearchFragment.newInstance(extras)
            supportFragmentManager
                .beginTransaction()
                .add(R.id.rootContainer, locationSearchFragment, "location_search")
                .commit()
        }
    }

    /**
     * Returns the name and id under the start keys and carries over nothing else from the launch
     * intent.
     */
    fun finishWithLocation(
        name: String,
        locationId: String,
    ) {
        val data =
            Intent().apply {
                putExtra("result_location_name", name)
                putExtra("result_location_id", locationId)
                putExtra("location_target", locationTarget)
            }
        // The result is set before finishing so the caller receives it; finishAfterTransition also
        // plays any shared-element exit transition.
        setResult(Activity.RESULT_OK, data)
        ActivityCompat.finishAfterTransition(this)
    }

    /**
     * Returns the picked start and passes through any destination name and id found in the launch
     * extras, so the caller gets both ends. For example, a launch that holds
     * result_location_id_dest yields a result with that destination plus the new start.
     */
    fun finishWithStartLocation(
        name: String,
        locationId: String,
    ) {
        val data =
            Intent().apply {
                intent?.extras?.getString("result_location_name_dest")?.let {
                    putExtra("result_location_name_dest", it)
                }
                intent?.extras?.getString("result_location_id_dest")?.let {
                    putExtra("result_location_id_dest", it)
                }
                putExtra("result_location_name", name)
                putExtra("result_location_id", locationId)
                putExtra("location_target", locationTarget)
            }
        setResult(Activity.RESULT_OK, data)
        ActivityCompat.finishAfterTransition(this)
    }

    /**
     * Returns only the id, under maps_searched_locationId instead of the usual keys, plus any
     * destination passed in at launch.
     */
    fun finishWithMapsLocation(locationId: String) {
        val data =
            Intent().apply {
                intent?.extras?.getString("result_location_name_dest")?.let {
                    putExtra("result_location_name_dest", it)
                }
                intent?.extras?.getString("result_location_id_dest")?.let {
                    putExtra("result_location_id_dest", it)
                }
                putExtra("location_target", locationTarget)
                putExtra("maps_searched_locationId", locationId)
            }
        setResult(Activity.RESULT_OK, data)
        ActivityCompat.finishAfterTransition(this)
    }

    /**
     * Mirror of finishWithStartLocation: the picked location goes under the _dest keys, and any
     * start carried in the launch extras is passed back unchanged.
     */
    fun finishWithDestination(
        name: String,
        locationId: String,
    ) {
        val data =
            Intent().apply {
                intent?.extras?.getString("result_location_name")?.let {
                    putExtra("result_location_name", it)
                }
                intent?.extras?.getString("result_location_id")?.let {
                    putExtra("result_location_id", it)
                }
                putExtra("result_location_name_dest", name)
                putExtra("result_location_id_dest", locationId)
                putExtra("location_target", locationTarget)
            }
        setResult(Activity.RESULT_OK, data)
        ActivityCompat.finishAfterTransition(this)
    }

    /**
     * In FAVORITE mode, clearTask ends the whole activity. In every other mode, and in FAVORITE
     * mode without clearTask, only the top back-stack entry is popped, which does nothing when the
     * stack is empty.
     */
    fun closeSearch(clearTask: Boolean) {
        if (locationTarget == LocationSelectionMode.FAVORITE) {
            if (clearTask) {
                ActivityCompat.finishAfterTransition(this)
            } else {
                supportFragmentManager.popBackStack()
            }
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Adds rather than replaces, and hides the search fragment in the same transaction, so its
     * state stays alive; popping the add_favorite entry reverses both steps and shows the search
     * again.
     */
    fun openAddFavorite(locationId: String) {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.rootContainer, EditFavoriteFragment.newAddInstance(locationId), "add_favorite")
            .addToBackStack("add_favorite")
            .apply {
                supportFragmentManager.findFragmentByTag("location_search")?.let {
                    hide(it)
                }
            }.commit()
    }

    /**
     * Same as openAddFavorite, but with an edit instance under its own tag and back-stack name.
     */
    fun openEditFavorite(locationId: String) {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.rootContainer, EditFavoriteFragment.newEditInstance(locationId), "edit_favorite")
            .addToBackStack("edit_favorite")
            .apply {
                supportFragmentManager.findFragmentByTag("location_search")?.let {
                    hide(it)
                }
            }.commit()
    }

    /**
     * Replaces the container content, so the search fragment's view is torn down until back pops
     * this entry. The nearby fragment gets the launch extras, so it reads the same mode as this
     * activity.
     */
    fun openNearby() {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.rootContainer,
                LocationNearByFragment.create(intent.extras),
                "location_nearby",
            ).addToBackStack("location_nearby")
            .commit()
    }

    /**
     * Each factory fixes the mode under location_target; which extras a caller gets back depends
     * on that mode and on the finish method the chosen screen calls.
     */
    companion object IntentFactory {
        fun intentDestinationOnly(context: Context?): Intent =
            Intent(context, LocationSearchActivity::class.java).apply {
                putExtra("location_target", LocationSelectionMode.DESTINATION_ONLY)
            }

        fun intentDestinationWidget(
            context: Context?,
            startLocationId: String,
            startLocationName: String,
        ): Intent =
            Intent(context, LocationSearchActivity::class.java).apply {
                // Seeds the start keys, which finishWithDestination copies into its result next to
                // the picked destination.
                putExtra("result_location_name", startLocationName)
                putExtra("result_location_id", startLocationId)
                putExtra("location_target", LocationSelectionMode.DESTINATION_ONLY_WIDGET)
            }

        fun intentFavorite(ctx: Context): Intent =
            Intent(ctx, LocationSearchActivity::class.java).apply {
                putExtra("location_target", LocationSelectionMode.FAVORITE)
            }

        fun intentFavoriteAdd(context: Context?): Intent =
            Intent(context, LocationSearchActivity::class.java).apply {
                putExtra("location_target", LocationSelectionMode.FAVORITE_ADD_DESTINATION)
            }

        fun intentMaps(
            ctx: Context,
            locationName: String?,
        ): Intent =
            Intent(ctx, LocationSearchActivity::class.java).apply {
                putExtra("location_target", LocationSelectionMode.MAPS_LOCATION)
                // The name is added only when given; with null the intent has no location_name
                // key.
                locationName?.let { putExtra("location_name", it) }
            }

        fun intentStartBeforeDestinationWidget(context: Context?): Intent =
            Intent(context, LocationSearchActivity::class.java).apply {
                putExtra("location_target", LocationSelectionMode.START_BEFORE_DESTINATION_WIDGET)
            }

        fun intentStartOnly(context: Context?): Intent =
            Intent(context, LocationSearchActivity::class.java).apply {
                putExtra("location_target", LocationSelectionMode.START_ONLY)
            }

        fun intentStation(context: Context?): Intent =
            Intent(context, LocationSearchActivity::class.java).apply {
                putExtra("location_target", LocationSelectionMode.STATION)
            }

        fun intentVia(context: Context?): Intent =
            Intent(context, LocationSearchActivity::class.java).apply {
                putExtra("location_target", LocationSelectionMode.VIA)
            }
    }
}
