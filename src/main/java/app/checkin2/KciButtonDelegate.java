/*
 * Base row delegate for rows with a check-in button. It keeps the click callbacks set by its
 * adapter, and in bind it sets up the status button and the checked-in view of a KciViewHolder
 * from the state in a KciButtonStateUiModel. KciState is a set of three singleton states compared
 * with Intrinsics.areEqual, and any other state hides the button. Only onCheckedInClick is invoked
 * here, from the listeners bind installs; the other three callbacks are exposed to subclasses
 * through getters. Callbacks are read at tap time, so setting a new one also affects rows already
 * bound.
 */
package app.checkin2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.journey.segment.KciButtonStateUiModel;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

public abstract class KciButtonDelegate
        extends AdapterDelegate<List<Object>> {

    private Function1 onStatusClick;
    private Function2 onEdit;
    private Function1 onCheckedInClick;
    private Function3 onLongClick;

    /**
     * Runs on a tap of the checked-in view in the self check-in state. It passes the section
     * number from the captured model, and does nothing while no onCheckedInClick is set.
     */
    private static final void onCheckedInViewClick$lambda$0(KciButtonDelegate this$0, KciButtonStateUiModel $uiModel, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($uiModel, "$uiModel");

        Function1 callback = this$0.onCheckedInClick;
        if (callback != null) callback.invoke($uiModel.getAbschnittNummer());
    }

    /**
     * Behaves the same as the previous listener; bind installs this one for the seat change state.
     */
    private static final void onCheckedInIconClick$lambda$1(KciButtonDelegate this$0, KciButtonStateUiModel $uiModel, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($uiModel, "$uiModel");

        Function1 callback = this$0.onCheckedInClick;
        if (callback != null) callback.invoke($uiModel.getAbschnittNummer());
    }

    public final Function1 getOnStatusClick() {
        return onStatusClick;
    }

    public final Function2 getOnEdit() {
        return onEdit;
    }

    public final Function3 getOnLongClick() {
        return onLongClick;
    }

    public final void setOnStatusClick(Function1 onStatusClick) {
        this.onStatusClick = onStatusClick;
    }

    public final void setOnEdit(Function2 onEdit) {
        this.onEdit = onEdit;
    }

    public final void setOnCheckedInClick(Function1 onCheckedInClick) {
        this.onCheckedInClick = onCheckedInClick;
    }

    public final void setOnLongClick(Function3 onLongClick) {
        this.onLongClick = onLongClick;
    }

    /**
     * Each state is a stateless singleton. equals matches any instance of the same class and
     * hashCode returns a fixed constant per class, so comparing with areEqual works like a type
     * check.
     */
    public abstract static class KciState {
        private KciState() {
        }

        public KciState(DefaultConstructorMarker marker) {
        }

        public static final class SelfCheckinEnabled extends KciState {
            public static final SelfCheckinEnabled INSTANCE = new SelfCheckinEnabled();
            private SelfCheckinEnabled() {
                super(null);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SelfCheckinEnabled)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 992534096;
            }

            @Override
            public String toString() {
                return "SelfCheckinEnabled";
            }
        }

        public static final class CheckedIn extends KciState {
            public static final CheckedIn INSTANCE = new CheckedIn();
            private CheckedIn() {
                super(null);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CheckedIn)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -1868314724;
            }

            @Override
            public String toString() {
                return "CheckedIn";
            }
        }

        public static final class ChangeSeats extends KciState {
            public static final ChangeSeats INSTANCE = new ChangeSeats();
            private ChangeSeats() {
                super(null);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ChangeSeats)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 1206885806;
            }

            @Override
            public String toString() {
                return "ChangeSeats";
            }
        }
    }

    /**
     * Called on each bind of a holder that may have been recycled. Each known state therefore sets
     * the title, icon, background and listener again instead of relying on what an earlier bind
     * left.
     */
    public final void bind(final KciButtonStateUiModel uiModel, KciButtonDelegate.KciViewHolder vh) {

        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Intrinsics.checkNotNullParameter(vh, "vh");
        // Made visible first so that a holder hidden by an unknown state on an earlier bind shows
        // again.
        vh.getStatusButton().setVisibility(View.VISIBLE);

        KciState state = uiModel.getState();
        // Self check-in shows the title text with no icon and a transparent border, and a tap
        // reports the section number.
        if (Intrinsics.areEqual(state, KciState.SelfCheckinEnabled.INSTANCE)) {
            ((TextView) vh.getCheckedInView().findViewById(R.id.kciCheckedinText)).setText(uiModel.getKciButtonTitle());
            ((ImageView) vh.getCheckedInView().findViewById(R.id.kciCheckedInIcon)).setVisibility(View.GONE);
            vh.getCheckedInView().setBackground(vh.itemView.getContext().getDrawable(R.drawable.background_border_transparent));
            // The delegate and the model are captured so the listener reports the section of this
            // bind's model, not of a later one.
            KciButtonDelegate delegate = this;
            vh.getCheckedInView().setOnClickListener((view) -> onCheckedInViewClick$lambda$0(delegate, uiModel, view));
        } else if (Intrinsics.areEqual(state, KciState.ChangeSeats.INSTANCE)) {
            ((TextView) vh.getCheckedInView().findViewById(R.id.kciCheckedinText)).setText(uiModel.getKciButtonTitle());
            ((ImageView) vh.getCheckedInView().findViewById(R.id.kciCheckedInIcon)).setVisibility(View.VISIBLE);
            ((ImageView) vh.getCheckedInView().findViewById(R.id.kciCheckedInIcon)).setImageResource(R.drawable.avd_kci);
            vh.getCheckedInView().setBackground(vh.itemView.getContext().getDrawable(R.drawable.background_border_transparent));
            KciButtonDelegate delegate = this;
            // Seat change uses the same text and border but also shows the static icon before
            // installing its tap listener.
            vh.getCheckedInView().setOnClickListener((view) -> onCheckedInIconClick$lambda$1(delegate, uiModel, view));
        } else if (Intrinsics.areEqual(state, KciState.CheckedIn.INSTANCE)) {
            ((TextView) vh.getCheckedInView().findViewById(R.id.kciCheckedinText)).setText(uiModel.getKciButtonTitle());
            vh.getCheckedInView().setBackground(vh.itemView.getContext().getDrawable(R.drawable.background_rounded_corner_kci_button_checkedin_with_border));
            // Checked in without a possible seat change offers no action, so a listener left by an
            // earlier bind of a recycled holder is removed.
            vh.getCheckedInView().setOnClickListener(null);
            // setOnClickListener marks the view clickable even when given null, so clickability is
            // switched off here to stop the view from reacting to touches.
            vh.getCheckedInView().setClickable(false);
            // When animation is requested, the icon is cleared and shown empty, and
            // animateKciCheckIn then runs on the status button and the icon. Otherwise the final
            // static icon is set directly.
            if (uiModel.isAnimateKci()) {
                ((ImageView) vh.getCheckedInView().findViewById(R.id.kciCheckedInIcon)).setImageResource(0);
                ((ImageView) vh.getCheckedInView().findViewById(R.id.kciCheckedInIcon)).setVisibility(View.VISIBLE);
                JourneyDetailsViews.INSTANCE.animateKciCheckIn(vh.getStatusButton(), vh.getCheckedInIcon());
            } else {
                ((ImageView) vh.getCheckedInView().findViewById(R.id.kciCheckedInIcon)).setImageResource(R.drawable.avd_kci);
                ((ImageView) vh.getCheckedInView().findViewById(R.id.kciCheckedInIcon)).setVisibility(View.VISIBLE);
            }
        } else {
            // Any other state, including null, hides the whole status button. The checked-in view
            // keeps whatever an earlier bind set on it.
            vh.getStatusButton().setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the three check-in views once per holder. checkNotNullExpressionValue throws if the
     * inflated layout lacks any of the ids, so every row layout used with this holder must contain
     * all three.
     */
    public static abstract class KciViewHolder extends RecyclerView.ViewHolder {
        private final View statusButton;
        private final View checkedInView;
        private final ImageView checkedInIcon;

        public KciViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.kciStatusButton);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            statusButton = findViewById;
            View findViewById2 = itemView.findViewById(R.id.kciCheckedinView);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            checkedInView = findViewById2;
            View findViewById3 = itemView.findViewById(R.id.kciCheckedInIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            checkedInIcon = (ImageView) findViewById3;
        }

        public final ImageView getCheckedInIcon() {
            return checkedInIcon;
        }

        public final View getCheckedInView() {
            return checkedInView;
        }

        public final View getStatusButton() {
            return statusButton;
        }
    }

}
