/*
 * Builds and holds one value object of search parameters with final fields. A mutable
 * DeepLinkDefaultBuilder collects values through its setters. Its build method then fills gaps
 * from defaults and wraps the welvovel list in a ReisendenProfil. It also passes the return-trip
 * values and bestpreissuche through DeepLinkUtilsKt filters keyed on einstiegsTyp, then calls the
 * constructor. The resulting DeepLinkDefault offers getters, copy with a bitmask-driven
 * copy$default, and equals, hashCode and toString over all 23 fields. In the builder, a null
 * startOrt, zielOrt or hinfahrtDatum means "not given", which both selects the fallback and
 * decides startSuche.
 */
package app.deeplink3;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp;
import db.vendo.android.vendigator.domain.model.option.GarnetiaList;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil;
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt;

import java.io.Serializable;
import java.time.Clock;
import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor stores values as given. When an instance comes from build or copy, every field
 * except rueckfahrtDatum and minUmstiegsdauer is non-null, and hashCode relies on that.
 */
public final class DeepLinkDefault implements SerializableMarker, Serializable {
    private final boolean autonomeElvenor;
    private final boolean bestpreissuche;
    private final String emid;
    private final EinstiegsTyp einstiegsTyp;
    private final boolean fahrradMitnahme;
    private final ZonedDateTime hinfahrtDatum;
    private final ZeitpunktArt hinfahrtZeitpunktArt;
    private final boolean isExplicitEinstiegsTyp;
    private final Klasse klasse;
    private final Integer minUmstiegsdauer;
    private final boolean nurDirektverbindungen;
    private final String reconHin;
    private final String reconRueck;
    /**
     * Made by build from the builder's welvovel list, which then holds at least one element.
     */
    private final ReisendenProfil reisendenProfil;
    /**
     * Null when no return date was set, or when einstiegsTyp only allows NUR_EINFACHEFAHRT.
     * DeepLinkUtilsKt.tripTypeOf reads this to choose between HIN_RUECK and EINZELFAHRT.
     */
    private final ZonedDateTime rueckfahrtDatum;
    private final ZeitpunktArt rueckfahrtZeitpunktArt;
    private final boolean schnelleVerbindungBevorzugen;
    private final String startOrt;
    /**
     * True when the caller set it, or when build saw a given startOrt, zielOrt or hinfahrtDatum.
     */
    private final boolean startSuche;
    private final GarnetiaList garneTia;
    private final String zielOrt;
    private final String affid;
    private final String awc;

    /**
     * Mutable collector; values are filtered only inside build, so setters may be called in any
     * order, including setEinstiegsTyp after the return-trip values.
     */
    public static final class DeepLinkDefaultBuilder {
        private boolean autonomeElvenor;
        private String affid;
        private String awc;
        private boolean bestpreissuche;
        /**
         * Fallback used only when hinfahrtDatum was never set. It does not count as a given date
         * for startSuche.
         */
        private ZonedDateTime defaultHinfahrtDatum;
        private String defaultStartOrt;
        private String defaultZielOrt;
        private String emid;
        private EinstiegsTyp einstiegsTyp;
        private boolean explicitEinstiegsTyp;
        private boolean fahrradMitnahme;
        /**
         * Null until setHinfahrtDatum is called. Along with startOrt and zielOrt, it stays null on
         * purpose so build can tell a given value from a default.
         */
        private ZonedDateTime hinfahrtDatum;
        private ZeitpunktArt hinfahrtZeitpunktArt;
        private Klasse klasse;
        private Integer minUmstiegsdauer;
        private boolean nurDirektverbindungen;
        private String reconHin;
        private String reconRueck;
        /**
         * An empty list here is replaced during build by a single element from
         * generateDefaultReisenden.
         */
        private List welvovel;
        /**
         * The setter accepts null, so a set date can be cleared again.
         */
        private ZonedDateTime rueckfahrtDatum;
        private ZeitpunktArt rueckfahrtZeitpunktArt;
        private boolean schnelleVerbindungBevorzugen;
        private String startOrt;
        private boolean startSuche;
        private GarnetiaList garneTia;
        private String zielOrt;

