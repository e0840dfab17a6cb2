/*
 * Closed set of progress indicator states: show save progress with a business-customer flag, show
 * delete progress, or hide progress. Only the save state carries data; the other two are shared
 * singletons with fixed hashes.
 */
package addressselection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProgressState {
  private ProgressState() {
  }

  public /* synthetic */ ProgressState(DefaultConstructorMarker marker) {
    this();
  }

  public static final class ShowSaveProgress extends ProgressState {
    /**
     * Set at construction; it is the only thing equality and hashing look at.
     */
    private final boolean isBusinessCustomer;

    public ShowSaveProgress(boolean isBusinessCustomer) {
      super(null);
      this.isBusinessCustomer = isBusinessCustomer;
    }

    public final boolean isBusinessCustomer() {
      return this.isBusinessCustomer;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ShowSaveProgress)) {
        return false;
      }
      ShowSaveProgress showSaveProgress = (ShowSaveProgress) other;
      if (this.isBusinessCustomer != showSaveProgress.isBusinessCustomer) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible states hash
      // differently.
      return Boolean.hashCode(this.isBusinessCustomer);
    }

    @Override
    public String toString() {
      return "ShowSaveProgress(isBusinessCustomer=" + this.isBusinessCustomer + ')';
    }
  }

  public static final class HideProgress extends ProgressState {
    /**
     * Single shared instance; equality is by type, so any HideProgress equals INSTANCE.
     */
    public static final HideProgress INSTANCE = new HideProgress();

    private HideProgress() {
      super(null);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof HideProgress)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return 623267878;
    }

    @Override
    public String toString() {
      return "HideProgress";
    }
  }

  public static final class ShowDeleteProgress extends ProgressState {
    /**
     * Carries no flag, unlike the save state, so one instance serves every delete.
     */
    public static final ShowDeleteProgress INSTANCE = new ShowDeleteProgress();

    private ShowDeleteProgress() {
      super(null);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ShowDeleteProgress)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Fixed hash, consistent with the type-only equals above.
      return 1894193836;
    }

    @Override
    public String toString() {
      return "ShowDeleteProgress";
    }
  }
}
