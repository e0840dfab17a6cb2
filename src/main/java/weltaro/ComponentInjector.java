/*
 * Declares one operation that accepts a WeltaroFragment instance.
 */
package weltaro;

public interface ComponentInjector {
	void inject(WeltaroFragment object);
}
