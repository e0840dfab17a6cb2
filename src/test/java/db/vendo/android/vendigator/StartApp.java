/*
 * Runs the whole app inside Robolectric against a local stub server. The server starts once before
 * the test, and its address goes into ServerConfig's base URL system property before MainActivity
 * is launched through ActivityScenario. Visible texts are gathered from the classic view tree and,
 * for Compose roots, from their semantics trees. The decor view is drawn into a bitmap. The test
 * then polls for the news card title before checking that two of its texts fit on the screen.
 * Native graphics mode gives drawing and text layout real pixels and sizes.
 */
package db.vendo.android.vendigator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ActivityScenario;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.StubServer;
import config.ServerConfig;
import de.hafas.android.db.huawei.R;
import db.vendo.android.vendigator.view.main.MainActivity;
import testing.ComposeNodes;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertTrue;

/**
 * The start command (README): starts the replacement backend, launches the launcher activity the
 * way the app starts it, prints the texts on the main screen and saves a picture of it as
 * target/main-screen.png; then checks that the home's news card shows its title and text on the
 * screen. Run with {@code mvn -Dtest=StartApp test}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartApp {

    /**
     * One server serves the whole class; the class-level hooks start and stop it.
     */
    private static final StubServer server = new StubServer();

    @BeforeClass
    public static void startServer() throws IOException {
        // The property is set before any activity is launched, so it holds the address that start
        // returns by the time the app reads its configuration.
        System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void showMainScreen() throws IOException {
        // try-with-resources closes the scenario, which finishes the activity, even when an
        // assertion fails.
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            // Runs the work posted during launch, so the first screen is laid out before its views
            // are read.
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                View root = activity.getWindow().getDecorView();
                List<String> texts = new ArrayList<>();
                collectTexts(root, texts);
                System.out.println("=== texts on the main screen ===");
                for (String text : texts) {
                    System.out.println(text);
                }
                // The bitmap takes the decor view's measured size. A zero width or height would
                // make createBitmap throw.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                // A relative path, resolved against the working directory of the test run. The
                // target directory must already exist, or opening the stream fails.
                File png = new File("target/main-screen.png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    // Rethrown unchecked because the lambda passed to onActivity cannot throw a
                    // checked IOException.
                    throw new IllegalStateException(e);
                }
                System.out.println("=== picture: " + png.getAbsolutePath() + " ===");
            });
            // A one-element array lets the lambda hand the view out, since a captured local must
            // be effectively final.
            View[] pager = new View[1];
            scenario.onActivity(activity -> pager[0] = activity.findViewById(R.id.homeNewsCardPager));
            // Polls until the pager holds a view with the title text, which may not be there yet
            // right after launch.
            ComposeNodes.INSTANCE.awaitUntil("the news card", () -> !withText(pager[0], "Früh buchen, günstig reisen").isEmpty());
            assertShownInFull(pager[0], "Früh buchen, günstig reisen");
            assertShownInFull(pager[0], "Sparpreise für Ihre nächste Reise.");
        }
    }

    /**
     * Searches parent's subtree for views that render text. The result can hold more than one
     * view, and callers take the first.
     */
    private static ArrayList<View> withText(View parent, String text) {
        ArrayList<View> found = new ArrayList<>();
        parent.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** Scrolls the text view under parent that shows text onto the screen and checks that all its lines show there. */
    private static void assertShownInFull(View parent, String text) {
        // A match that is not a TextView throws ClassCastException, and no match throws
        // IndexOutOfBoundsException.
        TextView view = (TextView) withText(parent, text).get(0);
        // With immediate set to true the scrolling parents jump without animation. Idling
        // afterwards applies the scroll before the view is measured.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        Rect visible = new Rect();
        // Four conditions: the view is shown, it has a text layout, its height is at least the
        // layout's height so no line is cut off, and its visible area on screen covers its full
        // height.
        assertTrue(text + " is not in full on the screen (" + view.getHeight() + " px high)", view.isShown() && view.getLayout() != null
                && view.getHeight() >= view.getLayout().getHeight() && view.getGlobalVisibleRect(visible) && visible.height() == view.getHeight());
    }

    private static void collectTexts(View view, List<String> texts) {
        // Hidden views and their whole subtrees are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        // A Compose root draws its text without child TextViews, so its semantics tree is read.
        // Its child views, if any, are still walked by the ViewGroup branch below.
        if (view instanceof ViewRootForTest) {
            collectComposeTexts(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void collectComposeTexts(SemanticsNode node, List<String> texts) {
        // Reads the Text property from the unmerged tree, so each node lists only its own text
        // parts, in order.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString part : text) {
                texts.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collectComposeTexts(child, texts);
        }
    }
}
