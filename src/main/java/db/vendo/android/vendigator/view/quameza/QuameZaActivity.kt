/*
 * Hosts the ticket-details flow in one container and keeps the toolbar in step with whichever
 * fragment is on top. Callers build intents through IntentFactory. onCreate reads those extras and
 * then shows ReiseEinstellungenFragment, shows QuameZaFragment, or finishes when neither a
 * lornenoId nor an rkUuid arrived. currentTag holds the tag of the visible fragment: the first
 * commit sets it, the back-stack listener updates it, it is saved across recreation, and onResume
 * reads it to style the toolbar. When launched with StornoMode.PUSH, finishing opens the main
 * activity with startFragment set to reiseFragment.
 */
package db.vendo.android.vendigator.view.quameza

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.di2.AppStatusDelegate
import activities.intentExtras
import app.ui.binding2.ActivityQuamezaBinding
import db.vendo.android.vendigator.view.verbindungsdetails.zuginformationen.ZuginformationenActivity
import de.hafas.android.db.huawei.R
import app.ui.common.EndpointBlockedUi
import java.util.UUID
import javax.inject.Inject
import app.mivanor.StornoMode
import app.mivanor.TicketDetailsTab
import logging.AppLogger.Forest
import navigation.MainActivityIntents
import app.navigation3.SupportCategory
import traininfo.TrainInformationUiModel
import masterdata.applyTransparentToolbar
import masterdata.resetToolbar

class QuameZaActivity : InjectableQuameZaActivity() {

    @Inject
    lateinit var appStatusDelegate: AppStatusDelegate

    /**
     * Built in onCreate and kept for the activity's lifetime; EndpointBlockedUi shows it rather
     * than this class.
     */
    private lateinit var endpointBlockedDialog: AlertDialog

    /**
     * Tag the toolbar is styled for. It is null before onCreate assigns it, or on the path that
     * finishes early, and onResume treats null as QuameZaFragment.
     */
    private var currentTag: String? = null

