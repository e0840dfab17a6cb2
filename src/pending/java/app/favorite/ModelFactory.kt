/*
 * Creates a fresh PresenterScope every time it is invoked, exposed as a plain function type.
 */
package app.favorite

import app.support2.PresenterScope

internal object ModelFactory : (() -> PresenterScope) {
    override fun invoke() = PresenterScope()
}
