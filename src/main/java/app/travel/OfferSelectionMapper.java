/*
 * Turns one connection's offer clusters into the list of UI items for an offer-selection screen,
 * plus a traveller header, a login-required flag and joined info text. createDallatoUiModel is the
 * main entry: it picks a grouped layout for Jalnolix routes or a flat layout otherwise, and both
 * paths reach createPositionUiModel through filterBookablePosition. Every position model is built
 * from whichever base offer the position carries, with price, class icon, condition and upsell
 * sections and bookability. The current travel wish state from the ViewStateHolder decides the
 * flat layout's headers and the traveller list, and the Context supplies every displayed string.
 * flattenExpandedSections later inlines the children of expanded headers.
 */
package app.travel;

import android.content.Context;

import androidx.annotation.Nullable;

import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus;
import db.vendo.android.vendigator.domain.model.master.Verbundseite;
import db.vendo.android.vendigator.domain.model.beldalin.AboBuchungsstrecke;
import db.vendo.android.vendigator.domain.model.beldalin.AboDaten;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsCluster;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPositionExtensionKt;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPositionKt;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsSubCluster;
import db.vendo.android.vendigator.domain.model.beldalin.BasisReiseAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.BasisReiseAngebotKt;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.KombiAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.KombiAngebotKt;
import db.vendo.android.vendigator.domain.model.beldalin.Kondition;
import db.vendo.android.vendigator.domain.model.beldalin.Preis;
import db.vendo.android.vendigator.domain.model.beldalin.UpsellInfo;
import db.vendo.android.vendigator.domain.model.beldalin.UpsellText;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.VerbindungKt;

import de.hafas.android.db.huawei.R;

import app.offers.ui.ClusterHeaderUiModel;
import app.offers.ui.ClusterInfoUiModel;
import app.offers.ui.DividerItem;
import app.offers.ui.MessageItem;
import app.offers.ui.OfferListItem;
import app.offers.ui.OfferPositionUiModel;
import app.offers.ui.OfferSelectionUiModel;
import app.offers.ui.PlaceholderItem;
import app.offers.ui.PriceLevelSelectionUiModel;
import app.offers.ui.SpacerItem;
import app.api.MasterDataReader;
import app.api.JourneyType;
import app.api.ViewStateHolder;
import app.data.trip.TripDataLoader;
import app.journey2.ReisewunschState;
import app.journey2.RouteFavoriteKt;
import app.session2.FeatureFlag;
import app.ticketui.TravellerHeaderUiModel;
import app.ui.model2.ImageSource;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds no mutable state of its own; each call reads the injected collaborators afresh, so results
 * follow the travel wish state at call time.
 */
public class OfferSelectionMapper {

	/**
	 * Static accessor holder; its getters return the shared static item lists declared at the end
	 * of the class.
	 */
	public static final Companion Companion = new Companion();

	/**
	 * Used to resolve all string resources, including the formatted expanded/collapsed
	 * descriptions and class content descriptions.
	 */
	private final Context context;
	/**
	 * Only used to look up a Verbundseite by Jalnolix code to get its logo path.
	 */
	private final MasterDataReader masterDataCache;
	/**
	 * Source of the current ReisewunschState: journey type, entry type, traveller list and
	 * selected class are all read from its getValue().
	 */
	private final ViewStateHolder travelWishRepository;
	/**
	 * Produces the traveller header from the state's traveller list and the PelteLin status.
	 */
	private final TripDataLoader travelerHeaderUiMapper;

	public OfferSelectionMapper(Context context, MasterDataReader masterDataCache, ViewStateHolder reisewunschRepository, TripDataLoader reisendenHeaderUiMapper) {
		this.context = context;
		this.masterDataCache = masterDataCache;
		this.travelWishRepository = reisewunschRepository;
		this.travelerHeaderUiMapper = reisendenHeaderUiMapper;
	}

	@Nullable
	private ClusterInfoUiModel createSelectionHint(Verbindung verbindung) {
		String meldung = verbindung.getDallatoHinweis();
		return meldung != null ? new ClusterInfoUiModel(meldung, false) : null;
	}

	@Nullable
	private ClusterInfoUiModel createOfferHint(Verbindung verbindung) {
		String header = CollectionsKt.firstOrNull(verbindung.getAngebotsHinweise());
		return header != null ? new ClusterInfoUiModel(header, true) : null;
	}

	@Nullable
	private ClusterInfoUiModel createOfferMessage(Verbindung verbindung) {
		String meldung = CollectionsKt.firstOrNull(verbindung.getAngebotsMeldungen());
		if (meldung != null) {
			if (StringsKt.startsWith(meldung, "ABO-STARTZIEL-UNGUELTIG", true)) {
				String aboMeldung =  context.getString(R.string.aboHinweis);
				return new ClusterInfoUiModel(aboMeldung, false);
			} else {
				return new ClusterInfoUiModel(meldung, false);
			}
		}
		return null;
	}

