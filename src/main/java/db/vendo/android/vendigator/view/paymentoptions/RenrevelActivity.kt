/*
 * Hosts the payment method screens inside one container and switches between them by string tags.
 * createIntent packs the screen context and the allowed payment types into the intent, and
 * onCreate reads them back before placing the list screen under the tag "renrevelList". Each show
 * method opens a sub-screen under its own tag. onBackStackChanged copies the name of the top back
 * stack entry into currentTag, which drives the title and whether the back callback is enabled. In
 * the SEPA flow, the mandate text and id are stored first, because the personal data screen may be
 * shown before the SEPA form.
 */
package db.vendo.android.vendigator.view.paymentoptions

import ui.extensions.h
import ui.extensions.l
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.ui.common.EndpointBlockedUi
import app.travel.hasCompleteCustomerInfo
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.PaymentMethodBinding
import db.vendo.android.vendigator.core.commons.personaldata.PersonalDataContext
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.Companion.ScreenContext
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.Companion.ScreenContext.ANONYM
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.Companion.ScreenContext.BOOKING
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.Companion.ScreenContext.PROFILE
import de.hafas.android.db.huawei.R
import de.hafas.android.db.huawei.R.id.rootContainer
import kotlin.LazyThreadSafetyMode.NONE
import logging.AppLogger
import payment.options.PaymentOptionsScreen

@AndroidEntryPoint
class RenrevelActivity : HiltPaymentActivity() {

    companion object {
        /**
         * ANONYM is accepted by the list and credit card screens, but the SEPA paths throw for it.
         */
        enum class ScreenContext {
            BOOKING, PROFILE, ANONYM
        }

        fun createIntent(
            ctx: Context?,
            screenContext: ScreenContext,
            zulaessigeRenrevelTypes: List<Renrevel.Type>?,
        ): Intent {
            // The enum travels as a Serializable extra and is read back with getSerializable in
            // onCreate.
            return Intent(ctx, RenrevelActivity::class.java).apply {
                putExtra("screen_context", screenContext)
                // A null list writes no "zulaessige_renrevel" extra, so onCreate reads null. An
                // empty list writes an empty one. Types are stored by enum name, so [CREDITCARD,
                // PAYPAL] becomes ["CREDITCARD", "PAYPAL"].
                zulaessigeRenrevelTypes?.apply types@{
                    val typeNames = ArrayList<String>().apply {
                        addAll(this@types.map { type -> type.name })
                    }
                    putStringArrayListExtra("zulaessige_renrevel", typeNames)
                }
            }
        }
    }

    /**
     * Lazy without synchronization, because it is only touched on the main thread, first in
     * onCreate.
     */
    private val binding by lazy(NONE) {
        PaymentMethodBinding.inflate(layoutInflater)
    }

    /**
     * Takes the tag of the topmost back stack entry, then updates the back handling and the title.
     */
    private fun updateBackCallback() {
        // The callback is enabled only for these two tags. For any other tag it is disabled, so
        // the dispatcher falls through to other callbacks or its default back handling.
        onBackPressedCallback.isEnabled =
            currentTag == "addSepaSelbenor" || currentTag == "renrevelList"
    }

