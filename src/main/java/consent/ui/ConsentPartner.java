package consent.ui;

/**
 * A processing partner named on the level 3 consent screens: the string resources of its name and of its details.
 */
public final class ConsentPartner {

	private final int nameResId;

	private final int detailsResId;

	public ConsentPartner(int nameResId, int detailsResId) {
		this.nameResId = nameResId;
		this.detailsResId = detailsResId;
	}

	public final int getNameResId() {
		return this.nameResId;
	}

	public final int getDetailsResId() {
		return this.detailsResId;
	}
}
