package app.travel

/**
 * The script the card form's web view runs when a page starts: it joins the payment provider's card check callback
 * (checkCallback, called with the provider's answer) and the page's load to the app's "htmlout" bridge, so a valid
 * card reaches checkSuccess, any other answer checkFailed, and the loaded page pageLoadFinished.
 */
class HtmlStringMapper {

    fun preLoadJavaScript(): String =
        "window.checkCallback = function (response) {" +
            " if (response.status === 'VALID') { htmlout.checkSuccess(JSON.stringify(response)); }" +
            " else { htmlout.checkFailed(JSON.stringify(response)); } };" +
            " window.addEventListener('load', function () { htmlout.pageLoadFinished(); });"
}
