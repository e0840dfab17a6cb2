/*
 * Binds an already-inflated details screen view tree to typed fields. bind first turns the
 * simpleErrorContainer child into a nested ScrollFormBinding, then looks up fifteen more required
 * children in a fixed order, casting the root to LinearLayout partway through, and passes
 * everything to the private constructor. The root is stored twice, as rootLayout and as
 * contentContainer, so getRoot and contentContainer return the same object. The first missing
 * child ends the pass with a NullPointerException naming that child's resource, and no partial
 * binding is returned.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding3.ScrollFormBinding;
import de.hafas.android.db.huawei.R;

public final class WellerexDetailsBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    /**
     * Nested binding rather than a view; it wraps the child at the simpleErrorContainer id and is
     * created by ScrollFormBinding.bind while this class's bind runs.
     */
    public final ScrollFormBinding simpleErrorContainer;

    public final RecyclerView attributeList;

    public final TextView attributeTitle;

    public final NestedScrollView connectionContent;

    public final TextView connectionDays;

    public final TextView connectionDaysTitle;

    public final FrameLayout connectionFrame;

    public final TextView connectionInfo;

    public final TextView date;

    public final ConstraintLayout header;

    public final LinearLayout infoList;

    public final RecyclerView list;

    public final LinearLayout notizenList;

    public final ProgressBar progress;

    public final LinearLayout contentContainer;

    public final SwipeRefreshLayout swipeRefresh;

    /** Frame that snackbars of the screen are attached to. */
    public final FrameLayout wellerexRootContainer;

    private WellerexDetailsBinding(LinearLayout rootView, ScrollFormBinding simpleErrorContainer, RecyclerView attributeList, TextView attributeTitle, NestedScrollView connectionContent, TextView connectionDays, TextView connectionDaysTitle, FrameLayout connectionFrame, TextView connectionInfo, TextView date, ConstraintLayout header, LinearLayout infoList, RecyclerView list, LinearLayout notizenList, ProgressBar progress, LinearLayout contentContainer, SwipeRefreshLayout swipeRefresh, FrameLayout wellerexRootContainer) {
        this.rootLayout = rootView;
        this.simpleErrorContainer = simpleErrorContainer;
        this.attributeList = attributeList;
        this.attributeTitle = attributeTitle;
        this.connectionContent = connectionContent;
        this.connectionDays = connectionDays;
        this.connectionDaysTitle = connectionDaysTitle;
        this.connectionFrame = connectionFrame;
        this.connectionInfo = connectionInfo;
        this.date = date;
        this.header = header;
        this.infoList = infoList;
        this.list = list;
        this.notizenList = notizenList;
        this.progress = progress;
        this.contentContainer = contentContainer;
        this.swipeRefresh = swipeRefresh;
        this.wellerexRootContainer = wellerexRootContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    public static WellerexDetailsBinding bind(View rootView) {
        // Starts at the nested container's id, the first lookup, and is reassigned before every
        // later one, so after a break it names the missing child; for instance a null list result
        // leaves id at wellerexList even though the eleven lookups before it succeeded.
        int id = R.id.simpleErrorContainer;
        // Leaving this block means the view with the current id is missing
        block0: {
            View errorContainerView = ViewBindings.findChildViewById(rootView, R.id.simpleErrorContainer);
            if (errorContainerView == null) break block0;
            // ScrollFormBinding.bind runs at once on the found view, before any later child is
            // checked, so an exception it throws leaves this method directly rather than through
            // the missing-view message.
            ScrollFormBinding scrollFormBinding = ScrollFormBinding.bind(errorContainerView);
            id = R.id.wellerexAttributeList;
            RecyclerView attributeList = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.wellerexAttributeList);
            if (attributeList == null) break block0;
            id = R.id.wellerexAttributeTitle;
            TextView attributeTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.wellerexAttributeTitle);
            if (attributeTitle == null) break block0;
            id = R.id.wellerexConnectionContent;
            NestedScrollView connectionContent = (NestedScrollView)ViewBindings.findChildViewById(rootView, R.id.wellerexConnectionContent);
            if (connectionContent == null) break block0;
            id = R.id.wellerexConnectionDays;
            TextView connectionDays = (TextView)ViewBindings.findChildViewById(rootView, R.id.wellerexConnectionDays);
            if (connectionDays == null) break block0;
            id = R.id.wellerexConnectionDaysTitle;
            TextView connectionDaysTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.wellerexConnectionDaysTitle);
            if (connectionDaysTitle == null) break block0;
            id = R.id.wellerexConnectionFrame;
            FrameLayout connectionFrame = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.wellerexConnectionFrame);
            if (connectionFrame == null) break block0;
            id = R.id.wellerexConnectionInfo;
            TextView connectionInfo = (TextView)ViewBindings.findChildViewById(rootView, R.id.wellerexConnectionInfo);
            if (connectionInfo == null) break block0;
            id = R.id.wellerexDate;
            TextView date = (TextView)ViewBindings.findChildViewById(rootView, R.id.wellerexDate);
            if (date == null) break block0;
            id = R.id.wellerexHeader;
            ConstraintLayout header = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.wellerexHeader);
            if (header == null) break block0;
            id = R.id.wellerexInfoList;
            LinearLayout infoList = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.wellerexInfoList);
            if (infoList == null) break block0;
            id = R.id.wellerexList;
            RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.wellerexList);
            if (list == null) break block0;
            id = R.id.wellerexNotizenList;
            LinearLayout notizenList = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.wellerexNotizenList);
            if (notizenList == null) break block0;
            id = R.id.wellerexProgress;
            ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, R.id.wellerexProgress);
            if (progressBar == null) break block0;
            // The root cast sits between the progress and swipeRefresh lookups, so a root that is
            // not a LinearLayout fails with ClassCastException only after the first fourteen
            // lookups succeed and before the last two are tried.
            LinearLayout rootLayout = (LinearLayout)rootView;
            id = R.id.wellerexSwipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, R.id.wellerexSwipeRefresh);
            if (swipeRefresh == null) break block0;
            id = R.id.wellerexRootContainer;
            FrameLayout wellerexRootContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.wellerexRootContainer);
            if (wellerexRootContainer == null) break block0;
            // The cast root fills both the first argument and the contentContainer position; no
            // lookup backs contentContainer, so it can never be reported as missing.
            return new WellerexDetailsBinding(rootLayout, scrollFormBinding, attributeList, attributeTitle, connectionContent, connectionDays, connectionDaysTitle, connectionFrame, connectionInfo, date, header, infoList, list, notizenList, progressBar, rootLayout, swipeRefresh, wellerexRootContainer);
        }
        // Only reached through a break; getResourceName turns the tracked id into its full
        // resource name so the message shows which entry is absent rather than a raw integer.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