	@Nullable
	private ClusterInfoUiModel createMessageForClass(Verbindung verbindung, Klasse gewaehlteKlasse) {
		return TravelDisplayHelpers.isFullyBookedWithPrice(verbindung, gewaehlteKlasse)
			? createOfferMessage(verbindung)
			: null;
	}

	/**
	 * True as soon as one sub-cluster has a non-blank price level or route text; an empty list or
	 * all-blank values give false, which makes createSubClusterItems fall back to a plain position
	 * list.
	 */
	private boolean hasSubClusterDetails(List<AngebotsSubCluster> clusters) {
		for (AngebotsSubCluster cluster : clusters) {
			boolean hasPreisstufe = cluster.getPreisstufe() != null && !StringsKt.isBlank(cluster.getPreisstufe());
			boolean hasWegetext = cluster.getWegetext() != null && !StringsKt.isBlank(cluster.getWegetext());
			if (hasPreisstufe || hasWegetext) {
				return true;
			}
		}
		return false;
	}

	@Nullable
	private OfferPositionUiModel createPositionUiModel(AngebotsPosition angebotsPosition, boolean hasFehlendesTelrotia) {
		boolean buchbar = true;
		@Nullable
	 	String buchbarkeitsinfo = null;
		boolean hasLeuchtturm = false;
		boolean hasPremium = false;
		@Nullable
		String leuchtturmText = null;
		String name;
		Preis preis;
		@Nullable
	 	String preisinfo = null;
		@Nullable
	 	String subName = null;
		OfferPositionUiModel.InformationViewModel upsellHeader = null;
		OfferPositionUiModel.InformationViewModel konditionenHeader = null;
		Pair<Integer, Integer> klasseAndContentDesc;
		Integer klasseIcon;
		String klasseContentDescription;

		// Subscription data is read once here; aboAbschnittInfo stays null unless the data, its
		// payment data and its interval are all present.
		AboDaten aboDaten = AngebotsPositionKt.getAboDaten(angebotsPosition);

		String aboAbschnittInfo = aboDaten != null && aboDaten.getAboZahlungsdaten() != null && aboDaten.getAboZahlungsdaten().getZahlungsintervall() != null
			? aboDaten.getAboZahlungsdaten().getZahlungsintervall().getTextMittel()
			: null;

		// The Kombi branch expects both the outbound and return legs with their offers to be
		// present, since it reads them without null checks.
		if (angebotsPosition.getKombiAngebot() != null && angebotsPosition.getKombiAngebot().getStandard() != null) {
			KombiAngebot kombiPositionAngebot = angebotsPosition.getKombiAngebot().getStandard();
			name = kombiPositionAngebot.getName();
			preis = kombiPositionAngebot.getPreis();
			leuchtturmText = kombiPositionAngebot.getLeuchtturmText();
			hasLeuchtturm = KombiAngebotKt.hasLeuchtturm(kombiPositionAngebot);

			// Premium only counts together with a lighthouse, so an offer flagged premium but
			// without a lighthouse shows neither.
			hasPremium = hasLeuchtturm && KombiAngebotKt.hasPremium(kombiPositionAngebot);

			// first: outbound journey, second: return journey
			Pair<OfferPositionUiModel.InformationViewModel, OfferPositionUiModel.InformationViewModel> angebotsNamen = createKombiInfos(kombiPositionAngebot);
			// The outbound leg's info fills the conditions slot and the return leg's info fills
			// the upsell slot.
			upsellHeader = angebotsNamen.getSecond();
			konditionenHeader = angebotsNamen.getFirst();

			// Both legs' classes are passed so a mixed-class trip gets a combined icon, e.g.
			// KLASSE_1 out and KLASSE_2 back gives ic_class12.
			Klasse klasseHin = TravelFormatter.INSTANCE.getKlasseOfJourney(kombiPositionAngebot.getHinfahrt().getReiseAngebot().getBasisAngebot().getNutzungsInformationen());
			Klasse klasseRueck = TravelFormatter.INSTANCE.getKlasseOfJourney(kombiPositionAngebot.getRueckfahrt().getReiseAngebot().getBasisAngebot().getNutzungsInformationen());
			klasseAndContentDesc = getKlasseIconAndContentDesc(klasseHin, klasseRueck);
			buchbar = !hasFehlendesTelrotia;

		} else {
			// Stays null if no candidate carries a base offer, which leads to the early null
			// return below.
			BasisReiseAngebot derBasisAngebot = null;

			// Take the first base offer found, trying the offer types in this order
			if (angebotsPosition.getStreckenzeitkartenAngebot() != null && angebotsPosition.getStreckenzeitkartenAngebot().getReiseAngebot() != null) {
				derBasisAngebot = angebotsPosition.getStreckenzeitkartenAngebot().getReiseAngebot().getBasisAngebot();
			}
			// Once a single-trip standard offer exists, the return-trip, Jalnolix and subscription
			// offers are not tried, even if that single trip has no base offer.
			if (derBasisAngebot == null) {
				if (angebotsPosition.getEinfacheFahrt() != null && angebotsPosition.getEinfacheFahrt().getStandard() != null && angebotsPosition.getEinfacheFahrt().getStandard().getReiseAngebot() != null) {
					derBasisAngebot = angebotsPosition.getEinfacheFahrt().getStandard().getReiseAngebot().getBasisAngebot();
				} else {
					if (angebotsPosition.getHinRueckAngebot() != null && angebotsPosition.getHinRueckAngebot().getStandard() != null && angebotsPosition.getHinRueckAngebot().getStandard().getReiseAngebot() != null) {
						derBasisAngebot = angebotsPosition.getHinRueckAngebot().getStandard().getReiseAngebot().getBasisAngebot();
					}
					// Each later candidate is only tried while nothing earlier produced a base
					// offer.
					if (derBasisAngebot == null && angebotsPosition.getJalnolixAngebot() != null && angebotsPosition.getJalnolixAngebot().getReiseAngebot() != null) {
						derBasisAngebot = angebotsPosition.getJalnolixAngebot().getReiseAngebot().getBasisAngebot();
					}
					if (derBasisAngebot == null && angebotsPosition.getAboAngebot() != null && angebotsPosition.getAboAngebot().getReiseAngebot() != null) {
						derBasisAngebot = angebotsPosition.getAboAngebot().getReiseAngebot().getBasisAngebot();
					}
				}
			}

			// The caller drops a null result, so a position without any base offer simply does not
			// appear in the list.
			if (derBasisAngebot == null) {
				Timber.Forest.e("BasisAngebot has to exist for streckenzeitkarten, einfacheFahrt, hinRueckAngebot or jalnolixAngebot");
				return null;
			}

			name = derBasisAngebot.getName();
			preis = derBasisAngebot.getPreis();
			// Price info comes only from a Jalnolix offer's display info, whatever base offer was
			// chosen above.
			preisinfo = angebotsPosition.getJalnolixAngebot() != null && angebotsPosition.getJalnolixAngebot().getAnzeigeInfoMfk() != null ? angebotsPosition.getJalnolixAngebot().getAnzeigeInfoMfk().getPreisinfo() : null;
			leuchtturmText = derBasisAngebot.getLeuchtturmText();
			// Jalnolix positions get no conditions section; all others list their important
			// conditions under a header with no title or price.
			konditionenHeader = !AngebotsPositionKt.isJalnolixAngebot(angebotsPosition)
				? new OfferPositionUiModel.InformationViewModel(
					null,
					false,
					null,
					createKonditionItems(derBasisAngebot.getKonditionen())
				)
				: null;
			upsellHeader = createUpsellHeader(derBasisAngebot.getUpsellInfo());
			// Passing null as return class makes the mapping fall through to the single-class
			// icons.
			klasseAndContentDesc = getKlasseIconAndContentDesc(TravelFormatter.INSTANCE.getKlasseOfJourney(derBasisAngebot.getNutzungsInformationen()), null);
			hasLeuchtturm = BasisReiseAngebotKt.hasLeuchtturm(derBasisAngebot);
			// As in the Kombi branch, premium is only set when a lighthouse is present.
			if (hasLeuchtturm && derBasisAngebot.getPremium()) {
				hasPremium = true;
			}

			// Bookability is lost whenever the journey lacks the booking right. A Jalnolix offer
			// otherwise stays bookable when it has no bookability info, when that info says
			// bookable, or when the position carries subscription data.
			buchbar = !hasFehlendesTelrotia &&
				(angebotsPosition.getJalnolixAngebot() == null
					|| angebotsPosition.getJalnolixAngebot().getBuchbarkeitsInfo() == null
					|| angebotsPosition.getJalnolixAngebot().getBuchbarkeitsInfo().getBuchbar()
					|| AngebotsPositionKt.getAboDaten(angebotsPosition) != null);

			// The reason text is taken from the bookability info even when the row stays bookable.
			buchbarkeitsinfo = angebotsPosition.getJalnolixAngebot() != null && angebotsPosition.getJalnolixAngebot().getBuchbarkeitsInfo() != null ? angebotsPosition.getJalnolixAngebot().getBuchbarkeitsInfo().getGrund() : null;
			subName = angebotsPosition.getJalnolixAngebot() != null ? angebotsPosition.getJalnolixAngebot().getSubName() : null;
		}

		// Both flags are computed from the whole position, independent of which branch chose the
		// name and price.
		boolean teilpreisAngebot = AngebotsPositionExtensionKt.hasTeilpreisInfo(angebotsPosition);
		boolean kombiAngebot = AngebotsPositionKt.isKombiOrHinRueckAngebot(angebotsPosition);
		klasseIcon = klasseAndContentDesc.getFirst();
		// When no class is known the content description resolves the emptyString resource and the
		// icon id is 0.
		klasseContentDescription = context.getString(klasseAndContentDesc.getSecond());

		// The logo is only looked up for Jalnolix offers with a code; a code without a master-data
		// entry leaves the logo null.
		final Verbundseite verbundseite = angebotsPosition.getJalnolixAngebot() != null && angebotsPosition.getJalnolixAngebot().getJalnolixCode() != null ?
			masterDataCache
				.findVerbundseiteByCode(angebotsPosition.getJalnolixAngebot().getJalnolixCode())
			: null;
		final String verbundlogo = verbundseite != null ? verbundseite.getVerbundlogo() : null;

		String preisText = TravelFormatter.INSTANCE.formatPrice(preis);
		int defaultJalnolixIcon = R.drawable.ic_jalnolix_default;
		// The default Jalnolix drawable is handed along with the logo path as the image's
		// fallback.
		ImageSource.ImageByPath jalnolixLogoSource = verbundlogo != null ? new ImageSource.ImageByPath(verbundlogo, defaultJalnolixIcon) : null;

		return new OfferPositionUiModel(
			angebotsPosition,
			hasLeuchtturm,
			hasPremium,
			leuchtturmText,
			name,
			preisText,
			preisinfo,
			teilpreisAngebot,
			klasseIcon,
			klasseContentDescription,
			konditionenHeader,
			upsellHeader,
			jalnolixLogoSource,
			kombiAngebot,
			buchbar,
			buchbarkeitsinfo,
			subName,
			aboAbschnittInfo
		);
	}

