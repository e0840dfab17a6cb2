/*
 * Renders a screen where the user types a text message and sends it, plus overlays that report
 * progress, success or failure. SendMessageScreen holds no state of its own: it draws whatever
 * SendMessageUiModel it is given and passes edits, back navigation and send clicks out through
 * callbacks, so the caller owns the text and the current step. The top bar, info text, message
 * field with character counter and send button form the base layout. The step in the model decides
 * whether the button is enabled and which overlay or toast appears.
 */
package app.sendmessage

import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import components.InputField
import components.PrimaryButton
import components.Separator

import de.hafas.android.db.huawei.R

import toolbar.NavigationTopBar

/**
 * Recomposes whenever the caller supplies a new uiModel. Typing reaches the screen only after the
 * caller feeds the new text back, because the field displays uiModel.text rather than a local
 * copy.
 */
@Composable
fun SendMessageScreen(
    uiModel: SendMessageUiModel,
    onTextChanged: (String) -> Unit,
    onNavIconClick: () -> Unit,
    onSendMessageClick: () -> Unit,
) {
    // The Box lets the status dialog, drawn after the Scaffold, stack on top of the whole screen,
    // top bar included, instead of sitting inside the Scaffold content.
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            modifier = Modifier.testTag("TEST_TAG_SENDMESSAGE"),
            topBar = { NavigationTopBar(
                title = R.string.send_message_title,
                navigationIcon = R.drawable.ic_back,
                navigationIconDescription = R.string.navigate_back,
                onNavigationClick = onNavIconClick,
            ) },
            content = { paddingValues: PaddingValues ->
                val focusManager = LocalFocusManager.current
                Column(
                    Modifier
                        .fillMaxSize()
                        .background(
                            color = colorResource(R.color.background),
                        )
                        .padding(paddingValues),
                ) {
                    Separator()
                    Text(
                        text = stringResource(R.string.send_message_info),
                        color = colorResource(R.color.text_primary),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp,
                        modifier =
                            Modifier
                                .padding(start = 24.dp,
                                    top = 4.dp,
                                    end = 24.dp)
                                .testTag("TEST_TAG_SENDMESSAGE_INFO"),
                    )
                    Spacer(modifier = Modifier.height(20.dp))

                    // showMessageField is a ColumnScope extension so its input can use weight(1f).
                    // That makes the field take all height left between the info text and the
                    // button, and the button stays pinned below it.
                    showMessageField(uiModel, onTextChanged)

                    // Focus is cleared before the callback so the message field is no longer
                    // focused once sending starts. The button is clickable only in ShowStep, so a
                    // second send cannot be started while a send or success step is displayed.
                    PrimaryButton(
                        onClick = {
                            focusManager.clearFocus()
                            onSendMessageClick()
                        },
                        text = R.string.send_message_button,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(24.dp)
                                .testTag("TEST_TAG_SENDMESSAGE_BUTTON"),
                        contentPadding =
                            PaddingValues(
                                horizontal = 24.dp,
                                vertical = 16.dp),
                        enabled = uiModel.step is SendMessageStep.ShowStep,
                    )
                }
            },
        )
        // SendStep and SuccessStep are matched by equality with their single INSTANCE, while
        // ShowStep is matched by type because it carries data. Any other step draws nothing over
        // the screen.
        when (uiModel.step) {
            SendMessageStep.SendStep.INSTANCE -> {
                showInfoDialog(
                    indicator = StatusIndicator.ProgressIndicator.INSTANCE,
                    textRes = R.string.send_message_sending,
                )
            }

            SendMessageStep.SuccessStep.INSTANCE -> {
                showInfoDialog(
                    indicator = StatusIndicator.SuccessIndicator.INSTANCE,
                    textRes = R.string.send_message_sent,
                )
            }

            is SendMessageStep.ShowStep -> {
                val context = LocalContext.current
                // The error toast depends only on the showError flag; a ShowStep with showError
                // false shows just the editable screen.
                if ((uiModel.step as SendMessageStep.ShowStep).showError)
                    // The toast is shown from an effect that starts when showError becomes true,
                    // so it appears once per failure rather than on every recomposition.
                    LaunchedEffect(Unit) {
                        Toast.makeText(context, R.string.send_message_error, Toast.LENGTH_LONG).show()
                    }
            }

            else -> {
            }
        }
    }
}