        public DeepLinkDefaultBuilder(Clock clock, EinstiegsTyp defaultEinstiegsTyp) {
            Intrinsics.checkNotNullParameter(clock, "clock");
            Intrinsics.checkNotNullParameter(defaultEinstiegsTyp, "defaultEinstiegsTyp");
            this.defaultStartOrt = "";
            this.defaultZielOrt = "";
            this.klasse = Klasse.KLASSE_2;
            this.welvovel = CollectionsKt.emptyList();
            // The clock is read once, when the builder is created, so the default outbound date is
            // the builder's creation time, not the time build runs.
            ZonedDateTime now = ZonedDateTime.now(clock);
            Intrinsics.checkNotNullExpressionValue(now, "now(...)");
            this.defaultHinfahrtDatum = now;
            // Outbound and return start with the same ABFAHRT value; build also falls back to
            // ABFAHRT when the return value is filtered out.
            ZeitpunktArt zeitpunktArt = ZeitpunktArt.ABFAHRT;
            this.hinfahrtZeitpunktArt = zeitpunktArt;
            this.rueckfahrtZeitpunktArt = zeitpunktArt;
            this.schnelleVerbindungBevorzugen = true;
            // Each of the ten parameters takes its own default.
            this.garneTia = new GarnetiaList();
            this.reconHin = "";
            this.reconRueck = "";
            // Decides in build whether return-trip values and bestpreissuche survive. Changing it
            // after setting those values still takes effect.
            this.einstiegsTyp = defaultEinstiegsTyp;
            this.emid = "";
            this.affid = "";
            this.awc = "";
        }

