/*
 * Fills one recycled trip card in a RecyclerView from UI models and routes its taps and long
 * presses to callbacks supplied by the caller. The constructor looks up every child view once and
 * keeps it in a final field. bind() and bindCompact() then set listeners on the card's layouts and
 * call bindHeader, bindDetails, bindMittlereZeile and bindStellplatzElvenor in turn. Each bind
 * ends with setCardBackground, which gives the last visible segment the lower card drawable.
 * Clicks go through static helpers and the nested ForwardClick and ForwardLongClick function
 * objects, which pass the item's identifiers on to Kotlin functions that may be null.
 */
package app.reisen.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.travel.ui.EchtzeitInfoUiModel;
import app.travel.ui.LornenoUiModel;
import app.travel.ui.InfoTextUiModel;
import app.travel.ui.ReiseInfoUiModel;
import app.travel.ui.ReiseketteUiModel;
import app.travel.ui.ReservierungenUiModel;
import app.travel.ui.VerbindungStreckeUiModel;
import app.travel.ui.VerbindungUiModel;

import app.beldalin.ui.TravelPeriodViewModel;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.extensions.ViewExtensionsKt;

import kotlin.Unit;

/**
 * Binds one trip card. bind() fills it from a LornenoUiModel, including the optional seat and
 * Stellplatz reservation rows. bindCompact() fills it from a ReiseketteUiModel with both
 * reservation rows hidden. Holders are recycled, so every bind must set or hide each optional part
 * again, or the previous card's content stays visible.
 */
public final class TripCardViewHolder extends RecyclerView.ViewHolder {

    /**
     * Companion has no members of its own beyond its two constructors.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Top section of the card. Both bind variants replace its click and long-click listeners on
     * every call, so a recycled holder never reports the previous item.
     */
    private final ViewGroup upperLayout;
    /**
     * Middle section holding the connection details. bindDetails shows it, and bind() hides it
     * when the item has no connection.
     */
    private final ViewGroup middleLayout;
    /**
     * Clickable seat-reservation row whose background is swapped. Its visibility is controlled
     * through seatLayoutGroup, not through this view.
     */
    private final ViewGroup seatLayout;
    /**
     * Visibility handle for the seat row. bindMittlereZeile hides it for a null model and shows it
     * only after every field is filled.
     */
    private final View seatLayoutGroup;
    /**
     * Clickable Stellplatz row. Like seatLayout, it gets listeners in bind() and a background from
     * setCardBackground.
     */
    private final ViewGroup spaceLayout;
    /**
     * Visibility handle for the Stellplatz row, hidden whenever bindStellplatzElvenor receives
     * null.
     */
    private final View spaceLayoutGroup;
    private final ImageView dbIcon;
    private final ImageView providerIcon;
    private final TextView hintText;
    /**
     * Header container. It is hidden when the model has neither an icon nor a header title.
     */
    private final View headerGroup;
    private final TextView offerTitle;
    private final TextView offerSubtitle;
    /**
     * Visible only while the model supplies a ticket-error subtitle for ticketInfoText.
     */
    private final Group ticketInfoGroup;
    private final TextView ticketInfoText;
    private final ImageView typeIcon;
    private final TextView partPriceText;
    private final TextView ticketAvailability;
    private final TextView startText;
    private final ImageView departureIcon;
    private final TextView destinationText;
    /**
     * Wraps start and destination. It is shown only when the connection has a route.
     */
    private final View routeGroup;
    private final TextView seasonRouteText;
    private final Group seasonRouteGroup;
    private final TextView validityPeriodText;
    private final View validityPeriodGroup;
    private final Group fgrRequestedGroup;
    private final Group rblActiveGroup;
    private final ImageView rblIcon;
    private final TextView rblText;
    /**
     * Text the rblText view has when the layout is inflated. It is kept so that bindDetails can
     * put it back after an anonymously saved trip on the same recycled holder replaced it.
     */
    private final CharSequence rblDefaultText;
    private final Group realtimeInfoGroup;
    private final ImageView realtimeInfoIcon;
    private final TextView realtimeInfoText;
    private final Group manualDownloadGroup;
    private final TextView manualDownloadText;
    private final Group differentTravelerGroup;
    private final TextView differentTravelerText;
    private final ImageView reservationIcon;
    private final TextView reservationTitle;
    private final TextView reservationSubtitle;
    private final ImageView spaceReservationIcon;
    private final TextView spaceReservationTitle;
    private final TextView spaceReservationSubtitle;

