/*
 * Event values for a screen. Seven nested types carry no data, and three wrap a url or an error
 * dialog state. The stateless types compare equal by type alone and hash to a fixed constant, so
 * any object of such a type matches its INSTANCE. The data types compare and hash by their single
 * field. The data types reach the private base constructor through the marker constructor by
 * calling super(null).
 */
package app.booking4;

import booking.errors.ErrorDialogState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiEvent {
    /**
     * Reached implicitly by the stateless subclasses' constructors, which may call it because they
     * are nested in this class.
     */
    private UiEvent() {
    }

    /**
     * The marker argument is ignored and only routes to the private constructor, so the data
     * subclasses pass null.
     */
    public UiEvent(DefaultConstructorMarker marker) {
        this();
    }

    // The stateless events; Kotlin (app.booking4.AngebotsDetailsViewModel, offerdetails.OfferDetailsFragment) reads each as the static field of its name.
    public static final ConfirmPasswordForAbo ConfirmPasswordForAbo = new ConfirmPasswordForAbo();
    /**
     * Each of these fields builds its own object with new rather than reusing the nested INSTANCE.
     * Comparisons still match because the stateless equals tests only the type.
     */
    public static final ConfirmPasswordForReload ConfirmPasswordForReload = new ConfirmPasswordForReload();
    public static final FinishWeldeRen FinishWeldeRen = new FinishWeldeRen();
    public static final NavigateToGewaehltesAngebot NavigateToGewaehltesAngebot = new NavigateToGewaehltesAngebot();
    public static final NavigateToLoginDecisionForRecon NavigateToLoginDecisionForRecon = new NavigateToLoginDecisionForRecon();
    public static final NavigateToLoginForRecon NavigateToLoginForRecon = new NavigateToLoginForRecon();
    public static final PopSystemError PopSystemError = new PopSystemError();

    /**
     * Stateless event. Every object of this type is equal to every other, since equals checks only
     * the type and hashCode is constant.
     */
    public static final class ConfirmPasswordForAbo
    extends UiEvent {
        /**
         * Shared object, assigned once in the static block when this nested class is first
         * initialised.
         */
        public static final ConfirmPasswordForAbo INSTANCE;

        private ConfirmPasswordForAbo() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Any ConfirmPasswordForAbo matches, including the separate object held in the outer
            // static field.
            return object instanceof ConfirmPasswordForAbo;
        }

        @Override
        public int hashCode() {
            // A fixed value stays consistent with equals because all objects of this type are
            // equal.
            return -2096934865;
        }

        @Override
        public String toString() {
            return "ConfirmPasswordForAbo";
        }

        static {
            ConfirmPasswordForAbo confirmPasswordForAbo;
            // The local variable only relays the new object into INSTANCE.
            INSTANCE = confirmPasswordForAbo = new ConfirmPasswordForAbo();
        }
    }

    /**
     * Stateless event with the same type-only equality as the other data-free events.
     */
    public static final class ConfirmPasswordForReload
    extends UiEvent {
        public static final ConfirmPasswordForReload INSTANCE;

        private ConfirmPasswordForReload() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Matches any ConfirmPasswordForReload, whichever object created it.
            return object instanceof ConfirmPasswordForReload;
        }

        @Override
        public int hashCode() {
            // Constant hash, valid because equality here never depends on state.
            return 1002243640;
        }

        @Override
        public String toString() {
            return "ConfirmPasswordForReload";
        }

        static {
            ConfirmPasswordForReload confirmPasswordForReload;
            INSTANCE = confirmPasswordForReload = new ConfirmPasswordForReload();
        }
    }

    /**
     * Stateless event. Its INSTANCE and the outer static field are distinct objects that still
     * compare equal.
     */
    public static final class FinishWeldeRen
    extends UiEvent {
        public static final FinishWeldeRen INSTANCE;

        private FinishWeldeRen() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // The type test alone decides equality, since there is no field to compare.
            return object instanceof FinishWeldeRen;
        }

        @Override
        public int hashCode() {
            return 1795400367;
        }

        @Override
        public String toString() {
            return "FinishWeldeRen";
        }

        static {
            FinishWeldeRen finishWeldeRen;
            INSTANCE = finishWeldeRen = new FinishWeldeRen();
        }
    }

    /**
     * Stateless event carrying no parameters, compared by type only.
     */
    public static final class NavigateToGewaehltesAngebot
    extends UiEvent {
        public static final NavigateToGewaehltesAngebot INSTANCE;

        private NavigateToGewaehltesAngebot() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Any NavigateToGewaehltesAngebot is equal to any other.
            return object instanceof NavigateToGewaehltesAngebot;
        }

        @Override
        public int hashCode() {
            return -1805615714;
        }

        @Override
        public String toString() {
            return "NavigateToGewaehltesAngebot";
        }

        static {
            NavigateToGewaehltesAngebot navigateToGewaehltesAngebot;
            INSTANCE = navigateToGewaehltesAngebot = new NavigateToGewaehltesAngebot();
        }
    }

    /**
     * Stateless event, distinct from NavigateToLoginForRecon because each equals checks its own
     * exact type.
     */
    public static final class NavigateToLoginDecisionForRecon
    extends UiEvent {
        public static final NavigateToLoginDecisionForRecon INSTANCE;

        private NavigateToLoginDecisionForRecon() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Type-only test, so this never matches a NavigateToLoginForRecon even though both are
            // stateless.
            return object instanceof NavigateToLoginDecisionForRecon;
        }

        @Override
        public int hashCode() {
            return -1421092498;
        }

        @Override
        public String toString() {
            return "NavigateToLoginDecisionForRecon";
        }

        static {
            NavigateToLoginDecisionForRecon navigateToLoginDecisionForRecon;
            INSTANCE = navigateToLoginDecisionForRecon = new NavigateToLoginDecisionForRecon();
        }
    }

    /**
     * Stateless event compared and hashed independently of any data.
     */
    public static final class NavigateToLoginForRecon
    extends UiEvent {
        public static final NavigateToLoginForRecon INSTANCE;

        private NavigateToLoginForRecon() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Accepts any object of this type, including the outer static field's copy.
            return object instanceof NavigateToLoginForRecon;
        }

        @Override
        public int hashCode() {
            return -1354109582;
        }

        @Override
        public String toString() {
            return "NavigateToLoginForRecon";
        }

        static {
            NavigateToLoginForRecon navigateToLoginForRecon;
            INSTANCE = navigateToLoginForRecon = new NavigateToLoginForRecon();
        }
    }

    /**
     * Event carrying a url string. It is value-like and compares and hashes by the url alone.
     */
    public static final class OpenAboUrl
    extends UiEvent {
        private final String url;

        public OpenAboUrl(String url) {
            // Goes through the marker constructor, since the private base constructor is out of
            // reach of a plain super() call chain with arguments.
            super(null);
            // Fails fast on a null url, so getUrl and hashCode never see null.
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof OpenAboUrl)) {
                return false;
            }
            OpenAboUrl openAboUrl = (OpenAboUrl)object;
            // Equal url text means equal events. For example, two OpenAboUrl built from the same
            // string compare equal even as separate objects.
            return Intrinsics.areEqual(this.url, openAboUrl.url);
        }

        @Override
        public int hashCode() {
            // Uses only the url's hash, matching equals, which also looks only at the url.
            return this.url.hashCode();
        }

        @Override
        public String toString() {
            return "OpenAboUrl(url=" + this.url + ")";
        }
    }

    /**
     * Same shape as OpenAboUrl, but a distinct type, so an OpenAboUrl and an
     * OpenFormularangebotUrl with the same url are not equal.
     */
    public static final class OpenFormularangebotUrl
    extends UiEvent {
        private final String url;

        public OpenFormularangebotUrl(String url) {
            super(null);
            // A null url is rejected before the field is set.
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof OpenFormularangebotUrl)) {
                return false;
            }
            OpenFormularangebotUrl openFormularangebotUrl = (OpenFormularangebotUrl)object;
            // Compares the url text, not object identity.
            return Intrinsics.areEqual(this.url, openFormularangebotUrl.url);
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public String toString() {
            return "OpenFormularangebotUrl(url=" + this.url + ")";
        }
    }

    /**
     * Stateless event with type-only equality like the other data-free events.
     */
    public static final class PopSystemError
    extends UiEvent {
        public static final PopSystemError INSTANCE;

        private PopSystemError() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Any PopSystemError matches any other.
            return object instanceof PopSystemError;
        }

        @Override
        public int hashCode() {
            return 2112121081;
        }

        @Override
        public String toString() {
            return "PopSystemError";
        }

        static {
            PopSystemError popSystemError;
            INSTANCE = popSystemError = new PopSystemError();
        }
    }

    /**
     * Event wrapping an ErrorDialogState. Its equality and hash follow that state's own equals and
     * hashCode.
     */
    public static final class ShowSystemError
    extends UiEvent {
        private final ErrorDialogState error;

        public ShowSystemError(ErrorDialogState error) {
            super(null);
            // Rejects a null error, so getError and hashCode can dereference the field.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public final ErrorDialogState getError() {
            return this.error;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ShowSystemError)) {
                return false;
            }
            ShowSystemError showSystemError = (ShowSystemError)object;
            // Two events are equal exactly when their error states are equal under
            // ErrorDialogState.equals.
            return Intrinsics.areEqual(this.error, showSystemError.error);
        }

        @Override
        public int hashCode() {
            // Delegates to the error state's hash so equal states give equal events.
            return this.error.hashCode();
        }

        @Override
        public String toString() {
            return "ShowSystemError(error=" + this.error + ")";
        }
    }
}
