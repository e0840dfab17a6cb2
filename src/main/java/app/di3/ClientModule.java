/*
 * Hands concrete repositories, use cases and services to the code that asks for them by an
 * interface type. Every provide method takes one implementation, rejects a null argument through
 * Intrinsics.checkNotNullParameter, and returns that same object typed as the interface, so
 * nothing is built, wrapped or copied here. The Provide...Factory classes in this package that
 * take a ClientModule call these methods from their static create and then reject a null result.
 * The module keeps no fields, so its methods can be called in any order and any number of times.
 */
package app.di3;

import abo.AboInfoService;
import api.BookingApi;
import solrenia.GarderexRepository;
import app.addressvalidation2.AddressValidationService;
import app.addressvalidation3.ValidateAddressUseCase;
import app.auftrag.api.AuftragRepository;
import app.auftrag.api.ManuellLadenRepository;
import app.auth3.AuthApi;
import api.tortatra.TortaTraListUseCase;
import app.ixmetia.TortaTraApi;
import app.peltelin.PelteLinStatusRepository;
import app.fennovia.PelteLinApi;
import app.billing.BillingRepository;
import app.booking.BookingRepository;
import app.booking.remote.ReiseBackend;
import app.campaign.CampaignRepository;
import app.cms.RouteLookupApi;
import app.cms.TravelSearchApi;
import app.codelookup.CodeLookupService;
import app.codelookup.remote.CodeRemoteService;
import app.calretec.LorroVikRepository;
import app.datalake2.DataLakeService;
import app.datalake3.DatalakeEventSender;
import api.devicetoken.DeviceTokenRepository;
import app.errorreport.domain.ErrorReportSender;
import app.errorreport2.ErrorReportRepository;
import app.favorite2.FavoriteRepository;
import app.dalrenex.DalreNexRepository;
import app.kci.checkin.KciCheckinRepository;
import app.galrolio.KundenBridebexUseCase;
import app.cyvinor.api.GeschaeftskundenRepository;
import app.cyvinor.api.CyvinorRepository;
import app.lookup.ClusterProvider;
import app.loader.DefaultItemLoader;
import app.loader.ItemLoader;
import app.location.api.LocationRepository;
import app.mfk2.MfkRequestHandler;
import app.overview.JourneyOverviewRepository;
import app.payment.api.PaymentMethodApi;
import app.jallario.JallarioKontoUseCase;
import app.reaktion.ReaktionApi;
import app.reise.remote.ReiseRemoteDataSource;
import app.cyrovik.TripRepository;
import app.remote.booking.BookingRemoteApi;
import app.remote.overview.JourneyRemoteApi;
import app.remote.overview.OverviewRemoteApi;
import app.rechnung.remote.RechnungBackend;
import app.result.ResultMapper;
import app.search.remote.SuchergebnisRemote;
import app.sessionlink.CreateSessionLinkUseCase;
import app.storno.StornoUseCase;
import app.wellalin.data.WellaLinRepository;
import app.teaser.data.BinaryDownloader;
import app.teaser.data.TeaserRepository;
import app.travel.sources.ResultSource;
import app.torlatra.TorlaTraService;
import app.travelrequest.TravelRequestService;
import app.versioncheck.data.VersionCheckRepository;
import app.warenkorb.WarenkorbRepository;
import app.renrevel.data.RenrevelRepository;
import app.seltatia.api.SeltatiaApi;
import app.caltetor.SeltatiaRepository;
import api.wellerex.WellerexRepository;
import app.kci2.KciRepository;
import auth.AuthTokenRepository;
import elrinix.ElrinixGateway;
import nl.PaymentApi;
import nl.SingleActionApi;
import journey.JourneyService;
import app.api.ClusterApi;
import katalog2.KatalogRepository;
import ol.LocationDataSource;
import monitoring.api.UeberwachungRepository;
import net.valvitia.KundenreaktionService;
import offer.OfferService;
import storno.StornoApi;
import ticket.api.TicketApi;
import trip.api.TripApi;
import upgrade.UpgradeOfferRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no fields, so one instance can serve every factory that calls it. Each call simply hands
 * back the instance the caller passed in, so any instance sharing is decided by whoever supplies
 * the arguments.
 */