    /**
     * A missing id or a wrong view type fails here with an exception, once per holder, rather than
     * later inside a bind call. The layout must contain all forty-two ids looked up below.
     */
    public TripCardViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.reiseCardUpperLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.upperLayout = (ViewGroup) findViewById;
        View findViewById2 = view.findViewById(R.id.reiseCardMiddleLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.middleLayout = (ViewGroup) findViewById2;
        View findViewById3 = view.findViewById(R.id.reiseCardSitzplatzLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.seatLayout = (ViewGroup) findViewById3;
        View findViewById4 = view.findViewById(R.id.reiseCardSitzplatzLayoutGroup);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.seatLayoutGroup = findViewById4;
        View findViewById5 = view.findViewById(R.id.reiseCardStellplatzLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.spaceLayout = (ViewGroup) findViewById5;
        View findViewById6 = view.findViewById(R.id.reiseCardStellplatzLayoutGroup);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.spaceLayoutGroup = findViewById6;
        View findViewById7 = view.findViewById(R.id.reiseCardDbIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.dbIcon = (ImageView) findViewById7;
        View findViewById8 = view.findViewById(R.id.reiseCardProviderIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.providerIcon = (ImageView) findViewById8;
        View findViewById9 = view.findViewById(R.id.reiseCardHintText);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.hintText = (TextView) findViewById9;
        View findViewById10 = view.findViewById(R.id.reisenCardHeaderGroup);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.headerGroup = findViewById10;
        View findViewById11 = view.findViewById(R.id.reiseCardAngebot);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.offerTitle = (TextView) findViewById11;
        View findViewById12 = view.findViewById(R.id.reiseCardAngebotSubtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.offerSubtitle = (TextView) findViewById12;
        View findViewById13 = view.findViewById(R.id.reiseCardAngebotTicketInfoGroup);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
        this.ticketInfoGroup = (Group) findViewById13;
        View findViewById14 = view.findViewById(R.id.reiseCardAngebotTicketInfoText);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(...)");
        this.ticketInfoText = (TextView) findViewById14;
        View findViewById15 = view.findViewById(R.id.reiseCardTypeIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(...)");
        this.typeIcon = (ImageView) findViewById15;
        View findViewById16 = view.findViewById(R.id.reiseCardTeilpreisText);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(...)");
        this.partPriceText = (TextView) findViewById16;
        View findViewById17 = view.findViewById(R.id.reiseCardTicketAvailability);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "findViewById(...)");
        this.ticketAvailability = (TextView) findViewById17;
        View findViewById18 = view.findViewById(R.id.reiseCardStart);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "findViewById(...)");
        this.startText = (TextView) findViewById18;
        View findViewById19 = view.findViewById(R.id.reiseCardAbfahrtIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById19, "findViewById(...)");
        this.departureIcon = (ImageView) findViewById19;
        View findViewById20 = view.findViewById(R.id.reiseCardZiel);
        Intrinsics.checkNotNullExpressionValue(findViewById20, "findViewById(...)");
        this.destinationText = (TextView) findViewById20;
        View findViewById21 = view.findViewById(R.id.reiseCardStreckeGroup);
        Intrinsics.checkNotNullExpressionValue(findViewById21, "findViewById(...)");
        this.routeGroup = findViewById21;
        View findViewById22 = view.findViewById(R.id.reiseCardZeitkartenStrecke);
        Intrinsics.checkNotNullExpressionValue(findViewById22, "findViewById(...)");
        this.seasonRouteText = (TextView) findViewById22;
        View findViewById23 = view.findViewById(R.id.reiseCardZeitkartenStreckeGroup);
        Intrinsics.checkNotNullExpressionValue(findViewById23, "findViewById(...)");
        this.seasonRouteGroup = (Group) findViewById23;
        View findViewById24 = view.findViewById(R.id.reiseCardZeitraum);
        Intrinsics.checkNotNullExpressionValue(findViewById24, "findViewById(...)");
        this.validityPeriodText = (TextView) findViewById24;
        View findViewById25 = view.findViewById(R.id.reiseCardZeitraumGroup);
        Intrinsics.checkNotNullExpressionValue(findViewById25, "findViewById(...)");
        this.validityPeriodGroup = findViewById25;
        View findViewById26 = view.findViewById(R.id.reiseCardFgrBeantragt);
        Intrinsics.checkNotNullExpressionValue(findViewById26, "findViewById(...)");
        this.fgrRequestedGroup = (Group) findViewById26;
        View findViewById27 = view.findViewById(R.id.reiseCardRblActive);
        Intrinsics.checkNotNullExpressionValue(findViewById27, "findViewById(...)");
        this.rblActiveGroup = (Group) findViewById27;
        View findViewById28 = view.findViewById(R.id.reiseCardRblIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById28, "findViewById(...)");
        this.rblIcon = (ImageView) findViewById28;
        View findViewById29 = view.findViewById(R.id.reiseCardRblText);
        Intrinsics.checkNotNullExpressionValue(findViewById29, "findViewById(...)");
        this.rblText = (TextView) findViewById29;
        // Read immediately after the lookup, before any bind has changed the text, so it captures
        // the layout's own value.
        this.rblDefaultText = this.rblText.getText();
        View findViewById30 = view.findViewById(R.id.reiseCardEchtzeitInfo);
        Intrinsics.checkNotNullExpressionValue(findViewById30, "findViewById(...)");
        this.realtimeInfoGroup = (Group) findViewById30;
        View findViewById31 = view.findViewById(R.id.reiseCardEchtzeitInfoIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById31, "findViewById(...)");
        this.realtimeInfoIcon = (ImageView) findViewById31;
        View findViewById32 = view.findViewById(R.id.reiseCardEchtzeitInfoText);
        Intrinsics.checkNotNullExpressionValue(findViewById32, "findViewById(...)");
        this.realtimeInfoText = (TextView) findViewById32;
        View findViewById33 = view.findViewById(R.id.reisecardManualDownload);
        Intrinsics.checkNotNullExpressionValue(findViewById33, "findViewById(...)");
        this.manualDownloadGroup = (Group) findViewById33;
        View findViewById34 = view.findViewById(R.id.reiseCardManualDownloadText);
        Intrinsics.checkNotNullExpressionValue(findViewById34, "findViewById(...)");
        this.manualDownloadText = (TextView) findViewById34;
        View findViewById35 = view.findViewById(R.id.reiseCardAbweichenderReisenderGroup);
        Intrinsics.checkNotNullExpressionValue(findViewById35, "findViewById(...)");
        this.differentTravelerGroup = (Group) findViewById35;
        View findViewById36 = view.findViewById(R.id.reiseCardAbweichenderReisenderText);
        Intrinsics.checkNotNullExpressionValue(findViewById36, "findViewById(...)");
        this.differentTravelerText = (TextView) findViewById36;
        View findViewById37 = view.findViewById(R.id.reiseCardElvenorIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById37, "findViewById(...)");
        this.reservationIcon = (ImageView) findViewById37;
        View findViewById38 = view.findViewById(R.id.reiseCardElvenorTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById38, "findViewById(...)");
        this.reservationTitle = (TextView) findViewById38;
        View findViewById39 = view.findViewById(R.id.reiseCardElvenorSubtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById39, "findViewById(...)");
        this.reservationSubtitle = (TextView) findViewById39;
        View findViewById40 = view.findViewById(R.id.reiseCardStellplatzElvenorIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById40, "findViewById(...)");
        this.spaceReservationIcon = (ImageView) findViewById40;
        View findViewById41 = view.findViewById(R.id.reiseCardStellplatzElvenorTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById41, "findViewById(...)");
        this.spaceReservationTitle = (TextView) findViewById41;
        View findViewById42 = view.findViewById(R.id.reiseCardStellplatzElvenorSubtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById42, "findViewById(...)");
        this.spaceReservationSubtitle = (TextView) findViewById42;
    }

    /**
     * onItemClick and onElvenorClick take the Lorneno id, order number, abo flag and
     * Bestandsticket flag. onItemLongClick takes only the Lorneno id. Any of the three may be
     * null, and the tap or long press then does nothing beyond being consumed.
     */
    public final void bind(final LornenoUiModel item, final Function4 onItemClick, final Function4 onElvenorClick, final Function1 onItemLongClick) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only a tap on the upper part goes to onItemClick. The seat, Stellplatz and middle rows
        // all report through onElvenorClick.
        this.upperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TripCardViewHolder.onCardClick(onItemClick, item, view);
            }
        });
        // One ForwardClick instance is shared by the seat, Stellplatz and middle rows, so all
        // three send the same four values to onElvenorClick.
        final Function1 forwardClick = new ForwardClick(onElvenorClick, item);
        // The seat, Stellplatz and middle listeners each call a separate static helper. All three
        // helpers end in the same forwardClick instance.
        this.seatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TripCardViewHolder.forwardSitzplatzClick$lambda$1(forwardClick, view);
            }
        });
        this.spaceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TripCardViewHolder.forwardStellplatzClick$lambda$2(forwardClick, view);
            }
        });
        this.middleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TripCardViewHolder.forwardMittlereZeileClick$lambda$3(forwardClick, view);
            }
        });
        // A single ForwardLongClick covers all four areas. It answers TRUE, so Android treats the
        // long press as handled and performs no click after it.
        final Function1 forwardLongClick = new ForwardLongClick(onItemLongClick, item);
        this.upperLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                boolean forwardMiddleLongClick$lambda$4;
                forwardMiddleLongClick$lambda$4 = TripCardViewHolder.forwardMiddleLongClick$lambda$4(forwardLongClick, view);
                return forwardMiddleLongClick$lambda$4;
            }
        });
        this.seatLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                boolean forwardMiddleLongClick$lambda$5;
                forwardMiddleLongClick$lambda$5 = TripCardViewHolder.forwardMiddleLongClick$lambda$5(forwardLongClick, view);
                return forwardMiddleLongClick$lambda$5;
            }
        });
        this.spaceLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                boolean forwardMiddleLongClick$lambda$6;
                forwardMiddleLongClick$lambda$6 = TripCardViewHolder.forwardMiddleLongClick$lambda$6(forwardLongClick, view);
                return forwardMiddleLongClick$lambda$6;
            }
        });
        this.middleLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                boolean forwardMiddleLongClick$lambda$7;
                forwardMiddleLongClick$lambda$7 = TripCardViewHolder.forwardMiddleLongClick$lambda$7(forwardLongClick, view);
                return forwardMiddleLongClick$lambda$7;
            }
        });
        // getReiseInfo() must not be null, because bindHeader reads from it straight away.
        bindHeader(item.getReiseInfo());
        VerbindungUiModel verbindung = item.getVerbindung();
        // The second argument is the negation of isVergangeneReise(), so a past trip passes false
        // as rblEnabled. It can then show the RBL row only through the anonymous-and-not-expired
        // branch in bindDetails.
        if (verbindung != null) {
            bindDetails(verbindung, !item.isVergangeneReise());
        } else {
            // Without a connection the details section is hidden. The background chosen below is
            // still applied to it.
            ViewExtensionsKt.hide(this.middleLayout);
        }
        // The seat row is told whether a Stellplatz row follows, so that it can pick the middle or
        // the lower card segment.
        bindMittlereZeile(item.getSitzplatzReservierungen(), item.getStellplatzReservierungen() != null);
        bindStellplatzElvenor(item.getStellplatzReservierungen());
        // The middle layout closes the card only when both reservation lists are null. Example:
        // seat null and Stellplatz present still gives card_middle here, while
        // bindStellplatzElvenor gives the Stellplatz row card_lower.
        if (item.getSitzplatzReservierungen() == null && item.getStellplatzReservierungen() == null) {
            setCardBackground(this.middleLayout, de.hafas.android.db.huawei.R.drawable.card_lower, de.hafas.android.db.huawei.R.dimen.reiseplanLayoutPaddingLower);
        } else {
            setCardBackground(this.middleLayout, de.hafas.android.db.huawei.R.drawable.card_middle, de.hafas.android.db.huawei.R.dimen.reiseplanLayoutPaddingMiddle);
        }
    }

    /**
     * The tapped view is ignored. The four values are read from the item captured when this bind
     * ran, at the moment of the tap. A null onItemClick turns the tap into a no-op.
     */
    private static final void onCardClick(Function4 onItemClick, LornenoUiModel lornenoUiModel, View view) {
        Intrinsics.checkNotNullParameter(lornenoUiModel, "$item");
        if (onItemClick != null) {
            onItemClick.invoke(lornenoUiModel.getLornenoId(), lornenoUiModel.getAuftragsnummer(), lornenoUiModel.isAbo(), lornenoUiModel.isBestandsticket());
        }
    }

    /**
     * This helper and the next two are identical apart from the listener that calls them. Each
     * passes the tapped view to the shared ForwardClick, which ignores it apart from a null check.
     */
    private static final void forwardSitzplatzClick$lambda$1(Function1 function, View view) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(view);
    }

    private static final void forwardStellplatzClick$lambda$2(Function1 function, View view) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(view);
    }

    private static final void forwardMittlereZeileClick$lambda$3(Function1 function, View view) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(view);
    }

    /**
     * Unboxes the Boolean that the function returns. This helper and the next three are identical.
     * The cast holds because ForwardLongClick always returns a Boolean.
     */
    private static final boolean forwardMiddleLongClick$lambda$4(Function1 function, View view) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.invoke(view)).booleanValue();
    }

    private static final boolean forwardMiddleLongClick$lambda$5(Function1 function, View view) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.invoke(view)).booleanValue();
    }

    private static final boolean forwardMiddleLongClick$lambda$6(Function1 function, View view) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.invoke(view)).booleanValue();
    }

    private static final boolean forwardMiddleLongClick$lambda$7(Function1 function, View view) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.invoke(view)).booleanValue();
    }

    /**
     * A compact card never shows reservation rows. Only the upper and middle layouts get listeners
     * here, and the seat and Stellplatz rows are hidden by the two calls below. Clicks and long
     * clicks report the item's rkUuid instead of the Lorneno values.
     */
    public final void bindCompact(final ReiseketteUiModel item, boolean vergangeneReise, final Function1 onItemClick, final Function1 onItemLongClick) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Both the upper and the middle layout report the same rkUuid on a tap, so the whole
        // visible compact card acts as a single target.
        this.upperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TripCardViewHolder.bindCompact$lambda$8(onItemClick, item, view);
            }
        });
        this.middleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TripCardViewHolder.bindCompact$lambda$9(onItemClick, item, view);
            }
        });
        this.middleLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                boolean bindCompact$lambda$10;
                bindCompact$lambda$10 = TripCardViewHolder.bindCompact$lambda$10(onItemLongClick, item, view);
                return bindCompact$lambda$10;
            }
        });
        this.upperLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                boolean bindCompact$lambda$11;
                bindCompact$lambda$11 = TripCardViewHolder.bindCompact$lambda$11(onItemLongClick, item, view);
                return bindCompact$lambda$11;
            }
        });
        bindHeader(item.getReiseInfo());
        // Unlike bind(), there is no null check, so getVerbindung() must return a connection here.
        // bindDetails dereferences it straight away. Despite its name, vergangeneReise is true
        // while the trip is NOT yet over (ReisenContentDelegate passes isExpired() ^ true), so it
        // goes to rblEnabled unchanged.
        bindDetails(item.getVerbindung(), vergangeneReise);
        // Passing null hides seatLayoutGroup. The false value is never read, because
        // bindMittlereZeile returns before it uses hasStellplatz.
        bindMittlereZeile(null, false);
        // Hides the Stellplatz row. The compact card never fills it.
        bindStellplatzElvenor(null);
        // Always the lower segment, since no reservation row can follow the middle layout on a
        // compact card.
        setCardBackground(this.middleLayout, de.hafas.android.db.huawei.R.drawable.card_lower, de.hafas.android.db.huawei.R.dimen.reiseplanLayoutPaddingLower);
    }

    /**
     * Tap handlers for the upper and middle layouts. A null onItemClick leaves the tap unhandled
     * but harmless.
     */
    private static final void bindCompact$lambda$8(Function1 onItemClick, ReiseketteUiModel reiseketteUiModel, View view) {
        Intrinsics.checkNotNullParameter(reiseketteUiModel, "$item");
        if (onItemClick != null) {
            onItemClick.invoke(reiseketteUiModel.getRkUuid());
        }
    }

    private static final void bindCompact$lambda$9(Function1 onItemClick, ReiseketteUiModel reiseketteUiModel, View view) {
        Intrinsics.checkNotNullParameter(reiseketteUiModel, "$item");
        if (onItemClick != null) {
            onItemClick.invoke(reiseketteUiModel.getRkUuid());
        }
    }

    /**
     * Returns true even when onItemLongClick is null, so the long press is consumed in every case,
     * as in bindCompact$lambda$11 below.
     */
    private static final boolean bindCompact$lambda$10(Function1 onItemLongClick, ReiseketteUiModel reiseketteUiModel, View view) {
        Intrinsics.checkNotNullParameter(reiseketteUiModel, "$item");
        if (onItemLongClick != null) {
            onItemLongClick.invoke(reiseketteUiModel.getRkUuid());
        }
        return true;
    }

    private static final boolean bindCompact$lambda$11(Function1 onItemLongClick, ReiseketteUiModel reiseketteUiModel, View view) {
        Intrinsics.checkNotNullParameter(reiseketteUiModel, "$item");
        if (onItemLongClick != null) {
            onItemLongClick.invoke(reiseketteUiModel.getRkUuid());
        }
        return true;
    }

    /**
     * After this call exactly one of dbIcon and providerIcon is visible. isIconInFrame selects
     * providerIcon, otherwise dbIcon, and both branches load the same getIcon() value.
     */
    private final void bindHeader(ReiseInfoUiModel reiseInfo) {
        if (reiseInfo.isIconInFrame()) {
            ViewExtensionsKt.hide(this.dbIcon);
            ViewExtensionsKt.show(this.providerIcon);
            ViewExtensionsKt.loadImage(this.providerIcon, reiseInfo.getIcon());
        } else {
            ViewExtensionsKt.hide(this.providerIcon);
            ViewExtensionsKt.show(this.dbIcon);
            ViewExtensionsKt.loadImage(this.dbIcon, reiseInfo.getIcon());
        }
        TextView textView = this.hintText;
        Integer headerTitle = reiseInfo.getHeaderTitle();
        // A null header title falls back to the emptyString resource, so a recycled holder does
        // not keep the previous card's title.
        textView.setText(headerTitle != null ? headerTitle.intValue() : de.hafas.android.db.huawei.R.string.emptyString);
        // Visibility comes from zeroIfTrue, using whether an icon or a title exists and with GONE
        // as its other value. A header that has only a title therefore stays visible.
        this.headerGroup.setVisibility(ViewExtensionsKt.zeroIfTrue(reiseInfo.getIcon() != null || reiseInfo.getHeaderTitle() != null, View.GONE));
        TextView textView2 = this.offerTitle;
        textView2.setText(reiseInfo.getAngebot());
        // getAngebotTextColor returns a color resource id, which is resolved against this view's
        // context.
        textView2.setTextColor(ContextCompat.getColor(textView2.getContext(), reiseInfo.getAngebotTextColor()));
        textView2.setContentDescription(reiseInfo.getAngebotContentDescription());
        // The type icon is set on every bind and has no hidden state.
        this.typeIcon.setImageResource(reiseInfo.getReiseIconId());
        // Shown only for a non-null subtitle. An empty string still shows the view.
        String subtitleCityInfoOrAutonomeElvenor = reiseInfo.getSubtitleCityInfoOrAutonomeElvenor();
        if (subtitleCityInfoOrAutonomeElvenor != null) {
            ViewExtensionsKt.show(this.offerSubtitle);
            this.offerSubtitle.setText(subtitleCityInfoOrAutonomeElvenor);
        } else {
            ViewExtensionsKt.hide(this.offerSubtitle);
        }
        // The ticket-error line uses its own group, so the icon and text appear and disappear
        // together.
        String subtitleTicketError = reiseInfo.getSubtitleTicketError();
        if (subtitleTicketError != null) {
            ViewExtensionsKt.show(this.ticketInfoGroup);
            this.ticketInfoText.setText(subtitleTicketError);
        } else {
            ViewExtensionsKt.hide(this.ticketInfoGroup);
        }
    }

    /**
     * Fills the seat reservation row, or hides seatLayoutGroup when uiModel is null. The early
     * return skips the background choice, so hasStellplatz matters only when a model is present.
     */
    private final void bindMittlereZeile(ReservierungenUiModel uiModel, boolean hasStellplatz) {
        if (uiModel == null) {
            ViewExtensionsKt.hide(this.seatLayoutGroup);
            return;
        }
        TextView textView = this.reservationTitle;
        textView.setText(uiModel.getTitle());
        // Title and subtitle colors are resource ids from the model, each resolved with its own
        // view's context.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), uiModel.getTitleColor()));
        textView.setContentDescription(uiModel.getTitleContentDescription());
        TextView textView2 = this.reservationSubtitle;
        textView2.setText(uiModel.getSubtitle());
        textView2.setTextColor(ContextCompat.getColor(textView2.getContext(), uiModel.getSubtitleColor()));
        Number subtitleIcon = uiModel.getSubtitleIcon();
        // getSubtitleIcon is a nullable drawable resource id. Null clears the left drawable so
        // that a recycled row drops the previous icon. A present id is loaded with the subtitle's
        // theme.
        textView2.setCompoundDrawablesWithIntrinsicBounds(subtitleIcon != null ? ResourcesCompat.getDrawable(textView2.getResources(), subtitleIcon.intValue(), this.reservationSubtitle.getContext().getTheme()) : null, (Drawable) null, (Drawable) null, (Drawable) null);
        this.reservationIcon.setImageResource(uiModel.getIconId());
        // A following Stellplatz row turns the seat row into a middle card segment
        if (hasStellplatz) {
            setCardBackground(this.seatLayout, de.hafas.android.db.huawei.R.drawable.card_middle, de.hafas.android.db.huawei.R.dimen.reiseplanLayoutPaddingMiddle);
        } else {
            setCardBackground(this.seatLayout, de.hafas.android.db.huawei.R.drawable.card_lower, de.hafas.android.db.huawei.R.dimen.reiseplanLayoutPaddingLower);
        }
        // The group is shown last, once every child holds the current item's values.
        ViewExtensionsKt.show(this.seatLayoutGroup);
    }

    /**
     * Same steps as bindMittlereZeile, but the Stellplatz row always gets card_lower because no
     * other reservation row follows it.
     */
    private final void bindStellplatzElvenor(ReservierungenUiModel uiModel) {
        if (uiModel == null) {
            ViewExtensionsKt.hide(this.spaceLayoutGroup);
            return;
        }
        TextView textView = this.spaceReservationTitle;
        textView.setText(uiModel.getTitle());
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), uiModel.getTitleColor()));
        textView.setContentDescription(uiModel.getTitleContentDescription());
        TextView textView2 = this.spaceReservationSubtitle;
        textView2.setText(uiModel.getSubtitle());
        textView2.setTextColor(ContextCompat.getColor(textView2.getContext(), uiModel.getSubtitleColor()));
        Number subtitleIcon = uiModel.getSubtitleIcon();
        // As in the seat row, a null icon id removes any left drawable left over from a previous
        // bind.
        textView2.setCompoundDrawablesWithIntrinsicBounds(subtitleIcon != null ? ResourcesCompat.getDrawable(textView2.getResources(), subtitleIcon.intValue(), this.spaceReservationSubtitle.getContext().getTheme()) : null, (Drawable) null, (Drawable) null, (Drawable) null);
        this.spaceReservationIcon.setImageResource(uiModel.getIconId());
        setCardBackground(this.spaceLayout, de.hafas.android.db.huawei.R.drawable.card_lower, de.hafas.android.db.huawei.R.dimen.reiseplanLayoutPaddingLower);
        ViewExtensionsKt.show(this.spaceLayoutGroup);
    }

    /**
     * Fills the middle section from the connection. It is shown first because bind() may have
     * hidden it for an earlier item without a connection. Each optional block either fills and
     * shows its views or hides them, and the Unit locals only record whether the non-null branch
     * ran.
     */
    private final void bindDetails(VerbindungUiModel verbindung, boolean rblEnabled) {
        ViewExtensionsKt.show(this.middleLayout);
        Number mobileTicketUnavailableText = verbindung.getMobileTicketUnavailableText();
        Unit unit;
        if (mobileTicketUnavailableText != null) {
            // The model supplies a string resource id, not text.
            this.ticketAvailability.setText(mobileTicketUnavailableText.intValue());
            this.ticketAvailability.setVisibility(View.VISIBLE);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            this.ticketAvailability.setVisibility(View.GONE);
        }
        // The Teilpreis line is shown only when the connection has one. Otherwise the view is
        // hidden so no earlier price remains.
        String teilpreisInfo = verbindung.getTeilpreisInfo();
        if (teilpreisInfo != null) {
            ViewExtensionsKt.show(this.partPriceText);
            this.partPriceText.setText(teilpreisInfo);
        } else {
            ViewExtensionsKt.hide(this.partPriceText);
        }
        VerbindungStreckeUiModel reiseStrecke = verbindung.getReiseStrecke();
        Unit unit2;
        if (reiseStrecke != null) {
            ViewExtensionsKt.show(this.routeGroup);
            this.startText.setText(reiseStrecke.getStart());
            TextView textView = this.startText;
            // Start, destination, season route, period, RBL and manual-download texts all take the
            // connection's getTextColor resource.
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), verbindung.getTextColor()));
            this.destinationText.setText(reiseStrecke.getZiel());
            TextView textView2 = this.destinationText;
            textView2.setTextColor(ContextCompat.getColor(textView2.getContext(), verbindung.getTextColor()));
            unit2 = Unit.INSTANCE;
        } else {
            unit2 = null;
        }
        if (unit2 == null) {
            ViewExtensionsKt.hide(this.routeGroup);
        }
        // The season-ticket route has its own group and is independent of reiseStrecke. Both can
        // be visible at once.
        InfoTextUiModel zeitkartenStrecke = verbindung.getZeitkartenStrecke();
        Unit unit3;
        if (zeitkartenStrecke != null) {
            this.seasonRouteText.setText(zeitkartenStrecke.getText());
            TextView textView3 = this.seasonRouteText;
            textView3.setTextColor(ContextCompat.getColor(textView3.getContext(), verbindung.getTextColor()));
            ViewExtensionsKt.show(this.seasonRouteGroup);
            unit3 = Unit.INSTANCE;
        } else {
            unit3 = null;
        }
        if (unit3 == null) {
            ViewExtensionsKt.hide(this.seasonRouteGroup);
        }
        // The period block also sets departureIcon from getZeitraumIcon, together with the period
        // text and its content description.
        TravelPeriodViewModel reiseZeitraum = verbindung.getReiseZeitraum();
        Unit unit4;
        if (reiseZeitraum != null) {
            ViewExtensionsKt.show(this.validityPeriodGroup);
            this.validityPeriodText.setText(reiseZeitraum.getZeitraum());
            TextView textView4 = this.validityPeriodText;
            textView4.setTextColor(ContextCompat.getColor(textView4.getContext(), verbindung.getTextColor()));
            this.validityPeriodText.setContentDescription(reiseZeitraum.getZeitraumContentDesc());
            this.departureIcon.setImageResource(reiseZeitraum.getZeitraumIcon());
            unit4 = Unit.INSTANCE;
        } else {
            unit4 = null;
        }
        if (unit4 == null) {
            ViewExtensionsKt.hide(this.validityPeriodGroup);
        }
        // The different-traveller text comes from getAbweichendeWelvovelPerson. Its group is
        // hidden when that value is null.
        String abweichenderReisender = verbindung.getAbweichendeWelvovelPerson();
        Unit unit5;
        if (abweichenderReisender != null) {
            this.differentTravelerText.setText(abweichenderReisender);
            ViewExtensionsKt.show(this.differentTravelerGroup);
            unit5 = Unit.INSTANCE;
        } else {
            unit5 = null;
        }
        if (unit5 == null) {
            ViewExtensionsKt.hide(this.differentTravelerGroup);
        }
        // Visibility follows isFgrBeantragt through zeroIfTrue, with GONE as the other value.
        this.fgrRequestedGroup.setVisibility(ViewExtensionsKt.zeroIfTrue(verbindung.isFgrBeantragt(), View.GONE));
        // && binds tighter than ||. The condition is true for an active RBL while rblEnabled, or
        // for an anonymously saved trip that is not expired, whatever rblEnabled is. Example:
        // rblEnabled false with isRblActive true and not anonymous gives false. Anonymous with
        // isExpired false gives true.
        this.rblActiveGroup.setVisibility(ViewExtensionsKt.zeroIfTrue(rblEnabled && verbindung.isRblActive() || (verbindung.isAnonymGemerkteReise() && !verbindung.isExpired()), View.GONE));
        // Anonymously saved trips show a hint icon and the anonymReisenNotifications text. Other
        // trips get the alarm icon and the layout's original text.
        if (verbindung.isAnonymGemerkteReise()) {
            this.rblIcon.setImageResource(de.hafas.android.db.huawei.R.drawable.ic_hint_grey_300);
            TextView textView5 = this.rblText;
            textView5.setTextColor(ContextCompat.getColor(textView5.getContext(), verbindung.getTextColor()));
            this.rblText.setText(de.hafas.android.db.huawei.R.string.anonymReisenNotifications);
        } else {
            this.rblIcon.setImageResource(de.hafas.android.db.huawei.R.drawable.ic_alarm_solid_grey_20);
            TextView textView6 = this.rblText;
            textView6.setTextColor(ContextCompat.getColor(textView6.getContext(), verbindung.getTextColor()));
            // Restores the text captured in the constructor, undoing the anonymReisenNotifications
            // text a previous anonymous trip may have set.
            textView6.setText(this.rblDefaultText);
        }
        // Anonymously booked trips always hide the manual-download row. Otherwise visibility
        // follows isManuellGeladen, and the text color is set in both cases.
        if (verbindung.isAnonymGebucht()) {
            ViewExtensionsKt.hide(this.manualDownloadGroup);
        } else {
            this.manualDownloadGroup.setVisibility(ViewExtensionsKt.zeroIfTrue(verbindung.isManuellGeladen(), View.GONE));
            TextView textView7 = this.manualDownloadText;
            textView7.setTextColor(ContextCompat.getColor(textView7.getContext(), verbindung.getTextColor()));
        }
        // The realtime block uses its own color resource from the model rather than the
        // connection's text color.
        EchtzeitInfoUiModel echtzeitInfo = verbindung.getEchtzeitInfo();
        if (echtzeitInfo != null) {
            ViewExtensionsKt.show(this.realtimeInfoGroup);
            TextView textView8 = this.realtimeInfoText;
            textView8.setText(echtzeitInfo.getText());
            this.realtimeInfoText.setTextColor(ContextCompat.getColor(textView8.getContext(), echtzeitInfo.getTextColorId()));
            this.realtimeInfoIcon.setImageResource(echtzeitInfo.getIconId());
            // The early return means the hide below runs only when there is no realtime info.
            return;
        }
        ViewExtensionsKt.hide(this.realtimeInfoGroup);
    }

    // Swaps the background while keeping the side and top padding; only the bottom padding follows the given dimension
    private final void setCardBackground(ViewGroup viewGroup, int backgroundRes, int bottomPaddingRes) {
        // Padding is read before setBackgroundResource, because setting a background can replace
        // the view's padding with the drawable's own padding.
        int paddingTop = viewGroup.getPaddingTop();
        int paddingRight = viewGroup.getPaddingRight();
        int paddingLeft = viewGroup.getPaddingLeft();
        viewGroup.setBackgroundResource(backgroundRes);
        // The bottom padding comes from a dimension resource, converted to whole pixels with the
        // view's resources.
        viewGroup.setPadding(paddingLeft, paddingTop, paddingRight, viewGroup.getContext().getResources().getDimensionPixelSize(bottomPaddingRes));
    }

    /**
     * Passes a click on any reservation-related row to onElvenorClick with the item's
     * Lorneno id, order number, abo flag and Bestandsticket flag. Does nothing when the
     * listener is null.
     */
    static final class ForwardClick extends Lambda implements Function1 {
        /**
         * Callback that may be null and the item whose values it reports. Both are fixed when
         * bind() creates the object.
         */
        final Function4 onElvenorClick;
        final LornenoUiModel item;

        ForwardClick(Function4 onElvenorClick, LornenoUiModel item) {
            super(1);
            this.onElvenorClick = onElvenorClick;
            this.item = item;
        }

        /**
         * Values are read from the item when the click happens, and the view argument is only
         * null-checked.
         */
        public final void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Function4 listener = onElvenorClick;
            if (listener != null) {
                listener.invoke(item.getLornenoId(), item.getAuftragsnummer(), item.isAbo(), item.isBestandsticket());
            }
        }

        /**
         * The untyped entry point casts its argument to View and always returns Unit.INSTANCE.
         */
        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Passes a long press to onItemLongClick with only the Lorneno id. It always answers
     * TRUE, which marks the long press as consumed.
     */
    static final class ForwardLongClick extends Lambda implements Function1 {
        /**
         * Long-press callback that may be null, together with the item whose Lorneno id it
         * receives.
         */
        final Function1 onItemLongClick;
        final LornenoUiModel item;

        ForwardLongClick(Function1 onItemLongClick, LornenoUiModel item) {
            super(1);
            this.onItemLongClick = onItemLongClick;
            this.item = item;
        }

        public final Boolean invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Function1 listener = onItemLongClick;
            if (listener != null) {
                // The listener's return value is ignored, and the long press counts as handled
                // either way.
                listener.invoke(item.getLornenoId());
            }
            return Boolean.TRUE;
        }

        @Override
        public Object invoke(Object o) {
            // The untyped entry point casts to View and returns the Boolean, which the
            // forwardMiddleLongClick helpers unbox.
            return invoke((View) o);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored, and this constructor only delegates to the private one.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
