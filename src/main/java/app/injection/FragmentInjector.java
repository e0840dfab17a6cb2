/*
 * Injection target through which the generated Hilt component injects a
 * BuchungPersonalDataOverviewFragment.
 */
package app.injection;

public interface FragmentInjector
{
  void inject(BuchungPersonalDataOverviewFragment fragment);
}