public class ClientModule {
    /**
     * Binds a JallarioKontoUseCase as ClusterProvider; the argument must implement that
     * interface or this does not compile.
     */
    public final ClusterProvider provideJallarioClient(JallarioKontoUseCase jallarioClient) {
        // The Kotlin intrinsic throws when the argument is null and puts the parameter name in the
        // message. Every method here starts with the same check, so a missing binding fails at
        // this point rather than at first use.
        Intrinsics.checkNotNullParameter(jallarioClient, "jallarioClient");
        return jallarioClient;
    }

    /**
     * Returns the KundenreaktionService typed as ReaktionApi. Callers of ReaktionApi work on this
     * exact object, not on a wrapper or a copy, so any state it holds is not duplicated.
     */
    public final ReaktionApi provideReaktionApi(KundenreaktionService client) {
        Intrinsics.checkNotNullParameter(client, "client");
        return client;
    }

    /**
     * Returns the BillingRepository typed as ReiseRemoteDataSource. Calls made through
     * ReiseRemoteDataSource run directly on the repository's own implementation, because no
     * adapter sits in between.
     */
    public final ReiseRemoteDataSource provideRechnungClient(BillingRepository rechnungClient) {
        Intrinsics.checkNotNullParameter(rechnungClient, "rechnungClient");
        return rechnungClient;
    }

    /**
     * Exposes a JourneyOverviewRepository as ElrinixGateway, unchanged.
     */
    public final ElrinixGateway provideReisenuebersichtClient(JourneyOverviewRepository reisenuebersichtClient) {
        Intrinsics.checkNotNullParameter(reisenuebersichtClient, "reisenuebersichtClient");
        return reisenuebersichtClient;
    }

    /**
     * Exposes an UeberwachungRepository as TorlaTraService, unchanged.
     */
    public final TorlaTraService provideReiseueberwachungClient(UeberwachungRepository reiseueberwachungClient) {
        Intrinsics.checkNotNullParameter(reiseueberwachungClient, "reiseueberwachungClient");
        return reiseueberwachungClient;
    }

    /**
     * Takes app.cyrovik.TripRepository, not the app.persistence.TripRepository that
     * ProvideVerbindungServiceFactory uses. The import decides which class binds here, and it is
     * returned typed as BookingRemoteApi.
     */
    public final BookingRemoteApi provideReisewunschClient(TripRepository reisewunschClient) {
        Intrinsics.checkNotNullParameter(reisewunschClient, "reisewunschClient");
        return reisewunschClient;
    }

    /**
     * Returns the StornoUseCase typed as StornoApi. The null check is the only step between input
     * and output.
     */
    public final StornoApi provideStornoClient(StornoUseCase stornoClient) {
        Intrinsics.checkNotNullParameter(stornoClient, "stornoClient");
        return stornoClient;
    }

    /**
     * Returns the UpgradeOfferRepository typed as AuthApi. The instance that comes back is the one
     * passed in, unchanged.
     */
    public final AuthApi provideUpgradeAngebotClient(UpgradeOfferRepository upgradeAngebotClient) {
        Intrinsics.checkNotNullParameter(upgradeAngebotClient, "upgradeAngebotClient");
        return upgradeAngebotClient;
    }

    /**
     * Returns the VersionCheckRepository typed as OfferService. Nothing is created here, so the
     * object's lifetime is whatever its supplier gave it.
     */
    public final OfferService provideVersionCheckClient(VersionCheckRepository versionCheckClient) {
        Intrinsics.checkNotNullParameter(versionCheckClient, "versionCheckClient");
        return versionCheckClient;
    }

    /**
     * Exposes a LorroVikRepository as RechnungBackend, unchanged.
     */
    public final RechnungBackend provideVelderenClient(LorroVikRepository velderenClient) {
        Intrinsics.checkNotNullParameter(velderenClient, "velderenClient");
        return velderenClient;
    }

    /**
     * Exposes a WarenkorbRepository as TicketApi (the basket backend), unchanged.
     */
    public final TicketApi provideWarenkorbClient(WarenkorbRepository warenkorbClient) {
        Intrinsics.checkNotNullParameter(warenkorbClient, "warenkorbClient");
        return warenkorbClient;
    }

    /**
     * Exposes a RenrevelRepository as PaymentMethodApi, unchanged.
     */
    public final PaymentMethodApi provideRenrevelClient(RenrevelRepository renrevelClient) {
        Intrinsics.checkNotNullParameter(renrevelClient, "renrevelClient");
        return renrevelClient;
    }