	/**
	 * Flattens the positions of all given sub-clusters in order, dropping filtered-out positions
	 * and those without a base offer; empty input gives an empty list.
	 */
	private List<OfferPositionUiModel> createPositionItems(List<AngebotsSubCluster> clusters, boolean hasFehlendesTelrotia) {
		List<OfferPositionUiModel> items = CollectionsKt.createListBuilder();

		List<OfferPositionUiModel> positionItems = new ArrayList<>();
		for (AngebotsSubCluster subCluster : clusters) {
			for (AngebotsPosition position : subCluster.getAngebotsPositionen()) {
				AngebotsPosition angebotsPosition = filterBookablePosition(position);
				OfferPositionUiModel positionItem = angebotsPosition != null
					? createPositionUiModel(angebotsPosition, hasFehlendesTelrotia)
					: null;
				if (positionItem != null) {
					positionItems.add(positionItem);
				}
			}
		}
		items.addAll(positionItems);
		return CollectionsKt.build(items);
	}

	/**
	 * Builds the non-Jalnolix layout. For a single journey with entry type STANDARD it produces an
	 * expanded header over the positions and messages and a collapsed STRECKENZEITKARTE header
	 * with no children that carries reconContext; any other case lists positions then messages
	 * without headers.
	 */
	private List<OfferListItem> createFlatSections(List<AngebotsCluster> clusters, List<? extends OfferListItem> messageItems, String reconContext, boolean travelWishMissingTelrotia) {
		List<OfferListItem> offerItems = new ArrayList<>();
		List<OfferPositionUiModel> positionItems = new ArrayList<>();
		for (AngebotsCluster cluster : clusters) {
			positionItems.addAll(createPositionItems(cluster.getAngebotsSubCluster(), travelWishMissingTelrotia));
		}

		// The state is read once here, but the journey type check below reads the current value
		// again.
		ReisewunschState state = travelWishRepository.getState().getValue();

		if (travelWishRepository.getState().getValue().getJourneyType() == JourneyType.EINZELFAHRT && Intrinsics.areEqual(state.getEinstiegsTyp().getKey(), "STANDARD")) {
			String einzelfahrtUndTageskarten = context.getString(R.string.einzelfahrtenUndTageskarten);
			// With no surviving positions the first header and its message items are left out,
			// while the second header is still added.
			if (!positionItems.isEmpty()) {
				// Inserted at index 0 so it precedes the second header; the list is empty at this
				// point, so it is also the first item.
				offerItems.add(0, new ClusterHeaderUiModel(
					context.getString(R.string.einzelfahrtenUndTageskarten),
					true,
					CollectionsKt.<OfferListItem>plus(positionItems, messageItems),
					true,
					"STANDARD",
					context.getString(R.string.expanded, einzelfahrtUndTageskarten),
					context.getString(R.string.collapsed, einzelfahrtUndTageskarten),
					null
				));
				offerItems.add(SpacerItem.INSTANCE);
			}
			String zeitkartenUndAbos = context.getString(R.string.zeitkartenAbos);

			offerItems.add(new ClusterHeaderUiModel(
				zeitkartenUndAbos,
				false,
				CollectionsKt.emptyList(),
				false,
				"STRECKENZEITKARTE",
				context.getString(R.string.expanded, zeitkartenUndAbos),
				context.getString(R.string.collapsed, zeitkartenUndAbos),
				reconContext
			));
			offerItems.add(SpacerItem.INSTANCE);
		} else {
			offerItems.addAll(positionItems);
			offerItems.addAll(messageItems);
		}
		return offerItems;
	}

