/*
 * Robolectric tests that drive three flows end to end: the exported-APK list, the received-files
 * list, and scanning a code and then receiving files. The helpers click a view and then drain the
 * main looper, open a row's popup menu and press an item in it, and lay out a RecyclerView so its
 * first row exists. Results are checked through shadow records: the next started Intent, the
 * latest dialog or toast, and files on disk.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.mlantxl.tongbu.R;

import java.io.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void click(View v) {
        // Moves the clock forward one second before each click, well past the 500 ms window
        // FastClickUtil checks, so consecutive clicks are not dropped as fast repeats.
        SystemClock.sleep(1000);
        v.performClick();
        // Runs the main-thread work the click posted, so its effects are visible to the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void menu(View more, int id) {
        more.performClick();
        // getLatestPopupWindow finds the menu the first click just opened, so id must belong to
        // that popup's layout.
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id));
    }

    /**
     * Each call consumes one recorded start, oldest first, and returns null once none is left.
     */
    private Intent next() { return shadowOf(app).getNextStartedActivity(); }

    private static AlertDialog dialog() { return ShadowAlertDialog.getLatestAlertDialog(); }

    private static void ok() { click(dialog().getButton(AlertDialog.BUTTON_POSITIVE)); }

    private static View row(RecyclerView rv, String name) {
        // Measuring and laying out at a fixed 500x2000 makes the RecyclerView create its visible
        // rows; only child 0 is checked, so the wanted item must be listed first.
        rv.measure(0, 0);
        rv.layout(0, 0, 500, 2000);
        assertEquals(name, ((TextView) rv.getChildAt(0).findViewById(R.id.tvName)).getText());
        return rv.getChildAt(0);
    }

    @Test
    public void exportRecords() throws Exception {
        // Seeds the external apk folder with a copy of target/res.apk, the only record the screen
        // should list; "File Transfer" is that package's application label.
        File apk = new File(app.getExternalFilesDir("apk"), "a.apk");
        java.nio.file.Files.copy(new File("target/res.apk").toPath(), apk.toPath());
        ExportRecordActivity ac = Robolectric.setupActivity(ExportRecordActivity.class);
        View more = row(ac.findViewById(R.id.rvApk), "File Transfer").findViewById(R.id.ivMore), noData = ac.findViewById(R.id.tvNoData);
        // With one record present, the no-data text stays hidden.
        assertEquals(View.GONE, noData.getVisibility());
        menu(more, R.id.tvInstall);
        // Install starts an intent whose data Uri points at the exported file.
        assertTrue(next().getData().getPath().endsWith("a.apk"));
        menu(more, R.id.tvShare);
        // Share goes through a chooser that wraps ACTION_SEND; the stream is the installed
        // package's file, not the exported copy a.apk.
        Intent send = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("target/res.apk"));
        // Delete asks first; pressing OK removes the file and, with the list now empty, shows the
        // no-data text.
        menu(more, R.id.tvDel);
        assertEquals("Delete the APK of File Transfer?", shadowOf(dialog()).getMessage());
        ok();
        assertFalse(apk.exists());
        assertEquals(View.VISIBLE, noData.getVisibility());
        click(ac.findViewById(R.id.ivBack));
        assertTrue(ac.isFinishing());
    }

    @Test
    public void receivedFiles() throws Exception {
        // A single empty PDF in a private folder; sFilePath has to be set before the activity is
        // created, because the screen lists that folder.
        File dir = new File(app.getFilesDir(), "in");
        dir.mkdirs();
        new File(dir, "a.pdf").createNewFile();
        FileDetailsActivity.sFilePath = dir.getPath();
        FileDetailsActivity ac = Robolectric.setupActivity(FileDetailsActivity.class);
        RecyclerView rv = ac.findViewById(R.id.rvFile);
        click(row(rv, "a.pdf"));
        // With no app able to view PDFs, tapping the row shows the no_preveiw_app toast instead of
        // starting an activity.
        assertEquals(app.getString(R.string.no_preveiw_app), ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // Registering a resolver for ACTION_VIEW on application/pdf makes the second tap start a
        // viewer.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW).setType("application/pdf"), new android.content.pm.ResolveInfo());
        click(row(rv, "a.pdf"));
        Intent view = next();
        assertTrue(view.getData().getPath().endsWith("in/a.pdf"));
        assertEquals("application/pdf", view.getType());
        // The flags must equal the read-grant flag exactly, so any extra flag, such as NEW_TASK,
        // fails this check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags());
        // On this screen ivSel opens the row menu; Rename shows a dialog whose view is the
        // EditText.
        menu(row(rv, "a.pdf").findViewById(R.id.ivSel), R.id.tvRename);
        ((EditText) shadowOf(dialog()).getView()).setText("b.pdf");
        // OK renames a.pdf to b.pdf, and the next row lookup checks the new name in the list.
        ok();
        View more = row(rv, "b.pdf").findViewById(R.id.ivSel);
        // Saving to the public Download folder runs only with write-storage permission; without it
        // StkPermissionHelper only shows a toast.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        menu(more, R.id.tvSave);
        assertTrue(new File(Environment.getExternalStoragePublicDirectory("Download"), "b.pdf").exists());
        menu(more, R.id.tvShare);
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
        // Delete here has no confirmation; the sum is zero only when both the adapter and the
        // folder are empty.
        menu(more, R.id.tvDel);
        assertEquals(0, rv.getAdapter().getItemCount() + dir.list().length);
        click(ac.findViewById(R.id.ivBack));
        assertTrue(ac.isFinishing());
    }

    @Test
    public void receiveFromScan() throws Exception {
        // A non-empty scan result starts the receive screen. Robolectric only records that start,
        // so the intent is kept and launched by hand below.
        FileReceiveScanQrActivity1 scan = Robolectric.setupActivity(FileReceiveScanQrActivity1.class);
        scan.onScanResult("127.0.0.1");
        Intent intent = next();
        // Acts as the sender on port 9527, the port the receiver connects to: file x with 2 bytes,
        // then an empty file y, then closing the stream, which the receiver reads as the end.
        try (java.net.ServerSocket server = new java.net.ServerSocket(9527)) {
            new Thread(() -> {
                try (DataOutputStream out = new DataOutputStream(server.accept().getOutputStream())) {
                    out.writeUTF("x");
                    out.writeLong(2);
                    out.writeBytes("xx");
                    out.writeUTF("y");
                    out.writeLong(0);
                } catch (IOException ignored) {
                }
            }).start();
            // The receive screen's only fragment has a bare TextView as its view, listing each
            // received name and then Done.
            TextView text = (TextView) Robolectric.buildActivity(FileReceiveActivity.class, intent).setup().get().getSupportFragmentManager().getFragments().get(0).getView();
            // Polls up to 200 times at 50 ms, about ten seconds, draining the looper each time so
            // the receiver's posted text updates are applied.
            for (int i = 0; i < 200 && !text.getText().toString().contains("Done"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("x\ny\nDone", text.getText().toString());
            // After Done, the fragment sets sFilePath to the receive folder and opens
            // FileDetailsActivity; the size check below reads that folder.
            assertTrue(next().getComponent().getClassName().endsWith("FileDetailsActivity"));
        }
        assertEquals(2, new File(FileDetailsActivity.sFilePath, "x").length());
        // The title bar's first child is its Back button, and clicking it finishes the scan
        // screen.
        click(((ViewGroup) scan.findViewById(R.id.titleBar)).getChildAt(0));
        assertTrue(scan.isFinishing());
    }
}
