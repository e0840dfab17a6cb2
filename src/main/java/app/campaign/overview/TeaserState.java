/*
 * Describes the teaser area as one of four states: hidden, loading, no teasers, or showing a list
 * of teaser UI models. Three of them are field-less singletons exposed as INSTANCE, equal only to
 * their own type and hashed to a fixed constant. ShowTeasers alone holds data, a non-null list
 * that drives its equals, hashCode and toString. Every subclass enters through the marker
 * constructor with null, which forwards to the private one.
 */
package app.campaign.overview;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TeaserState {
    /**
     * The marker is ignored; each subclass passes null here.
     */
    public TeaserState(DefaultConstructorMarker marker) {
        this();
    }

    private TeaserState() {}

    public static final class HideTeasers extends TeaserState {
        /**
         * Shared instance; the private constructor keeps it the only HideTeasers.
         */
        public static final HideTeasers INSTANCE = new HideTeasers();

        private HideTeasers() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only equality, because HideTeasers has no state.
            return other instanceof HideTeasers;
        }

        @Override
        public int hashCode() {
            return 1780436630;
        }

        @Override
        public String toString() {
            return "HideTeasers";
        }
    }

    public static final class LoadingTeasers extends TeaserState {
        /**
         * Singleton loading marker with type-only equality.
         */
        public static final LoadingTeasers INSTANCE = new LoadingTeasers();

        private LoadingTeasers() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof LoadingTeasers;
        }

        @Override
        public int hashCode() {
            return 1253037330;
        }

        @Override
        public String toString() {
            return "LoadingTeasers";
        }
    }

    public static final class NoTeasersAvailable extends TeaserState {
        /**
         * Singleton; equal to any NoTeasersAvailable, with a constant hash.
         */
        public static final NoTeasersAvailable INSTANCE = new NoTeasersAvailable();

        private NoTeasersAvailable() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof NoTeasersAvailable;
        }

        @Override
        public int hashCode() {
            return -1454596590;
        }

        @Override
        public String toString() {
            return "NoTeasersAvailable";
        }
    }

    public static final class ShowTeasers extends TeaserState {
        /**
         * Raw list; the element type is not enforced here.
         */
        private final List campaignTeaserUiModelList;

        public ShowTeasers(List campaignTeaserUiModelList) {
            super(null);
            // Null throws with the parameter name in the message; an empty list passes.
            Intrinsics.checkNotNullParameter(campaignTeaserUiModelList, "campaignTeaserUiModelList");
            // Stores the reference without copying, so outside changes to the list alter equality
            // and hash.
            this.campaignTeaserUiModelList = campaignTeaserUiModelList;
        }

        public final List getCampaignTeaserUiModelList() {
            return campaignTeaserUiModelList;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowTeasers)) {
                return false;
            }
            ShowTeasers that = (ShowTeasers) other;
            // Delegates to List.equals, so equality depends on the elements and their order.
            if (!Intrinsics.areEqual(campaignTeaserUiModelList, that.campaignTeaserUiModelList)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // No null guard is needed because the constructor rejects null.
            return campaignTeaserUiModelList.hashCode();
        }

        @Override
        public String toString() {
            return "ShowTeasers(campaignTeaserUiModelList=" + campaignTeaserUiModelList + ")";
        }
    }
}
