/*
 * Composable that shows a full-size WebView for a URL, with a loading overlay and an error screen
 * stacked over it in one Box. It first resolves a UserAgentViewModel from the nearest
 * ViewModelStoreOwner and a WebViewState for the URL. It then remembers one WebViewClient and one
 * WebChromeClient, which send URL loading, HTTP auth, file choosing and permission requests to the
 * optional caller handlers and fall back to the base client behaviour when a handler is null.
 * Nothing is placed in the Box until the view model has a user agent; the overlays then follow
 * WebViewState's load state and error list.
 */
package webview;

import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.compose.ui.platform.TestTagKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Iterator;

import app.support2.AppStrings;
import app.support2.ColorRes;
import app.support2.AppDrawables;
import app.support2.WebViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

import ui.compose.ComposeBridge;
import ui.compose.DBComposeKt;
import ui.compose.DBErrorButton;
import ui.compose.DBSystemErrorComposeKt;

import app.permission.useragent.UserAgentViewModel;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/**
 * Holds only the static AppWebView composable; being abstract with no instance members, it is
 * never instantiated.
 */
public abstract class ConditionsList {
    /**
     * changed carries three bits per parameter, starting at bit 1, plus bit 0 to force
     * recomposition: for url, 2 means known unchanged, 4 changed and 6 static. defaults has one
     * bit per parameter, where bit i set means argument i was omitted and its default applies.
     */
    public static final void AppWebView(final String url, Object javascriptInterface, Function1 onShouldOverrideUrlLoading, Function4 onHttpAuthRequest, DBErrorButton errorButton, Function1 onShowFileChooser, boolean captureBackPresses, Function1 onPermissionRequest, Composer composer, final int changed, final int defaults) {
        // Starts from the caller's flags and fills in the slots the caller left at zero
        // (uncertain).
        int dirty = changed;
        Intrinsics.checkNotNullParameter(url, "url");
        Composer restartComposer = composer.startRestartGroup(-1064490470);
        // A defaulted url is marked static (6). Otherwise, if the caller left bits 1–3 at zero,
        // url is compared by equality with the previous composition: a new URL adds 4 and the same
        // URL adds 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(url) ? 4 : 2) | changed;
        }
        // javascriptInterface is never compared; when defaulted it is only marked same (16), and
        // when passed its slot keeps whatever the caller set.
        int interfaceDefault = defaults & 2;
        if (interfaceDefault != 0) {
            dirty |= 16;
        }
        int urlLoadingDefault = defaults & 4;
        // The later parameters follow url's pattern, each in a three-bit slot three bits further
        // on. For example, onShouldOverrideUrlLoading at bit 7 gets 384 when static, 256 when
        // changed and 128 when the same, and onPermissionRequest at bit 22 gets 12582912, 8388608
        // or 4194304. Lambdas use changedInstance (identity); the button and the boolean use
        // changed (equality).
        if (urlLoadingDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(onShouldOverrideUrlLoading) ? 256 : 128;
        }
        int authDefault = defaults & 8;
        // Auth, error-button and file-chooser values go into locals in every branch, so the
        // default handling below and the restart lambda can overwrite them.
        Function4 authHandler;
        if (authDefault != 0) {
            dirty |= 3072;
            authHandler = onHttpAuthRequest;
        } else if ((changed & 7168) == 0) {
            authHandler = onHttpAuthRequest;
            dirty |= restartComposer.changedInstance(onHttpAuthRequest) ? 2048 : 1024;
        } else {
            authHandler = onHttpAuthRequest;
        }
        int errorButtonDefault = defaults & 16;
        DBErrorButton actualErrorButton;
        if (errorButtonDefault != 0) {
            dirty |= 24576;
            actualErrorButton = errorButton;
        } else if ((changed & 57344) == 0) {
            actualErrorButton = errorButton;
            dirty |= restartComposer.changed(errorButton) ? 16384 : 8192;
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
            dirty |= restartComposer.changedInstance(onShowFileChooser) ? 131072 : 65536;
        } else {
            fileChooserHandler = onShowFileChooser;
        }
        int backPressDefault = defaults & 64;
        if (backPressDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= restartComposer.changed(captureBackPresses) ? 1048576 : 524288;
        }
        int permissionDefault = defaults & 128;
        if (permissionDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= restartComposer.changedInstance(onPermissionRequest) ? 8388608 : 4194304;
        }
        Object jsInterface;
        Function1 urlLoadingHandler;
        Function1 permissionHandler;
        // Skip recomposition when nothing relevant changed
        if (interfaceDefault == 2 && (23967451 & dirty) == 4793490 && restartComposer.getSkipping()) {
            // The mask keeps bit 0 and the outer two bits of each of the eight slots. Matching
            // 4793490 (2+16+128+…+4194304) means force is off and every slot reads exactly same.
            // Skipping also needs javascriptInterface to be defaulted. When skipping, the
            // arguments are kept as passed so the restart lambda replays them.
            restartComposer.skipToGroupEnd();
            jsInterface = javascriptInterface;
            urlLoadingHandler = onShouldOverrideUrlLoading;
            permissionHandler = onPermissionRequest;
        } else {
            // Applies the defaults: null for the interface, every handler and the extra error
            // button, and true for captureBackPresses.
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
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1064490470, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.webview.DbWebView (DbWebView.kt:41)");
            }
            restartComposer.startReplaceableGroup(1729797275);
            // Throws IllegalStateException when no owner is provided. The owner's default creation
            // extras are used when it offers them, else empty extras; the replaceable group keeps
            // these slots separate from those after it.
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 6);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            ViewModel viewModel = ViewModelKt.viewModel(UserAgentViewModel.class, viewModelStoreOwner, null, null, defaultViewModelCreationExtras, restartComposer, 36936, 0);
            restartComposer.endReplaceableGroup();
            UserAgentViewModel userAgentViewModel = (UserAgentViewModel) viewModel;
            // Only url's change bits (dirty & 14) are forwarded; the final 2 marks the second,
            // null argument as defaulted.
            WebViewState webViewState = WebViewComposables.rememberWebViewState(url, null, restartComposer, dirty & 14, 2);
            restartComposer.startReplaceableGroup(1695595456);
            // rememberedValue returns the Empty marker only until this slot is first filled. The
            // client is therefore built once and reused, keeping the URL-loading and auth handlers
            // from the first composition even if later calls pass others.
            Object rememberedClient = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedClient == companion.getEmpty()) {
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
                        return overrideResult == null ? super.shouldOverrideUrlLoading(view, request) : overrideResult.booleanValue();
                    }

                    @Override
                    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                        Function4 authOverride = httpAuthOverride;
                        if (authOverride == null) {
                            super.onReceivedHttpAuthRequest(view, handler, host, realm);
                        } else {
                            authOverride.invoke(view, handler, host, realm);
                        }
                    }
                };
                restartComposer.updateRememberedValue(rememberedClient);
            }
            final ComposeWebViewClient webViewClient = (ComposeWebViewClient) rememberedClient;
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(1695596326);
            Object rememberedChromeClient = restartComposer.rememberedValue();
            // Built once like the WebViewClient, so it keeps the first file-chooser and permission
            // handlers.
            if (rememberedChromeClient == companion.getEmpty()) {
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
                        return chooserResult == null ? super.onShowFileChooser(webView, filePathCallback, fileChooserParams) : chooserResult.booleanValue();
                    }

                    @Override
                    public void onPermissionRequest(PermissionRequest request) {
                        Intrinsics.checkNotNullParameter(request, "request");
                        Function1 handler = permissionOverride;
                        Unit unit;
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
                restartComposer.updateRememberedValue(rememberedChromeClient);
            }
            ComposeWebChromeClient webChromeClient = (ComposeWebChromeClient) rememberedChromeClient;
            restartComposer.endReplaceableGroup();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The outer Box fills the available size and aligns top-start. Its children are the
            // WebView, the loading overlay and the error screen, added in that order, so later
            // ones draw over earlier ones.
            androidx.compose.ui.Modifier fillModifier = ComposeBridge.fillMaxSize(modifierCompanion, 0.0f, 1, null);
            restartComposer.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment topStart = alignmentCompanion.getTopStart();
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(topStart, false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // Box node emission: on first insertion a layout node is created, otherwise the
            // existing one is reused. The measure policy and composition locals are then set, and
            // the composite key hash is set only when it differs from the remembered value.
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 skippableContent = LayoutKt.modifierMaterializerOf(fillModifier);
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeBridge.updater(restartComposer);
            ComposeBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // While the user agent is null nothing is placed in the Box, so the WebView is only
            // created once a user agent exists and always gets it.
            final String userAgent = (String) userAgentViewModel.getUserAgent().getValue();
            restartComposer.startReplaceableGroup(1695597165);
            if (userAgent != null) {
                // The test tag lets UI tests locate the WebView.
                androidx.compose.ui.Modifier webViewModifier = TestTagKt.testTag(ComposeBridge.fillMaxSize(modifierCompanion, 0.0f, 1, null), "DB_WEB_VIEW");
                final Object interfaceForView = jsInterface;
                // Configures the freshly created WebView
                final class ConfigureWebView extends Lambda implements Function1 {
                    ConfigureWebView() {
                        super(1);
                    }

                    /**
                     * Runs on the WebView handed to the configuration callback. It turns on
                     * JavaScript and DOM storage, sets the view-model user agent, and, when an
                     * interface was passed, exposes it to page scripts under the name htmlout.
                     */
                    public final void configure(WebView webView) {
                        Intrinsics.checkNotNullParameter(webView, "webView");
                        WebViewUtils.enableForceDark(webView);
                        webView.getSettings().setJavaScriptEnabled(true);
                        Object bridge = interfaceForView;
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
                // Shifting dirty right by 12 moves captureBackPresses's bits from slot position 19
                // to 7, its third-argument slot in WebView. For example, a changed value's 1048576
                // becomes 256. 264 (bits 3 and 8) marks the two null arguments as defaulted, and
                // WebViewDisposer destroys the view when it leaves composition.
                WebViewComposables.WebView(webViewState, webViewModifier, captureBackPresses, null, new ConfigureWebView(), WebViewDisposer.instance, webViewClient, webChromeClient, null, restartComposer, ((dirty >> 12) & 896) | 14352432, 264);
                restartComposer.startReplaceableGroup(-1194052878);
                // Any Loading state, whatever its progress, covers the WebView with a
                // background-coloured full-size Box and a centred loading wheel; other load states
                // show nothing here.
                if (webViewState.getLoadState() instanceof LoadState.Loading) {
                    androidx.compose.ui.Modifier loadingModifier = ComposeBridge.background(ComposeBridge.fillMaxSize(modifierCompanion, 0.0f, 1, null), androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.background, restartComposer, 0), null, 2, null);
                    restartComposer.startReplaceableGroup(733328855);
                    MeasurePolicy loadingMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, restartComposer, 0);
                    restartComposer.startReplaceableGroup(-1323940314);
                    int loadingKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                    CompositionLocalMap loadingLocalMap = restartComposer.getCurrentCompositionLocalMap();
                    Function0 loadingNodeFactory = nodeCompanion.getConstructor();
                    Function3 loadingContent = LayoutKt.modifierMaterializerOf(loadingModifier);
                    if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    restartComposer.startReusableNode();
                    if (restartComposer.getInserting()) {
                        restartComposer.createNode(loadingNodeFactory);
                    } else {
                        restartComposer.useNode();
                    }
                    Composer loadingUpdater = ComposeBridge.updater(restartComposer);
                    ComposeBridge.set(loadingUpdater, loadingMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeBridge.set(loadingUpdater, loadingLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 loadingSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (loadingUpdater.getInserting() || !Intrinsics.areEqual(loadingUpdater.rememberedValue(), Integer.valueOf(loadingKeyHash))) {
                        loadingUpdater.updateRememberedValue(Integer.valueOf(loadingKeyHash));
                        loadingUpdater.apply(Integer.valueOf(loadingKeyHash), loadingSetKeyHash);
                    }
                    loadingContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
                    restartComposer.startReplaceableGroup(2058660585);
                    DBComposeKt.loadingWheel(boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), restartComposer, 0, 0);
                    restartComposer.endReplaceableGroup();
                    restartComposer.endNode();
                    restartComposer.endReplaceableGroup();
                    restartComposer.endReplaceableGroup();
                }
                restartComposer.endReplaceableGroup();
                // First error that belongs to the main frame
                Iterator iterator = webViewState.getErrors().iterator();
                Object mainFrameError;
                // A linear scan stops at the first error whose request is non-null and is for the
                // main frame. Errors without a request or from subresources are passed over, and
                // mainFrameError is null when the list holds no match.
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
                // The error screen shows for as long as the error list holds a main-frame error.
                // Its background Box is sized by its content rather than filling the outer Box.
                if (webViewError != null) {
                    androidx.compose.ui.Modifier errorModifier = ComposeBridge.background(modifierCompanion, androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.background, restartComposer, 0), null, 2, null);
                    restartComposer.startReplaceableGroup(733328855);
                    MeasurePolicy errorMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, restartComposer, 0);
                    restartComposer.startReplaceableGroup(-1323940314);
                    int errorKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                    CompositionLocalMap errorLocalMap = restartComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion errorNodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                    Function0 errorNodeFactory = errorNodeCompanion.getConstructor();
                    Function3 errorContent = LayoutKt.modifierMaterializerOf(errorModifier);
                    if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    restartComposer.startReusableNode();
                    if (restartComposer.getInserting()) {
                        restartComposer.createNode(errorNodeFactory);
                    } else {
                        restartComposer.useNode();
                    }
                    Composer errorUpdater = ComposeBridge.updater(restartComposer);
                    ComposeBridge.set(errorUpdater, errorMeasurePolicy, errorNodeCompanion.getSetMeasurePolicy());
                    ComposeBridge.set(errorUpdater, errorLocalMap, errorNodeCompanion.getSetResolvedCompositionLocals());
                    Function2 errorSetKeyHash = errorNodeCompanion.getSetCompositeKeyHash();
                    if (errorUpdater.getInserting() || !Intrinsics.areEqual(errorUpdater.rememberedValue(), Integer.valueOf(errorKeyHash))) {
                        errorUpdater.updateRememberedValue(Integer.valueOf(errorKeyHash));
                        errorUpdater.apply(Integer.valueOf(errorKeyHash), errorSetKeyHash);
                    }
                    errorContent.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
                    restartComposer.startReplaceableGroup(2058660585);
                    androidx.compose.foundation.layout.BoxScopeInstance boxScopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    int errorImage = AppDrawables.errorIllustration;
                    int errorTitle = AppStrings.errorTitle;
                    int errorText = AppStrings.errorText;
                    int reloadLabel = AppStrings.reloadButton;
                    restartComposer.startReplaceableGroup(-952321451);
                    Object rememberedReload = restartComposer.rememberedValue();
                    // The reload lambda is remembered once; it captures webViewClient, which is
                    // also remembered, so both keep referring to the same client.
                    if (rememberedReload == companion.getEmpty()) {
                        // Reloads the page from the error screen
                        final class Reload extends Lambda implements Function0 {
                            Reload() {
                                super(0);
                            }

                            public final void reload() {
                                webViewClient.getNavigator().requestReload();
                            }

                            @Override
                            public Object invoke() {
                                reload();
                                return Unit.INSTANCE;
                            }
                        }
                        rememberedReload = new Reload();
                        restartComposer.updateRememberedValue(rememberedReload);
                    }
                    Function0 reloadAction = (Function0) rememberedReload;
                    restartComposer.endReplaceableGroup();
                    // Shows the reload button and, when given, the caller's extra button. dirty &
                    // 57344 passes errorButton's change bits unchanged because it is also the
                    // fifth argument here; 32 marks the sixth argument, false, as defaulted.
                    DBSystemErrorComposeKt.SystemError(errorImage, errorTitle, errorText, new DBErrorButton(reloadLabel, reloadAction), actualErrorButton, false, restartComposer, dirty & 57344, 32);
                    restartComposer.endReplaceableGroup();
                    restartComposer.endNode();
                    restartComposer.endReplaceableGroup();
                    restartComposer.endReplaceableGroup();
                }
            }
            // Closes, in reverse order, the user-agent group, the Box content group, the Box node
            // and its two groups. The count must match the opens above or the composer's group
            // structure no longer lines up.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the scope cannot be restarted; otherwise a lambda is
        // registered to re-run this function.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // The resolved values, with defaults already applied or the skipped call's arguments,
            // are captured so a restart replays this call.
            final Object restartInterface = jsInterface;
            final Function1 restartUrlLoading = urlLoadingHandler;
            final Function4 restartAuth = authHandler;
            final DBErrorButton restartErrorButton = actualErrorButton;
            final Function1 restartFileChooser = fileChooserHandler;
            final boolean restartBackPresses = captureBackPresses;
            final Function1 restartPermission = permissionHandler;
            // Re-runs this composable when its scope is invalidated
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int force) {
                    // Sets bit 0 in changed, which the skip check above requires to be clear, and
                    // passes the original defaults so omitted arguments are resolved again the
                    // same way.
                    ConditionsList.AppWebView(url, restartInterface, restartUrlLoading, restartAuth, restartErrorButton, restartFileChooser, restartBackPresses, restartPermission, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    restart((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }
}
