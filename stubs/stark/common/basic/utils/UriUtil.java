// Stand-in: stark file Uri, through the FileProvider.
package stark.common.basic.utils;

import android.content.Context;

public class UriUtil {
    public static android.net.Uri file2Uri(Context context, java.io.File file) {
        return androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
