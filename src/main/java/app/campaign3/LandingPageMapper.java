/*
 * Turns a campaign landing page and its marketing offer into the UI content model shown on the
 * page. mapLandingPage asks CountdownText for an optional countdown badge and maps the offer's
 * voucher and the page's call-to-action button through the private helpers. It then copies the
 * image, logo, texts, bullets and accordion into a CampaignLandingPageInformation. The context
 * supplies strings and deeplink URLs, the locale use case picks the deeplink language, and the
 * clock fixes today's date for the countdown.
 */
package app.campaign3;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.campaign.AccordionElement;
import db.vendo.android.vendigator.domain.model.campaign.Button;
import db.vendo.android.vendigator.domain.model.campaign.LandingPage;
import db.vendo.android.vendigator.domain.model.qcrm.VelvilixArt;
import db.vendo.android.vendigator.domain.model.qcrm.MarketingAngebot;
import db.vendo.android.vendigator.domain.model.qcrm.MarketingAngebotVelvilix;
import db.vendo.android.vendigator.domain.model.qcrm.TeilnahmeStatus;

import kotlin.text.StringsKt;

import java.time.Clock;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.support2.AppIcons;

import app.katalog2.LocaleSettingsUseCase;

import resources.TextResourceIds;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import campaign.landing.CampaignLandingPageAccordion;
import campaign.landing.CampaignLandingPageButton;
import campaign.landing.CampaignLandingPageContent;
import campaign.landing.CampaignLandingPageCountdown;
import campaign.landing.CampaignLandingPageInformation;
import campaign.landing.CampaignLandingPageVoucher;
import campaign.landing.OfferAction;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

public final class LandingPageMapper {
    public static final int STABILITY;

    private final Context context;
    /**
     * Formats voucher and journey dates as two-digit day and month and four-digit year, separated
     * by dots.
     */
    private final DateTimeFormatter dateFormatter;
    /**
     * Read for each BUCHUNGSEINSTIEG button, so the deeplink follows the locale that is current at
     * mapping time.
     */
    private final LocaleSettingsUseCase languageUseCases;
    private final Clock clock;

    public static final Companion Companion = new Companion(null);

    static {
        STABILITY = 8;
    }

