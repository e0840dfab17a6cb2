/*
 * Turns one offer position from the booking domain into the detail screen model: an outward
 * section, an optional return section, traveller lines and a note. buildAngebotPosition is the
 * entry point. It picks the base offer, partial prices and subscription data through fixed-order
 * lookups over the position's offer variants, then hands each leg to buildAngebotItem. That method
 * assembles the header, price, conditions, upsell block, partial-price blocks and bookability,
 * resolving strings and logos through the Context and master data reader held in the two fields,
 * which are set once in the constructor.
 */
package app.travel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.MasterDataReader;
import app.api.TravelerLookupKt;
import app.ui.model2.ImageSource;

import booking.offerdetails.AngebotsDetailsContentUiModel;
import booking.offerdetails.AngebotsDetailsUiModel;
import booking.offerdetails.WelvovelInfoUiModel;

import db.vendo.android.vendigator.domain.model.master.ReisendenTyp;
import db.vendo.android.vendigator.domain.model.master.Verbundseite;
import db.vendo.android.vendigator.domain.model.beldalin.AboAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.AboDaten;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition;
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPositionKt;
import db.vendo.android.vendigator.domain.model.beldalin.BasisReiseAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.EinfacheFahrtAngebote;
import db.vendo.android.vendigator.domain.model.beldalin.HinRueckAngebote;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.KombiAngebote;
import db.vendo.android.vendigator.domain.model.beldalin.NutzungsInformation;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenInformation;
import db.vendo.android.vendigator.domain.model.beldalin.StreckenzeitkartenAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.TeilpreisInformation;
import db.vendo.android.vendigator.domain.model.beldalin.UpsellInfo;
import db.vendo.android.vendigator.domain.model.beldalin.UpsellText;
import db.vendo.android.vendigator.domain.model.beldalin.JalnolixAngebot;
import db.vendo.android.vendigator.domain.model.beldalin.JalnolixKondition;

import de.hafas.android.db.huawei.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.loader.MasterDataMapper;

/**
 * Maps a single {@link AngebotsPosition} (domain) into the [AngebotsDetailsUiModel].
 */
public final class OfferPositionMapper {

    /**
     * Resolves string resources for labels, headers and spoken texts, and is passed to the
     * traveller label formatter.
     */
    private final Context context;
    /**
     * Supplies discount names, traveller types and the logo lookup by Jalnolix code, and is
     * queried again on every mapping call.
     */
    private final MasterDataReader masterDataCache;

    public OfferPositionMapper(
            @NonNull Context context,
            @NonNull MasterDataReader masterDataCache
    ) {
        this.context = context;
        this.masterDataCache = masterDataCache;
    }

