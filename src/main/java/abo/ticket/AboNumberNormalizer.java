/*
 * Shortens an abo number of exactly 13 characters, all digits, to its first nine digits with
 * leading zeros removed; any other input is returned unchanged.
 */
package abo.ticket;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class AboNumberNormalizer {
    public static final String normalize(String abonummer) {
        Intrinsics.checkNotNullParameter(abonummer, "abonummer");
        if (abonummer.length() != 13) {
            return abonummer;
        } else {
            // Example: "0001234567890" keeps "000123456" and returns "123456"; if the first nine
            // digits are all zeros the result is an empty string.
            int i = 0;

            // Character.isDigit also accepts non-ASCII Unicode digits, so those pass this check
            // too.
            for(int length = abonummer.length(); i < length; ++i) {
                if (!Character.isDigit(abonummer.charAt(i))) {
                    return abonummer;
                }
            }

            // Applies StringsKt.take with 9, then StringsKt.trimStart with '0', to the 13-digit number.
            return StringsKt.trimStart(StringsKt.take(abonummer, 9), '0');
        }
    }
}
