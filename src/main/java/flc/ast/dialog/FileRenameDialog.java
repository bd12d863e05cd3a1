/*
 * Rename prompt: an AlertDialog whose only content is an EditText pre-filled with the current
 * name. Only its OK button calls the listener, passing the text exactly as typed, with no trimming
 * or empty check.
 */
package flc.ast.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

public class FileRenameDialog extends AlertDialog {

    public interface Listener {
        void onRename(String name);
    }

    public FileRenameDialog(Context context, Listener listener, String name) {
        super(context);
        EditText etName = new EditText(context);
        etName.setText(name);
        setView(etName);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> listener.onRename(etName.getText().toString()));
    }
}
