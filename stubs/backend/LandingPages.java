package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the content of the CMS's campaign landing pages (.rest/campaigns/landingpage), which cannot be had
 * here: per offer source code the page's texts, the accordion of questions and the call to action (the customer
 * account, a partner link, or the booking entry with its search parameters). StubServer combines it with the
 * campaign's image, dates and headline.
 */
final class LandingPages {

    private LandingPages() {
    }

    /** The page content of the offer's campaign, or null when the campaign has no landing page. */
    static Map<String, Object> content(String sourceCode) {
        switch (sourceCode) {
            case "KA-PUNKTE-2X":
                return page("Collect twice the points on every journey.", "How it works",
                        List.of("Sign in before you book", "Travel before the campaign ends"),
                        "Points are credited <b>after the journey</b>.", null,
                        button("To your account", "CYVINOR", null),
                        List.of(question("Who can take part?", "Every customer with a customer account."),
                                question("When are the points credited?", "Within two weeks after the journey.")));
            case "KA-HOTEL-10":
                return page("Stay with our partner at your destination.", "Your advantages",
                        List.of("10 % off every night", "Free cancellation until the day before"),
                        "Book through the partner's page with your offer code.", "30",
                        button("Book your hotel", "LINK", "https://links.railway.example/partner/city-hotels"),
                        List.of(question("Which hotels take part?", "All City Hotels in Germany.")));
            case "KA-BUCHUNG-KAFFEE":
                Map<String, Object> booking = button("Book your next journey", "BUCHUNGSEINSTIEG", null);
                booking.put("klasse", "KLASSE_2");
                booking.put("einstiegstyp", "STANDARD");
                return page("Show your ticket in the on-board bistro.", "Good to know",
                        List.of("One hot drink per ticket"), "Valid on all long-distance trains with a bistro.", null,
                        booking, List.of());
            default:
                return null;
        }
    }

    private static Map<String, Object> page(String leadText, String subHeadline, List<String> bullets, String contentText,
                                            String countdown, Map<String, Object> button, List<Object> accordion) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("leadText", leadText);
        page.put("subHeadline", subHeadline);
        page.put("bulletList", bullets);
        page.put("vorteilsliste", !bullets.isEmpty());
        page.put("contentText", contentText);
        page.put("button", button);
        page.put("accordion", accordion);
        if (countdown != null) {
            page.put("countdown", countdown);
        }
        return page;
    }

    private static Map<String, Object> button(String label, String cta, String linkSrc) {
        Map<String, Object> button = new LinkedHashMap<>();
        button.put("label", label);
        button.put("cta", cta);
        if (linkSrc != null) {
            button.put("linkSrc", linkSrc);
        }
        return button;
    }

    private static Object question(String headline, String text) {
        return Map.of("headline", headline, "text", text);
    }
}
