/*
 * Binds a FrameLayout-rooted layout holding a NewsletterCardView, a subscribe button and a message
 * text view. The root is exposed both by getRoot and as frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import db.vendo.android.vendigator.core.commons.view.newsletter.NewsletterCardView;

import app.resources.IdResources;

public final class NewsletterBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final NewsletterCardView newsletterCard;

    public final Button subscribeButton;

    public final TextView messageView;

    public final FrameLayout frame;

    private NewsletterBinding(FrameLayout rootView, NewsletterCardView newsletterCard, Button subscribeButton, TextView messageView, FrameLayout frame) {
        this.rootView = rootView;
        this.newsletterCard = newsletterCard;
        this.subscribeButton = subscribeButton;
        this.messageView = messageView;
        this.frame = frame;
    }

    /**
     * Looks up the card, the button, then the message. The first null result skips the rest and
     * reaches the throw with id still set to that lookup.
     */
    public static NewsletterBinding bind(View view) {
        int id = IdResources.newsletterCard;
        NewsletterCardView newsletterCard = (NewsletterCardView) ViewBindings.findChildViewById(view, id);
        if (newsletterCard != null) {
            id = IdResources.newsletterSubscribeButton;
            Button subscribeButton = (Button) ViewBindings.findChildViewById(view, id);
            if (subscribeButton != null) {
                id = IdResources.newsletterMessage;
                TextView messageView = (TextView) ViewBindings.findChildViewById(view, id);
                if (messageView != null) {
                    // The root is cast only after all three children exist, so a wrong root type
                    // with all children present fails with ClassCastException instead.
                    FrameLayout frame = (FrameLayout) view;
                    return new NewsletterBinding(frame, newsletterCard, subscribeButton, messageView, frame);
                }

            }

        }

        // getResourceName turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

}
