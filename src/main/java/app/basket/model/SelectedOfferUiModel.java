/*
 * Models the state of a selected offer as final-field value objects. SelectedOfferUiModel combines
 * an optional traveller header, a required OfferContentModel and WarenkorbUiModel cart, an int
 * button text and an optional Direction. OfferContentModel holds an ArmbandSection (the read-only
 * ArmbandSectionList or the NoArmband singleton), two reservation state lists, and optional
 * MfkInfoUiModel and JalnolixUiModel parts. Constructors reject null for required references, and
 * the data classes compare, hash and print their fields in constructor order. Changes to a
 * SelectedOfferUiModel go through copy or copy$default, which return a new instance.
 */
package app.basket.model;

import app.booking.details.Direction;

import app.beldalin.ui.ArmbandAbschnitt;

import app.beldalin.ui.TravelPeriodViewModel;

import app.ticketui.TravellerHeaderUiModel;

import app.ui.model2.ImageSource;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Wraps the chosen offer's content and cart with an optional traveller header and tab state. All
 * five fields are final, so an update means building a new instance through copy.
 */
public final class SelectedOfferUiModel {
    /**
     * Stored as a plain int, compared with == in equals and returned unchanged by getButtonText.
     */
    private final int buttonText;
    private final OfferContentModel contentModel;
    private final WarenkorbUiModel cart;
    /**
     * Nullable. equals compares it with ==, so it matches on reference identity, and hashCode
     * counts null as 0.
     */
    private final Direction tabState;
    private final TravellerHeaderUiModel travellerHeader;

    /**
     * The parameter warenkorb is stored in the field cart, but the null-check message still uses
     * the name warenkorb. travellerHeader and tabState are not checked and may be null.
     */
    public SelectedOfferUiModel(TravellerHeaderUiModel travellerHeader, OfferContentModel contentModel, WarenkorbUiModel warenkorb, int buttonText, Direction tabState) {
        Intrinsics.checkNotNullParameter(contentModel, "contentModel");
        Intrinsics.checkNotNullParameter(warenkorb, "warenkorb");
        this.travellerHeader = travellerHeader;
        this.contentModel = contentModel;
        this.cart = warenkorb;
        this.buttonText = buttonText;
        this.tabState = tabState;
    }

    /**
     * Fills in unspecified arguments from the receiver: each set mask bit (1 travellerHeader, 2
     * contentModel, 4 warenkorb, 8 buttonText, 16 tabState) replaces the passed value with the
     * current field. For example, mask 24 (8+16) keeps the old buttonText and tabState and takes
     * the other three values as passed.
     */
    public static SelectedOfferUiModel copy$default(SelectedOfferUiModel selectedOfferUiModel, TravellerHeaderUiModel travellerHeader, OfferContentModel contentModel, WarenkorbUiModel warenkorb, int buttonText, Direction tabState, int mask, Object obj) {
        if ((mask & 1) != 0) {
            travellerHeader = selectedOfferUiModel.travellerHeader;
        }
        if ((mask & 2) != 0) {
            contentModel = selectedOfferUiModel.contentModel;
        }
        OfferContentModel selectedContentModel = contentModel;
        if ((mask & 4) != 0) {
            warenkorb = selectedOfferUiModel.cart;
        }
        WarenkorbUiModel selectedWarenkorb = warenkorb;
        if ((mask & 8) != 0) {
            buttonText = selectedOfferUiModel.buttonText;
        }
        int selectedButtonText = buttonText;
        if ((mask & 16) != 0) {
            tabState = selectedOfferUiModel.tabState;
        }
        // Routing through copy reapplies the null checks, so a cleared bit with a null
        // contentModel or warenkorb still fails.
        return selectedOfferUiModel.copy(travellerHeader, selectedContentModel, selectedWarenkorb, selectedButtonText, tabState);
    }

    /**
     * Builds a new instance from the given references without duplicating the objects behind them.
     * Lists reached through contentModel therefore stay shared with the source instance.
     */
    public final SelectedOfferUiModel copy(TravellerHeaderUiModel travellerHeader, OfferContentModel contentModel, WarenkorbUiModel warenkorb, int buttonText, Direction tabState) {
        Intrinsics.checkNotNullParameter(contentModel, "contentModel");
        Intrinsics.checkNotNullParameter(warenkorb, "warenkorb");
        return new SelectedOfferUiModel(travellerHeader, contentModel, warenkorb, buttonText, tabState);
    }

