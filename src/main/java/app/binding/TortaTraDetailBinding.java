/*
 * Binds a FrameLayout detail layout made of a title, six included sections, two buttons, a scroll
 * view and a divider, and exposes the root a second time as container. Each included section is
 * found by id and wrapped in its own binding; one of these is SwitchRowBinding, for the status
 * row. The result nests those bindings under this one. The single bind method returns a binding
 * with every field filled, or throws with the name of the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TortaTraDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final PassengerFieldBinding summarySection;

    /**
     * Holds the root itself, cast to FrameLayout, so this field and rootView are one object.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FormFieldsBinding personSection;

    @NonNull
    public final Button editButton;

    @NonNull
    public final DateFieldBinding firstSection;

    @NonNull
    public final CountryFieldBinding secondSection;

    @NonNull
    public final DateFieldBinding thirdSection;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final View divider;

    @NonNull
    public final SwitchRowBinding statusSection;

    private TortaTraDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
            @NonNull PassengerFieldBinding summarySection, @NonNull FrameLayout container,
            @NonNull FormFieldsBinding personSection, @NonNull Button editButton,
            @NonNull DateFieldBinding firstSection, @NonNull CountryFieldBinding secondSection,
            @NonNull DateFieldBinding thirdSection, @NonNull Button deleteButton,
            @NonNull ScrollView scrollView, @NonNull View divider,
            @NonNull SwitchRowBinding statusSection) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.summarySection = summarySection;
        this.container = container;
        this.personSection = personSection;
        this.editButton = editButton;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.deleteButton = deleteButton;
        this.scrollView = scrollView;
        this.divider = divider;
        this.statusSection = statusSection;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TortaTraDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = resources.LayoutIds.TITLE_TEXT;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = resources.LayoutIds.SUMMARY_SECTION;
            View summarySection = ViewBindings.findChildViewById(rootView, id);
            if (summarySection == null) {
                break missingId;
            }
            PassengerFieldBinding binding_summarySection = PassengerFieldBinding.bind(summarySection);

            // The cast sits between lookups. A root of another type passes the title and summary
            // lookups and runs the summary's nested bind, then fails here with a
            // ClassCastException before the person section is looked up.
            FrameLayout container = (FrameLayout) rootView;

            id = resources.LayoutIds.PERSON_SECTION;
            View personSection = ViewBindings.findChildViewById(rootView, id);
            if (personSection == null) {
                break missingId;
            }
            FormFieldsBinding binding_personSection = FormFieldsBinding.bind(personSection);

            id = resources.LayoutIds.EDIT_BUTTON;
            Button editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = resources.LayoutIds.FIRST_SECTION;
            View firstSection = ViewBindings.findChildViewById(rootView, id);
            if (firstSection == null) {
                break missingId;
            }
            // firstSection and thirdSection both bind through DateFieldBinding, so only their ids
            // keep the two apart.
            DateFieldBinding binding_firstSection = DateFieldBinding.bind(firstSection);

            id = resources.LayoutIds.SECOND_SECTION;
            View secondSection = ViewBindings.findChildViewById(rootView, id);
            if (secondSection == null) {
                break missingId;
            }
            CountryFieldBinding binding_secondSection = CountryFieldBinding.bind(secondSection);

            id = resources.LayoutIds.THIRD_SECTION;
            View thirdSection = ViewBindings.findChildViewById(rootView, id);
            if (thirdSection == null) {
                break missingId;
            }
            DateFieldBinding binding_thirdSection = DateFieldBinding.bind(thirdSection);

            id = resources.LayoutIds.DELETE_BUTTON;
            Button deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = resources.LayoutIds.SCROLL_VIEW;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = resources.LayoutIds.DIVIDER;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = resources.LayoutIds.STATUS_SECTION;
            View statusSection = ViewBindings.findChildViewById(rootView, id);
            if (statusSection == null) {
                break missingId;
            }
            // SwitchRowBinding.bind repeats the lookup pattern inside the status section. A status
            // row without its switch therefore throws a NullPointerException naming SWITCH_VIEW,
            // even though every outer id was found.
            SwitchRowBinding binding_statusSection = SwitchRowBinding.bind(statusSection);

            // Arguments follow the constructor's order, in which container comes right after
            // summarySection. The constructor only assigns, so a swap of two same-typed arguments,
            // such as firstSection and thirdSection, would go unnoticed.
            return new TortaTraDetailBinding((FrameLayout) rootView, titleText,
                    binding_summarySection, container, binding_personSection, editButton,
                    binding_firstSection, binding_secondSection, binding_thirdSection,
                    deleteButton, scrollView, divider, binding_statusSection);
        }
        // Reached only through a break, so id names the lookup that failed. For a layout without a
        // delete button that is DELETE_BUTTON, and the scroll view, divider and status section are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
