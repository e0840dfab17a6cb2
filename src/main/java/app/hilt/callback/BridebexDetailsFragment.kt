/*
 * Shows quota details as a Compose screen inside a fragment, driven by the state held in
 * BridebexViewModel. In onAttach, a back-press handler is registered that hands navigation to
 * MainActivity. onCreateView reads the view model's current uiState and passes it to showContent,
 * which picks one UI per state subtype: a spinner, a list, or an error panel. onViewCreated then
 * hides the activity toolbar's progress view and asks the view model to load the data. The
 * LaunchedEffect reports onScreenShown once for each composition of the view.
 */
package app.hilt.callback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import app.bridebex.BridebexState
import app.bridebex.BridebexViewModel
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import toolbar.ToolbarWithResIds
import ui.compose.DBBorderedSecondaryButton
import ui.compose.createComposeView
import ui.compose.dropShadowTop

/**
 * Displays quota details.
 */
class BridebexDetailsFragment : HiltCallbackFragmentBase() {

    /**
     * Created in onViewCreated from the activity window and its content view, so it is null before
     * the view exists.
     */
    private var insetsController: WindowInsetsControllerCompat? = null

    /**
     * Fragment-scoped view model from the viewModels delegate, created lazily on first access and
     * kept across configuration changes.
     */
    private val viewModel by viewModels<BridebexViewModel>()

    companion object {

        // No-argument factory, since the fragment needs no arguments to build its screen.
        fun create() = BridebexDetailsFragment()

    }

    /**
     * Draws a top-centred error panel inside the caller's Box. The BoxScope receiver is needed so
     * that align can be used on the Column. The retry button appears only when onTryAgainClicked
     * is non-null.
     */
    @Composable
    private fun showError(
        scope: BoxScope,
        @DrawableRes iconRes: Int,
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        onTryAgainClicked: (() -> Unit)? = null
    ) = with(scope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .testTag("bridebexError"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) { // Errors
            // Fixed 40dp gap above the 120dp illustration, so the panel does not touch the
            // toolbar.
            Spacer(Modifier.height(40.dp))
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(120.dp)
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.testTag("bridebexErrorTitle"),
                color = colorResource(R.color.greyDayNight),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // Horizontal padding of 30dp keeps longer messages wrapped and centred, away from the
            // screen edges.
            Text(
                text = stringResource(messageRes),
                modifier = Modifier
                    .padding(horizontal = 30.dp)
                    .testTag("bridebexErrorMessage"),
                color = colorResource(R.color.greyDayNight),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            // ShowNoBridebex passes no callback, so the no-data panel has no retry button, while
            // both error states do.
            if (onTryAgainClicked != null) {
                Spacer(Modifier.height(24.dp))
                // Button label is fixed to the shared error button string, whatever title and
                // message are shown.
                DBBorderedSecondaryButton(
                    onTryAgainClicked,
                    R.string.bridebexDetailsErrorButton,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .testTag("bridebexErrorButton")
                )
            }
        }
    }

    /**
     * Lays out the models lazily, from the top of the box, with 20dp top padding and 6dp between
     * items. BridebexListContent supplies the item content.
     */
    @Composable
    private fun showBridebexList(
        scope: BoxScope,
        bridebex: List<BridebexModel>
    ) = with(scope) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .testTag("bridebexList"),
            contentPadding = PaddingValues(top = 20.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            content = BridebexListContent(bridebex)
        )
    }

    /**
     * Centres a spinner in the box while the state is Loading.
     */
    @Composable
    private fun showProgress(
        scope: BoxScope
    ) = with(scope) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .testTag("bridebexProgressSpinner"),
            color = colorResource(R.color.dbRed)
        )
    }

    /**
     * Every BridebexState subtype maps to exactly one UI. A new subtype must get its own branch
     * here.
     */
    @Composable
    fun showContent(
        uiState: BridebexState,
        onNavIconClick: () -> Unit,
        onTryAgainClicked: () -> Unit,
    ) {
        // The Scaffold supplies the toolbar, and its paddingValues are applied inside the Box, so
        // state content starts below the top bar instead of under it. dropShadowTop is emitted
        // after the Box within the same content slot.
        Scaffold (
            topBar = {
                ToolbarWithResIds(
                    R.string.bridebexDetailsToolbarTitle,
                    R.drawable.ic_arrow_back_dark,
                    R.string.back,
                    onNavIconClick,
                )
            },
            content = { paddingValues ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(R.color.greyBackground))
                        .padding(paddingValues),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Each state has it's own UI.
                    when (uiState) {
                        is BridebexState.Loading -> showProgress(this)

                        is BridebexState.ShowBridebex -> showBridebexList(
                            this,
                            uiState.bridebex
                        )

                        is BridebexState.ShowConnectionError -> showError(
                            this,
                            R.drawable.ic_illu_nointernet,
                            R.string.bridebexDetailsConnectionErrorTitle,
                            R.string.bridebexDetailsConnectionErrorMessage,
                            onTryAgainClicked
                        )

                        is BridebexState.ShowLoadingError -> showError(
                            this,
                            R.drawable.ic_error_noseats,
                            R.string.bridebexDetailsErrorTitle,
                            R.string.bridebexDetailsErrorMessage,
                            onTryAgainClicked
                        )

                        is BridebexState.ShowNoBridebex -> showError(
                            this,
                            R.drawable.ic_error_noseats,
                            R.string.bridebexDetailsNoDataTitle,
                            R.string.bridebexDetailsNoDataMessage
                        )
                    }
                }

                dropShadowTop()
            }
        )
    }

    /**
     * Registering with this fragment as the lifecycle owner ties the callback to the fragment's
     * lifecycle, so it stops handling back presses once the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Passing true enables the callback at once, so it takes back presses ahead of callbacks
        // that were added earlier.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            // The host must be MainActivity; any other activity makes the cast throw a
            // ClassCastException when back is pressed.
            override fun handleOnBackPressed() {
                (activity as MainActivity).openProfileFragment()
            }
        }
        requireActivity().onBackPressedDispatcher
            .addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(requireContext()) {
        // The state is read once for each composition of this lambda and passed down as a plain
        // value to showContent.
        val uiState = viewModel.uiState.value
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // This runs once when the composition is shown, not again on every recomposition.
            LaunchedEffect(Unit) {
                viewModel.onScreenShown()
            }
            // Both callbacks are objects built with this fragment, so the toolbar's back icon and
            // the retry button act on the same fragment instance.
            showContent(
                uiState,
                onNavIconClick = BackPressedAction(this@BridebexDetailsFragment),
                onTryAgainClicked = ViewModelCallAction(this@BridebexDetailsFragment)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide the progress indicator of the activity's toolbar.
        (requireActivity().findViewById<View>(R.id.rootToolbarProgress) as? FrameLayout)?.visibility =
            View.GONE

        // Built against android.R.id.content, so it targets the window of the activity that
        // currently hosts the fragment.
        insetsController = WindowInsetsControllerCompat(requireActivity().window,
            requireActivity().findViewById(android.R.id.content))

        // Runs each time the view is created, including when the fragment comes back from the back
        // stack, so the data is requested again.
        viewModel.loadBridebex()
    }
}