    /**
     * Returns null when no outward base offer is found, since the outward section is built first
     * and a null section ends the method. The hinweis argument goes unchanged into the result;
     * inside the sections, a non-null hinweis only makes both sections not bookable, while their
     * own note slot receives the first route text instead.
     */
    @Nullable
    public AngebotsDetailsUiModel buildAngebotPosition(
            @NonNull AngebotsPosition angebotPosition,
            @NonNull List<ReisendenTyp> reisendenTypen,
            @NonNull List requestedWelvovel,
            @Nullable String hinweis
    ) {
        final BasisReiseAngebot basisReiseAngebotHinfahrt = resolveBasisAngebot(angebotPosition);
        final List<TeilpreisInformation> teilpreisInformationenHinfahrt = resolveTeilpreisInfos(angebotPosition);
        final AboDaten aboDaten = resolveAboDaten(angebotPosition);
        final HinRueckAngebote hinRueckAngebote = angebotPosition.getHinRueckAngebot();
        // Only a return-trip position supplies return partial prices here. When both lists are
        // non-null, the outward section gives its two blocks the direction-specific titles;
        // otherwise this is null and the outward block gets the generic title.
        final List<TeilpreisInformation> teilpreisInformationenRueckfahrt =
                hinRueckAngebote != null && hinRueckAngebote.getStandard() != null
                && hinRueckAngebote.getStandard().getReiseAngebot() != null
                && hinRueckAngebote.getStandard().getReiseAngebot().getTeilpreisInformationen() != null
                        ? hinRueckAngebote.getStandard().getReiseAngebot().getTeilpreisInformationen().getRueckfahrt()
                        : null;

        // Traveller lines are built only for positions without a Jalnolix offer; otherwise an
        // empty list is used, so this is never null.
        final List<WelvovelInfoUiModel> welvovelInfos = angebotPosition.getJalnolixAngebot() == null
                ? buildReisendenInfos(requestedWelvovel, reisendenTypen)
                : CollectionsKt.emptyList();

        final StreckenzeitkartenAngebot szk = angebotPosition.getStreckenzeitkartenAngebot();
        // Only the first route text is kept; an empty list yields null through firstOrNull.
        final String wegetext = szk != null && szk.getWegetexte() != null
                ? CollectionsKt.firstOrNull(szk.getWegetexte())
                : null;

        final AngebotsDetailsContentUiModel hinfahrt = buildAngebotItem(
                basisReiseAngebotHinfahrt,
                angebotPosition.getJalnolixAngebot(),
                teilpreisInformationenHinfahrt,
                teilpreisInformationenRueckfahrt,
                aboDaten,
                AngebotsPositionKt.isHinRueckAngebot(angebotPosition),
                wegetext,
                hinweis == null
        );

        // Without an outward section the whole model is dropped, so a lone return section is never
        // shown.
        if (hinfahrt == null) {
            return null;
        }

        final KombiAngebote kombi = angebotPosition.getKombiAngebot();
        // A separate return base offer exists only for combined offers. For every other variant
        // this stays null, and the return section below is then null too.
        final BasisReiseAngebot basisReiseAngebotRueckfahrt = kombi != null
                && kombi.getStandard() != null
                && kombi.getStandard().getRueckfahrt() != null
                && kombi.getStandard().getRueckfahrt().getReiseAngebot() != null
                ? kombi.getStandard().getRueckfahrt().getReiseAngebot().getBasisAngebot()
                : null;

        // The same Jalnolix offer is reused for the return section, so its logo, conditions,
        // bookability and sub-name appear on both legs.
        final JalnolixAngebot jalnolixAngebotHinfahrt = angebotPosition
                .getJalnolixAngebot();

        // Only the combined offer's return partial prices are passed, with a null second list.
        // buildTeilstreckenPreise therefore treats them as a one-way block with the generic title
        // and puts them in the first slot of its pair.
        final AngebotsDetailsContentUiModel rueckfahrt = buildAngebotItem(
                basisReiseAngebotRueckfahrt,
                jalnolixAngebotHinfahrt,
                kombi!=null
                && kombi.getStandard() != null
                && kombi.getStandard().getRueckfahrt() != null
                && kombi.getStandard().getRueckfahrt().getReiseAngebot() != null
                ? kombi.getStandard().getRueckfahrt().getReiseAngebot().getTeilpreisInformationen()
                        : null,
                null,
                aboDaten,
                AngebotsPositionKt.isHinRueckAngebot(angebotPosition),
                wegetext,
                hinweis == null
        );

        // The return section may be null here; welvovelInfos never is.
        return new AngebotsDetailsUiModel(
                welvovelInfos,
                hinfahrt,
                rueckfahrt,
                hinweis);
    }

