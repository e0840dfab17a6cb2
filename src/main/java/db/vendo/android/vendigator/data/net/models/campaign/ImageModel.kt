package db.vendo.android.vendigator.data.net.models.campaign

data class ImageModel(
    val src: String,
    val alt: String? = null,
    val copyright: String? = null
)
