/*
 * Renders a swipeable onboarding flow in Compose. WelcomePager turns a list of OnboardingState
 * entries into a horizontal pager, and WelcomeScreenSelector maps each page index to one of three
 * layouts: a generic illustrated page, a login page with a button, or a plain welcome text.
 * WelcomePagerControls is drawn over the pager at the bottom. It reads the shared PagerState to
 * choose between the back arrow, page dots, forward arrow and final button, while the previous and
 * next lambdas scroll that same state. The page layouts share WelcomeContentText, which picks its
 * text color from a dark-mode flag, and the callbacks that finish onboarding come from the caller.
 */
package app.onboarding

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.hafas.android.db.huawei.R
import kotlinx.coroutines.launch
import app.core.buttons.PrimaryButton
import app.core.commons.compose.noRippleClickable
import app.core.pager.PagerDots
import app.beldalin.ui.OnboardingState

/**
 * Draws a small rounded red bar between headline and subline. The padding is applied before the
 * size, so the bar stays 40 by 4 dp but takes 44 dp of height in total (18 above, 4, 22 below).
 */
@Composable
fun AccentPulse(modifier: Modifier) {
    Box(
        modifier = modifier
            .padding(top = 18.dp, bottom = 22.dp)
            .size(width = 40.dp, height = 4.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(colorResource(id = R.color.dbRed))
    )
}

@Composable
fun WelcomeContentText(
    modifier: Modifier = Modifier,
    headlineRes: Int,
    sublineRes: Int,
    isDarkMode: Boolean
) {
    // Both texts use this one color resource: the light text color when dark mode is on, the dark
    // gray otherwise.
    val textColor = if (isDarkMode) R.color.onboardingDarkTextColor else R.color.dbCoolGray700

    // Alignment.Start has little effect here, since both texts fill the width and center their
    // lines, and the accent bar sets its own center alignment.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(headlineRes),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("onboarding_headline"),
            color = colorResource(textColor),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 26.sp
        )

        AccentPulse(
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        // Same size and line height as the headline but not bold, so font weight alone sets the
        // two apart.
        Text(
            text = stringResource(sublineRes),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("onboarding_subline"),
            color = colorResource(textColor),
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
            lineHeight = 26.sp
        )
    }
}

/**
 * Generic page layout. The illustration takes 55 percent and the text 45 percent of the column
 * height left after the bottom padding.
 */
@Composable
fun WelcomePageGeneric(
    illu: Int,
    headline: Int,
    subline: Int,
    imageAlignment: Alignment.Horizontal,
    isDarkMode: Boolean,
) {
    val background = if (isDarkMode) R.color.dbBlack else R.color.dbCoolGray100

    // The 64 dp bottom padding sits inside the background. It keeps page content clear of the
    // controls that WelcomePager overlays at the bottom, while the color still runs to the edge.
    Column(
        modifier = Modifier
            .background(color = colorResource(id = background))
            .padding(bottom = 64.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(illu),
            contentDescription = null,
            modifier = Modifier
                .weight(0.55f)
                .align(imageAlignment),
            contentScale = ContentScale.FillWidth
        )
        // The text area scrolls on its own, so long strings or large font scaling stay reachable
        // inside the fixed 45 percent share instead of being cut off.
        WelcomeContentText(
            modifier = Modifier
                .weight(0.45f)
                .verticalScroll(rememberScrollState()),
            headlineRes = headline,
            sublineRes = subline,
            isDarkMode = isDarkMode
        )
    }
}

/**
 * Light-only welcome page with text and no image, centered vertically across the whole screen. It
 * is also shown for an index that has no entry.
 */
@Composable
fun WelcomeScreenZero() {
    Box {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.dbWhite)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            WelcomeContentText(
                modifier = Modifier.padding(16.dp),
                headlineRes = R.string.onboardingWelcomeHeadline,
                sublineRes = R.string.onboardingWelcomeSubline,
                isDarkMode = false
            )
        }
    }
}

/**
 * Login page, like the generic page but with a fixed illustration and a primary button. The 80 dp
 * bottom padding leaves room below the button for the overlaid controls.
 */
@Composable
fun WelcomeScreenLogin(completeOnboardingAndNavigateToReisen: () -> Unit) {
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.dbCoolGray100))
            .padding(bottom = 80.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(R.drawable.ic_illu_welcome_login),
            contentDescription = null,
            modifier = Modifier
                .weight(0.55f)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.FillWidth
        )
        WelcomeContentText(
            modifier = Modifier
                .weight(0.45f)
                .verticalScroll(rememberScrollState()),
            headlineRes = R.string.onboardingLoginHeadline,
            sublineRes = R.string.onboardingLoginSubline,
            isDarkMode = false
        )

        // Tapping the button only forwards to the caller's callback; no pager state is touched
        // here.
        PrimaryButton(
            { completeOnboardingAndNavigateToReisen() },
            R.string.onboardingLoginButton,
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * Shows nothing when pages is null or empty. Otherwise it stacks the pager and its controls in one
 * Box, so the controls float over the page content.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun WelcomePager(
    pages: List<OnboardingState>?,
    updateStatusBar: (OnboardingState) -> Unit,
    completeOnboarding: () -> Unit,
    completeOnboardingAndNavigateToReisen: () -> Unit
) {
    // The scope belongs to the composition, so the scroll animations launched from previous and
    // next keep running across the recompositions they cause.
    val scope = rememberCoroutineScope()

    when {
        !pages.isNullOrEmpty() -> {
            // testTagsAsResourceId exposes the testTag values set below as resource ids, so UI
            // automation outside Compose can find the headline, subline, arrows and button.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .semantics { testTagsAsResourceId = true }
            ) {
                // The page count is read through a lambda, so the pager sees the list size at the
                // time it asks.
                val pagerState = rememberPagerState(pageCount = { pages.size })

                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                ) { index ->
                    WelcomeScreenSelector(
                        pages, index = index,
                        completeOnboardingAndNavigateToReisen = completeOnboardingAndNavigateToReisen
                    )
                }
                // previous and next move one page from the current one. The controls hide the back
                // arrow on the first page and the forward arrow on the last, so these taps never
                // request a page before 0 or past the end. For example, with 3 pages, next on page
                // 1 animates to page 2.
                WelcomePagerControls(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    pagerState = pagerState,
                    pages = pages,
                    previous = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) } },
                    next = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } },
                    updateStatusBar = updateStatusBar,
                    completeOnboarding = completeOnboarding
                )
            }
        }
    }
}

