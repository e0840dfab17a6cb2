/*
 * RecyclerView adapter that shows TicketState.GuthabenItemUiModel cards from mfk_ticket_item.
 * Binding fills the name, icons, subtitle and count text from the item. It then hands the item to
 * a Compose area that draws its units through TicketCardContent. A card click passes the item's
 * Auftragsnummer to the listener given at construction. Items come from setItems and are read by
 * getItemCount and onBindViewHolder on their next call.
 */
package app.mfk.balance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import de.hafas.android.db.huawei.R;

import ui.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ticket.TicketState;

public final class TicketCardAdapter extends RecyclerView.Adapter {
    /**
     * Required and non-null; checked in the constructor so every card click has a target.
     */
    private final Function1 cardClickListener;
    /**
     * Empty until setItems is called, so no cards are shown before then.
     */
    private List<TicketState.GuthabenItemUiModel> items = CollectionsKt.emptyList();

    public TicketCardAdapter(Function1 cardClickListener) {
        Intrinsics.checkNotNullParameter(cardClickListener, "cardClickListener");
        this.cardClickListener = cardClickListener;
    }

    /**
     * Holds the card's child views, looked up once per created view; sections is a ComposeView, so
     * the layout must declare mfkGuthabenAbschnitte as one or the cast fails.
     */
    public static final class TicketCardViewHolder extends RecyclerView.ViewHolder {
        private final View root;
        private final TextView ticketName;
        private final ImageView cardTypeIcon;
        private final ImageView providerIcon;
        private final TextView subtitle;
        private final TextView remainingSections;
        private final ComposeView sections;

        public final View getRoot() {
            return this.root;
        }

        public final TextView getTicketName() {
            return this.ticketName;
        }

        public final ImageView getCardTypeIcon() {
            return this.cardTypeIcon;
        }

        public final ComposeView getSections() {
            return this.sections;
        }

        public final TextView getSubtitle() {
            return this.subtitle;
        }

        public final TextView getRemainingSections() {
            return this.remainingSections;
        }

        public final ImageView getProviderIcon() {
            return this.providerIcon;
        }

        public TicketCardViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // Each findViewById result is null-checked, so a missing id fails when the holder is
            // built.
            View findViewById = view.findViewById(R.id.mfkGuthabenRootView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.root = findViewById;
            View findViewById2 = view.findViewById(R.id.mfkGuthabenTicketName);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.ticketName = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.mfkGuthabenCardTypeIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.cardTypeIcon = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.mfkGuthabenProviderIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.providerIcon = (ImageView) findViewById4;
            View findViewById5 = view.findViewById(R.id.mfkGuthabenSubtitle);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            this.subtitle = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.mfkGuthabenVerfuegbareAbschnitte);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
            this.remainingSections = (TextView) findViewById6;
            View findViewById7 = view.findViewById(R.id.mfkGuthabenAbschnitte);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
            this.sections = (ComposeView) findViewById7;
        }
    }

    public final void setItems(List<TicketState.GuthabenItemUiModel> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    public void onBindViewHolder(TicketCardViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position i must lie inside the current list; List.get rejects larger values.
        final TicketState.GuthabenItemUiModel guthabenItemUiModel = this.items.get(i);
        // The whole card gets one content description from the model, so accessibility services
        // read it as a single unit.
        holder.getRoot().setContentDescription(guthabenItemUiModel.getContentDescription());
        // The click lambda captures this position's model, so a rebind installs a new listener for
        // the new item.
        holder.getRoot().setOnClickListener(view -> onBindViewHolder$lambda$1(this, guthabenItemUiModel, view));
        TextView ticketName = holder.getTicketName();
        ticketName.setText(guthabenItemUiModel.getTicketName());
        // Name and subtitle colours are resource ids resolved against each view's own context.
        ticketName.setTextColor(ContextCompat.getColor(ticketName.getContext(), guthabenItemUiModel.getTicketNameColorId()));
        // The provider icon comes from the model's icon value through the loadImage extension,
        // unlike the card type icon, which is a drawable resource id.
        ViewExtensionsKt.loadImage(holder.getProviderIcon(), guthabenItemUiModel.getIcon());
        holder.getCardTypeIcon().setImageResource(guthabenItemUiModel.getTicketIconId());
        TextView subtitle = holder.getSubtitle();
        subtitle.setText(guthabenItemUiModel.getSubtitle());
        subtitle.setTextColor(ContextCompat.getColor(subtitle.getContext(), guthabenItemUiModel.getSubtitleColorId()));
        // A non-null id is drawn at the left of the subtitle at its intrinsic size.
        Number subtitleIconId = guthabenItemUiModel.getSubtitleIconId();
        // When there is no subtitle icon, the compound drawable is cleared, so a recycled
        // view does not keep the icon from an earlier item.
        if (subtitleIconId != null) {
            subtitle.setCompoundDrawablesWithIntrinsicBounds(subtitleIconId.intValue(), 0, 0, 0);
        } else {
            subtitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        holder.getRemainingSections().setText(guthabenItemUiModel.getAnzahlVerfuegbareAbschnitte());
        ComposeView sections = holder.getSections();
        // Disposes the composition when the view tree's lifecycle owner is destroyed rather than
        // when the view is detached, so scrolling a card off screen does not tear down its
        // content.
        sections.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // setContent runs on every bind with a new TicketCardContent for this item, replacing the
        // previous card's content; the key matches the one TicketCardContent traces with.
        sections.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-2012786227, true, new TicketCardContent(guthabenItemUiModel)));
    }

    private static final void onBindViewHolder$lambda$1(TicketCardAdapter this$0, TicketState.GuthabenItemUiModel guthabenItemUiModel, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(guthabenItemUiModel, "$guthabenCard");
        // Sends only the Auftragsnummer, not the model, to the listener.
        this$0.cardClickListener.invoke(guthabenItemUiModel.getAuftragsnummer());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public TicketCardViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.mfk_ticket_item, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new TicketCardViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates TicketCardViewHolder.
        onBindViewHolder((TicketCardViewHolder) viewHolder, i);
    }
}
