/*
 * Maps campaign network models into domain models. mapCampaign builds a landing page and a teaser,
 * and each of those maps its nested images, logo, button and accordion entries through the smaller
 * helpers here. Start and end dates arrive as text and are parsed with one shared formatter that
 * reads them as UTC clock times. Apart from that immutable formatter, the methods keep no state,
 * so they can be called independently.
 */
package app.campaign2;

import db.vendo.android.vendigator.data.net.models.campaign.AccordionElementModel;
import db.vendo.android.vendigator.data.net.models.campaign.ButtonModel;
import db.vendo.android.vendigator.data.net.models.campaign.CampaignModel;
import db.vendo.android.vendigator.data.net.models.campaign.ImageModel;
import db.vendo.android.vendigator.data.net.models.campaign.ImageMultipleSizesModel;
import db.vendo.android.vendigator.data.net.models.campaign.LandingpageModel;
import db.vendo.android.vendigator.data.net.models.campaign.TeaserModel;
import db.vendo.android.vendigator.domain.model.campaign.AccordionElement;
import db.vendo.android.vendigator.domain.model.campaign.Button;
import db.vendo.android.vendigator.domain.model.campaign.Campaign;
import db.vendo.android.vendigator.domain.model.campaign.Cta;
import db.vendo.android.vendigator.domain.model.campaign.DeeplinkQueryParams;
import db.vendo.android.vendigator.domain.model.campaign.Image;
import db.vendo.android.vendigator.domain.model.campaign.ImageMultipleSizes;
import db.vendo.android.vendigator.domain.model.campaign.LandingPage;
import db.vendo.android.vendigator.domain.model.campaign.Teaser;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public abstract class CampaignMappers {

    /**
     * The pattern carries no zone and no seconds. withZone(UTC) supplies the zone that
     * ZonedDateTime.parse needs, so a value ending in 08:30 parses to hour 8, minute 30 and second
     * 0.
     */
    private static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter
            .ofPattern("yyyy-MM-dd HH:mm", Locale.GERMANY)
            .withZone(ZoneId.of("UTC"));

    public static AccordionElement mapAccordionElement(AccordionElementModel self) {
        return new AccordionElement(
                self.getHeadline(),
                self.getText()
        );
    }

    /**
     * Five deeplink fields from the model are grouped into one DeeplinkQueryParams, and mapCta
     * throws if the cta value has no case there.
     */
    public static Button mapButton(ButtonModel self) {
        return new Button(
                self.getLabel(),
                mapCta(self.getCta()),
                new DeeplinkQueryParams(
                        self.getKlasse(),
                        self.getWelvovel(),
                        self.getReiseDatum(),
                        self.getReiseDatumRueck(),
                        self.getEinstiegstyp()
                ),
                self.getTitle(),
                self.getLinkSrc()
        );
    }

    public static Campaign mapCampaign(CampaignModel self) {
        // The landing page is mapped before the teaser, so a date parse failure in the landing
        // page is thrown before the teaser is touched.
        LandingPage landingPage = mapLandingPage(self.getLandingpage());
        return new Campaign(
                mapTeaser(self.getTeaser()),
                landingPage
        );
    }

    /**
     * Maps each listed CtaModel constant to the Cta of the same name. Any other constant reaches
     * the default branch and throws NoWhenBranchMatchedException, and a null argument throws
     * NullPointerException at the switch itself.
     */
    public static Cta mapCta(ButtonModel.CtaModel self) {
        Cta cta;
        switch (self) {
            case LINK:
                cta = Cta.LINK;
                break;
            case CYVINOR:
                cta = Cta.CYVINOR;
                break;
            case BUCHUNGSEINSTIEG:
                cta = Cta.BUCHUNGSEINSTIEG;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return cta;
    }

    public static Image mapImage(ImageModel self) {
        return new Image(
                self.getSrc(),
                self.getAlt(),
                self.getCopyright()
        );
    }

    public static ImageMultipleSizes mapImageMultipleSizes(ImageMultipleSizesModel self) {
        return new ImageMultipleSizes(
                self.getSrc(),
                self.getSrc025(),
                self.getSrc050(),
                self.getSrc150(),
                self.getSrc200(),
                self.getAlt(),
                self.getCopyright()
        );
    }

    public static LandingPage mapLandingPage(LandingpageModel self) {
        // A missing accordion is mapped to an empty list.
        List<AccordionElementModel> accordion = self.getAccordion();
        Iterable<AccordionElementModel> accordionModels =
                accordion == null ? CollectionsKt.<AccordionElementModel>emptyList() : accordion;
        // The list is presized to the source size when the source is a collection, with 10 as the
        // fallback, so three entries give a capacity of three.
        ArrayList<AccordionElement> accordionElements =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accordionModels, 10));
        for (AccordionElementModel element : accordionModels) {
            accordionElements.add(mapAccordionElement(element));
        }
        // Each nested model goes through the helper for its type, and both date strings go through
        // parseDateTime, so a date in any other format throws DateTimeParseException from here.
        return new LandingPage(
                self.getKundenanspracheSourceCode(),
                mapImageMultipleSizes(self.getImage()),
                mapImage(self.getLogo()),
                parseDateTime(self.getStartDate()),
                parseDateTime(self.getEndDate()),
                self.getHeadline(),
                self.getLeadText(),
                self.getSubHeadline(),
                self.getBulletList(),
                self.getVorteilsliste(),
                self.getContentText(),
                mapButton(self.getButton()),
                accordionElements,
                self.getCountdown(),
                self.getDiscountText()
        );
    }

    /**
     * Handles image, logo and dates the same way as mapLandingPage, but there is no button or
     * accordion to map.
     */
    public static Teaser mapTeaser(TeaserModel self) {
        return new Teaser(
                mapImageMultipleSizes(self.getImage()),
                mapImage(self.getLogo()),
                parseDateTime(self.getStartDate()),
                parseDateTime(self.getEndDate()),
                self.getHeadline(),
                self.getText(),
                self.getCountdown(),
                self.getPartner()
        );
    }

    /**
     * Parses the text as a UTC time with the shared formatter and then drops the zone. The clock
     * reading stays as it is, so 08:30 UTC becomes a LocalDateTime of 08:30 with no shift to the
     * device zone.
     */
    public static LocalDateTime parseDateTime(String self) {
        ZonedDateTime temp = ZonedDateTime.parse(self, dateTimeFormatter);
        return temp.toLocalDateTime();
    }
}
