/*
 * Callback contract that reports a NewsletterCardView is ready for use.
 */
package newsletter;

import db.vendo.android.vendigator.core.commons.view.newsletter.NewsletterCardView;

public interface NewsletterCardListener {
   void onCardReady(NewsletterCardView cardView);
}