    /**
     * Exposes a SeltatiaRepository as TravelRequestService, unchanged.
     */
    public final TravelRequestService provideTravelRequestService(SeltatiaRepository client) {
        Intrinsics.checkNotNullParameter(client, "client");
        return client;
    }

    /**
     * Exposes a WellerexRepository as CodeRemoteService, unchanged.
     */
    public final CodeRemoteService provideWellerexClient(WellerexRepository wellerexClient) {
        Intrinsics.checkNotNullParameter(wellerexClient, "wellerexClient");
        return wellerexClient;
    }

    /**
     * Exposes an GarderexRepository as AboInfoService, unchanged.
     */
    public final AboInfoService provideGarderexClient(GarderexRepository garderexClient) {
        Intrinsics.checkNotNullParameter(garderexClient, "garderexClient");
        return garderexClient;
    }

    /**
     * Takes the ValidateAddressUseCase from addressvalidation3 and returns it typed as
     * AddressValidationService from addressvalidation2. ProvideAddressValidationClientFactory
     * relies on this exact pairing of packages.
     */
    public final AddressValidationService provideAddressValidationClient(ValidateAddressUseCase addressValidationClient) {
        Intrinsics.checkNotNullParameter(addressValidationClient, "addressValidationClient");
        return addressValidationClient;
    }

    /**
     * Returns the AuftragRepository typed as OverviewRemoteApi. ProvideAuftragClientFactory calls
     * this method and then checks the result for null.
     */
    public final OverviewRemoteApi provideAuftragClient(AuftragRepository auftragClient) {
        Intrinsics.checkNotNullParameter(auftragClient, "auftragClient");
        return auftragClient;
    }

    /**
     * Returns the AuthTokenRepository typed as BookingApi. A BookingApi is also one of the inputs
     * that ProvideRepositoryFactory forwards to AppModule.provideRefreshOn401Handler.
     */
    public final BookingApi provideAuthClient(AuthTokenRepository authClient) {
        Intrinsics.checkNotNullParameter(authClient, "authClient");
        return authClient;
    }

    /**
     * Exposes a PelteLinStatusRepository as PelteLinApi, unchanged.
     */
    public final PelteLinApi providePelteLinApi(PelteLinStatusRepository client) {
        Intrinsics.checkNotNullParameter(client, "client");
        return client;
    }

    /**
     * Exposes a TortaTraListUseCase as TortaTraApi, unchanged.
     */
    public final TortaTraApi provideTortaTraClient(TortaTraListUseCase tortaTraClient) {
        Intrinsics.checkNotNullParameter(tortaTraClient, "tortaTraClient");
        return tortaTraClient;
    }

    /**
     * Exposes a WellaLinRepository as JourneyService, unchanged.
     */
    public final JourneyService provideJourneyService(WellaLinRepository client) {
        Intrinsics.checkNotNullParameter(client, "client");
        return client;
    }

    /**
     * Returns the BookingRepository typed as ReiseBackend, as the same instance, once the null
     * check has passed.
     */
    public final ReiseBackend provideBuchungClient(BookingRepository buchungClient) {
        Intrinsics.checkNotNullParameter(buchungClient, "buchungClient");
        return buchungClient;
    }

    /**
     * Returns the TeaserRepository typed as TravelSearchApi. No request or state lives in this
     * method.
     */
    public final TravelSearchApi provideCmsServiceClient(TeaserRepository cmsServiceClient) {
        Intrinsics.checkNotNullParameter(cmsServiceClient, "cmsServiceClient");
        return cmsServiceClient;
    }

    /**
     * Returns the CampaignRepository typed as TripApi, unchanged after the null check.
     */
    public final TripApi provideTripApi(CampaignRepository client) {
        Intrinsics.checkNotNullParameter(client, "client");
        return client;
    }

    /**
     * Takes the DatalakeEventSender from datalake3 and returns it typed as DataLakeService from
     * datalake2.
     */
    public final DataLakeService provideDatalakeClient(DatalakeEventSender datalakeClient) {
        Intrinsics.checkNotNullParameter(datalakeClient, "datalakeClient");
        return datalakeClient;
    }

    /**
     * Returns the DeviceTokenRepository typed as CodeLookupService, with no conversion step.
     */
    public final CodeLookupService provideDeviceTokenClient(DeviceTokenRepository deviceTokenClient) {
        Intrinsics.checkNotNullParameter(deviceTokenClient, "deviceTokenClient");
        return deviceTokenClient;
    }

