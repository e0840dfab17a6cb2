/*
 * Holds two resource identifiers, one set in a static initializer and one taken from the generated
 * R class.
 */
package resources;

public abstract class StringResourceIds {
  public static final int stringResourceId;

  /** Navigation graph of feature.personaldata.view.PersonalDataActivity. */
  public static final int profile_navigation = de.hafas.android.db.huawei.R.xml.profile_navigation;

  static {
    stringResourceId = 2131820547;
  }
}
