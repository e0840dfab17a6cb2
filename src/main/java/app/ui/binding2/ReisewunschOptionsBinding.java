/*
 * Gathers the views of a LinearLayout root into one immutable object: four groups named by a
 * common prefix, each with a ConstraintLayout container, an icon, a label, a state text and a
 * further icon, plus two guidelines and two dividers. bind looks up all twenty-four child IDs one
 * by one in a fixed order and passes them to the private constructor. If any lookup returns null,
 * the walk stops at once and a NullPointerException names that ID. The root itself is never looked
 * up, only cast to LinearLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * A view binding for the outward, return, travellers and options rows.
 */
public final class ReisewunschOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * First of the four prefixed groups; each group has at least a container, an icon, a label, a
     * more icon and a state text.
     */
    @NonNull
    public final ConstraintLayout reisewunschHinfahrtContainer;

    @NonNull
    public final ImageView reisewunschHinfahrtIcon;

    @NonNull
    public final TextView reisewunschHinfahrtLabel;

    /**
     * A separate ImageView from the leading icon, so the two can be changed independently.
     */
    @NonNull
    public final ImageView reisewunschHinfahrtMoreIcon;

    @NonNull
    public final TextView reisewunschHinfahrtState;

    @NonNull
    public final ConstraintLayout reisewunschOptionenContainer;

    @NonNull
    public final ImageView reisewunschOptionenIcon;

    @NonNull
    public final TextView reisewunschOptionenLabel;

    @NonNull
    public final ImageView reisewunschOptionenMoreIcon;

    @NonNull
    public final TextView reisewunschOptionenState;

    /**
     * Guidelines are not drawn; they only anchor constraints inside a ConstraintLayout, so moving
     * one shifts every view tied to it.
     */
    @NonNull
    public final Guideline reisewunschOptionsGuideline;

    /**
     * Beyond the common five views, this group also has a divider and its own guideline.
     */
    @NonNull
    public final ConstraintLayout reisewunschWelvovelContainer;

    /**
     * Typed as plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View reisewunschWelvovelDivider;

    /**
     * Second guideline; it shares its prefix with the third group's views, while
     * reisewunschOptionsGuideline stands alone.
     */
    @NonNull
    public final Guideline reisewunschWelvovelGuideline;

    @NonNull
    public final ImageView reisewunschWelvovelIcon;

    @NonNull
    public final TextView reisewunschWelvovelLabel;

    @NonNull
    public final ImageView reisewunschWelvovelMoreIcon;

    @NonNull
    public final TextView reisewunschWelvovelState;

    /**
     * The last group carries a divider but no guideline, six views in all.
     */
    @NonNull
    public final ConstraintLayout reisewunschRueckfahrtContainer;

    @NonNull
    public final View reisewunschRueckfahrtDivider;

    @NonNull
    public final ImageView reisewunschRueckfahrtIcon;

    @NonNull
    public final TextView reisewunschRueckfahrtLabel;

    @NonNull
    public final ImageView reisewunschRueckfahrtMoreIcon;

    @NonNull
    public final TextView reisewunschRueckfahrtState;

    /**
     * Twenty-five parameters: the root first, then the children in lookup order. bind passes them
     * by position, and many neighbours share a type, so a swapped pair would compile and bind the
     * wrong view.
     */
    private ReisewunschOptionsBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout reisewunschHinfahrtContainer,
            @NonNull ImageView reisewunschHinfahrtIcon,
            @NonNull TextView reisewunschHinfahrtLabel,
            @NonNull ImageView reisewunschHinfahrtMoreIcon,
            @NonNull TextView reisewunschHinfahrtState,
            @NonNull ConstraintLayout reisewunschOptionenContainer,
            @NonNull ImageView reisewunschOptionenIcon,
            @NonNull TextView reisewunschOptionenLabel,
            @NonNull ImageView reisewunschOptionenMoreIcon,
            @NonNull TextView reisewunschOptionenState,
            @NonNull Guideline reisewunschOptionsGuideline,
            @NonNull ConstraintLayout reisewunschWelvovelContainer,
            @NonNull View reisewunschWelvovelDivider,
            @NonNull Guideline reisewunschWelvovelGuideline,
            @NonNull ImageView reisewunschWelvovelIcon,
            @NonNull TextView reisewunschWelvovelLabel,
            @NonNull ImageView reisewunschWelvovelMoreIcon,
            @NonNull TextView reisewunschWelvovelState,
            @NonNull ConstraintLayout reisewunschRueckfahrtContainer,
            @NonNull View reisewunschRueckfahrtDivider,
            @NonNull ImageView reisewunschRueckfahrtIcon,
            @NonNull TextView reisewunschRueckfahrtLabel,
            @NonNull ImageView reisewunschRueckfahrtMoreIcon,
            @NonNull TextView reisewunschRueckfahrtState) {
        // Every field is final, so after construction the binding never points at a different
        // view.
        this.rootView = rootView;
        this.reisewunschHinfahrtContainer = reisewunschHinfahrtContainer;
        this.reisewunschHinfahrtIcon = reisewunschHinfahrtIcon;
        this.reisewunschHinfahrtLabel = reisewunschHinfahrtLabel;
        this.reisewunschHinfahrtMoreIcon = reisewunschHinfahrtMoreIcon;
        this.reisewunschHinfahrtState = reisewunschHinfahrtState;
        this.reisewunschOptionenContainer = reisewunschOptionenContainer;
        this.reisewunschOptionenIcon = reisewunschOptionenIcon;
        this.reisewunschOptionenLabel = reisewunschOptionenLabel;
        this.reisewunschOptionenMoreIcon = reisewunschOptionenMoreIcon;
        this.reisewunschOptionenState = reisewunschOptionenState;
        this.reisewunschOptionsGuideline = reisewunschOptionsGuideline;
        this.reisewunschWelvovelContainer = reisewunschWelvovelContainer;
        this.reisewunschWelvovelDivider = reisewunschWelvovelDivider;
        this.reisewunschWelvovelGuideline = reisewunschWelvovelGuideline;
        this.reisewunschWelvovelIcon = reisewunschWelvovelIcon;
        this.reisewunschWelvovelLabel = reisewunschWelvovelLabel;
        this.reisewunschWelvovelMoreIcon = reisewunschWelvovelMoreIcon;
        this.reisewunschWelvovelState = reisewunschWelvovelState;
        this.reisewunschRueckfahrtContainer = reisewunschRueckfahrtContainer;
        this.reisewunschRueckfahrtDivider = reisewunschRueckfahrtDivider;
        this.reisewunschRueckfahrtIcon = reisewunschRueckfahrtIcon;
        this.reisewunschRueckfahrtLabel = reisewunschRueckfahrtLabel;
        this.reisewunschRueckfahrtMoreIcon = reisewunschRueckfahrtMoreIcon;
        this.reisewunschRueckfahrtState = reisewunschRueckfahrtState;
    }

    /**
     * Returns the LinearLayout that bind cast, not a searched view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a LinearLayout that contains all twenty-four IDs. The cast runs only in the
     * final constructor call, so a wrong root type shows up as ClassCastException after every
     * lookup has succeeded.
     */
    @NonNull
    public static ReisewunschOptionsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run top to bottom, so when several IDs are absent only the first in this order
        // is reported; reordering them changes which ID the error names.
        missingId: {
            // Each step stores the ID in id before searching, so on a null result id already names
            // the missing view.
            id = R.id.reisewunschHinfahrtContainer;
            // The generic result takes the variable's type, so a view with this ID but another
            // class fails here with ClassCastException rather than producing null.
            ConstraintLayout reisewunschHinfahrtContainer = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschHinfahrtContainer == null) {
                break missingId;
            }

            id = R.id.reisewunschHinfahrtIcon;
            ImageView reisewunschHinfahrtIcon = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschHinfahrtIcon == null) {
                break missingId;
            }

            id = R.id.reisewunschHinfahrtLabel;
            TextView reisewunschHinfahrtLabel = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschHinfahrtLabel == null) {
                break missingId;
            }

            id = R.id.reisewunschHinfahrtMoreIcon;
            ImageView reisewunschHinfahrtMoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschHinfahrtMoreIcon == null) {
                break missingId;
            }

            id = R.id.reisewunschHinfahrtState;
            TextView reisewunschHinfahrtState = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschHinfahrtState == null) {
                break missingId;
            }

            // Start of the second group, with the same five views as the first.
            id = R.id.reisewunschOptionenContainer;
            ConstraintLayout reisewunschOptionenContainer = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschOptionenContainer == null) {
                break missingId;
            }

            id = R.id.reisewunschOptionenIcon;
            ImageView reisewunschOptionenIcon = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschOptionenIcon == null) {
                break missingId;
            }

            id = R.id.reisewunschOptionenLabel;
            TextView reisewunschOptionenLabel = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschOptionenLabel == null) {
                break missingId;
            }

            id = R.id.reisewunschOptionenMoreIcon;
            ImageView reisewunschOptionenMoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschOptionenMoreIcon == null) {
                break missingId;
            }

            id = R.id.reisewunschOptionenState;
            TextView reisewunschOptionenState = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschOptionenState == null) {
                break missingId;
            }

            // The only lookup between the second and third groups, and the only child not tied to
            // a group prefix.
            id = R.id.reisewunschOptionsGuideline;
            Guideline reisewunschOptionsGuideline = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschOptionsGuideline == null) {
                break missingId;
            }

            // Third group: seven lookups, including a divider and a guideline.
            id = R.id.reisewunschWelvovelContainer;
            ConstraintLayout reisewunschWelvovelContainer = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschWelvovelContainer == null) {
                break missingId;
            }

            // Looked up as a plain View, so any view class carrying this ID is accepted.
            id = R.id.reisewunschWelvovelDivider;
            View reisewunschWelvovelDivider = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschWelvovelDivider == null) {
                break missingId;
            }

            id = R.id.reisewunschWelvovelGuideline;
            Guideline reisewunschWelvovelGuideline = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschWelvovelGuideline == null) {
                break missingId;
            }

            id = R.id.reisewunschWelvovelIcon;
            ImageView reisewunschWelvovelIcon = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschWelvovelIcon == null) {
                break missingId;
            }

            id = R.id.reisewunschWelvovelLabel;
            TextView reisewunschWelvovelLabel = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschWelvovelLabel == null) {
                break missingId;
            }

            id = R.id.reisewunschWelvovelMoreIcon;
            ImageView reisewunschWelvovelMoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschWelvovelMoreIcon == null) {
                break missingId;
            }

            id = R.id.reisewunschWelvovelState;
            TextView reisewunschWelvovelState = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschWelvovelState == null) {
                break missingId;
            }

            // Fourth group: six lookups, with a divider but no guideline.
            id = R.id.reisewunschRueckfahrtContainer;
            ConstraintLayout reisewunschRueckfahrtContainer = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschRueckfahrtContainer == null) {
                break missingId;
            }

            id = R.id.reisewunschRueckfahrtDivider;
            View reisewunschRueckfahrtDivider = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschRueckfahrtDivider == null) {
                break missingId;
            }

            id = R.id.reisewunschRueckfahrtIcon;
            ImageView reisewunschRueckfahrtIcon = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschRueckfahrtIcon == null) {
                break missingId;
            }

            id = R.id.reisewunschRueckfahrtLabel;
            TextView reisewunschRueckfahrtLabel = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschRueckfahrtLabel == null) {
                break missingId;
            }

            id = R.id.reisewunschRueckfahrtMoreIcon;
            ImageView reisewunschRueckfahrtMoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschRueckfahrtMoreIcon == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all twenty-four were found.
            id = R.id.reisewunschRueckfahrtState;
            TextView reisewunschRueckfahrtState = ViewBindings.findChildViewById(rootView, id);
            if (reisewunschRueckfahrtState == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly, and the root is cast
            // only here.
            return new ReisewunschOptionsBinding((LinearLayout) rootView, reisewunschHinfahrtContainer,
                    reisewunschHinfahrtIcon, reisewunschHinfahrtLabel, reisewunschHinfahrtMoreIcon,
                    reisewunschHinfahrtState, reisewunschOptionenContainer, reisewunschOptionenIcon,
                    reisewunschOptionenLabel, reisewunschOptionenMoreIcon, reisewunschOptionenState,
                    reisewunschOptionsGuideline, reisewunschWelvovelContainer, reisewunschWelvovelDivider,
                    reisewunschWelvovelGuideline, reisewunschWelvovelIcon, reisewunschWelvovelLabel,
                    reisewunschWelvovelMoreIcon, reisewunschWelvovelState, reisewunschRueckfahrtContainer,
                    reisewunschRueckfahrtDivider, reisewunschRueckfahrtIcon, reisewunschRueckfahrtLabel,
                    reisewunschRueckfahrtMoreIcon, reisewunschRueckfahrtState);
        }
        // Reached only by a break; the integer ID becomes a readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