    public final int getButtonText() {
        return this.buttonText;
    }

    public final OfferContentModel getContentModel() {
        return this.contentModel;
    }

    public final Direction getTabState() {
        return this.tabState;
    }

    public final TravellerHeaderUiModel getTravellerHeader() {
        return this.travellerHeader;
    }

    public final WarenkorbUiModel getCart() {
        return this.cart;
    }

    /**
     * Equal only to another SelectedOfferUiModel whose five fields match. Object fields use the
     * null-safe Intrinsics.areEqual, while buttonText and tabState use ==.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedOfferUiModel)) {
            return false;
        }
        SelectedOfferUiModel selectedOfferUiModel = (SelectedOfferUiModel) obj;
        return Intrinsics.areEqual(this.travellerHeader, selectedOfferUiModel.travellerHeader) && Intrinsics.areEqual(this.contentModel, selectedOfferUiModel.contentModel) && Intrinsics.areEqual(this.cart, selectedOfferUiModel.cart) && this.buttonText == selectedOfferUiModel.buttonText && this.tabState == selectedOfferUiModel.tabState;
    }

    /**
     * Starts from the header hash (0 if null), then applies result*31 + next for contentModel,
     * cart, buttonText and tabState, adding 0 when tabState is null. With a null header, the value
     * after the second step is just contentModel.hashCode().
     */
    public int hashCode() {
        TravellerHeaderUiModel travellerHeaderUiModel = this.travellerHeader;
        int tabStateHash = 0;
        int result = (((((((travellerHeaderUiModel == null ? 0 : travellerHeaderUiModel.hashCode()) * 31) + this.contentModel.hashCode()) * 31) + this.cart.hashCode()) * 31) + Integer.hashCode(this.buttonText)) * 31;
        Direction direction = this.tabState;
        if (direction != null) {
            tabStateHash = direction.hashCode();
        }
        return result + tabStateHash;
    }

    /**
     * The labels here (GewaehltesAngebotUiModel, reisendenHeader, warenkorb, hinRueckTabState)
     * differ from the Java field names.
     */
    public String toString() {
        return "GewaehltesAngebotUiModel(reisendenHeader=" + this.travellerHeader + ", contentModel=" + this.contentModel + ", warenkorb=" + this.cart + ", buttonText=" + this.buttonText + ", hinRueckTabState=" + this.tabState + ")";
    }

    /**
     * Base type for the sections held by OfferContentModel; the subclasses shown are
     * ArmbandSectionList and the NoArmband singleton. It declares no members of its own, so the
     * cases can only be told apart by type checks.
     */
    public static abstract class ArmbandSection {

        // Read-only list view; every mutating operation throws.
        public static final class ArmbandSectionList extends ArmbandSection implements List, KMappedMarker {
            private final List items;

            /**
             * super(null) passes a null DefaultConstructorMarker to reach the base constructor.
             * Only the list itself is null-checked, not its elements.
             */
            public ArmbandSectionList(List list) {
                super(null);
                Intrinsics.checkNotNullParameter(list, "list");
                this.items = list;
            }

