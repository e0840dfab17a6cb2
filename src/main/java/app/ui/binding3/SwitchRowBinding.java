package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import support.DialogAction;
import support.PreferencesRepository;

/**
 * Holds the views of a settings row whose root is a LinearLayout. bind requires seven views,
 * looked up by PreferencesRepository id constants in the order title, divider, description, value,
 * toggle, hint, arrow. It throws a NullPointerException naming the first one missing. The
 * constructor also looks up newsletterAdditionalText and newsletterTooltip through R.id constants,
 * and those two are not required. inflate builds the row from DialogAction.switchRowLayout,
 * optionally attaches it to a parent, and then binds it.
 */
public final class SwitchRowBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * The seven fields from titleText to arrow are never null after bind returns.
     */
    public final TextView titleText;

    public final View divider;

    public final TextView descriptionText;

    public final TextView valueText;

    public final SwitchCompat toggle;

    public final TextView hintText;

    public final ImageView arrow;

    // additional text and info icon of the newsletter card row (newsletter/NewsletterBindingsKt)
    public final TextView newsletterAdditionalText;

    public final ImageView newsletterTooltip;

    private SwitchRowBinding(final LinearLayout rootView, final TextView titleText, final View divider,
                             final TextView descriptionText, final TextView valueText, final SwitchCompat toggle,
                             final TextView hintText, final ImageView arrow) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.divider = divider;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
        this.toggle = toggle;
        this.hintText = hintText;
        this.arrow = arrow;
        // findViewById returns null when the layout lacks this view, so these two fields may be
        // null. Callers must check them, unlike the seven views bind requires.
        this.newsletterAdditionalText = rootView.findViewById(de.hafas.android.db.huawei.R.id.newsletterAdditionalText);
        this.newsletterTooltip = rootView.findViewById(de.hafas.android.db.huawei.R.id.newsletterTooltip);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SwitchRowBinding bind(final View rootView) {
        // holds the id of the view looked up last, reported when it is missing
        int id = PreferencesRepository.switchRowTitle;
        // Each null result skips to the throw at the end. Later views are then never looked up.
        final TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = PreferencesRepository.switchRowDivider;
            final View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = PreferencesRepository.switchRowDescription;
                final TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                if (descriptionText != null) {
                    id = PreferencesRepository.switchRowValue;
                    final TextView valueText = ViewBindings.findChildViewById(rootView, id);
                    if (valueText != null) {
                        id = PreferencesRepository.switchRowToggle;
                        final SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
                        if (toggle != null) {
                            id = PreferencesRepository.switchRowHint;
                            final TextView hintText = ViewBindings.findChildViewById(rootView, id);
                            if (hintText != null) {
                                id = PreferencesRepository.switchRowArrow;
                                final ImageView arrow = ViewBindings.findChildViewById(rootView, id);
                                if (arrow != null) {
                                    // The root is cast only after all seven lookups succeed. A
                                    // root that is not a LinearLayout throws ClassCastException
                                    // here.
                                    return new SwitchRowBinding((LinearLayout)rootView, titleText, divider,
                                            descriptionText, valueText, toggle, hintText, arrow);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the lookup that returned null, so the message names that view's
        // resource.
        final String missingResId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResId));
    }

    public static SwitchRowBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                           final boolean attachToParent) {
        // With false, inflate returns the row's own root instead of the parent, which is what bind
        // needs. Attachment is done by hand below.
        final View root = inflater.inflate(DialogAction.switchRowLayout, parent, false);
        if (attachToParent) {
            // The row is attached before bind runs. If a required view is missing, the exception
            // comes after the row is already in the parent. A null parent with attachToParent true
            // throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
