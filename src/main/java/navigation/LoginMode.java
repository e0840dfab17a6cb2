package navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Art der Anmeldung im Benutzerkonto.
 */
public enum LoginMode {
    /** Anmeldung oder Registrierung. */
    LOGIN_OR_REGISTER,

    /** Erneute Anmeldung. */
    REAUTH;

    /**
     * Cached entries list in declaration order.
     */
    private static final EnumEntries<LoginMode> entries = EnumEntriesKt.enumEntries(values());
}
