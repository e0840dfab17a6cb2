/*
 * Binds the results screen layout under a FrameLayout root: text views, dividers, spacers, a
 * scroll view, a progress bar, a ConstraintLayout container, a Group, and two included layouts
 * that get their own bindings. bind performs twenty lookups in a fixed nested order and stops at
 * the first missing child, throwing NullPointerException with that id's resource name. The header
 * and progress-header views go to TrainDetailBinding.bind and ButtonRowBinding.bind as soon as
 * they are found. All fields are final and set only through the private constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.IdResources;
import app.ui.binding3.ButtonRowBinding;

public final class ResultsScreenBinding implements ViewBinding {

    /**
     * Same object as frame; getRoot returns it.
     */
    private final FrameLayout rootView;

    public final TextView originView;

    public final TextView destinationView;

    public final TextView dateView;

    /**
     * A child found by id, not the root. This differs from the container fields of
     * TrainDetailBinding and SummaryCardBinding, which are their roots.
     */
    public final ConstraintLayout container;

    /**
     * Header views are reached through this nested binding rather than through fields here; it
     * holds two SummaryCardBinding columns of its own.
     */
    public final TrainDetailBinding headerBinding;

    /**
     * Nested binding for the included progress header layout.
     */
    public final ButtonRowBinding progressHeaderBinding;

    public final View dividerView;

    /**
     * The root itself, exposed publicly alongside the private rootView.
     */
    public final FrameLayout frame;

    /**
     * Found by id as a plain LinearLayout; none of its children are bound here.
     */
    public final LinearLayout contentList;

    public final TextView priceView;

    public final TextView priceLabelView;

    public final ProgressBar progressBar;

    public final ScrollView scrollView;

    public final TextView emptyView;

    public final View topDivider;

    public final View bottomDivider;

    public final TextView durationView;

    public final TextView changesView;

    public final View leftSpacer;

    public final View rightSpacer;

    /**
     * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
     * references.
     */
    public final Group detailGroup;

    /**
     * Called only from bind, with frame passed for both rootView and frame.
     */
    private ResultsScreenBinding(FrameLayout rootView, TextView originView, TextView destinationView, TextView dateView, ConstraintLayout container, TrainDetailBinding headerBinding, ButtonRowBinding progressHeaderBinding, View dividerView, FrameLayout frame, LinearLayout contentList, TextView priceView, TextView priceLabelView, ProgressBar progressBar, ScrollView scrollView, TextView emptyView, View topDivider, View bottomDivider, TextView durationView, TextView changesView, View leftSpacer, View rightSpacer, Group detailGroup) {
        this.rootView = rootView;
        this.originView = originView;
        this.destinationView = destinationView;
        this.dateView = dateView;
        this.container = container;
        this.headerBinding = headerBinding;
        this.progressHeaderBinding = progressHeaderBinding;
        this.dividerView = dividerView;
        this.frame = frame;
        this.contentList = contentList;
        this.priceView = priceView;
        this.priceLabelView = priceLabelView;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.emptyView = emptyView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.durationView = durationView;
        this.changesView = changesView;
        this.leftSpacer = leftSpacer;
        this.rightSpacer = rightSpacer;
        this.detailGroup = detailGroup;
    }

    /**
     * Each lookup assigns id first and nests the next lookup inside its null check, so id holds
     * the failing lookup when control falls through to the throw. Example: if resultsPrice is
     * absent, the eight lookups before it succeed and the message names resultsPrice.
     */
    public static ResultsScreenBinding bind(View view) {
        int id = IdResources.resultsOrigin;
        TextView originView = (TextView) ViewBindings.findChildViewById(view, id);
        if (originView != null) {
            id = IdResources.resultsDestination;
            TextView destinationView = (TextView) ViewBindings.findChildViewById(view, id);
            if (destinationView != null) {
                id = IdResources.resultsDate;
                TextView dateView = (TextView) ViewBindings.findChildViewById(view, id);
                if (dateView != null) {
                    id = IdResources.resultsContainer;
                    ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (container != null) {
                        id = IdResources.resultsHeader;
                        // Fetched as a plain View and then wrapped. TrainDetailBinding.bind casts
                        // it to ConstraintLayout and checks its own children, so its
                        // NullPointerException names an id inside the header, not resultsHeader.
                        View headerBinding = ViewBindings.findChildViewById(view, id);
                        if (headerBinding != null) {
                            TrainDetailBinding headerBinding2 = TrainDetailBinding.bind(headerBinding);
                            id = IdResources.resultsProgressHeader;
                            View progressHeaderBinding = ViewBindings.findChildViewById(view, id);
                            if (progressHeaderBinding != null) {
                                // Wrapped in its own binding before the divider lookup, so any
                                // exception from ButtonRowBinding.bind propagates out of this
                                // method.
                                ButtonRowBinding progressHeaderBinding2 = ButtonRowBinding.bind(progressHeaderBinding);
                                id = IdResources.resultsDivider;
                                View dividerView = ViewBindings.findChildViewById(view, id);
                                if (dividerView != null) {
                                    // The root is cast only after seven lookups succeed; a root
                                    // that is not a FrameLayout throws ClassCastException here.
                                    FrameLayout frame = (FrameLayout) view;
                                    id = IdResources.resultsContentList;
                                    LinearLayout contentList = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (contentList != null) {
                                        id = IdResources.resultsPrice;
                                        TextView priceView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (priceView != null) {
                                            id = IdResources.resultsPriceLabel;
                                            TextView priceLabelView = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (priceLabelView != null) {
                                                id = IdResources.resultsProgressBar;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                if (progressBar != null) {
                                                    id = IdResources.resultsScrollView;
                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                                                    if (scrollView != null) {
                                                        id = IdResources.resultsEmpty;
                                                        TextView emptyView = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (emptyView != null) {
                                                            id = IdResources.resultsTopDivider;
                                                            View topDivider = ViewBindings.findChildViewById(view, id);
                                                            if (topDivider != null) {
                                                                id = IdResources.resultsBottomDivider;
                                                                View bottomDivider = ViewBindings.findChildViewById(view, id);
                                                                if (bottomDivider != null) {
                                                                    id = IdResources.resultsDuration;
                                                                    TextView durationView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (durationView != null) {
                                                                        id = IdResources.resultsChanges;
                                                                        TextView changesView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (changesView != null) {
                                                                            id = IdResources.resultsLeftSpacer;
                                                                            View leftSpacer = ViewBindings.findChildViewById(view, id);
                                                                            if (leftSpacer != null) {
                                                                                id = IdResources.resultsRightSpacer;
                                                                                View rightSpacer = ViewBindings.findChildViewById(view, id);
                                                                                if (rightSpacer != null) {
                                                                                    id = IdResources.resultsDetailGroup;
                                                                                    // Last lookup; a Group is itself a View, so
                                                                                    // findChildViewById can return it directly.
                                                                                    Group detailGroup = (Group) ViewBindings.findChildViewById(view, id);
                                                                                    if (detailGroup != null) {
                                                                                        return new ResultsScreenBinding(frame, originView, destinationView, dateView, container, headerBinding2, progressHeaderBinding2, dividerView, frame, contentList, priceView, priceLabelView, progressBar, scrollView, emptyView, topDivider, bottomDivider, durationView, changesView, leftSpacer, rightSpacer, detailGroup);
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

                                    }

                                }

                            }

                        }

                    }

                }

            }

        }

        // Reached only after a null lookup; the message carries the resource name of the failing
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the view that bind received.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

}
