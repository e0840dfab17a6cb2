package app.customerprofile;

import kotlin.jvm.internal.Intrinsics;

/**
 * A stored credit card row together with its contract account data (travel card data and extra
 * entries), as read and written by the credit card DAO. The contract account data stays null for
 * a card without travel card data.
 */
public final class CompleteCreditCard {

    private final CreditCard2 creditCard;
    private ContractAccountData contractAccountData;

    public CompleteCreditCard(CreditCard2 creditCard) {
        Intrinsics.checkNotNullParameter(creditCard, "creditCard");
        this.creditCard = creditCard;
    }

    public final CreditCard2 getCreditCard() {
        return this.creditCard;
    }

    public final ContractAccountData getContractAccountData() {
        return this.contractAccountData;
    }

    public final void setContractAccountData(ContractAccountData contractAccountData) {
        this.contractAccountData = contractAccountData;
    }
}
