package ui.compose.facade;

/**
 * File facades that compiled Compose code names by another name, for files that take
 * `import static ui.compose.facade.Facades.<name>;`: Java reads `<name>.member(...)` as a static call through the
 * declared type. The fields hold no object.
 */
public final class Facades {
    /** `typography.FontSizes`: the text sizes in sp fixed to dp of ui/compose/DBComposeKt (`fixedSpFromDp`). */
    public static final ui.compose.DBComposeKt FontSizes = null;

    private Facades() {
    }
}
