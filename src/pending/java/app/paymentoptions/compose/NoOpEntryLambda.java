package app.paymentoptions.compose;

import lz.p;

import mz.q_2;
import mz.s_2;

/**
 * Two-string callback for the preview that stores nothing and returns the unit value.
 */
final class NoOpEntryLambda extends s_2 implements p {

    public static final NoOpEntryLambda INSTANCE = new NoOpEntryLambda();

    NoOpEntryLambda() {
        super(2);
    }

    public final void onEntry(String first, String second) {
        q_2.h(first, "<anonymous parameter 0>");
        q_2.h(second, "<anonymous parameter 1>");
    }

    @Override
    public Object invoke(Object first, Object second) {
        // A non-String argument throws ClassCastException before onEntry runs.
        onEntry((String) first, (String) second);
        return zy.x_2.a;
    }
}
