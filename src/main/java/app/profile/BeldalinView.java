/*
 * Declares the operations a Beldalin screen exposes to its controller: loading and error display,
 * Reise selection, Bestpreis state, dialogs and messages. Because it extends Controllable,
 * DefaultImpls.notifyStop passes the view to Controllable.Callbacks.notifyStop.
 */
package app.profile;

import app.api.LaunchMode;
import app.deeplink3.SerializableMarker;
import app.timer.Controllable;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;

import java.util.UUID;

public interface BeldalinView extends Controllable {
    public static abstract class DefaultImpls {
        /**
         * Delegates to the shared Controllable handling, so implementers get the common stop
         * behaviour without writing it themselves.
         */
        public static void notifyStop(BeldalinView beldalinView) {
            Controllable.Callbacks.notifyStop(beldalinView);
        }
    }

    void clearSelection();

    void closeView();

    LaunchMode getViewModel();

    void hideLoading();

    boolean isBestpreisVisible();

    void openMap();

    void refreshReise();

    void resetState();

    void selectReise(UUID uuid);

    void setBestpreisEnabled(boolean enabled);

    void showDialog(SerializableMarker serializableMarker);

    void showError();

    void showLoading();

    void showMessage(SerializableMarker serializableMarker);

    void showQuameZa(String first, String second, String third, String fourth, String fifth);

    void showSnackbar();

    Klasse getKlasse();
}
