/*
 * Function object used as the paste callback. It replaces a pasted clip with a plain-text clip
 * holding only its first item's text, passed through TextNormalizer.sanitize with the argument 12.
 */
package app.ui.common;

import android.content.ClipData;

import app.support2.TextNormalizer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PasteClipTransform extends Lambda<ClipData> implements Function1<ClipData, ClipData> {
	public static final PasteClipTransform instance = new PasteClipTransform();

	PasteClipTransform() {
		super(1);
	}

	@Override
	public ClipData invoke(ClipData clipData) {
		return transform(clipData);
	}

	public final ClipData transform(ClipData textClip) {
		ClipData newClip = textClip;
		if (textClip != null) {
			// A null or empty clip, or a first item without text, is returned unchanged; any items
			// after the first are dropped.
			if (textClip.getItemCount() > 0 && textClip.getItemAt(0).getText() != null) {
				newClip = ClipData.newPlainText(
					"modified text",
					TextNormalizer.sanitize(textClip.getItemAt(0).getText().toString(), 12));
			}
		}

		return newClip;
	}

}
