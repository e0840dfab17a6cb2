/*
 * Error states for a payment entry. Expired holds an int error text and None holds none, and both
 * store their value in the base field that getErrorText returns. None is a single shared instance,
 * so callers can test for it either by identity or with equals.
 */
package payment.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PaymentErrorState
{

    public static final class Expired extends
            PaymentErrorState
    {

        private final int errorText;

        /**
         * Returns the same value as the base getter, boxed from the int copy, so it is never null.
         */
        public Integer getErrorText()
        {
            return Integer.valueOf(errorText);
        }

        public boolean equals(Object obj)
        {
            if(this == obj) {
                return true;
            }
            if(!(obj instanceof Expired)) {
                return false;
            }
            // Two Expired states are equal exactly when their int error texts are equal.
            Expired payment = (Expired)obj;
            if(errorText != payment.errorText) {
                return false;
            }
            return true;
        }

        public int hashCode()
        {
            return Integer.hashCode(errorText);
        }

        public String toString()
        {
            return (new StringBuilder()).append("Expired(errorText=").append(errorText).append(')').toString();
        }

        public Expired(int i)
        {
            // Passes the boxed text to the base field and also keeps the int copy that equals and
            // hashCode use.
            super(Integer.valueOf(i), null);
            errorText = i;
        }
    }

    public static final class None extends
            PaymentErrorState
    {

        public static final None instance = new None();

        public boolean equals(Object obj)
        {
            if(this == obj) {
                return true;
            }
            if(!(obj instanceof None)) {
                return false;
            } else {
                	return true;
            }
        }

        public int hashCode()
        {
            // A fixed value, so every None hashes alike, which matches equals accepting any None.
            return 1430268968;
        }

        public String toString()
        {
            return "None";
        }

        /**
         * Private, so the static instance is the only None.
         */
        private None()
        {
            super(null, null);
        }
    }


    /**
     * Null for None and the boxed text for Expired.
     */
    private final Integer errorText;

    /**
     * The nested subclasses call this constructor with a null marker; the marker is ignored and
     * the call forwards to the private constructor.
     */
    public PaymentErrorState(Integer errorText, DefaultConstructorMarker marker)
    {
        this(errorText);
    }

    private PaymentErrorState(Integer errorText)
    {
        this.errorText = errorText;
    }

    public Integer getErrorText()
    {
        return errorText;
    }

}
