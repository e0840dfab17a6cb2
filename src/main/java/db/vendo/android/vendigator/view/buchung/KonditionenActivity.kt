/*
 * Shows the conditions screen in its own activity, with a toolbar that has a back arrow and a
 * fragment container. On first creation it adds KonditionenFragment, passing the basket and
 * reservation position indices from the intent extras. Each index is read with -1 as its default.
 * newIntent writes both extras under the same keys that onCreate reads.
 */
package db.vendo.android.vendigator.view.buchung

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.binding2.KonditionenDetailsBinding
import de.hafas.android.db.huawei.R
import app.di2.ActivityTransitions

/**
 * Activity zum Anzeigen der Konditionen.
 *
 * Nutzt KonditionenFragment für die Darstellung
 */
class KonditionenActivity : KonditionenBaseActivity() {
  /**
   * NONE skips locking; that is sufficient because the binding is only read in onCreate, on the
   * main thread.
   */
  private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { KonditionenDetailsBinding.inflate(layoutInflater) }

  private val binding: KonditionenDetailsBinding
    get() = bindingLazy.value

  override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
    setContentView(binding.root)
    binding.toolbar.run {
      setSupportActionBar(toolbar)
      toolbar.setContentInsetStartWithNavigation(0)
      setTitle(R.string.konditionenDetauksToolbarText)
      toolbar.run {
        setNavigationIcon(R.drawable.ic_arrow_back_dark)
        setNavigationContentDescription(R.string.back)
        setNavigationOnClickListener(this@KonditionenActivity::onNavigationClick)
      }
    }
    // Adding only when there is no saved state matters because after recreation the fragment
    // manager restores the existing fragment, and a second add would stack a duplicate.
    if (savedInstanceState == null) supportFragmentManager.beginTransaction()
      .add(
        R.id.konditionenFragmentContainer,
        KonditionenFragment.newInstance(
          ActivityTransitions.getIntentExtras(this)
        .getInt("EXTRA_WARENKORB_POSITION_IDX", -1),
          ActivityTransitions.getIntentExtras(this)
        .getInt("EXTRA_RESERVIERUNGS_POSITION_IDX", -1)
        ),
        "konditionenFragment"
      )
    .commit()
  }

  /**
   * Sends the arrow through the back dispatcher, so registered back callbacks run just as they do
   * for the system back key.
   */
  private fun onNavigationClick(view: View) {
    onBackPressedDispatcher.onBackPressed()
  }

  companion object {
    /**
     * Methode um einen Intent fuer diese Activity zu bilden
     *
     * @param ctx Context
     * @param warenkorbPositionIdx Optionaler Integer fuer die Position im Warenkorb
     * @param reservierungsPositionIdx Optionaler Integer fuer die Position der Elvenor
     */
    fun newIntent(ctx: Context, warenkorbPositionIdx: Int?, reservierungsPositionIdx: Int?) = Intent(
      ctx,
      KonditionenActivity::class.java
    ).apply {
      // CLEAR_TOP finishes the activities above an existing instance of this activity rather than
      // starting a second copy.
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      putExtra("EXTRA_WARENKORB_POSITION_IDX", warenkorbPositionIdx)
      putExtra("EXTRA_RESERVIERUNGS_POSITION_IDX", reservierungsPositionIdx)
    }
  }
}
