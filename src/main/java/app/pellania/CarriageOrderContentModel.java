/*
 * Data holder for a carriage-order view: optional header text, title and platform header, an
 * optional list of sections, the wagons, the vehicle-group rows, a spacer width and optional train
 * type content. The nested HeaderViewModel pairs a gleis string with a Fahrtrichtung. The
 * constructor stores the lists it receives without copying them. Their elements carry a mutable
 * isZoomed flag that feeds their own equals and hashCode, so this model's equality and hash follow
 * zoom changes made after construction.
 */
package app.pellania;

import db.vendo.android.vendigator.domain.model.velderen.Fahrtrichtung;

import java.util.List;

import app.travel.TrainTypeContent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CarriageOrderContentModel {

    /**
     * Typed as CharSequence, so equality uses that object's own equals; a String never equals a
     * non-String CharSequence that holds the same characters.
     */
    @Nullable
    private final CharSequence headerConnection;

    @Nullable
    private final String title;

    @Nullable
    private final HeaderViewModel header;
    private final boolean showGleisabschnitteUnknownMsg;

    /**
     * Raw, nullable List; getSections returns it typed as List<SectionContentModel> without
     * checking the elements, so a wrongly typed element fails only when it is read as a
     * SectionContentModel.
     */
    @Nullable
    private final List sections;

    @NotNull
    private final List<WagonContentModel> wagons;
    private final int spacerWidth;

    @NotNull
    private final List<VehicleGroupInfoModel> fahrzeugGruppeInfo;

    @Nullable
    private final String mainFahrzeugGruppenTypeSelector;

    @Nullable
    private final TrainTypeContent trainTypeContentModel;

    /**
     * Immutable pair of a nullable gleis string and a nullable travel direction; either one may be
     * missing on its own.
     */
    public static final class HeaderViewModel {

        @Nullable
        private final String gleis;

        @Nullable
        private final Fahrtrichtung travelDirection;

        public HeaderViewModel(@Nullable String gleis, @Nullable Fahrtrichtung fahrtrichtung) {
            this.gleis = gleis;
            this.travelDirection = fahrtrichtung;
        }

        @Nullable
        public final String getGleis() {
            return this.gleis;
        }

        @Nullable
        public final Fahrtrichtung getTravelDirection() {
            return this.travelDirection;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HeaderViewModel)) {
                return false;
            }
            HeaderViewModel headerViewModel = (HeaderViewModel) obj;
            if (!Intrinsics.areEqual(this.gleis, headerViewModel.gleis)) {
                return false;
            }
            // The direction is compared with ==, by reference; two nulls count as equal.
            return this.travelDirection == headerViewModel.travelDirection;
        }

        /**
         * Null fields contribute 0, so a header with both values null hashes to 0.
         */
        public int hashCode() {
            String gleis = this.gleis;
            int hash = (gleis == null ? 0 : gleis.hashCode()) * 31;
            Fahrtrichtung fahrtrichtung = this.travelDirection;
            return hash + (fahrtrichtung != null ? fahrtrichtung.hashCode() : 0);
        }

        @NotNull
        public String toString() {
            return "HeaderViewModel(gleis=" + this.gleis + ", travelDirection=" + this.travelDirection + ")";
        }
    }

    /**
     * Only wagons and fahrzeugGruppeInfo are null-checked. The list references are stored as
     * passed, so later changes the caller makes to those lists show through the getters, equals
     * and hashCode.
     */
    public CarriageOrderContentModel(@Nullable CharSequence headerConnection, @Nullable String title, @Nullable HeaderViewModel header, boolean showGleisabschnitteUnknownMsg, @Nullable List sections, @NotNull List<WagonContentModel> wagons, int spacerWidth, @NotNull List<VehicleGroupInfoModel> fahrzeugGruppeInfo, @Nullable String mainFahrzeugGruppenTypeSelector, @Nullable TrainTypeContent trainTypeContentModel) {
        Intrinsics.checkNotNullParameter(wagons, "wagons");
        Intrinsics.checkNotNullParameter(fahrzeugGruppeInfo, "fahrzeugGruppeInfo");
        this.headerConnection = headerConnection;
        this.title = title;
        this.header = header;
        this.showGleisabschnitteUnknownMsg = showGleisabschnitteUnknownMsg;
        this.sections = sections;
        this.wagons = wagons;
        this.spacerWidth = spacerWidth;
        this.fahrzeugGruppeInfo = fahrzeugGruppeInfo;
        this.mainFahrzeugGruppenTypeSelector = mainFahrzeugGruppenTypeSelector;
        this.trainTypeContentModel = trainTypeContentModel;
    }

    @NotNull
    public final List<VehicleGroupInfoModel> getFahrzeugGruppeInfo() {
        return this.fahrzeugGruppeInfo;
    }

    @Nullable
    public final HeaderViewModel getHeader() {
        return this.header;
    }

    @Nullable
    public final CharSequence getHeaderConnection() {
        return this.headerConnection;
    }

    @Nullable
    public final String getMainFahrzeugGruppenTypeSelector() {
        return this.mainFahrzeugGruppenTypeSelector;
    }

    /**
     * Unchecked typed view of the raw sections field; null is returned unchanged.
     */
    @Nullable
    public final List<SectionContentModel> getSections() {
        return this.sections;
    }

    /**
     * getShowGleisabschnitteUnknownMsg and isShowGleisabschnitteUnknownMsg read the same field and
     * always agree.
     */
    public final boolean getShowGleisabschnitteUnknownMsg() {
        return this.showGleisabschnitteUnknownMsg;
    }

    public final boolean isShowGleisabschnitteUnknownMsg() {
        return this.showGleisabschnitteUnknownMsg;
    }

    public final int getSpacerWidth() {
        return this.spacerWidth;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final TrainTypeContent getTrainTypeContentModel() {
        return this.trainTypeContentModel;
    }

    @NotNull
    public final List<WagonContentModel> getWagons() {
        return this.wagons;
    }

    /**
     * Compares all ten fields. The lists use List.equals, which compares element by element and in
     * order, so a wagon whose isZoomed has changed makes two otherwise equal models unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarriageOrderContentModel)) {
            return false;
        }
        CarriageOrderContentModel carriageOrderContentModel = (CarriageOrderContentModel) obj;
        if (!Intrinsics.areEqual(this.headerConnection, carriageOrderContentModel.headerConnection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, carriageOrderContentModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, carriageOrderContentModel.header)) {
            return false;
        }
        if (this.showGleisabschnitteUnknownMsg != carriageOrderContentModel.showGleisabschnitteUnknownMsg) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sections, carriageOrderContentModel.sections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wagons, carriageOrderContentModel.wagons)) {
            return false;
        }
        if (this.spacerWidth != carriageOrderContentModel.spacerWidth) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fahrzeugGruppeInfo, carriageOrderContentModel.fahrzeugGruppeInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainFahrzeugGruppenTypeSelector, carriageOrderContentModel.mainFahrzeugGruppenTypeSelector)) {
            return false;
        }
        return Intrinsics.areEqual(this.trainTypeContentModel, carriageOrderContentModel.trainTypeContentModel);
    }

    /**
     * Chains the fields in equals order, with null fields counted as 0. The element zoom flags
     * feed the list hashes, so the result changes whenever any wagon, section or group toggles its
     * zoom.
     */
    public int hashCode() {
        CharSequence headerConnection = this.headerConnection;
        int hash = (headerConnection == null ? 0 : headerConnection.hashCode()) * 31;
        String title = this.title;
        int hashWithTitle = (hash + (title == null ? 0 : title.hashCode())) * 31;
        HeaderViewModel headerViewModel = this.header;
        int headerHash = headerViewModel == null ? 0 : headerViewModel.hashCode();
        int hashWithHeader = (((hashWithTitle + headerHash) * 31) + Boolean.hashCode(this.showGleisabschnitteUnknownMsg)) * 31;
        List sections = this.sections;
        int hashWithLists = (((((((hashWithHeader + (sections == null ? 0 : sections.hashCode())) * 31) + this.wagons.hashCode()) * 31) + Integer.hashCode(this.spacerWidth)) * 31) + this.fahrzeugGruppeInfo.hashCode()) * 31;
        String selector = this.mainFahrzeugGruppenTypeSelector;
        int hashWithSelector = (hashWithLists + (selector == null ? 0 : selector.hashCode())) * 31;
        TrainTypeContent trainTypeContent = this.trainTypeContentModel;
        return hashWithSelector + (trainTypeContent != null ? trainTypeContent.hashCode() : 0);
    }

    /**
     * Prints under the label VelderenContentModel, listing every field, including the full
     * contents of the nested lists.
     */
    @NotNull
    public String toString() {
        return "VelderenContentModel(headerConnection=" + this.headerConnection + ", title=" + this.title + ", header=" + this.header + ", showGleisabschnitteUnknownMsg=" + this.showGleisabschnitteUnknownMsg + ", sections=" + this.sections + ", wagons=" + this.wagons + ", spacerWidth=" + this.spacerWidth + ", fahrzeugGruppeInfo=" + this.fahrzeugGruppeInfo + ", mainFahrzeugGruppenTypeSelector=" + this.mainFahrzeugGruppenTypeSelector + ", trainTypeContentModel=" + this.trainTypeContentModel + ")";
    }
}
