package db.vendo.android.vendigator.domain.model.campaign

data class ImageMultipleSizes (val src:String,
                               val src025:String,
                               val src050:String,
                               val src150:String,
                               val src200:String,
                               val alt:String? = null,
                               val copyright:String? = null){
}
