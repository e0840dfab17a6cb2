/*
 * Fills the price sheet binding from a PreislascheUiModel: label and price, an optional expandable
 * bottom sheet with a click callback, the cart item list, and the Zahlungsmittelentgelt block.
 * That last block is delegated to ZahlungsmittelentgeltBinder. setRoundedBackground is a separate
 * step that only swaps the container's background.
 */
package app.reservation;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import de.hafas.android.db.huawei.R;

import ui.extensions.ViewExtensionsKt;

import java.util.Collection;

import price.model.PreislascheUiModel;

import kotlin.jvm.functions.Function1;

import app.ui.binding2.PriceDetailsBinding;
import app.ui.binding2.PreislascheBinding;

import app.reservation2.CartItemAdapter;
import app.reservation2.ZahlungsmittelentgeltBinder;

import kotlin.jvm.internal.Intrinsics;

public abstract class PriceSheetBinding {
    public static final void bindPriceSheet(PreislascheBinding preislascheBinding, PreislascheUiModel preislascheUiModel, Function1 function1) {
        Intrinsics.checkNotNullParameter(preislascheBinding, "<this>");
        Intrinsics.checkNotNullParameter(preislascheUiModel, "uiModel");
        preislascheBinding.preislaschePreisLabel.setText(preislascheUiModel.getPreisLabelId());
        preislascheBinding.preislaschePreis.setText(preislascheUiModel.getPreis());
        // Only an expandable model sets the peek height, the click callback and the items scroll
        // view. For a non-expandable model those are not touched here.
        if (preislascheUiModel.isExpandle()) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(preislascheBinding.warenkorbFrame);
            Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
            behavior.setPeekHeight(preislascheBinding.getRoot().getResources().getDimensionPixelSize(R.dimen.preisLaschePeekHeight));
            // A null callback leaves the frame without a click listener.
            if (function1 != null) {
                preislascheBinding.warenkorbFrame.setOnClickListener(view -> onSheetClick(function1, view));
            }
            // Inside this branch isExpandle is true, so the scroll view is always made visible
            // here.
            preislascheBinding.preislascheItemsScrollView.setVisibility(ViewExtensionsKt.visibleOrGone(preislascheUiModel.isExpandle(), 0, 1, null));
        }
        preislascheBinding.preislascheOpenIcon.setVisibility(ViewExtensionsKt.visibleOrGone(preislascheUiModel.isExpandle(), 0, 1, null));
        // An empty list leaves the items view untouched. A non-empty one gets a new
        // CartItemAdapter on each call, which is filled and then notified so the list draws.
        if (!((Collection) preislascheUiModel.getItems()).isEmpty()) {
            CartItemAdapter cartItemAdapter = new CartItemAdapter();
            preislascheBinding.preislascheItems.setVisibility(View.VISIBLE);
            preislascheBinding.preislascheItems.setAdapter(cartItemAdapter);
            cartItemAdapter.setItems(preislascheUiModel.getItems());
            cartItemAdapter.notifyDataSetChanged();
        }
        // The separator shows only when the info is present, while the binder below is called even
        // with null info.
        preislascheBinding.warenkorbZahlungsmittelentgeltSeparator.setVisibility(ViewExtensionsKt.visibleOrGone(preislascheUiModel.getRenrevelEntgeltInfo() != null, 0, 1, null));
        PriceDetailsBinding priceDetailsBinding = preislascheBinding.warenkorbZahlungsmittelentgelt;
        Intrinsics.checkNotNullExpressionValue(priceDetailsBinding, "warenkorbZahlungsmittelentgelt");
        ZahlungsmittelentgeltBinder.bind(priceDetailsBinding, preislascheUiModel.getRenrevelEntgeltInfo());
    }

    /**
     * Forwards the clicked frame view to the caller's callback.
     */
    private static final void onSheetClick(Function1 function1, View view) {
        Intrinsics.checkNotNullParameter(function1, "$it");
        Intrinsics.checkNotNull(view);
        function1.invoke(view);
    }

    public static final void setRoundedBackground(PreislascheBinding preislascheBinding) {
        Intrinsics.checkNotNullParameter(preislascheBinding, "<this>");
        preislascheBinding.preislascheContainer.setBackgroundResource(R.drawable.background_rounded_top_corner);
    }
}
