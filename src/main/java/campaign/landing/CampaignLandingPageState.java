/*
 * Screen states for the landing page, in three forms. Loading and Error carry no data and each has
 * one shared INSTANCE. Content carries one CampaignLandingPageContent and compares by that model.
 * Because equality of the two singletons depends only on the type, checking a state with equals
 * gives the same answer as an identity check for them.
 */
package campaign.landing;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CampaignLandingPageState {
    private CampaignLandingPageState() {
    }

    /**
     * Subclasses reach the private no-argument constructor through this one. The marker argument
     * is ignored, and the nested classes pass null.
     */
    public CampaignLandingPageState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Loading extends CampaignLandingPageState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // ANDing with true leaves the instanceof result unchanged, so any Loading counts as
            // equal and null yields false.
            return (other instanceof Loading) & true;
        }

        public int hashCode() {
            // This fixed constant is consistent with equals treating every Loading as equal.
            return -278492674;
        }

        public String toString() {
            return "Loading";
        }
    }

    public static final class Content extends CampaignLandingPageState {
        private final CampaignLandingPageContent uiModel;

        public Content(CampaignLandingPageContent uiModel) {
            super(null);
            Intrinsics.checkNotNullParameter(uiModel, "uiModel");
            this.uiModel = uiModel;
        }

        public final CampaignLandingPageContent getUiModel() {
            return this.uiModel;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Content)) {
                return false;
            }
            if (Intrinsics.areEqual(this.uiModel, ((Content) obj).uiModel)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // The hash is exactly the wrapped model's hash, so equal models give equal states.
            return this.uiModel.hashCode();
        }

        public String toString() {
            return "Content(uiModel=" + this.uiModel + ")";
        }
    }

    public static final class Error extends CampaignLandingPageState {
        public static final Error INSTANCE = new Error();

        private Error() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Error) & true;
        }

        public int hashCode() {
            // This fixed constant matches the type-only equals.
            return 1620165450;
        }

        public String toString() {
            return "Error";
        }
    }
}
