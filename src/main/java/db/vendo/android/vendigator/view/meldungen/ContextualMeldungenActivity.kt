/*
 * Hosts a MeldungenFragment for one section of a connection, using the intent that createIntent
 * builds. createIntent and onCreate share the extra keys verbindungsId, abschnittsIndex and
 * klasse, so renaming a key on one side requires the same change on the other. onCreate sets the
 * slide-in transition, inflates the binding, sets up the toolbar and places the fragment in
 * rootContainer. The fragment is added only when verbindungsId is present. The finish override
 * plays the matching slide-out transition.
 */
package db.vendo.android.vendigator.view.meldungen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.binding2.MeldungenActivityBinding
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import de.hafas.android.db.huawei.R
import app.di2.ActivityTransitions

class ContextualMeldungenActivity : MeldungenActivityBase() {

    /**
     * The binding is created without locking on first use by setContentView in onCreate.
     * setupToolbar then uses that same instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { MeldungenActivityBinding.inflate(layoutInflater) }

    companion object {
        fun createIntent(
            context: Context,
            verbindungsId: String,
            abschnittsIndex: Int,
            klasse: Klasse,
        ): Intent {
            val contextualIntent = Intent(context, ContextualMeldungenActivity::class.java)
            contextualIntent.putExtra("verbindungsId", verbindungsId)
            contextualIntent.putExtra("abschnittsIndex", abschnittsIndex)
            // Stored as its name, since onCreate reads it back with getString
            contextualIntent.putExtra("klasse", klasse.name)
            return contextualIntent
        }
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish to set the exit animations: the closing screen slides out
        // to the right while the screen below stays in place.
        ActivityTransitions.overrideActivityTransition(
            this,
            false,
            R.anim.stay_in_background,
            R.anim.slide_out_right_on_top
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityTransitions.overrideActivityTransition(
            this,
            true,
            R.anim.slide_in_right_on_top,
            R.anim.stay_in_background
        )

        setContentView(binding.root)

        setupToolbar()

        // If verbindungsId is missing, no fragment is added and only the toolbar shows. A missing
        // abschnittsIndex is read as 0, the default of getInt.
        intent.extras?.getString("verbindungsId")?.let { verbindungsId ->
            intent.extras?.let { bundle ->
                val indexVerbindungsabschnitt = bundle.getInt("abschnittsIndex")
                // A missing klasse falls back to KLASSE_2. A string that is not a Klasse name
                // makes valueOf throw IllegalArgumentException.
                val klasse = intent.extras?.getString("klasse")
                    ?.let { Klasse.valueOf(it) }
                    ?: Klasse.KLASSE_2
                MeldungenFragment.newVerbindungInstance(
                    verbindung = verbindungsId,
                    abschnittIndex = indexVerbindungsabschnitt,
                    null,
                    meldungen = true,
                    klasse = klasse,
                ).also {
                    // replace removes any fragment already in rootContainer before adding this
                    // one.
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.rootContainer, it)
                        .commit()
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbarLayout.toolbar.apply {
            setTitle(R.string.messages)
            setNavigationIcon(R.drawable.ic_arrow_back_dark)
            setNavigationContentDescription(R.string.back)
            setNavigationOnClickListener {
                // The back arrow goes through the dispatcher, so any registered back callbacks run
                // first. If none handles it, the activity finishes and the exit animation above
                // plays.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
