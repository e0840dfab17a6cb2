/*
 * Renders legend rows in one shared layout with four views: a divider, an icon, an indicator text
 * and a message. bindItem picks which of them to show by testing the item's concrete
 * BeldalinUiModel subtype in turn: a spacer that may show only the divider, an icon row with a
 * resource-based message, and three footnote kinds that pair an indicator with a message. Footnote
 * indicators are built from the beldalinFootnoteByIndex string resource and passed through
 * TextNormalizer.normalize before display.
 */
package beldalin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import ui.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.beldalin.ui.IdentifiedUiModel;
import app.beldalin.ui.LegendPosition;
import app.beldalin.ui.BeldalinUiModel;

import app.support2.TextNormalizer;

public final class LegendDelegate extends AdapterDelegate {
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private View dividerView;
        private TextView indicatorText;
        private ImageView iconView;
        private TextView messageText;

        /**
         * All four ids must exist in beldalin_legend_list_item; a missing one fails here, when the
         * holder is created. The divider is kept as a plain View because only its visibility is
         * ever changed.
         */
        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.beldalinLegendMeldungIndicator);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.indicatorText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.beldalinLegendIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.iconView = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.beldalinLegendMeldung);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.messageText = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.beldalinLegendDivider);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.dividerView = findViewById4;
        }

        public final View getDividerView() {
            return this.dividerView;
        }

        public final TextView getIndicatorText() {
            return this.indicatorText;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }

        public final TextView getMessageText() {
            return this.messageText;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beldalin_legend_list_item, parent, false);
        Intrinsics.checkNotNull(view);
        return new ViewHolder(view);
    }

    /**
     * Matches any BeldalinUiModel, not only the subtypes that bindItem handles.
     */
    public boolean isForViewType(List ts, int position) {
        Intrinsics.checkNotNullParameter(ts, "items");
        return ts.get(position) instanceof BeldalinUiModel;
    }

    /**
     * Holders are recycled across legend kinds, so each branch sets all four views: divider, icon,
     * indicator and message. Skipping one would leave the previous row's icon or footnote showing.
     * A BeldalinUiModel that fits no branch changes nothing and keeps the last bound content.
     */
    public void bindItem(List ts, int position, RecyclerView.ViewHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(ts, "items");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        ViewHolder viewHolder = (ViewHolder) holder;
        // Requires every matched item to also be an IdentifiedUiModel; an item that is not fails
        // this cast before any branch runs.
        IdentifiedUiModel identifiedUiModel = (IdentifiedUiModel) ts.get(position);
        if (identifiedUiModel instanceof BeldalinUiModel.BeldalinLegendSpacer) {
            // Only a spacer at LegendPosition.TOP shows the divider; a spacer at any other
            // position hides it.
            if (((BeldalinUiModel.BeldalinLegendSpacer) identifiedUiModel).getPosition() == LegendPosition.TOP) {
                ViewExtensionsKt.show(viewHolder.getDividerView());
            } else {
                ViewExtensionsKt.hide(viewHolder.getDividerView());
            }
            ViewExtensionsKt.hide(viewHolder.getIconView());
            ViewExtensionsKt.hide(viewHolder.getIndicatorText());
            // Clearing the message is needed because a recycled holder may still carry text from a
            // footnote row or an icon row.
            viewHolder.getMessageText().setText((CharSequence) null);
            return;
        }
        if (identifiedUiModel instanceof BeldalinUiModel.BeldalinFahrradmitnahmeUiModel) {
            ViewExtensionsKt.hide(viewHolder.getDividerView());
            ViewExtensionsKt.hide(viewHolder.getIndicatorText());
            // This is the only branch that shows the icon. It takes both the image and the message
            // from resource ids on the model, and it hides the indicator so no stale footnote
            // remains.
            viewHolder.getIconView().setImageResource(((BeldalinUiModel.BeldalinFahrradmitnahmeUiModel) identifiedUiModel).getIconRes());
            ViewExtensionsKt.show(viewHolder.getIconView());
            viewHolder.getMessageText().setText(((BeldalinUiModel.BeldalinFahrradmitnahmeUiModel) identifiedUiModel).getTextRes());
            return;
        }
        if (identifiedUiModel instanceof BeldalinUiModel.BeldalinPauschalpreisUiModel) {
            // The footnote branches hide the divider and the icon and show the indicator, which is
            // the reverse of the icon row.
            ViewExtensionsKt.hide(viewHolder.getDividerView());
            ViewExtensionsKt.hide(viewHolder.getIconView());
            TextView indicatorText = viewHolder.getIndicatorText();
            // The footnote value fills the beldalinFootnoteByIndex string, which is then
            // normalized before display. The next two branches repeat these steps with their own
            // models.
            String string = viewHolder.itemView.getResources().getString(R.string.beldalinFootnoteByIndex, ((BeldalinUiModel.BeldalinPauschalpreisUiModel) identifiedUiModel).getFootnote());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // mask 1: the flag falls back to its default
            indicatorText.setText(TextNormalizer.normalize(string));
            ViewExtensionsKt.show(viewHolder.getIndicatorText());
            // The message is shown as getMeldung returns it, while the indicator text is formatted
            // and normalized first.
            viewHolder.getMessageText().setText(((BeldalinUiModel.BeldalinPauschalpreisUiModel) identifiedUiModel).getMeldung());
            return;
        }
        if (identifiedUiModel instanceof BeldalinUiModel.BeldalinBuchungsschlussUiModel) {
            ViewExtensionsKt.hide(viewHolder.getDividerView());
            ViewExtensionsKt.hide(viewHolder.getIconView());
            TextView indicatorText2 = viewHolder.getIndicatorText();
            String string2 = viewHolder.itemView.getResources().getString(R.string.beldalinFootnoteByIndex, ((BeldalinUiModel.BeldalinBuchungsschlussUiModel) identifiedUiModel).getFootnote());
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            indicatorText2.setText(TextNormalizer.normalize(string2));
            ViewExtensionsKt.show(viewHolder.getIndicatorText());
            viewHolder.getMessageText().setText(((BeldalinUiModel.BeldalinBuchungsschlussUiModel) identifiedUiModel).getMeldung());
            return;
        }
        // As the last branch, this one needs no return statement.
        if (identifiedUiModel instanceof BeldalinUiModel.BeldalinTeilstreckenpreisUiModel) {
            ViewExtensionsKt.hide(viewHolder.getDividerView());
            ViewExtensionsKt.hide(viewHolder.getIconView());
            TextView indicatorText3 = viewHolder.getIndicatorText();
            String string3 = viewHolder.itemView.getResources().getString(R.string.beldalinFootnoteByIndex, ((BeldalinUiModel.BeldalinTeilstreckenpreisUiModel) identifiedUiModel).getFootnote());
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            indicatorText3.setText(TextNormalizer.normalize(string3));
            ViewExtensionsKt.show(viewHolder.getIndicatorText());
            viewHolder.getMessageText().setText(((BeldalinUiModel.BeldalinTeilstreckenpreisUiModel) identifiedUiModel).getMeldung());
        }
    }

    @Override
    public void onBindViewHolder(Object obj, int i, RecyclerView.ViewHolder holder, List list2) {
        // Bridges the base class's Object-typed signature to the typed bindItem by casting the
        // items to List.
        bindItem((List) obj, i, holder, list2);
    }

    @Override
    public boolean isForViewType(Object obj, int i) {
        return isForViewType((List) obj, i);
    }
}
