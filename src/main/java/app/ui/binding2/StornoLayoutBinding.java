/*
 * Binds an inflated layout rooted in a ConstraintLayout and exposes twenty-three references: the
 * root itself (through getRoot and stornoLayout), twenty-one descendant views, and one nested
 * ScrollFormBinding built around the stornoErrorContainer view. bind looks up twenty-two ids in a
 * fixed order, casting the root between the first and second lookups and binding the nested layout
 * as soon as its view is found. The first id that cannot be found ends the block and is reported
 * in a NullPointerException; the constructor runs only when every lookup has succeeded, so no
 * field of a returned binding is null.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding3.ScrollFormBinding;

import de.hafas.android.db.huawei.R;

public final class StornoLayoutBinding implements ViewBinding {
    /**
     * Private root of the binding; getRoot and stornoLayout both return this object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id below the root, so it is a different view from stornoLayout even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Same object as rootView; the root is exposed under this name as well as through getRoot.
     */
    @NonNull
    public final ConstraintLayout stornoLayout;

    @NonNull
    public final View stornoBottomShadow;

    @NonNull
    public final View stornoBottomShadowExtension;

    @NonNull
    public final Button stornoButton;

    @NonNull
    public final FrameLayout stornoButtonContainer;

    /**
     * Holds a ScrollFormBinding built from the view with id stornoErrorContainer, not that view
     * itself, so the container's children are reached through this object.
     */
    @NonNull
    public final ScrollFormBinding stornoErrorContainer;

    @NonNull
    public final TextView stornoErstattungsbetrag;

    @NonNull
    public final TextView stornoErstattungsbetragLabel;

    /**
     * A descendant ConstraintLayout, distinct from both the root and constraintLayout.
     */
    @NonNull
    public final ConstraintLayout stornoHeaderContainer;

    @NonNull
    public final TextView stornoHeaderFromTo;

    @NonNull
    public final TextView stornoHeaderHinfahrt;

    @NonNull
    public final TextView stornoHeaderRueckfahrt;

    @NonNull
    public final TextView stornoHeaderZeitraumHin;

    @NonNull
    public final TextView stornoHeaderZeitraumRueck;

    @NonNull
    public final ConstraintLayout stornoLasche;

    @NonNull
    public final FrameLayout stornoListContainer;

    @NonNull
    public final TextView stornoOptionsInfo;

    @NonNull
    public final RecyclerView stornoOptionsList;

    @NonNull
    public final TextView stornoOptionsPaymentInfo;

    @NonNull
    public final NestedScrollView stornoOptionsResult;

    @NonNull
    public final TextView stornoOptionsVerbindungInfo;

    @NonNull
    public final ProgressBar stornoProgress;

    /**
     * Only bind calls this private constructor, passing arguments in the order the fields are
     * declared; with many TextView parameters of the same type, a swapped argument would compile
     * and bind the wrong view to a field.
     */
    private StornoLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout stornoLayout, @NonNull View stornoBottomShadow,
            @NonNull View stornoBottomShadowExtension, @NonNull Button stornoButton,
            @NonNull FrameLayout stornoButtonContainer,
            @NonNull ScrollFormBinding stornoErrorContainer,
            @NonNull TextView stornoErstattungsbetrag,
            @NonNull TextView stornoErstattungsbetragLabel,
            @NonNull ConstraintLayout stornoHeaderContainer,
            @NonNull TextView stornoHeaderFromTo, @NonNull TextView stornoHeaderHinfahrt,
            @NonNull TextView stornoHeaderRueckfahrt, @NonNull TextView stornoHeaderZeitraumHin,
            @NonNull TextView stornoHeaderZeitraumRueck,
            @NonNull ConstraintLayout stornoLasche, @NonNull FrameLayout stornoListContainer,
            @NonNull TextView stornoOptionsInfo, @NonNull RecyclerView stornoOptionsList,
            @NonNull TextView stornoOptionsPaymentInfo,
            @NonNull NestedScrollView stornoOptionsResult,
            @NonNull TextView stornoOptionsVerbindungInfo, @NonNull ProgressBar stornoProgress) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.stornoLayout = stornoLayout;
        this.stornoBottomShadow = stornoBottomShadow;
        this.stornoBottomShadowExtension = stornoBottomShadowExtension;
        this.stornoButton = stornoButton;
        this.stornoButtonContainer = stornoButtonContainer;
        this.stornoErrorContainer = stornoErrorContainer;
        this.stornoErstattungsbetrag = stornoErstattungsbetrag;
        this.stornoErstattungsbetragLabel = stornoErstattungsbetragLabel;
        this.stornoHeaderContainer = stornoHeaderContainer;
        this.stornoHeaderFromTo = stornoHeaderFromTo;
        this.stornoHeaderHinfahrt = stornoHeaderHinfahrt;
        this.stornoHeaderRueckfahrt = stornoHeaderRueckfahrt;
        this.stornoHeaderZeitraumHin = stornoHeaderZeitraumHin;
        this.stornoHeaderZeitraumRueck = stornoHeaderZeitraumRueck;
        this.stornoLasche = stornoLasche;
        this.stornoListContainer = stornoListContainer;
        this.stornoOptionsInfo = stornoOptionsInfo;
        this.stornoOptionsList = stornoOptionsList;
        this.stornoOptionsPaymentInfo = stornoOptionsPaymentInfo;
        this.stornoOptionsResult = stornoOptionsResult;
        this.stornoOptionsVerbindungInfo = stornoOptionsVerbindungInfo;
        this.stornoProgress = stornoProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that stornoLayout holds.
        return rootView;
    }

    /**
     * Expects the root of an already inflated layout; nothing is inflated here, and the root must
     * be a ConstraintLayout containing every id checked below.
     */
    @NonNull
    public static StornoLayoutBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id for the error message.
        int id;
        missingId: {
            // This lookup runs before the root is cast, so a missing constraintLayout is reported
            // even when the root has the wrong type.
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            // The cast sits between lookups: a wrong root type throws ClassCastException only
            // after constraintLayout has been found.
            ConstraintLayout stornoLayout = (ConstraintLayout) rootView;

            id = R.id.stornoBottomShadow;
            View stornoBottomShadow = ViewBindings.findChildViewById(rootView, id);
            if (stornoBottomShadow == null) {
                break missingId;
            }

            id = R.id.stornoBottomShadowExtension;
            View stornoBottomShadowExtension = ViewBindings.findChildViewById(rootView, id);
            if (stornoBottomShadowExtension == null) {
                break missingId;
            }

            id = R.id.stornoButton;
            // findChildViewById is generic and takes the declared type, so a view with this id but
            // another class fails with ClassCastException at this assignment rather than with the
            // missing-view message.
            Button stornoButton = ViewBindings.findChildViewById(rootView, id);
            if (stornoButton == null) {
                break missingId;
            }

            id = R.id.stornoButtonContainer;
            FrameLayout stornoButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (stornoButtonContainer == null) {
                break missingId;
            }

            id = R.id.stornoErrorContainer;
            // Kept as a plain View; only the nested binding built from it is stored in a field.
            View stornoErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (stornoErrorContainer == null) {
                break missingId;
            }
            // The found view is handed to ScrollFormBinding.bind at once, before the remaining ids
            // are checked, so that binding is created even if a later lookup fails and this method
            // throws.
            ScrollFormBinding binding_stornoErrorContainer = ScrollFormBinding.bind(stornoErrorContainer);

            id = R.id.stornoErstattungsbetrag;
            TextView stornoErstattungsbetrag = ViewBindings.findChildViewById(rootView, id);
            if (stornoErstattungsbetrag == null) {
                break missingId;
            }

            id = R.id.stornoErstattungsbetragLabel;
            TextView stornoErstattungsbetragLabel = ViewBindings.findChildViewById(rootView, id);
            if (stornoErstattungsbetragLabel == null) {
                break missingId;
            }

            id = R.id.stornoHeaderContainer;
            ConstraintLayout stornoHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (stornoHeaderContainer == null) {
                break missingId;
            }

            id = R.id.stornoHeaderFromTo;
            TextView stornoHeaderFromTo = ViewBindings.findChildViewById(rootView, id);
            if (stornoHeaderFromTo == null) {
                break missingId;
            }

            id = R.id.stornoHeaderHinfahrt;
            TextView stornoHeaderHinfahrt = ViewBindings.findChildViewById(rootView, id);
            if (stornoHeaderHinfahrt == null) {
                break missingId;
            }

            id = R.id.stornoHeaderRueckfahrt;
            TextView stornoHeaderRueckfahrt = ViewBindings.findChildViewById(rootView, id);
            if (stornoHeaderRueckfahrt == null) {
                break missingId;
            }

            id = R.id.stornoHeaderZeitraumHin;
            TextView stornoHeaderZeitraumHin = ViewBindings.findChildViewById(rootView, id);
            if (stornoHeaderZeitraumHin == null) {
                break missingId;
            }

            id = R.id.stornoHeaderZeitraumRueck;
            TextView stornoHeaderZeitraumRueck = ViewBindings.findChildViewById(rootView, id);
            if (stornoHeaderZeitraumRueck == null) {
                break missingId;
            }

            id = R.id.stornoLasche;
            ConstraintLayout stornoLasche = ViewBindings.findChildViewById(rootView, id);
            if (stornoLasche == null) {
                break missingId;
            }

            id = R.id.stornoListContainer;
            FrameLayout stornoListContainer = ViewBindings.findChildViewById(rootView, id);
            if (stornoListContainer == null) {
                break missingId;
            }

            id = R.id.stornoOptionsInfo;
            TextView stornoOptionsInfo = ViewBindings.findChildViewById(rootView, id);
            if (stornoOptionsInfo == null) {
                break missingId;
            }

            // Only looked up and stored; no adapter or layout manager is set in this class.
            id = R.id.stornoOptionsList;
            RecyclerView stornoOptionsList = ViewBindings.findChildViewById(rootView, id);
            if (stornoOptionsList == null) {
                break missingId;
            }

            id = R.id.stornoOptionsPaymentInfo;
            TextView stornoOptionsPaymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (stornoOptionsPaymentInfo == null) {
                break missingId;
            }

            id = R.id.stornoOptionsResult;
            NestedScrollView stornoOptionsResult = ViewBindings.findChildViewById(rootView, id);
            if (stornoOptionsResult == null) {
                break missingId;
            }

            id = R.id.stornoOptionsVerbindungInfo;
            TextView stornoOptionsVerbindungInfo = ViewBindings.findChildViewById(rootView, id);
            if (stornoOptionsVerbindungInfo == null) {
                break missingId;
            }

            // Last lookup; once it succeeds every local is non-null and the constructor call
            // follows.
            id = R.id.stornoProgress;
            ProgressBar stornoProgress = ViewBindings.findChildViewById(rootView, id);
            if (stornoProgress == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list; rootView is cast again
            // here, yielding the same object as stornoLayout.
            return new StornoLayoutBinding((ConstraintLayout) rootView, constraintLayout,
                    stornoLayout, stornoBottomShadow, stornoBottomShadowExtension, stornoButton,
                    stornoButtonContainer, binding_stornoErrorContainer, stornoErstattungsbetrag,
                    stornoErstattungsbetragLabel, stornoHeaderContainer, stornoHeaderFromTo,
                    stornoHeaderHinfahrt, stornoHeaderRueckfahrt, stornoHeaderZeitraumHin,
                    stornoHeaderZeitraumRueck, stornoLasche, stornoListContainer, stornoOptionsInfo,
                    stornoOptionsList, stornoOptionsPaymentInfo, stornoOptionsResult,
                    stornoOptionsVerbindungInfo, stornoProgress);
        }
        // Reached only through a break, with id set to the lookup that failed; for example, if
        // everything up to stornoLasche is found but stornoListContainer is not, the message ends
        // with stornoListContainer's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced; callers
        // handling a missing layout view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
