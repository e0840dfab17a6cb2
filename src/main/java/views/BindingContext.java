package views;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

/**
 * Context of a view binding: the context its root view was inflated with.
 */
public final class BindingContext {
    private BindingContext() { }

    public static Context contextOf(ViewBinding binding) {
        return binding.getRoot().getContext();
    }
}
