/*
 * Binds a profile form layout with a FrameLayout root to typed fields: labels, two spinners, three
 * text input layouts with their edit texts, a button and a spacer. bind is the only way to obtain
 * an instance. It takes the root by cast, then looks up fifteen children in a fixed order and
 * stops at the first one absent. It either builds the binding or throws NullPointerException
 * naming that id. There is no inflate method, so the layout must be inflated elsewhere and its
 * root passed in.
 */
package app.ui.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hafas.android.db.huawei.R;

public final class ProfileDataBinding implements ViewBinding {
  @androidx.annotation.NonNull private final android.widget.FrameLayout rootView;

  /**
   * The root itself, taken by cast in bind, so it is the same object that getRoot returns.
   */
  @androidx.annotation.NonNull public final android.widget.FrameLayout contentFrame;

  @androidx.annotation.NonNull public final android.widget.TextView profileDataAcademicTitlesLabel;

  /**
   * An AppCompatSpinner from the AppCompat library; its choices are supplied by whoever uses the
   * binding.
   */
  @androidx.annotation.NonNull public final androidx.appcompat.widget.AppCompatSpinner profileDataAcademicTitlesSpinner;

  @androidx.annotation.NonNull public final android.widget.TextView profileDataDescription;

  /**
   * Each TextInputLayout and its TextInputEditText are separate lookups with separate ids, so a
   * layout present without its edit text still makes bind fail.
   */
  @androidx.annotation.NonNull public final com.google.android.material.textfield.TextInputLayout profileDataEmailInput;

  @androidx.annotation.NonNull public final com.google.android.material.textfield.TextInputEditText profileDataEmailInputEdit;

  @androidx.annotation.NonNull public final com.google.android.material.textfield.TextInputLayout profileDataFirstNameInput;

  @androidx.annotation.NonNull public final com.google.android.material.textfield.TextInputEditText profileDataFirstNameInputEdit;

  @androidx.annotation.NonNull public final android.widget.TextView profileDataFooter;

  @androidx.annotation.NonNull public final android.widget.TextView profileDataHeader;

  @androidx.annotation.NonNull public final com.google.android.material.textfield.TextInputLayout profileDataLastNameInput;

  @androidx.annotation.NonNull public final com.google.android.material.textfield.TextInputEditText profileDataLastNameInputEdit;

  /**
   * The form's button is typed as Button, so any Button subclass with this id satisfies the
   * lookup.
   */
  @androidx.annotation.NonNull public final android.widget.Button profileDataNext;

  @androidx.annotation.NonNull public final android.widget.TextView profileDataTitlesLabel;

  @androidx.annotation.NonNull public final androidx.appcompat.widget.AppCompatSpinner profileDataTitlesSpinner;

  /**
   * A Space view takes room in the layout but draws nothing.
   */
  @androidx.annotation.NonNull public final android.widget.Space scrollViewSpace;