/**
 * Bottom bar whose content depends only on the current page and the page count. With 3 pages, page
 * 0 shows dots and the forward arrow, page 1 adds the back arrow, and page 2 shows the back arrow
 * and the final button in place of the dots and forward arrow.
 */
@Composable
fun WelcomePagerControls(
    modifier: Modifier,
    pagerState: PagerState,
    pages: List<OnboardingState>,
    previous: () -> Unit,
    next: () -> Unit,
    updateStatusBar: (OnboardingState) -> Unit,
    completeOnboarding: () -> Unit
) {
    // The current page's state drives both the indicator colors here and the status bar update at
    // the end.
    val currentState = pages[pagerState.currentPage]
    val isDarkTheme = currentState.isDarkmode()

    // Dark pages get a light active dot with mid-gray inactive dots, and light pages get the
    // reverse, so the dots contrast with either background.
    val (activeIndicatorColor, inactiveIndicatorColor) = if (isDarkTheme) {
        R.color.dbCoolGray100 to R.color.dbCoolGray400
    } else {
        R.color.dbCoolGray700 to R.color.dbCoolGray200
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
    ) {
        if (pagerState.currentPage != 0) {
            Image(
                painter = painterResource(R.drawable.ic_navigation_arrow_back),
                contentDescription = stringResource(R.string.back),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .noRippleClickable { previous() }
                    .padding(16.dp)
                    .testTag("onboarding_back")
            )
        }

        // The fixed 44 dp height keeps this middle slot the same height whether it holds the dots
        // or the button.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .height(44.dp)
        ) {
            if (pagerState.currentPage == pages.size - 1) {
                // Same dark-mode check as currentState; it picks a light or dark label color for
                // the transparent outlined button.
                val buttonContentColor = if (pages[pagerState.currentPage].isDarkmode()) {
                    R.color.dbCoolGray200
                } else {
                    R.color.dbCoolGray700
                }
                // On the last page this button replaces the dots and ends onboarding through
                // completeOnboarding. The login page's button uses the other callback instead.
                OutlinedButton(
                    onClick = { completeOnboarding() },
                    modifier = Modifier
                        .testTag("onboarding_lets_go")
                        .width(200.dp),
                    shape = RoundedCornerShape(4.dp),
                    border = BorderStroke(1.dp, colorResource(R.color.dbCoolGray400)),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = colorResource(android.R.color.transparent),
                        contentColor = colorResource(buttonContentColor)
                    )
                ) {
                    Text(text = stringResource(R.string.onboardingLetsGo))
                }
            } else {
                Row(modifier = Modifier.align(Alignment.Center)) {
                    PagerDots(
                        pagerState = pagerState,
                        pageCount = pages.size,
                        activeColor = colorResource(activeIndicatorColor),
                        inactiveColor = colorResource(inactiveIndicatorColor)
                    )
                }
            }
        }

        if (pagerState.currentPage != pages.size - 1) {
            Image(
                painter = painterResource(R.drawable.ic_navigation_arrow_forward),
                contentDescription = stringResource(R.string.btnNext),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .noRippleClickable { next() }
                    .padding(16.dp)
                    .testTag("onboarding_next")
            )
        }
    }

    // Called from the composable body, so it runs on each recomposition of the controls. As the
    // current page changes, the caller receives that page's state and can match the status bar to
    // it.
    updateStatusBar(currentState)
}

/**
 * Maps one pager index to its layout. The login page gets the navigation callback, the generic
 * page gets its resources and dark-mode flag, and any other OnboardingState subtype renders
 * nothing.
 */
@Composable
fun WelcomeScreenSelector(
    pages: List<OnboardingState>,
    index: Int,
    completeOnboardingAndNavigateToReisen: () -> Unit
) {
    // getOrNull returns null instead of throwing for an index outside the list.
    when (val onboardingState = pages.getOrNull(index)) {
        // An index outside the list falls back to the welcome screen.
        null ->
            WelcomeScreenZero()

        is OnboardingState.OnboardingScreen ->
            WelcomePageGeneric(
                illu = onboardingState.illu,
                headline = onboardingState.headline,
                subline = onboardingState.subline,
                imageAlignment = onboardingState.illuAlignment,
                isDarkMode = onboardingState.isDarkmode()
            )

        is OnboardingState.OnboardingScreenLogin ->
            WelcomeScreenLogin(
                completeOnboardingAndNavigateToReisen
            )

        is OnboardingState.OnboardingScreenZero ->
            WelcomeScreenZero()

        else -> {}
    }
}
