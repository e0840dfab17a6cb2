package testing;

import android.net.NetworkCapabilities;

import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.Shadows;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * Each test starts the application as a new process on a device that is online. Before the application of a test is
 * created, this
 * - drops the WorkManager of the test before (a per-process singleton holding that test's application, database and
 *   worker factory), so that the new application's first WorkManager.getInstance initializes WorkManager with that
 *   application's own configuration;
 * - marks the device's networks as giving validated internet access (Robolectric's default mobile network is
 *   connected without it), which WorkManager requires of a connected network for work that needs one.
 * Robolectric finds it through META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
public final class ProcessStart implements TestEnvironmentLifecyclePlugin {

    @Override
    @SuppressWarnings("unchecked")
    public void onSetupApplicationState() {
        try {
            Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            WorkManagerImpl.setDelegate(null);
            Field networks = ShadowConnectivityManager.class.getDeclaredField("networkCapabilitiesMap");
            networks.setAccessible(true);
            for (NetworkCapabilities capabilities : ((Map<?, NetworkCapabilities>) networks.get(null)).values()) {
                Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