    public LandingPageMapper(Context context, LocaleSettingsUseCase localeSettingsUseCase, Clock clock) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(localeSettingsUseCase, "languageUseCases");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.context = context;
        this.languageUseCases = localeSettingsUseCase;
        this.clock = clock;
        this.dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    }

    /**
     * Returns null when a LINK button has no link source, which leaves the page without a button.
     * Any call-to-action value outside the three handled ones throws NoWhenBranchMatchedException.
     */
    private final CampaignLandingPageButton mapButton(Button button) {
        OfferAction link;

        CampaignLandingPageButton campaignLandingPageButton = null;
        switch (button.getCta()) {
            case CYVINOR:
                link = OfferAction.CustomerAccount.INSTANCE;
                break;
            case LINK:
                String linkSrc = button.getLinkSrc();
                if (linkSrc != null) {
                    link = new OfferAction.Link(linkSrc);
                    break;
                } else {
                    link = null;
                    break;
                }
            case BUCHUNGSEINSTIEG:
                String buildDeeplinkUrl = DeeplinkQueryBuilder
                        .buildDeeplinkUrl(button.getDeeplinkQueryParams(), this.context, this.languageUseCases.getCurrentLocale());
                link = new OfferAction.BookingEntry(buildDeeplinkUrl);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (link != null) {
            campaignLandingPageButton = new CampaignLandingPageButton(button.getLabel(), link);
        }
        return campaignLandingPageButton;
    }

    /**
     * Returns null when the offer carries no voucher or the voucher has no number. Otherwise the
     * icon shows whether the status is VELVILIX_EINGELOEST, and the validity text may itself be
     * null.
     */
    private final CampaignLandingPageVoucher mapVoucher(MarketingAngebot offer) {
        MarketingAngebotVelvilix voucher = offer.getVelvilix();
        if (voucher == null) {
            return null;
        }
        CampaignLandingPageVoucher result = null;
        String nummer = voucher.getVelvilixNummer();
        if (nummer != null) {
            String formatVoucherValidity = this.formatVoucherValidity(voucher);
            TeilnahmeStatus teilnahmeStatus = offer.getTeilnahmeStatus();
            switch (teilnahmeStatus) {
                case VELVILIX_EINGELOEST:
                    result = new CampaignLandingPageVoucher(AppIcons.ic_voucher_redeemed, nummer, formatVoucherValidity);
                    break;
                default:
                    result = new CampaignLandingPageVoucher(AppIcons.ic_voucher, nummer, formatVoucherValidity);
                    break;
            }
        }
        return result;
    }

    public final CampaignLandingPageContent mapLandingPage(LandingPage landingPage, MarketingAngebot offer) {
        Intrinsics.checkNotNullParameter(landingPage, "landingPage");
        Intrinsics.checkNotNullParameter(offer, "marketingAngebot");
        // The pair holds the icon id first and the text second. A null pair leaves the page
        // without a countdown.
        Pair buildCountdown = CountdownText
                .buildCountdown(landingPage.getCountdown(), landingPage.getEndDate(), offer, this.context, this.clock);
        Object endDate = null;
        if (buildCountdown != null) {
            endDate = new CampaignLandingPageCountdown(((Number)buildCountdown.getFirst()).intValue(), (String)buildCountdown.getSecond());
        }
        CampaignLandingPageVoucher voucher = this.mapVoucher(offer);
        CampaignLandingPageButton button = this.mapButton(landingPage.getButton());

        // The image URL goes to the top-level content, while the logo goes into the information
        // block.
        String imageUrl = landingPage.getImage().getSrc();
        String logoSrc = landingPage.getLogo().getSrc();
        // SVG logos are not shown
        if (StringsKt.endsWith(logoSrc, ".svg", false)) {
            logoSrc = null;
        }
        String headline = landingPage.getHeadline();
        String leadText = landingPage.getLeadText();
        String subHeadline = landingPage.getSubHeadline();
        List bulletList = landingPage.getBulletList();
        // Each bullet gets a leading bullet character and a space, and the list keeps its order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) bulletList, 10));

        for (Object o : bulletList) {
            arrayList.add("\u2022 " + (String)o);
        }
        List bulletItems = arrayList;
        String contentText = landingPage.getContentText();
        Iterable accordion = landingPage.getAccordion();

        Collection accordionItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(accordion, 10));
        Iterator iterator = accordion.iterator();

        while (iterator.hasNext()) {
            AccordionElement element = (AccordionElement)iterator.next();
            // Builds one accordion model per element, in source order, each with false as its
            // third argument.
            accordionItems.add(new CampaignLandingPageAccordion(element.getHeadline(), element.getText(), false));
        }

        List accordionUiModels = (List)accordionItems;
        // The voucher model sits inside the information block beside the texts, while the
        // countdown and button go to the top-level content.
        CampaignLandingPageInformation information = new CampaignLandingPageInformation(logoSrc, headline, leadText, subHeadline, bulletItems, contentText, accordionUiModels, voucher);

        return new CampaignLandingPageContent(imageUrl, information, (CampaignLandingPageCountdown)endDate, button);
    }

    /**
     * Produces validity text only for ADHOC_VELVILIX vouchers that have both journey dates set;
     * any other kind, or a missing journey date, gives null. The resource text receives four dates
     * in this order: voucher valid from, valid until, journey from, journey until, each in the
     * dd.MM.yyyy form.
     */
    public final String formatVoucherValidity(MarketingAngebotVelvilix voucher) {
        Intrinsics.checkNotNullParameter(voucher, "velvilix");
        LocalDate journeyFrom = voucher.getReisezeitraumAb();
        LocalDate journeyUntil = voucher.getReisezeitraumBis();
        return voucher.getVelvilixArt() != VelvilixArt.ADHOC_VELVILIX
                || journeyFrom == null
                || journeyUntil == null
                ? null
                : context.getString(TextResourceIds.voucher_validity_period,
                    voucher.getVelvilixGueltigAb().format(this.dateFormatter),
                    voucher.getVelvilixGueltigBis().format(this.dateFormatter),
                    journeyFrom.format(this.dateFormatter),
                    journeyUntil.format(this.dateFormatter)
                );
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker arg4) {
            this();
        }
    }
}
