package app.ui.binding2

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import de.hafas.android.db.huawei.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's binding inflates its layout and finds the views the screen uses. */
@RunWith(RobolectricTestRunner::class)
class MainActivityBindingTest {

    @Test
    fun inflateFindsTheMainScreenViews() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

        val binding = MainActivityBinding.inflate(LayoutInflater.from(context))

        assertSame(binding.toolbar.toolbar, binding.root.findViewById(R.id.rootToolbar))
        assertSame(binding.rootContainer, binding.root.findViewById(R.id.rootContainer))
        assertNotNull(binding.mainNavigation.menu.findItem(R.id.navigation_home))
        assertNotNull(binding.bottomSheet.contextualContainer)
        assertNotNull(binding.deepLinkHeader.deepLinkHeaderTitle)
    }
}
