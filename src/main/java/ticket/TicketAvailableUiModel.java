/*
 * Immutable value model for a ticket that can be displayed: the ticket markup with its MIME type,
 * an optional header, bottom-sheet options, a padding flag and an optional tab icon. The header
 * nests a VdvLayerUiModel for a counter layer, and four enums fix the allowed animation, count,
 * format and validity values. All three classes define equals, hashCode and toString field by
 * field, so two models built from equal data compare equal and hash alike. ticketHtml, mimeType
 * and the layer's text, count type and count format are checked non-null at construction; the
 * other reference fields may be null.
 */
package ticket;

import android.graphics.Bitmap;
import app.bottomsheet.BottomSheetOptions;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class TicketAvailableUiModel extends TicketUnavailableBase {


    /**
     * Never null once constructed, so equals and hashCode use it without a null test.
     */
    private final String ticketHtml;
    private final String mimeType;
    /**
     * Null when there is no header; equals and hashCode treat two nulls as equal.
     */
    private final JalnolixHeaderUiModel jalnolixHeader;
    private final BottomSheetOptions options;
    private final boolean removeTicketPadding;
    /**
     * Boxed, so null means no icon; the masked constructor can force it to null.
     */
    private final Integer tabIcon;

    // Default-argument constructor: bit 32 of the mask leaves tabIcon unset (null).
    public TicketAvailableUiModel(String ticketHtml, String mimeType, JalnolixHeaderUiModel jalnolixHeaderUiModel, BottomSheetOptions bottomSheetOptions, boolean z, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 32 is tested, and every other argument passes through unchanged: mask 32 with
        // num 5 leaves tabIcon null, mask 0 keeps 5. The marker is ignored.
        this(ticketHtml, mimeType, jalnolixHeaderUiModel, bottomSheetOptions, z, (i & 32) != 0 ? null : num);
    }

    public TicketAvailableUiModel(String ticketHtml, String mimeType, JalnolixHeaderUiModel jalnolixHeader, BottomSheetOptions bottomSheetOptions, boolean z, Integer num) {
        super(null);
        // Fails here, before any field is assigned, when ticketHtml or mimeType is null.
        Intrinsics.checkNotNullParameter(ticketHtml, "ticketHtml");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.ticketHtml = ticketHtml;
        this.mimeType = mimeType;
        this.jalnolixHeader = jalnolixHeader;
        this.options = bottomSheetOptions;
        this.removeTicketPadding = z;
        this.tabIcon = num;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final BottomSheetOptions getOptions() {
        return this.options;
    }

    public final boolean isRemoveTicketPadding() {
        return this.removeTicketPadding;
    }

    public final Integer getTabIcon() {
        return this.tabIcon;
    }

    public final String getTicketHtml() {
        return this.ticketHtml;
    }


    /**
     * Checks fields in declaration order and stops at the first difference; areEqual counts two
     * nulls as equal and otherwise calls equals, so two separately boxed Integer 7 tab icons still
     * match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketAvailableUiModel)) {
            return false;
        }
        var otherTyped = (TicketAvailableUiModel) other;
        if (!Intrinsics.areEqual(this.ticketHtml, otherTyped.ticketHtml)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, otherTyped.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jalnolixHeader, otherTyped.jalnolixHeader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, otherTyped.options)) {
            return false;
        }
        if (this.removeTicketPadding != otherTyped.removeTicketPadding) {
            return false;
        }
        return Intrinsics.areEqual(this.tabIcon, otherTyped.tabIcon);
    }

    public final JalnolixHeaderUiModel getJalnolixHeader() {
        return this.jalnolixHeader;
    }


    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals checks them; the first two
        // need no null test because the constructor rejected null.
        int hashCode = ((this.ticketHtml.hashCode() * 31) + this.mimeType.hashCode()) * 31;
        var hashCode2 = this.jalnolixHeader;
        // A null jalnolixHeader or null options adds 0 before the next multiply, so it hashes the
        // same as a member whose own hash is 0.
        int hashCode3 = ((hashCode + (hashCode2 == null ? 0 : hashCode2.hashCode())) * 31) + (this.options == null ? 0 : this.options.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so with removeTicketPadding
        // false and tabIcon null this is hashCode3*961 + 38347; overflow wraps silently as int
        // arithmetic does.
        int hashCode4 = (((hashCode3 * 31) + Boolean.hashCode(this.removeTicketPadding)) * 31) + (this.tabIcon != null ? this.tabIcon.hashCode() : 0);
        return hashCode4;
    }


    public String toString() {
        // Nested header and options print through their own toString, and null fields print as
        // null.
        return "TicketAvailableUiModel(ticketHtml=" + this.ticketHtml + ", mimeType=" + this.mimeType + ", jalnolixHeader=" + this.jalnolixHeader + ", options=" + this.options + ", removeTicketPadding=" + this.removeTicketPadding + ", tabIcon=" + this.tabIcon + ")";
    }

    /**
     * Header data for the ticket; the constructor checks no argument, so every reference field,
     * including vdvLayer, may be null.
     */
    public static final class JalnolixHeaderUiModel {


            private final String validFrom;
            private final String orderNumber;
            private final String offerName;
            private final String validityText;
            private final boolean showCounter;
            private final Bitmap animatedLogo;
            private final AnimationType animationType;
            /**
             * Boxed Long, so null means no value; it is held apart from the layer's own
             * targetBootTime, and toString labels it targetBoottimeInMilliseconds.
             */
            private final Long targetBootTime;

            /**
             * Nullable enum; hashCode adds 0 for it when null.
             */
            private final JalnolixValidity jalnolixValidity;
            private final boolean isRmv;
            private final VdvLayerUiModel vdvLayer;

            public JalnolixHeaderUiModel(String validFrom, String orderNumber, String offerName, String validityText, boolean showCounter, Bitmap animatedLogo, AnimationType animationType, Long l, JalnolixValidity jalnolixValidity, boolean z, VdvLayerUiModel vdvLayerUiModel) {

                this.validFrom = validFrom;
                this.orderNumber = orderNumber;
                this.offerName = offerName;
                this.validityText = validityText;
                this.showCounter = showCounter;
                this.animatedLogo = animatedLogo;
                this.animationType = animationType;
                this.targetBootTime = l;
                this.jalnolixValidity = jalnolixValidity;
                this.isRmv = z;
                this.vdvLayer = vdvLayerUiModel;
            }

            public final String getOfferName() {
                return this.offerName;
            }

            public final Bitmap getAnimatedLogo() {
                return this.animatedLogo;
            }

            public final AnimationType getAnimationType() {
                return this.animationType;
            }

            public final String getOrderNumber() {
                return this.orderNumber;
            }

            public final String getValidFrom() {
                return this.validFrom;
            }

            public final String getValidityText() {
                return this.validityText;
            }

            public final boolean isShowCounter() {
                return this.showCounter;
            }

            public final Long getTargetBootTime() {
                return this.targetBootTime;
            }

            public final VdvLayerUiModel getVdvLayer() {
                return this.vdvLayer;
            }

            public final JalnolixValidity getJalnolixValidity() {
                return this.jalnolixValidity;
            }

            public final boolean isRmv() {
                return this.isRmv;
            }


            /**
             * animationType and jalnolixValidity are enums, so identity comparison is enough and
             * also handles null.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof JalnolixHeaderUiModel)) {
                    return false;
                }
                var otherTyped = (JalnolixHeaderUiModel) other;
                if (!Intrinsics.areEqual(this.validFrom, otherTyped.validFrom)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.orderNumber, otherTyped.orderNumber)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.offerName, otherTyped.offerName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.validityText, otherTyped.validityText)) {
                    return false;
                }
                if (this.showCounter != otherTyped.showCounter) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.animatedLogo, otherTyped.animatedLogo)) {
                    return false;
                }
                if (this.animationType != otherTyped.animationType) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.targetBootTime, otherTyped.targetBootTime)) {
                    return false;
                }
                if (this.jalnolixValidity != otherTyped.jalnolixValidity) {
                    return false;
                }
                if (this.isRmv != otherTyped.isRmv) {
                    return false;
                }
                return Intrinsics.areEqual(this.vdvLayer, otherTyped.vdvLayer);
            }

  
            public int hashCode() {
                String str = this.validFrom;
                // Each nullable field adds 0 when null, so a header with every reference field
                // null and both flags false hashes only from the two Boolean codes.
                int hashCode = (str == null ? 0 : str.hashCode()) * 31;
                String str2 = this.orderNumber;
                int hashCode2 = ((((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31) + (this.offerName == null ? 0 : this.offerName.hashCode())) * 31) + (this.validityText == null ? 0 : this.validityText.hashCode());
                int hashCode3 = (((hashCode2 * 31) + Boolean.hashCode(this.showCounter)) * 31) + (this.animatedLogo == null ? 0 : this.animatedLogo.hashCode());
                int hashCode4 = (((hashCode3 * 31) + (this.animationType == null ? 0 : this.animationType.hashCode())) * 31) + (this.targetBootTime == null ? 0 : this.targetBootTime.hashCode());
                int hashCode5 = (((((hashCode4 * 31) + (this.jalnolixValidity == null ? 0 : this.jalnolixValidity.hashCode())) * 31) + Boolean.hashCode(this.isRmv)) * 31) + (this.vdvLayer == null ? 0 : this.vdvLayer.hashCode());
                return hashCode5;
            }

   
            public String toString() {
                // The printed labels differ from the field names: validFrom appears as gueltigAb,
                // orderNumber as auftragsnummer, validityText as gueltigkeitText and
                // jalnolixValidity as jalnolixGueltigkeit.
                return "JalnolixHeaderUiModel(gueltigAb=" + this.validFrom + ", auftragsnummer=" + this.orderNumber + ", angebotsname=" + this.offerName + ", gueltigkeitText=" + this.validityText + ", showCounter=" + this.showCounter + ", animatedLogo=" + this.animatedLogo + ", animationType=" + this.animationType + ", targetBoottimeInMilliseconds=" + this.targetBootTime + ", jalnolixGueltigkeit=" + this.jalnolixValidity + ", isRmv=" + this.isRmv + ", vdvLayer=" + this.vdvLayer + ")";
            }


    }

    /**
     * Counter layer inside the header: a duration, a text, a count type, a count format and an
     * optional boot time; every field except the Long is non-null after construction.
     */
    public static final class VdvLayerUiModel {

            /**
             * Primitive long, so it can't be null and equals compares it with !=.
             */
            private final long counterDurationInMillis;
            private final String layerText;
            private final CountType countType;
            private final CountFormat countFormat;
            /**
             * Only nullable field of the layer; hashCode and equals handle null for it alone.
             */
            private final Long targetBootTime;

            public VdvLayerUiModel(long j, String layerText, CountType countType, CountFormat countFormat, Long l) {
                // Rejects null layerText, countType or countFormat before any field is set, which
                // lets equals and hashCode dereference them freely.
                Intrinsics.checkNotNullParameter(layerText, "layerText");
                Intrinsics.checkNotNullParameter(countType, "countTyp");
                Intrinsics.checkNotNullParameter(countFormat, "countFormat");

                this.counterDurationInMillis = j;
                this.layerText = layerText;
                this.countType = countType;
                this.countFormat = countFormat;
                this.targetBootTime = l;
            }

            public final CountFormat getCountFormat() {
                return this.countFormat;
            }

            public final CountType getCountType() {
                return this.countType;
            }

            public final long getCounterDurationInMillis() {
                return this.counterDurationInMillis;
            }

            public final String getLayerText() {
                return this.layerText;
            }

            public final Long getTargetBootTime() {
                return this.targetBootTime;
            }

 
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof VdvLayerUiModel)) {
                    return false;
                }
                var otherTyped = (VdvLayerUiModel) other;
                if (this.counterDurationInMillis != otherTyped.counterDurationInMillis) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.layerText, otherTyped.layerText)) {
                    return false;
                }
                // Enum fields are compared by identity; the constructor guarantees neither side is
                // null.
                if (this.countType != otherTyped.countType) {
                    return false;
                }
                if (this.countFormat != otherTyped.countFormat) {
                    return false;
                }
                return Intrinsics.areEqual(this.targetBootTime, otherTyped.targetBootTime);
            }

   
            public int hashCode() {
                // Non-null fields are hashed directly; enum hashCode is Object's identity hash, so
                // the result is stable within one run but can differ between runs.
                int hashCode = ((((((Long.hashCode(this.counterDurationInMillis) * 31) + this.layerText.hashCode()) * 31) + this.countType.hashCode()) * 31) + this.countFormat.hashCode()) * 31;
                var hashCode2 = this.targetBootTime;
                // A null targetBootTime adds 0, leaving the product above as the result.
                return hashCode + (hashCode2 == null ? 0 : hashCode2.hashCode());
            }

        
            public String toString() {
                // countType prints as countTyp and targetBootTime as
                // targetBootTimeVdvLayerInMilliseconds.
                return "VdvLayerUiModel(counterDurationInMillis=" + this.counterDurationInMillis + ", layerText=" + this.layerText + ", countTyp=" + this.countType + ", countFormat=" + this.countFormat + ", targetBootTimeVdvLayerInMilliseconds=" + this.targetBootTime + ")";
            }
        }

        /**
         * Animation kinds for the header; equals compares them with !=, which works because each
         * constant exists exactly once.
         */
        public enum AnimationType {


            TEMPORARY_ANIMATION, 

            PERMANENT_ANIMATION, 
            SLIDING_ANIMATION; 

            /**
             * lookup is a read-only list of the constants in declaration order, built once when
             * the enum class initialises.
             */
            private static final EnumEntries<AnimationType> lookup = EnumEntriesKt.enumEntries(values());
        
        }

        /**
         * Values held by VdvLayerUiModel.countType, in declaration order UP then DOWN.
         */
        public enum CountType {

            UP, 
            DOWN; 


            /**
             * Same list-of-constants field as in AnimationType.
             */
            private static final EnumEntries<CountType> lookup = EnumEntriesKt.enumEntries(values());

        }

        /**
         * Values held by VdvLayerUiModel.countFormat; ordinals follow declaration order, SSS 0 and
         * MMSS 1.
         */
        public enum CountFormat {

            SSS, 
            MMSS; 


            private static final EnumEntries<CountFormat> lookup = EnumEntriesKt.enumEntries(values());

        }

        /**
         * Values held by the header's jalnolixValidity, with ordinals 0, 1 and 2 in declaration
         * order; the header field itself may be null.
         */
        public enum JalnolixValidity {

            NOCH_NICHT_GUELTIG, 

            GUELTIG,

            NICHT_MEHR_GUELTIG; 


            private static final EnumEntries<JalnolixValidity> lookup = EnumEntriesKt.enumEntries(values());

        }
    }
