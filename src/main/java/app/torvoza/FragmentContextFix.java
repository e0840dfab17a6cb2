package app.torvoza;

import android.content.Context;

import dagger.hilt.internal.Preconditions;

import java.util.Set;

import app.entrypoint.EntryPointAccessor;

public abstract class FragmentContextFix {

    // The fix is on by default; a single bound flag decides otherwise.
    public static boolean isContextFixEnabled(final Context context) {
        // The binding is looked up from the context on each call; nothing is cached here.
        final FlagProvider flagProvider = EntryPointAccessor.getEntryPoint(context, FlagProvider.class);
        final Set<Boolean> flags = flagProvider.getFlags();

        Preconditions.checkState(flags.size() <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once.");

        // An empty set means no binding, so the fix stays on; otherwise the single bound value
        // decides.
        return flags.isEmpty() || !flags.iterator().next();
    }

    /** The other side of isContextFixEnabled, as the generated fragment bases (app.injection.HiltBaseFragment) ask it. */
    public static boolean isContextFixDisabled(final Context context) {
        return !isContextFixEnabled(context);
    }

    public interface FlagProvider {
        Set<Boolean> getFlags();
    }
}
