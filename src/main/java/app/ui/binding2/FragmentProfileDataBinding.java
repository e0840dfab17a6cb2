/*
 * Holds the views of the personal-data form under a FrameLayout root: a next button,
 * TextInputLayouts for first name, last name and e-mail, two spinners, and header, footer and
 * description texts. bind resolves them in the order of the fields, nine null checks deep, and
 * builds the binding only when every one is present. The first absent view stops the chain, and
 * the method throws a NullPointerException whose message carries that view's resource name.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.hafas.android.db.huawei.R;

/**
 * The views of fragment_profile_data that the personal-data form (account.ProfileDataFragment) uses.
 */
public final class FragmentProfileDataBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final Button nextButton;
  /**
   * These hold the TextInputLayout wrappers, not the edit fields; entered text is read through
   * each layout's EditText.
   */
  @NonNull public final TextInputLayout firstNameInput;
  @NonNull public final TextInputLayout lastNameInput;
  @NonNull public final TextInputLayout profileDataEmailInput;
  /**
   * Both spinners are only referenced here; adapters and selection handling are left to whoever
   * uses the binding.
   */
  @NonNull public final AppCompatSpinner titlesSpinner;
  @NonNull public final AppCompatSpinner academicTitlesSpinner;
  @NonNull public final TextView header;
  @NonNull public final TextView footer;
  @NonNull public final TextView description;

  private FragmentProfileDataBinding(@NonNull FrameLayout rootView, @NonNull Button nextButton,
      @NonNull TextInputLayout firstNameInput, @NonNull TextInputLayout lastNameInput,
      @NonNull TextInputLayout profileDataEmailInput, @NonNull AppCompatSpinner titlesSpinner,
      @NonNull AppCompatSpinner academicTitlesSpinner, @NonNull TextView header, @NonNull TextView footer,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.profileDataEmailInput = profileDataEmailInput;
    this.titlesSpinner = titlesSpinner;
    this.academicTitlesSpinner = academicTitlesSpinner;
    this.header = header;
    this.footer = footer;
    this.description = description;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDataBinding bind(@NonNull View rootView) {
    // Lookups follow the field order, so with several ids missing the error names the earliest,
    // e.g. nextButton before any input. findChildViewById searches the root's children in turn, so
    // for broad ids such as R.id.header or R.id.footer the first descendant carrying that id is
    // the one bound.
    int id = R.id.nextButton;
    Button nextButton = ViewBindings.findChildViewById(rootView, id);
    if (nextButton != null) {
      id = R.id.firstNameInput;
      TextInputLayout firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput != null) {
        id = R.id.lastNameInput;
        TextInputLayout lastNameInput = ViewBindings.findChildViewById(rootView, id);
        if (lastNameInput != null) {
          id = R.id.profileDataEmailInput;
          TextInputLayout profileDataEmailInput = ViewBindings.findChildViewById(rootView, id);
          if (profileDataEmailInput != null) {
            id = R.id.titlesSpinner;
            AppCompatSpinner titlesSpinner = ViewBindings.findChildViewById(rootView, id);
            if (titlesSpinner != null) {
              id = R.id.academicTitlesSpinner;
              AppCompatSpinner academicTitlesSpinner = ViewBindings.findChildViewById(rootView, id);
              if (academicTitlesSpinner != null) {
                id = R.id.header;
                TextView header = ViewBindings.findChildViewById(rootView, id);
                if (header != null) {
                  id = R.id.footer;
                  TextView footer = ViewBindings.findChildViewById(rootView, id);
                  if (footer != null) {
                    id = R.id.description;
                    TextView description = ViewBindings.findChildViewById(rootView, id);
                    if (description != null) {
                      // All nine are non-null at this point; a root that is not a FrameLayout
                      // fails the cast with a ClassCastException.
                      return new FragmentProfileDataBinding((FrameLayout) rootView, nextButton, firstNameInput,
                          lastNameInput, profileDataEmailInput, titlesSpinner, academicTitlesSpinner, header, footer,
                          description);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id still holds the failed lookup's id, e.g. R.id.titlesSpinner if only that spinner is
    // missing; getResourceName expands it into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
