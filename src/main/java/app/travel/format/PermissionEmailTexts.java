/*
 * Produces dialog and status-card models for e-mail permissions, with separate texts for the type
 * "NLVER" and shared texts for all other types. textsFor and status each compare the type with
 * "NLVER" and dispatch to a build method. The dialog builders fill the title, body and button from
 * string resources. The status builders map the e-mail's double opt-in value to a text, a label
 * resource and a flag. Only the newsletter status also depends on the screen context, and the
 * Context given at construction resolves the strings.
 */
package app.travel.format;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.kunde.RaldeRoEmail;
import db.vendo.android.vendigator.domain.model.kunde.PermissionStatus;

import app.dialog2.ServiceType;
import app.support2.AppStrings;
import app.ui.model2.DialogUiModel;
import app.ui.model2.NewsletterCardUiModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;

/**
 * Texte für die E-Mail-Freigaben.
 * Je nach Typ werden unterschiedliche Texte verwendet.<br/>
 * NLVER: eigene Newsletter-Texte. <br/>
 * Alle anderen Typen verwenden die allgemeinen Texte.
 */
public final class PermissionEmailTexts {

	private final Context context;

	public PermissionEmailTexts(Context context) {
		this.context = context;
	}

	/**
	 * A confirmed dialog puts the address into the body; an unconfirmed one uses a body without
	 * it.
	 */
	private DialogUiModel buildNlverText(boolean isConfirmed, String emailAddress) {
		if (isConfirmed) {
			return new DialogUiModel(context.getString(AppStrings.newsletterTitle),
					context.getString(AppStrings.newsletterConfirmedText, emailAddress),
					context.getString(AppStrings.confirmedButton));
		} else {
			return new DialogUiModel(context.getString(AppStrings.newsletterTitle),
					context.getString(AppStrings.newsletterUnconfirmedText),
					context.getString(AppStrings.unconfirmedButton));
		}
	}

	private NewsletterCardUiModel buildNlverStatus(
			RaldeRoEmail email, boolean isConfirmed, ServiceType screenContext) {
		// J gives the yes text with flag true, U gives the pending text with flag true, and N
		// gives the no text with flag false; any other value throws. The label goes on as a
		// resource id, not as a resolved string.
		Triple<String, Integer, Boolean> options = switch ((PermissionStatus.DoubleOptInStatus) email.getWert()) {
			case J -> new Triple<>(context.getString(AppStrings.newsletterStatusYesText,
					email.getEmail()), AppStrings.statusYesLabel, true);
			case N -> new Triple<>(isConfirmed
					? "" : context.getString(AppStrings.newsletterStatusNoText, email.getEmail()),
					AppStrings.statusNoLabel, false);
			case U -> new Triple<>(
					context.getString(AppStrings.newsletterStatusPendingText, email.getEmail()),
					AppStrings.statusPendingLabel, true);
			default -> throw new NoWhenBranchMatchedException();
		};

		String text = options.component1();
		int redirectText = options.component2().intValue();
		boolean isErrorIcon = options.component3();
		// Only BUCHUNG gets the booking redirect; every other screen context, RALDERO
		// included, gets the general newsletter redirect.
		int redirectRes = switch (screenContext) {
			case BUCHUNG -> AppStrings.newsletterBookingRedirect;
			default -> AppStrings.newsletterRedirect;
		};
		return new NewsletterCardUiModel(email.getTyp(), AppStrings.newsletterTitle,
				redirectRes, text, redirectText, isErrorIcon);
	}

	private DialogUiModel buildDefaultText(boolean isConfirmed, String emailAddress) {
		if (isConfirmed) {
			return new DialogUiModel(
					context.getString(AppStrings.permissionTitle),
					context.getString(AppStrings.permissionConfirmedText, emailAddress),
					context.getString(AppStrings.confirmedButton));
		} else {
			return new DialogUiModel(
					context.getString(AppStrings.permissionTitle),
					context.getString(AppStrings.permissionUnconfirmedText),
					context.getString(AppStrings.unconfirmedButton));
		}
	}

	/**
	 * Uses the same mapping as buildNlverStatus but with the general permission texts; the screen
	 * context plays no part and the redirect is always permissionRedirect.
	 */
	private NewsletterCardUiModel buildDefaultStatus(RaldeRoEmail email, boolean isConfirmed) {
		Triple<String, Integer, Boolean> options = switch ((PermissionStatus.DoubleOptInStatus) email.getWert()) {
			case J -> new Triple<>(context.getString(AppStrings.permissionStatusYesText,
					email.getEmail()), AppStrings.statusYesLabel, true);
			case N -> new Triple<>(isConfirmed
					? "" : context.getString(AppStrings.permissionStatusNoText, email.getEmail()),
					AppStrings.statusNoLabel, false);
			case U -> new Triple<>(
					context.getString(AppStrings.permissionStatusPendingText, email.getEmail()),
					AppStrings.statusPendingLabel, true);
			default -> throw new NoWhenBranchMatchedException();
		};

		String text = options.component1();
		int redirectText = options.component2().intValue();
		boolean isErrorIcon = options.component3();
		int redirectRes = AppStrings.permissionRedirect;
		return new NewsletterCardUiModel(email.getTyp(),
				AppStrings.permissionTitle, redirectRes, text, redirectText, isErrorIcon);
	}

	public static NewsletterCardUiModel status$default(PermissionEmailTexts texts,
			RaldeRoEmail type, boolean isConfirmed, ServiceType screenContext,
			int mask, Object marker) {
		// Bit 2 stands for isConfirmed and bit 4 for screenContext; a set bit replaces the passed
		// value with false or RALDERO, as when the arguments were left out.
		return texts.status(type, (mask & 2) != 0 ? false : isConfirmed,
				(mask & 4) != 0 ? ServiceType.RALDERO : screenContext);
	}

	public DialogUiModel textsFor(String typ, boolean isConfirmed,
			String emailAddress) {
		// typ must not be null here, since equals is called on it; status instead calls equals on
		// the literal, so a null type there takes the default branch.
		return typ.equals("NLVER")
				? buildNlverText(isConfirmed, emailAddress)
				: buildDefaultText(isConfirmed, emailAddress);
	}

	public NewsletterCardUiModel status(RaldeRoEmail type,
			boolean isConfirmed, ServiceType screenContext) {
		return "NLVER".equals(type.getTyp())
				? buildNlverStatus(type, isConfirmed, screenContext)
				: buildDefaultStatus(type, isConfirmed);
	}
}
