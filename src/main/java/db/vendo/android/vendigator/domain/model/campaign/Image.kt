package db.vendo.android.vendigator.domain.model.campaign

data class Image(
    val src: String,
    val alt: String? = null,
    val copyright: String? = null,
)
