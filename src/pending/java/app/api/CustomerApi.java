package app.api;

import app.evvatec.KundenUseCases;
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidateAddressParams;
import db.vendo.android.vendigator.domain.model.auth.TokenResponse;
import db.vendo.android.vendigator.domain.model.kunde.KundeToken;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;

/**
 * Customer account calls, with a local copy of the customer info and tokens.
 */
public interface CustomerApi {
    result.Result updateAddress(KundenUseCases.UpdateAddressParams params);

    result.Result deleteAccount(KundenUseCases.UpdateContactMailParams request);

    /**
     * Returns the local copy without a network request.
     */
    KundenInfo getKundenInfo();

    result.Result fetchProfile();

    result.Result updateProfile(KundenUseCases.UpdateProfileParams params);

    void setKundenInfo(KundenInfo kundenInfo);

    void clearKundenInfo();

    result.Result validateAddress(ValidateAddressParams params);

    result.Result refreshToken();

    result.Result login(KundenUseCases.LoginParams params);

    result.Result registerCustomer(KundenUseCases.RegisterCustomerParams params);

    result.Result changePassword(KundenUseCases.ChangePasswordParams params);

    /**
     * Reads local token state only.
     */
    boolean isLoggedIn();

    void setToken(KundeToken token);

    /**
     * Saves tokens from a token response together with the extra value.
     */
    result.Result storeToken(TokenResponse response, String value);

    result.Result requestPasswordReset(KundenUseCases.SubscribeNewsletterParams body);

    /**
     * Clears tokens only; customer info needs clearKundenInfo or clearSession.
     */
    void clearTokens();

    result.Result verifyPhone(KundenUseCases.VerifyPhoneParams params);

    result.Result loadSavedAddresses();

    result.Result updatePassword(KundenUseCases.UpdatePasswordParams params);

    void clearSession();

    result.Result changeEmail(KundenUseCases.ChangeEmailParams params);

    result.Result verifyEmail(KundenUseCases.VerifyEmailParams params);

    /**
     * Changes the local copy of the customer info.
     */
    void updateKundenInfo(KundenInfo kundenInfo);

    result.Result updateCustomerData(KundenUseCases.UpdateCustomerDataParams params);
}