        public final DeepLinkDefault build(Function0 generateDefaultReisenden) {
            Intrinsics.checkNotNullParameter(generateDefaultReisenden, "generateDefaultReisenden");
            // The default list is written back into the builder field, so a second build on the
            // same builder reuses it instead of calling generateDefaultReisenden again.
            if (this.welvovel.isEmpty()) {
                List defaultWelvovel;
                defaultWelvovel = CollectionsKt.listOf(generateDefaultReisenden.invoke());
                this.welvovel = defaultWelvovel;
            }
            // Only a local copy changes; the builder's own startSuche flag stays as the caller set
            // it.
            boolean startSuche = this.startSuche;
            // A given start, destination or outbound date also starts the search
            if (!((Collection) CollectionsKt.listOfNotNull(this.startOrt, this.zielOrt, this.hinfahrtDatum)).isEmpty()) {
                startSuche = true;
            }
            String startOrt = this.startOrt;
            if (startOrt == null) {
                // defaultStartOrt starts as an empty string unless setDefaultStartOrt replaced it.
                startOrt = this.defaultStartOrt;
            }
            String zielOrt = this.zielOrt;
            if (zielOrt == null) {
                zielOrt = this.defaultZielOrt;
            }
            Klasse klasse = this.klasse;
            ReisendenProfil reisendenProfil = new ReisendenProfil(this.welvovel);
            ZonedDateTime hinfahrtDatum = this.hinfahrtDatum;
            if (hinfahrtDatum == null) {
                hinfahrtDatum = this.defaultHinfahrtDatum;
            }
            // Trace: if einstiegsTyp reports NUR_EINFACHEFAHRT, the helper returns null here.
            // rueckfahrtZeitpunktArt then falls back to ABFAHRT and reconRueck to an empty string,
            // whatever was set.
            ZonedDateTime rueckfahrtDatum = (ZonedDateTime) DeepLinkUtilsKt.ifRueckfahrtAllowed(this.rueckfahrtDatum, this.einstiegsTyp);
            ZeitpunktArt hinfahrtZeitpunktArt = this.hinfahrtZeitpunktArt;
            ZeitpunktArt rueckfahrtZeitpunktArt = (ZeitpunktArt) DeepLinkUtilsKt.ifRueckfahrtAllowed(this.rueckfahrtZeitpunktArt, this.einstiegsTyp);
            // The filter can return null, but the resulting object's field must be non-null, so
            // ABFAHRT is substituted.
            if (rueckfahrtZeitpunktArt == null) {
                rueckfahrtZeitpunktArt = ZeitpunktArt.ABFAHRT;
            }
            Boolean allowedBestpreissuche = (Boolean) DeepLinkUtilsKt.ifBestpreisSucheAllowed(Boolean.valueOf(this.bestpreissuche), this.einstiegsTyp);
            // A disallowed best price search yields null from the helper, which becomes false; an
            // allowed one keeps the set flag.
            boolean bestpreissuche = allowedBestpreissuche != null ? allowedBestpreissuche.booleanValue() : false;
            String reconRueck = (String) DeepLinkUtilsKt.ifRueckfahrtAllowed(this.reconRueck, this.einstiegsTyp);
            // Same null-to-empty rule as the builder default, so reconRueck is never null in the
            // result.
            if (reconRueck == null) {
                reconRueck = "";
            }
            // hinfahrtZeitpunktArt, reconHin and the other flags pass through unfiltered. The
            // trailing null fills the marker parameter of the public constructor.
            return new DeepLinkDefault(startSuche, startOrt, zielOrt, klasse, reisendenProfil, hinfahrtDatum, rueckfahrtDatum, hinfahrtZeitpunktArt, rueckfahrtZeitpunktArt, this.autonomeElvenor, this.fahrradMitnahme, this.schnelleVerbindungBevorzugen, this.nurDirektverbindungen, this.minUmstiegsdauer, this.garneTia, bestpreissuche, this.reconHin, reconRueck, this.einstiegsTyp, this.explicitEinstiegsTyp, this.emid, this.affid, this.awc, null);
        }

        public final void setAffid(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.affid = value;
        }

        public final void setAutonomeElvenor(boolean value) {
            this.autonomeElvenor = value;
        }

        public final void setAwc(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.awc = value;
        }

        /**
         * Kept by build only if einstiegsTyp allows a best price search; otherwise the result
         * holds false.
         */
        public final void setBestpreissuche(boolean value) {
            this.bestpreissuche = value;
        }

        /**
         * Replaces the clock-based default; it has no effect once setHinfahrtDatum has been
         * called.
         */
        public final void setDefaultHinfahrtDatum(ZonedDateTime value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.defaultHinfahrtDatum = value;
        }

        public final void setDefaultStartOrt(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.defaultStartOrt = value;
        }

        public final void setDefaultZielOrt(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.defaultZielOrt = value;
        }

        /**
         * Governs the filtering applied in build to rueckfahrtDatum, rueckfahrtZeitpunktArt,
         * reconRueck and bestpreissuche.
         */
        public final void setEinstiegsTyp(EinstiegsTyp value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.einstiegsTyp = value;
        }

        public final void setEmid(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.emid = value;
        }

        public final void setExplicitEinstiegsTyp(boolean value) {
            this.explicitEinstiegsTyp = value;
        }

        public final void setFahrradMitnahme(boolean value) {
            this.fahrradMitnahme = value;
        }

        /**
         * Any call marks the outbound date as given, which forces startSuche in build.
         */
        public final void setHinfahrtDatum(ZonedDateTime value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.hinfahrtDatum = value;
        }

        public final void setHinfahrtZeitpunktArt(ZeitpunktArt value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.hinfahrtZeitpunktArt = value;
        }

        public final void setKlasse(Klasse value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.klasse = value;
        }

