/*
 * Renders the trailing load-more row of the trip list. onCreateViewHolder inflates
 * beldalin_after_list_item, and bindItem sets the button and progress bar from the model's
 * refreshing and enabled flags. The click handler holds no action of its own: it reads
 * loadNextAction when the click happens, so an action set after binding still applies. The
 * Object-typed overrides at the end cast the adapter's items to List and forward to the typed
 * methods.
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

import app.beldalin.ui.BeldalinLaterUiModel;

/**
 * Row for a BeldalinLaterUiModel, with a loadNext button and a progress bar. Its action is set
 * through TripListAdapter.setLoadNextAction.
 */
public final class AfterLoadDelegate extends AdapterDelegate {
    /**
     * Read at click time rather than at bind time; may be null, and dispatchLoadNextClick then
     * does nothing.
     */
    private Function0 loadNextAction;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private Button loadNextButton;
        private ProgressBar nextProgress;

        /**
         * Looks up both views once per holder; the not-null checks make a layout that lacks either
         * id fail here, when the holder is created, instead of during a later bind.
         */
        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.beldalinLoadNext);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.loadNextButton = (Button) findViewById;
            View findViewById2 = view.findViewById(R.id.beldalinNextProgress);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.nextProgress = (ProgressBar) findViewById2;
        }

        public final Button getLoadNextButton() {
            return this.loadNextButton;
        }

        public final ProgressBar getNextProgress() {
            return this.nextProgress;
        }
    }

    public final void setLoadNextAction(Function0 function0) {
        this.loadNextAction = function0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beldalin_after_list_item, parent, false);
        Intrinsics.checkNotNull(view);
        return new ViewHolder(view);
    }

    public boolean isForViewType(List ts, int position) {
        Intrinsics.checkNotNullParameter(ts, "items");
        // Positions are not range-checked here, so an out-of-range position makes List.get throw
        // IndexOutOfBoundsException.
        return ts.get(position) instanceof BeldalinLaterUiModel;
    }

    public void bindItem(List ts, int position, RecyclerView.ViewHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(ts, "items");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Binds only when the item really is a BeldalinLaterUiModel; any other item returns before
        // the holder cast and leaves the views as they were.
        BeldalinLaterUiModel beldalinLaterUiModel = ts.get(position) instanceof BeldalinLaterUiModel ? (BeldalinLaterUiModel) ts.get(position) : null;
        if (beldalinLaterUiModel == null) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        // mask 1: the button uses the default visibility when not shown
        viewHolder.getLoadNextButton().setVisibility(ViewExtensionsKt.zeroIfTrue(!beldalinLaterUiModel.isRefreshing(), View.GONE));
        // The progress bar is driven by the refreshing flag itself and the button by its negation,
        // so the two always take opposite branches of zeroIfTrue; 4 is the alternate value here
        // where the button passes View.GONE.
        viewHolder.getNextProgress().setVisibility(ViewExtensionsKt.zeroIfTrue(beldalinLaterUiModel.isRefreshing(), 4));
        viewHolder.getLoadNextButton().setEnabled(beldalinLaterUiModel.getLaterEnabled());
        // Reassigned on every bind because holders are recycled; each call replaces the previous
        // listener rather than adding a second one.
        viewHolder.getLoadNextButton().setOnClickListener(view -> dispatchLoadNextClick(this, view));
    }

    private static final void dispatchLoadNextClick(AfterLoadDelegate afterLoadDelegate, View view) {
        Intrinsics.checkNotNullParameter(afterLoadDelegate, "this$0");
        Function0 function0 = afterLoadDelegate.loadNextAction;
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
