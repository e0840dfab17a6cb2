package app.reisen.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;

import db.vendo.android.vendigator.view.main.MainActivity;

import de.hafas.android.db.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/**
 * The trips item of MainActivity's bottom navigation opens the journeys tab (ReisenFragment2, its view
 * model made by the app's component); with no stored journeys the tab shows its empty state. The
 * start screen's requests go to the in-process StubServer.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class JourneysTabTest {

    private static final backend.StubServer server = new backend.StubServer();

    @org.junit.BeforeClass
    public static void startServer() throws java.io.IOException {
        System.setProperty(config.ServerConfig.BASE_URL_PROPERTY, server.start());
    }

    @org.junit.AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void tripsItemShowsTheJourneysTabWithItsEmptyState() throws InterruptedException {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            scenario.onActivity(activity -> activity.getMainNavigationView().setSelectedItemId(R.id.navigation_journeys));
            String expected = androidx.test.core.app.ApplicationProvider.getApplicationContext().getString(R.string.noJourneyAvailable);
            // The journeys are read from the trip database off the main thread.
            for (int i = 0; i < 200 && !expected.equals(emptyHeader(scenario)); i++) {
                Thread.sleep(25);
            }
            scenario.onActivity(activity -> {
                Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("tab_navigation_journeys");
                assertTrue(shown instanceof ReisenFragment2);
                assertTrue(shown.isVisible());
                View view = shown.requireView();
                assertEquals(expected, ((TextView) view.findViewById(R.id.reisenEmptyHeader)).getText().toString());
                assertEquals(View.VISIBLE, view.findViewById(R.id.reisenEmptyContainer).getVisibility());
                assertEquals(View.GONE, view.findViewById(R.id.reisenList).getVisibility());
            });
        }
    }

    private static String emptyHeader(ActivityScenario<MainActivity> scenario) {
        String[] text = new String[1];
        scenario.onActivity(activity -> {
            shadowOf(Looper.getMainLooper()).idle();
            TextView header = activity.findViewById(R.id.reisenEmptyHeader);
            text[0] = header == null ? null : header.getText().toString();
        });
        return text[0];
    }
}
