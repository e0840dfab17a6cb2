/*
 * Hosts a traveller and class options flow in one container view, swapping fragments in
 * welvovelRootContainer in response to ReisendenNavigator calls. Data travels as intent extras:
 * the companion builders fill "klasse", "welvovel" and optional booking or limit keys, and
 * updateReisender and navigateToSelectReisendenTyp rewrite those extras on this activity's own
 * intent. The options fragment sits at the bottom with no back stack entry, while the type and
 * info screens are pushed onto the back stack. Back presses on the options screen go to that
 * fragment, and updateKlasseProfil ends the flow by returning a result.
 */
package db.vendo.android.vendigator.view.welvovel

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.commit
import app.welvovel.BookingRoute
import app.welvovel.BookingType
import app.welvovel.MaxCountList
import app.welvovel.ReisendenNavigator
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.Reisender
import db.vendo.android.vendigator.view.deutschlandtickethinweis.CyretraHinweisActivity
import de.hafas.android.db.huawei.R
import javax.inject.Inject

class WelvovelOptionsActivity: WelvovelBaseActivity(), ReisendenNavigator {
    @Inject
    lateinit var presenter: BookingRoute

    /**
     * Replaces the traveller at index in the profile held in the intent, and ignores negative
     * indexes. Example: with three travellers and index 1, entries 0 and 2 are kept and only entry
     * 1 is swapped.
     */
    override fun updateReisender(index: Int, reisender: Reisender) {
        if (index < 0) return
        with(intent) {
            // The typed getSerializableExtra overload exists only from API 33, so older versions
            // use the untyped call with a safe cast.
            val profil = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("welvovel", ReisendenProfil::class.java)
            } else {
                getSerializableExtra("welvovel") as? ReisendenProfil
            }
            // Throws if the "welvovel" extra is missing or not a ReisendenProfil, and the
            // assignment below throws if index is past the end of the list.
            val reisendenListe = profil!!.reisendenListe.toMutableList()
            reisendenListe[index] = reisender
            // The copy is written back into the launching intent so later reads of "welvovel" see
            // the updated traveller.
            intent.putExtra("welvovel", ReisendenProfil(reisendenListe))
        }
    }

    /**
     * Overwrites the class, profile, newly-added flag and limits on this activity's intent, then
     * shows the traveller type screen for index. Because the transaction is added to the back
     * stack, the back stack listener disables the back callback while this screen is shown.
     */
    override fun navigateToSelectReisendenTyp(
        index: Int,
        klasse: Klasse,
        reisendenProfil: ReisendenProfil,
        newlyAdded: Boolean,
        reisenderMaxCount: Int,
        maxCountList: MaxCountList
    ) {
        intent.apply {
            putExtra("klasse", klasse)
            putExtra("welvovel", reisendenProfil)
            putExtra("newlyAdded", newlyAdded)
            putExtra("reisenderMaxCount", reisenderMaxCount)
            putExtra("maxList", maxCountList)
        }
        supportFragmentManager.commit {
            replace(
                R.id.welvovelRootContainer,
                ReisendenTypFragment.newInstance(index, maxCountList),
                "REISENDERFRAGMENT"
            )
            addToBackStack("REISENDERFRAGMENT")
        }
    }

    /**
     * Returns a fresh intent holding only class and profile with RESULT_OK and closes the
     * activity. Other extras, such as booking_type, are not passed back.
     */
    override fun updateKlasseProfil(klasse: Klasse, reisendenProfil: ReisendenProfil) {
        val intent = Intent()
        intent.putExtra("klasse", klasse)
        intent.putExtra("welvovel", reisendenProfil)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Opens the hint screen on top. This activity stays underneath.
     */
    override fun showCyretraHinweis() {
        startActivity(CyretraHinweisActivity.createIntent(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_welvovel_options)

        // The back callback and back stack listener are registered on every creation; the options
        // fragment is added only on a fresh start, after recreation the fragment manager restores
        // it itself.
        run {
            val bookingType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("booking_type", BookingType::class.java)
            } else {
                intent.getSerializableExtra("booking_type") as? BookingType
            }
            // Without a booking type, the plain fragment from create() is used. With one, a
            // missing "verbindung_id" becomes an empty string.
            val optionsFragment = bookingType?.let {
                WelvovelOptionsFragment.newInstance(it, intent.getStringExtra("verbindung_id") ?: "")
            } ?: WelvovelOptionsFragment.create()

            val backCallback = object : OnBackPressedCallback(supportFragmentManager.backStackEntryCount < 1) {
                override fun handleOnBackPressed() {
                    // The fragment is looked up by tag rather than taken from the local value,
                    // because after recreation the fragment manager holds a restored instance and
                    // the local one is never added.
                    val optionsFragment = supportFragmentManager.findFragmentByTag("REISENDEN_OPTIONS_FRAGMENT")
                    // If no fragment has that tag, the press is still consumed and nothing
                    // happens.
                    if (optionsFragment != null) {
                        (optionsFragment as WelvovelOptionsFragment).onBackPressed()
                    }
                }
            }
            onBackPressedDispatcher.addCallback(this, backCallback)
            // The callback is enabled only while the back stack is empty (also when restored), so pushed
            // fragments are popped by the default back handling instead of reloading the options
            // fragment.
            supportFragmentManager.addOnBackStackChangedListener {
                backCallback.updateBackCallbackEnabled(this@WelvovelOptionsActivity)
            }

            if (savedInstanceState == null) supportFragmentManager.commit {
                replace(
                    R.id.welvovelRootContainer,
                    optionsFragment,
                    "REISENDEN_OPTIONS_FRAGMENT"
                )
            }
        }
    }

    companion object {
        // The callback only handles back presses while no fragment is on the back stack
        private fun OnBackPressedCallback.updateBackCallbackEnabled(activity: WelvovelOptionsActivity) {
            // Example: while the type screen is shown the count is 1, so the callback is disabled.
            // After it is popped the count is 0 and the callback is enabled again.
            val isLastBackStackEntry = activity.supportFragmentManager.backStackEntryCount < 1
            this.isEnabled = isLastBackStackEntry
        }

        /**
         * Builds the intent for the booking flow. booking_type and verbindung_id make onCreate
         * build the options fragment with newInstance.
         */
        fun createVerbindungIntent(
            context: Context?,
            verbindungsId: String,
            klasse: Klasse,
            reisendenProfil: ReisendenProfil,
            bookingType: BookingType
        ): Intent {
            val intent = Intent(context, WelvovelOptionsActivity::class.java)
            intent.putExtra("klasse", klasse)
            intent.putExtra("welvovel", reisendenProfil)
            intent.putExtra("booking_type", bookingType)
            intent.putExtra("verbindung_id", verbindungsId)
            return intent
        }

        /**
         * The class is fixed to KLASSENLOS, and a null limit leaves its key absent instead of
         * storing a value. No booking_type is set, so onCreate falls back to create().
         */
        fun createWelvovelLimitsIntent(
            context: Context?,
            reisendenProfil: ReisendenProfil,
            minWelvovel: Int?,
            maxWelvovel: Int?
        ): Intent {
            val intent = Intent(context, WelvovelOptionsActivity::class.java)
            intent.putExtra("klasse", Klasse.KLASSENLOS)
            intent.putExtra("welvovel", reisendenProfil)
            minWelvovel?.let {
                intent.putExtra("min_welvovel", minWelvovel)
            }
            maxWelvovel?.let {
                intent.putExtra("max_welvovel", maxWelvovel)
            }
            return intent
        }

        /**
         * Carries only class and profile, so onCreate also uses create() here.
         */
        fun createKlasseIntent(context: Context?, klasse: Klasse, reisendenProfil: ReisendenProfil): Intent {
            val intent = Intent(context, WelvovelOptionsActivity::class.java)
            intent.putExtra("klasse", klasse)
            intent.putExtra("welvovel", reisendenProfil)
            return intent
        }
    }

    /**
     * Pushes the info screen with a connection id that may be null. It is popped through the back
     * stack.
     */
    override fun navigateToDallaTo(verbindungsId: String?) {
        supportFragmentManager.commit {
            replace(
                R.id.welvovelRootContainer,
                ReisendenInfoFragment.newInstance(verbindungsId),
                "REISENDEN_INFO_FRAGMENT_TAG"
            )
            addToBackStack("REISENDEN_INFO_FRAGMENT_TAG")
        }
    }
}
