package abo.ticket;

import f20.n_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only 13-digit values are rewritten; any other length or a non-digit returns the input unchanged.
 */
public abstract class AboNumberNormalizer {
    public static final String normalize(String abonummer) {
        Intrinsics.checkNotNullParameter(abonummer, "abonummer");
        if (abonummer.length() != 13) {
            return abonummer;
        } else {
            int i = 0;

            for(int length = abonummer.length(); i < length; ++i) {
                if (!Character.isDigit(abonummer.charAt(i))) {
                    return abonummer;
                }
            }

            // Applies n_2.h1 with 9, then n_2.c1 with '0', to the 13-digit number.
            return n_2.c1(n_2.h1(abonummer, 9), '0');
        }
    }
}
