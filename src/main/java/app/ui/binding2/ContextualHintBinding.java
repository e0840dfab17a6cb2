/*
 * Binds a LinearLayout-rooted hint layout: a button, a link, a message and a title are looked up
 * beneath the root, and the root itself stands in as the container. bind checks the button, link,
 * message and title in that order and throws a NullPointerException naming the first one absent,
 * so it never returns a partial binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class ContextualHintBinding implements ViewBinding {
    private final LinearLayout root;

    @NonNull
    public final Button hintButton;

    @NonNull
    public final LinearLayout hintContainer;

    @NonNull
    public final TextView hintLink;

    @NonNull
    public final TextView hintMessage;

    @NonNull
    public final TextView hintTitle;

    private ContextualHintBinding(@NonNull LinearLayout root, @NonNull Button hintButton, @NonNull LinearLayout hintContainer, @NonNull TextView hintLink, @NonNull TextView hintMessage, @NonNull TextView hintTitle) {
        this.root = root;
        this.hintButton = hintButton;
        this.hintContainer = hintContainer;
        this.hintLink = hintLink;
        this.hintMessage = hintMessage;
        this.hintTitle = hintTitle;
    }


    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContextualHintBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.contextualHintBtn;
            // This is the first lookup. If it fails, the surrounding if skips straight to the
            // throw, with id still equal to contextualHintBtn.
            Button contextualHintBtn = ViewBindings.findChildViewById(rootView, id);
            if (contextualHintBtn != null) {
                // The container is the root cast, not a looked-up child, so hintContainer and
                // getRoot() are the same object. A root that is not a LinearLayout throws
                // ClassCastException here, after the button lookup succeeds but before the link is
                // looked up.
                LinearLayout contextualHintContainer = (LinearLayout) rootView;

                id = R.id.contextualHintLink;
                TextView contextualHintLink = ViewBindings.findChildViewById(rootView, id);
                if (contextualHintLink == null) {
                    break missingId;
                }

                id = R.id.contextualHintMsg;
                TextView contextualHintMsg = ViewBindings.findChildViewById(rootView, id);
                if (contextualHintMsg == null) {
                    break missingId;
                }

                id = R.id.contextualHintTitle;
                TextView contextualHintTitle = ViewBindings.findChildViewById(rootView, id);
                if (contextualHintTitle != null) {
                    return new ContextualHintBinding((LinearLayout) rootView, contextualHintBtn, contextualHintContainer, contextualHintLink, contextualHintMsg, contextualHintTitle);
                }
            }
        }
        // Only the first gap in the check order is reported: with both link and title absent, the
        // break happens at contextualHintLink and the title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
