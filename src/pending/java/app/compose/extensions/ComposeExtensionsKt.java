package app.compose.extensions;

import entities.RaeumlicheGueltigkeitEntity;
import entities.ReisendeninformationEntity;
import mz.q_2;

public abstract class ComposeExtensionsKt {
    /**
     * Ignores the receiver apart from its null check and always returns the shared default
     * validity.
     */
    public static final RaeumlicheGueltigkeitEntity toColorScheme(ReisendeninformationEntity reisendeninformation) {
        q_2.h(reisendeninformation, "<this>");
        return ValidityDefaults.defaultValidity;
    }
}