        /**
         * Null is allowed and passes through build unchanged.
         */
        public final void setMinUmstiegsdauer(Integer num) {
            this.minUmstiegsdauer = num;
        }

        public final void setNurDirektverbindungen(boolean value) {
            this.nurDirektverbindungen = value;
        }

        public final void setReconHin(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.reconHin = value;
        }

        /**
         * Dropped to an empty string by build when einstiegsTyp only allows NUR_EINFACHEFAHRT.
         */
        public final void setReconRueck(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.reconRueck = value;
        }

        /**
         * Passing an empty list has the same effect as not calling this, since build then
         * substitutes a default element.
         */
        public final void setWelvovel(List value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.welvovel = value;
        }

        /**
         * No null check, unlike most setters; null means no return date.
         */
        public final void setRueckfahrtDatum(ZonedDateTime value) {
            this.rueckfahrtDatum = value;
        }

        public final void setRueckfahrtZeitpunktArt(ZeitpunktArt value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.rueckfahrtZeitpunktArt = value;
        }

        public final void setSchnelleVerbindungBevorzugen(boolean value) {
            this.schnelleVerbindungBevorzugen = value;
        }

        /**
         * Any value, even blank, counts as given and turns startSuche on in build.
         */
        public final void setStartOrt(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.startOrt = value;
        }

        public final void setStartSuche(boolean value) {
            this.startSuche = value;
        }

        public final void setGarneTia(GarnetiaList value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.garneTia = value;
        }

        /**
         * Like setStartOrt, any value marks the destination as given.
         */
        public final void setZielOrt(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.zielOrt = value;
        }
    }

    /**
     * Ignores the marker argument and forwards every value unchanged to the private constructor;
     * build calls it this way.
     */
    public DeepLinkDefault(boolean startSuche, String startOrt, String zielOrt, Klasse klasse, ReisendenProfil reisendenProfil, ZonedDateTime hinfahrtDatum, ZonedDateTime rueckfahrtDatum, ZeitpunktArt hinfahrtZeitpunktArt, ZeitpunktArt rueckfahrtZeitpunktArt, boolean autonomeElvenor, boolean fahrradMitnahme, boolean schnelleVerbindungBevorzugen, boolean nurDirektverbindungen, Integer minUmstiegsdauer, GarnetiaList garneTia, boolean bestpreissuche, String reconHin, String reconRueck, EinstiegsTyp einstiegsTyp, boolean isExplicitEinstiegsTyp, String emid, String affid, String awc, DefaultConstructorMarker defaultConstructorMarker) {
        this(startSuche, startOrt, zielOrt, klasse, reisendenProfil, hinfahrtDatum, rueckfahrtDatum, hinfahrtZeitpunktArt, rueckfahrtZeitpunktArt, autonomeElvenor, fahrradMitnahme, schnelleVerbindungBevorzugen, nurDirektverbindungen, minUmstiegsdauer, garneTia, bestpreissuche, reconHin, reconRueck, einstiegsTyp, isExplicitEinstiegsTyp, emid, affid, awc);
    }

