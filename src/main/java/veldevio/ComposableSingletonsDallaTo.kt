package veldevio

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp

/** The content lambdas of DallaToComposeKt that capture nothing, made once. */
internal object ComposableSingletonsDallaTo {

    /** Skeleton offers while the offers load, compact below 320dp width as in DallaToContent. */
    val loadingContent: @Composable BoxWithConstraintsScope.() -> Unit = {
        DallaToComposeKt.Loading(maxWidth < 320.dp, currentComposer, 0)
    }
}
