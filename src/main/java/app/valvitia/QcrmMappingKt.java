/*
 * Converts QCRM marketing offers and customer reactions between network models and domain types.
 * On the incoming side, toMarketingAngebot copies the two source codes, converts the participation
 * status through toTeilnahmeStatus and, when present, converts the voucher block through
 * toMarketingAngebotVelvilix, which maps its kind through toVelvilixArt. On the outgoing side,
 * toKundenreaktionRequest builds a request model and maps the reaction type through toResponseTyp.
 * The three enum conversions share the lookup tables in WhenMappings, which are built once when
 * that class is first used.
 */
package app.valvitia;

import db.vendo.android.vendigator.data.net.models.qcrm.KundenreaktionRequestModel;
import db.vendo.android.vendigator.data.net.models.qcrm.MarketingAngebotVelvilixModel;
import db.vendo.android.vendigator.data.net.models.qcrm.MarketingAngebotModel;
import db.vendo.android.vendigator.domain.model.qcrm.VelvilixArt;
import db.vendo.android.vendigator.domain.model.qcrm.Kundenreaktion;
import db.vendo.android.vendigator.domain.model.qcrm.KundenreaktionType;
import db.vendo.android.vendigator.domain.model.qcrm.MarketingAngebot;
import db.vendo.android.vendigator.domain.model.qcrm.MarketingAngebotVelvilix;
import db.vendo.android.vendigator.domain.model.qcrm.TeilnahmeStatus;

