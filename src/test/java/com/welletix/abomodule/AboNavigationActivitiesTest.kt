package com.welletix.abomodule

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import com.facebook.react.ReactRootView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The subscription module's own screens on the React Native host: opened by the module's start intent of a
 * variant (the drawer and combined hosts) or directly (the bottom bar host), each shows the React view with
 * the subscription item selected in its menus; the JS side's drawer call opens the drawer, and a back press
 * that JS leaves to the screen closes it.
 */
@RunWith(RobolectricTestRunner::class)
class AboNavigationActivitiesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Robolectric draws no window by itself; the drawer slides as its layout is drawn. */
    private fun drawFrames(activity: Activity) {
        val root = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.draw(canvas)
        }
    }

    /** The menus' subscription items, also in a closed drawer. */
    private fun subscriptionItems(activity: Activity): List<TextView> {
        val title = activity.getString(R.string.zeitkartenAbos)
        fun items(view: View): List<TextView> = when (view) {
            is ViewGroup -> (0 until view.childCount).flatMap { items(view.getChildAt(it)) }
            is TextView -> listOf(view).filter { it.text.toString() == title }
            else -> emptyList()
        }
        return items(activity.window.decorView)
    }

    @Test
    fun drawerVariantOpensItsDrawerFromJsAndClosesItFromTheMenu() {
        val intent = AboInterface(AboVariant.MVV).getGoToHomeScreenIntent(app.packageName)
        val resolved = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(AboDrawerActivity::class.java.name, resolved)
        val activity = open(AboDrawerActivity::class.java, intent)

        assertTrue(activity.drawerLayout.getChildAt(0) is ReactRootView)
        assertTrue(subscriptionItems(activity).single().isSelected)

        val reactContext = ReactNativeHostSingleton.getReactNativeHost(app).reactInstanceManager.currentReactContext
        (reactContext.getNativeModule("NativeDrawerModule") as NativeDrawerModule).openDrawer()
        drawFrames(activity)
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START))

        subscriptionItems(activity).single().performClick()
        drawFrames(activity)
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START))
    }

    @Test
    fun combinedVariantShowsTheReactViewAboveTheBottomBarAndInTheDrawer() {
        val intent = AboInterface(AboVariant.VRN).getGoToHomeScreenIntent(app.packageName)
        assertEquals(AboCombinedActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val activity = open(AboCombinedActivity::class.java, intent)

        assertTrue(activity.findViewById<ViewGroup>(R.id.content).getChildAt(0) is ReactRootView)
        val items = subscriptionItems(activity)
        assertEquals(2, items.size)
        assertTrue(items.all { it.isSelected })
    }

    @Test
    fun bottomBarHostClosesOnABackPressThatJsLeavesToIt() {
        val intent = Intent(app, AboBottomNavActivity::class.java)
            .putExtra("STAGE", AboStage.NN.stage)
            .putExtra("VARIANT", AboVariant.NAVIGATOR.variant)
        val activity = open(AboBottomNavActivity::class.java, intent)
        assertTrue(subscriptionItems(activity).single().isSelected)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
