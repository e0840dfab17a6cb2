/*
 * Binds a FrameLayout root to fourteen child views and one nested binding. The children are a
 * NestedScrollView, a header and list for the Konditionen ids, and three groups for the Teilpreis,
 * Reisestrecke and ticketDetailsInformationen ids. Each of those groups has a heading TextView, a
 * LinearLayout and a shadow View, plus a RecyclerView or included content. bind looks up fifteen
 * ids in a fixed order, stops at the first absent one and throws; otherwise it hands every result
 * to the private constructor. The included Reisestrecke view is turned into an
 * AngebotsDetailsKonditionBinding partway through the chain. All fields are final, so the binding
 * reflects the tree as it was when bind ran.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuchungsDetailsKonditionenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Header of the Konditionen part. Together with the list below, it is the only group here
     * without its own LinearLayout or shadow field.
     */
    @NonNull
    public final TextView buchungsDetailsKonditionenHeader;

    @NonNull
    public final RecyclerView buchungsDetailsKonditionenList;

    /**
     * Despite its name, this is a child found by id below the root, not the FrameLayout that
     * getRoot() returns.
     */
    @NonNull
    public final NestedScrollView buchungsDetailsKonditionenRootView;

    /**
     * Nested binding built from the included view with id buchungsDetailsReisestreckeContent. The
     * included View itself is not kept as a separate field, so its children are reached only
     * through this object.
     */
    @NonNull
    public final AngebotsDetailsKonditionBinding buchungsDetailsReisestreckeContent;

    /**
     * Headline of the Reisestrecke group, which pairs with the LinearLayout, shadow and nested
     * content fields of the same prefix.
     */
    @NonNull
    public final TextView buchungsDetailsReisestreckeHeadline;

    @NonNull
    public final LinearLayout buchungsDetailsReisestreckeLayout;

    @NonNull
    public final View buchungsDetailsReisestreckeShadow;

    /**
     * Teilpreis group: this header, the infos RecyclerView, its wrapping LinearLayout and its
     * shadow. All four must exist or bind throws.
     */
    @NonNull
    public final TextView buchungsDetailsKonditionenTeilpreisHeader;

    @NonNull
    public final RecyclerView buchungsDetailsKonditionenTeilpreisInfos;

    @NonNull
    public final LinearLayout buchungsDetailsKonditionenTeilpreisInfosLayout;

    @NonNull
    public final View buchungsDetailsKonditionenTeilpreisInfosShadow;

    /**
     * The last group uses ticketDetailsInformationen ids even though it sits in this Konditionen
     * binding, so the layout must declare those exact ids.
     */
    @NonNull
    public final TextView ticketDetailsInformationenHeader;

    @NonNull
    public final LinearLayout ticketDetailsInformationenLayout;

    @NonNull
    public final RecyclerView ticketDetailsInformationenList;

    @NonNull
    public final View ticketDetailsInformationenShadow;

    /**
     * The parameter order differs from the field declaration order, and bind must follow it
     * exactly. Swapping two arguments of the same type, such as the three RecyclerViews or the
     * four TextViews, would still compile but would wire the wrong views to the fields.
     */
    private BuchungsDetailsKonditionenBinding(@NonNull FrameLayout rootView, @NonNull TextView buchungsDetailsKonditionenHeader, @NonNull RecyclerView buchungsDetailsKonditionenList, @NonNull NestedScrollView buchungsDetailsKonditionenRootView, @NonNull TextView buchungsDetailsKonditionenTeilpreisHeader, @NonNull RecyclerView buchungsDetailsKonditionenTeilpreisInfos, @NonNull LinearLayout buchungsDetailsKonditionenTeilpreisInfosLayout, @NonNull View buchungsDetailsKonditionenTeilpreisInfosShadow, @NonNull AngebotsDetailsKonditionBinding buchungsDetailsReisestreckeContent, @NonNull TextView buchungsDetailsReisestreckeHeadline, @NonNull LinearLayout buchungsDetailsReisestreckeLayout, @NonNull View buchungsDetailsReisestreckeShadow, @NonNull TextView ticketDetailsInformationenHeader, @NonNull LinearLayout ticketDetailsInformationenLayout, @NonNull RecyclerView ticketDetailsInformationenList, @NonNull View ticketDetailsInformationenShadow) {
        this.rootView = rootView;
        this.buchungsDetailsKonditionenHeader = buchungsDetailsKonditionenHeader;
        this.buchungsDetailsKonditionenList = buchungsDetailsKonditionenList;
        this.buchungsDetailsKonditionenRootView = buchungsDetailsKonditionenRootView;
        this.buchungsDetailsKonditionenTeilpreisHeader = buchungsDetailsKonditionenTeilpreisHeader;
        this.buchungsDetailsKonditionenTeilpreisInfos = buchungsDetailsKonditionenTeilpreisInfos;
        this.buchungsDetailsKonditionenTeilpreisInfosLayout = buchungsDetailsKonditionenTeilpreisInfosLayout;
        this.buchungsDetailsKonditionenTeilpreisInfosShadow = buchungsDetailsKonditionenTeilpreisInfosShadow;
        this.buchungsDetailsReisestreckeContent = buchungsDetailsReisestreckeContent;
        this.buchungsDetailsReisestreckeHeadline = buchungsDetailsReisestreckeHeadline;
        this.buchungsDetailsReisestreckeLayout = buchungsDetailsReisestreckeLayout;
        this.buchungsDetailsReisestreckeShadow = buchungsDetailsReisestreckeShadow;
        this.ticketDetailsInformationenHeader = ticketDetailsInformationenHeader;
        this.ticketDetailsInformationenLayout = ticketDetailsInformationenLayout;
        this.ticketDetailsInformationenList = ticketDetailsInformationenList;
        this.ticketDetailsInformationenShadow = ticketDetailsInformationenShadow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Requires rootView to be a FrameLayout with all fifteen ids among its descendants. The
     * FrameLayout cast happens only in the final return, so a wrong root type is detected only
     * after every lookup has succeeded.
     */
    @NonNull
    public static BuchungsDetailsKonditionenBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when the chain fails it holds the id that
        // returned null. For example, if the Teilpreis layout is found but its shadow is not, the
        // message names buchungsDetailsKonditionenTeilpreisInfosShadow.
        int id = R.id.buchungsDetailsKonditionenHeader;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.buchungsDetailsKonditionenList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.buchungsDetailsKonditionenRootView;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                if (nestedScrollView != null) {
                    id = R.id.buchungsDetailsKonditionenTeilpreisHeader;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        id = R.id.buchungsDetailsKonditionenTeilpreisInfos;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView2 != null) {
                            id = R.id.buchungsDetailsKonditionenTeilpreisInfosLayout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (linearLayout != null) {
                                id = R.id.buchungsDetailsKonditionenTeilpreisInfosShadow;
                                View teilpreisInfosShadow = ViewBindings.findChildViewById(rootView, id);
                                if (teilpreisInfosShadow != null) {
                                    id = R.id.buchungsDetailsReisestreckeContent;
                                    // The included view is fetched as a plain View because its
                                    // contents are described by the nested binding, not by this
                                    // class.
                                    View reisestreckeContentView = ViewBindings.findChildViewById(rootView, id);
                                    if (reisestreckeContentView != null) {
                                        // The nested bind runs as soon as the included view is
                                        // found, before the Reisestrecke headline and later ids
                                        // are checked. Its work therefore happens even when a
                                        // later lookup makes this method throw.
                                        AngebotsDetailsKonditionBinding reisestreckeContent = AngebotsDetailsKonditionBinding.bind(reisestreckeContentView);
                                        id = R.id.buchungsDetailsReisestreckeHeadline;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView3 != null) {
                                            id = R.id.buchungsDetailsReisestreckeLayout;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (linearLayout2 != null) {
                                                id = R.id.buchungsDetailsReisestreckeShadow;
                                                View reisestreckeShadow = ViewBindings.findChildViewById(rootView, id);
                                                if (reisestreckeShadow != null) {
                                                    id = R.id.ticketDetailsInformationenHeader;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (textView4 != null) {
                                                        id = R.id.ticketDetailsInformationenLayout;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (linearLayout3 != null) {
                                                            id = R.id.ticketDetailsInformationenList;
                                                            RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                            if (recyclerView3 != null) {
                                                                id = R.id.ticketDetailsInformationenShadow;
                                                                View informationenShadow = ViewBindings.findChildViewById(rootView, id);
                                                                if (informationenShadow != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null. The root is cast to FrameLayout here and
                                                                    // passed first, matching the constructor's parameter
                                                                    // sequence.
                                                                    return new BuchungsDetailsKonditionenBinding((FrameLayout) rootView, textView, recyclerView, nestedScrollView, textView2, recyclerView2, linearLayout, teilpreisInfosShadow, reisestreckeContent, textView3, linearLayout2, reisestreckeShadow, textView4, linearLayout3, recyclerView3, informationenShadow);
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
