/*
 * Converts datalake domain objects into their network model counterparts for sending. toEventModel
 * is the entry point: it keeps an Event's topic and sub type and hands the event to
 * toEventPayload, which picks the payload converter by runtime type. Payload converters reuse the
 * small enum converters for platform, login status and affiliate network, and the feedback
 * converter descends through Geraet, Kunde, Reise and Reiseabschnitt. All methods are static and
 * hold no state, and each throws NullPointerException when its input object is null.
 */
package app.datalake;

import db.vendo.android.vendigator.data.net.models.datalake.AbTestingPayloadModel;
import db.vendo.android.vendigator.data.net.models.datalake.AffiliateMarketingPayloadModel;
import db.vendo.android.vendigator.data.net.models.datalake.BasicPayloadModel;
import db.vendo.android.vendigator.data.net.models.datalake.EventModel;
import db.vendo.android.vendigator.data.net.models.datalake.FeedbackPayloadModel;
import db.vendo.android.vendigator.data.net.models.datalake.GeraetModel;
import db.vendo.android.vendigator.data.net.models.datalake.KundeModel;
import db.vendo.android.vendigator.data.net.models.datalake.LoginOrOutPayloadModel;
import db.vendo.android.vendigator.data.net.models.datalake.PlatformModel;
import db.vendo.android.vendigator.data.net.models.datalake.ReiseModel;
import db.vendo.android.vendigator.data.net.models.datalake.ReiseabschnittModel;
import db.vendo.android.vendigator.data.net.models.datalake.TrackingIdsChangedPayloadModel;
import db.vendo.android.vendigator.data.net.models.datalake.UserAgentModel;
import db.vendo.android.vendigator.domain.model.datalake.AbTestingPayload;
import db.vendo.android.vendigator.domain.model.datalake.AffiliateMarketingPayload;
import db.vendo.android.vendigator.domain.model.datalake.AffiliateNetwork;
import db.vendo.android.vendigator.domain.model.datalake.BasicPayload;
import db.vendo.android.vendigator.domain.model.datalake.Event;
import db.vendo.android.vendigator.domain.model.datalake.FeedbackPayload;
import db.vendo.android.vendigator.domain.model.datalake.Geraet;
import db.vendo.android.vendigator.domain.model.datalake.IPayload;
import db.vendo.android.vendigator.domain.model.datalake.Kunde;
import db.vendo.android.vendigator.domain.model.datalake.LoginOrOutPayload;
import db.vendo.android.vendigator.domain.model.datalake.LoginStatus;
import db.vendo.android.vendigator.domain.model.datalake.Platform;
import db.vendo.android.vendigator.domain.model.datalake.Reise;
import db.vendo.android.vendigator.domain.model.datalake.Reiseabschnitt;
import db.vendo.android.vendigator.domain.model.datalake.TrackingIdsChangedPayload;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no fields; every member is a static function that takes the object to convert as its first
 * argument.
 */
public abstract class DatalakeMapper {

    /**
     * Copies the five A/B testing values unchanged: participation, experimentation and variation
     * IDs, then Produkt and Umsatz, in the order the model constructor expects them.
     */
    public static final AbTestingPayloadModel toAbTestingPayloadModel(AbTestingPayload abTestingPayload) {
        Intrinsics.checkNotNullParameter(abTestingPayload, "<this>");
        return new AbTestingPayloadModel(abTestingPayload.getParticipationID(), abTestingPayload.getExperimentationID(), abTestingPayload.getVariationID(), abTestingPayload.getProdukt(), abTestingPayload.getUmsatz());
    }

