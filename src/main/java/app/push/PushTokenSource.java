/*
 * Abstracts fetching and deleting the device's push token.
 */
package app.push;

public interface PushTokenSource {
    void deleteToken();

    String getToken();
}
