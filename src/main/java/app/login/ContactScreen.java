/*
 * Contract for a login contact screen that extends Controllable: it takes auth codes, starts a
 * login or a reauthentication from a URL with UI and display modes, and can cancel a delayed
 * login.
 */
package app.login;

import app.timer.Controllable;
import auth.AuthUrlBuilder;

public interface ContactScreen extends Controllable {


    void cancelDelayedLogin();

    void loadGkKontext();

    void setContact(AuthRequestModel c);

    void showDialog();

    void onAuthCodeReceived(String code, String state, AuthRequestModel c);
    void startLogin(String authUrl, String process, AuthUrlBuilder.UiMode uiMode);
    void updateActive(boolean active);
    void startReauthentication(String authUrl, AuthUrlBuilder.DisplayType displayType, AuthUrlBuilder.UiMode uiMode);

    public abstract class ContactScreenHelper {

        public static final void applyDefaults(ContactScreen thiz) {
            // Only forwards the same screen to Controllable.Callbacks.notifyStart, with no other
            // default behaviour.
            Controllable.Callbacks.notifyStart(thiz);
        }
    }
}