    // The offer types are checked in a fixed order; the first one providing a base offer wins.
    @Nullable
    private BasisReiseAngebot resolveBasisAngebot(
            @NonNull AngebotsPosition angebotPosition
    ) {
        final StreckenzeitkartenAngebot szk = angebotPosition.getStreckenzeitkartenAngebot();
        if (szk != null && szk.getReiseAngebot() != null && szk.getReiseAngebot().getBasisAngebot() != null) {
            return szk.getReiseAngebot().getBasisAngebot();
        }

        // This branch and the subscription branch return as soon as the reise offer exists, even
        // if its base offer is null, so later variants are not consulted then. The other branches
        // fall through unless the base offer itself is present.
        final EinfacheFahrtAngebote einfacheFahrt = angebotPosition.getEinfacheFahrt();
        if (einfacheFahrt != null && einfacheFahrt.getStandard() != null
                && einfacheFahrt.getStandard().getReiseAngebot() != null) {
            return einfacheFahrt.getStandard().getReiseAngebot().getBasisAngebot();
        }
        final HinRueckAngebote hinRueckAngebot = angebotPosition.getHinRueckAngebot();
        if (hinRueckAngebot != null && hinRueckAngebot.getStandard() != null
                && hinRueckAngebot.getStandard().getReiseAngebot() != null
                && hinRueckAngebot.getStandard().getReiseAngebot().getBasisAngebot() != null) {
            return hinRueckAngebot.getStandard().getReiseAngebot().getBasisAngebot();
        }
        // Combined offers contribute only their outward leg here; buildAngebotPosition reads the
        // return leg separately.
        final KombiAngebote kombi = angebotPosition.getKombiAngebot();
        if (kombi != null && kombi.getStandard() != null && kombi.getStandard().getHinfahrt() != null
                && kombi.getStandard().getHinfahrt().getReiseAngebot() != null
                && kombi.getStandard().getHinfahrt().getReiseAngebot().getBasisAngebot() != null) {
            return kombi.getStandard().getHinfahrt().getReiseAngebot().getBasisAngebot();
        }
        final JalnolixAngebot jalnolixAngebot = angebotPosition.getJalnolixAngebot();
        if (jalnolixAngebot != null && jalnolixAngebot.getReiseAngebot() != null
                && jalnolixAngebot.getReiseAngebot().getBasisAngebot() != null) {
            return jalnolixAngebot.getReiseAngebot().getBasisAngebot();
        }
        final AboAngebot aboAngebot = angebotPosition.getAboAngebot();
        if (aboAngebot != null && aboAngebot.getReiseAngebot() != null) {
            return aboAngebot.getReiseAngebot().getBasisAngebot();
        }
        // A null result makes buildAngebotPosition return null.
        return null;
    }

    // Same order as for the base offer; for return trips the outward partial prices are used.
    @Nullable
    private List<TeilpreisInformation> resolveTeilpreisInfos(
            @NonNull AngebotsPosition angebotPosition
    ) {
        final StreckenzeitkartenAngebot szk = angebotPosition.getStreckenzeitkartenAngebot();
        if (szk != null && szk.getReiseAngebot() != null
                && szk.getReiseAngebot().getTeilpreisInformationen() != null) {
            return szk.getReiseAngebot().getTeilpreisInformationen();
        }

        // As with the base offer, the single-trip and subscription branches return their list even
        // when that list is null.
        final EinfacheFahrtAngebote einfacheFahrt = angebotPosition.getEinfacheFahrt();
        if (einfacheFahrt != null && einfacheFahrt.getStandard() != null
                && einfacheFahrt.getStandard().getReiseAngebot() != null) {
            return einfacheFahrt.getStandard().getReiseAngebot().getTeilpreisInformationen();
        }
        // Only the outward list of a return-trip offer is taken. buildAngebotPosition reads the
        // return list directly, and both meet in buildTeilstreckenPreise.
        final HinRueckAngebote hinRueckAngebote = angebotPosition.getHinRueckAngebot();
        if (hinRueckAngebote != null && hinRueckAngebote.getStandard() != null
                && hinRueckAngebote.getStandard().getReiseAngebot() != null
                && hinRueckAngebote.getStandard().getReiseAngebot().getTeilpreisInformationen() != null
                && hinRueckAngebote.getStandard().getReiseAngebot().getTeilpreisInformationen().getHinfahrt() != null) {
            return hinRueckAngebote.getStandard().getReiseAngebot().getTeilpreisInformationen().getHinfahrt();
        }
        final KombiAngebote kombi = angebotPosition.getKombiAngebot();
        if (kombi != null && kombi.getStandard() != null && kombi.getStandard().getHinfahrt() != null
                && kombi.getStandard().getHinfahrt().getReiseAngebot() != null
                && kombi.getStandard().getHinfahrt().getReiseAngebot().getTeilpreisInformationen() != null) {
            return kombi.getStandard().getHinfahrt().getReiseAngebot().getTeilpreisInformationen();
        }
        final JalnolixAngebot jalnolixAngebot = angebotPosition.getJalnolixAngebot();
        if (jalnolixAngebot != null && jalnolixAngebot.getReiseAngebot() != null
                && jalnolixAngebot.getReiseAngebot().getTeilpreisInformationen() != null) {
            return jalnolixAngebot.getReiseAngebot().getTeilpreisInformationen();
        }
        final AboAngebot aboAngebot = angebotPosition.getAboAngebot();
        if (aboAngebot != null && aboAngebot.getReiseAngebot() != null) {
            return aboAngebot.getReiseAngebot().getTeilpreisInformationen();
        }
        return null;
    }

