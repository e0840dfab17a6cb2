/*
 * Lists follow-up actions as nested subclasses of one abstract base. ConfirmPassword, Login and
 * ToPayment carry no data and are shared single instances. ToWelvovelOptions carries a
 * ReisendenProfil and optional minWelvovel and maxWelvovel values. Each variant defines value
 * equality, hashing and toString, so actions can be compared and logged.
 */
package app.katalog;

import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class WelvovelOptionsAction
{

    private WelvovelOptionsAction() {
    }

    /**
     * Variants call this with null to reach the private constructor; the marker is unused.
     */
    public WelvovelOptionsAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ConfirmPassword extends WelvovelOptionsAction {

        /**
         * Single shared instance; its constant hash matches equality by type.
         */
        public static final ConfirmPassword INSTANCE = new ConfirmPassword();

        private ConfirmPassword() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ConfirmPassword;
        }

        public int hashCode() {
            return -1760880700;
        }

        public String toString() {
            return "ConfirmPassword";
        }
    }

    public static final class Login extends WelvovelOptionsAction {

        public static final Login INSTANCE = new Login();

        private Login() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Login;
        }

        public int hashCode() {
            return 1314543858;
        }

        public String toString() {
            return "Login";
        }
    }

    public static final class ToPayment extends WelvovelOptionsAction {

        public static final ToPayment INSTANCE = new ToPayment();

        private ToPayment() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ToPayment;
        }

        public int hashCode() {
            return 1264322580;
        }

        public String toString() {
            return "ToPayment";
        }
    }

    public static final class ToWelvovelOptions extends WelvovelOptionsAction {

        /**
         * Integer rather than int, so either limit may be null; equals and hashCode handle that
         * case.
         */
        private final Integer maxWelvovel;

        private final Integer minWelvovel;

        private final ReisendenProfil reisendenProfil;

        /**
         * The argument order is profile, then minimum, then maximum. The two Integers share a
         * type, so swapped values are not caught by the compiler.
         */
        public ToWelvovelOptions(ReisendenProfil reisendenProfil, Integer minWelvovel, Integer maxWelvovel) {
            super(null);
            this.reisendenProfil = reisendenProfil;
            this.minWelvovel = minWelvovel;
            this.maxWelvovel = maxWelvovel;
        }

        public final Integer getMaxWelvovel() {
            return this.maxWelvovel;
        }

        public final Integer getMinWelvovel() {
            return this.minWelvovel;
        }

        public final ReisendenProfil getReisendenProfil() {
            return this.reisendenProfil;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToWelvovelOptions)) {
                return false;
            }
            ToWelvovelOptions toWelvovelOptions = (ToWelvovelOptions) obj;
            if (!Intrinsics.areEqual(this.reisendenProfil, toWelvovelOptions.reisendenProfil)) {
                return false;
            }
            // areEqual treats two nulls as equal, so two actions that both lack a minimum compare
            // equal if the rest matches.
            if (!Intrinsics.areEqual(this.minWelvovel, toWelvovelOptions.minWelvovel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.maxWelvovel, toWelvovelOptions.maxWelvovel)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds the three fields with the factor 31, counting a null limit as 0. Example:
            // profile hash h, minimum null and maximum 5 give (h*31 + 0)*31 + 5. A null profile
            // throws here.
            int hashCode = this.reisendenProfil.hashCode() * 31;
            Integer num = this.minWelvovel;
            int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
            Integer num2 = this.maxWelvovel;
            return hashCode2 + (num2 == null ? 0 : num2.hashCode());
        }

        public String toString() {
            // Null limits print as the text null.
            return "ToWelvovelOptions(reisendenProfil=" + this.reisendenProfil + ", minWelvovel=" + this.minWelvovel + ", maxWelvovel=" + this.maxWelvovel + ")";
        }
    }
}
