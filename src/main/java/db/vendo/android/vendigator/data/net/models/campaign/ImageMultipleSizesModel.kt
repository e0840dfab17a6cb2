package db.vendo.android.vendigator.data.net.models.campaign

/**
 * All five src variants are required, so each image must supply every size.
 */
data class ImageMultipleSizesModel(
    val src: String,
    val src025: String,
    val src050: String,
    val src150: String,
    val src200: String,
    val alt: String? = null,
    val copyright: String? = null
)
