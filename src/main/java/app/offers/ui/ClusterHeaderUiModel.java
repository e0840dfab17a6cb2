/*
 * Describes the header row of an offer cluster in the offer list. The headline, entry type, both
 * content descriptions and the optional recon context are fixed at construction. The expanded
 * flag, the raw clusterAngebote list and the section-loaded flag can be changed later through
 * setters. Equality, hashing and toString cover all eight fields, so two headers are equal only
 * while their mutable state also matches. OfferListKt finds a header in a list by its entry type.
 */
package app.offers.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClusterHeaderUiModel extends OfferListItem {

    private final String headline;

    private boolean expanded;

    /**
     * Raw list that is non-null at construction and after every setClusterAngebote, so hashCode
     * reads it without a null check; its element type is not checked here.
     */
    private List clusterAngebote;

    private boolean didLoadSectionContent;

    private final String einstiegsTyp;

    private final String contentDescriptionExpanded;

    private final String contentDescriptionCollapsed;

    /**
     * The only field that may be null; equals compares it with areEqual and hashCode maps null to
     * 0.
     */
    private final String reconContext;

    public ClusterHeaderUiModel(String headline, boolean expanded, List clusterAngebote,
                                boolean didLoadSectionContent, String einstiegsTyp,
                                String contentDescriptionExpanded,
                                String contentDescriptionCollapsed, String reconContext) {
        // The base constructor ignores its marker argument, so null is passed; every row subclass
        // in this package does the same.
        super(null);
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(clusterAngebote, "clusterAngebote");
        Intrinsics.checkNotNullParameter(einstiegsTyp, "einstiegsTyp");
        Intrinsics.checkNotNullParameter(contentDescriptionExpanded,
                "contentDescriptionExpanded");
        Intrinsics.checkNotNullParameter(contentDescriptionCollapsed,
                "contentDescriptionCollapsed");
        this.headline = headline;
        this.expanded = expanded;
        this.clusterAngebote = clusterAngebote;
        this.didLoadSectionContent = didLoadSectionContent;
        this.einstiegsTyp = einstiegsTyp;
        this.contentDescriptionExpanded = contentDescriptionExpanded;
        this.contentDescriptionCollapsed = contentDescriptionCollapsed;
        this.reconContext = reconContext;
    }

    public final List getClusterAngebote() {
        return this.clusterAngebote;
    }

    public final String getContentDescriptionCollapsed() {
        return this.contentDescriptionCollapsed;
    }

    public final String getContentDescriptionExpanded() {
        return this.contentDescriptionExpanded;
    }

    public final boolean getDidLoadSectionContent() {
        return this.didLoadSectionContent;
    }

    public final String getEinstiegsTyp() {
        return this.einstiegsTyp;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final String getReconContext() {
        return this.reconContext;
    }

    /**
     * Rejects null, which keeps the non-null rule that equals and hashCode rely on for this list.
     */
    public final void setClusterAngebote(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.clusterAngebote = list;
    }

    public final void setDidLoadSectionContent(boolean didLoadSectionContent) {
        this.didLoadSectionContent = didLoadSectionContent;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Fields are compared in declaration order, and the list by its own equals. Two headers
     * holding distinct but element-wise equal lists are therefore equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClusterHeaderUiModel)) {
            return false;
        }
        ClusterHeaderUiModel clusterHeaderUiModel = (ClusterHeaderUiModel) other;
        if (!Intrinsics.areEqual(this.headline, clusterHeaderUiModel.headline)) {
            return false;
        }
        if (this.expanded != clusterHeaderUiModel.expanded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clusterAngebote,
                clusterHeaderUiModel.clusterAngebote)) {
            return false;
        }
        if (this.didLoadSectionContent != clusterHeaderUiModel.didLoadSectionContent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.einstiegsTyp, clusterHeaderUiModel.einstiegsTyp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDescriptionExpanded,
                clusterHeaderUiModel.contentDescriptionExpanded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDescriptionCollapsed,
                clusterHeaderUiModel.contentDescriptionCollapsed)) {
            return false;
        }
        return Intrinsics.areEqual(this.reconContext, clusterHeaderUiModel.reconContext);
    }

    /**
     * A 31-multiplier chain over the fields in declaration order, where a boolean adds 1231 for
     * true and 1237 for false. Because expanded, clusterAngebote and didLoadSectionContent feed
     * the hash, any setter call changes it. An instance kept as a key in a hash-based collection
     * must be removed before such a change and re-added after it.
     */
    @Override
    public int hashCode() {
        int hashCode = ((this.headline.hashCode() * 31) + Boolean.hashCode(this.expanded)) * 31;
        return ((((((((((hashCode + this.clusterAngebote.hashCode()) * 31)
                + Boolean.hashCode(this.didLoadSectionContent)) * 31)
                + this.einstiegsTyp.hashCode()) * 31)
                + this.contentDescriptionExpanded.hashCode()) * 31)
                + this.contentDescriptionCollapsed.hashCode()) * 31)
                + (this.reconContext == null ? 0 : this.reconContext.hashCode());
    }

    /**
     * The output carries the literal label shown rather than the class name, so log searches must
     * use that label.
     */
    @Override
    public String toString() {
        return "AngebotsClusterHeaderUiModel(headline=" + this.headline
                + ", expanded=" + this.expanded
                + ", clusterAngebote=" + this.clusterAngebote
                + ", didLoadSectionContent=" + this.didLoadSectionContent
                + ", einstiegsTyp=" + this.einstiegsTyp
                + ", contentDescriptionExpanded=" + this.contentDescriptionExpanded
                + ", contentDescriptionCollapsed=" + this.contentDescriptionCollapsed
                + ", reconContext=" + this.reconContext + ')';
    }
}