    /**
     * Inflated on first use; NONE skips synchronization, and every access shown here happens in
     * lifecycle or UI callbacks on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityQuamezaBinding.inflate(layoutInflater) }

    /**
     * Re-read from the extras on every access. From API 33 the typed getSerializable overload is
     * used; older versions use the deprecated one with a safe cast. A missing extra, or one of
     * another type, gives StornoMode.DEFAULT; createReiseEinstellungenIntent puts none, so that
     * path runs as DEFAULT.
     */
    private val callContext: StornoMode get() {
        val extras = intentExtras
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getSerializable("callContext", StornoMode::class.java)
        } else {
            @Suppress("DEPRECATION")
            (extras.getSerializable("callContext") as? StornoMode)
        } ?: StornoMode.DEFAULT
    }

    /**
     * True only for StornoMode.PUSH; onPause uses it to decide whether to open the main activity
     * when finishing.
     */
    private val isPushCall get() = (callContext == StornoMode.PUSH)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        appStatusDelegate.checkStartupState()

        endpointBlockedDialog = EndpointBlockedUi.createEndpointBlockedDialog(this)
        EndpointBlockedUi.showEndpointBlockedDialog(this, endpointBlockedDialog)

        // The toolbar belongs to the binding that setContentView just attached, so the action bar
        // is set only once the content view exists.
        setSupportActionBar(binding.toolbar.rootToolbar)
        // Registered before any fragment is committed, so every later back-stack change, push or
        // pop, updates currentTag and the toolbar.
        supportFragmentManager.addOnBackStackChangedListener { updateTitleFromBackStack() }

        val auftragsnummer = intent.extras?.getString("auftragsnummer")
        val lornenoId = intent.extras?.getString("lornenoId", null)
        // Same version split as callContext; a missing or non-UUID extra yields null.
        val rkUuid = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("rkUuid", UUID::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("rkUuid") as? UUID
            }
        }

        // A missing flag, or no extras at all, counts as false.
        val redirectToReiseEinstellungen = intent.extras?.getBoolean(EXTRA_REDIRECT_ZU_REISEEINSTELLUNGEN) ?: false

        // On recreation the FragmentManager restores its fragments itself, so only currentTag is
        // read back and no new transaction is made.
        if (savedInstanceState != null) {
            currentTag = savedInstanceState.getString("currentTag")
        } else if (redirectToReiseEinstellungen) {
            // The settings screen becomes the root without a back-stack entry; this branch does
            // not check lornenoId or rkUuid for null.
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.rootContainer,
                    ReiseEinstellungenFragment.newInstance(
                        lornenoId,
                        rkUuid
                    ),
                    "ReiseEinstellungenFragment"
                )
                .commit()
            currentTag = "ReiseEinstellungenFragment"
        } else {
            val vergangeneReise = intent.extras?.getBoolean("vergangeneReise", false) ?: false
            // -1 marks an absent section number. createDetailsIntent omits the extra when its
            // parameter is null, so that case arrives here as -1.
            val verbindungsabschnittsnummer: Int = intent.extras?.getInt(
                "extra_verbindungsabschnittsnummer", -1
            ) ?: -1
            // valueOf throws IllegalArgumentException for a name that is not a TicketDetailsTab
            // constant; createDetailsIntent writes quameZaTab.name, which always matches.
            val quameZaTab: TicketDetailsTab = intent.extras?.getString("quameZaTab")
                ?.let { tabRaw -> TicketDetailsTab.valueOf(tabRaw) } ?: TicketDetailsTab.REISEPLAN
            val forceSync = intent.extras?.getBoolean("forceSync", false) ?: false
            val upgradeFlow = intent.extras?.getString("EXTRA_UPGRADE_TICKET_WITH_EINSTIEGSTYP")
            val verbindungIdIncludeUpgradeAngebote =
                intent.extras?.getString("verbindungIdIncludeUpgradeAngebote")

            // With neither id there is nothing to load, so the activity closes without committing
            // a fragment. If callContext is PUSH, onPause then still opens the main activity.
            if (lornenoId == null && rkUuid == null) {
                finish()
            } else {
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.rootContainer,
                        QuameZaFragment.newInstance(
                            callContext = callContext,
                            lornenoId = lornenoId,
                            auftragsnummer = auftragsnummer,
                            rkUuid = rkUuid,
                            tab = quameZaTab,
                            vergangeneReise = vergangeneReise,
                            forceSync = forceSync,
                            verbindungsabschnittsnummer = verbindungsabschnittsnummer,
                            upgradeFlow = upgradeFlow,
                            verbindungIdIncludeUpgradeAngebote = verbindungIdIncludeUpgradeAngebote
                        ),
                        "QuameZaFragment"
                    )
                    .commit()

                // Set right after commit, which runs later; onResume reads this value to pick the
                // toolbar styling for the root fragment.
                currentTag = "QuameZaFragment"
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Opened from a push: go back to the start screen instead of leaving the app
        if (isFinishing && isPushCall) {
            openReiseFragment()
        }
    }

    private fun updateTitleFromBackStack() {
        val entryCount = supportFragmentManager.backStackEntryCount
        if (entryCount > 0) {
            // The top entry's name is the one given to addToBackStack by whoever pushed the
            // fragment. A null name matches no case in updateToolbar, so no title or icon is set
            // for it.
            val tag = supportFragmentManager.getBackStackEntryAt(entryCount - 1).name
            currentTag = tag
            updateToolbar(tag)
            // For example, logs "MELDUNGEN_FRAGMENT added as nr 2" when that entry is second on
            // the stack.
            Forest.log("%s added as nr %s", tag, entryCount)
        } else {
            // Back at the details screen: refresh its content
            currentTag = "QuameZaFragment"
            updateToolbar("QuameZaFragment")
            (supportFragmentManager.fragments
                .firstOrNull { it.tag == "QuameZaFragment" } as QuameZaFragment?)
                ?.refreshDetails()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the toolbar after returning from another activity or after recreation, when
        // the back-stack listener has not fired.
        updateToolbar(currentTag ?: "QuameZaFragment")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Paired with the read in onCreate, so the toolbar matches the restored fragment after
        // recreation.
        outState.putString("currentTag", currentTag)
    }

    private fun openReiseFragment() {
        val bundle = Bundle().apply {
            putString("startFragment", "reiseFragment")
        }
        MainActivityIntents.startMainActivity(this, bundle)
    }

    private fun updateToolbar(tag: String?) {
        with(binding.toolbar.rootToolbar) {
            // Each case only adds a title and/or navigation icon on top of whatever resetToolbar
            // leaves. A tag with no case, including null, changes neither.
            resetToolbar()
            when (tag) {
                "QuameZaFragment" -> {
                    setTitle(R.string.quameZaTitelVerbindung)
                    this.setNavigationIcon(R.drawable.ic_arrow_back_dark)
                }

                "QuameZaAbschnittsAuswahlFragment" -> {
                    setTitle(R.string.quamezaAbschnittAuswahlTitle)
                    this.setNavigationIcon(R.drawable.ic_arrow_back_dark)
                }

                "WELLEREX_FRAGMENT" -> {
                    setTitle(R.string.wellerexTitle)
                    this.setNavigationIcon(R.drawable.ic_arrow_back_dark)
                }

                "STORNO_BANKVERBINDUNG_FRAGMENT" -> {
                    setTitle(R.string.bankAccount)
                }

                "JalledorFragment" -> {
                    // The only case that styles the toolbar through applyTransparentToolbar
                    // instead of setting a title.
                    applyTransparentToolbar(this)
                }

                "PREVIOUS_JOURNEY_FRAGMENT" -> {
                    setTitle(R.string.alternativePreviousConnectionTitle)
                    this.setNavigationIcon(R.drawable.ic_close)
                }

                "MELDUNGEN_FRAGMENT" -> {
                    setTitle(R.string.messages)
                    this.setNavigationIcon(R.drawable.ic_arrow_back_dark)
                }

                "STORNO_ADDITIONAL_INFORMATION_FRAGMENT" -> {
                    setTitle(R.string.stornoAdditionalInformationTitle)
                }

                "FGR_ANTRAEGE_FRAGMENT" -> {
                    setTitle(R.string.fgrTitle)
                }

                "VELDEREN_FRAGMENT" -> {
                    this.setNavigationIcon(R.drawable.ic_arrow_back_dark)
                }

                "ATTRIBUTE_FRAGMENT" -> {
                    setTitle(R.string.attributeInformation)
                    this.setNavigationIcon(R.drawable.ic_arrow_back_dark)
                }

                "BAHNHOFSINFO_FRAGMENT" -> {
                    setTitle(R.string.belvavikTitle)
                    this.setNavigationIcon(R.drawable.ic_arrow_back_dark)
                }

                "STORNO_OPTIONEN_FRAGMENT" -> {
                    setTitle(R.string.ticketStorno)
                    this.setNavigationIcon(R.drawable.ic_close)
                }
                "ReiseEinstellungenFragment" -> {
                    setTitle(R.string.reiseEinstellungenTitle)
                    this.setNavigationIcon(R.drawable.ic_arrow_back_dark)
                }

                "MODITI_RESTRICTIONS_FRAGMENT" -> {
                    setTitle(R.string.restrictions)
                }

                "VERBINDUNGSDETAILS_FRAGMENT" -> {
                    setTitle(R.string.quameZaVerbindungsdetails)
                    this.setNavigationIcon(R.drawable.ic_arrow_back_dark)
                }
            }

            // These lines run for every tag, matched or not, so the navigation button acts like
            // the system back press even for cases that set no icon here.
            this.setNavigationContentDescription(R.string.back)
            this.contentInsetStartWithNavigation = 0
            this.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
    }

    /**
     * Opens train details in a separate activity. This activity stays underneath and is not
     * finishing, so onPause does not trigger the push redirect.
     */
    fun openZuginformationen(trainInformationUiModel: TrainInformationUiModel) {
        startActivity(
            ZuginformationenActivity.createIntent(
                this, trainInformationUiModel, SupportCategory.JALTERIO
            )
        )
    }

    companion object IntentFactory {
        private const val EXTRA_REDIRECT_ZU_REISEEINSTELLUNGEN =
            "EXTRA_REDIRECT_ZU_REISEEINSTELLUNGEN"

        /**
         * Builds a launch by rkUuid only. No lornenoId or quameZaTab is put, so onCreate shows
         * QuameZaFragment on REISEPLAN with section number -1.
         */
        fun createIntent(
            context: Context?,
            callContext: StornoMode = StornoMode.DEFAULT,
            rkUuid: UUID,
            forceSync: Boolean = false,
        ): Intent = Intent(context, QuameZaActivity::class.java).apply {
            // CLEAR_TOP closes any activities above an existing QuameZaActivity in the task
            // instead of stacking another detail screen over them.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("callContext", callContext)
            putExtra("rkUuid", rkUuid)
            putExtra("vergangeneReise", false)
            putExtra("forceSync", forceSync)
        }

        /**
         * Builds a launch by lornenoId. Because lornenoId is non-null, onCreate never finishes
         * early for these intents. Optional values are put only when non-null, so onCreate's
         * defaults apply; a null verbindungsabschnittsnummer, for example, arrives as -1.
         */
        fun createDetailsIntent(
            context: Context?,
            callContext: StornoMode = StornoMode.DEFAULT,
            lornenoId: String,
            auftragsnummer: String? = null,
            quameZaTab: TicketDetailsTab,
            vergangeneReise: Boolean,
            forceSync: Boolean = false,
            verbindungsabschnittsnummer: Int? = null,
            upgradeFlow: String? = null,
            verbindungIdIncludeUpgradeAngebote: String? = null,
        ) = Intent(context, QuameZaActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("callContext", callContext)
            putExtra("lornenoId", lornenoId)
            putExtra("quameZaTab", quameZaTab.name)
            putExtra("vergangeneReise", vergangeneReise)
            putExtra("forceSync", forceSync)

            auftragsnummer?.let { putExtra("auftragsnummer", it) }
            verbindungsabschnittsnummer?.let {
                putExtra(
                    "extra_verbindungsabschnittsnummer", it
                )
            }
            upgradeFlow?.let { putExtra("EXTRA_UPGRADE_TICKET_WITH_EINSTIEGSTYP", it) }
            verbindungIdIncludeUpgradeAngebote?.let {
                putExtra(
                    "verbindungIdIncludeUpgradeAngebote", it
                )
            }
        }

        /**
         * Drives the settings branch of onCreate. It adds no CLEAR_TOP flag and no callContext, so
         * the activity runs as StornoMode.DEFAULT. Null ids are stored as null extras and read
         * back as null.
         */
        fun createReiseEinstellungenIntent(
            context: Context?,
            lornenoId: String?,
            rkUuid: UUID?,
        ) = Intent(context, QuameZaActivity::class.java).apply {
            putExtra(EXTRA_REDIRECT_ZU_REISEEINSTELLUNGEN, true)
            putExtra("lornenoId", lornenoId)
            putExtra("rkUuid", rkUuid)
        }
    }
}
