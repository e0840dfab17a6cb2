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

import lz.l_2;

import app.beldalin.ui.ReisendenInfoViewModel;

import zy.x_2;

/**
 * Expandable info rows. The expanded flag lives on each item model, so it survives holder
 * recycling.
 */
public final class WelvovelInfoAdapter extends RecyclerView.Adapter {

    /**
     * Untyped, but bind casts every element to ReisendenInfoViewModel.
     */
    private List items = new ArrayList<>();

    private static final void onExpandClicked(l_2 listener, View view) {
        mz.q_2.h(listener, "$tmp0");
        listener.invoke(view);
    }

    private static final void onHeaderClicked(l_2 listener, View view) {
        mz.q_2.h(listener, "$tmp0");
        listener.invoke(view);
    }

    /**
     * Returns the live list, not a copy.
     */
    public final List getItems() {
        return this.items;
    }

    /**
     * Replaces the reference and triggers no refresh, so the caller must notify the adapter.
     */
    public final void setItems(List listOf) {
        mz.q_2.h(listOf, "<set-?>");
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

        public WelvovelInfoViewHolder(View view) {
            super(view);
            mz.q_2.h(view, "view");
            View child = view.findViewById(R.id.reisendenInfoItemRootView);
            mz.q_2.g(child, "findViewById(...)");
            this.rootView = child;
            child = view.findViewById(R.id.reisendenInfoHeaderText);
            mz.q_2.g(child, "findViewById(...)");
            this.headerText = (TextView) child;
            child = view.findViewById(R.id.reisendenInfoItemExplanationText);
            mz.q_2.g(child, "findViewById(...)");
            this.explanationText = (TextView) child;
            child = view.findViewById(R.id.reisendenInfoHeaderCollapseButton);
            mz.q_2.g(child, "findViewById(...)");
            this.collapseButton = (ImageButton) child;
        }
    }

    @Override
    public WelvovelInfoAdapter.WelvovelInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mz.q_2.h(parent, "parent");
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.reisenden_info_list_item, parent, false);
        mz.q_2.e(item);
        return new WelvovelInfoAdapter.WelvovelInfoViewHolder(item);
    }

    public void bind(final WelvovelInfoViewHolder holder, final int position) {
        mz.q_2.h(holder, "holder");
        final ReisendenInfoViewModel item = (ReisendenInfoViewModel) this.items.get(position);
        holder.getHeaderText().setText(item.getReisendenTypHeaderText());
        holder.getExplanationText().setText(item.getReisendenTypDescriptionText());
        // Uses the description even while collapsed, so screen readers read it regardless of
        // expansion.
        holder.getRootView().setContentDescription(item.getReisendenTypDescriptionText());
        // Toggles the expanded state and rebinds this row
        l_2 onClick = new l_2() {
            public final void invokeTarget(View it) {
                mz.q_2.h(it, "it");
                // The model is flipped first, then notifyItemChanged rebinds the row so the icon
                // and text visibility follow the new state.
                item.setExpanded(!item.isExpanded());
                // Uses the position from the bind that created this listener.
                notifyItemChanged(position);
            }

            @Override
            public Object invoke(Object p1) {
                this.invokeTarget((View) p1);
                return x_2.a;
            }
        };
        // The button and the whole row trigger the same toggle.
        holder.getCollapseButton().setOnClickListener(view -> onExpandClicked(onClick, view));
        holder.getRootView().setOnClickListener(view -> onHeaderClicked(onClick, view));

        // Both branches set the icon and visibility because holders are reused across items.
        if (item.isExpanded()) {
            holder.getCollapseButton().setImageDrawable(ContextCompat.getDrawable(holder.getCollapseButton().getContext(), R.drawable.ic_collapse_up));
            holder.getExplanationText().setVisibility(View.VISIBLE);
        } else {
            holder.getCollapseButton().setImageDrawable(ContextCompat.getDrawable(holder.getCollapseButton().getContext(), R.drawable.ic_expand_down));
            holder.getExplanationText().setVisibility(8);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bind((WelvovelInfoViewHolder) holder, position);
    }
}
