package webview;

import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.compose.ui.platform.q3_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Iterator;

import app.support2.AppStrings;
import app.support2.ColorRes;
import commons.Drawables;
import app.support2.WebViewUtils;

import lz.Function0;
import lz.Function1;
import lz.Function2;
import lz.Function3;
import lz.Function4;

import mz.Intrinsics;
import mz.Lambda;

import u1.Composer;
import u1.f2_2;
import u1.h2_2;
import u1.j3_2;
import u1.m_2;
import u1.u_2;
import u1.y1_2;

import y2.c0_2;
import y2.v_2;

import zy.Unit;

import masterdata.CommonComposeKt;
import masterdata.ErrorButton;
import masterdata.SystemErrorCompose;

import app.permission.useragent.UserAgentViewModel;

public abstract class ConditionsList {
    /**
     * Composable web view with a per-user-agent setup. Each parameter has a 3-bit slot in changed
     * and dirty, starting at bit 1. Slot n is masked by 7 << (3n + 1), so url uses 14,
     * onShouldOverrideUrlLoading uses 896 and captureBackPresses uses 3670016. Bit n of defaults
     * means parameter n was omitted and takes its default.
     */
    public static final void AppWebView(final String url, Object javascriptInterface, Function1 onShouldOverrideUrlLoading, Function4 onHttpAuthRequest, ErrorButton errorButton, Function1 onShowFileChooser, boolean captureBackPresses, Function1 onPermissionRequest, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.h(url, "url");
        Composer restartComposer = composer.g(-1064490470);
        // A defaulted url is marked as unchanged-and-static (6). Otherwise, when the caller gave
        // no info (slot is 0), the composer compares it: 4 means changed, 2 means same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.O(url) ? 4 : 2) | changed;
        }
        // javascriptInterface is never compared with the composer. Its slot only gets 16 when it
        // is defaulted.
        int interfaceDefault = defaults & 2;
        if (interfaceDefault != 0) {
            dirty |= 16;
        }
        int urlLoadingDefault = defaults & 4;
        if (urlLoadingDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.B(onShouldOverrideUrlLoading) ? 256 : 128;
        }
        int authDefault = defaults & 8;
        Function4 authHandler;
        if (authDefault != 0) {
            dirty |= 3072;
            authHandler = onHttpAuthRequest;
        } else if ((changed & 7168) == 0) {
            authHandler = onHttpAuthRequest;
            dirty |= restartComposer.B(onHttpAuthRequest) ? 2048 : 1024;
        } else {
            authHandler = onHttpAuthRequest;
        }
        int errorButtonDefault = defaults & 16;
        ErrorButton actualErrorButton;
        if (errorButtonDefault != 0) {
            dirty |= 24576;
            actualErrorButton = errorButton;
        } else if ((changed & 57344) == 0) {
            actualErrorButton = errorButton;
            dirty |= restartComposer.O(errorButton) ? 16384 : 8192;
        } else {
            actualErrorButton = errorButton;
        }
        int fileChooserDefault = defaults & 32;
        Function1 fileChooserHandler;
        if (fileChooserDefault != 0) {
            dirty |= 196608;
            fileChooserHandler = onShowFileChooser;
        } else if ((458752 & changed) == 0) {
            fileChooserHandler = onShowFileChooser;
            dirty |= restartComposer.B(onShowFileChooser) ? 131072 : 65536;
        } else {
            fileChooserHandler = onShowFileChooser;
        }
        int backPressDefault = defaults & 64;
        if (backPressDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= restartComposer.a(captureBackPresses) ? 1048576 : 524288;
        }
        int permissionDefault = defaults & 128;
        if (permissionDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= restartComposer.B(onPermissionRequest) ? 8388608 : 4194304;
        }
        Object jsInterface;
        Function1 urlLoadingHandler;
        Function1 permissionHandler;
        // Skip recomposition when nothing relevant changed
        if (interfaceDefault == 2 && (23967451 & dirty) == 4793490 && restartComposer.h()) {
            restartComposer.G();
            jsInterface = javascriptInterface;
            urlLoadingHandler = onShouldOverrideUrlLoading;
            permissionHandler = onPermissionRequest;
        } else {
            // Defaults resolve here. Every handler falls back to null, so the matching WebView
            // callback uses the base client behaviour, and captureBackPresses falls back to true.
            jsInterface = interfaceDefault != 0 ? null : javascriptInterface;
            urlLoadingHandler = urlLoadingDefault != 0 ? null : onShouldOverrideUrlLoading;
            if (authDefault != 0) {
                authHandler = null;
            }
            if (errorButtonDefault != 0) {
                actualErrorButton = null;
            }
            if (fileChooserDefault != 0) {
                fileChooserHandler = null;
            }
            if (backPressDefault != 0) {
                captureBackPresses = true;
            }
            permissionHandler = permissionDefault != 0 ? null : onPermissionRequest;
            if (m_2.I()) {
                m_2.T(-1064490470, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.webview.DbWebView (DbWebView.kt:41)");
            }
            restartComposer.x(1729797275);
            // A ViewModelStoreOwner is required. Composing without one fails at once instead of
            // creating a view model with no owner.
            ViewModelStoreOwner viewModelStoreOwner = g5.a_2.a_6.a(restartComposer, 6);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            f5.a_2 defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : f5.a_2.a_3.b;
            ViewModel viewModel = g5.b_2.b(UserAgentViewModel.class, viewModelStoreOwner, null, null, defaultViewModelCreationExtras, restartComposer, 36936, 0);
            restartComposer.M();
            UserAgentViewModel userAgentViewModel = (UserAgentViewModel) viewModel;
            // Only the url slot is forwarded, because url is also the first parameter of
            // rememberWebViewState.
            WebViewState webViewState = WebViewComposables.rememberWebViewState(url, null, restartComposer, dirty & 14, 2);
            restartComposer.x(1695595456);
            // The client is built only while the remembered slot is empty. The handlers it
            // captures are the ones from the first composition, and later values passed to this
            // function don't reach it.
            Object rememberedClient = restartComposer.y();
            Composer.Companion companion = Composer.a;
            if (rememberedClient == companion.a()) {
                final Function1 urlLoadingOverride = urlLoadingHandler;
                final Function4 httpAuthOverride = authHandler;
                rememberedClient = new ComposeWebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        Boolean overrideResult;
                        Function1 handler = urlLoadingOverride;
                        if (handler != null) {
                            overrideResult = Boolean.valueOf(((Boolean) handler.invoke(request)).booleanValue());
                        } else {
                            overrideResult = null;
                        }
                        // A null handler falls back to the base client. Otherwise the handler's
                        // Boolean decides whether the WebView skips loading the request.
                        return overrideResult == null ? super.shouldOverrideUrlLoading(view, request) : overrideResult.booleanValue();
                    }

                    @Override
                    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                        Function4 authOverride = httpAuthOverride;
                        // With no auth handler the base class handles the request. With one, the
                        // handler gets the HttpAuthHandler and must proceed or cancel it itself.
                        if (authOverride == null) {
                            super.onReceivedHttpAuthRequest(view, handler, host, realm);
                        } else {
                            authOverride.S(view, handler, host, realm);
                        }
                    }
                };
                restartComposer.p(rememberedClient);
            }
            final ComposeWebViewClient webViewClient = (ComposeWebViewClient) rememberedClient;
            restartComposer.M();
            restartComposer.x(1695596326);
            // Remembered the same way as the web client, so the file-chooser and permission
            // handlers are fixed at first composition.
            Object rememberedChromeClient = restartComposer.y();
            if (rememberedChromeClient == companion.a()) {
                final Function1 fileChooserOverride = fileChooserHandler;
                final Function1 permissionOverride = permissionHandler;
                rememberedChromeClient = new ComposeWebChromeClient() {
                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                        Boolean chooserResult;
                        Function1 handler = fileChooserOverride;
                        if (handler != null) {
                            chooserResult = Boolean.valueOf(((Boolean) handler.invoke(filePathCallback)).booleanValue());
                        } else {
                            chooserResult = null;
                        }
                        // Returning true tells the WebView the handler owns filePathCallback and
                        // will call it.
                        return chooserResult == null ? super.onShowFileChooser(webView, filePathCallback, fileChooserParams) : chooserResult.booleanValue();
                    }

                    @Override
                    public void onPermissionRequest(PermissionRequest request) {
                        Intrinsics.h(request, "request");
                        Function1 handler = permissionOverride;
                        Unit unit;
                        // Any non-null handler takes over completely. Its own work decides grant
                        // or deny, and the base class is not called.
                        if (handler != null) {
                            handler.invoke(request);
                            unit = Unit.INSTANCE;
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            super.onPermissionRequest(request);
                        }
                    }
                };
                restartComposer.p(rememberedChromeClient);
            }
            ComposeWebChromeClient webChromeClient = (ComposeWebChromeClient) rememberedChromeClient;
            restartComposer.M();
            g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
            g2.g_2 fillModifier = androidx.compose.foundation.layout.m_2.f(modifierCompanion, 0.0f, 1, null);
            restartComposer.x(733328855);
            g2.b_2.a_2 alignmentCompanion = g2.b_2.a;
            g2.b_2 topStart = alignmentCompanion.o();
            c0_2 measurePolicy = androidx.compose.foundation.layout.d_2.h(topStart, false, restartComposer, 0);
            restartComposer.x(-1323940314);
            int compositeKeyHash = u1.i_2.a(restartComposer, 0);
            u_2 localMap = restartComposer.n();
            a3.g_2.a_2 nodeCompanion = a3.g_2.i;
            Function0 nodeFactory = nodeCompanion.a();
            Function3 skippableContent = v_2.b(fillModifier);
            if (!(restartComposer.i() instanceof u1.e_2)) {
                u1.i_2.c();
            }
            restartComposer.E();
            if (restartComposer.e()) {
                restartComposer.l(nodeFactory);
            } else {
                restartComposer.o();
            }
            Composer updater = j3_2.a(restartComposer);
            j3_2.c(updater, measurePolicy, nodeCompanion.c());
            j3_2.c(updater, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.e() || !Intrinsics.c(updater.y(), Integer.valueOf(compositeKeyHash))) {
                updater.p(Integer.valueOf(compositeKeyHash));
                updater.w(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.x(2058660585);
            h1.b_2 boxScope = androidx.compose.foundation.layout.e_2.a;
            // Until the view model has a user agent, nothing is placed in the box: no WebView, no
            // loading overlay and no error screen.
            final String userAgent = (String) userAgentViewModel.getUserAgent().getValue();
            restartComposer.x(1695597165);
            if (userAgent != null) {
                // Tagged so the WebView can be found in UI tests.
                g2.g_2 webViewModifier = q3_2.a(androidx.compose.foundation.layout.m_2.f(modifierCompanion, 0.0f, 1, null), "DB_WEB_VIEW");
                final Object interfaceForView = jsInterface;
                // Configures the freshly created WebView
                final class ConfigureWebView extends Lambda implements Function1 {
                    ConfigureWebView() {
                        super(1);
                    }

                    public final void configure(WebView webView) {
                        Intrinsics.h(webView, "webView");
                        WebViewUtils.enableForceDark(webView);
                        webView.getSettings().setJavaScriptEnabled(true);
                        Object bridge = interfaceForView;
                        // Pages reach the bridge object through the JavaScript global "htmlout".
                        // Without a bridge, no interface is added.
                        if (bridge != null) {
                            webView.addJavascriptInterface(bridge, "htmlout");
                        }
                        webView.getSettings().setUserAgentString(userAgent);
                        webView.getSettings().setDomStorageEnabled(true);
                    }

                    @Override
                    public Object invoke(Object view) {
                        configure((WebView) view);
                        return Unit.INSTANCE;
                    }
                }
                // The captureBackPresses slot is moved from position 6 to position 2, the third
                // WebView parameter. For example, 1048576 >> 12 gives 256, a changed flag in mask
                // 896. On disposal, WebViewDisposer wipes and destroys the view.
                WebViewComposables.WebView(webViewState, webViewModifier, captureBackPresses, null, new ConfigureWebView(), WebViewDisposer.instance, webViewClient, webChromeClient, null, restartComposer, ((dirty >> 12) & 896) | 14352432, 264);
                restartComposer.x(-1194052878);
                // The overlay is composed after the WebView in the same box, so it draws on top.
                // The page stays hidden behind the background colour for the whole Loading state,
                // with the wheel centred.
                if (webViewState.getLoadState() instanceof LoadState.Loading) {
                    g2.g_2 loadingModifier = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.m_2.f(modifierCompanion, 0.0f, 1, null), d3.b_2.a(ColorRes.background, restartComposer, 0), null, 2, null);
                    restartComposer.x(733328855);
                    c0_2 loadingMeasurePolicy = androidx.compose.foundation.layout.d_2.h(alignmentCompanion.o(), false, restartComposer, 0);
                    restartComposer.x(-1323940314);
                    int loadingKeyHash = u1.i_2.a(restartComposer, 0);
                    u_2 loadingLocalMap = restartComposer.n();
                    Function0 loadingNodeFactory = nodeCompanion.a();
                    Function3 loadingContent = v_2.b(loadingModifier);
                    if (!(restartComposer.i() instanceof u1.e_2)) {
                        u1.i_2.c();
                    }
                    restartComposer.E();
                    if (restartComposer.e()) {
                        restartComposer.l(loadingNodeFactory);
                    } else {
                        restartComposer.o();
                    }
                    Composer loadingUpdater = j3_2.a(restartComposer);
                    j3_2.c(loadingUpdater, loadingMeasurePolicy, nodeCompanion.c());
                    j3_2.c(loadingUpdater, loadingLocalMap, nodeCompanion.e());
                    Function2 loadingSetKeyHash = nodeCompanion.b();
                    if (loadingUpdater.e() || !Intrinsics.c(loadingUpdater.y(), Integer.valueOf(loadingKeyHash))) {
                        loadingUpdater.p(Integer.valueOf(loadingKeyHash));
                        loadingUpdater.w(Integer.valueOf(loadingKeyHash), loadingSetKeyHash);
                    }
                    loadingContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
                    restartComposer.x(2058660585);
                    CommonComposeKt.loadingWheel(boxScope.c(modifierCompanion, alignmentCompanion.e()), restartComposer, 0, 0);
                    restartComposer.M();
                    restartComposer.q();
                    restartComposer.M();
                    restartComposer.M();
                }
                restartComposer.M();
                // First error that belongs to the main frame
                Iterator iterator = webViewState.getErrors().iterator();
                Object mainFrameError;
                while (true) {
                    if (iterator.hasNext()) {
                        mainFrameError = iterator.next();
                        WebResourceRequest request = ((WebViewError) mainFrameError).getRequest();
                        if (request != null && request.isForMainFrame()) {
                            break;
                        }
                    } else {
                        mainFrameError = null;
                        break;
                    }
                }
                WebViewError webViewError = (WebViewError) mainFrameError;
                if (webViewError != null) {
                    g2.g_2 errorModifier = androidx.compose.foundation.c_2.d(modifierCompanion, d3.b_2.a(ColorRes.background, restartComposer, 0), null, 2, null);
                    restartComposer.x(733328855);
                    c0_2 errorMeasurePolicy = androidx.compose.foundation.layout.d_2.h(g2.b_2.a.o(), false, restartComposer, 0);
                    restartComposer.x(-1323940314);
                    int errorKeyHash = u1.i_2.a(restartComposer, 0);
                    u_2 errorLocalMap = restartComposer.n();
                    a3.g_2.a_2 errorNodeCompanion = a3.g_2.i;
                    Function0 errorNodeFactory = errorNodeCompanion.a();
                    Function3 errorContent = v_2.b(errorModifier);
                    if (!(restartComposer.i() instanceof u1.e_2)) {
                        u1.i_2.c();
                    }
                    restartComposer.E();
                    if (restartComposer.e()) {
                        restartComposer.l(errorNodeFactory);
                    } else {
                        restartComposer.o();
                    }
                    Composer errorUpdater = j3_2.a(restartComposer);
                    j3_2.c(errorUpdater, errorMeasurePolicy, errorNodeCompanion.c());
                    j3_2.c(errorUpdater, errorLocalMap, errorNodeCompanion.e());
                    Function2 errorSetKeyHash = errorNodeCompanion.b();
                    if (errorUpdater.e() || !Intrinsics.c(errorUpdater.y(), Integer.valueOf(errorKeyHash))) {
                        errorUpdater.p(Integer.valueOf(errorKeyHash));
                        errorUpdater.w(Integer.valueOf(errorKeyHash), errorSetKeyHash);
                    }
                    errorContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
                    restartComposer.x(2058660585);
                    androidx.compose.foundation.layout.e_2 boxScopeInstance = androidx.compose.foundation.layout.e_2.a;
                    int errorImage = Drawables.errorIllustration;
                    int errorTitle = AppStrings.errorTitle;
                    int errorText = AppStrings.errorText;
                    int reloadLabel = AppStrings.reloadButton;
                    restartComposer.x(-952321451);
                    Object rememberedReload = restartComposer.y();
                    // Remembered once. It calls the remembered web client's navigator, which stays
                    // the same instance for this composition slot.
                    if (rememberedReload == companion.a()) {
                        // Reloads the page from the error screen
                        final class Reload extends Lambda implements Function0 {
                            Reload() {
                                super(0);
                            }

                            public final void reload() {
                                webViewClient.getNavigator().reload();
                            }

                            @Override
                            public Object invoke() {
                                reload();
                                return Unit.INSTANCE;
                            }
                        }
                        rememberedReload = new Reload();
                        restartComposer.p(rememberedReload);
                    }
                    Function0 reloadAction = (Function0) rememberedReload;
                    restartComposer.M();
                    // Reload is always the primary button. actualErrorButton is an optional second
                    // button and may be null. The errorButton slot (57344) is passed on unshifted,
                    // because it is also the fifth parameter there.
                    SystemErrorCompose.SystemError(errorImage, errorTitle, errorText, new ErrorButton(reloadLabel, reloadAction), actualErrorButton, false, restartComposer, dirty & 57344, 32);
                    restartComposer.M();
                    restartComposer.q();
                    restartComposer.M();
                    restartComposer.M();
                }
            }
            restartComposer.M();
            restartComposer.M();
            restartComposer.q();
            restartComposer.M();
            restartComposer.M();
            if (m_2.I()) {
                m_2.S();
            }
        }
        // Scope is null when nothing read in this composition can trigger a restart.
        f2_2 scopeUpdate = restartComposer.j();
        if (scopeUpdate != null) {
            final Object restartInterface = jsInterface;
            final Function1 restartUrlLoading = urlLoadingHandler;
            final Function4 restartAuth = authHandler;
            final ErrorButton restartErrorButton = actualErrorButton;
            final Function1 restartFileChooser = fileChooserHandler;
            final boolean restartBackPresses = captureBackPresses;
            final Function1 restartPermission = permissionHandler;
            // Re-runs this composable when its scope is invalidated
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int force) {
                    // On restart the resolved values are passed again with the original defaults,
                    // so defaulted parameters resolve the same way. Bit 0 of changed is set on
                    // every restart.
                    ConditionsList.AppWebView(url, restartInterface, restartUrlLoading, restartAuth, restartErrorButton, restartFileChooser, restartBackPresses, restartPermission, nextComposer, y1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    restart((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new Restart());
        }
    }
}
