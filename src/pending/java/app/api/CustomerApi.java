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
    yy.c_2 updateAddress(KundenUseCases.UpdateAddressParams params);

    yy.c_2 deleteAccount(KundenUseCases.UpdateContactMailParams request);

    /**
     * Returns the local copy without a network request.
     */
    KundenInfo getKundenInfo();

    yy.c_2 fetchProfile();

    yy.c_2 updateProfile(KundenUseCases.UpdateProfileParams params);

    void setKundenInfo(KundenInfo kundenInfo);

    void clearKundenInfo();

    yy.c_2 validateAddress(ValidateAddressParams params);

    yy.c_2 refreshToken();

    yy.c_2 login(KundenUseCases.LoginParams params);

    yy.c_2 registerCustomer(KundenUseCases.RegisterCustomerParams params);

    yy.c_2 changePassword(KundenUseCases.ChangePasswordParams params);

    /**
     * Reads local token state only.
     */
    boolean isLoggedIn();

    void setToken(KundeToken token);

    /**
     * Saves tokens from a token response together with the extra value.
     */
    yy.c_2 storeToken(TokenResponse response, String value);

    yy.c_2 requestPasswordReset(KundenUseCases.SubscribeNewsletterParams body);

    /**
     * Clears tokens only; customer info needs clearKundenInfo or clearSession.
     */
    void clearTokens();

    yy.c_2 verifyPhone(KundenUseCases.VerifyPhoneParams params);

    yy.c_2 loadSavedAddresses();

    yy.c_2 updatePassword(KundenUseCases.UpdatePasswordParams params);

    void clearSession();

    yy.c_2 changeEmail(KundenUseCases.ChangeEmailParams params);

    yy.c_2 verifyEmail(KundenUseCases.VerifyEmailParams params);

    /**
     * Changes the local copy of the customer info.
     */
    void updateKundenInfo(KundenInfo kundenInfo);

    yy.c_2 updateCustomerData(KundenUseCases.UpdateCustomerDataParams params);
}
