/*
 * Declares the navigation commands a profile screen can issue, plus two status queries, isActive
 * and isReady. DefaultImpls holds static helpers that supply a default boolean of false for
 * navigateToBeldalin and navigateToBeldalinHinfahrt, then call the matching interface method on
 * the given instance.
 */
package app.profile;

import java.time.ZonedDateTime;
import java.util.UUID;

import ui.deeplink.DeepLinkHeaderBarUiModel;

public interface BeldalinNavigation {
    public static abstract class DefaultImpls {
        /**
         * Bit 0 of mask marks the argument as omitted. For example, mask=1 with value=true calls
         * navigateToBeldalin(false), while mask=0 passes value through unchanged. A non-null
         * marker throws before any navigation happens.
         */
        public static void navigateToBeldalin$default(BeldalinNavigation navigation, boolean value, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToBeldalin");
            }
            if ((mask & 1) != 0) {
                value = false;
            }
            navigation.navigateToBeldalin(value);
        }

        /**
         * Works exactly like the helper above: a non-null marker throws, and bit 0 set forces
         * false, but here the call goes to navigateToBeldalinHinfahrt.
         */
        public static void navigateToBeldalinHinfahrt$default(BeldalinNavigation navigation, boolean value, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToBeldalinHinfahrt");
            }
            if ((mask & 1) != 0) {
                value = false;
            }
            navigation.navigateToBeldalinHinfahrt(value);
        }
    }

    void navigateToBack();

    void navigateToBestpreis(boolean value);

    void navigateToCancel();

    void navigateToDetails();

    void navigateToEnd();

    void navigateToFilter();

    void navigateToHelp();

    void navigateToHome();

    void navigateToInfo();

    void navigateToJourney();

    void navigateToKarte();

    void navigateToLogin();

    void navigateToNext();

    void navigateToOptions();

    void navigateToOverview();

    void navigateToPayment();

    void navigateToPrevious();

    void navigateToProfile();

    /**
     * Takes a UUID, the only navigation command here that targets a single item by identifier.
     */
    void navigateToReise(UUID uuid);

    void navigateToBeldalin(boolean value);

    void navigateToBeldalinHinfahrt(boolean value);

    void navigateToRequest(DeepLinkHeaderBarUiModel deepLinkHeaderBarUiModel);

    void navigateToResult();

    void navigateToRueckfahrt();

    void navigateToSearch();

    void navigateToSettings();

    void navigateToSort();

    void navigateToStart();

    void navigateToTicket();

    void navigateToTimed(long time, boolean flag);

    /**
     * Takes two strings and a ZonedDateTime; the zoned type keeps the time zone with the moment
     * passed on.
     */
    void navigateToVerbindung(String first, String second, ZonedDateTime dateTime);

    /** The shop for buying a card (the last card page of the profile). */
    void openTortaTraShop();

    /** The overview of the customer's cards. */
    void openTortaTraOverview();

    boolean isActive();

    boolean isReady();
}
