/*
 * Shows the APK export records held by the AeExporter singleton in a two-column grid and lets the
 * user share, install or delete one through a popup menu. The activity registers itself as an
 * exporter listener in initData and unregisters in onDestroy, and the onAddExportInfo and
 * onDelExportInfo callbacks keep the grid and the empty-state view in step with the exporter.
 * Tapping an item's more icon stores that record in mExportInfo and shows the popup, and the
 * popup's buttons then act on that stored record.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.IntentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mlantxl.tongbu.R;
import com.stark.apkextract.lib.model.AeExportInfo;
import com.stark.apkextract.lib.model.AeExporter;
import com.stark.apkextract.lib.model.AeUtil;
import com.zyyoona7.popup.e;

import flc.ast.BaseAc;
import flc.ast.adapter.ApkExportAdapter;
import flc.ast.databinding.ActivityExportRecordBinding;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.utils.FastClickUtil;

public class ExportRecordActivity extends BaseAc<ActivityExportRecordBinding> implements AeExporter.b {

    private ApkExportAdapter mApkAdapter;
    private e mPopup;
    private TextView tvShare, tvInstall, tvDel;
    /**
     * Record chosen by the last more-icon tap; every popup action reads it, so it has to be set
     * before the popup can be used.
     */
    private AeExportInfo mExportInfo;

    /**
     * 当数据为空时，检查是否显示无任何数据图
     */
    private void checkToShowNoData() {
        // Guards calls made before initView has created the adapter.
        if (mApkAdapter == null) {
            return;
        }
        mDataBinding.tvNoData.setVisibility(mApkAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    private void initPopMenu() {
        mPopup = new e();
        mPopup.g(mContext, R.layout.dialog_more);
        mPopup.g = true;
        mPopup.a();
        tvShare = (TextView) mPopup.e(R.id.tvShare);
        tvInstall = (TextView) mPopup.e(R.id.tvInstall);
        tvDel = (TextView) mPopup.e(R.id.tvDel);
        // Only share, install and delete stay visible; the export and details entries of the
        // layout are hidden.
        mPopup.e(R.id.tvExportLocal).setVisibility(View.GONE);
        mPopup.e(R.id.tvDetails).setVisibility(View.GONE);
    }

    private static void delExportInfo(AeExportInfo exportInfo, View view) {
        // Only the exporter is asked to delete; this method never touches the adapter, and the
        // grid row is removed in onDelExportInfo.
        AeExporter.getInstance().delExport(exportInfo);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_export_record;
    }

    /**
     * 删除导出记录提示对话框
     *
     * @param exportInfo 导出记录
     */
    private void showDelDialog(AeExportInfo exportInfo) {
        String content = getString(R.string.ae_del_apk_tip_fmt, exportInfo.appName);
        // Nothing is deleted until the user presses the right button of this confirmation dialog.
        new GeneralEvtDialog.Builder(this)
            .title(getString(R.string.prompt))
            .content(content)
            .rightBtnListener(view -> delExportInfo(exportInfo, view))
            .rightBtnTextColor(Color.parseColor("#0000FF"))
            .build()
            .show();
    }

    @Override
    public void initData() {
        // 增加监听
        AeExporter.getInstance().addListener(this);
        checkToShowNoData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.adContainer);
        mDataBinding.ivBack.setOnClickListener(this);

        mDataBinding.rvApk.setLayoutManager(new GridLayoutManager(mContext, 2));
        mApkAdapter = new ApkExportAdapter();
        mDataBinding.rvApk.setAdapter(mApkAdapter);
        // Seeds the grid with the records the exporter already holds; later changes arrive through
        // the listener callbacks.
        mApkAdapter.setList(AeExporter.getInstance().getExportInfos());
        // Only the ivMore child of each cell reports clicks, and onItemClickCallback answers them
        // by showing the popup.
        mApkAdapter.addChildClickViewIds(R.id.ivMore);
        mApkAdapter.setOnItemChildClickListener(this);
        initPopMenu();
        // 弹出菜单的按钮id，这里使用setOnClickListener监听就可以啦！
        tvShare.setOnClickListener(this);
        tvInstall.setOnClickListener(this);
        tvDel.setOnClickListener(this);
    }

    @Override
    public void onAddExportInfo(AeExportInfo apkExportInfo) {
        // Reloads the full list from the exporter instead of appending the one new record, so the
        // grid matches the exporter's list.
        mApkAdapter.setList(AeExporter.getInstance().getExportInfos());
        // 有数据，需要隐藏无任何数据视图
        checkToShowNoData();
    }

    @Override
    public void onClick(View v) {
        // 忽略快速重复点击
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id != R.id.ivBack) {
            // Every id except ivBack, including the popup buttons, is handed to the base class.
            super.onClick(v);
            return;
        }
        onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        mPopup.d();
        int id = v.getId();
        if (id == R.id.tvDel) {
            showDelDialog(mExportInfo);
        } else if (id == R.id.tvInstall) {
            // Install uses the exported file path, while share below uses the package name, so it
            // shares the installed app's APK rather than the exported copy.
            startActivity(IntentUtils.getInstallAppIntent(mExportInfo.exportFilePath));
        } else if (id == R.id.tvShare) {
            AeUtil.shareInstalledApk(mExportInfo.packageName);
        }
    }

    @Override
    public void onDelExportInfo(AeExportInfo apkExportInfo) {
        // Removes the matching item, then shows the empty view if that was the last record.
        mApkAdapter.remove(apkExportInfo);
        // 数据为空，需要显示无任何数据视图
        checkToShowNoData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除监听
        AeExporter.getInstance().delListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Stored before the popup appears so that onClickCallback acts on this record.
        mExportInfo = mApkAdapter.getItem(position);
        mPopup.h(view, 3, 1);
    }

    public static void onDelBtnClick(AeExportInfo exportInfo, View view) {
        delExportInfo(exportInfo, view);
    }
}
