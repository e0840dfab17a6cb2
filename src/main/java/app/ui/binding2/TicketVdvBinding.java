/*
 * Binds a ConstraintLayout-rooted layout with a counter text and a second text, with the root
 * itself standing in as the container. bind needs ticketVdvCounter and then ticketVdvText beneath
 * the root, and the first one missing is named in a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class TicketVdvBinding implements ViewBinding {
    private final ConstraintLayout root;

    @NonNull
    public final TextView vdvCounter;

    @NonNull
    public final ConstraintLayout vdvContainer;

    @NonNull
    public final TextView vdvText;

    private TicketVdvBinding(@NonNull ConstraintLayout root, @NonNull TextView vdvCounter, @NonNull ConstraintLayout vdvContainer, @NonNull TextView vdvText) {
        this.root = root;
        this.vdvCounter = vdvCounter;
        this.vdvContainer = vdvContainer;
        this.vdvText = vdvText;
    }


    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TicketVdvBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ticketVdvCounter;
            TextView ticketVdvCounter = ViewBindings.findChildViewById(rootView, id);
            if (ticketVdvCounter != null) {
                // vdvContainer and getRoot() are the same object. A root that is not a
                // ConstraintLayout throws ClassCastException here, after the counter is found but
                // before the text lookup.
                ConstraintLayout ticketVdvContainer = (ConstraintLayout) rootView;

                id = R.id.ticketVdvText;
                TextView ticketVdvText = ViewBindings.findChildViewById(rootView, id);
                if (ticketVdvText != null) {
                    return new TicketVdvBinding((ConstraintLayout) rootView, ticketVdvCounter, ticketVdvContainer, ticketVdvText);
                }
            }
        }
        // If the counter is absent, id is still R.id.ticketVdvCounter, so the message names it
        // even when the text is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
