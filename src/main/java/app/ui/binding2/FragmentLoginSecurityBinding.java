/*
 * Resolves the six child views of the login and security layout under a FrameLayout root and keeps
 * them as final fields. bind checks them one after another in nested ifs that share one id
 * variable; any absent view ends the chain, and control falls to a NullPointerException that names
 * it, so a returned binding always has all six views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

/**
 * View binding for fragment_login_security.xml (the login and security screen), with the views
 * account.LoginSecurityFragment uses; bind throws if one of them is absent.
 */
public final class FragmentLoginSecurityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout of its own found below the root; only the root is returned by getRoot, the card
   * is reached through this field.
   */
  @NonNull
  public final FrameLayout mailCard;

  @NonNull
  public final TextView mailCardMail;

  @NonNull
  public final TextView manageButton;

  @NonNull
  public final ConstraintLayout twoFactorCard;

  @NonNull
  public final ConstraintLayout passwordCard;

  @NonNull
  public final ConstraintLayout deleteAccountCard;

  private FragmentLoginSecurityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mailCard,
      @NonNull TextView mailCardMail, @NonNull TextView manageButton, @NonNull ConstraintLayout twoFactorCard,
      @NonNull ConstraintLayout passwordCard, @NonNull ConstraintLayout deleteAccountCard) {
    this.rootView = rootView;
    this.mailCard = mailCard;
    this.mailCardMail = mailCardMail;
    this.manageButton = manageButton;
    this.twoFactorCard = twoFactorCard;
    this.passwordCard = passwordCard;
    this.deleteAccountCard = deleteAccountCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSecurityBinding bind(@NonNull View rootView) {
    // The order of these checks decides which view the error reports when several are missing: the
    // mail card comes first, the delete-account card last.
    int id = R.id.loginSecurityMailCard;
    FrameLayout mailCard = ViewBindings.findChildViewById(rootView, id);
    if (mailCard != null) {
      id = R.id.loginSecurityMailCardMail;
      TextView mailCardMail = ViewBindings.findChildViewById(rootView, id);
      if (mailCardMail != null) {
        id = R.id.loginSecurityManage;
        TextView manageButton = ViewBindings.findChildViewById(rootView, id);
        if (manageButton != null) {
          id = R.id.loginSecurityTwoFactorCard;
          ConstraintLayout twoFactorCard = ViewBindings.findChildViewById(rootView, id);
          if (twoFactorCard != null) {
            id = R.id.loginSecurityPasswordCard;
            ConstraintLayout passwordCard = ViewBindings.findChildViewById(rootView, id);
            if (passwordCard != null) {
              id = R.id.loginSecurityDeleteAccountCard;
              ConstraintLayout deleteAccountCard = ViewBindings.findChildViewById(rootView, id);
              if (deleteAccountCard != null) {
                // Reached only with all six lookups non-null, which is what the @NonNull fields
                // rely on; the root is cast, not looked up, so a root of another class throws a
                // ClassCastException.
                return new FragmentLoginSecurityBinding((FrameLayout) rootView, mailCard, mailCardMail,
                    manageButton, twoFactorCard, passwordCard, deleteAccountCard);
              }
            }
          }
        }
      }
    }
    // id is the id of the first failed lookup, e.g. R.id.loginSecurityPasswordCard for a layout
    // lacking only that card; getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