	/**
	 * Builds the Jalnolix layout cluster by cluster, then always appends a divider and the message
	 * items, even when no cluster produced rows.
	 */
	private List<OfferListItem> createJalnolixClusterSections(List<AngebotsCluster> clusters, List<? extends OfferListItem> messageItems, boolean hasFehlendesTelrotia) {
		List<OfferListItem> sections = new ArrayList<>();

		// Zero-based cluster index passed to createSubClusterItems; clusterIndex is just the next
		// value, e.g. the third cluster gets 2 and leaves index at 3.
		int index = 0;
		for (AngebotsCluster cluster : clusters) {
			int clusterIndex = index + 1;

			// Passing null as position selects the first sub-cluster; a null result means no
			// sub-cluster has price level or route text, or there is none at that position.
			List<? extends OfferListItem> offerUiModels = createSubClusterItems(cluster.getAngebotsSubCluster(), index, null, hasFehlendesTelrotia);

			if (offerUiModels == null) {
				// Fallback lists positions from all sub-clusters without a price-level row.
				offerUiModels = createPositionItems(cluster.getAngebotsSubCluster(), hasFehlendesTelrotia);
			}

			// A cluster whose rows all got filtered out adds nothing, not even its heading.
			if (!offerUiModels.isEmpty()) {
				// A cluster with a non-empty heading becomes an expanded STANDARD header holding
				// its rows; a cluster without a heading has its rows placed directly in the list.
				if (cluster.getUeberschrift() != null && !cluster.getUeberschrift().isEmpty()) {
					sections.add(
						new ClusterHeaderUiModel(
							cluster.getUeberschrift(),
							true,
							offerUiModels,
							true,
							"STANDARD",
							context.getString(R.string.expanded, cluster.getUeberschrift()),
							context.getString(R.string.collapsed, cluster.getUeberschrift()),
							null
						)
					);
					sections.add(SpacerItem.INSTANCE);
				} else {
					sections.addAll(offerUiModels);
				}
			}

			index = clusterIndex;
		}

		sections.add(DividerItem.INSTANCE);
		sections.addAll(messageItems);
		return sections;
	}

