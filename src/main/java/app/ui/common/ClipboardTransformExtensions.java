package app.ui.common;

import db.vendo.android.vendigator.core.commons.view.TransformClipboardTextInputEditText;

/**
 * Helpers that attach clipboard handling to input fields.
 */
public abstract class ClipboardTransformExtensions {

	// Pasted clipboard content is rewritten before it reaches the field.
	public static final void installPasteTransform(
		TransformClipboardTextInputEditText text) {
		text.setPasteTransformCallback(PasteClipTransform.instance);
	}

}
