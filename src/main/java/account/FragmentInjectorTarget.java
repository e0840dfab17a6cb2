/*
 * One-method interface; HiltFragmentBaseA casts its generated component to it and passes the
 * AccountFragment being attached.
 */
package account;

public interface FragmentInjectorTarget {
    void inject(AccountFragment accountFragment);

}
