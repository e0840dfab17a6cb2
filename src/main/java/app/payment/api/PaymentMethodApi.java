/*
 * Groups the calls for managing payment methods and starting a payment, each returning a Result.
 * Calls on a single method take its string id, while creating, changing and starting take request
 * objects.
 */
package app.payment.api;

import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelAendernAnfrage;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelAnlegenAnfrage;

import app.payment.RenrevelService.UpdateZfkkZusatzdatenParams;

import result.Result;

public interface PaymentMethodApi {

    Result fetchPaymentMethods();

    Result fetchDefaultPaymentMethod();

    Result addPaymentMethod(RenrevelAnlegenAnfrage params);

    Result updatePaymentMethod(String id, RenrevelAendernAnfrage params);

    Result deletePaymentMethod(String id);

    Result getPaymentMethod(String id);

    Result cancelPaymentMethod(String id);

    Result startPayment(UpdateZfkkZusatzdatenParams params);

}
