/*
 * Binds the train detail layout rooted at a ConstraintLayout: title, footer and two label text
 * views, two image views, a divider, a ComposeView, two Groups, and two columns bound through
 * SummaryCardBinding. bind checks twelve children in a fixed nested order and throws
 * NullPointerException naming the first missing one. Each column is bound as soon as it is found,
 * so a column missing a text view fails inside SummaryCardBinding.bind before the footer lookups
 * run. ResultsScreenBinding builds one of these for its header.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.IdResources;

public final class TrainDetailBinding implements ViewBinding {

    /**
     * Same object as container; returned by getRoot.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final TextView titleView;

    /**
     * Found by id; this binding only holds the reference.
     */
    public final ComposeView composeView;

    /**
     * Group whose visibility applies to the views it references; footerGroup works the same way
     * for its own set.
     */
    public final Group detailGroup;

    public final View dividerView;

    public final ImageView iconView;

    public final ImageView secondIconView;

    public final TextView firstLabel;

    public final TextView secondLabel;

    /**
     * Nested binding for the first column, built from the child found by trainDetailFirstColumn.
     */
    public final SummaryCardBinding firstColumn;

    public final SummaryCardBinding secondColumn;

    public final TextView footerView;

    public final Group footerGroup;

    /**
     * Called only from bind; every field is set once.
     */
    private TrainDetailBinding(ConstraintLayout rootView, ConstraintLayout container, TextView titleView, ComposeView composeView, Group detailGroup, View dividerView, ImageView iconView, ImageView secondIconView, TextView firstLabel, TextView secondLabel, SummaryCardBinding firstColumn, SummaryCardBinding secondColumn, TextView footerView, Group footerGroup) {
        this.rootView = rootView;
        this.container = container;
        this.titleView = titleView;
        this.composeView = composeView;
        this.detailGroup = detailGroup;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstColumn = firstColumn;
        this.secondColumn = secondColumn;
        this.footerView = footerView;
        this.footerGroup = footerGroup;
    }

    /**
     * Each lookup sets id before searching and nests the next step inside its null check, so the
     * final throw names whichever lookup returned null. Example: if trainDetailIcon is missing,
     * the four lookups before it have succeeded and the message names trainDetailIcon.
     */
    public static TrainDetailBinding bind(View view) {
        // Cast before any lookup, so a root of another type throws ClassCastException even when
        // all children exist.
        ConstraintLayout container = (ConstraintLayout) view;

        int id = IdResources.trainDetailTitle;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            id = IdResources.trainDetailCompose;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
            if (composeView != null) {
                id = IdResources.trainDetailGroup;
                Group detailGroup = (Group) ViewBindings.findChildViewById(view, id);
                if (detailGroup != null) {
                    id = IdResources.trainDetailDivider;
                    View dividerView = ViewBindings.findChildViewById(view, id);
                    if (dividerView != null) {
                        id = IdResources.trainDetailIcon;
                        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (iconView != null) {
                            id = IdResources.trainDetailSecondIcon;
                            ImageView secondIconView = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (secondIconView != null) {
                                id = IdResources.trainDetailFirstLabel;
                                TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                if (firstLabel != null) {
                                    id = IdResources.trainDetailSecondLabel;
                                    TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (secondLabel != null) {
                                        id = IdResources.trainDetailFirstColumn;
                                        // Fetched as a plain View; SummaryCardBinding.bind casts
                                        // it to ConstraintLayout and checks its three text views.
                                        View firstColumnView = ViewBindings.findChildViewById(view, id);
                                        if (firstColumnView != null) {
                                            SummaryCardBinding firstColumn = SummaryCardBinding.bind(firstColumnView);
                                            id = IdResources.trainDetailSecondColumn;
                                            View secondColumnView = ViewBindings.findChildViewById(view, id);
                                            if (secondColumnView != null) {
                                                // The second column goes through the same checks; a
                                                // failure there comes from SummaryCardBinding and
                                                // names an id inside that column.
                                                SummaryCardBinding secondColumn = SummaryCardBinding.bind(secondColumnView);
                                                id = IdResources.trainDetailFooter;
                                                TextView footerView = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (footerView != null) {
                                                    id = IdResources.trainDetailFooterGroup;
                                                    Group footerGroup = (Group) ViewBindings.findChildViewById(view, id);
                                                    if (footerGroup != null) {
                                                        // container fills both the rootView and container
                                                        // parameters.
                                                        return new TrainDetailBinding(container, container, titleView, composeView, detailGroup, dividerView, iconView, secondIconView, firstLabel, secondLabel, firstColumn, secondColumn, footerView, footerGroup);
                                                    }

                                                }

                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                }

            }

        }

        // Reached only after a null lookup in this method; failures inside the columns throw from
        // SummaryCardBinding instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
