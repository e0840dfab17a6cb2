package viewmodel

/** Tells the screen to show the "Reise merken" tutorial once. */
object ReiseMerkenTutorial
