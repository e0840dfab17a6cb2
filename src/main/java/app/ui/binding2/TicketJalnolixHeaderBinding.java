/*
 * Binds a view tree whose root is a ConstraintLayout to the views of a ticket header, including
 * layout helpers and a Compose host. bind first casts the root to get contentLayout, then looks up
 * each required descendant by id in a fixed order. The first null result breaks out of the labeled
 * block, and the id left in the id variable is reported in a NullPointerException. On success, the
 * private constructor stores every reference in a public final field, and getRoot returns the same
 * root object that contentLayout holds.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class TicketJalnolixHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * This is the root itself, cast to ConstraintLayout rather than looked up, so it is the same
     * instance as getRoot.
     */
    public final ConstraintLayout contentLayout;

    public final TextView angebotsName;

    public final TextView auftragsNummer;

    /**
     * This is a ConstraintLayout Barrier, whose position follows the views the layout lists in it.
     * It has no content of its own to set.
     */
    public final Barrier firstLineBarrier;

    /**
     * This Space and ticketTopSpace draw nothing; they are bound so their size or visibility can
     * be changed from code.
     */
    public final Space firstLineBottomSpace;

    public final TextView gueltigAb;

    public final TextView gueltigkeitText;

    public final TextView rmvCounter;

    /**
     * This is a ComposeView, so its content comes from a composable that callers set on it, not
     * from the XML layout.
     */
    public final ComposeView slidingTicketIcon;

    public final TextView ticketCounter;

    public final TextView ticketGueltigkeit;

    public final ImageView ticketIcon;

    public final Space ticketTopSpace;

    /**
     * The constructor is private, so bind is the only way to create an instance. It stores what it
     * receives without checking for null.
     */
    private TicketJalnolixHeaderBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
            TextView angebotsName, TextView auftragsNummer, Barrier firstLineBarrier,
            Space firstLineBottomSpace, TextView gueltigAb, TextView gueltigkeitText,
            TextView rmvCounter, ComposeView slidingTicketIcon, TextView ticketCounter,
            TextView ticketGueltigkeit, ImageView ticketIcon, Space ticketTopSpace) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.angebotsName = angebotsName;
        this.auftragsNummer = auftragsNummer;
        this.firstLineBarrier = firstLineBarrier;
        this.firstLineBottomSpace = firstLineBottomSpace;
        this.gueltigAb = gueltigAb;
        this.gueltigkeitText = gueltigkeitText;
        this.rmvCounter = rmvCounter;
        this.slidingTicketIcon = slidingTicketIcon;
        this.ticketCounter = ticketCounter;
        this.ticketGueltigkeit = ticketGueltigkeit;
        this.ticketIcon = ticketIcon;
        this.ticketTopSpace = ticketTopSpace;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Unlike the other lookups, the root cast runs before any id is checked. A root that is not a
     * ConstraintLayout therefore fails at once with ClassCastException, whatever ids are present.
     */
    public static TicketJalnolixHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            // This cast happens inside the block, but it cannot break out; only the null checks
            // below can.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            // The lookups run in declaration order. For example, if both the Auftragsnummer and
            // RmvCounter ids are absent, only ticketJalnolixHeaderAuftragsnummer is reported,
            // because it is checked first.
            id = R.id.ticketJalnolixHeaderAngebotsname;
            TextView angebotsName = ViewBindings.findChildViewById(rootView, id);
            if (angebotsName == null) {
                break missingId;
            }
            id = R.id.ticketJalnolixHeaderAuftragsnummer;
            TextView auftragsNummer = ViewBindings.findChildViewById(rootView, id);
            if (auftragsNummer == null) {
                break missingId;
            }
            id = R.id.ticketJalnolixHeaderFirstLineBarrier;
            Barrier firstLineBarrier = ViewBindings.findChildViewById(rootView, id);
            if (firstLineBarrier == null) {
                break missingId;
            }
            id = R.id.ticketJalnolixHeaderFirstLineBottomSpace;
            Space firstLineBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (firstLineBottomSpace == null) {
                break missingId;
            }
            id = R.id.ticketJalnolixHeaderGueltigAb;
            TextView gueltigAb = ViewBindings.findChildViewById(rootView, id);
            if (gueltigAb == null) {
                break missingId;
            }
            id = R.id.ticketJalnolixHeaderGueltigkeitText;
            TextView gueltigkeitText = ViewBindings.findChildViewById(rootView, id);
            if (gueltigkeitText == null) {
                break missingId;
            }
            id = R.id.ticketJalnolixHeaderRmvCounter;
            TextView rmvCounter = ViewBindings.findChildViewById(rootView, id);
            if (rmvCounter == null) {
                break missingId;
            }
            id = R.id.ticketJalnolixHeaderSlidingTicketIconComposeView;
            ComposeView slidingTicketIcon = ViewBindings.findChildViewById(rootView, id);
            if (slidingTicketIcon == null) {
                break missingId;
            }
            id = R.id.ticketJalnolixHeaderTicketCounter;
            TextView ticketCounter = ViewBindings.findChildViewById(rootView, id);
            if (ticketCounter == null) {
                break missingId;
            }
            id = R.id.ticketJalnolixHeaderTicketGueltigkeit;
            TextView ticketGueltigkeit = ViewBindings.findChildViewById(rootView, id);
            if (ticketGueltigkeit == null) {
                break missingId;
            }
            id = R.id.ticketJalnolixHeaderTicketIcon;
            ImageView ticketIcon = ViewBindings.findChildViewById(rootView, id);
            if (ticketIcon == null) {
                break missingId;
            }
            id = R.id.ticketJalnolixHeaderTicketTopSpace;
            Space ticketTopSpace = ViewBindings.findChildViewById(rootView, id);
            if (ticketTopSpace == null) {
                break missingId;
            }
            // rootView is cast again here, giving the same object as contentLayout.
            return new TicketJalnolixHeaderBinding((ConstraintLayout) rootView, contentLayout, angebotsName, auftragsNummer, firstLineBarrier, firstLineBottomSpace, gueltigAb, gueltigkeitText, rmvCounter, slidingTicketIcon, ticketCounter, ticketGueltigkeit, ticketIcon, ticketTopSpace);
        }
        // This line is reached only through a break, with id still set to the lookup that returned
        // null. getResourceName turns that id into its readable package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
