/*
 * Navigation events from a messages view. NavigateToMeldungen opens messages for a Wellerex id
 * with an optional stop index and a class, NavigateBelvavikState opens station details, and
 * RestartNavigationEvent restarts. The first two are value types with field-based equality; the
 * restart case is a data-free singleton. A private base constructor keeps subclasses to these
 * nested ones.
 */
package app.journey.ui;

import db.vendo.android.vendigator.domain.model.beldalin.Klasse;

import app.station.StationDetailsUiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MeldungenNavigation {
    private MeldungenNavigation() {
    }

    public /* synthetic */ MeldungenNavigation(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class NavigateToMeldungen extends MeldungenNavigation {
        /**
         * The only nullable field; equals treats two nulls as equal, and hashCode counts null as
         * 0.
         */
        private final Integer haltIndex;
        private final Klasse klasse;
        private final String wellerexId;

        public final Integer getHaltIndex() {
            return this.haltIndex;
        }

        public final Klasse getKlasse() {
            return this.klasse;
        }

        public final String getWellerexId() {
            return this.wellerexId;
        }

        /**
         * wellerexId and klasse are required, haltIndex is optional.
         */
        public NavigateToMeldungen(String wellerexId, Integer haltIndex, Klasse klasse) {
            super(null);
            Intrinsics.checkNotNullParameter(wellerexId, "wellerexId");
            Intrinsics.checkNotNullParameter(klasse, "klasse");
            this.wellerexId = wellerexId;
            this.haltIndex = haltIndex;
            this.klasse = klasse;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateToMeldungen)) {
                return false;
            }
            NavigateToMeldungen that = (NavigateToMeldungen) other;
            // The id and the nullable stop index go through areEqual, while klasse is compared by
            // reference with == rather than equals.
            return Intrinsics.areEqual(this.wellerexId, that.wellerexId) && Intrinsics.areEqual(this.haltIndex, that.haltIndex) && this.klasse == that.klasse;
        }

        @Override
        public int hashCode() {
            // Combines the fields in the order wellerexId, haltIndex, klasse with multiplier 31,
            // and a null haltIndex adds 0. Example: an id hashing to h with a null index gives
            // (h*31+0)*31 plus klasse's hash.
            int result = this.wellerexId.hashCode();
            int result2 = result * 31;
            Integer num = this.haltIndex;
            int result3 = ((result2 + (num == null ? 0 : num.hashCode())) * 31) + this.klasse.hashCode();
            return result3;
        }

        @Override
        public String toString() {
            return "NavigateToMeldungen(wellerexId=" + this.wellerexId + ", haltIndex=" + this.haltIndex + ", klasse=" + this.klasse + ")";
        }
    }

    public static final class NavigateBelvavikState extends MeldungenNavigation {
        private final StationDetailsUiModel item;

        public final StationDetailsUiModel getItem() {
            return this.item;
        }

        public NavigateBelvavikState(StationDetailsUiModel item) {
            super(null);
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateBelvavikState)) {
                return false;
            }
            NavigateBelvavikState that = (NavigateBelvavikState) other;
            // Equal exactly when the station detail items are equal, consistent with hashCode.
            return Intrinsics.areEqual(this.item, that.item);
        }

        @Override
        public int hashCode() {
            return this.item.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateBelvavikState(item=" + this.item + ")";
        }
    }

    public static final class RestartNavigationEvent extends MeldungenNavigation {
        public static final RestartNavigationEvent INSTANCE = new RestartNavigationEvent();

        private RestartNavigationEvent() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            // Type-only equality with a constant hash, as for the other singletons.
            if (this == obj || (obj instanceof RestartNavigationEvent)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return -279797399;
        }

        @Override
        public String toString() {
            return "RestartNavigationEvent";
        }
    }
}
