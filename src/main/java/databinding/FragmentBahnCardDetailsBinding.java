/*
 * Builds the card details binding in one pass. The static b wraps the fragment's root view; the
 * constructor looks up the tab layout and the content frame, then finds three sub-views by id and
 * hands each to a nested binding. Each nested binding then looks up its own views inside the
 * sub-view it was given. All lookups happen once, in the constructors, and are kept in final
 * fields, so views replaced later are not seen.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import app.tortatra.ui.ViewIds;
import de.hafas.android.db.huawei.R;

/**
 * Binding of the card details (layout fragment_tortatra_details): the tabs, the card image page
 * (web_page), the control view panel (detail_panel) and the error footer (scroll_form).
 */
public final class FragmentBahnCardDetailsBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TabLayout tabLayout;
    public final FrameLayout tortaTraContent;
    public final WebPageBinding webPageBinding;
    public final DetailPanelBinding detailPanelBinding;
    public final FooterBinding footerBinding;

    private FragmentBahnCardDetailsBinding(View rootView) {
        // The cast fixes the root's type: a root that is not a FrameLayout throws
        // ClassCastException here, before any lookup runs.
        this.rootView = (FrameLayout) rootView;
        this.tabLayout = rootView.findViewById(ViewIds.TAB_LAYOUT);
        this.tortaTraContent = rootView.findViewById(R.id.tortaTraContent);
        // The sub-view is searched only inside its own subtree, so an id that occurs in several
        // sections resolves to the view of that section. If the sub-view's id is missing, the
        // nested constructor gets null and its first findViewById throws NullPointerException.
        this.webPageBinding = new WebPageBinding(rootView.findViewById(ViewIds.WEB_PAGE_BINDING));
        this.detailPanelBinding = new DetailPanelBinding(rootView.findViewById(ViewIds.DETAIL_PANEL_BINDING));
        this.footerBinding = new FooterBinding(rootView.findViewById(ViewIds.FOOTER_BINDING));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Binds the fragment's view (the fragment looks this method up by name). */
    @NonNull
    public static FragmentBahnCardDetailsBinding b(@NonNull View rootView) {
        // Nothing is cached: every call builds a new binding and repeats every lookup, so call it
        // once per inflated view.
        return new FragmentBahnCardDetailsBinding(rootView);
    }

    /** The card image and its texts. */
    public static final class WebPageBinding implements ViewBinding {
        private final View rootView;
        public final WebView tortaTraBild;
        public final FrameLayout webContainer;
        public final TextView captionText;
        public final ImageView iconImage;
        public final TextView titleText;
        public final TextView subtitleText;
        public final TextView footerText;

        WebPageBinding(View rootView) {
            this.rootView = rootView;
            // The fields follow the card's names while the ids are generic ViewIds names; for
            // example, tortaTraBild is whatever WebView carries ViewIds.WEB_VIEW in this page.
            this.tortaTraBild = rootView.findViewById(ViewIds.WEB_VIEW);
            this.webContainer = rootView.findViewById(ViewIds.WEB_CONTAINER);
            this.captionText = rootView.findViewById(ViewIds.CAPTION_TEXT);
            this.iconImage = rootView.findViewById(ViewIds.ICON_IMAGE);
            this.titleText = rootView.findViewById(ViewIds.TITLE_TEXT);
            this.subtitleText = rootView.findViewById(ViewIds.SUBTITLE_TEXT);
            this.footerText = rootView.findViewById(ViewIds.FOOTER_TEXT);
        }

        @Override
        @NonNull
        public View getRoot() {
            return rootView;
        }
    }

    /** The control view, or why the card is not valid, with the update buttons. */
    public static final class DetailPanelBinding implements ViewBinding {
        private final View rootView;
        /**
         * Typed as plain View, so only View methods such as visibility apply without a cast; it is
         * the view found under ViewIds.SCROLL_VIEW.
         */
        public final View tortaTraKontrollSichtFrame;
        public final WebView tortaTraKontrollSicht;
        public final View tortaTraInvalidFrame;
        public final TextView bodyText;
        public final TextView tortaTraInvalidText;
        public final Button primaryButton;
        public final Button secondaryButton;

        DetailPanelBinding(View rootView) {
            this.rootView = rootView;
            this.tortaTraKontrollSichtFrame = rootView.findViewById(ViewIds.SCROLL_VIEW);
            this.tortaTraKontrollSicht = rootView.findViewById(ViewIds.DETAIL_WEB_VIEW);
            this.tortaTraInvalidFrame = rootView.findViewById(ViewIds.DETAIL_CONTENT_LAYOUT);
            this.bodyText = rootView.findViewById(ViewIds.BODY_TEXT);
            // The invalid-card text is read from the DETAIL_TITLE_TEXT view, not BODY_TEXT, so the
            // reason shows as the panel's title.
            this.tortaTraInvalidText = rootView.findViewById(ViewIds.DETAIL_TITLE_TEXT);
            this.primaryButton = rootView.findViewById(ViewIds.PRIMARY_BUTTON);
            this.secondaryButton = rootView.findViewById(ViewIds.SECONDARY_BUTTON);
        }

        @Override
        @NonNull
        public View getRoot() {
            return rootView;
        }
    }

    /** The message shown instead of the card when it cannot be loaded. */
    public static final class FooterBinding implements ViewBinding {
        private final View rootView;
        public final TextView titleView;
        public final TextView subtitleView;
        public final Button actionButton;

        FooterBinding(View rootView) {
            this.rootView = rootView;
            // Unlike the other sections, the footer looks up its views by R.id names directly
            // rather than through ViewIds.
            this.titleView = rootView.findViewById(R.id.scrollFormTitle);
            this.subtitleView = rootView.findViewById(R.id.scrollFormSubtitle);
            this.actionButton = rootView.findViewById(R.id.scrollFormActionButton);
        }

        @Override
        @NonNull
        public View getRoot() {
            return rootView;
        }
    }
}
