package app.mivanor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

/**
 * Dialog button: a string resource title plus an optional event.
 */
public final class ButtonUiModel {
        private final int title;
        @Nullable private final StornoButtonEvent event;

        public ButtonUiModel(int title,@Nullable StornoButtonEvent event) {
            super();
            this.title = title;
            this.event = event;
        }

        // Bit 2 of the mask leaves the event unset.
        public ButtonUiModel(int i, StornoButtonEvent stornoButtonEvent, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this(i, (i2 & 2) != 0 ? null : stornoButtonEvent);
        }

        public final StornoButtonEvent getEvent() {
            return this.event;
        }

        public final int getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ButtonUiModel)) {
                return false;
            }
            ButtonUiModel other = (ButtonUiModel) o;
            if (title != other.title) {
                return false;
            }
            // Enum identity comparison, with null allowed on both sides.
            return event == other.event;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(title) * 31;
            return result + (event == null ? 0 : event.hashCode());
        }

        @Override
        public String toString() {
            return "ButtonUiModel(title=" + title + ", event=" + event + ")";
        }
}
