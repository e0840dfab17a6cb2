package com.welletix.abomodule;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.facebook.react.ReactRootView;

/**
 * Base Activity for the hosting of the React Native Abo Module.
 */
public abstract class AboActivity extends AppCompatActivity implements DefaultHardwareBackBtnHandler, PermissionAwareActivity {
    /**
     * Both fields stay null until a subclass assigns them in its onCreate; the lifecycle hooks
     * that check for null rely on this.
     */
    protected ReactRootView reactRootView;
    protected ReactInstanceManager reactInstanceManager;
    /**
     * Listener to react to permission request results.
     */
    private PermissionListener permissionListener;

    /**
     * Stores a given listener from the permission request process as a class variable.
     *
     * @param listener A given PermissionListener from the permission request process.
     */
    private void registerPermissionListener(@NonNull PermissionListener listener) {
        // Replaces any earlier listener, so only one pending permission listener is held at a
        // time.
        this.permissionListener = listener;
    }

    /**
     * Returns the ReactInstanceManager of the shared React Native host.
     *
     * @return The ReactInstanceManager.
     */
    protected ReactInstanceManager buildReactInstanceManager() {
        // The manager comes from the host looked up for the application, not from this activity,
        // so every subclass uses whatever that shared host returns.
        return ReactNativeHostSingleton.Companion.getReactNativeHost(this.getApplication()).getReactInstanceManager();
    }

    /**
     * Returns initial props derived from the intent extras.
     *
     * @return Initial props for the started react app instance
     */
    protected Bundle getInitialProps() {
        // Only the five keys below are forwarded to the React app. Any other extra is dropped, and
        // a missing key becomes a null prop.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        String stage = extras.getString("STAGE");
        String variant = extras.getString("VARIANT");
        String CustomerNumber = extras.getString("ABONUMMER");
        String CustomerName = extras.getString("NACHNAME");
        String timeStamp = extras.getString("TS");

        // A fresh bundle whose keys mirror the extras keys, so the React side reads the same names
        // the caller put in the intent.
        Bundle b = new Bundle();

        // add extra props
        b.putString("STAGE", stage);
        b.putString("VARIANT", variant);
        b.putString("ABONUMMER", CustomerNumber);
        b.putString("NACHNAME", CustomerName);
        b.putString("TS", timeStamp);

        return b;
    }

    /**
     * Called to invoke the standard OnBackPressed()
     */
    @Override
    public void invokeDefaultOnBackPressed() {
        // Calls the framework handling directly, because calling onBackPressed here would route
        // back into this class's override.
        super.onBackPressed();
    }

    /**
     * Callback invoked when a result from a given intent is received (see
     * {@link ReactContext#startActivityForResult}).
     *
     * @param requestCode Request code to get linked to the onActivityResult callback.
     * @param resultCode  Result code from the request process to be passed to the onActivityResult callback.
     * @param data        Any data bundle that should be passed to the onActivityResult callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Expects reactInstanceManager to have been assigned in onCreate before any result
        // arrives.
        reactInstanceManager.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Called when the back button is pressed. Forwards the event to the react instance if there is one.
     */
    @Override
    public void onBackPressed() {
        // Without a manager the press falls back to the default handling, so the activity can
        // still be closed.
        if (reactInstanceManager != null) {
            reactInstanceManager.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called when the Abo Activity is created. The saved instance state is not restored.
     *
     * @param savedInstanceState Sets the currently saved instance bundle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means no saved state is restored when the
        // activity is recreated.
        super.onCreate(null);
    }

    /**
     * Called when the Abo Activity is destroyed, and destroys the react instance and event handling.
     */
    @Override
    protected void onDestroy() {
        // Both calls are guarded because a subclass's onCreate may not have assigned either field
        // before the activity is destroyed.
        super.onDestroy();
        if (reactInstanceManager != null) {
            reactInstanceManager.onHostDestroy(this);
        }
        if (reactRootView != null) {
            reactRootView.unmountReactApplication();
        }
    }

    /**
     * Handles key press events.
     *
     * @param keyCode Key event code.
     * @param event   Contains key event data, such as the time of the event or the device ID.
     * @return True if the menu key was handled by the react instance, otherwise the result of the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the menu key is consumed here, and only when a manager exists. Every other key goes
        // to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_MENU) && (reactInstanceManager != null)) {
            reactInstanceManager.showDevOptionsDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Callback for new Intents received by the Abo Activity.
     *
     * @param intent The intent that should be handled.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Expects reactInstanceManager to be set, since this call is not null-guarded.
        reactInstanceManager.onNewIntent(intent);
    }

    /**
     * Called on the Abo Activity is paused. Informs the instance manager for further proceeding.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (reactInstanceManager != null) {
            reactInstanceManager.onHostPause(this);
        }
    }

    /**
     * Is called to get the result given by a permission request.
     * @param requestCode  Request code to link the callback to the request process.
     * @param permissions  Defined permissions linked to the request result.
     * @param grantResults Defined request permission results linked to the permission request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The listener is cleared only when it reports the result as handled; otherwise it stays
        // registered for later results.
        if (permissionListener != null && permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            permissionListener = null;
        }
    }

    /**
     * Called when the Abo Activity is in resume state, and enables the reactInstanceManager process.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (reactInstanceManager != null) {
            reactInstanceManager.onHostResume(this, this);
        }
    }

    /**
     * Requests a given set of permissions for a listener intended to react upon receive.
     *
     * @param permissions A list of permissions to be requested. The permission in question need to be defined in the
     *                    Manifest to be requested.
     * @param requestCode request code to link the callback to the request process.
     * @param listener    A given PermissionListener to be set to this react instance.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(@NonNull String[] permissions, int requestCode, @NonNull PermissionListener listener) {
        // Stored before the request is made, so the result callback can find it.
        this.permissionListener = listener;
        // This is the two-argument framework overload (API 23 and up), not a call back into this
        // three-argument method.
        requestPermissions(permissions, requestCode);
    }
}
