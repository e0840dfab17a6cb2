/*
 * Checks that the receiver ReisendeninformationEntity is not null, then returns
 * ValidityDefaults.defaultValidity without reading any field of it.
 */
package app.compose.extensions;

import entities.RaeumlicheGueltigkeitEntity;
import entities.ReisendeninformationEntity;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeExtensionsKt {
    public static final RaeumlicheGueltigkeitEntity toColorScheme(ReisendeninformationEntity reisendeninformation) {
        Intrinsics.checkNotNullParameter(reisendeninformation, "<this>");
        return ValidityDefaults.defaultValidity;
    }
}