    /**
     * Takes subscription data from the route season ticket first and falls back to the Jalnolix
     * offer only when the former has none; the subscription offer variant is not read here. For
     * example, a position with only a Jalnolix offer carrying subscription data yields that data.
     */
    @Nullable
    private AboDaten resolveAboDaten(@NonNull AngebotsPosition angebotPosition) {
        final StreckenzeitkartenAngebot szk = angebotPosition.getStreckenzeitkartenAngebot();
        AboDaten aboDaten = szk != null ? szk.getAboDaten() : null;
        if (aboDaten == null && angebotPosition.getJalnolixAngebot() != null) {
            aboDaten = angebotPosition.getJalnolixAngebot().getAboDaten();
        }
        return aboDaten;
    }

    /**
     * Groups the requested travellers and renders one line per group as count, space and type
     * name, so a group of 2 becomes "2 " plus the plural name. The name comes from the passed
     * traveller types and falls back to a generic singular or plural label.
     */
    @NonNull
    private List<WelvovelInfoUiModel> buildReisendenInfos(
            @NonNull final List anforderungen,
            @NonNull final List<ReisendenTyp> reisendenTypen
    ) {
        // Discount master data is read once per call and reused for every group.
        final List regionen = masterDataCache.getErmaessigungen();
        final List<ReisendenInformation> reisendenInfos = TravelFormatter.INSTANCE.groupTravelers(anforderungen);
        return CollectionsKt.map(reisendenInfos, it -> {
            // A count of exactly 1 uses the singular label; anything above one uses the plural.
            final boolean mehrere = it.getAnzahl() > 1;
            final String typDefault = TravelFormatter.INSTANCE.getTravelersLabel(context, mehrere);
            final String typLabel = MasterDataMapper.findReisendenTypName(
                    reisendenTypen,
                    it.getTyp(),
                    mehrere
            );
            final String typName = typLabel != null ? typLabel : typDefault;
            // Discountability is checked against the traveller types from master data, not the
            // reisendenTypen argument used for the name. A type key missing from master data gets
            // no discount text.
            final ReisendenTyp reisendenTyp =
                    CollectionsKt.firstOrNull(masterDataCache.getReisendenTypen(), all -> Intrinsics.areEqual(it.getTyp(), all.getKey()));
            String ermaessigung = null;
            if (reisendenTyp != null && reisendenTyp.getIstRabattierbar()) {
                // Discount names are joined with semicolons; the text stays null for
                // non-discountable or unknown types.
                ermaessigung = TravelerLookupKt.joinErmaessigungBezeichnungenSemicolon(regionen, it.getErmaessigungen());
            }
            return new WelvovelInfoUiModel(
                    it.getAnzahl() + " " + typName,
                    ermaessigung
            );
        });
    }

