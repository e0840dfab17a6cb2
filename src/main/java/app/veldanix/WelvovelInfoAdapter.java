/*
 * Lists ReisendenInfoViewModel entries as collapsible rows, each with a header text that is always
 * shown and an explanation text shown only while the entry is expanded. The expanded flag lives in
 * the model entry rather than the holder, so it survives view recycling. A tap on the row or on
 * its collapse button flips that flag and asks RecyclerView to rebind the same position. bind then
 * chooses the icon and the visibility from the flag.
 */
package app.veldanix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.beldalin.ui.ReisendenInfoViewModel;

import kotlin.Unit;

public final class WelvovelInfoAdapter extends RecyclerView.Adapter {

    /**
     * Raw list; bind casts each entry to ReisendenInfoViewModel, and setItems swaps the reference
     * without notifying the RecyclerView.
     */
    private List items = new ArrayList<>();

    /**
     * Both static helpers only run the shared toggle listener: one serves the collapse button, the
     * other the row root.
     */
    private static final void onExpandClicked(Function1 listener, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(view);
    }

    private static final void onHeaderClicked(Function1 listener, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(view);
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public final List getItems() {
        return this.items;
    }

    public final void setItems(List listOf) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listOf, "<set-?>");
        this.items = listOf;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class WelvovelInfoViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView headerText;
        private TextView explanationText;
        private ImageButton collapseButton;

        public final View getRootView() {
            return this.rootView;
        }

        public final TextView getHeaderText() {
            return this.headerText;
        }

        public final TextView getExplanationText() {
            return this.explanationText;
        }

        public final ImageButton getCollapseButton() {
            return this.collapseButton;
        }

        /**
         * Looks up four children once; a missing id in reisenden_info_list_item makes
         * checkNotNullExpressionValue throw.
         */
        public WelvovelInfoViewHolder(View view) {
            super(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            View child = view.findViewById(R.id.reisendenInfoItemRootView);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
            this.rootView = child;
            child = view.findViewById(R.id.reisendenInfoHeaderText);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
            this.headerText = (TextView) child;
            child = view.findViewById(R.id.reisendenInfoItemExplanationText);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
            this.explanationText = (TextView) child;
            child = view.findViewById(R.id.reisendenInfoHeaderCollapseButton);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
            this.collapseButton = (ImageButton) child;
        }
    }

    @Override
    public WelvovelInfoAdapter.WelvovelInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.reisenden_info_list_item, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(item);
        return new WelvovelInfoAdapter.WelvovelInfoViewHolder(item);
    }

    public void bind(final WelvovelInfoViewHolder holder, final int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        final ReisendenInfoViewModel item = (ReisendenInfoViewModel) this.items.get(position);
        holder.getHeaderText().setText(item.getReisendenTypHeaderText());
        holder.getExplanationText().setText(item.getReisendenTypDescriptionText());
        // The description text becomes the root's content description even while the explanation
        // view is hidden.
        holder.getRootView().setContentDescription(item.getReisendenTypDescriptionText());
        // Toggles the expanded state and rebinds this row
        Function1 onClick = new Function1() {
            public final void invokeTarget(View it) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Changes the shared model entry, so the new state persists until the list itself
                // is replaced.
                item.setExpanded(!item.isExpanded());
                // The position comes from the bind that built this listener, so the refresh
                // targets that row index.
                notifyItemChanged(position);
            }

            @Override
            public Object invoke(Object p1) {
                this.invokeTarget((View) p1);
                return Unit.INSTANCE;
            }
        };
        // The button and the whole row share one listener, so either of them toggles the same
        // entry.
        holder.getCollapseButton().setOnClickListener(view -> onExpandClicked(onClick, view));
        holder.getRootView().setOnClickListener(view -> onHeaderClicked(onClick, view));

        // Example: tapping a collapsed entry sets isExpanded to true, and the rebind shows
        // ic_collapse_up with the explanation visible. A second tap brings back ic_expand_down and
        // GONE.
        if (item.isExpanded()) {
            holder.getCollapseButton().setImageDrawable(ContextCompat.getDrawable(holder.getCollapseButton().getContext(), R.drawable.ic_collapse_up));
            holder.getExplanationText().setVisibility(View.VISIBLE);
        } else {
            holder.getCollapseButton().setImageDrawable(ContextCompat.getDrawable(holder.getCollapseButton().getContext(), R.drawable.ic_expand_down));
            // GONE rather than INVISIBLE, so a collapsed row shrinks to its header.
            holder.getExplanationText().setVisibility(View.GONE);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates WelvovelInfoViewHolder.
        this.bind((WelvovelInfoViewHolder) holder, position);
    }
}
