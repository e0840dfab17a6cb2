/*
 * Validates and formats card numbers. isValidCardNumber accepts only a trimmed length of 16 that
 * starts with 70814 and passes a Luhn checksum. errorResourceFor turns an input into an error
 * string resource id, or null when there is no error. normalize and format delegate to
 * TextNormalizer.
 */
package app.ui.common;

import app.support2.AppStrings;
import app.support2.TextNormalizer;

import kotlin.text.StringsKt;

public final class CardNumberValidator {

	public static final CardNumberValidator instance = new CardNumberValidator();
	/** The same instance; part of the callers read it under this name. */
	public static final CardNumberValidator INSTANCE = instance;

	private CardNumberValidator() { }

	public final String normalize(final String targetString) {
		return TextNormalizer.normalize(targetString);
	}

	/** The card number as shown on the card screens: blocks of four digits. */
	public final String format(final String cardNumber) {
		return TextNormalizer.groupInBlocks(cardNumber);
	}

	public final boolean isValidCardNumber(final String target) {
		String originalText = target;
		if (originalText != null) {
			String targetString = originalText;
			String trimmedText = targetString.trim();
			// Any trimmed length other than 16 is rejected; for example, 15 characters returns
			// false.
			if (trimmedText.length() < 16 || trimmedText.length() > 16) {
				return false;
			}

			// Only 16-character numbers matching "70814" get the checksum test.
			if (StringsKt.startsWith(trimmedText, "70814", false)) {
				return instance.passesLuhnCheck(target);
			}
		}

		return false;
	}

	public final Integer errorResourceFor(final String value) {
		// Length 4 gives the short-input error. Length 16 gives the invalid-number error only when
		// validation fails and null when it passes. Null or any other length gives the length
		// error.
		return value != null && value.length() == 4
			? Integer.valueOf(AppStrings.errorShortInput)
			: (value != null && value.length() == 16
				? (!this.isValidCardNumber(value)
					? Integer.valueOf(AppStrings.errorInvalidCardNumber)
					: null)
				: Integer.valueOf(AppStrings.errorCardNumberLength));
	}

	private boolean passesLuhnCheck(final String value) {
		try {
			String targetString = value;
			int strLen = targetString.length();
			int count = 0;

			int i;
			for(i = 0; i < strLen; ++i) {
				// Digits are read from right to left, and each second one from the right is
				// doubled.
				int digit = Integer.parseInt(String.valueOf(targetString.charAt(strLen - i - 1)));
				if (i % 2 != 0) {
					digit *= 2;
					// A doubled value above 9 has its digits summed; for example, 7 doubles to 14,
					// and 1 + 4 = 5.
					digit = digit % 10 + digit / 10;
				}

				count += digit;
			}

			// The number passes when the total is divisible by 10, for example a total of 60.
			if (count % 10 == 0) {
				return true;
			}
		} catch (Exception e) {
			// A non-digit character makes parseInt throw; the input is logged and the result is
			// false.
			timber.log.Timber.Forest.e(e, "Failed for input: " + value);
		}

		return false;
	}

}