import java.time.LocalDate;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public abstract class QcrmMappingKt {

    /**
     * Holds three int tables indexed by a source enum's ordinal, where each slot gives the branch
     * number that the matching conversion method tests; a slot left at 0 matches no branch.
     */
    public class WhenMappings {
        /**
         * Table for TeilnahmeStatusModel, read by toTeilnahmeStatus.
         */
        public static final int[] $EnumSwitchMapping$0;
        /**
         * Table for VelvilixArtModel, read by toVelvilixArt.
         */
        public static final int[] $EnumSwitchMapping$1;
        /**
         * Table for KundenreaktionType, read by toResponseTyp.
         */
        public static final int[] $EnumSwitchMapping$2;

        static {
            // Sized by the current constant count, so every ordinal has a slot even when the enum
            // holds more constants than are listed below.
            int[] teilnahmeStatusMapping = new int[MarketingAngebotModel.TeilnahmeStatusModel.values().length];
            // Each NoSuchFieldError is swallowed, so a constant missing at run time only leaves
            // its slot at 0 and does not make the static initializer fail.
            try {
                teilnahmeStatusMapping[MarketingAngebotModel.TeilnahmeStatusModel.NICHT_AKTIV.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                teilnahmeStatusMapping[MarketingAngebotModel.TeilnahmeStatusModel.AKTIV.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                teilnahmeStatusMapping[MarketingAngebotModel.TeilnahmeStatusModel.VELVILIX_EINGELOEST.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                teilnahmeStatusMapping[MarketingAngebotModel.TeilnahmeStatusModel.BEENDET.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$0 = teilnahmeStatusMapping;
            int[] velvilixArtMapping = new int[MarketingAngebotVelvilixModel.VelvilixArtModel.values().length];
            try {
                velvilixArtMapping[MarketingAngebotVelvilixModel.VelvilixArtModel.VELVILIX.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                velvilixArtMapping[MarketingAngebotVelvilixModel.VelvilixArtModel.E_COUPON.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                velvilixArtMapping[MarketingAngebotVelvilixModel.VelvilixArtModel.E_TOKEN.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                velvilixArtMapping[MarketingAngebotVelvilixModel.VelvilixArtModel.ADHOC_VELVILIX.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$1 = velvilixArtMapping;
            int[] kundenreaktionTypeMapping = new int[KundenreaktionType.values().length];
            try {
                kundenreaktionTypeMapping[KundenreaktionType.AKZEPTIERT.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                kundenreaktionTypeMapping[KundenreaktionType.VERSCHOBEN.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                kundenreaktionTypeMapping[KundenreaktionType.ANGEZEIGT.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$2 = kundenreaktionTypeMapping;
        }
    }

    /**
     * Looks up the branch number by ordinal; for example, AKTIV has table value 2 and returns
     * TeilnahmeStatus.AKTIV.
     */
    public static final TeilnahmeStatus toTeilnahmeStatus(MarketingAngebotModel.TeilnahmeStatusModel teilnahmeStatusModel) {
        Intrinsics.checkNotNullParameter(teilnahmeStatusModel, "<this>");
        int i = WhenMappings.$EnumSwitchMapping$0[teilnahmeStatusModel.ordinal()];
        if (i == 1) {
            return TeilnahmeStatus.NICHT_AKTIV;
        }
        if (i == 2) {
            return TeilnahmeStatus.AKTIV;
        }
        if (i == 3) {
            return TeilnahmeStatus.VELVILIX_EINGELOEST;
        }
        if (i == 4) {
            return TeilnahmeStatus.BEENDET;
        }
        // A slot of 0, which comes from a TeilnahmeStatusModel constant with no table entry, ends
        // here.
        throw new NoWhenBranchMatchedException();
    }

    public static final VelvilixArt toVelvilixArt(MarketingAngebotVelvilixModel.VelvilixArtModel velvilixArtModel) {
        Intrinsics.checkNotNullParameter(velvilixArtModel, "<this>");
        // Same ordinal-table lookup as above, using the VelvilixArt table.
        int i = WhenMappings.$EnumSwitchMapping$1[velvilixArtModel.ordinal()];
        if (i == 1) {
            return VelvilixArt.VELVILIX;
        }
        if (i == 2) {
            return VelvilixArt.E_COUPON;
        }
        if (i == 3) {
            return VelvilixArt.E_TOKEN;
        }
        if (i == 4) {
            return VelvilixArt.ADHOC_VELVILIX;
        }
        // Reached only for a VelvilixArtModel constant absent from the table.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Copies the voucher number, the validity dates and the travel period; the constructor takes
     * the validity end before the start and the number third, which differs from the getter order
     * above.
     */
    public static final MarketingAngebotVelvilix toMarketingAngebotVelvilix(MarketingAngebotVelvilixModel marketingAngebotVelvilixModel) {
        Intrinsics.checkNotNullParameter(marketingAngebotVelvilixModel, "<this>");
        String velvilixNummer = marketingAngebotVelvilixModel.getVelvilixNummer();
        LocalDate velvilixGueltigBis = marketingAngebotVelvilixModel.getVelvilixGueltigBis();
        LocalDate velvilixGueltigAb = marketingAngebotVelvilixModel.getVelvilixGueltigAb();
        LocalDate reisezeitraumAb = marketingAngebotVelvilixModel.getReisezeitraumAb();
        LocalDate reisezeitraumBis = marketingAngebotVelvilixModel.getReisezeitraumBis();
        MarketingAngebotVelvilixModel.VelvilixArtModel velvilixArt = marketingAngebotVelvilixModel.getVelvilixArt();
        // A null kind stays null and is not passed to toVelvilixArt, whose not-null check would
        // throw.
        return new MarketingAngebotVelvilix(velvilixGueltigBis, velvilixGueltigAb, velvilixNummer, velvilixArt != null ? toVelvilixArt(velvilixArt) : null, reisezeitraumAb, reisezeitraumBis);
    }

    public static final MarketingAngebot toMarketingAngebot(MarketingAngebotModel marketingAngebotModel) {
        Intrinsics.checkNotNullParameter(marketingAngebotModel, "<this>");
        String kundenanspracheSourceCode = marketingAngebotModel.getKundenanspracheSourceCode();
        String kampagnenSourceCode = marketingAngebotModel.getKampagnenSourceCode();
        // The status is always converted, so a null status would fail the not-null check in
        // toTeilnahmeStatus, unlike the optional voucher block below.
        TeilnahmeStatus teilnahmeStatus = toTeilnahmeStatus(marketingAngebotModel.getTeilnahmeStatus());
        MarketingAngebotVelvilixModel velvilix = marketingAngebotModel.getVelvilix();
        return new MarketingAngebot(kundenanspracheSourceCode, kampagnenSourceCode, teilnahmeStatus, velvilix != null ? toMarketingAngebotVelvilix(velvilix) : null);
    }

    /**
     * Maps a domain reaction type to its request counterpart with the same table lookup; for
     * example, VERSCHOBEN has table value 2 and gives ResponseTypModel.VERSCHOBEN.
     */
    public static final KundenreaktionRequestModel.ResponseTypModel toResponseTyp(KundenreaktionType kundenreaktionType) {
        Intrinsics.checkNotNullParameter(kundenreaktionType, "<this>");
        int i = WhenMappings.$EnumSwitchMapping$2[kundenreaktionType.ordinal()];
        if (i == 1) {
            return KundenreaktionRequestModel.ResponseTypModel.AKZEPTIERT;
        }
        if (i == 2) {
            return KundenreaktionRequestModel.ResponseTypModel.VERSCHOBEN;
        }
        if (i == 3) {
            return KundenreaktionRequestModel.ResponseTypModel.ANGEZEIGT;
        }
        // Any KundenreaktionType constant with no table entry throws here.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Builds the request from the reaction's two source codes, its type converted by
     * toResponseTyp, and its voucher number, in that order.
     */
    public static final KundenreaktionRequestModel toKundenreaktionRequest(Kundenreaktion kundenreaktion) {
        Intrinsics.checkNotNullParameter(kundenreaktion, "<this>");
        return new KundenreaktionRequestModel(kundenreaktion.getKundenanspracheSourceCode(), kundenreaktion.getKampagnenSourceCode(), toResponseTyp(kundenreaktion.getKundenreaktionType()), kundenreaktion.getGutscheinnummer());
    }
}
