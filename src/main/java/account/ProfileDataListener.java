/*
 * HiltFragmentBaseE casts its component to this and calls it once with the attached
 * LoginSecurityFragment.
 */
package account;

public interface ProfileDataListener {

    void onProfileDataEvent(LoginSecurityFragment profileDataFragment) ;

}