/**
 * Draws a full-screen dimmed layer, using the overlay colour at half opacity, with a centred card
 * holding a status illustration and one line of text. Both sending and success use this same
 * layout and differ only in indicator and message.
 */
@Composable
private fun showInfoDialog(
    indicator: StatusIndicator,
    textRes: Int,
) {
    val dialogModifier =
        Modifier
            .fillMaxSize()
            .background(
                color = colorResource(R.color.overlay).copy(alpha = 0.5f),
            ).testTag("TEST_TAG_SENDMESSAGE_DIALOG")

    Box(
        modifier = dialogModifier,
    ) {
        // Padding comes before background, so the surface colour fills only the inner card. The
        // 150dp bottom padding belongs to the centred box, which lifts the visible card: with
        // 150dp below and none above, its centre sits 75dp above the screen centre.
        Box(
            modifier =
                Modifier
                    .padding(horizontal = 40.dp)
                    .padding(bottom = 150.dp)
                    .clip(
                        shape =
                            RoundedCornerShape(4.dp,
                                4.dp,
                                4.dp,
                                4.dp),
                    ).background(color = colorResource(R.color.surface))
                    .align(Alignment.Center)
                    .fillMaxWidth(),
        ) {
            Column {
                AnimatedIllustration(
                    indicator,
                    Modifier
                        .padding(top = 20.dp, bottom = 16.dp)
                        .align(Alignment.CenterHorizontally),
                )
                Text(
                    text = stringResource(textRes),
                    color = colorResource(R.color.text_secondary),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp,
                                end = 24.dp,
                                bottom = 20.dp)
                            .testTag("TEST_TAG_SENDMESSAGE_DIALOG_TEXT"),
                )
            }
        }
    }
}

/**
 * Draws the message input and, under it at the right edge, a length counter. Neither trims the
 * text: every edit goes straight to onTextChanged, so any length limit has to be applied by the
 * caller.
 */
@Composable
private fun ColumnScope.showMessageField(
    uiModel: SendMessageUiModel,
    onTextChanged: (String) -> Unit,
) {
    // The scroll position starts at the top and survives recomposition. The effect below restarts
    // whenever maxValue changes, including when text is deleted and maxValue shrinks.
    val scrollState = rememberScrollState(0)
    val focusRequester = remember { FocusRequester() }

    // Keep the end of the text in view as it grows.
    LaunchedEffect(scrollState.maxValue) {
        scrollState.scrollTo(scrollState.maxValue)
    }

    // The field scrolls itself through verticalScroll and is limited by the weighted height, so
    // long text scrolls inside it instead of pushing the button off screen. The empty placeholder
    // lambda shows no hint text.
    InputField(
        value = uiModel.text,
        onValueChange = onTextChanged,
        modifier =
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 24.dp)
                .background(color = colorResource(R.color.surface),
                )
                .focusRequester(focusRequester)
                .verticalScroll(
                    state = scrollState,
                ).testTag("TEST_TAG_SENDMESSAGE_TEXT"),
        placeholder = {},
        textStyle =
            LocalTextStyle.current
                .copy(
                    color = colorResource(R.color.text_primary),
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                ),
    )
    // Shows the current length against the model's maximum; for example 42 characters with
    // maxLength 500 reads "42/500". It counts characters of the String, not bytes.
    Text(
        text = "${uiModel.text.length}/${uiModel.maxLength}",
        color = colorResource(R.color.text_secondary),
        fontSize = 14.sp,
        lineHeight = 20.sp,
        modifier =
            Modifier
                .padding(horizontal = 24.dp)
                .align(Alignment.End)
                .testTag("TEST_TAG_SENDMESSAGE_TEXT_LENGTH"),
    )
}