    /**
     * Maps EasyMarketing to EASYM and AWIN to AWIN; the default branch throws
     * NoWhenBranchMatchedException, so a new AffiliateNetwork constant needs a branch here before
     * such a payload can be sent.
     */
    public static final AffiliateMarketingPayloadModel.TypeModel toAffiliateTypeModel(AffiliateNetwork affiliateNetwork) {
        Intrinsics.checkNotNullParameter(affiliateNetwork, "<this>");
        AffiliateMarketingPayloadModel.TypeModel typeModel;
        switch (affiliateNetwork) {
            case EasyMarketing:
                typeModel = AffiliateMarketingPayloadModel.TypeModel.EASYM;
                break;
            case AWIN:
                typeModel = AffiliateMarketingPayloadModel.TypeModel.AWIN;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return typeModel;
    }

    /**
     * The user agent is always UserAgentModel.ANDROID, whatever the payload holds; the network
     * type goes through toAffiliateTypeModel and the tracking, merchant and affiliate IDs are
     * passed through unchanged.
     */
    public static final AffiliateMarketingPayloadModel toAffiliateMarketingPayloadModel(AffiliateMarketingPayload affiliateMarketingPayload) {
        Intrinsics.checkNotNullParameter(affiliateMarketingPayload, "<this>");
        return new AffiliateMarketingPayloadModel(toAffiliateTypeModel(affiliateMarketingPayload.getType()), affiliateMarketingPayload.getTrackingId(), UserAgentModel.ANDROID, affiliateMarketingPayload.getMerchant(), affiliateMarketingPayload.getAffiliateId());
    }

    /**
     * Only the platform is carried over, converted through toPlatformModel.
     */
    public static final BasicPayloadModel toBasicPayloadModel(BasicPayload basicPayload) {
        Intrinsics.checkNotNullParameter(basicPayload, "<this>");
        return new BasicPayloadModel(toPlatformModel(basicPayload.getPlatform()));
    }

    /**
     * Topic and sub type are copied as they are; the payload is converted by toEventPayload, which
     * throws IllegalArgumentException for payload types it does not handle, so this method fails
     * for them too.
     */
    public static final EventModel toEventModel(Event event) {
        Intrinsics.checkNotNullParameter(event, "<this>");
        return new EventModel(event.getTopic(), toEventPayload(event), event.getEventSubType());
    }

    /**
     * Geraet and Kunde are always converted, but Reise is optional: a null Reise becomes a null
     * model field instead of reaching toReiseModel, whose null check would throw.
     */
    public static final FeedbackPayloadModel toFeedbackPayloadModel(FeedbackPayload payload) {
        Intrinsics.checkNotNullParameter(payload, "<this>");
        Reise reise;
        return new FeedbackPayloadModel(toGeraetModel(payload.getGeraet()), toKundeModel(payload.getKunde()), (reise = payload.getReise()) != null ? toReiseModel(reise) : null);
    }

    /**
     * Copies the device fields in constructor order and converts only the platform enum.
     */
    public static final GeraetModel toGeraetModel(Geraet geraet) {
        Intrinsics.checkNotNullParameter(geraet, "<this>");
        return new GeraetModel(
                geraet.getOperationSystemVersion(),
                toPlatformModel(geraet.getPlatform()),
                geraet.getDeviceType(),
                geraet.getDevice(),
                geraet.getAppVersion(),
                geraet.getLanguage());
    }

    /**
     * Mirrors IN and OUT one to one; any other constant throws NoWhenBranchMatchedException.
     */
    public static final KundeModel.LoginStatusModel toLoginStatusModel(LoginStatus loginStatus) {
        Intrinsics.checkNotNullParameter(loginStatus, "<this>");
        KundeModel.LoginStatusModel loginStatusModel;
        switch (loginStatus) {
            case IN:
                loginStatusModel = KundeModel.LoginStatusModel.IN;
                break;
            case OUT:
                loginStatusModel = KundeModel.LoginStatusModel.OUT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return loginStatusModel;
    }

    /**
     * The login status goes through toLoginStatusModel; customer type, CyvinorID and
     * KundendatensatzID are copied unchanged.
     */
    public static final KundeModel toKundeModel(Kunde kunde) {
        Intrinsics.checkNotNullParameter(kunde, "<this>");
        return new KundeModel(toLoginStatusModel(kunde.getLoginStatus()), kunde.getCustomerType(), kunde.getCyvinorID(), kunde.getKundendatensatzID());
    }

    /**
     * Same platform conversion as the other payloads, plus the two customer IDs copied as they
     * are.
     */
    public static final LoginOrOutPayloadModel toLoginOrOutPayloadModel(LoginOrOutPayload loginOrOutPayload) {
        Intrinsics.checkNotNullParameter(loginOrOutPayload, "<this>");
        return new LoginOrOutPayloadModel(toPlatformModel(loginOrOutPayload.getPlatform()), loginOrOutPayload.getCyvinorID(), loginOrOutPayload.getKundendatensatzID());
    }

    /**
     * Used by the basic, login, tracking-ID and Geraet converters, so a new Platform constant
     * needs a branch here or all of them throw NoWhenBranchMatchedException.
     */
    public static final PlatformModel toPlatformModel(Platform platform) {
        Intrinsics.checkNotNullParameter(platform, "<this>");
        PlatformModel platformModel;
        switch (platform) {
            case ANDROID:
                platformModel = PlatformModel.ANDROID;
                break;
            case I_OS:
                platformModel = PlatformModel.I_OS;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return platformModel;
    }

    /**
     * Converts the Soll section first and the Ist section second; both have the same type, so
     * swapping the calls would still compile but send each section in the other's place.
     */
    public static final ReiseModel toReiseModel(Reise reise) {
        Intrinsics.checkNotNullParameter(reise, "<this>");
        return new ReiseModel(toReiseabschnittModel(reise.getReiseabschnittSoll()), toReiseabschnittModel(reise.getReiseabschnittIst()), reise.getAuftragsnummer());
    }

    /**
     * Reisedatum, Zugnummer, Wagennummer and Sitzplatznummer are copied unchanged; only
     * Reiseklasse is turned into its API string through Klasse.Companion.mapToApiString.
     */
    public static final ReiseabschnittModel toReiseabschnittModel(Reiseabschnitt reiseabschnitt) {
        Intrinsics.checkNotNullParameter(reiseabschnitt, "<this>");
        return new ReiseabschnittModel(reiseabschnitt.getReisedatum(), reiseabschnitt.getZugnummer(), Klasse.Companion.mapToApiString(reiseabschnitt.getReiseklasse()), reiseabschnitt.getWagennummer(), reiseabschnitt.getSitzplatznummer());
    }

    /**
     * Converts the platform and copies the session and installation IDs unchanged.
     */
    public static final TrackingIdsChangedPayloadModel toTrackingIdsChangedPayloadModel(TrackingIdsChangedPayload trackingIdsChangedPayload) {
        Intrinsics.checkNotNullParameter(trackingIdsChangedPayload, "<this>");
        return new TrackingIdsChangedPayloadModel(toPlatformModel(trackingIdsChangedPayload.getPlatform()), trackingIdsChangedPayload.getSessionID(), trackingIdsChangedPayload.getInstallationsID());
    }

    /**
     * Returns Object because the six payload models are of different types; toEventModel passes
     * the result on without knowing which one it got.
     */
    public static final Object toEventPayload(Event event) {
        Intrinsics.checkNotNullParameter(event, "<this>");
        IPayload payload = event.getPayload();

        // The checks run in this order and the first match wins, which only matters if one payload
        // class extends another.
        if (payload instanceof FeedbackPayload) {
            return toFeedbackPayloadModel((FeedbackPayload) payload);
        } else if (payload instanceof TrackingIdsChangedPayload) {
            return toTrackingIdsChangedPayloadModel((TrackingIdsChangedPayload) payload);
        } else if (payload instanceof LoginOrOutPayload) {
            return toLoginOrOutPayloadModel((LoginOrOutPayload) payload);
        } else if (payload instanceof BasicPayload) {
            return toBasicPayloadModel((BasicPayload) payload);
        } else if (payload instanceof AbTestingPayload) {
            return toAbTestingPayloadModel((AbTestingPayload) payload);
        } else if (payload instanceof AffiliateMarketingPayload) {
            return toAffiliateMarketingPayloadModel((AffiliateMarketingPayload) payload);
        } else {
            // Any other IPayload implementation ends here; the message carries its Kotlin simple
            // class name, so a payload class Foo gives "Unsupported event payload: Foo".
            throw new IllegalArgumentException("Unsupported event payload: " + Reflection.getOrCreateKotlinClass(payload.getClass()).getSimpleName());
        }
    }
}
