package db.vendo.android.vendigator.view.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.home.HomeFragment
import app.ui.binding2.MainActivityBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.hafas.android.db.huawei.R

/**
 * The launcher screen: the bottom navigation and its tabs. Each tab's fragment is made on first
 * selection by the provider the tab names and is then shown and hidden, so it keeps its state.
 */
class MainActivity : MainActivityBase() {

    lateinit var binding: MainActivityBinding
        private set

    val mainNavigationView: BottomNavigationView
        get() = binding.mainNavigation

    val bottomNavigationHeight: Int
        get() = binding.mainNavigation.height

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBindingInflater(this).invoke() as MainActivityBinding
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        binding.mainNavigation.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        // The home tab opens first; after a restore the fragment manager brings back the tabs.
        if (savedInstanceState == null) {
            selectNavigationItem(R.id.navigation_home)
        }
    }

    fun selectNavigationItem(itemId: Int) {
        binding.mainNavigation.selectedItemId = itemId
    }

    private fun tabProvider(itemId: Int): () -> Fragment = when (itemId) {
        else -> HomeFragmentFactory(HomeFragment.Companion)
    }

    private fun showTab(itemId: Int) {
        val tag = TAB_TAG_PREFIX + resources.getResourceEntryName(itemId)
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments
            .filter { it.tag?.startsWith(TAB_TAG_PREFIX) == true && it.tag != tag }
            .forEach { transaction.hide(it) }
        val existing = supportFragmentManager.findFragmentByTag(tag)
        if (existing != null) {
            transaction.show(existing)
        } else {
            transaction.add(R.id.rootContainer, tabProvider(itemId).invoke(), tag)
        }
        transaction.commitNow()
    }

    private companion object {
        const val TAB_TAG_PREFIX = "tab_"
    }
}
