package newsletter

import app.ui.binding3.SwitchRowBinding
import app.ui.model2.NewsletterCardUiModel

/** Kotlin call form of [NewsletterBindingsKt.bindNewsletter]. */
fun SwitchRowBinding.bindNewsletter(model: NewsletterCardUiModel?) = NewsletterBindingsKt.bindNewsletter(this, model)
