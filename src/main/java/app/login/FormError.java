/*
 * Models three form error outcomes as singleton nested subclasses of an abstract base, each
 * reached through its public INSTANCE field. None of the variants carries data, so equals accepts
 * any object of the same nested type and hashCode returns a fixed per-type constant. toString
 * returns the bare type name, and callers can compare errors with equals or match them with
 * instanceof.
 */
package app.login;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Closed set of form errors, built with the same private constructor and DefaultConstructorMarker marker pattern.
 */
public abstract class FormError {

    /**
     * Private, so no class outside FormError can extend it; the nested variants call super(null),
     * which resolves to the DefaultConstructorMarker overload below.
     */
    private FormError() {
    }

    /**
     * Every variant passes null; the argument is never read and only tells this overload apart
     * from the private no-argument constructor.
     */
    public /* synthetic */ FormError(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class FieldNotEditable extends FormError {

        public static final FieldNotEditable INSTANCE = new FieldNotEditable();

        private FieldNotEditable() {
            super(null);
        }

        /**
         * A constant stays consistent with equals, which treats every FieldNotEditable as equal to
         * every other.
         */
        public int hashCode() {
            return -1862350082;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof FieldNotEditable)) {
                return false;
            }

            FieldNotEditable o = (FieldNotEditable) other;

            return true;
        }

        public String toString() {
            return "FieldNotEditable";
        }
    }

    public static final class GenericError extends FormError {

        public static final GenericError INSTANCE = new GenericError();

        private GenericError() {
            super(null);
        }

        public int hashCode() {
            return 1097292018;
        }

        /**
         * null and the other FormError variants fail the instanceof test, so only a GenericError
         * is equal here.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof GenericError)) {
                return false;
            }

            GenericError o = (GenericError) other;

            return true;
        }

        public String toString() {
            return "GenericError";
        }
    }

    public static final class NoInternetError extends FormError {

        public static final NoInternetError INSTANCE = new NoInternetError();

        private NoInternetError() {
            super(null);
        }

        public int hashCode() {
            return 717304037;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof NoInternetError)) {
                return false;
            }

            NoInternetError o = (NoInternetError) other;

            return true;
        }

        public String toString() {
            return "NoInternetError";
        }
    }
}
