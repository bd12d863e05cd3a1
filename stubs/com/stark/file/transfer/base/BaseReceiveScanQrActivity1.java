// Stand-in: file-transfer scan screen without camera; onScanResult takes the text.
package com.stark.file.transfer.base;

import android.os.Bundle;

public abstract class BaseReceiveScanQrActivity1 extends android.app.Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    public abstract int getLayoutId();

    public void initUI() {}

    public abstract void goFileReceiveActivity(String content);
    public abstract void onScanResultFailure();

    public void onScanResult(String text) {
        if (android.text.TextUtils.isEmpty(text)) onScanResultFailure();
        else goFileReceiveActivity(text);
    }
}
