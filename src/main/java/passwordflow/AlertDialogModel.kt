package passwordflow

/** A dialog that the view shows with one message text. */
interface AlertDialogModel {
    val message: Int
}