  /**
   * Private so only bind, after all lookups succeed, can create an instance; every field is
   * therefore non-null.
   */
  private ProfileDataBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull android.widget.FrameLayout contentFrame,
      @androidx.annotation.NonNull android.widget.TextView profileDataAcademicTitlesLabel,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatSpinner profileDataAcademicTitlesSpinner,
      @androidx.annotation.NonNull android.widget.TextView profileDataDescription,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout profileDataEmailInput,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText profileDataEmailInputEdit,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout profileDataFirstNameInput,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText profileDataFirstNameInputEdit,
      @androidx.annotation.NonNull android.widget.TextView profileDataFooter,
      @androidx.annotation.NonNull android.widget.TextView profileDataHeader,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout profileDataLastNameInput,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText profileDataLastNameInputEdit,
      @androidx.annotation.NonNull android.widget.Button profileDataNext,
      @androidx.annotation.NonNull android.widget.TextView profileDataTitlesLabel,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatSpinner profileDataTitlesSpinner,
      @androidx.annotation.NonNull android.widget.Space scrollViewSpace) {
    // Plain assignments; rootView and contentFrame receive the same object.
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.profileDataAcademicTitlesLabel = profileDataAcademicTitlesLabel;
    this.profileDataAcademicTitlesSpinner = profileDataAcademicTitlesSpinner;
    this.profileDataDescription = profileDataDescription;
    this.profileDataEmailInput = profileDataEmailInput;
    this.profileDataEmailInputEdit = profileDataEmailInputEdit;
    this.profileDataFirstNameInput = profileDataFirstNameInput;
    this.profileDataFirstNameInputEdit = profileDataFirstNameInputEdit;
    this.profileDataFooter = profileDataFooter;
    this.profileDataHeader = profileDataHeader;
    this.profileDataLastNameInput = profileDataLastNameInput;
    this.profileDataLastNameInputEdit = profileDataLastNameInputEdit;
    this.profileDataNext = profileDataNext;
    this.profileDataTitlesLabel = profileDataTitlesLabel;
    this.profileDataTitlesSpinner = profileDataTitlesSpinner;
    this.scrollViewSpace = scrollViewSpace;
  }

  /**
   * Returns the FrameLayout root, narrowed so callers need no cast.
   */
  @Override
  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a FrameLayout containing every id below.
   */
  @androidx.annotation.NonNull
  public static ProfileDataBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The labelled block gives every failed lookup a jump to the shared error code, with id still
    // holding the id that failed.
    missingId: {
      // Cast before any id is set. If the root is not a FrameLayout, this throws
      // ClassCastException directly instead of reaching the missing-id error.
      android.widget.FrameLayout contentFrame = (android.widget.FrameLayout) rootView;

      // findChildViewById searches the root's children and their subtrees, and returns null when
      // no view has the id.
      id = R.id.profileDataAcademicTitlesLabel;
      android.widget.TextView profileDataAcademicTitlesLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileDataAcademicTitlesLabel == null) {
        break missingId;
      }

      id = R.id.profileDataAcademicTitlesSpinner;
      androidx.appcompat.widget.AppCompatSpinner profileDataAcademicTitlesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (profileDataAcademicTitlesSpinner == null) {
        break missingId;
      }

      id = R.id.profileDataDescription;
      android.widget.TextView profileDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileDataDescription == null) {
        break missingId;
      }

      id = R.id.profileDataEmailInput;
      com.google.android.material.textfield.TextInputLayout profileDataEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (profileDataEmailInput == null) {
        break missingId;
      }

      // Looked up from the root rather than from its TextInputLayout, so it is found wherever it
      // sits in the tree.
      id = R.id.profileDataEmailInputEdit;
      com.google.android.material.textfield.TextInputEditText profileDataEmailInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileDataEmailInputEdit == null) {
        break missingId;
      }

      id = R.id.profileDataFirstNameInput;
      com.google.android.material.textfield.TextInputLayout profileDataFirstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (profileDataFirstNameInput == null) {
        break missingId;
      }

      id = R.id.profileDataFirstNameInputEdit;
      com.google.android.material.textfield.TextInputEditText profileDataFirstNameInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileDataFirstNameInputEdit == null) {
        break missingId;
      }

      id = R.id.profileDataFooter;
      android.widget.TextView profileDataFooter = ViewBindings.findChildViewById(rootView, id);
      if (profileDataFooter == null) {
        break missingId;
      }

      id = R.id.profileDataHeader;
      android.widget.TextView profileDataHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileDataHeader == null) {
        break missingId;
      }

      id = R.id.profileDataLastNameInput;
      com.google.android.material.textfield.TextInputLayout profileDataLastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (profileDataLastNameInput == null) {
        break missingId;
      }

      id = R.id.profileDataLastNameInputEdit;
      com.google.android.material.textfield.TextInputEditText profileDataLastNameInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileDataLastNameInputEdit == null) {
        break missingId;
      }

      // The lookup order matches the constructor's parameter order, but nothing depends on it
      // except which id is reported first.
      id = R.id.profileDataNext;
      android.widget.Button profileDataNext = ViewBindings.findChildViewById(rootView, id);
      if (profileDataNext == null) {
        break missingId;
      }

      id = R.id.profileDataTitlesLabel;
      android.widget.TextView profileDataTitlesLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileDataTitlesLabel == null) {
        break missingId;
      }

      id = R.id.profileDataTitlesSpinner;
      androidx.appcompat.widget.AppCompatSpinner profileDataTitlesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (profileDataTitlesSpinner == null) {
        break missingId;
      }

      // The last required lookup; if it fails, every earlier view was found.
      id = R.id.scrollViewSpace;
      android.widget.Space scrollViewSpace = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSpace == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views. rootView is cast again
      // here, so the same FrameLayout fills rootView and contentFrame.
      return new ProfileDataBinding((android.widget.FrameLayout) rootView, contentFrame,
          profileDataAcademicTitlesLabel, profileDataAcademicTitlesSpinner, profileDataDescription,
          profileDataEmailInput, profileDataEmailInputEdit, profileDataFirstNameInput,
          profileDataFirstNameInputEdit, profileDataFooter, profileDataHeader,
          profileDataLastNameInput, profileDataLastNameInputEdit, profileDataNext,
          profileDataTitlesLabel, profileDataTitlesSpinner, scrollViewSpace);
    }
    // Example: if profileDataEmailInputEdit is absent, bind stops there, the lookups after it
    // never run, and the message names that id in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException with the resolved name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
