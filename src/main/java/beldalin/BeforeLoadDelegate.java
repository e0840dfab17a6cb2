/*
 * Renders the leading row of the trip list: two buttons wired to loadBeforeAction and
 * loadNowAction, plus a progress bar. bindItem drives all three from a BeforeUiModel. Both buttons
 * share one visibility rule, and the progress bar follows the opposite one. Each button dispatches
 * through its own static handler, which reads the matching action field at click time, so actions
 * set later through TripListAdapter still apply. The Object-typed overrides cast the items to List
 * and forward to the typed methods.
 */
package beldalin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import ui.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.beldalin.ui.BeforeUiModel;

public final class BeforeLoadDelegate extends AdapterDelegate {
    /**
     * Either action may be null; a click on a button whose action is null does nothing.
     */
    private Function0 loadBeforeAction;
    private Function0 loadNowAction;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar beforeProgress;
        private Button loadBeforeButton;
        private Button loadNowButton;

        /**
         * Each of the three ids must exist in beldalin_before_list_item; a missing one fails here,
         * when the holder is created.
         */
        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.beldalinLoadNow);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.loadNowButton = (Button) findViewById;
            View findViewById2 = view.findViewById(R.id.beldalinLoadBefore);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.loadBeforeButton = (Button) findViewById2;
            View findViewById3 = view.findViewById(R.id.beldalinBeforeProgress);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.beforeProgress = (ProgressBar) findViewById3;
        }

        public final Button getLoadBeforeButton() {
            return this.loadBeforeButton;
        }

        public final Button getLoadNowButton() {
            return this.loadNowButton;
        }

        public final ProgressBar getBeforeProgress() {
            return this.beforeProgress;
        }
    }

    public final void setLoadBeforeAction(Function0 function0) {
        this.loadBeforeAction = function0;
    }

    public final void setLoadNowAction(Function0 function0) {
        this.loadNowAction = function0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beldalin_before_list_item, parent, false);
        Intrinsics.checkNotNull(view);
        return new ViewHolder(view);
    }

    public boolean isForViewType(List ts, int position) {
        Intrinsics.checkNotNullParameter(ts, "items");
        return ts.get(position) instanceof BeforeUiModel;
    }

    public void bindItem(List ts, int position, RecyclerView.ViewHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(ts, "items");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An item that is not a BeforeUiModel returns before the unchecked holder cast, so its
        // views stay untouched.
        BeforeUiModel beforeUiModel = ts.get(position) instanceof BeforeUiModel ? (BeforeUiModel) ts.get(position) : null;
        if (beforeUiModel == null) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        // mask 1: the buttons use the default visibility when not shown
        viewHolder.getLoadBeforeButton().setVisibility(ViewExtensionsKt.zeroIfTrue(!beforeUiModel.isRefreshing(), View.GONE));
        // Both buttons follow the negated refreshing flag, so they show and hide together, while
        // the progress bar, driven by the flag itself, takes the opposite state.
        viewHolder.getLoadNowButton().setVisibility(ViewExtensionsKt.zeroIfTrue(!beforeUiModel.isRefreshing(), View.GONE));
        viewHolder.getBeforeProgress().setVisibility(ViewExtensionsKt.zeroIfTrue(beforeUiModel.isRefreshing(), 4));
        // Only the load-before button takes an enabled state from the model; this bind never
        // changes whether loadNowButton is enabled.
        viewHolder.getLoadBeforeButton().setEnabled(beforeUiModel.isBeforeEnabled());
        // Listeners are reassigned on each bind, replacing those left on a recycled holder by the
        // item it showed before.
        viewHolder.getLoadBeforeButton().setOnClickListener(view -> dispatchLoadBeforeClick(this, view));
        viewHolder.getLoadNowButton().setOnClickListener(view -> dispatchLoadNowClick(this, view));
    }

    private static final void dispatchLoadBeforeClick(BeforeLoadDelegate beforeLoadDelegate, View view) {
        Intrinsics.checkNotNullParameter(beforeLoadDelegate, "this$0");
        Function0 function0 = beforeLoadDelegate.loadBeforeAction;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Same pattern as dispatchLoadBeforeClick, but reads loadNowAction, so the two buttons can be
     * wired independently.
     */
    private static final void dispatchLoadNowClick(BeforeLoadDelegate beforeLoadDelegate, View view) {
        Intrinsics.checkNotNullParameter(beforeLoadDelegate, "this$0");
        Function0 function0 = beforeLoadDelegate.loadNowAction;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onBindViewHolder(Object obj, int i, RecyclerView.ViewHolder holder, List list2) {
        bindItem((List) obj, i, holder, list2);
    }

    @Override
    public boolean isForViewType(Object obj, int i) {
        return isForViewType((List) obj, i);
    }
}
