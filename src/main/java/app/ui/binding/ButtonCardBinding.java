/*
 * Binds a card layout whose FrameLayout root holds a button and a text view. The children become
 * final fields, and the root serves both as getRoot and as frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.IdResources;

public final class ButtonCardBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final Button actionButton;

    public final FrameLayout frame;

    public final TextView textView;

    private ButtonCardBinding(FrameLayout rootView, Button actionButton, FrameLayout frame, TextView textView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.frame = frame;
        this.textView = textView;
    }

    /**
     * Looks up the button first, then the text view. id is updated before each lookup, so the
     * exception names the one that returned null.
     */
    public static ButtonCardBinding bind(View view) {
        int id = IdResources.buttonCardAction;
        Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            // The root is cast only after the button is found, so a non-FrameLayout root fails
            // here with ClassCastException.
            FrameLayout frame = (FrameLayout) view;
            id = IdResources.buttonCardText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new ButtonCardBinding(frame, actionButton, frame, textView);
            }

        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

}
