/*
 * Immutable result of a failed card check that holds a required error code and message. Only the
 * code has a getter; the message is used only by equals, hashCode and toString.
 */
package payment.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCardCheckError {

    private final String errorCode;
    private final String errorMessage;

    /**
     * Both strings are rejected when null, so hashCode can call them without guards.
     */
    public CreditCardCheckError(String errorCode, String errorMessage)
    {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public final String getErrorCode() {
        return errorCode;
    }

    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        } else
        if(!(obj instanceof CreditCardCheckError)) {
            return false;
        }
        CreditCardCheckError creditcardcheckerrormodel = (CreditCardCheckError)obj;
        if(!Intrinsics.areEqual(errorCode, creditcardcheckerrormodel.errorCode)) {
            return false;
        }
        if(!Intrinsics.areEqual(errorMessage, creditcardcheckerrormodel.errorMessage)) {
                return false;
        }
        return true;
    }

    public int hashCode()
    {
        // Example: code "a" and message "b" hash to 97 * 31 + 98 = 3105.
        return errorCode.hashCode() * 31 + errorMessage.hashCode();
    }

    public String toString()
    {
        return (new StringBuilder()).append("CreditCardCheckErrorModel(errorCode=").append(errorCode).append(", errorMessage=").append(errorMessage).append(')').toString();
    }
}
