package stationscreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.favorites3.AbfahrtenStopsState
import app.favorites3.SheetState
import app.favorites3.StationContract
import app.favorites3.StationUiState
import app.favorites3.StationViewState
import de.hafas.android.db.huawei.R
import jalledor.JalledorConnectionUiModel
import ui.compose.DBErrorButton
import ui.compose.DbButton
import ui.compose.SystemErrorContent

/**
 * The station info screen: name, distance and products of the station, the favourite star, the
 * station's web page and, when opened from the main screen, its local transport lines and the
 * departure board. A load error shows the system error with a retry.
 * [onWellerexSelected] is for a connection picked on the screen; the departures are chosen on the
 * departure board ([onAlarm]), which opens the train run itself.
 */
@Composable
fun bahnhofsdetailsScreen(
    viewModel: StationContract,
    onBahnhofDeClicked: () -> Unit,
    onArrow: () -> Unit,
    onStarToggled: () -> Unit,
    onAlarm: () -> Unit,
    onFavoriteRemoved: () -> Unit,
    onWellerexSelected: (JalledorConnectionUiModel.WellerexParams?) -> Unit,
) {
    val favorite = observed(viewModel.favoriteSaved)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.greyBackground))
            .verticalScroll(rememberScrollState())
            .testTag("belvavik")
    ) {
        when (val state = viewModel.uiState.value) {
            StationUiState.Loading -> Box(Modifier.fillMaxWidth().padding(top = 40.dp), Alignment.Center) {
                CircularProgressIndicator()
            }

            StationUiState.Error -> SystemErrorContent(
                icon = R.drawable.ic_illu_error_noresults,
                headerText = stringResource(R.string.belvavikLoadingErrorTitle),
                subheadlineText = stringResource(R.string.systemErrorMessageTryAgain),
                primaryButton = DBErrorButton(R.string.retry) { viewModel.refreshNahverkehr() },
                trackPage = {},
            )

            is StationUiState.Content -> {
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(state.station.name, fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.testTag("stationName"))
                        state.station.distance?.let { Text(it, color = colorResource(R.color.text_secondary)) }
                    }
                    // A favourite is removed through its own callback, a new one saved by the toggle.
                    IconButton(onClick = if (favorite.value == true) onFavoriteRemoved else onStarToggled, enabled = favorite.value != null) {
                        Image(
                            painter = painterResource(if (favorite.value == true) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off),
                            contentDescription = stringResource(if (favorite.value == true) R.string.locationSearchRemoveFavorite else R.string.addFavorite),
                        )
                    }
                }
                Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    state.station.products.forEach { Image(painterResource(it as Int), contentDescription = null, modifier = Modifier.size(20.dp)) }
                }
                DbButton(onClick = onBahnhofDeClicked, text = R.string.bahnhofsinfoAusstattungTitle, modifier = Modifier.fillMaxWidth().padding(16.dp))
                if (viewModel.viewState == StationViewState.DEFAULT) {
                    lines(viewModel, onArrow)
                    DbButton(onClick = onAlarm, text = R.string.belvavikAbfahrtButton, modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("abfahrtButton"))
                }
            }
        }
    }
}

/** The local transport lines under a header that folds them in and out; hidden when there are none. */
@Composable
private fun lines(viewModel: StationContract, onArrow: () -> Unit) {
    val sheet = viewModel.sheetState.value
    if (sheet == SheetState.HIDE) return
    Row(Modifier.fillMaxWidth().clickable(onClick = onArrow).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.bahnhofsinfoNahverkehrslinienTitle), fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
        Image(painterResource(if (sheet == SheetState.EXPANDED) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down), contentDescription = null)
    }
    if (sheet != SheetState.EXPANDED) return
    when (val lines = viewModel.transportState.value) {
        AbfahrtenStopsState.Loading -> CircularProgressIndicator(Modifier.padding(16.dp))
        AbfahrtenStopsState.Error -> Text(stringResource(R.string.systemErrorMessage), Modifier.padding(16.dp))
        is AbfahrtenStopsState.Stops -> lines.items.forEach { item ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(item.image), contentDescription = null, modifier = Modifier.size(20.dp))
                Column(Modifier.padding(start = 8.dp)) {
                    Text(stringResource(item.produkt), fontWeight = FontWeight.Bold)
                    Text(item.produktList, color = colorResource(R.color.text_secondary))
                }
            }
        }
    }
}

/** The LiveData's current value as compose state, observed while the caller is composed. */
@Composable
private fun <T> observed(liveData: LiveData<T>): State<T?> {
    val owner = LocalLifecycleOwner.current
    val state = remember(liveData) { mutableStateOf(liveData.value) }
    DisposableEffect(liveData, owner) {
        val observer = Observer<T> { state.value = it }
        liveData.observe(owner, observer)
        onDispose { liveData.removeObserver(observer) }
    }
    return state
}
