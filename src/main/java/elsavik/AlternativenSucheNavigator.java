/*
 * Single-method contract that binds an AlternativenSucheActivity to the implementing navigator.
 */
package elsavik;

import db.vendo.android.vendigator.view.alternativensuche.AlternativenSucheActivity;

public interface AlternativenSucheNavigator {
    void bind(AlternativenSucheActivity view);
}
