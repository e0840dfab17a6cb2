/*
 * Shows the terms-of-use screen: the view binding is inflated lazily and set as content, and the
 * toolbar gets its title. The fragment is placed into the container only on first creation.
 * Pressing back ends this screen together with every activity below it in the task that shares its
 * affinity, instead of returning to an earlier screen.
 */
package db.vendo.android.vendigator.view.nutzungsbedingungen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.hilt.NutzungsbedingungenFragment
import app.ui.binding2.TermsOfUseBinding
import de.hafas.android.db.huawei.R

class NutzungsbedingungenActivity : NutzungsbedingungenActivityBase() {

    /**
     * NONE skips synchronization, which is fine because the binding is only touched on the main
     * thread; the first access happens in setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TermsOfUseBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setupToolbar()

        // Adds the fragment only on first creation; on recreation the restored instance is kept,
        // so the container never ends up with a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .replace(
                        R.id.nutzungungsbedingungenFragmentContainer,
                        NutzungsbedingungenFragment(),
                        NutzungsbedingungenFragment::class.java.simpleName,
                )
            .commit()

      // Tied to this activity's lifecycle, so the callback is removed when the activity is
      // destroyed.
      onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
              finishAffinity()
            }
        })
    }

    private fun setupToolbar() {
        binding.rootToolbarFrame.toolbar.apply {
            setTitle(R.string.nutzungsbedingungenTitle)
            // remove empty space at start of toolbar
            setContentInsetStartWithNavigation(0)
        }
    }

    companion object {

        /**
         * The returned intent carries no extras, because the screen needs no input.
         */
        fun createIntent(context: Context) = Intent(context, NutzungsbedingungenActivity::class.java)
    }
}
