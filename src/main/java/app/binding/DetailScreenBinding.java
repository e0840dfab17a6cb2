/*
 * Binds a detail screen layout whose FrameLayout root holds seven included sections, three labels,
 * two buttons, a scroll view and a divider. Each section is found by id and handed to its nested
 * binding (FormFieldsBinding, SearchFieldBinding, HeaderBinding or CountryFieldBinding), so the
 * result is a tree of bindings rooted here. Four sections share the HeaderBinding type and are
 * told apart only by their ids. The single bind method either yields a binding with every field
 * set or throws, naming the first id it could not find.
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

public final class DetailScreenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as rootView: bind fills it from the root itself rather than from a lookup,
     * so it has no id of its own.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FormFieldsBinding headerSection;

    @NonNull
    public final SearchFieldBinding departureSection;

    @NonNull
    public final HeaderBinding arrivalSection;

    @NonNull
    public final HeaderBinding priceSection;

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final HeaderBinding durationSection;

    @NonNull
    public final TextView durationLabel;

    @NonNull
    public final CountryFieldBinding reservationSection;

    @NonNull
    public final HeaderBinding validitySection;

    @NonNull
    public final TextView validityLabel;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final View divider;

    @NonNull
    public final Button secondaryButton;

    /**
     * Takes the views in the order bind found them; the constructor only stores them and checks
     * nothing.
     */
    private DetailScreenBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull FormFieldsBinding headerSection,
            @NonNull SearchFieldBinding departureSection, @NonNull HeaderBinding arrivalSection,
            @NonNull HeaderBinding priceSection, @NonNull TextView priceLabel,
            @NonNull HeaderBinding durationSection, @NonNull TextView durationLabel,
            @NonNull CountryFieldBinding reservationSection, @NonNull HeaderBinding validitySection,
            @NonNull TextView validityLabel, @NonNull Button primaryButton,
            @NonNull ScrollView scrollView, @NonNull View divider,
            @NonNull Button secondaryButton) {
        this.rootView = rootView;
        this.container = container;
        this.headerSection = headerSection;
        this.departureSection = departureSection;
        this.arrivalSection = arrivalSection;
        this.priceSection = priceSection;
        this.priceLabel = priceLabel;
        this.durationSection = durationSection;
        this.durationLabel = durationLabel;
        this.reservationSection = reservationSection;
        this.validitySection = validitySection;
        this.validityLabel = validityLabel;
        this.primaryButton = primaryButton;
        this.scrollView = scrollView;
        this.divider = divider;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Nothing is inflated here, and this class has no inflate method, so callers inflate the
     * layout first and pass its root.
     */
    @NonNull
    public static DetailScreenBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // This cast comes before any lookup, so a root that is not a FrameLayout fails with a
            // ClassCastException before any missing id can be reported, unlike ButtonCardBinding,
            // where the cast comes last.
            FrameLayout container = (FrameLayout) rootView;

            id = resources.LayoutIds.HEADER_SECTION;
            View headerSection = ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }
            // Each nested bind runs as soon as its section is found, so it runs before any later
            // id is checked.
            FormFieldsBinding binding_headerSection = FormFieldsBinding.bind(headerSection);

            id = resources.LayoutIds.DEPARTURE_SECTION;
            View departureSection = ViewBindings.findChildViewById(rootView, id);
            if (departureSection == null) {
                break missingId;
            }
            SearchFieldBinding binding_departureSection = SearchFieldBinding.bind(departureSection);

            id = resources.LayoutIds.ARRIVAL_SECTION;
            View arrivalSection = ViewBindings.findChildViewById(rootView, id);
            if (arrivalSection == null) {
                break missingId;
            }
            // Arrival, price, duration and validity all bind through HeaderBinding, so swapping
            // two of these ids would still compile and bind, but would put each header under the
            // wrong field.
            HeaderBinding binding_arrivalSection = HeaderBinding.bind(arrivalSection);

            id = resources.LayoutIds.PRICE_SECTION;
            View priceSection = ViewBindings.findChildViewById(rootView, id);
            if (priceSection == null) {
                break missingId;
            }
            HeaderBinding binding_priceSection = HeaderBinding.bind(priceSection);

            // The labels are looked up from rootView just like the sections, not through the
            // section bindings next to them.
            id = resources.LayoutIds.PRICE_LABEL;
            TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceLabel == null) {
                break missingId;
            }

            id = resources.LayoutIds.DURATION_SECTION;
            View durationSection = ViewBindings.findChildViewById(rootView, id);
            if (durationSection == null) {
                break missingId;
            }
            HeaderBinding binding_durationSection = HeaderBinding.bind(durationSection);

            id = resources.LayoutIds.DURATION_LABEL;
            TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
            if (durationLabel == null) {
                break missingId;
            }

            id = resources.LayoutIds.RESERVATION_SECTION;
            View reservationSection = ViewBindings.findChildViewById(rootView, id);
            if (reservationSection == null) {
                break missingId;
            }
            CountryFieldBinding binding_reservationSection = CountryFieldBinding.bind(reservationSection);

            id = resources.LayoutIds.VALIDITY_SECTION;
            View validitySection = ViewBindings.findChildViewById(rootView, id);
            if (validitySection == null) {
                break missingId;
            }
            HeaderBinding binding_validitySection = HeaderBinding.bind(validitySection);

            id = resources.LayoutIds.VALIDITY_LABEL;
            TextView validityLabel = ViewBindings.findChildViewById(rootView, id);
            if (validityLabel == null) {
                break missingId;
            }

            id = resources.LayoutIds.PRIMARY_BUTTON;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            // The ids for scroll view and divider differ from those used in TortaTraDetailBinding.
            id = resources.LayoutIds.DETAIL_SCROLL_VIEW;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = resources.LayoutIds.DETAIL_DIVIDER;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = resources.LayoutIds.SECONDARY_BUTTON;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as container, so both fields
            // refer to the same FrameLayout.
            return new DetailScreenBinding((FrameLayout) rootView, container, binding_headerSection,
                    binding_departureSection, binding_arrivalSection, binding_priceSection,
                    priceLabel, binding_durationSection, durationLabel, binding_reservationSection,
                    binding_validitySection, validityLabel, primaryButton, scrollView, divider,
                    secondaryButton);
        }
        // id holds the last value assigned before the break. For example, a layout that lacks only
        // the divider reports the name of DETAIL_DIVIDER, even though the scroll view and every
        // earlier view were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
