/*
 * Binds a LinearLayout root to a connection-details screen. It holds thirteen views found by id,
 * four nested bindings built from included views through their own bind methods, and the root
 * reused as container. bind casts the root first and walks seventeen ids in a fixed order. Each
 * included view is bound as soon as it is found, and the method throws naming the first id that is
 * missing. The reiseMerken fields form one cluster: a Group, a ConstraintLayout, a ProgressBar, a
 * SwitchCompat with its label TextView, and a divider View.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hafas.android.db.huawei.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VerbindungsDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Built by AlternativeConnectionInfoBinding.bind from the view with id
     * verbindungsdetailsAltConnection. The included View itself is not stored, so its children are
     * reached only through this object.
     */
    @NonNull
    public final AlternativeConnectionInfoBinding altConnection;

    /**
     * Nested binding for the verbindungsdetailsContent include, created right after the
     * alternative-connection binding and before the date lookup.
     */
    @NonNull
    public final VerbindungsdetailsContentBinding content;

    /**
     * Same object as getRoot(), because bind passes the root for both rootView and container.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView duration;

    /**
     * Despite the container name, this is a nested InfoMessageBinding, not a layout view.
     */
    @NonNull
    public final InfoMessageBinding echtzeitNotizContainer;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final Button primaryActionButton;

    /**
     * A ConstraintLayout Group found like any other child by
     * verbindungsDetailsReiseMerkenButtonGroup. Visibility set on a Group is applied by
     * ConstraintLayout to the views it references.
     */
    @NonNull
    public final Group reiseMerkenButtonGroup;

    @NonNull
    public final ConstraintLayout reiseMerkenContainer;

    @NonNull
    public final View reiseMerkenDivider;

    @NonNull
    public final ProgressBar reiseMerkenProgress;

    @NonNull
    public final SwitchCompat reiseMerkenSwitch;

    @NonNull
    public final TextView reiseMerkenSwitchLabel;

    /**
     * Bound from the last id in the chain, directly inside the constructor call, so it is the
     * final nested bind to run.
     */
    @NonNull
    public final TripMeldungenInfoBinding tripNotizContainer;

    /**
     * Found by verbindungsDetailsSwipeRefresh. It is the fifth lookup, so its absence is reported
     * before any nested binding is created.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView ticketInfoText;

    /**
     * The parameter order differs from the field order, and bind must follow it exactly. There are
     * four TextViews and three LinearLayout slots (root, container, header), so swapped arguments
     * of the same type would compile but wire the wrong views.
     */
    private VerbindungsDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull Group reiseMerkenButtonGroup, @NonNull ConstraintLayout reiseMerkenContainer, @NonNull ProgressBar reiseMerkenProgress, @NonNull SwitchCompat reiseMerkenSwitch, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView ticketInfoText, @NonNull AlternativeConnectionInfoBinding altConnection, @NonNull VerbindungsdetailsContentBinding content, @NonNull TextView date, @NonNull TextView duration, @NonNull InfoMessageBinding echtzeitNotizContainer, @NonNull LinearLayout header, @NonNull NestedScrollView nestedScrollView, @NonNull Button primaryActionButton, @NonNull View reiseMerkenDivider, @NonNull TextView reiseMerkenSwitchLabel, @NonNull TripMeldungenInfoBinding tripNotizContainer) {
        this.rootView = rootView;
        this.container = container;
        this.reiseMerkenButtonGroup = reiseMerkenButtonGroup;
        this.reiseMerkenContainer = reiseMerkenContainer;
        this.reiseMerkenProgress = reiseMerkenProgress;
        this.reiseMerkenSwitch = reiseMerkenSwitch;
        this.swipeRefresh = swipeRefresh;
        this.ticketInfoText = ticketInfoText;
        this.altConnection = altConnection;
        this.content = content;
        this.date = date;
        this.duration = duration;
        this.echtzeitNotizContainer = echtzeitNotizContainer;
        this.header = header;
        this.nestedScrollView = nestedScrollView;
        this.primaryActionButton = primaryActionButton;
        this.reiseMerkenDivider = reiseMerkenDivider;
        this.reiseMerkenSwitchLabel = reiseMerkenSwitchLabel;
        this.tripNotizContainer = tripNotizContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerbindungsDetailsBinding bind(@NonNull View view) {
        // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
        // without any id being checked.
        LinearLayout root = (LinearLayout) view;
        // The first six ids use the verbindungsDetails prefix and the rest use verbindungsdetails,
        // so the layout must declare each spelling exactly as written. id is reassigned before
        // every lookup so the final throw names the id that failed.
        int id = R.id.verbindungsDetailsReiseMerkenButtonGroup;
        Group group = (Group) ViewBindings.findChildViewById(view, id);
        if (group != null) {
            id = R.id.verbindungsDetailsReiseMerkenContainer;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.verbindungsDetailsReiseMerkenProgress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    id = R.id.verbindungsDetailsReiseMerkenSwitch;
                    SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, id);
                    if (switchCompat != null) {
                        id = R.id.verbindungsDetailsSwipeRefresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                        if (swipeRefreshLayout != null) {
                            id = R.id.verbindungsDetailsTicketInfoText;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.verbindungsdetailsAltConnection;
                                View altConnectionView = ViewBindings.findChildViewById(view, id);
                                if (altConnectionView != null) {
                                    // The nested bind runs immediately, before the content, date
                                    // and later ids are checked. Any work it does therefore
                                    // happens even when a later lookup makes this method throw.
                                    AlternativeConnectionInfoBinding altConnection = AlternativeConnectionInfoBinding.bind(altConnectionView);
                                    id = R.id.verbindungsdetailsContent;
                                    View contentView = ViewBindings.findChildViewById(view, id);
                                    if (contentView != null) {
                                        VerbindungsdetailsContentBinding content = VerbindungsdetailsContentBinding.bind(contentView);
                                        id = R.id.verbindungsdetailsDate;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            id = R.id.verbindungsdetailsDuration;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView3 != null) {
                                                id = R.id.verbindungsdetailsEchtzeitNotizContainer;
                                                View echtzeitNotizView = ViewBindings.findChildViewById(view, id);
                                                if (echtzeitNotizView != null) {
                                                    // Third nested binding in the chain. A missing
                                                    // verbindungsdetailsHeader after this point still
                                                    // throws, after three nested binds have already run.
                                                    InfoMessageBinding echtzeitNotizContainer = InfoMessageBinding.bind(echtzeitNotizView);
                                                    id = R.id.verbindungsdetailsHeader;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (linearLayout != null) {
                                                        id = R.id.verbindungsdetailsNestedScrollView;
                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                                        if (nestedScrollView != null) {
                                                            id = R.id.verbindungsdetailsPrimaryActionBtn;
                                                            Button button = (Button) ViewBindings.findChildViewById(view, id);
                                                            if (button != null) {
                                                                id = R.id.verbindungsdetailsReiseMerkenDivider;
                                                                View reiseMerkenDivider = ViewBindings.findChildViewById(view, id);
                                                                if (reiseMerkenDivider != null) {
                                                                    id = R.id.verbindungsdetailsReiseMerkenSwitchLabel;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView4 != null) {
                                                                        id = R.id.verbindungsdetailsTripNotizContainer;
                                                                        View tripNotizView = ViewBindings.findChildViewById(view, id);
                                                                        if (tripNotizView != null) {
                                                                            // Reached only when all seventeen lookups returned
                                                                            // non-null. The fourth nested binding is built
                                                                            // inline as the last argument.
                                                                            return new VerbindungsDetailsBinding(root, root, group, constraintLayout, progressBar, switchCompat, swipeRefreshLayout, textView, altConnection, content, textView2, textView3, echtzeitNotizContainer, linearLayout, nestedScrollView, button, reiseMerkenDivider, textView4, TripMeldungenInfoBinding.bind(tripNotizView));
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
        // Every failed null check falls through to this single throw. getResourceName turns the
        // last tried id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
