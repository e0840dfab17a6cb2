package ui.compose;

import androidx.compose.runtime.Composer;

/**
 * The minified name under which BridebexItemRow (compiled Compose code) calls a design-system composable of this
 * package after each list row: the small drop shadow under a card (as the compiled catalogue list draws it after its
 * card, ClusterListLambda).
 */
public final class d_2 {
    private d_2() {
    }

    public static void D(Composer composer, int changed) {
        DBComposeKt.dropShadowSmall(composer, changed);
    }
}