	@Nullable
	private AngebotsPosition filterBookablePosition(AngebotsPosition it) {
		AboDaten aboDaten = AngebotsPositionKt.getAboDaten(it);
		// Filter out MOVAS abos when the MOVAS_ABO_DLT feature is disabled
		boolean isMoVasAboAndDisabled = (aboDaten != null && aboDaten.getAboBuchungsstrecke() == AboBuchungsstrecke.MOVAS) &&
			!FeatureFlag.MOVAS_ABO_DLT.getCondition();

		// DIABOLI-Abos ohne AboInfo werden ausgefiltert
		boolean isDiabolo = aboDaten != null && aboDaten.getAboBuchungsstrecke() == AboBuchungsstrecke.DIABOLI;
		// True only when subscription data exists but lacks its info, so together with isDiabolo
		// it hides DIABOLI subscriptions missing that info.
		boolean isAboInfoNull = aboDaten != null && aboDaten.getAboInfo() == null;
		return (isDiabolo && isAboInfoNull) || isMoVasAboAndDisabled ? null : it;
	}

	/**
	 * Only checked when no session is active; then any position in any cluster with the
	 * login-and-refresh flag makes the result true. Positions are checked before the bookability
	 * filter.
	 */
	private boolean hasLoginRequiredPosition(List<AngebotsCluster> clusters, boolean akutSessionAktiv) {
		if (!akutSessionAktiv) {
			for (AngebotsCluster cluster : clusters) {
				for (AngebotsSubCluster subCluster : cluster.getAngebotsSubCluster()) {
					for (AngebotsPosition position : subCluster.getAngebotsPositionen()) {
						if (AngebotsPositionExtensionKt.hasLoginUndRefreshFlag(position)) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Builds the outbound and return info sections of a Kombi offer, each with name, formatted
	 * price and important conditions.
	 */
	private Pair<OfferPositionUiModel.InformationViewModel, OfferPositionUiModel.InformationViewModel> createKombiInfos(KombiAngebot kombiAngebot) {
		Klasse klasseHin = TravelFormatter.INSTANCE.getKlasseOfJourney(kombiAngebot.getHinfahrt().getReiseAngebot().getBasisAngebot().getNutzungsInformationen());
		Klasse klasseRueck = TravelFormatter.INSTANCE.getKlasseOfJourney(kombiAngebot.getRueckfahrt().getReiseAngebot().getBasisAngebot().getNutzungsInformationen());

		String hinfahrtName;
		String rueckfahrtName;

		// Matching classes keep plain names; otherwise each name gets its class short label, e.g.
		// outbound KLASSE_1 and return KLASSE_2 append different labels after a comma.
		if (klasseHin == klasseRueck) {
			hinfahrtName = kombiAngebot.getHinfahrt().getReiseAngebot().getBasisAngebot().getName();
			rueckfahrtName = kombiAngebot.getRueckfahrt().getReiseAngebot().getBasisAngebot().getName();
		} else {
			hinfahrtName = kombiAngebot.getHinfahrt().getReiseAngebot().getBasisAngebot().getName() + ", " + TravelDisplayHelpers.classShortLabel(klasseHin, context);
			rueckfahrtName = kombiAngebot.getRueckfahrt().getReiseAngebot().getBasisAngebot().getName() + ", " + TravelDisplayHelpers.classShortLabel(klasseRueck, context);
		}

		Preis hinPreis = kombiAngebot.getHinfahrt().getReiseAngebot().getBasisAngebot().getPreis();
		String hinPreisText = TravelFormatter.INSTANCE.formatPrice(hinPreis);
		List<OfferPositionUiModel.ArgumentViewModel> hinKonditionItems = createKonditionItems(kombiAngebot.getHinfahrt().getReiseAngebot().getBasisAngebot().getKonditionen());

		Preis rueckPreis = kombiAngebot.getRueckfahrt().getReiseAngebot().getBasisAngebot().getPreis();
		String rueckPreisText = TravelFormatter.INSTANCE.formatPrice(rueckPreis);
		List<OfferPositionUiModel.ArgumentViewModel> rueckKonditionItems = createKonditionItems(kombiAngebot.getRueckfahrt().getReiseAngebot().getBasisAngebot().getKonditionen());

		// The second argument true marks both sections as showing a price, unlike the upsell and
		// conditions headers built elsewhere.
		return new Pair<>(
				new OfferPositionUiModel.InformationViewModel(hinfahrtName, true, hinPreisText, hinKonditionItems),
				new OfferPositionUiModel.InformationViewModel(rueckfahrtName, true, rueckPreisText, rueckKonditionItems)
		);
	}

	@Nullable
	private OfferPositionUiModel.InformationViewModel createUpsellHeader(@Nullable UpsellInfo upsellInfo) {
		if (upsellInfo != null) {
			boolean hasWichtigeUpsellPunkte = false;
			// This first pass only decides whether the section exists; the second pass collects
			// the important texts in their original order.
			for (UpsellText upsellText : upsellInfo.getTexts()) {
				if (upsellText.getWichtig()) {
					hasWichtigeUpsellPunkte = true;
					break;
				}
			}

			if (hasWichtigeUpsellPunkte) {
				String headline = upsellInfo.getHeadline();
				List<UpsellText> wichtigeUpsellBullets = new ArrayList<>();
				for (UpsellText upsellText : upsellInfo.getTexts()) {
					if (upsellText.getWichtig()) {
						wichtigeUpsellBullets.add(upsellText);
					}
				}
				List<OfferPositionUiModel.ArgumentViewModel> bullets = new ArrayList<>(wichtigeUpsellBullets.size());
				for (UpsellText upsellText : wichtigeUpsellBullets) {
					bullets.add(createUpsellTextItem(upsellText));
				}

				return new OfferPositionUiModel.InformationViewModel(headline, false, null, bullets);
			}

		}
		return null;
	}

	/**
	 * Both icon and label come from the text's icon id; the last argument combines the resolved
	 * label and the short text, separated by a space.
	 */
	private OfferPositionUiModel.ArgumentViewModel createUpsellTextItem(UpsellText upsellText) {
		Pair<Integer, Integer> iconAndLabel = TicketLabels.INSTANCE.konditionLabelForCode(upsellText.getIconId());
		Integer iconRes = iconAndLabel.component1();
		Integer labelRes = iconAndLabel.component2();

		return new OfferPositionUiModel.ArgumentViewModel(
			upsellText.getKurzText(),
			R.color.defaultTextColorGrey,
			iconRes,
			context.getString(labelRes) + " " + upsellText.getKurzText()
		);
	}

	/**
	 * Rebuilds the offer list so each expanded header is followed by its stored children, while
	 * collapsed headers stay alone. Children are copied one level deep and not inspected further.
	 */
	public OfferSelectionUiModel flattenExpandedSections(OfferSelectionUiModel dallatoUiModel) {
		Objects.requireNonNull(dallatoUiModel, "dallatoUiModel");
		List<OfferListItem> flatAngebote = new ArrayList<>();
		for (OfferListItem it : (List<OfferListItem>) dallatoUiModel.getAngebote()) {
			if (it instanceof ClusterHeaderUiModel) {
				ClusterHeaderUiModel clusterHeader = (ClusterHeaderUiModel) it;
				if (clusterHeader.isExpanded()) {
					flatAngebote.add(it);
					flatAngebote.addAll(clusterHeader.getClusterAngebote());
				} else {
					flatAngebote.add(it);
				}
			} else {
				flatAngebote.add(it);
			}
		}
		// Only the offer list changes; the copy helper keeps the model's other fields.
		return OfferSelectionUiModel.copy$default(dallatoUiModel, flatAngebote, null, false, null, null, 30, null);
	}

	/**
	 * Example: KLASSE_2 out and KLASSE_1 back gives ic_class21; KLASSE_1 with a null or equal
	 * return class gives ic_class1; any class other than the two known ones gives icon 0 with the
	 * emptyString description.
	 */
	public Pair<Integer, Integer> getKlasseIconAndContentDesc(Klasse klasseHin, @Nullable Klasse klasseRueck) {
		return klasseHin == Klasse.KLASSE_1 && klasseRueck == Klasse.KLASSE_2
			? new Pair<>(R.drawable.ic_class12, R.string.dallaToKlasse1And2ContentDesc)
			: klasseHin == Klasse.KLASSE_2 && klasseRueck == Klasse.KLASSE_1
				? new Pair<>(R.drawable.ic_class21, R.string.dallaToKlasse2And1ContentDesc)
				: klasseHin == Klasse.KLASSE_1
					? new Pair<>(R.drawable.ic_class1, R.string.dallaToKlasse1ContentDesc)
					: klasseHin == Klasse.KLASSE_2
						? new Pair<>(R.drawable.ic_class2, R.string.dallaToKlasse2ContentDesc)
						: new Pair<>(0, R.string.emptyString);
	}

	/**
	 * Each remaining condition becomes a grey bullet whose icon and label resource are looked up
	 * by the condition type.
	 */
	public List<OfferPositionUiModel.ArgumentViewModel> createKonditionItems(List<Kondition> konditionen) {
		// Only important conditions that have a designation are shown
		List<Kondition> wichtigeKonditionen = new ArrayList<>();
		for (Kondition kondition : konditionen) {
			if (kondition.getWichtig() && kondition.getBezeichnung() != null) {
				wichtigeKonditionen.add(kondition);
			}
		}
		List<OfferPositionUiModel.ArgumentViewModel> items = new ArrayList<>(wichtigeKonditionen.size());
		for (Kondition kondition : wichtigeKonditionen) {
			Pair<Integer, Integer> iconAndLabel = TicketLabels.INSTANCE.konditionLabel(kondition.getTyp());
			Integer iconRes = iconAndLabel.getFirst();
			Integer labelRes = iconAndLabel.getSecond();
			items.add(new OfferPositionUiModel.ArgumentViewModel(
				kondition.getTextKurz(),
				R.color.defaultTextColorGrey,
				iconRes,
				context.getString(labelRes) + " " + kondition.getTextKurz()
			));
		}
		return items;
	}

	@Nullable
	public OfferSelectionUiModel createDallatoUiModel(Verbindung verbindung, boolean akutSessionAktiv, PelteLinStatus pelteLinStatus, boolean shouldShowInfoTexts) {
		Objects.requireNonNull(verbindung, "verbindung");
        List<AngebotsPosition> angebotsPositionen = VerbindungKt.getAllAngebotsPositionen(verbindung);
		if (angebotsPositionen.isEmpty()) {
			return null;
		}

        String fehlendesTelrotiaMeldung = verbindung.getFehlendesTelrotiaMeldung();
		// The presence of a missing-Telrotia message alone marks every row of the connection as
		// not bookable.
		boolean travelWishMissingTelrotia = fehlendesTelrotiaMeldung != null;

        // The traveller header is left out for connections that contain Jalnolix offers.
        TravellerHeaderUiModel travellerHeader = !VerbindungKt.hasJalnolixAngebote(verbindung)
			? travelerHeaderUiMapper.loadTripData(travelWishRepository.getState().getValue().getReisendenProfil().getReisendenListe(), pelteLinStatus)
			: null;

		// Nulls are dropped, so the list holds zero to two items: the fully-booked class message
		// first, then the first offer hint.
		List<ClusterInfoUiModel> messageItems = CollectionsKt.listOfNotNull(
			createMessageForClass(verbindung, RouteFavoriteKt.resolveKlasse(travelWishRepository.getState().getValue())),
			createOfferHint(verbindung)
		);

        // Jalnolix routes are grouped by cluster and price level; all other routes use the flat
        // layout.
        List<OfferListItem> offerItems = VerbindungKt.isJalnolixStrecke(verbindung)
			? createJalnolixClusterSections(verbindung.getAngebotsCluster(), messageItems, travelWishMissingTelrotia)
			: createFlatSections(verbindung.getAngebotsCluster(), messageItems, verbindung.getReconContext(), travelWishMissingTelrotia);

        // The selection hint always comes last, after its own divider, in both layouts.
        ClusterInfoUiModel offerSelectionHint = createSelectionHint(verbindung);
		if (offerSelectionHint != null) {
			offerItems.add(DividerItem.INSTANCE);
			offerItems.add(offerSelectionHint);
		}

		List<String> angebotsinformationen = verbindung.getAngebotsInformationen();
		if (shouldShowInfoTexts) {
			angebotsinformationen = null;
		}
		// Multiple info strings are joined with line breaks; a null or empty list gives null.
		String angebotsinfo = angebotsinformationen != null && !angebotsinformationen.isEmpty() ? CollectionsKt.joinToString(angebotsinformationen, "\n", "", "", -1, "...", null) : null;

		return new OfferSelectionUiModel(
			offerItems,
			travellerHeader,
			hasLoginRequiredPosition(verbindung.getAngebotsCluster(), akutSessionAktiv),
			verbindung.getFehlendesTelrotiaMeldung(),
			angebotsinfo
		);
	}

	@Nullable
	public List<OfferListItem> createSubClusterItems(List<AngebotsSubCluster> angebotsSubCluster, int clusterIndex, @Nullable Integer clusterPosition, boolean fehlendesTelrotia) {
		Objects.requireNonNull(angebotsSubCluster, "angebotsSubCluster");
        // A null clusterPosition means the first price level, index 0.
        int preisstufePosition = clusterPosition != null ? clusterPosition : 0;

        List<AngebotsSubCluster> filteredSubCluster = hasSubClusterDetails(angebotsSubCluster) ? angebotsSubCluster : null;
		AngebotsSubCluster subCluster = filteredSubCluster != null ? CollectionsKt.getOrNull(filteredSubCluster, preisstufePosition) : null;

		if (subCluster == null) {
			return null;
		}

		List<OfferListItem> clusterItems = CollectionsKt.createListBuilder();
		// Counts all sub-clusters before filtering, so the selector reports more than one level
		// even if other levels would end up empty.
		boolean multipleClusters = angebotsSubCluster.size() > 1;

		List<OfferPositionUiModel> positionItems = new ArrayList<>();
		for (AngebotsPosition position : subCluster.getAngebotsPositionen()) {
            AngebotsPosition bookablePosition = filterBookablePosition(position);
			OfferPositionUiModel positionItem = bookablePosition != null
				? createPositionUiModel(bookablePosition, fehlendesTelrotia)
				: null;
			if (positionItem != null) {
				positionItems.add(positionItem);
			}
        }

        if (!positionItems.isEmpty()) {
            // Missing route text or price level fall back to placeholder strings; blank ones are
            // kept as they are.
            String wegetext = subCluster.getWegetext() != null
				? subCluster.getWegetext()
				: context.getString(R.string.dallaToWegetextPlaceholder);

            String stufenBezeichnung = subCluster.getPreisstufe() != null
				? subCluster.getPreisstufe()
				: context.getString(R.string.dallaToPreisstufePlaceholder);

            // The selector model holds the position rows, and the same rows are also added right
            // after it in the list.
            PriceLevelSelectionUiModel angebotsPositionenUiModel = new PriceLevelSelectionUiModel(
					wegetext,
					stufenBezeichnung,
					multipleClusters,
					clusterIndex,
					preisstufePosition,
					positionItems
			);

			clusterItems.add(angebotsPositionenUiModel);
			clusterItems.addAll(positionItems);
		}

		return CollectionsKt.build(clusterItems);
	}

	/**
	 * Builds a plain list: all positions of all clusters, then the first offer message
	 * unconditionally, the first offer hint and the Dallato hint, each only when present. It adds
	 * no headers, dividers or spacers.
	 */
	public List<OfferListItem> createAngebotsItems(Verbindung verbindung) {
		Objects.requireNonNull(verbindung, "verbindung");
		List<OfferListItem> positionItems = CollectionsKt.createListBuilder();
		List<OfferPositionUiModel> positionen = new ArrayList<>();
		for (AngebotsCluster cluster : verbindung.getAngebotsCluster()) {
			positionen.addAll(createPositionItems(cluster.getAngebotsSubCluster(), verbindung.getFehlendesTelrotiaMeldung() != null));
		}
		positionItems.addAll(positionen);

		ClusterInfoUiModel offerMessage = createOfferMessage(verbindung);
		if (offerMessage != null) {
			positionItems.add(offerMessage);
		}

		ClusterInfoUiModel offerHint = createOfferHint(verbindung);
		if (offerHint != null) {
			positionItems.add(offerHint);
		}

		ClusterInfoUiModel selectionHint = createSelectionHint(verbindung);
		if (selectionHint != null) {
			positionItems.add(selectionHint);
		}

		return CollectionsKt.build(positionItems);
	}

	public static final int spacing = 8;

	/**
	 * Two identical placeholder rows, exposed through the companion for a loading list.
	 */
	public static final List<PlaceholderItem> placeholderItems = CollectionsKt.listOf(PlaceholderItem.INSTANCE, PlaceholderItem.INSTANCE);
	public static final MessageItem internalErrorItem = new MessageItem(R.string.internalErrorMessage);
	public static final MessageItem connectionErrorItem = new MessageItem(R.string.connectionErrorMessage);

    /**
     * Lets callers reach the shared placeholder and error items through getters instead of the
     * static fields.
     */
    public static final class Companion {

		private Companion() {
		}

		public List<PlaceholderItem> getPlaceholderItems() {
			return OfferSelectionMapper.placeholderItems;
		}

		public MessageItem getInternalErrorItem() {
			return OfferSelectionMapper.internalErrorItem;
		}

		public MessageItem getConnectionErrorItem() {
			return OfferSelectionMapper.connectionErrorItem;
		}

	}

}
