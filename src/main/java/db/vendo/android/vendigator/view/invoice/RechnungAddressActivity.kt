/*
 * Hosts the billing-address screen by placing one fragment in rootContainer on first creation,
 * built from customer data, an order number and an optional ID read from the launching intent. The
 * toolbar title, close icon and back handling follow the name of the top back-stack entry, which
 * is re-read after every back-stack change and after recreation. createIntent writes the extras
 * that showInitialFragment reads, under the same keys. The result contracts wrap createIntent and,
 * on an OK result, return either a Uri from the intent data or a File from a serializable extra.
 */
package db.vendo.android.vendigator.view.invoice

import address.RechnungsadresseViewModel
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import app.ui.binding2.RechnungAddressBinding
import db.vendo.android.vendigator.domain.model.reise.BuchungsKundenDaten
import de.hafas.android.db.huawei.R
import java.io.File
import timber.log.Timber

class RechnungAddressActivity : InvoiceBaseActivity() {

    val binding: RechnungAddressBinding by lazy(LazyThreadSafetyMode.NONE) {
        RechnungAddressBinding.inflate(layoutInflater)
    }

    private val viewModel: RechnungsadresseViewModel by viewModels()

    /**
     * Tracks the tag last applied by updateToolbarForTag and starts as the address fragment's tag.
     */
    private var currentTag = "RECHNUNG_ADDRESS_FRAGMENT"

    /**
     * Enabled only while the address fragment is on top, so back finishes the activity instead of
     * popping the single back-stack entry, which would leave rootContainer empty.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        val toolbarBinding = binding.toolbar
        setSupportActionBar(toolbarBinding.toolbar)
        toolbarBinding.toolbar.setContentInsetStartWithNavigation(0)
        // Routes the toolbar button through the dispatcher so it behaves exactly like system back.
        toolbarBinding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        supportFragmentManager.addOnBackStackChangedListener { onBackStackPopped() }

        // On recreation the fragment manager restores the back stack itself, so only the toolbar
        // is rebuilt from the top entry and no second fragment is added.
        if (savedInstanceState == null) {
            showInitialFragment()
        } else {
            onBackStackPopped()
        }
    }

    private fun updateToolbarForTag(tag: String?) {
        // A null entry name leaves the previous toolbar state untouched.
        if (tag == null) {
            return
        }
        currentTag = tag
        // An unknown tag still updates currentTag and disables the callback, but it keeps the
        // current title and icon.
        backPressedCallback.isEnabled = tag == "RECHNUNG_ADDRESS_FRAGMENT"

        when (tag) {
            "RECHNUNG_ADDRESS_FRAGMENT" -> {
                setTitle(R.string.accountBillingAddress)
                val toolbar = binding.toolbar.toolbar
                toolbar.setNavigationIcon(R.drawable.ic_close)
                toolbar.setNavigationContentDescription(R.string.close)
            }
        }
    }

    private fun showInitialFragment() {

        // API 33 and later use the typed lookup; older versions cast with as?, giving null for a
        // missing extra or one of the wrong type, and that null is passed on to newInstance.
        val buchungskundenDaten = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.extras?.getSerializable(
            "EXTRA_KUNDENDATEN",
            BuchungsKundenDaten::class.java)
        else intent.extras?.getSerializable("EXTRA_KUNDENDATEN") as? BuchungsKundenDaten
        val auftragsNummer = intent.extras?.getString("EXTRA_AUFTRAGSNUMMER")
        val anonLornenoId = intent.extras?.getString("EXTRA_ANON_KUNDENWUNSCHID")
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.rootContainer,
                InvoiceProfileAddressFragment.newInstance(
                    buchungskundenDaten,
                    auftragsNummer,
                    anonLornenoId
                )
            )
            .addToBackStack("RECHNUNG_ADDRESS_FRAGMENT")
            .commit()

        // commit is asynchronous, so the back-stack listener fires only once the transaction has
        // run, and the toolbar is set here directly.
        updateToolbarForTag("RECHNUNG_ADDRESS_FRAGMENT")
    }

    private fun onBackStackPopped() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount

        // The top entry is the last one, so a single entry gives index 0; an empty stack gives -1
        // and leaves the toolbar unchanged.
        var index = backStackEntryCount - 1
        if (index < 0) {
            return
        }

        val entry = supportFragmentManager.getBackStackEntryAt(index)
        val entryName = entry.name
        updateToolbarForTag(entryName)

        Timber.e("%s added as nr %s", entryName, backStackEntryCount)
    }


    companion object {

        fun createIntent(
            context: Context,
            kundenDaten: BuchungsKundenDaten,
            auftragsNummer: String,
            anonKundenwunschid: String?,
        ): Intent {
            val intent = Intent(context, RechnungAddressActivity::class.java)
            intent.putExtra("EXTRA_KUNDENDATEN", kundenDaten)
            intent.putExtra("EXTRA_AUFTRAGSNUMMER", auftragsNummer)
            // When the ID is null no extra is written, and getString later returns null for it.
            anonKundenwunschid?.let {
                intent.putExtra("EXTRA_ANON_KUNDENWUNSCHID", anonKundenwunschid)
            }

            return intent
        }

        private val CONTRACT = object : ActivityResultContract<Triple<BuchungsKundenDaten, String, String?>, Uri?>() {

            override fun createIntent(
                context: Context,
                input: Triple<BuchungsKundenDaten, String, String?>,
            ) = createIntent(
                context, input.first,
                input.second, input.third
            )

            override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
                // A missing intent or any code other than RESULT_OK yields null.
                return if (intent == null || resultCode != Activity.RESULT_OK) {
                    null
                } else {
                    intent.data
                }
            }
        }
    }

    class RechnungAddressContract : ActivityResultContract<Triple<BuchungsKundenDaten, String, String?>, File?>() {

        override fun createIntent(
            context: Context,
            input: Triple<BuchungsKundenDaten, String, String?>,
        ) = createIntent(
            context, input.first,
            input.second, input.third
        )

        override fun parseResult(resultCode: Int, intent: Intent?): File? {
            return if (intent == null || resultCode != Activity.RESULT_OK) {
                null
            } else {
                // Older API levels keep the extra only if it is a File; otherwise the result is
                // null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
                        "RESULT_EXTRA_RECHNUNG",
                        File::class.java
                    )
                else intent.getSerializableExtra("RESULT_EXTRA_RECHNUNG")
                    ?.takeIf {
                        it is File
                    } as File?
            }
        }
    }
}
