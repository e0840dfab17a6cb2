package db.vendo.android.vendigator.view.quameza

import androidx.constraintlayout.widget.ConstraintLayout
import db.vendo.android.vendigator.databinding.TutorialEinstellungenZurReiseBinding

/** The layout's root view, under the name TutorialDialogFragment reads. */
val TutorialEinstellungenZurReiseBinding.tutorialEinstellungenZurReiseRootView: ConstraintLayout
    get() = rootLayout
