package app.customerprofile;

import kotlin.jvm.internal.Intrinsics;

/**
 * A stored credit card row together with its contract account data (travel card data and extra
 * entries), as read and written by the credit card DAO. The contract account data stays null for
 * a card without travel card data.
 */
public final class CompleteCreditCard {

    private final LocalCreditCard creditCard;
    private ContractAccountData contractAccountData;

    public CompleteCreditCard(LocalCreditCard creditCard) {
        Intrinsics.checkNotNullParameter(creditCard, "creditCard");
        this.creditCard = creditCard;
    }

    public final LocalCreditCard getCreditCard() {
        return this.creditCard;
    }

    public final ContractAccountData getContractAccountData() {
        return this.contractAccountData;
    }

    public final void setContractAccountData(ContractAccountData contractAccountData) {
        this.contractAccountData = contractAccountData;
    }
}
