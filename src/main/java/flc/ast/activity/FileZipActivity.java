/*
 * Empty activity that only holds the static flag sIsZip, which the whole process shares.
 */
package flc.ast.activity;

import android.app.Activity;

public class FileZipActivity extends Activity {

    public static boolean sIsZip;
}