    private DeepLinkDefault(boolean startSuche, String startOrt, String zielOrt, Klasse klasse, ReisendenProfil reisendenProfil, ZonedDateTime hinfahrtDatum, ZonedDateTime rueckfahrtDatum, ZeitpunktArt hinfahrtZeitpunktArt, ZeitpunktArt rueckfahrtZeitpunktArt, boolean autonomeElvenor, boolean fahrradMitnahme, boolean schnelleVerbindungBevorzugen, boolean nurDirektverbindungen, Integer minUmstiegsdauer, GarnetiaList garneTia, boolean bestpreissuche, String reconHin, String reconRueck, EinstiegsTyp einstiegsTyp, boolean isExplicitEinstiegsTyp, String emid, String affid, String awc) {
        this.startSuche = startSuche;
        this.startOrt = startOrt;
        this.zielOrt = zielOrt;
        this.klasse = klasse;
        this.reisendenProfil = reisendenProfil;
        this.hinfahrtDatum = hinfahrtDatum;
        this.rueckfahrtDatum = rueckfahrtDatum;
        this.hinfahrtZeitpunktArt = hinfahrtZeitpunktArt;
        this.rueckfahrtZeitpunktArt = rueckfahrtZeitpunktArt;
        this.autonomeElvenor = autonomeElvenor;
        this.fahrradMitnahme = fahrradMitnahme;
        this.schnelleVerbindungBevorzugen = schnelleVerbindungBevorzugen;
        this.nurDirektverbindungen = nurDirektverbindungen;
        this.minUmstiegsdauer = minUmstiegsdauer;
        this.garneTia = garneTia;
        this.bestpreissuche = bestpreissuche;
        this.reconHin = reconHin;
        this.reconRueck = reconRueck;
        this.einstiegsTyp = einstiegsTyp;
        this.isExplicitEinstiegsTyp = isExplicitEinstiegsTyp;
        this.emid = emid;
        this.affid = affid;
        this.awc = awc;
    }

    /**
     * Bit k of i selects this instance's own value for parameter k instead of the argument. For
     * example, i = 6 (bits 2 and 4) keeps the current startOrt and zielOrt and takes every other
     * value from the arguments. With all 23 bits set, i = 8388607 and the result equals the
     * original.
     */
    public static DeepLinkDefault copy$default(DeepLinkDefault deepLinkDefault, boolean startSuche, String startOrt, String zielOrt, Klasse klasse, ReisendenProfil reisendenProfil, ZonedDateTime hinfahrtDatum, ZonedDateTime rueckfahrtDatum, ZeitpunktArt hinfahrtZeitpunktArt, ZeitpunktArt rueckfahrtZeitpunktArt, boolean autonomeElvenor, boolean fahrradMitnahme, boolean schnelleVerbindungBevorzugen, boolean nurDirektverbindungen, Integer minUmstiegsdauer, GarnetiaList garneTia, boolean bestpreissuche, String reconHin, String reconRueck, EinstiegsTyp einstiegsTyp, boolean isExplicitEinstiegsTyp, String emid, String affid, String awc, int i, Object obj) {
        return deepLinkDefault.copy((i & 1) != 0 ? deepLinkDefault.startSuche : startSuche, (i & 2) != 0 ? deepLinkDefault.startOrt : startOrt, (i & 4) != 0 ? deepLinkDefault.zielOrt : zielOrt, (i & 8) != 0 ? deepLinkDefault.klasse : klasse, (i & 16) != 0 ? deepLinkDefault.reisendenProfil : reisendenProfil, (i & 32) != 0 ? deepLinkDefault.hinfahrtDatum : hinfahrtDatum, (i & 64) != 0 ? deepLinkDefault.rueckfahrtDatum : rueckfahrtDatum, (i & 128) != 0 ? deepLinkDefault.hinfahrtZeitpunktArt : hinfahrtZeitpunktArt, (i & 256) != 0 ? deepLinkDefault.rueckfahrtZeitpunktArt : rueckfahrtZeitpunktArt, (i & 512) != 0 ? deepLinkDefault.autonomeElvenor : autonomeElvenor, (i & 1024) != 0 ? deepLinkDefault.fahrradMitnahme : fahrradMitnahme, (i & 2048) != 0 ? deepLinkDefault.schnelleVerbindungBevorzugen : schnelleVerbindungBevorzugen, (i & 4096) != 0 ? deepLinkDefault.nurDirektverbindungen : nurDirektverbindungen, (i & 8192) != 0 ? deepLinkDefault.minUmstiegsdauer : minUmstiegsdauer, (i & 16384) != 0 ? deepLinkDefault.garneTia : garneTia, (i & 32768) != 0 ? deepLinkDefault.bestpreissuche : bestpreissuche, (i & 65536) != 0 ? deepLinkDefault.reconHin : reconHin, (i & 131072) != 0 ? deepLinkDefault.reconRueck : reconRueck, (i & 262144) != 0 ? deepLinkDefault.einstiegsTyp : einstiegsTyp, (i & 524288) != 0 ? deepLinkDefault.isExplicitEinstiegsTyp : isExplicitEinstiegsTyp, (i & 1048576) != 0 ? deepLinkDefault.emid : emid, (i & 2097152) != 0 ? deepLinkDefault.affid : affid, (i & 4194304) != 0 ? deepLinkDefault.awc : awc);
    }

