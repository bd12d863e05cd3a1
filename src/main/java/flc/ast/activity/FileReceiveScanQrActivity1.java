/*
 * Scan screen for receiving files: the scanned content is forwarded to FileReceiveActivity.start,
 * which passes it on as the ip string, and of the title bar's buttons only the left one acts,
 * going back.
 */
package flc.ast.activity;

import android.view.View;

import com.hjq.bar.TitleBar;
import com.hjq.bar.b;
import com.mlantxl.tongbu.R;
import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;

public class FileReceiveScanQrActivity1 extends BaseReceiveScanQrActivity1 {

    @Override
    public void goFileReceiveActivity(String content) {
        FileReceiveActivity.start(this, content);
    }

    @Override
    public void initUI() {
        super.initUI();

        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.b(new b() {
            @Override
            public void onLeftClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    @Override
    public void onScanResultFailure() {

    }

    @Override
    public int getLayoutId() {
        // initUI looks up a view with id titleBar after the base setup, so this layout has to
        // contain that id.
        return R.layout.activity_ft_scan_qr;
    }
}
