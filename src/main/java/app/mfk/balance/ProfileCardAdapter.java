/*
 * Adapter for a fixed pair of profile cards built from view_profile_mehrfahrtenkarten_card.
 * Position 0 is bound as the Abos card and every other position as the Mfk card, each with its own
 * drawable, headline, text and click handler. Clicks report the matching ProfileCardType to
 * whatever listener setClickListener last stored.
 */
package app.mfk.balance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileCardAdapter extends RecyclerView.Adapter {
    /**
     * Nullable and settable at any time; while it is null, card clicks are ignored.
     */
    private Function1 clickListener;

    private static final void onBindViewHolder$lambda$1(ProfileCardAdapter this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Read at click time rather than at bind time, so a listener set after binding still
        // receives the click.
        Function1 function1 = this$0.clickListener;
        if (function1 != null) {
            function1.invoke(ProfileCardType.Abos);
        }
    }

    private static final void onBindViewHolder$lambda$2(ProfileCardAdapter this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1 function1 = this$0.clickListener;
        if (function1 != null) {
            function1.invoke(ProfileCardType.Mfk);
        }
    }

    public void onBindViewHolder(ProfileCardViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // With getItemCount fixed at 2, only positions 0 and 1 occur: 0 takes this branch, and 1
        // falls through to the Mfk card.
        if (i == 0) {
            holder.getIconArea().setImageResource(R.drawable.ic_illu_abos);
            holder.getHeadline().setText(R.string.profilAboTitle);
            holder.getText().setText(R.string.profilAboDescription);
            holder.getRoot().setOnClickListener(view -> onBindViewHolder$lambda$1(this, view));
            // The early return stops the Mfk bindings below from overwriting the Abos ones.
            return;
        }
        // Every field is set on both paths, so a recycled holder never keeps values from the other
        // card.
        holder.getIconArea().setImageResource(R.drawable.ic_illu_mfk);
        holder.getHeadline().setText(R.string.mfkGuthabenPageTitle);
        holder.getText().setText(R.string.profileMfkContentText);
        holder.getRoot().setOnClickListener(view -> onBindViewHolder$lambda$2(this, view));
    }

    /**
     * Caches the card's root, icon, headline and text views, found by id once per created view.
     */
    public static final class ProfileCardViewHolder extends RecyclerView.ViewHolder {
        private final View root;
        private final ImageView iconArea;
        private final TextView headline;
        private final TextView text;

        public final View getRoot() {
            return this.root;
        }

        public final TextView getText() {
            return this.text;
        }

        public final ImageView getIconArea() {
            return this.iconArea;
        }

        public final TextView getHeadline() {
            return this.headline;
        }

        public ProfileCardViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // The root is the profileMfkCard view, not necessarily the inflated view itself, and
            // clicks are attached to it.
            View findViewById = view.findViewById(R.id.profileMfkCard);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.root = findViewById;
            View findViewById2 = view.findViewById(R.id.profileMfkIconArea);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.iconArea = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.profileMfkCardHeadline);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.headline = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.profileMfkCardText);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.text = (TextView) findViewById4;
        }
    }

    public final void setClickListener(Function1 function1) {
        this.clickListener = function1;
    }

    /**
     * Values reported to the click listener: Abos for position 0, Mfk for the other card.
     */
    public enum ProfileCardType {
        Abos,
        Mfk;

        private static final EnumEntries<ProfileCardType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ProfileCardViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_profile_mehrfahrtenkarten_card, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new ProfileCardViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A fixed count; the cards do not depend on any data list.
        return 2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds since onCreateViewHolder only returns ProfileCardViewHolder.
        onBindViewHolder((ProfileCardViewHolder) viewHolder, i);
    }
}
