/*
 * Contract for a signup form: setters take the names, a phone number and three boolean flags,
 * isValid reports the form, and submit or openLoginPage move the flow on.
 */
package app.login;

public interface SignupScreen {
    void clearErrors();

    void setFirstName(String first);

    void setLastName(String last);

    void setPhone(String phone);

    void setFlags(boolean tos, boolean privacy, boolean adult);

    boolean isValid();

    void submit();

    void showHelp();

    void showTitle(String signup);

    void showLoading();

    void hideLoading();

    void openLoginPage(String url, AuthRequestModel c);
}
