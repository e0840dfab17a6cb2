package verbundui

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.jalnolix.ui.JalnolixUi
import app.purchase.ShopState
import app.support2.AppDrawables
import app.support2.AppStrings
import jalnolix.ui.ShopUiModel
import jalnolix.ui.ShopUrlRouter
import ui.compose.DBErrorButton
import ui.compose.DisposableLifecycleEffect
import ui.compose.SystemErrorContent
import verbundres.JalnolixStrings
import webview.ComposeWebViewClient
import webview.rememberWebViewState

/**
 * The Jalnolix shop page (JalnolixShopFragment): the association's shop in a web view, whose requests
 * [ShopUrlRouter] routes (back URL, success URL with the chosen ticket, pages for the browser); a generic error for a
 * code without shop; the message of an offer that may not be booked, with a way back to the association's page.
 * [onStart] runs whenever the page starts; back returns to the association's page.
 */
@Composable
fun JalnolixShopContent(
    viewState: ShopState?,
    onStart: () -> Unit,
    onBackUrl: () -> Unit,
    onSuccessUrl: (Uri) -> Unit,
    onOpenBrowser: (Uri) -> Unit,
    navigateToJalnolix: () -> Unit,
) {
    DisposableLifecycleEffect(onStart = onStart)
    when (viewState) {
        is ShopState.GenericError -> JalnolixUi.JalnolixGenericError(currentComposer, 0)
        is ShopState.ShowBookingNotAllowedMessage -> SystemErrorContent(
            icon = AppDrawables.genericError,
            headerText = stringResource(AppStrings.genericErrorTitle),
            subheadlineText = viewState.message,
            primaryButton = DBErrorButton(JalnolixStrings.confirmButton, navigateToJalnolix),
            trackPage = {},
        )
        is ShopState.Shop -> ShopWebView(viewState.uiModel, onBackUrl, onSuccessUrl, onOpenBrowser)
        else -> {}
    }
    BackHandler(onBack = navigateToJalnolix)
}

@Composable
private fun ShopWebView(shop: ShopUiModel, onBackUrl: () -> Unit, onSuccessUrl: (Uri) -> Unit, onOpenBrowser: (Uri) -> Unit) {
    val client = remember(shop, onBackUrl, onSuccessUrl, onOpenBrowser) {
        object : ComposeWebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                ShopUrlRouter.route(shop, request?.url, onBackUrl, onSuccessUrl, onOpenBrowser)
        }
    }
    webview.WebView(
        state = rememberWebViewState(shop.url),
        modifier = Modifier.fillMaxSize().testTag("jalnolixShopWebView"),
        captureBackPresses = false,
        client = client,
    )
}
