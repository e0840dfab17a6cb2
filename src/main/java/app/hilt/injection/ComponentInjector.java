/*
 * Injection hook the generated component implements for BahnhofsinfoFragment instances.
 */
package app.hilt.injection;

public interface ComponentInjector {
  void injectFragment(BahnhofsinfoFragment fragment);
}
