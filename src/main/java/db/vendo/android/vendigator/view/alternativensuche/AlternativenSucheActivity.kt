/*
 * Hosts a flow of fragments inside one container: a list fragment first, then a details fragment,
 * and possibly other fragments whose tags the toolbar recognises. The launch extras written by
 * createIntent are read back in showInitialFragment to build the list fragment. A back-stack
 * listener and the saved tag keep the toolbar in step with the visible fragment. The tag names
 * used as fragment tags, as back-stack entry names and as the cases in updateToolbar must match
 * exactly, or the toolbar keeps whatever state it had before.
 */
package db.vendo.android.vendigator.view.alternativensuche

import miveto.TravelPreference
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.navigation3.SupportCategory
import app.ui.binding2.ActivityAlternativenSucheBinding
import app.ui.common.EndpointBlockedUi.createEndpointBlockedDialog
import app.ui.common.EndpointBlockedUi.showEndpointBlockedDialog
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.view.verbindungsdetails.zuginformationen.ZuginformationenActivity
import de.hafas.android.db.huawei.R
import ui.extensions.hide
import ui.extensions.show
import traininfo.TrainInformationUiModel
import java.util.UUID

class AlternativenSucheActivity : AlternativenSucheBaseActivity() {

    companion object {
        /**
         * Klasse is passed as its enum name and read back with Klasse.valueOf, so the extra always
         * round-trips. FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance of
         * this activity in the task.
         */
        fun createIntent(
            context: Context?,
            rkUuid: UUID,
            fragmentContext: TravelPreference,
            klasse: Klasse
        ): Intent = Intent(context, AlternativenSucheActivity::class.java).apply {
            putExtra("alternativensuche_rk_uuid", rkUuid)
            putExtra("alternativensuche_context", fragmentContext)
            putExtra("alternativensuche_klasse", klasse.name)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips synchronisation, so this must only be touched from the main
     * thread, as all the lifecycle callbacks here are.
     */
    private val binding: ActivityAlternativenSucheBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAlternativenSucheBinding.inflate(layoutInflater)
    }
    private lateinit var endpointBlockedDialog: AlertDialog
    /**
     * Persisted under "currentTag" so that onResume can restore the matching toolbar after the
     * activity is recreated.
     */
    private var currentFragmentTag: String = "ALTERNATIVEN_SUCHE_FRAGMENT"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        endpointBlockedDialog = createEndpointBlockedDialog(this)
        showEndpointBlockedDialog(this, endpointBlockedDialog)

        // The listener fires after each back-stack change, including pops from the close or back
        // button, so the toolbar follows the fragment that is now on top.
        supportFragmentManager.addOnBackStackChangedListener { syncToolbarWithBackStack() }

        binding.toolbar.rootToolbar.apply {
            setSupportActionBar(this)
            setContentInsetStartWithNavigation(0)
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }

        // On recreation the fragment manager restores the fragments itself, so only the tag is
        // read back, and onResume applies it to the toolbar.
        if (savedInstanceState == null) {
            showInitialFragment()
        } else {
            currentFragmentTag = savedInstanceState.getString("currentTag") ?: "ALTERNATIVEN_SUCHE_FRAGMENT"
        }
    }

    override fun onResume() {
        super.onResume()
        updateToolbar(currentFragmentTag)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentTag", currentFragmentTag)
    }

    private fun showInitialFragment() {
        // On API 33 and later the typed getSerializable overload is used. Older versions fall back
        // to an unchecked cast, where a value of the wrong type becomes null.
        val rkUuid: UUID? = intent.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable("alternativensuche_rk_uuid", UUID::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getSerializable("alternativensuche_rk_uuid") as? UUID
            }
        }

        // Without a UUID there is nothing to search, so the activity finishes instead of showing
        // an empty screen.
        if (rkUuid != null) {
            // Falls back to FREIE_REISE whether the extras bundle is missing or only this key is
            // missing.
            val context: TravelPreference = intent.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable("alternativensuche_context", TravelPreference::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getSerializable("alternativensuche_context") as? TravelPreference
                } ?: TravelPreference.FREIE_REISE
            } ?: TravelPreference.FREIE_REISE