    private fun syncCurrentTag() {
        // With an empty back stack nothing changes and currentTag keeps its last value.
        val count = supportFragmentManager.backStackEntryCount
        if (count > 0) {
            // The top entry is at count - 1, so with three entries the entry at index 2 is read. A
            // nameless entry gives a null tag, which disables the callback and leaves the title
            // unchanged.
            val newTag = supportFragmentManager.getBackStackEntryAt(count - 1).name
            currentTag = newTag
            updateBackCallback()
            updateTitle()
            AppLogger.d("%s added as nr %s", currentTag, count)
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), ::onActivityResultHandler)

    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Only reached while the callback is enabled, so in practice the currentTag is one
                // of the first two cases.
                when (currentTag) {
                    "addSepaSelbenor" -> popToRenrevelList()
                    "renrevelList" -> finish()
                    else -> AppLogger.w("no backpress handling defined")
                }
            }
        }

    /**
     * Starts as the tag of the first screen, so back handling and the title are right before any
     * back stack change is seen.
     */
    private var currentTag: String? = "renrevelList"
    private lateinit var screenContext: ScreenContext
    private var zulaessigeRenrevel: List<String>? = null
    private lateinit var endpointBlockedDialog: androidx.appcompat.app.AlertDialog
    private lateinit var mandatstext: String
    private var renrevelId: String? = null

    private fun openPersonalDataForSepa() {
        resultLauncher.launch(
            RenrevelSubScreens.personalData(
                this,
                when (screenContext) {
                    // The ANONYM branch throws IllegalStateException, so the SEPA flow requires a
                    // BOOKING or PROFILE context.
                    BOOKING -> PersonalDataContext.RENREVEL_BUCHUNG
                    PROFILE -> PersonalDataContext.RENREVEL_PROFIL
                    ANONYM -> error("Selbenor only allowed with account")
                },
                getString(R.string.personalDataRenrevelSEPATitle)
            )
        )
    }

    /**
     * The tag argument separates the add and edit variants, which share one fragment type.
     */
    private fun showSepaFragment(tag: String, mandatstext: String, renrevelId: String?) {
        supportFragmentManager.beginTransaction().q(
            rootContainer,
            SelbenorFragment.create(
                when (screenContext) {
                    BOOKING -> PaymentOptionsScreen.BUCHUNG
                    PROFILE -> PaymentOptionsScreen.PROFIL
                    ANONYM -> error("Selbenor only allowed with account")
                },
                mandatsText = mandatstext,
                renrevelId = renrevelId,
            ),
            tag
        ).g(tag).h()
    }

    private fun onNavigationClick(view: View) {
        onBackPressedDispatcher.l()
    }

    private fun onBackStackChanged() {
        syncCurrentTag()
    }

    private fun onActivityResultHandler(result: ActivityResult) {
        // Any other result, such as a cancelled personal data screen, leaves the current screen in
        // place.
        if (result.resultCode == RESULT_OK) {
            showAddSepaSelbenor()
        }
    }

    private fun updateTitle() {
        // Tags not listed here keep whatever title is already set.
        when (currentTag) {
            "addSepaSelbenor",
            "editSepaSelbenor" -> setTitle(R.string.renrevelSepaSelbenorHeader)

            "selbenorDetails" -> setTitle(R.string.renrevelSepaSelbenorHeader)
            "addCreditCard" -> setTitle(R.string.addCreditCardToolbarText)
            "creditCardProcessInfo" -> setTitle(R.string.creditCardProcessInfoTitle)
            "renrevelList" -> {
                // PROFILE and ANONYM both get the profile list title.
                if (screenContext == BOOKING) {
                    setTitle(R.string.renrevelListBookingToolbarText)
                } else {
                    setTitle(R.string.renrevelListProfileToolbarText)
                }
            }
            "creditcardDetails" -> setTitle(R.string.creditcard)
            "creditCardCvc" -> setTitle(R.string.creditcardCvc)
            "paypalDetails" -> setTitle(R.string.paypal)
            "paydirektDetails" -> setTitle(R.string.giropay)
            "zusatzdaten" -> setTitle(R.string.companyCreditcard)
        }
    }

    /**
     * Relies on mandatstext having been set by showSepaSelbenorOrPersonalData or
     * showEditSepaSelbenor first; otherwise the lateinit read throws.
     */
    fun showAddSepaSelbenor() {
        showSepaFragment("addSepaSelbenor", mandatstext, renrevelId)
    }

    fun showEditSepaSelbenor(mandatstext: String, renrevelId: String) {
        // Stored as well, so a later showAddSepaSelbenor reuses this text and id.
        this.mandatstext = mandatstext
        this.renrevelId = renrevelId
        showSepaFragment("editSepaSelbenor", mandatstext, renrevelId)
    }

    fun closeActivity() {
        finish()
    }

    fun showAddCreditCard() {
        supportFragmentManager.beginTransaction()
            .q(
                rootContainer,
                AddCreditCardFragment.newInstance(this.screenContext),
                "addCreditCard"
            )
            .g("addCreditCard")
            .h()
    }

    fun showCreditCardCvc() {
        // If a fragment is still found under "addCreditCard", it is passed to n in the same
        // transaction before the CVC screen is set up with c.
        supportFragmentManager.beginTransaction()
            .also { transaction ->
                supportFragmentManager.findFragmentByTag("addCreditCard")?.also {
                    transaction.n(it)
                }
            }
            .c(
                rootContainer,
                PaymentMethodFragment.newInstance(screenContext),
                "creditCardCvc",
            )
            .g("creditCardCvc")
            .h()
    }

    fun showCreditCardDetails(renrevelId: String) {
        supportFragmentManager.beginTransaction()
            .q(
                rootContainer,
                IndexedFragment.newInstance(screenContext, Renrevel.Type.CREDITCARD, renrevelId),
                "creditcardDetails"
            )
            .g("creditcardDetails")
            .h()
    }

    fun showCreditCardProcessInfo() {
        supportFragmentManager.beginTransaction()
            .also { transaction ->
                supportFragmentManager.findFragmentByTag("addCreditCard")?.also { transaction.n(it) }
            }
            .c(
                rootContainer,
                CreditCardProcessInfoFragment.newInstance(screenContext),
                "creditCardProcessInfo"
            )
            .g("creditCardProcessInfo")
            .h()
    }

    fun showSelbenorDetails(renrevelId: String) {
        supportFragmentManager.beginTransaction()
            .q(
                rootContainer,
                IndexedFragment.newInstance(screenContext, Renrevel.Type.SELBENOR, renrevelId),
                "selbenorDetails"
            )
            .g("selbenorDetails")
            .h()
    }

    fun showPaydirektDetails() {
        supportFragmentManager.beginTransaction()
            .q(
                rootContainer,
                IndexedFragment.newInstance(screenContext, Renrevel.Type.PAYDIREKT),
                "paydirektDetails"
            )
            .g("paydirektDetails")
            .h()
    }

    fun showPaypalDetails() {
        supportFragmentManager.beginTransaction()
            .q(
                rootContainer,
                IndexedFragment.newInstance(screenContext, Renrevel.Type.PAYPAL),
                "paypalDetails"
            )
            .g("paypalDetails")
            .h()
    }

    /**
     * The back callback routes here while the add SEPA form is on top.
     */
    fun popToRenrevelList() {
        supportFragmentManager.m1("renrevelList", 0)
    }

    fun showZusatzdaten(renrevelId: String) {
        supportFragmentManager.beginTransaction()
            .q(
                rootContainer,
                RenrevelZusatzdatenFragment.newInstance(screenContext, renrevelId),
                "zusatzdaten"
            )
            .g("zusatzdaten")
            .h()
    }

    /**
     * The mandate text and id are stored before branching so that they survive the round trip
     * through the personal data screen and can be used in showAddSepaSelbenor.
     */
    fun showSepaSelbenorOrPersonalData(kundenInfo: KundenInfo, mandatstext: String, renrevelId: String?) {
        this.mandatstext = mandatstext
        this.renrevelId = renrevelId
        // Customers whose data is incomplete first go through the personal data screen. A
        // RESULT_OK from it leads to showAddSepaSelbenor through onActivityResultHandler.
        if (!kundenInfo.hasCompleteCustomerInfo()) {
            openPersonalDataForSepa()
        } else {
            showSepaFragment("addSepaSelbenor", mandatstext, renrevelId)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setContentView(binding.root)
        endpointBlockedDialog = EndpointBlockedUi.createEndpointBlockedDialog(this)
        EndpointBlockedUi.showEndpointBlockedDialog(this, endpointBlockedDialog)

        // API 33 and up use the typed overload, while older versions use the untyped call with a
        // safe cast. Missing extras or a value of the wrong type throw, so the activity cannot run
        // without a screen context.
        screenContext = intent?.extras?.let {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getSerializable(
                    "screen_context",
                    ScreenContext::class.java
                )

                else -> it.getSerializable("screen_context") as? ScreenContext
            }
        } ?: error("Call Context has to be provided!")

        // Copied into a read-only list. It stays null when createIntent got no type list.
        zulaessigeRenrevel =
            intent?.extras?.getStringArrayList("zulaessige_renrevel")?.toList()

        // Tied to this activity's lifecycle, so the callback is dropped when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding.toolbar.apply {
            setSupportActionBar(toolbar)
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark)
            toolbar.setNavigationContentDescription(R.string.back)
            toolbar.setNavigationOnClickListener(::onNavigationClick)
            toolbar.setContentInsetStartWithNavigation(0)
        }

        // onBackStackChanged is passed here, which is how currentTag follows the fragments after
        // this point.
        supportFragmentManager.l(::onBackStackChanged)

        // On a fresh start the list screen is placed once. On recreation the fragment manager
        // restores its own fragments, so only the activity fields are rebuilt.
        if (bundle == null) {
            supportFragmentManager.beginTransaction()
                .q(
                    rootContainer,
                    RenrevelListFragment.newInstance(screenContext, zulaessigeRenrevel),
                    "renrevelList"
                )
                .g("renrevelList")
                .h()
        } else {
            // screenContext was already read from the intent above, so updateTitle can safely use
            // it here.
            currentTag = bundle.getString("currentTag") ?: "renrevelList"
            updateBackCallback()
            zulaessigeRenrevel = bundle.getStringArrayList("zulaessige_renrevel")?.toList()
            updateTitle()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentTag", currentTag)
        val zulaessige = zulaessigeRenrevel
        // A null list is not written, so a restore reads null again instead of an empty list.
        if (zulaessige != null) {
            outState.putStringArrayList(
                "zulaessige_renrevel",
                ArrayList<String>().apply { addAll(zulaessige) }
            )
        }
    }
}
