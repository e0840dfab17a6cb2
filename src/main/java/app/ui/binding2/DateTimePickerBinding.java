/*
 * Holds typed references to the views of the date-and-time picker layout, so callers need no id
 * lookups of their own. Either inflate method builds the view tree from
 * R.layout.activity_date_time_picker and hands its root to bind. bind finds each required child by
 * id in a fixed order and throws at the first one that is absent. Otherwise it passes every view
 * to the private constructor. The toolbar is an included sub-layout, so bind wraps it in its own
 * ToolbarTextBinding, and every field is final and set once for one view tree.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import de.hafas.android.db.huawei.R;

public final class DateTimePickerBinding implements ViewBinding {
    /**
     * The LinearLayout returned by getRoot; bind passes the same object it was given, so this is
     * also the value of container.
     */
    private final LinearLayout rootView;

    public final TextView bestpriceHint;

    public final LinearLayout bestpriceHintFrame;

    public final MaterialCalendarView calendar;

    public final TabLayout departArrivalTabs;

    public final TabLayout hinRueckTabs;

    /**
     * Not looked up by id: bind fills it by casting the root view, so it always refers to the same
     * object as getRoot().
     */
    public final LinearLayout container;

    public final Button nowButton;

    public final Button plus15Button;

    public final Button plus60Button;

    public final LinearLayout stepButtons;

    public final View stepButtonsDivider;

    public final ConstraintLayout timeContainer;

    public final LinearLayout timeInputContainer;

    public final TextView timeViewer;

    /**
     * A nested binding for the included toolbar layout rather than a plain view; the toolbar's
     * children are reached through its fields.
     */
    public final ToolbarTextBinding toolbar;

    /**
     * Called only from bind, after every lookup has returned a non-null view, so none of the
     * looked-up views passed in here is null.
     */
    private DateTimePickerBinding(LinearLayout rootView1, TextView bestpriceHint,
            LinearLayout bestpriceHintFrame, MaterialCalendarView calendar,
            TabLayout departArrivalTabs, TabLayout hinRueckTabs, Button nowButton,
            LinearLayout container, Button plus15Button, Button plus60Button,
            LinearLayout stepButtons, View stepButtonsDivider, ConstraintLayout timeContainer,
            LinearLayout timeInputContainer, TextView timeViewer, ToolbarTextBinding toolbar) {
        this.rootView = rootView1;
        this.bestpriceHint = bestpriceHint;
        this.bestpriceHintFrame = bestpriceHintFrame;
        this.calendar = calendar;
        this.departArrivalTabs = departArrivalTabs;
        this.hinRueckTabs = hinRueckTabs;
        this.container = container;
        this.nowButton = nowButton;
        this.plus15Button = plus15Button;
        this.plus60Button = plus60Button;
        this.stepButtons = stepButtons;
        this.stepButtonsDivider = stepButtonsDivider;
        this.timeContainer = timeContainer;
        this.timeInputContainer = timeInputContainer;
        this.timeViewer = timeViewer;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root stored at construction, which is the view to add to a parent or set as
     * screen content.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must add getRoot() itself.
     */
    public static DateTimePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is handed to the inflater only so the root gets matching layout params; attaching is
     * done separately. When attachToParent is true, parent must not be null, since addView is
     * called on it.
     */
    public static DateTimePickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater returning the layout's own root rather than parent,
        // which is the view bind has to receive.
        View root = inflater.inflate(R.layout.activity_date_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's LinearLayout root. It is cast to that type after the first
     * six lookups, so a root of another type fails there with ClassCastException. Children are
     * searched below rootView, never the root itself, and the first absent id decides the error.
     */
    public static DateTimePickerBinding bind(View rootView) {
        // Declared outside the labeled block so that its last assigned value can still be read
        // after a break.
        int id;
        // Left with the id of the first required view that was not found
        missingId: {
            id = R.id.bestpreisHint;
            TextView bestpriceHint = ViewBindings.findChildViewById(rootView, id);
            if (bestpriceHint == null) {
                break missingId;
            }

            id = R.id.bestpreisHintFrame;
            LinearLayout bestpriceHintFrame = ViewBindings.findChildViewById(rootView, id);
            if (bestpriceHintFrame == null) {
                break missingId;
            }

            id = R.id.dateTimeCalendar;
            MaterialCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            id = R.id.dateTimeDepartArrival;
            TabLayout departArrivalTabs = ViewBindings.findChildViewById(rootView, id);
            if (departArrivalTabs == null) {
                break missingId;
            }

            id = R.id.dateTimeHinRueckTabs;
            TabLayout hinRueckTabs = ViewBindings.findChildViewById(rootView, id);
            if (hinRueckTabs == null) {
                break missingId;
            }

            id = R.id.dateTimeNow;
            Button nowButton = ViewBindings.findChildViewById(rootView, id);
            if (nowButton == null) {
                break missingId;
            }

            // The root itself serves as container, so this step needs no lookup and can never be
            // the missing view.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.dateTimePlus15;
            Button plus15Button = ViewBindings.findChildViewById(rootView, id);
            if (plus15Button == null) {
                break missingId;
            }

            id = R.id.dateTimePlus60;
            Button plus60Button = ViewBindings.findChildViewById(rootView, id);
            if (plus60Button == null) {
                break missingId;
            }

            id = R.id.dateTimeStepButtons;
            LinearLayout stepButtons = ViewBindings.findChildViewById(rootView, id);
            if (stepButtons == null) {
                break missingId;
            }

            id = R.id.dateTimeStepButtonsDivider;
            View stepButtonsDivider = ViewBindings.findChildViewById(rootView, id);
            if (stepButtonsDivider == null) {
                break missingId;
            }

            id = R.id.timeContainer;
            ConstraintLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
            if (timeContainer == null) {
                break missingId;
            }

            id = R.id.timeInputContainer;
            LinearLayout timeInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (timeInputContainer == null) {
                break missingId;
            }

            id = R.id.timeViewer;
            TextView timeViewer = ViewBindings.findChildViewById(rootView, id);
            if (timeViewer == null) {
                break missingId;
            }

            // This id comes from a different R class than every other lookup here, so the layout's
            // toolbar view must carry that module's id.
            id = com.welletix.abomodule.R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Wraps the found toolbar view in its nested binding; only the nested binding, not the
            // raw view, is stored in the toolbar field.
            ToolbarTextBinding binding_toolbar = ToolbarTextBinding.bind(toolbar);

            return new DateTimePickerBinding((LinearLayout) rootView, bestpriceHint,
                    bestpriceHintFrame, calendar, departArrivalTabs, hinRueckTabs, nowButton,
                    container, plus15Button, plus60Button, stepButtons, stepButtonsDivider,
                    timeContainer, timeInputContainer, timeViewer, binding_toolbar);
        }
        // Reached only through a break, so id holds the first missing view's id, and
        // getResourceName turns it into its full package:type/entry name. Example: if dateTimeNow
        // is absent but all earlier views exist, id is R.id.dateTimeNow and the message ends with
        // that name.
        String missingId1 = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, with the resource name appended by concat so that
        // the message names the layout entry to check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

}
