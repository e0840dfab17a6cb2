/*
 * Produces the selectable list of transfer-time choices for a picker. Each option of the enum
 * becomes one UI model with a localised label. The option whose minutes equal the given selection
 * is flagged as selected.
 */
package app.travel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import transfertime.TransferTimeUiModel;

import transfertime2.PrisavelViewModel;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Maps [PrisavelViewModel.Option] list to [TransferTimeUiModel] list,
 * localising the display text from the injected [Context].
 */
public final class TransferTimeMapper {

    private final Context context;

    public TransferTimeMapper(Context context) {
        this.context = context;
    }

    @NonNull
    public List<TransferTimeUiModel> buildTransferTimeOptions(@Nullable Integer selectedTimeMinutes) {
        // Entries come in declaration order, and the result keeps that order, one model per
        // option.
        List<PrisavelViewModel.TransferTimeOption> options = PrisavelViewModel.TransferTimeOption.getEntries();
        List<TransferTimeUiModel> result = new ArrayList<>(options.size());
        for (PrisavelViewModel.TransferTimeOption option : options) {
            // Objects.equals makes a null selection select the option whose minutes are null.
            result.add(toTransferTimeOption(
                    option.getMinutes(),
                    Objects.equals(option.getMinutes(), selectedTimeMinutes)
            ));
        }
        return result;
    }

    @NonNull
    private TransferTimeUiModel toTransferTimeOption(@Nullable Integer minutes, boolean selected) {
        // Null minutes use the plain label; otherwise the minutes fill the format, e.g. 10 goes
        // into the minutes string.
        String label = minutes == null
                ? context.getString(R.string.prisavelNormal)
                : context.getString(R.string.prisavelMinutes, minutes);
        return new TransferTimeUiModel(minutes, label, selected);
    }
}
