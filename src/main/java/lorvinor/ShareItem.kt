package lorvinor

/** Something the system's share dialog is offered: its title and the text that is shared. */
interface ShareItem {
    val title: String
    val text: String
}
