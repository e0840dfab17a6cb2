// Stand-in for the user-experience monitoring SDK that AnalyticsWrapper reports tracked actions and
// pages to; its SDK and backend are not available here. Keeps the last reported action and page so
// a running app (or a test) can see what the monitor would have received.
package monitoring;

public final class Monitor {
    private static volatile Tag lastAction;
    private static volatile String lastPage;

    private Monitor() {
    }

    public static void reportAction(Tag tag) {
        lastAction = tag;
    }

    public static void reportPage(String page) {
        lastPage = page;
    }

    public static Tag getLastAction() {
        return lastAction;
    }

    public static String getLastPage() {
        return lastPage;
    }
}
