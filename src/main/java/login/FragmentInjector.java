/*
 * Member-injection entry point that BaseHiltFragment.inject casts the generated component to.
 */
package login;

public interface FragmentInjector {
   void inject(LoginDecisionFragment fragment);
}
