package db.vendo.android.vendigator.domain.model.teaser

/**
 * A news teaser of the home screen. The image is downloaded separately from [imageUrl]; its bytes
 * are kept in [bitmap] once loaded (null until then, or when the download failed).
 */
data class Teaser(
    val id: String,
    val name: String,
    val title: String,
    val url: String?,
    val imageUrl: String,
    val text: String,
    var bitmap: ByteArray? = null
)
