/*
 * HiltFragmentBaseD casts its component to this and passes the attached EditContactMailFragment.
 */
package account;

public interface InjectableFragmentTargetR {
    void inject(EditContactMailFragment editContactMailFragment);
}
