/*
 * Builds the screens and dialogs of the account-deletion flow from string, drawable and action
 * constants. The starting, connection-error and success DeleteAccountUiModel states are fixed, as
 * are the two DialogEvent dialogs. deleteAccountResultState reads the status of a
 * JallarioLoeschenAntwort. It then either reuses the success state or builds a rejected or
 * scheduled screen that carries the result's own list of reasons. Any text needing the Context is
 * resolved as soon as the method runs.
 */
package app.travel;

import android.content.Context;

import app.login.DialogEvent;
import app.ui.model.DeleteAccountUiModel;

import db.vendo.android.vendigator.domain.model.jallario.JallarioLoeschenAntwort;

import de.hafas.android.db.huawei.R;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountMapper {
    private final Context context;

    public DeleteAccountMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Failure dialog with a single OK button; its two flags are the reverse of those in
     * deleteAccountMaybeSuccessState.
     */
    public final DialogEvent deleteAccountFailureState() {
        return new DialogEvent(
                R.string.deleteAccountFailureHeadline,
                R.string.deleteAccountFailureDescription,
                R.string.ok,
                true,
                false);
    }

    /**
     * Starting screen: the primary button carries the DeleteAccount action, and the four
     * consequence strings are resolved now, in the order listed, and passed as the reasons list.
     */
    public final DeleteAccountUiModel deleteAccountState() {
        String description = context.getString(R.string.deleteAccountDescription);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        DeleteAccountUiModel.DeleteAccountButton.PrimaryButton primaryButton = new DeleteAccountUiModel.DeleteAccountButton.PrimaryButton(
                R.string.deleteAccount,
                DeleteAccountUiModel.DeleteAccountAction.DeleteAccount);
        List reasons = CollectionsKt.listOf(
                context.getString(R.string.deleteAccountNoMoreBooking),
                context.getString(R.string.deleteAccountNoMoreNotifications),
                context.getString(R.string.deleteAccountNoMoreJourneys),
                context.getString(R.string.deleteAccountNoMorePastJourneys));
        return new DeleteAccountUiModel(
                R.string.deleteAccountSadToSeeYouGo,
                description,
                R.drawable.ic_illu_delete_account,
                primaryButton,
                reasons);
    }

    /**
     * Connection-error screen whose retry ErrorButton carries the same DeleteAccount action as the
     * starting screen's primary button, so both trigger the same action.
     */
    public final DeleteAccountUiModel connectionErrorState() {
        String description = context.getString(R.string.connectionErrorMessage);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        DeleteAccountUiModel.DeleteAccountButton.ErrorButton primaryButton = new DeleteAccountUiModel.DeleteAccountButton.ErrorButton(
                R.string.errorRetry,
                DeleteAccountUiModel.DeleteAccountAction.DeleteAccount);
        return new DeleteAccountUiModel(
                R.string.connectionErrorTitle,
                description,
                R.drawable.ic_illu_nointernet,
                primaryButton,
                null,
                16,
                null);
    }

    /**
     * Success screen with the shared BackButton instance instead of a button that carries an
     * action; deleteAccountResultState also returns it for an OK status.
     */
    public final DeleteAccountUiModel deleteAccountSuccessState() {
        String description = context.getString(R.string.deleteAccountSuccessDescription);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        return new DeleteAccountUiModel(
                R.string.deleteAccountSuccessHeadline,
                description,
                R.drawable.ic_illu_delete_account_success,
                DeleteAccountUiModel.DeleteAccountButton.BackButton.INSTANCE,
                null,
                16,
                null);
    }

    /**
     * Dialog for an outcome that may have succeeded; its button text is the log-out-now string.
     */
    public final DialogEvent deleteAccountMaybeSuccessState() {
        return new DialogEvent(
                R.string.deleteAccountMaybeSuccessHeadline,
                R.string.deleteAccountMaybeSuccessDescription,
                R.string.deleteAccountLogoutNow,
                false,
                true);
    }

    /**
     * OK delegates to the success screen. REJECTED and SCHEDULED share the headline, the
     * go-to-account ErrorButton with NavigateBack and the result's getLoeschverhinderndeGruende
     * list, and differ only in illustration and description. A status outside these three reaches
     * default and throws NoWhenBranchMatchedException; a null status throws NullPointerException
     * at the switch itself.
     */
    public final DeleteAccountUiModel deleteAccountResultState(JallarioLoeschenAntwort result) {
        Intrinsics.checkNotNullParameter(result, "result");

        String description;
        switch (result.getStatus()) {
            case OK:
                return deleteAccountSuccessState();
            case REJECTED:
                description = context.getString(R.string.deleteAccountRejectedDescription);
                Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                return new DeleteAccountUiModel(
                        R.string.deleteAccountScheduledRejectedHeadline,
                        description,
                        R.drawable.ic_illu_delete_account,
                        new DeleteAccountUiModel.DeleteAccountButton.ErrorButton(
                                R.string.goToAccount,
                                DeleteAccountUiModel.DeleteAccountAction.NavigateBack),
                        result.getLoeschverhinderndeGruende());
            case SCHEDULED:
                ZonedDateTime zonedDateTime;
                // A missing plan date is tolerated: zonedDateTime stays null and the formatting
                // step below is skipped.
                ZonedDateTime plandatum = result.getPlandatum();
                if (plandatum != null) {
                    zonedDateTime = plandatum;
                } else {
                    zonedDateTime = null;
                }
                DateTimeFormatter formatter = null;
                String date = null;
                if (zonedDateTime != null) {
                    // The pattern gives a two-digit day and month and a four-digit year, separated
                    // by dots, in the value's own zone; day 7 of month 4 prints as 07.04. followed
                    // by the year.
                    formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
                    date = zonedDateTime.format(formatter);
                }
                // Without a date, the localized unknown string fills the description placeholder,
                // so the template always receives one argument.
                if (date == null) {
                    date = context.getString(R.string.unknown);
                    Intrinsics.checkNotNullExpressionValue(date, "getString(...)");
                }
                description = context.getString(R.string.deleteAccountScheduledDescription, date);
                Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                return new DeleteAccountUiModel(
                        R.string.deleteAccountScheduledRejectedHeadline,
                        description,
                        R.drawable.ic_illu_delete_account_scheduled,
                        new DeleteAccountUiModel.DeleteAccountButton.ErrorButton(
                                R.string.goToAccount,
                                DeleteAccountUiModel.DeleteAccountAction.NavigateBack),
                        result.getLoeschverhinderndeGruende());
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
