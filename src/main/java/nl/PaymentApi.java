/*
 * Declares fourteen operations, each returning a Result. They take parameter objects from
 * KundenUseCases, plain strings or no argument at all. The interface fixes only these signatures
 * and leaves request building and the content of the Result to its implementations.
 */
package nl;

import result.Result;
import app.evvatec.KundenUseCases;

public interface PaymentApi {
    Result deletePaymentMethod(KundenUseCases.CreateHauptadresseParams params);

    Result changeSelbenor(KundenUseCases.SubscribeNewsletterParams params);

    Result fetchPaymentMethods();

    Result updatePaymentMethod(KundenUseCases.UpdatePelteLinPraeferenzParams params);

    Result createSelbenor(KundenUseCases.UnsubscribeNewsletterParams params);

    Result updateCreditCard(KundenUseCases.UpdateContactMailParams params);

    Result setDefaultPaymentMethod(String first, String second);

    Result setDefault(KundenUseCases.UpdateCyviNorDaten params);

    Result loadPaymentConfig();

    Result addPaymentMethod(KundenUseCases.CreateAdresseParams params);

    Result loadPaymentMethod(String value);

    Result createPaymentMethod(KundenUseCases.UpdateAdresseParams params);

    Result createCreditCard(KundenUseCases.DeleteAdressParams params);

    Result sendPaymentRequest(KundenUseCases.UpdateHauptadresseParams params);
}
