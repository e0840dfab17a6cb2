/*
 * Hosts a React Native fragment that AboInterface builds from a token passed in through
 * createIntent. onCreate sets up the toolbar and the back callback, then observes the view model.
 * When StartAbo arrives, it creates the fragment and places it on screen. While that fragment
 * exists, back presses go to it, and invokeDefaultOnBackPressed lets the default handling run.
 * Permission results go to the listener stored by requestPermissions.
 */
package db.vendo.android.vendigator.feature.abo.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import abo2.AboStartViewModel
import abobinding.AboBinding
import app.resources.icons.ResourceIdsLayouts
import aboresources.ResourceStrings
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import app.support2.AppIcons
import app.support2.AppStrings
import com.welletix.abomodule.AboInterface
import com.welletix.abomodule.AboReactFragment
import com.welletix.abomodule.AboVariant
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import logging.AppLogger

class AboActivity : AboActivityBase(), DefaultHardwareBackBtnHandler, PermissionAwareActivity {
    companion object {
        fun createIntent(
            context: Context,
            token: String
        ): Intent {
            val intent = Intent(context, AboActivity::class.java)
            // onCreate reads this same key, and the activity finishes if the value is absent.
            intent.putExtra("abo_token", token)
            return intent
        }
    }

    /**
     * This is null until StartAbo arrives, and until then a back press finishes the activity.
     */
    private var reactFragment: AboReactFragment? = null
    private var permissionListener: PermissionListener? = null
    private val binding: AboBinding by lazy(LazyThreadSafetyMode.NONE) {
        AboBinding.inflate(layoutInflater)
    }
    private val viewModel: AboStartViewModel by viewModels()
    /**
     * It is enabled from the start, so every back press passes through here first.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (reactFragment != null) {
                reactFragment?.onBackPressed()
            } else {
                finish()
            }
        }
    }

    // Called by React Native when the module does not handle back itself
    override fun invokeDefaultOnBackPressed() {
        // Re-enters the dispatcher with backPressedCallback disabled, so the default handling runs
        // instead of forwarding to the fragment again.
        backPressedCallback.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
        // Turning it back on means the next back press reaches the fragment again.
        backPressedCallback.isEnabled = true
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Before the fragment exists, results are only seen by super.
        reactFragment?.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null means no saved state is restored, so the fragment is rebuilt only from a
        // StartAbo event.
        super.onCreate(null)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding.progressToolbar.toolbar.apply {
            setTitle(ResourceStrings.aboTitle)
            setContentInsetStartWithNavigation(0)
            // The toolbar's up button follows the same back rules as the system back button.
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            setNavigationIcon(AppIcons.navigationIcon)
            setNavigationContentDescription(AppStrings.navigationDescription)
        }
        viewModel.events.observe(this) { event ->
            when (event) {
                is AboStartViewModel.AboStartEvent.StartAbo -> {
                    // let returns the commit result, which is non-null, so finish runs only when
                    // the token is null.
                    intent.getStringExtra("abo_token")?.let { token ->
                        reactFragment = AboInterface(
                            event.aboStage,
                            AboVariant.NAVIGATOR_V2
                        ).getTicketView(token) {
                            AppLogger.Forest.log("abolib closed")
                        }
                        supportFragmentManager.beginTransaction()
                            .replace(ResourceIdsLayouts.layoutDialog, reactFragment!!, "aboFragment").commit()
                    } ?: finish()
                }
            }
        }

        // This is called only after the observer above is registered, so the StartAbo event it
        // triggers has a receiver.
        viewModel.startAbo()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The local copy allows a smart cast, since the property is a mutable var.
        val permissionListener = permissionListener
        // If there is no listener, or the listener returns false, default handling runs. Otherwise
        // the listener is dropped, so it serves one result it consumes.
        if (permissionListener == null ||
            !permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)
        ) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } else {
            this.permissionListener = null
        }
    }

    override fun requestPermissions(permissions: Array<out String>, requestCode: Int, listener: PermissionListener?) {
        permissionListener = listener
        // This is the two-argument Activity overload, and its result comes back through
        // onRequestPermissionsResult.
        requestPermissions(permissions, requestCode)
    }
}
