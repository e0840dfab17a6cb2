package app.ui2;

/**
 * Component entry point that fills the fields of HiltActivity.
 */
public interface ActivityComponentInjector {
	void injectActivity(HiltActivity hiltActivity);
}
