package app.login;

import app.timer.Controllable;
import auth.AuthUrlBuilder;

/**
 * Contact screen contract; inherits the Controllable lifecycle.
 */
public interface ContactScreen extends Controllable {


    void refresh();

    void onSaved();

    void setContact(AuthRequestModel c);

    void showDialog();

    void updateContact(String firstName, String lastName, AuthRequestModel c);
    void showChoice(String title, String message, AuthUrlBuilder.UiMode uiMode);
    void setLoading(boolean isLoading);
    void openPicker(String phoneNumber, AuthUrlBuilder.DisplayType Display, AuthUrlBuilder.UiMode Ui);

    public abstract class ContactScreenHelper {

        /**
         * Forwards to the shared Controllable start callback with this screen as the target.
         */
        public static final void applyDefaults(ContactScreen thiz) {
            Controllable.Callbacks.notifyStart(thiz);
        }
    }
}
