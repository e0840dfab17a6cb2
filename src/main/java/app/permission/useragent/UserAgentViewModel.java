/*
 * Holds a user-agent string built once, in the constructor, from the default user agent, device
 * details and the current consent tag. The string sits in a Compose mutable state returned by
 * getUserAgent, so UI code can observe it. This class sets the value only during construction, so
 * later consent or device changes are not reflected here.
 */
package app.permission.useragent;

import androidx.lifecycle.ViewModel;

import app.consent2.ConsentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.deviceinfo.DeviceInfoProvider;

import webview.UserAgentProvider;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class UserAgentViewModel extends ViewModel {
    public static final Companion Companion = new Companion(null);
    private final MutableState userAgent;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public UserAgentViewModel(UserAgentProvider defaultUserAgentProvider, DeviceInfoProvider deviceInfoProvider, ConsentManager permissionUseCases) {
        super();
        Intrinsics.checkNotNullParameter(defaultUserAgentProvider, "defaultUserAgentProvider");
        Intrinsics.checkNotNullParameter(deviceInfoProvider, "deviceInfoProvider");
        Intrinsics.checkNotNullParameter(permissionUseCases, "permissionUseCases");
        // The state is created before the providers are read so that setValue below has a target.
        this.userAgent = ui.compose.ComposeBridge.mutableStateOf(null, null, 2, null);
        String defaultUserAgent = defaultUserAgentProvider.getUserAgent();
        String deviceInfo = deviceInfoProvider.getDeviceModel();
        // The app segment has the form prefix/version/model/platform_osVersion/consent tag, for
        // example ".../Android_14/C:b" when only required consent is on; consent is read just this
        // once.
        String dbNavigatorInfo = "TransitApp/" + deviceInfoProvider.getAppVersionName() + "/" + deviceInfo + "/" + (deviceInfoProvider.getPlatform() + "_" + deviceInfoProvider.getOsVersion()) + "/" + ConsentOptionsKt.consentKey(permissionUseCases.getConsentOptions());
        // The stored value is the default agent, a semicolon, then the app segment.
        this.userAgent.setValue(defaultUserAgent + ";" + dbNavigatorInfo);
    }

    public final MutableState getUserAgent() {
        return this.userAgent;
    }
}