    /**
     * Builds one leg's section, or returns null without a base offer. The hinweis parameter fills
     * the section's note slot, and defaultBuchbarkeit is combined with the Jalnolix bookability
     * flag.
     */
    @Nullable
    private AngebotsDetailsContentUiModel buildAngebotItem(
            @Nullable BasisReiseAngebot basisReiseAngebot,
            @Nullable JalnolixAngebot jalnolixAngebot,
            @Nullable List<TeilpreisInformation> teilpreisInfosHinfahrt,
            @Nullable List<TeilpreisInformation> teilpreisInfosRueckfahrt,
            @Nullable AboDaten aboDaten,
            final boolean isHinRueck,
            @Nullable String hinweis,
            boolean defaultBuchbarkeit
    ) {
        if (basisReiseAngebot == null) return null;
        // The first slot of the pair holds the outward or one-way block and the second the return
        // block. Either may be null, for example when its list is null or empty.
        final Pair<AngebotsDetailsContentUiModel.TeilpreisInfoUiModel, AngebotsDetailsContentUiModel.TeilpreisInfoUiModel> teilstreckenpreisePair =
                buildTeilstreckenPreise(teilpreisInfosHinfahrt, teilpreisInfosRueckfahrt);
        final AngebotsDetailsContentUiModel.TeilpreisInfoUiModel hinfahrtTeilpreisInfo =
                teilstreckenpreisePair.component1();
        final AngebotsDetailsContentUiModel.TeilpreisInfoUiModel rueckfahrtTeilpreisInfo =
                teilstreckenpreisePair.component2();

        final List<AngebotsDetailsContentUiModel.KonditionUiModel> konditionen = CollectionsKt.map(
                basisReiseAngebot.getKonditionen(), it -> {
                    // The first label value goes into the model unchanged. The second is a string
                    // resource read here to prefix the spoken text.
                    final Pair<Integer, Integer> labels = TicketLabels.INSTANCE.konditionLabel(it.getTyp());
                    // Missing name or details become empty strings in the visible fields and in
                    // the accessibility text alike.
                    return new AngebotsDetailsContentUiModel.KonditionUiModel(labels.getFirst(), it.getBezeichnung() != null ? it.getBezeichnung() : "", it.getDetails() != null? it.getDetails() : "", context.getString(labels.getSecond()) + " " + (it.getBezeichnung() != null ? it.getBezeichnung() : "") + " " + (it.getDetails() != null ? it.getDetails() : ""));
                });

        // The class icon is derived from all usage infos of the base offer, whereas
        // createOfferHeader reads only the first one.
        final int iconRes =
                TravelDisplayHelpers.classIconRes(TravelFormatter.INSTANCE.getKlasseOfJourney(basisReiseAngebot.getNutzungsInformationen()));
        // A logo appears only when the Jalnolix code resolves to an entry whose logo path is
        // non-null.
        final Verbundseite verbundseite = jalnolixAngebot == null ? null :
                masterDataCache.findVerbundseiteByCode(jalnolixAngebot.getJalnolixCode());
        final String jalnolixUrl = verbundseite == null ? null : verbundseite.getVerbundlogo();
        List<JalnolixKondition> jalnolixKonditionen = jalnolixAngebot != null ? jalnolixAngebot.getJalnolixKonditionen() : null;
        // Null conditions become an empty list, so the name mapping in the constructor call always
        // receives a list.
        if (jalnolixKonditionen == null) {
            jalnolixKonditionen = CollectionsKt.emptyList();
        }
        final Pair<String, String> offerTypeAndClass =
                createOfferHeader(basisReiseAngebot, jalnolixAngebot);

        // Price info exists only for Jalnolix offers that carry display info.
        final String preisInfo = jalnolixAngebot != null && jalnolixAngebot.getAnzeigeInfoMfk() != null ?
                jalnolixAngebot.getAnzeigeInfoMfk().getPreisinfo() : null ;

        // Any null link in this chain yields null, so offers without subscription payment data
        // show no interval.
        final String aboIntervall = aboDaten == null || aboDaten.getAboZahlungsdaten() == null || aboDaten.getAboZahlungsdaten().getZahlungsintervall() == null? null :
                aboDaten.getAboZahlungsdaten().getZahlungsintervall().getTextMittel();

        // ic_jalnolix_default is passed alongside the logo path as the image source's second
        // argument.
        final ImageSource imageSource = jalnolixUrl == null ? null : new ImageSource.ImageByPath(jalnolixUrl, R.drawable.ic_jalnolix_default);
        // A section is bookable only when defaultBuchbarkeit holds and the Jalnolix offer has no
        // bookability info or reports bookable. For example, defaultBuchbarkeit true with buchbar
        // false gives false and shows the reason from getGrund, while defaultBuchbarkeit false
        // always gives false. The return-trip label depends only on the position type, so it
        // appears on both sections.
        return new AngebotsDetailsContentUiModel(
                iconRes,
                imageSource,
                basisReiseAngebot.getName(),
                isHinRueck ? context.getString(R.string.dallaToHinRueckFahrt) : null,
                TravelFormatter.INSTANCE.formatPriceValue(basisReiseAngebot.getPreis()),
                aboIntervall,
                preisInfo,
                offerTypeAndClass.getFirst(),
                offerTypeAndClass.getSecond(),
                hinfahrtTeilpreisInfo,
                rueckfahrtTeilpreisInfo,
                konditionen,
                CollectionsKt.map(jalnolixKonditionen, JalnolixKondition::getBezeichnung),
                buildUpsellSection(basisReiseAngebot.getUpsellInfo()),
                jalnolixAngebot == null ? null : jalnolixAngebot.getBuchbarkeitsInfo() == null ? null :
                        jalnolixAngebot.getBuchbarkeitsInfo().getGrund(),
                    defaultBuchbarkeit &&
                            (jalnolixAngebot == null || jalnolixAngebot.getBuchbarkeitsInfo() == null || jalnolixAngebot.getBuchbarkeitsInfo().getBuchbar())
                ,
                jalnolixAngebot != null ? jalnolixAngebot.getSubName() : null,
                hinweis
        );
    }