    /**
     * Checks every reference parameter except rueckfahrtDatum and minUmstiegsdauer for null, which
     * keeps the non-null rule that hashCode depends on.
     */
    public final DeepLinkDefault copy(boolean startSuche, String startOrt, String zielOrt, Klasse klasse, ReisendenProfil reisendenProfil, ZonedDateTime hinfahrtDatum, ZonedDateTime rueckfahrtDatum, ZeitpunktArt hinfahrtZeitpunktArt, ZeitpunktArt rueckfahrtZeitpunktArt, boolean autonomeElvenor, boolean fahrradMitnahme, boolean schnelleVerbindungBevorzugen, boolean nurDirektverbindungen, Integer minUmstiegsdauer, GarnetiaList garneTia, boolean bestpreissuche, String reconHin, String reconRueck, EinstiegsTyp einstiegsTyp, boolean isExplicitEinstiegsTyp, String emid, String affid, String awc) {
        Intrinsics.checkNotNullParameter(startOrt, "startOrt");
        Intrinsics.checkNotNullParameter(zielOrt, "zielOrt");
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        Intrinsics.checkNotNullParameter(reisendenProfil, "reisendenProfil");
        Intrinsics.checkNotNullParameter(hinfahrtDatum, "hinfahrtDatum");
        Intrinsics.checkNotNullParameter(hinfahrtZeitpunktArt, "hinfahrtZeitpunktArt");
        Intrinsics.checkNotNullParameter(rueckfahrtZeitpunktArt, "rueckfahrtZeitpunktArt");
        Intrinsics.checkNotNullParameter(garneTia, "garneTia");
        Intrinsics.checkNotNullParameter(reconHin, "reconHin");
        Intrinsics.checkNotNullParameter(reconRueck, "reconRueck");
        Intrinsics.checkNotNullParameter(einstiegsTyp, "einstiegsTyp");
        Intrinsics.checkNotNullParameter(emid, "emid");
        Intrinsics.checkNotNullParameter(affid, "affid");
        Intrinsics.checkNotNullParameter(awc, "awc");
        return new DeepLinkDefault(startSuche, startOrt, zielOrt, klasse, reisendenProfil, hinfahrtDatum, rueckfahrtDatum, hinfahrtZeitpunktArt, rueckfahrtZeitpunktArt, autonomeElvenor, fahrradMitnahme, schnelleVerbindungBevorzugen, nurDirektverbindungen, minUmstiegsdauer, garneTia, bestpreissuche, reconHin, reconRueck, einstiegsTyp, isExplicitEinstiegsTyp, emid, affid, awc);
    }