            val klasse: Klasse = intent.extras?.getString("alternativensuche_klasse")?.let {
                Klasse.valueOf(it)
            } ?: Klasse.KLASSE_2

            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.rootContainer,
                    AlternativenSucheListFragment.newInstance(rkUuid, context, klasse),
                    "ALTERNATIVEN_SUCHE_FRAGMENT"
                )
                .commit()
            updateToolbar("ALTERNATIVEN_SUCHE_FRAGMENT")
        } else {
            finish()
        }
    }

    private fun updateToolbar(tag: String) {
        // The toolbar is made visible first because the JalledorFragment case hides it and nothing
        // else would show it again. An unknown tag therefore only shows the toolbar and leaves the
        // title and icon unchanged.
        binding.toolbar.rootToolbar.show()
        when (tag) {
            "ALTERNATIVEN_SUCHE_FRAGMENT" -> {
                binding.toolbar.rootToolbar.apply {
                    setTitle(de.hafas.android.db.huawei.R.string.alternativenSucheTitle)
                    setNavigationIcon(de.hafas.android.db.huawei.R.drawable.ic_close)
                    setNavigationContentDescription(de.hafas.android.db.huawei.R.string.close)
                }
            }

            "ALTERNATIVEN_DETAILS_FRAGMENT" -> {
                binding.toolbar.rootToolbar.apply {
                    setTitle(de.hafas.android.db.huawei.R.string.alternativenSucheTitle)
                    setNavigationIcon(de.hafas.android.db.huawei.R.drawable.ic_arrow_back_dark)
                    setNavigationContentDescription(de.hafas.android.db.huawei.R.string.back)
                }
            }

            "JalledorFragment" -> {
                binding.toolbar.rootToolbar.apply {
                    hide()
                }
            }

            "WELLEREX_FRAGMENT" -> {
                binding.toolbar.rootToolbar.apply {
                    setTitle(de.hafas.android.db.huawei.R.string.wellerexTitle)
                    setNavigationIcon(de.hafas.android.db.huawei.R.drawable.ic_arrow_back_dark)
                    setNavigationContentDescription(de.hafas.android.db.huawei.R.string.back)
                }
            }

            "MELDUNGEN_FRAGMENT" -> {
                // No content description is set here, so it keeps the one from the previous tag.
                // The same applies to the ATTRIBUTE_FRAGMENT case.
                binding.toolbar.rootToolbar.apply {
                    setTitle(de.hafas.android.db.huawei.R.string.messages)
                    setNavigationIcon(de.hafas.android.db.huawei.R.drawable.ic_arrow_back_dark)
                }
            }

            "VELDEREN_FRAGMENT" -> {
                // No title is set, so the title from the previous fragment stays.
                binding.toolbar.rootToolbar.apply {
                    setNavigationIcon(de.hafas.android.db.huawei.R.drawable.ic_arrow_back_dark)
                    setNavigationContentDescription(de.hafas.android.db.huawei.R.string.back)
                }
            }

            "ATTRIBUTE_FRAGMENT" -> {
                binding.toolbar.rootToolbar.apply {
                    setTitle(de.hafas.android.db.huawei.R.string.attributeInformation)
                    setNavigationIcon(de.hafas.android.db.huawei.R.drawable.ic_arrow_back_dark)
                }
            }

            "BAHNHOFSINFO_FRAGMENT" -> {
                binding.toolbar.rootToolbar.apply {
                    setTitle(de.hafas.android.db.huawei.R.string.belvavikTitle)
                    setNavigationIcon(de.hafas.android.db.huawei.R.drawable.ic_arrow_back_dark)
                    setNavigationContentDescription(de.hafas.android.db.huawei.R.string.back)
                }
            }
        }
    }

    private fun syncToolbarWithBackStack() {
        // The name of the top entry is the tag passed to addToBackStack. For example, with one
        // details entry the count is 1 and entry 0 gives "ALTERNATIVEN_DETAILS_FRAGMENT". After a
        // pop the count is 0, which means the list fragment is back.
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        if (backStackEntryCount > 0) {
            val tag = supportFragmentManager.getBackStackEntryAt(backStackEntryCount - 1).name
            // Entries added without a name are ignored, so the toolbar and the stored tag stay
            // unchanged.
            if (tag != null) {
                updateToolbar(tag)
                currentFragmentTag = tag
            }
        } else {
            updateToolbar("ALTERNATIVEN_SUCHE_FRAGMENT")
            currentFragmentTag = "ALTERNATIVEN_SUCHE_FRAGMENT"
        }
    }

    fun showAlternativenDetails(
        rkUuid: UUID,
        verbindungsId: String,
        context: TravelPreference,
        klasse: Klasse
    ) {
        val tag = "ALTERNATIVEN_DETAILS_FRAGMENT"
        supportFragmentManager.beginTransaction().apply {
            // Removing the list fragment and adding the details fragment happen in one back-stack
            // transaction. Popping it therefore reverses both steps and re-adds the list fragment.
            supportFragmentManager.findFragmentByTag("ALTERNATIVEN_SUCHE_FRAGMENT")?.also { remove(it) }
            add(
                R.id.rootContainer,
                AlternativenDetailsFragment.newInstance(rkUuid, verbindungsId, context, klasse),
                tag
            )
            // The same tag serves as the back-stack entry name that syncToolbarWithBackStack
            // reads. currentFragmentTag is updated through the listener once the commit runs.
            addToBackStack(tag)
        }.commit()
        updateToolbar(tag)
    }

    fun openTrainInformation(trainInformationUiModel: TrainInformationUiModel) {
        // Train information opens in a separate activity rather than in this activity's fragment
        // container, using SupportCategory.AUSKUNFT.
        startActivity(
            ZuginformationenActivity.createIntent(
                context = this,
                trainInformationUiModel = trainInformationUiModel,
                wagenreihungsContext = SupportCategory.AUSKUNFT
            )
        )
    }
}
