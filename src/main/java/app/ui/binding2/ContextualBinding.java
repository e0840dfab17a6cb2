/*
 * Binds a view tree whose root is a ConstraintLayout to typed references. bind looks up each
 * required descendant by resource id, wraps five included sections in their own binding classes,
 * and hands everything to the private constructor, which stores each reference in a public final
 * field. The root itself serves as containerLayout and is returned by getRoot. Lookups run in a
 * fixed order inside a labeled block, and the first one that returns null jumps out of it. At that
 * point the id variable still holds that lookup's id, and it is turned into a resource name for
 * the thrown NullPointerException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class ContextualBinding implements ViewBinding {
    /**
     * This is the same object as containerLayout. It is kept private and handed out through
     * getRoot, which gives callers the ConstraintLayout type without a cast.
     */
    private final ConstraintLayout rootView;

    public final FragmentContainerView tortatraContainer;

    public final Button alternativesSearchButton;

    public final AppCompatImageView backIcon;

    /**
     * This is the typed wrapper that ContextualTicketBinding.bind builds from the included section
     * view. The raw section View is not kept, so the section's own views are reached only through
     * this wrapper.
     */
    public final ContextualTicketBinding tortaTraSection;

    public final AppCompatImageView tortaTraIcon;

    public final View closeTarget;

    /**
     * This view is not looked up by id. It is the root view cast to ConstraintLayout, so
     * containerLayout and getRoot return the same instance.
     */
    public final ConstraintLayout containerLayout;

    public final AppCompatImageView handle;

    public final FrameLayout iconLayout;

    public final LinearLayout iconsMaximizedLayout;

    /**
     * This wrapper is built by ContextualListsBinding.bind from the included lists view, and only
     * the wrapper is stored.
     */
    public final ContextualListsBinding listsSection;

    public final TextView message;

    public final TextView messageExpanded;

    public final ProgressBar progressBar;

    public final FrameLayout progressContainer;

    public final AppCompatImageView refreshIcon;

    /**
     * This is a ConstraintLayout Group, so changing its visibility also changes every view the
     * layout lists in it, not just the Group.
     */
    public final Group reiseGroup;

    public final AppCompatImageView reiseIconMaximized;

    /**
     * It has the same ContextualTicketBinding type as tortaTraSection and ticketUpgradeSection, so
     * code written against one section's fields also works on the other two.
     */
    public final ContextualTicketBinding ticketSection;

    public final AppCompatImageView ticketIcon;

    public final AppCompatImageView ticketIconMaximized;

    public final ContextualTicketBinding ticketUpgradeSection;

    public final AppCompatImageView ticketUpgradeIconMaximized;

    public final LinearLayout updateContainer;

    public final ProgressBar updateSpinner;

    public final FrameLayout verbindungContainer;

    public final AppCompatImageView warningIcon;

    public final View whiteShadow;

    /**
     * This wrapper is built by ContextualHintBinding.bind from the included section view.
     */
    public final ContextualHintBinding bribelorSection;

    public final AppCompatImageView bribelorIconMaximized;

    /**
     * The constructor is private, so bind is the only way to create an instance. It only stores
     * the references it receives and performs no checks of its own, relying on bind to have
     * rejected any lookup that returned null.
     */
    private ContextualBinding(ConstraintLayout rootView, FragmentContainerView tortatraContainer,
            Button alternativesSearchButton, AppCompatImageView backIcon,
            ContextualTicketBinding tortaTraSection, AppCompatImageView tortaTraIcon,
            View closeTarget, ConstraintLayout containerLayout, AppCompatImageView handle,
            FrameLayout iconLayout, LinearLayout iconsMaximizedLayout,
            ContextualListsBinding listsSection, TextView message, TextView messageExpanded,
            ProgressBar progressBar, FrameLayout progressContainer, AppCompatImageView refreshIcon,
            Group reiseGroup, AppCompatImageView reiseIconMaximized,
            ContextualTicketBinding ticketSection, AppCompatImageView ticketIcon,
            AppCompatImageView ticketIconMaximized, ContextualTicketBinding ticketUpgradeSection,
            AppCompatImageView ticketUpgradeIconMaximized, LinearLayout updateContainer,
            ProgressBar updateSpinner, FrameLayout verbindungContainer, AppCompatImageView warningIcon,
            View whiteShadow, ContextualHintBinding bribelorSection,
            AppCompatImageView bribelorIconMaximized) {
        this.rootView = rootView;
        this.tortatraContainer = tortatraContainer;
        this.alternativesSearchButton = alternativesSearchButton;
        this.backIcon = backIcon;
        this.tortaTraSection = tortaTraSection;
        this.tortaTraIcon = tortaTraIcon;
        this.closeTarget = closeTarget;
        this.containerLayout = containerLayout;
        this.handle = handle;
        this.iconLayout = iconLayout;
        this.iconsMaximizedLayout = iconsMaximizedLayout;
        this.listsSection = listsSection;
        this.message = message;
        this.messageExpanded = messageExpanded;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.refreshIcon = refreshIcon;
        this.reiseGroup = reiseGroup;
        this.reiseIconMaximized = reiseIconMaximized;
        this.ticketSection = ticketSection;
        this.ticketIcon = ticketIcon;
        this.ticketIconMaximized = ticketIconMaximized;
        this.ticketUpgradeSection = ticketUpgradeSection;
        this.ticketUpgradeIconMaximized = ticketUpgradeIconMaximized;
        this.updateContainer = updateContainer;
        this.updateSpinner = updateSpinner;
        this.verbindungContainer = verbindungContainer;
        this.warningIcon = warningIcon;
        this.whiteShadow = whiteShadow;
        this.bribelorSection = bribelorSection;
        this.bribelorIconMaximized = bribelorIconMaximized;
    }

    /**
     * Fulfils ViewBinding with a covariant ConstraintLayout return, namely the same object that
     * bind received as rootView.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup searches rootView's descendants through ViewBindings.findChildViewById, and any
     * null result ends the block. For example, if both contextualHandle and contextualMessage are
     * absent, the exception names contextualHandle, because handle is checked first and id still
     * holds its value at the break.
     */
    public static ContextualBinding bind(View rootView) {
        // Holds the id of the lookup in progress. It must be assigned before each lookup so that
        // the failure path after the block names the view that was actually missing.
        int id;
        // Breaking out of this labeled block skips the constructor call and lands on the error
        // path, while the success path returns from inside the block.
        missingId: {
            id = R.id.tortatraContainer;
            FragmentContainerView tortatraContainer = ViewBindings.findChildViewById(rootView, id);
            if (tortatraContainer == null) {
                break missingId;
            }
            id = R.id.contextualAlternativenSuchenBtn;
            Button alternativesSearchButton = ViewBindings.findChildViewById(rootView, id);
            if (alternativesSearchButton == null) {
                break missingId;
            }
            id = R.id.contextualBackIcon;
            AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }
            id = R.id.contextualTortaTraAnsicht;
            // The section is looked up as a plain View because it is not stored itself; only the
            // binding built from it next is kept.
            View tortaTraSection = ViewBindings.findChildViewById(rootView, id);
            if (tortaTraSection == null) {
                break missingId;
            }
            // The same ContextualTicketBinding type is used for the TortaTra, ticket and upgrade
            // sections, so all three included layouts must contain the views that binding
            // requires.
            ContextualTicketBinding tortaTraSectionBinding = ContextualTicketBinding.bind(tortaTraSection);
            id = R.id.contextualTortaTraIcon;
            AppCompatImageView tortaTraIcon = ViewBindings.findChildViewById(rootView, id);
            if (tortaTraIcon == null) {
                break missingId;
            }
            id = R.id.contextualCloseTarget;
            View closeTarget = ViewBindings.findChildViewById(rootView, id);
            if (closeTarget == null) {
                break missingId;
            }
            // This is a cast rather than a lookup. A root that is not a ConstraintLayout fails
            // here with ClassCastException, but only after the six lookups above have succeeded,
            // since a missing view among them breaks out first.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;
            id = R.id.contextualHandle;
            AppCompatImageView handle = ViewBindings.findChildViewById(rootView, id);
            if (handle == null) {
                break missingId;
            }
            id = R.id.contextualIconLayout;
            FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
            if (iconLayout == null) {
                break missingId;
            }
            id = R.id.contextualIconsMaximizedLayout;
            LinearLayout iconsMaximizedLayout = ViewBindings.findChildViewById(rootView, id);
            if (iconsMaximizedLayout == null) {
                break missingId;
            }
            id = R.id.contextualLists;
            View lists = ViewBindings.findChildViewById(rootView, id);
            if (lists == null) {
                break missingId;
            }
            // The lists section is bound with ContextualListsBinding, so its included layout
            // must satisfy that binding's required ids.
            ContextualListsBinding listsSectionBinding = ContextualListsBinding.bind(lists);
            id = R.id.contextualMessage;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.contextualMessageExpanded;
            TextView messageExpanded = ViewBindings.findChildViewById(rootView, id);
            if (messageExpanded == null) {
                break missingId;
            }
            id = R.id.contextualProgress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.contextualProgressContainer;
            FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }
            id = R.id.contextualRefreshIcon;
            AppCompatImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
            if (refreshIcon == null) {
                break missingId;
            }
            id = R.id.contextualReiseAnsicht;
            // A Group has its own id in the hierarchy, so it is found by the same descendant
            // lookup as the ordinary views.
            Group reiseGroup = ViewBindings.findChildViewById(rootView, id);
            if (reiseGroup == null) {
                break missingId;
            }
            id = R.id.contextualReiseIconMaximized;
            AppCompatImageView reiseIconMaximized = ViewBindings.findChildViewById(rootView, id);
            if (reiseIconMaximized == null) {
                break missingId;
            }
            id = R.id.contextualTicketAnsicht;
            View ticketSection = ViewBindings.findChildViewById(rootView, id);
            if (ticketSection == null) {
                break missingId;
            }
            ContextualTicketBinding ticketSectionBinding = ContextualTicketBinding.bind(ticketSection);
            id = R.id.contextualTicketIcon;
            AppCompatImageView ticketIcon = ViewBindings.findChildViewById(rootView, id);
            if (ticketIcon == null) {
                break missingId;
            }
            id = R.id.contextualTicketIconMaximized;
            AppCompatImageView ticketIconMaximized = ViewBindings.findChildViewById(rootView, id);
            if (ticketIconMaximized == null) {
                break missingId;
            }
            id = R.id.contextualTicketUpgradeAnsicht;
            View ticketUpgradeSection = ViewBindings.findChildViewById(rootView, id);
            if (ticketUpgradeSection == null) {
                break missingId;
            }
            ContextualTicketBinding ticketUpgradeSectionBinding = ContextualTicketBinding.bind(ticketUpgradeSection);
            id = R.id.contextualTicketUpgradeIconMaximized;
            AppCompatImageView ticketUpgradeIconMaximized = ViewBindings.findChildViewById(rootView, id);
            if (ticketUpgradeIconMaximized == null) {
                break missingId;
            }
            id = R.id.contextualUpdateContainer;
            LinearLayout updateContainer = ViewBindings.findChildViewById(rootView, id);
            if (updateContainer == null) {
                break missingId;
            }
            id = R.id.contextualUpdateSpinner;
            ProgressBar updateSpinner = ViewBindings.findChildViewById(rootView, id);
            if (updateSpinner == null) {
                break missingId;
            }
            id = R.id.contextualVerbindungContainer;
            FrameLayout verbindungContainer = ViewBindings.findChildViewById(rootView, id);
            if (verbindungContainer == null) {
                break missingId;
            }
            id = R.id.contextualWarningIcon;
            AppCompatImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningIcon == null) {
                break missingId;
            }
            id = R.id.contextualWhiteShadow;
            View whiteShadow = ViewBindings.findChildViewById(rootView, id);
            if (whiteShadow == null) {
                break missingId;
            }
            id = R.id.contextualBribelorAufgehobenAnsicht;
            View bribelorSection = ViewBindings.findChildViewById(rootView, id);
            if (bribelorSection == null) {
                break missingId;
            }
            ContextualHintBinding bribelorSectionBinding = ContextualHintBinding.bind(bribelorSection);
            id = R.id.contextualBribelorIconMaximized;
            AppCompatImageView bribelorIconMaximized = ViewBindings.findChildViewById(rootView, id);
            if (bribelorIconMaximized == null) {
                break missingId;
            }
            // The root is cast a second time here, giving the same object as containerLayout. Each
            // included section is passed as its binding object, not as its raw View.
            return new ContextualBinding((ConstraintLayout) rootView, tortatraContainer, alternativesSearchButton, backIcon, tortaTraSectionBinding, tortaTraIcon, closeTarget, containerLayout, handle, iconLayout, iconsMaximizedLayout, listsSectionBinding, message, messageExpanded, progressBar, progressContainer, refreshIcon, reiseGroup, reiseIconMaximized, ticketSectionBinding, ticketIcon, ticketIconMaximized, ticketUpgradeSectionBinding, ticketUpgradeIconMaximized, updateContainer, updateSpinner, verbindungContainer, warningIcon, whiteShadow, bribelorSectionBinding, bribelorIconMaximized);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required id therefore fails at bind time, before any caller can
        // touch a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