    /**
     * Compares all 23 fields in constructor order and returns at the first mismatch. It checks the
     * same fields that hashCode hashes, so equal objects hash equally.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeepLinkDefault)) {
            return false;
        }
        DeepLinkDefault deepLinkDefault = (DeepLinkDefault) obj;
        if (this.startSuche != deepLinkDefault.startSuche) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startOrt, deepLinkDefault.startOrt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zielOrt, deepLinkDefault.zielOrt)) {
            return false;
        }
        // Klasse and both ZeitpunktArt fields are compared by reference, which gives value
        // equality only for enum-like single instances.
        if (this.klasse != deepLinkDefault.klasse) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reisendenProfil, deepLinkDefault.reisendenProfil)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hinfahrtDatum, deepLinkDefault.hinfahrtDatum)) {
            return false;
        }
        // areEqual handles the nullable rueckfahrtDatum, so two objects without a return date are
        // equal on this field.
        if (!Intrinsics.areEqual(this.rueckfahrtDatum, deepLinkDefault.rueckfahrtDatum)) {
            return false;
        }
        if (this.hinfahrtZeitpunktArt != deepLinkDefault.hinfahrtZeitpunktArt) {
            return false;
        }
        if (this.rueckfahrtZeitpunktArt != deepLinkDefault.rueckfahrtZeitpunktArt) {
            return false;
        }
        if (this.autonomeElvenor != deepLinkDefault.autonomeElvenor) {
            return false;
        }
        if (this.fahrradMitnahme != deepLinkDefault.fahrradMitnahme) {
            return false;
        }
        if (this.schnelleVerbindungBevorzugen != deepLinkDefault.schnelleVerbindungBevorzugen) {
            return false;
        }
        if (this.nurDirektverbindungen != deepLinkDefault.nurDirektverbindungen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minUmstiegsdauer, deepLinkDefault.minUmstiegsdauer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.garneTia, deepLinkDefault.garneTia)) {
            return false;
        }
        if (this.bestpreissuche != deepLinkDefault.bestpreissuche) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reconHin, deepLinkDefault.reconHin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reconRueck, deepLinkDefault.reconRueck)) {
            return false;
        }
        // einstiegsTyp goes through areEqual rather than reference comparison, so its own equals
        // decides.
        if (!Intrinsics.areEqual(this.einstiegsTyp, deepLinkDefault.einstiegsTyp)) {
            return false;
        }
        if (this.isExplicitEinstiegsTyp != deepLinkDefault.isExplicitEinstiegsTyp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emid, deepLinkDefault.emid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.affid, deepLinkDefault.affid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awc, deepLinkDefault.awc)) {
            return false;
        }
        return true;
    }

    public final String getAffid() {
        return this.affid;
    }

    public final boolean getAutonomeElvenor() {
        return this.autonomeElvenor;
    }

    public final String getAwc() {
        return this.awc;
    }

    public final boolean getBestpreissuche() {
        return this.bestpreissuche;
    }

    public final EinstiegsTyp getEinstiegsTyp() {
        return this.einstiegsTyp;
    }

    public final String getEmid() {
        return this.emid;
    }

    public final boolean getFahrradMitnahme() {
        return this.fahrradMitnahme;
    }

    public final ZonedDateTime getHinfahrtDatum() {
        return this.hinfahrtDatum;
    }

    public final ZeitpunktArt getHinfahrtZeitpunktArt() {
        return this.hinfahrtZeitpunktArt;
    }

    public final Klasse getKlasse() {
        return this.klasse;
    }

    public final Integer getMinUmstiegsdauer() {
        return this.minUmstiegsdauer;
    }

    public final boolean getNurDirektverbindungen() {
        return this.nurDirektverbindungen;
    }

    public final String getReconHin() {
        return this.reconHin;
    }

    public final String getReconRueck() {
        return this.reconRueck;
    }

    /**
     * Wraps at least one welvovel element when the object came from build.
     */
    public final ReisendenProfil getReisendenProfil() {
        return this.reisendenProfil;
    }

    /**
     * May be null, as described on the field.
     */
    public final ZonedDateTime getRueckfahrtDatum() {
        return this.rueckfahrtDatum;
    }

    public final ZeitpunktArt getRueckfahrtZeitpunktArt() {
        return this.rueckfahrtZeitpunktArt;
    }

    public final boolean getSchnelleVerbindungBevorzugen() {
        return this.schnelleVerbindungBevorzugen;
    }

    public final String getStartOrt() {
        return this.startOrt;
    }

