/*
 * Supplies the do-nothing callbacks as singletons: each class keeps its one stateless instance in
 * the static field a, so a caller can reuse that instance and need not build a new lambda. Four of
 * them take one argument (String for the IBAN and BIC texts, Boolean for the two switches) and the
 * fifth takes none.
 */
package selbenor.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// The callbacks that SelbenorScreenLayout puts in for left-out arguments: each does nothing.

final class SelbenorScreenKt$DefaultIbanChanged implements Function1<String, Unit> {
    static final SelbenorScreenKt$DefaultIbanChanged a = new SelbenorScreenKt$DefaultIbanChanged();

    @Override
    public Unit invoke(String value) {
        // Kotlin's Function1 is declared to return Unit, so a Java implementation must hand back
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}

final class SelbenorScreenKt$DefaultBicChanged implements Function1<String, Unit> {
    static final SelbenorScreenKt$DefaultBicChanged a = new SelbenorScreenKt$DefaultBicChanged();

    @Override
    public Unit invoke(String value) {
        return Unit.INSTANCE;
    }
}

final class SelbenorScreenKt$DefaultPreferredChanged implements Function1<Boolean, Unit> {
    static final SelbenorScreenKt$DefaultPreferredChanged a = new SelbenorScreenKt$DefaultPreferredChanged();

    @Override
    public Unit invoke(Boolean checked) {
        // The Boolean arrives boxed, since Java generics take no primitive; it is never read.
        return Unit.INSTANCE;
    }
}

final class SelbenorScreenKt$DefaultSepaChanged implements Function1<Boolean, Unit> {
    static final SelbenorScreenKt$DefaultSepaChanged a = new SelbenorScreenKt$DefaultSepaChanged();

    @Override
    public Unit invoke(Boolean checked) {
        return Unit.INSTANCE;
    }
}

final class SelbenorScreenKt$DefaultPrimaryClick implements Function0<Unit> {
    static final SelbenorScreenKt$DefaultPrimaryClick a = new SelbenorScreenKt$DefaultPrimaryClick();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