    /**
     * Upsell texts reuse the condition model, with the label resolved by icon code. The spoken
     * text holds the label and the short text but not the long text.
     */
    @NonNull
    private AngebotsDetailsContentUiModel.KonditionUiModel buildUpsellItem(@NonNull final UpsellText it) {
        final Pair<Integer, Integer> labels = TicketLabels.INSTANCE.konditionLabelForCode(it.getIconId());
        return new AngebotsDetailsContentUiModel.KonditionUiModel(labels.getFirst(), it.getKurzText(), it.getLangText(),
                context.getString(labels.getSecond()) + " " + it.getKurzText());
    }

    /**
     * Returns null both for missing upsell info and for an empty text list, so a headline is never
     * shown without items.
     */
    @Nullable
    private AngebotsDetailsContentUiModel.UpsellUiModel buildUpsellSection(@Nullable UpsellInfo upsellInfo) {
        AngebotsDetailsContentUiModel.UpsellUiModel upsellUiModel = null;
        if (upsellInfo != null && !upsellInfo.getTexts().isEmpty()) {
            final List<AngebotsDetailsContentUiModel.KonditionUiModel> upsellItems = CollectionsKt.map(
                    upsellInfo.getTexts(), this::buildUpsellItem);
            upsellUiModel = new AngebotsDetailsContentUiModel.UpsellUiModel(upsellInfo.getHeadline(), upsellItems);
        }
        return upsellUiModel;
    }

    /**
     * Produces one item per partial price in list order, with a check icon for included parts and
     * a hint icon otherwise. The last argument is true for every item except the final one: three
     * items give true, true, false, and a single item gives false.
     */
    @NonNull
    private List<AngebotsDetailsContentUiModel.TeilpreisInfoItemUiModel> buildTeilpreisItems(
            @NonNull List<TeilpreisInformation> teilpreise
    ) {
        return CollectionsKt.mapIndexed(teilpreise, (index, teilpreis) -> {
            int iconRes = teilpreis.getIstEnthalten() ? R.drawable.ic_check_light_green : R.drawable.ic_hint_normal;
            return new AngebotsDetailsContentUiModel.TeilpreisInfoItemUiModel(
                    teilpreis.getAbgangsOrt().getName(),
                    teilpreis.getAnkunftsOrt().getName(),
                    iconRes,
                    teilpreis.getUeberschrift(),
                    index != CollectionsKt.getLastIndex(teilpreise)
            );
        });
    }

