/*
 * Abstract base shared by PaymentAddUiModel and PaymentUiModel, whose public constructor takes a
 * marker it ignores.
 */
package payment.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RenrevelUiModel
{

    private RenrevelUiModel()
    {
    }

    /**
     * Subclasses in other files cannot reach the private constructor, so they call this one with
     * null.
     */
    public RenrevelUiModel(DefaultConstructorMarker marker)
    {
        this();
    }
}
