/*
 * Binds a ConstraintLayout-rooted card holding label, value and detail text views; the root serves
 * as getRoot and as the container field. TrainDetailBinding binds two such cards, so a failure
 * here propagates out of its bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.IdResources;

public final class SummaryCardBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final TextView labelView;

    public final TextView valueView;

    public final TextView detailView;

    private SummaryCardBinding(ConstraintLayout rootView, ConstraintLayout container, TextView labelView, TextView valueView, TextView detailView) {
        this.rootView = rootView;
        this.container = container;
        this.labelView = labelView;
        this.valueView = valueView;
        this.detailView = detailView;
    }

    public static SummaryCardBinding bind(View view) {
        // Cast before any lookup, so a root of another type throws ClassCastException even if
        // every child is present.
        ConstraintLayout container = (ConstraintLayout) view;

        // Lookups run label, value, detail; id tracks the current one, so the exception names the
        // first missing child.
        int id = IdResources.summaryLabel;
        TextView labelView = (TextView) ViewBindings.findChildViewById(view, id);
        if (labelView != null) {
            id = IdResources.summaryValue;
            TextView valueView = (TextView) ViewBindings.findChildViewById(view, id);
            if (valueView != null) {
                id = IdResources.summaryDetail;
                TextView detailView = (TextView) ViewBindings.findChildViewById(view, id);
                if (detailView != null) {
                    // container is passed twice, as rootView and as the public container field.
                    return new SummaryCardBinding(container, container, labelView, valueView, detailView);
                }

            }

        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