    /**
     * Returns a label and value pair. Without a Jalnolix offer the class is appended, so a
     * first-class offer becomes its name plus " / " plus the firstClass string under the
     * offerTypeClass label; a missing usage info or class counts as classless and adds nothing.
     * With a Jalnolix offer the plain name goes under the offerType label.
     */
    @NonNull
    private Pair<String,String> createOfferHeader(
            @NonNull final BasisReiseAngebot angebot,
            @Nullable JalnolixAngebot jalnolixAngebot
    ) {
        final String offer = angebot.getName();
        if (jalnolixAngebot == null) {

            final NutzungsInformation nutzungsInformation = CollectionsKt.firstOrNull(angebot.getNutzungsInformationen());
            final Klasse klasse = nutzungsInformation == null || nutzungsInformation.getKlasse() == null ?
                    Klasse.KLASSENLOS :
                    nutzungsInformation.getKlasse();

            final String klasseZusatz;
            switch (klasse) {
                case KLASSE_1:
                    klasseZusatz = " / " + context.getString(R.string.firstClass);
                    break;
                case KLASSE_2:
                    klasseZusatz = " / " + context.getString(R.string.secondClass);
                    break;
                case KLASSENLOS:
                    klasseZusatz = "";
                    break;
                // Any Klasse constant beyond these three throws here, so adding a constant needs a
                // matching case.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return new Pair<>(context.getString(R.string.offerTypeClass), offer + klasseZusatz);
        } else {
            return new Pair<>(context.getString(R.string.offerType), offer);
        }
    }

    /**
     * Called by buildAngebotItem for every section, and public, so its title rules apply wherever
     * partial prices are shown.
     */
    @NonNull
    public Pair<AngebotsDetailsContentUiModel.TeilpreisInfoUiModel, AngebotsDetailsContentUiModel.TeilpreisInfoUiModel> buildTeilstreckenPreise(
            @Nullable List<TeilpreisInformation> hinfahrtTeilpreise,
            @Nullable List<TeilpreisInformation> rueckfahrtTeilpreise
            ) {
        // Direction-specific titles require both lists to be non-null, and emptiness is not
        // checked here. For example, an outward list [a, b] with a return list [] gives isHinRueck
        // true, an outward block titled teilstreckenpreisHinfahrt, and no return block.
        final boolean isHinRueck = hinfahrtTeilpreise != null && rueckfahrtTeilpreise != null;

        AngebotsDetailsContentUiModel.TeilpreisInfoUiModel hinfahrtTeilpreisInfo = null;
        AngebotsDetailsContentUiModel.TeilpreisInfoUiModel rueckfahrtTeilpreisInfo = null;

        if (hinfahrtTeilpreise != null && !hinfahrtTeilpreise.isEmpty()) {
            int title = isHinRueck
                    ? R.string.teilstreckenpreisHinfahrt
                    : R.string.teilstreckenpreis;
            hinfahrtTeilpreisInfo = new AngebotsDetailsContentUiModel.TeilpreisInfoUiModel(
                    title, buildTeilpreisItems(hinfahrtTeilpreise)
            );
        }

        // A return list passed without an outward list gets the generic title but still lands in
        // the second slot.
        if (rueckfahrtTeilpreise != null && !rueckfahrtTeilpreise.isEmpty()) {
            final int headline =
                    isHinRueck
                            ? R.string.teilstreckenpreisRueckfahrt
                            : R.string.teilstreckenpreis;

            rueckfahrtTeilpreisInfo = new AngebotsDetailsContentUiModel.TeilpreisInfoUiModel(
                    headline,
                    buildTeilpreisItems(rueckfahrtTeilpreise)
                    );
        }
        // Both elements are null when both lists are null or empty.
        return TuplesKt.to(hinfahrtTeilpreisInfo, rueckfahrtTeilpreisInfo);
    }


}
