package model

import app.confirmation.model.WeltaroUiModel

// The booking confirmation's screen models (app.confirmation.model) under the names the confirmation screen
// (weltaro/WeltaroFragment) imports them by.

typealias LocalStore = WeltaroUiModel

typealias CrossSellCardUiModel = app.confirmation.model.CrossSellCardUiModel