            @Override // java.util.List
            public void add(int index, Object element) {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            @Override // java.util.Collection, java.util.List
            public boolean add(Object element) {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            @Override // java.util.List
            public boolean addAll(int index, Collection collection) {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            @Override // java.util.Collection, java.util.List
            public boolean addAll(Collection collection) {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            @Override // java.util.Collection, java.util.List
            public void clear() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            /**
             * Any argument that is not an ArmbandAbschnitt, including null, yields false without
             * consulting the backing list. For example, contains("x") returns false even if the
             * backing list held that string.
             */
            @Override
            public final boolean contains(Object obj) {
                if (obj instanceof ArmbandAbschnitt) {
                    return containsElement((ArmbandAbschnitt) obj);
                }
                return false;
            }

            /**
             * Unlike contains, this skips the type filter and passes elements straight to the
             * backing list, so the result follows that list's own containsAll.
             */
            @Override // java.util.Collection, java.util.List
            public boolean containsAll(Collection elements) {
                Intrinsics.checkNotNullParameter(elements, "elements");
                return this.items.containsAll(elements);
            }

            /**
             * size() routes through here, so it always reports the backing list's current size.
             */
            public int elementCount() {
                return this.items.size();
            }

            /**
             * Matches only another ArmbandSectionList over equal backing lists. A plain List with
             * the same elements compares unequal here.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ArmbandSectionList)) {
                    return false;
                }
                return Intrinsics.areEqual(this.items, ((ArmbandSectionList) obj).items);
            }

            /**
             * Returns the backing list's hash, so two wrappers that are equal under equals also
             * hash equal.
             */
            public int hashCode() {
                return this.items.hashCode();
            }

            /**
             * Returns -1 for null or any non-ArmbandAbschnitt argument. Otherwise it returns the
             * first position reported by the backing list.
             */
            @Override
            public final int indexOf(Object obj) {
                if (obj instanceof ArmbandAbschnitt) {
                    return indexOfElement((ArmbandAbschnitt) obj);
                }
                return -1;
            }

            @Override // java.util.Collection, java.util.List
            public boolean isEmpty() {
                return this.items.isEmpty();
            }

            @Override // java.util.Collection, java.lang.Iterable, java.util.List
            public Iterator iterator() {
                return this.items.iterator();
            }

            /**
             * Mirrors indexOf but searches from the end. For example, an entry stored at positions
             * 1 and 3 gives 1 from indexOf and 3 here.
             */
            @Override
            public final int lastIndexOf(Object obj) {
                if (obj instanceof ArmbandAbschnitt) {
                    return lastIndexOfElement((ArmbandAbschnitt) obj);
                }
                return -1;
            }

            @Override // java.util.List
            public Object remove(int index) {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            @Override // java.util.List
            public Object set(int index, Object element) {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            @Override
            public final int size() {
                return elementCount();
            }

            /**
             * Returns the backing list's own sublist view, with that list's index checks.
             */
            @Override // java.util.List
            public List subList(int fromIndex, int toIndex) {
                return this.items.subList(fromIndex, toIndex);
            }

            @Override // java.util.Collection
            public Object[] toArray() {
                return CollectionToArray.toArray(this);
            }

            /**
             * Prints the label ArmbandAbschnitte followed by the backing list.
             */
            public String toString() {
                return "ArmbandAbschnitte(list=" + this.items + ")";
            }

            @Override // java.util.Collection, java.util.List
            public boolean remove(Object element) {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            /**
             * The array argument is null-checked before Kotlin's CollectionToArray helper fills or
             * replaces it.
             */
            @Override // java.util.Collection, java.util.List
            public Object[] toArray(Object[] array) {
                Intrinsics.checkNotNullParameter(array, "array");
                return CollectionToArray.toArray(this, array);
            }

            @Override // java.util.Collection
            public boolean retainAll(Collection collection) {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            /**
             * A direct caller passing null fails the parameter check. contains only reaches here
             * after its instanceof test, so null never arrives by that route.
             */
            public boolean containsElement(ArmbandAbschnitt armbandAbschnitt) {
                Intrinsics.checkNotNullParameter(armbandAbschnitt, "element");
                return this.items.contains(armbandAbschnitt);
            }

            /**
             * The cast throws ClassCastException if the backing list holds a non-ArmbandAbschnitt
             * at index. Out-of-range indices fail in the backing list's get.
             */
            @Override
            public ArmbandAbschnitt get(int index) {
                return (ArmbandAbschnitt) this.items.get(index);
            }

            /**
             * Same null rule as containsElement; returns the backing list's indexOf, which is -1
             * when the element is absent.
             */
            public int indexOfElement(ArmbandAbschnitt armbandAbschnitt) {
                Intrinsics.checkNotNullParameter(armbandAbschnitt, "element");
                return this.items.indexOf(armbandAbschnitt);
            }

            @Override // java.util.List
            public void replaceAll(UnaryOperator unaryOperator) {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            @Override // java.util.List
            public void sort(Comparator comparator) {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            @Override // java.util.Collection
            public boolean removeAll(Collection collection) {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            /**
             * Same null rule as containsElement. For example, for [a, b, a] and a it returns 2.
             */
            public int lastIndexOfElement(ArmbandAbschnitt armbandAbschnitt) {
                Intrinsics.checkNotNullParameter(armbandAbschnitt, "element");
                return this.items.lastIndexOf(armbandAbschnitt);
            }

            /**
             * Both listIterator forms hand out the backing list's own iterators. The index form
             * accepts 0 through size().
             */
            @Override // java.util.List
            public ListIterator listIterator() {
                return this.items.listIterator();
            }

            @Override // java.util.List
            public ListIterator listIterator(int index) {
                return this.items.listIterator(index);
            }
        }

        /**
         * Stateless case whose private constructor means INSTANCE is the only object this code
         * creates. equals accepts any NoArmband by type, and hashCode is a fixed constant, so
         * every NoArmband hashes the same.
         */
        public static final class NoArmband extends ArmbandSection {
            public static final NoArmband INSTANCE = new NoArmband();

            private NoArmband() {
                super(null);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof NoArmband;
            }

            public int hashCode() {
                return -487015889;
            }

            public String toString() {
                return "NoArmband";
            }
        }

        /**
         * Blocks direct construction of the base type. The subclasses reach it through the marker
         * constructor below by passing null.
         */
        private ArmbandSection() {
        }

        /**
         * The marker argument is ignored; it only selects this overload, which then delegates to
         * the private constructor.
         */
        public ArmbandSection(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Two required lists and four nullable Strings. The parameters einheiten and
     * einheitenNeuesTicket are stored as units and unitsNewTicket, and the null-check messages
     * keep the parameter names. contentDesc has no getter, so within this class it is read only by
     * equals, hashCode and toString.
     */
    public static final class MfkInfoUiModel {
        private final String availableSections;
        private final String availableSectionsNewTicket;
        private final String contentDesc;
        private final String priceInfo;
        private final List units;
        private final List unitsNewTicket;

        public MfkInfoUiModel(String priceInfo, String availableSections, List einheiten, String availableSectionsNewTicket, List einheitenNeuesTicket, String contentDesc) {
            Intrinsics.checkNotNullParameter(einheiten, "einheiten");
            Intrinsics.checkNotNullParameter(einheitenNeuesTicket, "einheitenNeuesTicket");
            this.priceInfo = priceInfo;
            this.availableSections = availableSections;
            this.units = einheiten;
            this.availableSectionsNewTicket = availableSectionsNewTicket;
            this.unitsNewTicket = einheitenNeuesTicket;
            this.contentDesc = contentDesc;
        }

        public final String getAvailableSections() {
            return this.availableSections;
        }

        public final String getAvailableSectionsNewTicket() {
            return this.availableSectionsNewTicket;
        }

        public final List getUnits() {
            return this.units;
        }

        public final List getUnitsNewTicket() {
            return this.unitsNewTicket;
        }

        public final String getPriceInfo() {
            return this.priceInfo;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MfkInfoUiModel)) {
                return false;
            }
            MfkInfoUiModel mfkInfoUiModel = (MfkInfoUiModel) obj;
            return Intrinsics.areEqual(this.priceInfo, mfkInfoUiModel.priceInfo) && Intrinsics.areEqual(this.availableSections, mfkInfoUiModel.availableSections) && Intrinsics.areEqual(this.units, mfkInfoUiModel.units) && Intrinsics.areEqual(this.availableSectionsNewTicket, mfkInfoUiModel.availableSectionsNewTicket) && Intrinsics.areEqual(this.unitsNewTicket, mfkInfoUiModel.unitsNewTicket) && Intrinsics.areEqual(this.contentDesc, mfkInfoUiModel.contentDesc);
        }

        /**
         * Each field hash is computed first (0 for a null String), then folded as result*31 + next
         * in constructor order. Example: with all four Strings null and both lists empty (empty
         * list hash 1), the steps run 0, 1, 31, 961, 962, 29822 and return 29822.
         */
        public int hashCode() {
            String priceInfo = this.priceInfo;
            int contentDescHash = 0;
            int result = (priceInfo == null ? 0 : priceInfo.hashCode()) * 31;
            String availableSections = this.availableSections;
            int availableSectionsHash = availableSections == null ? 0 : availableSections.hashCode();
            int unitsHash = this.units.hashCode();
            String availableSectionsNewTicket = this.availableSectionsNewTicket;
            int availableSectionsNewTicketHash = availableSectionsNewTicket == null ? 0 : availableSectionsNewTicket.hashCode();
            int unitsNewTicketHash = this.unitsNewTicket.hashCode();
            String contentDesc = this.contentDesc;
            if (contentDesc != null) {
                contentDescHash = contentDesc.hashCode();
            }
            return ((((((((result + availableSectionsHash) * 31) + unitsHash) * 31) + availableSectionsNewTicketHash) * 31) + unitsNewTicketHash) * 31) + contentDescHash;
        }

        public String toString() {
            // These labels (preisInfo, anzahlVerfuegbareAbschnitte, einheiten and so on) differ
            // from the field names.
            return "MfkInfoUiModel(preisInfo=" + this.priceInfo + ", anzahlVerfuegbareAbschnitte=" + this.availableSections + ", einheiten=" + this.units + ", anzahlVerfuegbareAbschnitteNeuesTicket=" + this.availableSectionsNewTicket + ", einheitenNeuesTicket=" + this.unitsNewTicket + ", contentDesc=" + this.contentDesc + ")";
        }
    }

    /**
     * Holds an int iconId and two Strings, text and contentDesc, that the constructor requires. As
     * a result, equals and hashCode never meet a null here.
     */
    public static final class OfferConditionsUiModel {
        private final String contentDesc;
        private final int iconId;
        private final String text;

        public OfferConditionsUiModel(int iconId, String text, String contentDesc) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(contentDesc, "contentDesc");
            this.iconId = iconId;
            this.text = text;
            this.contentDesc = contentDesc;
        }

        public final String getContentDesc() {
            return this.contentDesc;
        }

        public final int getIconId() {
            return this.iconId;
        }

        public final String getText() {
            return this.text;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OfferConditionsUiModel)) {
                return false;
            }
            OfferConditionsUiModel offerConditionsUiModel = (OfferConditionsUiModel) obj;
            return this.iconId == offerConditionsUiModel.iconId && Intrinsics.areEqual(this.text, offerConditionsUiModel.text) && Intrinsics.areEqual(this.contentDesc, offerConditionsUiModel.contentDesc);
        }

        public int hashCode() {
            return (((Integer.hashCode(this.iconId) * 31) + this.text.hashCode()) * 31) + this.contentDesc.hashCode();
        }

        public String toString() {
            // Printed under the label AngebotsKonditionenUiModel rather than the class name.
            return "AngebotsKonditionenUiModel(iconId=" + this.iconId + ", text=" + this.text + ", contentDesc=" + this.contentDesc + ")";
        }
    }

    /**
     * title, price, sections and both reservation state lists are required; every other reference
     * may be null. Several parameters are renamed on storage (bezeichnung to title, angebotsPreis
     * to price, abschnitte to sections, and the two reservation state lists to
     * mandatoryReservationStates and optionalReservationStates), and null-check messages use the
     * parameter names.
     */
    public static final class OfferContentModel {
        /**
         * Checked non-null in the constructor, so a content model without sections still needs a
         * concrete ArmbandSection such as NoArmband.
         */
        private final ArmbandSection sections;
        private final int classDescriptionId;
        private final int classIconId;
        private final String destination;
        private final List mandatoryReservationStates;
        private final List optionalReservationStates;
        private final String startLocation;
        private final String title;
        private final TravelPeriodViewModel periodTile;
        private final String price;
        private final String subName;
        private final JalnolixUiModel associationInfo;
        private final String directionText;
        private final String partialPriceInfo;
        private final MfkInfoUiModel mfkInfo;
        private final String routeText;

        public OfferContentModel(String bezeichnung, int classIconId, int classDescriptionId, String startLocation, String destination, TravelPeriodViewModel periodTile, String angebotsPreis, ArmbandSection abschnitte, List pflichtReservationStateUiModels, List optionalReservationStateViewModels, String subName, JalnolixUiModel associationInfo, String directionText, String partialPriceInfo, MfkInfoUiModel mfkInfo, String routeText) {
            Intrinsics.checkNotNullParameter(bezeichnung, "bezeichnung");
            Intrinsics.checkNotNullParameter(angebotsPreis, "angebotsPreis");
            Intrinsics.checkNotNullParameter(abschnitte, "abschnitte");
            Intrinsics.checkNotNullParameter(pflichtReservationStateUiModels, "pflichtReservationStateUiModels");
            Intrinsics.checkNotNullParameter(optionalReservationStateViewModels, "optionalReservationStateViewModels");
            this.title = bezeichnung;
            this.classIconId = classIconId;
            this.classDescriptionId = classDescriptionId;
            this.startLocation = startLocation;
            this.destination = destination;
            this.periodTile = periodTile;
            this.price = angebotsPreis;
            this.sections = abschnitte;
            this.mandatoryReservationStates = pflichtReservationStateUiModels;
            this.optionalReservationStates = optionalReservationStateViewModels;
            this.subName = subName;
            this.associationInfo = associationInfo;
            this.directionText = directionText;
            this.partialPriceInfo = partialPriceInfo;
            this.mfkInfo = mfkInfo;
            this.routeText = routeText;
        }

        public final ArmbandSection getSections() {
            return this.sections;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getSubName() {
            return this.subName;
        }

        public final String getDirectionText() {
            return this.directionText;
        }

        public final int getClassDescriptionId() {
            return this.classDescriptionId;
        }

        public final int getClassIconId() {
            return this.classIconId;
        }

        public final MfkInfoUiModel getMfkInfo() {
            return this.mfkInfo;
        }

        public final List getOptionalReservationStates() {
            return this.optionalReservationStates;
        }

        public final List getMandatoryReservationStates() {
            return this.mandatoryReservationStates;
        }

        public final String getStartLocation() {
            return this.startLocation;
        }

        public final String getPartialPriceInfo() {
            return this.partialPriceInfo;
        }

        public final JalnolixUiModel getAssociationInfo() {
            return this.associationInfo;
        }

        public final String getRouteText() {
            return this.routeText;
        }

        public final TravelPeriodViewModel getPeriodTile() {
            return this.periodTile;
        }

        public final String getDestination() {
            return this.destination;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OfferContentModel)) {
                return false;
            }
            OfferContentModel offerContentModel = (OfferContentModel) obj;
            // Compares all sixteen fields in constructor order, null-safe for the nullable ones.
            // && stops at the first mismatch.
            return Intrinsics.areEqual(this.title, offerContentModel.title) && this.classIconId == offerContentModel.classIconId && this.classDescriptionId == offerContentModel.classDescriptionId && Intrinsics.areEqual(this.startLocation, offerContentModel.startLocation) && Intrinsics.areEqual(this.destination, offerContentModel.destination) && Intrinsics.areEqual(this.periodTile, offerContentModel.periodTile) && Intrinsics.areEqual(this.price, offerContentModel.price) && Intrinsics.areEqual(this.sections, offerContentModel.sections) && Intrinsics.areEqual(this.mandatoryReservationStates, offerContentModel.mandatoryReservationStates) && Intrinsics.areEqual(this.optionalReservationStates, offerContentModel.optionalReservationStates) && Intrinsics.areEqual(this.subName, offerContentModel.subName) && Intrinsics.areEqual(this.associationInfo, offerContentModel.associationInfo) && Intrinsics.areEqual(this.directionText, offerContentModel.directionText) && Intrinsics.areEqual(this.partialPriceInfo, offerContentModel.partialPriceInfo) && Intrinsics.areEqual(this.mfkInfo, offerContentModel.mfkInfo) && Intrinsics.areEqual(this.routeText, offerContentModel.routeText);
        }

        /**
         * Starts from title's hash, then applies result*31 + next for each field in constructor
         * order, counting 0 for each of the nine nullable references that is null. Example: title
         * "A" (65) with both ids 0 gives 2015, then 62465, then 1936415 before startLocation is
         * added.
         */
        public int hashCode() {
            int result = ((((this.title.hashCode() * 31) + Integer.hashCode(this.classIconId)) * 31) + Integer.hashCode(this.classDescriptionId)) * 31;
            String startLocation = this.startLocation;
            int routeTextHash = 0;
            result = (result + (startLocation == null ? 0 : startLocation.hashCode())) * 31;
            String destination = this.destination;
            result = (result + (destination == null ? 0 : destination.hashCode())) * 31;
            TravelPeriodViewModel travelPeriodViewModel = this.periodTile;
            result = (((((((((result + (travelPeriodViewModel == null ? 0 : travelPeriodViewModel.hashCode())) * 31) + this.price.hashCode()) * 31) + this.sections.hashCode()) * 31) + this.mandatoryReservationStates.hashCode()) * 31) + this.optionalReservationStates.hashCode()) * 31;
            String subName = this.subName;
            result = (result + (subName == null ? 0 : subName.hashCode())) * 31;
            JalnolixUiModel jalnolixUiModel = this.associationInfo;
            result = (result + (jalnolixUiModel == null ? 0 : jalnolixUiModel.hashCode())) * 31;
            String directionText = this.directionText;
            result = (result + (directionText == null ? 0 : directionText.hashCode())) * 31;
            String partialPriceInfo = this.partialPriceInfo;
            result = (result + (partialPriceInfo == null ? 0 : partialPriceInfo.hashCode())) * 31;
            MfkInfoUiModel mfkInfoUiModel = this.mfkInfo;
            result = (result + (mfkInfoUiModel == null ? 0 : mfkInfoUiModel.hashCode())) * 31;
            String routeText = this.routeText;
            if (routeText != null) {
                routeTextHash = routeText.hashCode();
            }
            return result + routeTextHash;
        }

        /**
         * The labels differ from the field names; for example, subName prints as
         * cityTicketInfoOrSubName and routeText as wegetext.
         */
        public String toString() {
            return "GewaehltesAngebotContentModel(bezeichnung=" + this.title + ", klasseIconId=" + this.classIconId + ", klasseDescriptionId=" + this.classDescriptionId + ", startOrt=" + this.startLocation + ", zielOrt=" + this.destination + ", zeitraumKachel=" + this.periodTile + ", angebotsPreis=" + this.price + ", abschnitte=" + this.sections + ", pflichtReservationStateUiModels=" + this.mandatoryReservationStates + ", optionalReservationStateViewModels=" + this.optionalReservationStates + ", cityTicketInfoOrSubName=" + this.subName + ", jalnolixUiModel=" + this.associationInfo + ", directionText=" + this.directionText + ", teilpreisInfo=" + this.partialPriceInfo + ", mfkInfo=" + this.mfkInfo + ", wegetext=" + this.routeText + ")";
        }
    }

    /**
     * All three fields are required, and the conditions list is stored exactly as passed under the
     * parameter name konditionenUiModel. iconContentDesc has no getter, so here it only takes part
     * in equals, hashCode and toString.
     */
    public static final class JalnolixUiModel {
        private final ImageSource icon;
        private final String iconContentDesc;
        private final List conditions;

        public JalnolixUiModel(ImageSource icon, String iconContentDesc, List konditionenUiModel) {
            Intrinsics.checkNotNullParameter(icon, "icon");
            Intrinsics.checkNotNullParameter(iconContentDesc, "iconContentDesc");
            Intrinsics.checkNotNullParameter(konditionenUiModel, "konditionenUiModel");
            this.icon = icon;
            this.iconContentDesc = iconContentDesc;
            this.conditions = konditionenUiModel;
        }

        public final ImageSource getIcon() {
            return this.icon;
        }

        public final List getConditions() {
            return this.conditions;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof JalnolixUiModel)) {
                return false;
            }
            JalnolixUiModel jalnolixUiModel = (JalnolixUiModel) obj;
            return Intrinsics.areEqual(this.icon, jalnolixUiModel.icon) && Intrinsics.areEqual(this.iconContentDesc, jalnolixUiModel.iconContentDesc) && Intrinsics.areEqual(this.conditions, jalnolixUiModel.conditions);
        }

        /**
         * No null branches are needed, because the constructor rejects null for all three fields.
         */
        public int hashCode() {
            return (((this.icon.hashCode() * 31) + this.iconContentDesc.hashCode()) * 31) + this.conditions.hashCode();
        }

        public String toString() {
            // Prints the conditions list under the label konditionenUiModel.
            return "JalnolixUiModel(icon=" + this.icon + ", iconContentDesc=" + this.iconContentDesc + ", konditionenUiModel=" + this.conditions + ")";
        }
    }
}
