/*
 * Binds a ConstraintLayout root to an AppCompatImageButton, an AppCompatSpinner and a plain View
 * underline, each found by its snake_case id. bind looks them up in the order expand, spinner,
 * underline and throws at the first one missing. The root cast happens only once all three exist.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hafas.android.db.huawei.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TutorialReisewunschTypBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton tutorialReisewunschTypExpand;

    @NonNull
    public final AppCompatSpinner tutorialReisewunschTypSpinner;

    /**
     * Typed as plain View, so any widget carrying this id satisfies the lookup; only its presence
     * is required.
     */
    @NonNull
    public final View tutorialReisewunschTypUnderline;

    private TutorialReisewunschTypBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton tutorialReisewunschTypExpand, @NonNull AppCompatSpinner tutorialReisewunschTypSpinner, @NonNull View tutorialReisewunschTypUnderline) {
        this.rootView = rootView;
        this.tutorialReisewunschTypExpand = tutorialReisewunschTypExpand;
        this.tutorialReisewunschTypSpinner = tutorialReisewunschTypSpinner;
        this.tutorialReisewunschTypUnderline = tutorialReisewunschTypUnderline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TutorialReisewunschTypBinding2 bind(@NonNull View rootView) {
        // id must be updated before each lookup even where the constant is also passed literally,
        // because the thrown message reads id. For example, a missing spinner leaves id at
        // tutorial_reisewunsch_typ_spinner, not at the expand button's id.
        int id = R.id.tutorial_reisewunsch_typ_expand;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
        if (appCompatImageButton != null) {
            id = R.id.tutorial_reisewunsch_typ_spinner;
            AppCompatSpinner appCompatSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, R.id.tutorial_reisewunsch_typ_spinner);
            if (appCompatSpinner != null) {
                id = R.id.tutorial_reisewunsch_typ_underline;
                View underline = ViewBindings.findChildViewById(rootView, R.id.tutorial_reisewunsch_typ_underline);
                if (underline != null) {
                    // Reached only with all three views present. The ConstraintLayout cast here is
                    // the first point where the root type is checked.
                    return new TutorialReisewunschTypBinding2((ConstraintLayout) rootView, appCompatImageButton, appCompatSpinner, underline);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
