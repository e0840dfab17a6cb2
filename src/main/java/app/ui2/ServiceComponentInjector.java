package app.ui2;

/**
 * Component entry point that fills the fields of BeldalinBottomSheet.
 */
public interface ServiceComponentInjector {
	void injectService(BeldalinBottomSheet beldalinBottomSheet);
}