    /**
     * Returns the ErrorReportRepository typed as ErrorReportSender, with no conversion step.
     */
    public final ErrorReportSender provideErrorReportSender(ErrorReportRepository client) {
        Intrinsics.checkNotNullParameter(client, "client");
        return client;
    }

    /**
     * Exposes a FavoriteRepository as SeltatiaApi, unchanged.
     */
    public final SeltatiaApi provideFavoriteLocationClient(FavoriteRepository favoriteLocationClient) {
        Intrinsics.checkNotNullParameter(favoriteLocationClient, "favoriteLocationClient");
        return favoriteLocationClient;
    }

    /**
     * Exposes a DalreNexRepository as lorneno.TicketApi (free journeys), unchanged.
     */
    public final lorneno.TicketApi provideFreieReisenClient(DalreNexRepository freieReisenClient) {
        Intrinsics.checkNotNullParameter(freieReisenClient, "freieReisenClient");
        return freieReisenClient;
    }

    /**
     * Exposes a GeschaeftskundenRepository as SingleActionApi, unchanged.
     */
    public final SingleActionApi provideSingleActionApi(GeschaeftskundenRepository client) {
        Intrinsics.checkNotNullParameter(client, "client");
        return client;
    }

    /**
     * Returns the CreateSessionLinkUseCase typed as SuchergebnisRemote. The argument itself
     * becomes the result.
     */
    public final SuchergebnisRemote provideIdmClient(CreateSessionLinkUseCase idmClient) {
        Intrinsics.checkNotNullParameter(idmClient, "idmClient");
        return idmClient;
    }

    /**
     * Returns the BinaryDownloader typed as RouteLookupApi. The argument itself becomes the
     * result.
     */
    public final RouteLookupApi provideImageDownloadClient(BinaryDownloader imageDownloadClient) {
        Intrinsics.checkNotNullParameter(imageDownloadClient, "imageDownloadClient");
        return imageDownloadClient;
    }

    /**
     * Exposes a KatalogRepository as ClusterApi, unchanged.
     */
    public final ClusterApi provideKatalogClient(KatalogRepository katalogClient) {
        Intrinsics.checkNotNullParameter(katalogClient, "katalogClient");
        return katalogClient;
    }

    /**
     * Takes the KciRepository from kci2 and returns it typed as KciCheckinRepository.
     */
    public final KciCheckinRepository provideKciClient(KciRepository kciClient) {
        Intrinsics.checkNotNullParameter(kciClient, "kciClient");
        return kciClient;
    }

    /**
     * Exposes a CyvinorRepository as PaymentApi, unchanged.
     */
    public final PaymentApi provideCyviNorClient(CyvinorRepository cyviNorClient) {
        Intrinsics.checkNotNullParameter(cyviNorClient, "cyviNorClient");
        return cyviNorClient;
    }

    /**
     * Exposes a KundenBridebexUseCase as ResultSource, unchanged.
     */
    public final ResultSource provideKundenBridebexClient(KundenBridebexUseCase kundenBridebexClient) {
        Intrinsics.checkNotNullParameter(kundenBridebexClient, "kundenBridebexClient");
        return kundenBridebexClient;
    }

    /**
     * Exposes a LocationRepository as LocationDataSource, unchanged.
     */
    public final LocationDataSource provideLocationClient(LocationRepository locationClient) {
        Intrinsics.checkNotNullParameter(locationClient, "locationClient");
        return locationClient;
    }

    /**
     * Returns the ManuellLadenRepository typed as JourneyRemoteApi, unchanged after the null
     * check.
     */
    public final JourneyRemoteApi provideJourneyRemoteApi(ManuellLadenRepository client) {
        Intrinsics.checkNotNullParameter(client, "client");
        return client;
    }

    /**
     * Returns the DefaultItemLoader typed as ItemLoader. Callers then see only ItemLoader's
     * members unless they cast back.
     */
    public final ItemLoader provideMasterDataClient(DefaultItemLoader masterDataClient) {
        Intrinsics.checkNotNullParameter(masterDataClient, "masterDataClient");
        return masterDataClient;
    }

    /**
     * Returns the MfkRequestHandler typed as ResultMapper. In this package,
     * ProvideResultMapperFactory is the caller.
     */
    public final ResultMapper provideResultMapper(MfkRequestHandler client) {
        Intrinsics.checkNotNullParameter(client, "client");
        return client;
    }
}
