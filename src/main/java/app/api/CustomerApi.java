/*
 * Declares the customer contract. Most calls return a result.Result, typed as KundenInfo,
 * kotlin.Unit or String or left raw, and most take one parameter object from KundenUseCases or the
 * backend params. Beside them sit synchronous accessors for the held KundenInfo and KundeToken,
 * three clearing calls and an isLoggedIn check.
 */
package app.api;

import app.evvatec.KundenUseCases;
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidateAddressParams;
import db.vendo.android.vendigator.domain.model.auth.TokenResponse;
import db.vendo.android.vendigator.domain.model.kunde.KundeToken;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;

public interface CustomerApi {
    result.Result<KundenInfo> updateAddress(KundenUseCases.UpdatePelteLinPraeferenzParams params);

    result.Result<String> deleteAccount(params.BackendParams.RefreshGkKontextParams request);

    KundenInfo getKundenInfo();

    result.Result<kotlin.Unit> fetchProfile();

    result.Result<kotlin.Unit> updateProfile(KundenUseCases.UnsubscribeNewsletterParams params);

    void setKundenInfo(KundenInfo kundenInfo);

    void clearKundenInfo();

    /**
     * Raw Result: the payload type is not declared, so callers cast whatever it carries;
     * refreshToken and loadSavedAddresses are the same.
     */
    result.Result validateAddress(ValidateAddressParams params);

    result.Result refreshToken();

    result.Result<kotlin.Unit> login(KundenUseCases.CreateHauptadresseParams params);

    result.Result<KundenInfo> registerCustomer(KundenUseCases.UpdateContactMailParams params);

    result.Result<KundenInfo> changePassword(KundenUseCases.GetCyvinorParams params);

    boolean isLoggedIn();

    void setToken(KundeToken token);

    /**
     * Takes a TokenResponse and a String and yields a KundenInfo result, whereas setToken only
     * stores a KundeToken.
     */
    result.Result<KundenInfo> storeToken(TokenResponse response, String value);

    result.Result<kotlin.Unit> requestPasswordReset(KundenUseCases.SubscribeNewsletterParams body);

    /**
     * Clears the locally stored customer; the device token needs clearKundenInfo or clearSession.
     */
    void clearLocalData();

    result.Result<KundenInfo> verifyPhone(KundenUseCases.UpdateHauptadresseParams params);

    result.Result loadSavedAddresses();

    result.Result<kotlin.Unit> updatePassword(KundenUseCases.UpdateCyviNorDaten params);

    void clearSession();

    result.Result<kotlin.Unit> changeEmail(KundenUseCases.DeleteAdressParams params);

    result.Result<KundenInfo> verifyEmail(KundenUseCases.CreateAdresseParams params);

    void updateKundenInfo(KundenInfo kundenInfo);

    result.Result<kotlin.Unit> updateCustomerData(KundenUseCases.UpdateAdresseParams params);
}
