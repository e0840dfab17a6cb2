/*
 * Renders the shop screen from a ShopState: a generic error, an error with a button back to the
 * main Jalnolix flow, or a web view of the shop URL. Idle and unknown states draw nothing. Every
 * web view request goes through a remembered handler that hands the URL to ShopUrlRouter. The
 * router gets three wrappers, for back, success and opening a browser, and its Boolean result is
 * returned to the web view. A back handler that calls navigateToJalnolix is registered in every
 * state, and onStart is wired to a lifecycle effect.
 */
package app.jalnolix.ui;

import android.webkit.WebResourceRequest;

import app.purchase.ShopState;

import app.resources2.JalnolixStringResIds;

import app.support2.AppDrawables;
import app.support2.AppStrings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ui.compose.ComposeEffects;
import ui.compose.ErrorButton;
import ui.compose.SystemErrorCompose;

import jalnolix.ui.ShopUrlRouter;

import webview.ConditionsList;

import kotlin.Unit;

public abstract class JalnolixShopUi {
    /**
     * Each of the six parameters has a three-bit slot in changed, starting at bit 1 with mask 0xe.
     * Bit 0 is the force bit.
     */
    public static final void JalnolixShopContent(ShopState viewState, Function0 onStart, Function0 onBackUrl, Function1 onSuccessUrl, Function1 onOpenBrowser, Function0 navigateToJalnolix, Composer composer, int changed) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Intrinsics.checkNotNullParameter(onStart, "onStart");
        Intrinsics.checkNotNullParameter(onBackUrl, "onBackUrl");
        Intrinsics.checkNotNullParameter(onSuccessUrl, "onSuccessUrl");
        Intrinsics.checkNotNullParameter(onOpenBrowser, "onOpenBrowser");
        Intrinsics.checkNotNullParameter(navigateToJalnolix, "navigateToJalnolix");
        Composer composerG = composer.startRestartGroup(1300593650);
        if ((changed & 0xe) == 0) {
            // viewState is compared by value with changed(). The five callbacks below are compared
            // by instance with changedInstance().
            $dirty = (composerG.changed(viewState) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            $dirty |= composerG.changedInstance(onStart) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            $dirty |= composerG.changedInstance(onBackUrl) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            $dirty |= composerG.changedInstance(onSuccessUrl) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            $dirty |= composerG.changedInstance(onOpenBrowser) ? 16384 : 8192;
        }
        // The sixth slot starts at bit 16: 131072 marks navigateToJalnolix as changed and 65536 as
        // the same.
        int dirty = (changed & 0x70000) == 0 ? $dirty | (composerG.changedInstance(navigateToJalnolix) ? 131072 : 65536) : $dirty;
        // Skipping needs every one of the six slots to report "same" and bit 0 to be clear. For
        // example, 2+16+128+1024+8192+65536 = 74898. If any slot reports "changed", the screen is
        // redrawn.
        if ((0x5b6db & dirty) == 74898 && composerG.getSkipping()) {
            composerG.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1300593650, dirty, -1,
                        "db.vendo.android.vendigator.feature.jalnolix.view.compose.JalnolixShopContent (JalnolixShopUi.kt:23)");
            }
            // The lifecycle effect gets onStart along with onStart's own slot flags (dirty &
            // 0x70), which tell it whether the callback changed.
            ComposeEffects.LifecycleEffect(null, onStart, null, null, null, composerG, dirty & 0x70, 29);
            // The Idle state opens an empty group and draws nothing.
            if (Intrinsics.areEqual(viewState, ShopState.Idle.INSTANCE)) {
                composerG.startReplaceableGroup(1202170565);
                composerG.endReplaceableGroup();
            } else if (Intrinsics.areEqual(viewState, ShopState.GenericError.INSTANCE)) {
                composerG.startReplaceableGroup(1202170622);
                JalnolixUi.JalnolixGenericError(composerG, 0);
                composerG.endReplaceableGroup();
            } else if (viewState instanceof ShopState.Error) {
                composerG.startReplaceableGroup(1202170717);
                // The message comes from the error state. The button is built with
                // navigateToJalnolix, so the error screen leads back to the main flow.
                SystemErrorCompose.SystemErrorWithButton(AppDrawables.shopError, AppStrings.shopErrorTitle, ((ShopState.Error) viewState).getMessage(),
                        new ErrorButton(JalnolixStringResIds.INSTANCE, navigateToJalnolix), null, true, composerG, ErrorButton.$stable << 9 | 0x30000, 16);
                composerG.endReplaceableGroup();
            } else if (viewState instanceof ShopState.Content) {
                composerG.startReplaceableGroup(1202171149);
                // The URL is read from the content config on each recomposition. Only the request
                // handler below is remembered.
                String url = ((ShopState.Content) viewState).getConfig().getUrl();
                composerG.startReplaceableGroup(1202171240);
                // The handler captures viewState, onBackUrl, onSuccessUrl and onOpenBrowser. It is
                // rebuilt when any of their slots reports "changed" (4, 256, 2048 or 16384);
                // onStart plays no part in this.
                int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                        | ((dirty & 0xe000) == 16384 ? 1 : 0);
                Object remembered = composerG.rememberedValue();
                if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                    // Lets the shop decide how each URL requested by the web view is handled
                    final class UrlRequestHandler extends Lambda implements Function1 {
                        UrlRequestHandler() {
                            super(1);
                        }

                        public final Boolean handle(WebResourceRequest request) {
                            // A null request becomes a null URL for the router, which gets the
                            // same content config the page was loaded from. The router's Boolean
                            // is returned as is to the web view.
                            return ShopUrlRouter.handleUrl(((ShopState.Content) viewState).getConfig(), request != null ? request.getUrl() : null,
                                    new BackCallback(onBackUrl), new SuccessUrlForwarder(onSuccessUrl), new OpenBrowserForwarder(onOpenBrowser));
                        }

                        @Override
                        public Object invoke(Object o) {
                            return handle((WebResourceRequest) o);
                        }
                    }
                    remembered = new UrlRequestHandler();
                    composerG.updateRememberedValue(remembered);
                }
                Function1 onRequest = (Function1) remembered;
                composerG.endReplaceableGroup();
                // The web view loads the URL and sends each request through onRequest.
                ConditionsList.WebView(url, null, onRequest, null, null, null, false, null, composerG, 0, 250);
                composerG.endReplaceableGroup();
            } else {
                // A state none of the branches match draws nothing.
                composerG.startReplaceableGroup(1202171555);
                composerG.endReplaceableGroup();
            }
            composerG.startReplaceableGroup(1202171573);
            // The back handler captures only navigateToJalnolix, so only that slot decides whether
            // it is rebuilt.
            int navigateChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object remembered = composerG.rememberedValue();
            if (navigateChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                final class NavigateToJalnolixCallback extends Lambda implements Function0 {
                    NavigateToJalnolixCallback() {
                        super(0);
                    }

                    public final void navigate() {
                        navigateToJalnolix.invoke();
                    }

                    @Override
                    public Object invoke() {
                        navigate();
                        return Unit.INSTANCE;
                    }
                }
                remembered = new NavigateToJalnolixCallback();
                composerG.updateRememberedValue(remembered);
            }
            // The same callback instance is reused until navigateToJalnolix's slot reports
            // "changed".
            Function0 onBack = (Function0) remembered;
            composerG.endReplaceableGroup();
            ((androidx.activity.compose.BackHandlerKt) null).a(false, onBack, composerG, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composerG.endRestartGroup();
        if (scope != null) {
            final class RestartShopContent extends Lambda implements Function2 {
                RestartShopContent() {
                    super(2);
                }

                public final void recompose(Composer composer2, int force) {
                    // The force bit 1 is or-ed into changed, so the restarted call does not pass
                    // the skip check. All six arguments are passed again unchanged.
                    JalnolixShopUi.JalnolixShopContent(viewState, onStart, onBackUrl, onSuccessUrl, onOpenBrowser, navigateToJalnolix, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartShopContent());
        }
    }
}
