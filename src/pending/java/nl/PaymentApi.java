package nl;

import result.Result;
import app.evvatec.KundenUseCases;

/**
 * Customer account operations; every call reports success or failure through Result instead of a
 * return value of its own.
 */
public interface PaymentApi {
    Result createHauptadresse(KundenUseCases.CreateHauptadresseParams params);

    Result subscribeNewsletter(KundenUseCases.SubscribeNewsletterParams params);

    Result fetchData();

    Result updatePelteLinPraeferenz(KundenUseCases.UpdatePelteLinPraeferenzParams params);

    Result unsubscribeNewsletter(KundenUseCases.UnsubscribeNewsletterParams params);

    Result updateContactMail(KundenUseCases.UpdateContactMailParams params);

    /**
     * Takes two strings; their meaning is defined by the implementation.
     */
    Result submitValues(String first, String second);

    Result updateCyviNorDaten(KundenUseCases.UpdateCyviNorDaten params);

    Result refreshData();

    Result createAdresse(KundenUseCases.CreateAdresseParams params);

    Result submitValue(String value);

    Result updateAdresse(KundenUseCases.UpdateAdresseParams params);

    Result deleteAdress(KundenUseCases.DeleteAdressParams params);

    Result updateHauptadresse(KundenUseCases.UpdateHauptadresseParams params);
}
