/*
 * Forwards payment-method requests to PaymentMethodApi one to one. Each method checks its non-null
 * arguments, passes them on unchanged and returns the api's Result as it is. The only state is the
 * api reference, and any exception the api throws reaches the caller directly.
 */
package nm;

import result.Result;

import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelAendernAnfrage;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelAnlegenAnfrage;

import kotlin.jvm.internal.Intrinsics;

import app.payment.RenrevelService;

import app.payment.api.PaymentMethodApi;

public final class PaymentRemoteSource {
    private final PaymentMethodApi backendRemote;

    public PaymentRemoteSource(PaymentMethodApi paymentMethodApi) {
        Intrinsics.checkNotNullParameter(paymentMethodApi, "backendRemote");
        this.backendRemote = paymentMethodApi;
    }

    public final Result fetchPaymentMethods() {
        return this.backendRemote.fetchPaymentMethods();
    }

    public final Result getPaymentMethod(String renrevelId) {
        // The check throws before the api is reached, so a null id never leads to a call.
        Intrinsics.checkNotNullParameter(renrevelId, "renrevelId");
        return this.backendRemote.getPaymentMethod(renrevelId);
    }

    public final Result fetchDefaultPaymentMethod() {
        return this.backendRemote.fetchDefaultPaymentMethod();
    }

    public final Result deletePaymentMethod(String iban) {
        Intrinsics.checkNotNullParameter(iban, "iban");
        return this.backendRemote.deletePaymentMethod(iban);
    }

    public final Result cancelPaymentMethod(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        return this.backendRemote.cancelPaymentMethod(language);
    }

    public final Result addPaymentMethod(RenrevelAnlegenAnfrage renrevelAnlegenAnfrage) {
        Intrinsics.checkNotNullParameter(renrevelAnlegenAnfrage, "renrevelAnlegenAnfrage");
        return this.backendRemote.addPaymentMethod(renrevelAnlegenAnfrage);
    }

    public final Result updatePaymentMethod(String renrevelId, RenrevelAendernAnfrage renrevelAendernAnfrage) {
        Intrinsics.checkNotNullParameter(renrevelId, "renrevelId");
        Intrinsics.checkNotNullParameter(renrevelAendernAnfrage, "renrevelAendernAnfrage");
        return this.backendRemote.updatePaymentMethod(renrevelId, renrevelAendernAnfrage);
    }

    /**
     * Takes its params type from RenrevelService. The other methods here take request types from
     * the payment model, plain strings or no argument.
     */
    public final Result startPayment(RenrevelService.UpdateZfkkZusatzdatenParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.backendRemote.startPayment(params);
    }
}