    public final boolean getStartSuche() {
        return this.startSuche;
    }

    public final GarnetiaList getGarneTia() {
        return this.garneTia;
    }

    public final String getZielOrt() {
        return this.zielOrt;
    }

    public final boolean isExplicitEinstiegsTyp() {
        return this.isExplicitEinstiegsTyp;
    }

    /**
     * Standard 31-based polynomial over all fields. Each step multiplies the running value by 31
     * and adds the next field's hash, with int overflow wrapping silently.
     */
    @Override
    public int hashCode() {
        // Only rueckfahrtDatum and, below, minUmstiegsdauer are nullable; each adds 0 when null.
        // The other fields are dereferenced directly.
        int hashCode = ((((((((((((((Boolean.hashCode(this.startSuche) * 31) + this.startOrt.hashCode()) * 31) + this.zielOrt.hashCode()) * 31) + this.klasse.hashCode()) * 31) + this.reisendenProfil.hashCode()) * 31) + this.hinfahrtDatum.hashCode()) * 31) + (this.rueckfahrtDatum == null ? 0 : this.rueckfahrtDatum.hashCode())) * 31) + this.hinfahrtZeitpunktArt.hashCode()) * 31;
        ZeitpunktArt zeitpunktArt = this.rueckfahrtZeitpunktArt;
        int hashCode2 = (((((((((((((hashCode + zeitpunktArt.hashCode()) * 31) + Boolean.hashCode(this.autonomeElvenor)) * 31) + Boolean.hashCode(this.fahrradMitnahme)) * 31) + Boolean.hashCode(this.schnelleVerbindungBevorzugen)) * 31) + Boolean.hashCode(this.nurDirektverbindungen)) * 31) + (this.minUmstiegsdauer == null ? 0 : this.minUmstiegsdauer.hashCode())) * 31) + this.garneTia.hashCode()) * 31;
        EinstiegsTyp einstiegsTyp = this.einstiegsTyp;
        return ((((((((((((((hashCode2 + Boolean.hashCode(this.bestpreissuche)) * 31) + this.reconHin.hashCode()) * 31) + this.reconRueck.hashCode()) * 31) + einstiegsTyp.hashCode()) * 31) + Boolean.hashCode(this.isExplicitEinstiegsTyp)) * 31) + this.emid.hashCode()) * 31) + this.affid.hashCode()) * 31) + this.awc.hashCode();
    }

    /**
     * Lists every field in constructor order in a name=value form. Nullable fields print as
     * "null".
     */
    @Override
    public String toString() {
        return "DeepLinkDefault(startSuche=" + this.startSuche + ", startOrt=" + this.startOrt + ", zielOrt=" + this.zielOrt + ", klasse=" + this.klasse + ", reisendenProfil=" + this.reisendenProfil + ", hinfahrtDatum=" + this.hinfahrtDatum + ", rueckfahrtDatum=" + this.rueckfahrtDatum + ", hinfahrtZeitpunktArt=" + this.hinfahrtZeitpunktArt + ", rueckfahrtZeitpunktArt=" + this.rueckfahrtZeitpunktArt + ", autonomeElvenor=" + this.autonomeElvenor + ", fahrradMitnahme=" + this.fahrradMitnahme + ", schnelleVerbindungBevorzugen=" + this.schnelleVerbindungBevorzugen + ", nurDirektverbindungen=" + this.nurDirektverbindungen + ", minUmstiegsdauer=" + this.minUmstiegsdauer + ", garneTia=" + this.garneTia + ", bestpreissuche=" + this.bestpreissuche + ", reconHin=" + this.reconHin + ", reconRueck=" + this.reconRueck + ", einstiegsTyp=" + this.einstiegsTyp + ", isExplicitEinstiegsTyp=" + this.isExplicitEinstiegsTyp + ", emid=" + this.emid + ", affid=" + this.affid + ", awc=" + this.awc + ")";
    }
}
