/*
 * Classifies an entered order number as an AuftragType, or rejects it with a string resource id.
 * validate first rejects lengths outside 4 to 15. It then tries the private checks in a fixed
 * order (Vendo, NVS or Abo, Bestand) and finally the dash pattern, returning the first match.
 * Because the order settles overlaps, a six-digit number made only of alphabet digits, such as
 * "123467", is reported as NVS_OR_ABO and never as BESTAND.
 */
package app.auftrag;

import kotlin.collections.ArraysKt;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class AuftragsnummerValidator {
    public static final Companion Companion = new Companion();

    private static final Character[] alphabet = {
            '1',
            '2',
            '3',
            '4',
            '6',
            '7',
            '8',
            '9',
            'A',
            'B',
            'C',
            'D',
            'E',
            'F',
            'G',
            'H',
            'K',
            'L',
            'M',
            'N',
            'O',
            'P',
            'Q',
            'R',
            'S',
            'T',
            'U',
            'V',
            'W',
            'X',
            'Y',
            'Z',
    };

    /**
     * matches() tests the whole string, so input must be one or more digits, each optionally
     * followed by a slash, then a dash and exactly three digits, e.g. "12/34-567".
     */
    private static final Regex pattern = new Regex("(\\d|\\d/)+-\\d{3}$");

    private final boolean matchesPattern(String auftragsnummer) {
        return pattern.matches(auftragsnummer);
    }

    private final boolean isBestandNumber(int length, String auftragsnummer) {
        // Check for characters in the alphabet and a defined length.
        if (length == 6) {
            for (int i = 0; i < auftragsnummer.length(); i++) {
                if (!ArraysKt.contains(alphabet, auftragsnummer.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private final boolean isNvsOrAboNumber(int length, String auftragsnummer) {
        for (int i = 0; i < auftragsnummer.length(); i++) {
            if (!Character.isDigit(auftragsnummer.charAt(i))) {
                return false;
            }
        }
        // Lengths 4 to 9 or exactly 13 pass; an all-digit 12-character number never gets here
        // because the Vendo check accepts it first.
        return length == 13 || (4 <= length && length < 10);
    }

    private final boolean isVendoNumber(int length, String auftragsnummer) {
        // Check for digits and a defined length.
        if (length == 12) {
            for (int i = 0; i < auftragsnummer.length(); i++) {
                if (!Character.isDigit(auftragsnummer.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private final boolean hasInvalidLength(int length) {
        // Check for generic length limits.
        return length < 4 || length > 15;
    }

    public final ValidationResult validate(String auftragsnummer) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        int length = auftragsnummer.length();

        if (hasInvalidLength(length)) {
            return new ValidationResult.Invalid(R.string.addAuftragAuftragInvalidAuftragsnummer);
        }

        // Vendo numbers
        if (isVendoNumber(length, auftragsnummer)) {
            return new ValidationResult.Valid(AuftragType.VENDO);
        }

        // NVS or Abo numbers
        if (isNvsOrAboNumber(length, auftragsnummer)) {
            return new ValidationResult.Valid(AuftragType.NVS_OR_ABO);
        }

        // Bestand numbers
        if (isBestandNumber(length, auftragsnummer)) {
            return new ValidationResult.Valid(AuftragType.BESTAND);
        }

        // Reached by anything the three checks reject: "12/34-567" (length 9) becomes ABO_ONLY,
        // while a 10-digit string also gets here but has no dash and falls through to Invalid.
        if (matchesPattern(auftragsnummer)) {
            return new ValidationResult.Valid(AuftragType.ABO_ONLY);
        }

        return new ValidationResult.Invalid(R.string.addAuftragAuftragInvalidAuftragsnummer);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
