package app.mivanor;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Dialog button: a string resource title plus an optional action; the event may be null.
 */
public final class ButtonUiModel
{
	private final int title;
	private final StornoAction event;

	public ButtonUiModel(int title, StornoAction event)
	{
		this.title = title;
		this.event = event;
	}

	// Bit 2 of the mask means the event was left out and defaults to null
	public ButtonUiModel(int title, StornoAction event, int mask, DefaultConstructorMarker marker)
	{
		// For example, mask 2 passes null and ignores the event argument, while mask 0 keeps the
		// event.
		this(title, (mask & 2) != 0 ? null : event);
	}

	public final int getTitle()
	{
		return title;
	}

	public final StornoAction getEvent()
	{
		return event;
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o)
		{
			return true;
		}
		if(!(o instanceof ButtonUiModel))
		{
			return false;
		}

		ButtonUiModel that = (ButtonUiModel)o;
		if(title != that.title)
		{
			return false;
		}

		// Reference comparison is enough because StornoAction is an enum, and two null events
		// compare equal.
		return event == that.event;
	}

	@Override
	public int hashCode()
	{
		// A null event adds 0, so title 5 with no event hashes to 155.
		int result = Integer.hashCode(title) * 31;
		result += event == null ? 0 : event.hashCode();
		return result;
	}

	@Override
	public String toString()
	{
		return "ButtonUiModel(title=" + title + ", event=" + event + ")";
	}
}
