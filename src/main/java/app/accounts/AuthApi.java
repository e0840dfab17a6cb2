package app.accounts;

/**
 * Retrofit contract of the accounts host (https://accounts.example/), built by
 * HttpClientFactory.createAccountsService. The app calls none of its endpoints yet, so it declares
 * none.
 */
public interface AuthApi {
}
