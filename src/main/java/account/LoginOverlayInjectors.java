/*
 * Static setters that write straight into a LoginOverlayActivity's loginRedirector and presenter
 * fields, so they must run before the activity reads those fields.
 */
package account;

import app.login.ContactScreen;

import db.vendo.android.vendigator.view.profile.LoginOverlayActivity;

public abstract class LoginOverlayInjectors {

    public static void setUrlOpener(LoginOverlayActivity loginOverlayActivity, UrlOpener urlOpener){
        loginOverlayActivity.loginRedirector = urlOpener;
    }

    public static void setTracker(LoginOverlayActivity loginOverlayActivity, ContactScreen contactScreen){
        loginOverlayActivity.presenter = contactScreen;
    }

}
