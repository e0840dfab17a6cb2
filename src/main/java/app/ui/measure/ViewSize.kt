package app.ui.measure

/** One dimension of a requested image size: a fixed number of pixels, or as large as the content. */
sealed class DimensionSpec {

    data class Fixed(val px: Int) : DimensionSpec()

    object WrapContent : DimensionSpec()
}

object SizeFactory {

    fun fixed(px: Int): DimensionSpec = DimensionSpec.Fixed(px)
}

/** The size an image is loaded at, as [ViewSizeProvider] resolves it from a view. */
data class ViewSize(val widthSpec: DimensionSpec, val heightSpec: DimensionSpec)

/** Gives the size to load an image at, waiting until it is known. */
interface SizeSource {

    suspend fun getSuspendSize(): ViewSize
}
