/*
 * Immutable teaser card model: optional id, partner and content texts, a required title, and an
 * ImageSource that is either a web image or a drawable resource. equals compares all five fields
 * in order, and hashCode folds them the same way, guarding the three nullable strings.
 */
package campaign.landing;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignTeaser {
    private final String id;
    private final String partner;
    private final String title;
    private final String content;
    private final ImageSource imageUiModel;

    /**
     * title and imageUiModel are checked for null, while id, partner and content are stored even
     * when null.
     */
    public CampaignTeaser(String id, String partner, String title, String content, ImageSource imageUiModel) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUiModel, "imageUiModel");
        this.id = id;
        this.partner = partner;
        this.title = title;
        this.content = content;
        this.imageUiModel = imageUiModel;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getId() {
        return this.id;
    }

    public final ImageSource getImageUiModel() {
        return this.imageUiModel;
    }

    public final String getPartner() {
        return this.partner;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignTeaser)) {
            return false;
        }
        CampaignTeaser campaignTeaser = (CampaignTeaser) obj;
        if (!Intrinsics.areEqual(this.id, campaignTeaser.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partner, campaignTeaser.partner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, campaignTeaser.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, campaignTeaser.content)) {
            return false;
        }
        // Different ImageSource subtypes never compare equal, because each subtype's equals
        // requires its own class.
        if (Intrinsics.areEqual(this.imageUiModel, campaignTeaser.imageUiModel)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A null id or partner contributes 0. For example, both null give 0 * 31 + 0 = 0 before
        // the title is folded in.
        int hash = ((this.id != null ? this.id.hashCode() : 0) * 31) + (this.partner != null ? this.partner.hashCode() : 0);
        hash = ((hash * 31) + this.title.hashCode()) * 31;
        return ((hash + (this.content != null ? this.content.hashCode() : 0)) * 31) + this.imageUiModel.hashCode();
    }

    public String toString() {
        // The printed label is CampaignTeaserUiModel rather than the class name.
        return "CampaignTeaserUiModel(id=" + this.id + ", partner=" + this.partner + ", title=" + this.title + ", content=" + this.content + ", imageUiModel=" + this.imageUiModel + ")";
    }
}
