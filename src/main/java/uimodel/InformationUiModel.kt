package uimodel

/** An information line of the offer details: the name of one of the offer's conditions (OfferPositionMapper). */
typealias InformationUiModel = String
