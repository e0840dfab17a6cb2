package app.reisen.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import db.vendo.android.vendigator.view.main.MainActivity;
import db.vendo.android.vendigator.view.reise.addauftrag.AddAuftragActivity;

import de.hafas.android.db.huawei.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import testing.CustomerSignIn;

/**
 * The trips item of MainActivity's bottom navigation opens the journeys tab (ReisenFragment, its view
 * model made by the app's component); with no stored journeys the tab shows its empty state, and for a
 * signed-in customer the app's WorkManager syncs the account's journeys into it. The start screen's
 * requests go to the in-process StubServer.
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
                assertTrue(shown instanceof ReisenFragment);
                assertTrue(shown.isVisible());
                View view = shown.requireView();
                assertEquals(expected, ((TextView) view.findViewById(R.id.reisenEmptyHeader)).getText().toString());
                assertEquals(View.VISIBLE, view.findViewById(R.id.reisenEmptyContainer).getVisibility());
                assertEquals(View.GONE, view.findViewById(R.id.reisenList).getVisibility());
            });
        }
    }

    /**
     * Signed in, the tab asks for the overview sync: the app's WorkManager runs the sync worker, which loads the
     * account's orders from the server, and the tab lists the journey booked with the account (Hannover Hbf to
     * Hamburg Hbf, in five days) beside an order added by its number (in three days), each under its day's heading.
     */
    @Test
    public void signedInTheTabListsTheAccountsBookedJourney() throws Exception {
        CustomerSignIn.INSTANCE.signIn(ApplicationProvider.getApplicationContext());
        try (ActivityScenario<AddAuftragActivity> add = ActivityScenario.launch(
                AddAuftragActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), null))) {
            add.onActivity(activity -> {
                ((TextView) activity.findViewById(R.id.addAuftragAuftragsnummerInputEdit)).setText("123456789012");
                ((TextView) activity.findViewById(R.id.addAuftragLastnameInputEdit)).setText("Muster");
                activity.findViewById(R.id.addAuftragButton).performClick();
            });
            boolean[] added = new boolean[1];
            for (int i = 0; i < 400 && !added[0]; i++) {
                Thread.sleep(25);
                add.onActivity(activity -> {
                    shadowOf(Looper.getMainLooper()).idle();
                    added[0] = activity.isFinishing();
                });
            }
            assertTrue(added[0]);
        }
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            scenario.onActivity(activity -> activity.getMainNavigationView().setSelectedItemId(R.id.navigation_journeys));
            // the added order's journey is listed at once, the booked one after the sync
            for (int i = 0; i < 400 && headings(scenario).size() < 2; i++) {
                Thread.sleep(25);
            }
            List<String> texts = listTexts(scenario);
            assertTrue(texts.toString(), texts.contains("Hannover Hbf"));
            assertTrue(texts.toString(), texts.contains("Hamburg Hbf"));
            // the booked connection's departure and arrival, not the whole day
            assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.matches("(?s).*\\d\\d:\\d\\d – \\d\\d:\\d\\d")));
            // One heading per day, naming the day (the server's days are Berlin's).
            DateTimeFormatter day = DateTimeFormatter.ofPattern("EEEE, dd.MM.yyyy");
            LocalDate today = LocalDate.now(java.time.ZoneId.of("Europe/Berlin"));
            assertEquals(List.of(today.plusDays(3).format(day), today.plusDays(5).format(day)), headings(scenario));
            // The run ends as succeeded once it has recorded its end.
            WorkInfo.State state = null;
            for (int i = 0; i < 200 && state != WorkInfo.State.SUCCEEDED; i++) {
                Thread.sleep(25);
                state = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
                        .getWorkInfosForUniqueWork("SYNC_REISEN_WORKER").get().get(0).getState();
            }
            assertEquals(WorkInfo.State.SUCCEEDED, state);
            // Then the header's progress line gives way to the last refresh.
            int[] progress = new int[1];
            for (int i = 0; i < 200; i++) {
                scenario.onActivity(activity -> {
                    shadowOf(Looper.getMainLooper()).idle();
                    progress[0] = activity.findViewById(R.id.reisenRefreshProgress).getVisibility();
                });
                if (progress[0] == View.GONE) {
                    break;
                }
                Thread.sleep(25);
            }
            assertEquals(View.GONE, progress[0]);
        }
    }

    /**
     * A sync that changes no stored journey (here: a customer without journeys) still renews the header's last
     * refresh, which the tab shows above its journeys.
     */
    @Test
    public void signedInWithoutJourneysTheHeaderNamesTheLastRefresh() throws Exception {
        CustomerSignIn.INSTANCE.signIn(ApplicationProvider.getApplicationContext(), null, "max.beispiel@example.org", "Fahrkarte2");
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            scenario.onActivity(activity -> activity.getMainNavigationView().setSelectedItemId(R.id.navigation_journeys));
            String[] header = {""};
            for (int i = 0; i < 400 && header[0].isEmpty(); i++) {
                Thread.sleep(25);
                scenario.onActivity(activity -> {
                    shadowOf(Looper.getMainLooper()).idle();
                    header[0] = ((TextView) activity.findViewById(R.id.reisenLastRefresh)).getText().toString();
                });
            }
            assertTrue(header[0], header[0].startsWith("Today, "));
        }
    }

    /** The texts shown in the tab's list of journeys. */
    private static List<String> listTexts(ActivityScenario<MainActivity> scenario) {
        List<String> texts = new ArrayList<>();
        scenario.onActivity(activity -> {
            shadowOf(Looper.getMainLooper()).idle();
            View list = activity.findViewById(R.id.reisenList);
            if (list != null && list.isShown()) {
                collectTexts(list, texts);
            }
        });
        return texts;
    }

    /** The day headings shown in the tab's list of journeys. */
    private static List<String> headings(ActivityScenario<MainActivity> scenario) {
        List<String> headings = new ArrayList<>();
        scenario.onActivity(activity -> {
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup list = activity.findViewById(R.id.reisenList);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView heading = list.getChildAt(i).findViewById(R.id.reisenGroupHeaderTagDatum);
                if (heading != null) {
                    headings.add(heading.getText().toString());
                }
            }
        });
        return headings;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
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
