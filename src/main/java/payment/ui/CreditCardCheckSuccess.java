/*
 * Immutable result of a successful card check that carries five required strings: cardExpiredDate,
 * cardType, pseudoCardPan, truncatedCardPan and cardHolder. Each string is null-checked in the
 * constructor, so equals, hashCode and toString use the fields directly. Two results are equal
 * only when all five strings match.
 */
package payment.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCardCheckSuccess
{

    private final String cardExpiredDate;

    private final String cardType;

    private final String pseudoCardPan;

    private final String truncatedCardPan;

    private final String cardHolder;

    /**
     * The checks run in parameter order, so when several arguments are null, the first one
     * counting from cardExpiredDate is the one reported.
     */
    public CreditCardCheckSuccess(String cardExpiredDate, String cardType, String pseudoCardPan, String truncatedCardPan, String cardHolder)
    {
        Intrinsics.checkNotNullParameter(cardExpiredDate, "cardExpiredDate");
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        Intrinsics.checkNotNullParameter(pseudoCardPan, "pseudoCardPan");
        Intrinsics.checkNotNullParameter(truncatedCardPan, "truncatedCardPan");
        Intrinsics.checkNotNullParameter(cardHolder, "cardHolder");
        this.cardExpiredDate = cardExpiredDate;
        this.cardType = cardType;
        this.pseudoCardPan = pseudoCardPan;
        this.truncatedCardPan = truncatedCardPan;
        this.cardHolder = cardHolder;
    }

    public final String getCardExpiredDate()
    {
        return cardExpiredDate;
    }

    public final String getCardHolder()
    {
        return cardHolder;
    }

    public final String getCardType()
    {
        return cardType;
    }

    public final String getPseudoCardPan()
    {
        return pseudoCardPan;
    }

    public final String getTruncatedCardPan()
    {
        return truncatedCardPan;
    }

    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        } else
        if(!(obj instanceof CreditCardCheckSuccess)) {
            return false;
        }
        // Compares the fields in declaration order and returns false at the first difference.
        CreditCardCheckSuccess creditcardcheckupdatemodel = (CreditCardCheckSuccess)obj;
        if(!Intrinsics.areEqual(cardExpiredDate, creditcardcheckupdatemodel.cardExpiredDate)) {
            return false;
        }
        if(!Intrinsics.areEqual(cardType, creditcardcheckupdatemodel.cardType)) {
            return false;
        }
        if(!Intrinsics.areEqual(pseudoCardPan, creditcardcheckupdatemodel.pseudoCardPan)) {
            return false;
        }
        if(!Intrinsics.areEqual(truncatedCardPan, creditcardcheckupdatemodel.truncatedCardPan)) {
            return false;
        }
        if(!Intrinsics.areEqual(cardHolder, creditcardcheckupdatemodel.cardHolder)) {
            return false;
        }
        return true;
    }

    public int hashCode()
    {
        // Combines the five hashes in declaration order with factor 31; int overflow simply wraps
        // around.
        return (((cardExpiredDate.hashCode() * 31 + cardType.hashCode()) * 31 + pseudoCardPan.hashCode()) * 31 + truncatedCardPan.hashCode()) * 31 + cardHolder.hashCode();
    }

    public String toString()
    {
        // Includes all five fields under the label CreditCardCheckSuccessModel.
        return (new StringBuilder()).append("CreditCardCheckSuccessModel(cardExpiredDate=").append(cardExpiredDate).append(", cardType=").append(cardType).append(", pseudoCardPan=").append(pseudoCardPan).append(", truncatedCardPan=").append(truncatedCardPan).append(", cardHolder=").append(cardHolder).append(')').toString();
    }
}
