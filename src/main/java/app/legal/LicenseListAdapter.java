/*
 * RecyclerView adapter for license entries, each with a title, a body text and an expand toggle.
 * onCreateViewHolder inflates an item layout into a LicenseViewHolder, and onBindViewHolder passes
 * it to bindItem, which fills the texts from the LicenseUiModel at that position and sets icon and
 * visibility from its expanded flag. A tap on the button or the row flips that flag on the model
 * and asks for the row to be bound again, so the expanded state lives in the item models, not in
 * the views.
 */
package app.legal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.beldalin.ui.LicenseUiModel;

import kotlin.collections.CollectionsKt;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class LicenseListAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so the list shows zero rows until setItems supplies models; getItemCount and
     * bindItem both read this list.
     */
    private List items = CollectionsKt.emptyList();

    /**
     * Looks up its five child views once in the constructor; an id missing from the inflated
     * layout fails its non-null check and throws there.
     */
    public static final class LicenseViewHolder extends RecyclerView.ViewHolder {
        private ImageButton collapseButton;
        private View rootView;
        private TextView headerText;
        private TextView bodyText;
        private View bottomDivider;

        public LicenseViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.licenseItemRootView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.rootView = findViewById;
            View findViewById2 = view.findViewById(R.id.licenseHeaderText);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.headerText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.licenseText);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.bodyText = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.licenseHeaderCollapseButton);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.collapseButton = (ImageButton) findViewById4;
            View findViewById5 = view.findViewById(R.id.licenseBottomDivider);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            this.bottomDivider = findViewById5;
        }

        public final View getBottomDivider() {
            return this.bottomDivider;
        }

        public final ImageButton getCollapseButton() {
            return this.collapseButton;
        }

        public final View getRootView() {
            return this.rootView;
        }

        public final TextView getBodyText() {
            return this.bodyText;
        }

        public final TextView getHeaderText() {
            return this.headerText;
        }
    }

    /**
     * Forwards the clicked view to the shared toggle function; used as the collapse button's
     * listener.
     */
    private static final void onClickToggle(Function1 function1, View view) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(view);
    }

    /**
     * Same forwarding as onClickToggle, used for taps anywhere on the row's root view.
     */
    private static final void onClickExpand(Function1 function1, View view) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(view);
    }

    public void bindItem(LicenseViewHolder licenseViewHolder, final int i) {
        Intrinsics.checkNotNullParameter(licenseViewHolder, "holder");
        // Position i must lie within the current items list, otherwise get throws.
        final LicenseUiModel licenseUiModel = (LicenseUiModel) this.items.get(i);
        licenseViewHolder.getHeaderText().setText(licenseUiModel.getTitle());
        licenseViewHolder.getBodyText().setText(licenseUiModel.getLicenseText());
        // Flips the expanded state of this item and redraws it.
        Function1 function1 = new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((View) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(View view) {
                licenseUiModel.setExpanded(!licenseUiModel.isExpanded());
                // Rebinding this position runs bindItem again, which reads the flipped flag and
                // swaps icon, body and divider visibility.
                LicenseListAdapter.this.notifyItemChanged(i);
            }
        };
        // Button and row share one toggle, so tapping either flips the same model flag.
        licenseViewHolder.getCollapseButton().setOnClickListener(view -> onClickToggle(function1, view));
        licenseViewHolder.getRootView().setOnClickListener(view -> onClickExpand(function1, view));
        // Expanded shows the body and hides the divider; collapsed
        // does the reverse.
        if (licenseUiModel.isExpanded()) {
            licenseViewHolder.getCollapseButton().setImageDrawable(ContextCompat.getDrawable(licenseViewHolder.getCollapseButton().getContext(), R.drawable.ic_collapse_up));
            licenseViewHolder.getBodyText().setVisibility(View.VISIBLE);
            licenseViewHolder.getBottomDivider().setVisibility(View.GONE);
        } else {
            licenseViewHolder.getCollapseButton().setImageDrawable(ContextCompat.getDrawable(licenseViewHolder.getCollapseButton().getContext(), R.drawable.ic_expand_down));
            licenseViewHolder.getBodyText().setVisibility(View.GONE);
            licenseViewHolder.getBottomDivider().setVisibility(View.VISIBLE);
        }
        // The last row never shows its divider, whatever its expanded state: with three items,
        // index 2 equals size - 1 and hides the divider even after the branch above made it
        // visible.
        if (i == this.items.size() - 1) {
            licenseViewHolder.getBottomDivider().setVisibility(View.GONE);
        }
    }

    /**
     * Stores the given list itself as the backing list, with no copy made here.
     */
    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public LicenseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflating with attachToRoot false lets RecyclerView add the row to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.license_list_item, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new LicenseViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only produces LicenseViewHolder instances.
        bindItem((LicenseViewHolder) viewHolder, i);
    }
}
