// Stand-in: stark intent helpers.
package stark.common.basic.utils;

import android.content.*;

public class IntentUtil {
    public static Intent getIntent(Context context, Class<?> cls) { return new Intent(context, cls); }

    public static void shareFile(Context context, String path) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("*/*").putExtra(Intent.EXTRA_STREAM, UriUtil.file2Uri(context, new java.io.File(path)));
        context.startActivity(Intent.createChooser(send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
