// Stand-in: stark file Uri, through AndroidUtilCode's FileProvider.
package stark.common.basic.utils;

import android.content.Context;

public class UriUtil {
    public static android.net.Uri file2Uri(Context context, java.io.File file) { return com.blankj.utilcode.util.UriUtils.file2Uri(file); }
}
