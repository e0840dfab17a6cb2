/*
 * Launches MainActivity under Robolectric and checks what its first screens show, with the
 * in-process stub server's URL published as a system property. The first test inspects the bottom
 * navigation, the fragment in the root container and the Compose entry above the search. It then
 * clicks that entry and builds the note activity from the intent MainActivity recorded. The second
 * test polls until the traffic message container is shown, advancing Robolectric's clock as it
 * goes. The third launches MainActivity with two kinds of start intents and checks which tab and
 * fragment each selects.
 */
package db.vendo.android.vendigator.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import app.home.HomeFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import db.vendo.android.vendigator.VendigatorApplication;

import de.hafas.android.db.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/**
 * The application starts through its own component and MainActivity opens with its bottom navigation
 * and the home tab shown (master data and the first screens' requests go to the in-process StubServer).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MainActivityTest {

    private static final backend.StubServer server = new backend.StubServer();

    @org.junit.BeforeClass
    public static void startServer() throws java.io.IOException {
        // start() returns the base URL; an IOException here fails the class before any test runs.
        System.setProperty(config.ServerConfig.BASE_URL_PROPERTY, server.start());
    }

    @org.junit.AfterClass
    public static void stopServer() {
        server.stop();
    }


    @Test
    public void startsWithBottomNavigationOnTheHomeTab() {
        // Robolectric creates the application class the manifest names, so this confirms the app's
        // own Application subclass is in use.
        assertTrue(ApplicationProvider.getApplicationContext() instanceof VendigatorApplication);
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            scenario.onActivity(activity -> {
                BottomNavigationView navigation = activity.findViewById(R.id.mainNavigation);
                assertTrue(navigation.isShown());
                assertEquals(R.id.navigation_home, navigation.getSelectedItemId());
                // findFragmentById returns the fragment most recently added to that container.
                Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.rootContainer);
                assertTrue(shown instanceof HomeFragment);
                assertTrue(shown.isVisible());
                // Above the search, the entry to the Deutschland-Ticket names it.
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                // contains on the text list needs an element equal to the whole string, not a
                // substring.
                assertTrue(testing.ComposeNodes.INSTANCE.texts(testing.ComposeNodes.INSTANCE.root(activity.findViewById(R.id.cyretraHinweis))).contains("Deutschland-Ticket"));
            });
            // It opens the note under the note's own toolbar alone; below its switch the note says what the switch shows.
            testing.ComposeNodes.INSTANCE.click(scenario, "Deutschland-Ticket");
            scenario.onActivity(activity -> {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                // The click only records the intent; buildActivity with setup() then takes the
                // note through create, start and resume with that intent.
                android.content.Intent opened = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
                androidx.appcompat.app.AppCompatActivity note = org.robolectric.Robolectric.buildActivity(
                        db.vendo.android.vendigator.view.deutschlandtickethinweis.CyretraHinweisActivity.class, opened).setup().get();
                // Passes only if the note activity installed no support action bar.
                assertEquals(null, note.getSupportActionBar());
                java.util.List<String> texts = testing.ComposeNodes.INSTANCE.texts(testing.ComposeNodes.INSTANCE.root(note.getWindow().getDecorView()));
                // Only the last three texts are compared, in tree order, so content above them may
                // change; with fewer than three texts subList throws.
                assertEquals(java.util.List.of("Show note", "Shows the Deutschland-Ticket entry above the search on the home screen.",
                        "Deutschland-Ticket note"), texts.subList(texts.size() - 3, texts.size()));
            });
        }
    }

    /** The home tab shows the traffic message that the server's CMS has for the app's channel now (the latest begun). */
    @Test
    public void homeTabShowsTheCurrentTrafficMessage() {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            // A one-element array lets the lambda passed to onActivity store the found view, since
            // Java lambdas capture only effectively final locals.
            android.view.View[] container = new android.view.View[1];
            // The deadline is in real wall time while the loop advances the emulated clock by 50
            // ms per round, so at most 10 real seconds are spent.
            long deadline = System.currentTimeMillis() + 10_000;
            while (System.currentTimeMillis() < deadline && (container[0] == null || !container[0].isShown())) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                scenario.onActivity(activity -> container[0] = activity.findViewById(R.id.dallalioNotificationContainer));
                // Advancing the clock makes tasks posted with a delay due, so the next idle runs
                // them.
                org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(50));
            }
            scenario.onActivity(activity -> {
                assertTrue(activity.findViewById(R.id.dallalioNotificationContainer).isShown());
                assertEquals("Störung im Raum Frankfurt",
                        ((android.widget.TextView) activity.findViewById(R.id.dallalioNotificationTitle)).getText().toString());
            });
        }
    }

    @Test
    public void screensThatRestartItForTheJourneysOpenTheJourneysTabWithTheirDeepLink() {
        android.content.Context context = ApplicationProvider.getApplicationContext();
        // The intent names the journeys fragment, and MainActivity must start with the journeys
        // item selected.
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(
                navigation.MainActivityIntents.createMainIntent(context, "reiseFragment"))) {
            scenario.onActivity(activity -> assertEquals(R.id.navigation_journeys,
                    ((BottomNavigationView) activity.findViewById(R.id.mainNavigation)).getSelectedItemId()));
        }
        android.os.Bundle deeplink = new android.os.Bundle();
        // The extra is a serializable action under the key the journeys tab reads from its
        // arguments.
        deeplink.putSerializable("reisenUebersichtDeeplink", new app.abo.AboAction.AddAboWithAbonummerAndName("4711", "Muster"));
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(
                new android.content.Intent(context, MainActivity.class).putExtras(deeplink))) {
            scenario.onActivity(activity -> {
                Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.rootContainer);
                assertTrue(shown instanceof app.reisen.adapter.ReisenFragment);
                // The tab got the deep link as its arguments and consumed it when its view was created,
                // so a later view creation does not add the abo again.
                assertFalse(shown.requireArguments().containsKey("reisenUebersichtDeeplink"));
            });
        }
    }
}
