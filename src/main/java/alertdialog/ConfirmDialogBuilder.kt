package alertdialog

/** A confirmation dialog's builder: appcompat's AlertDialog.Builder. */
typealias ConfirmDialogBuilder = androidx.appcompat.app.AlertDialog.Builder
