/*
 * Lists the entries directly inside the folder named by the static sFilePath and lets the user
 * open, share, delete, rename or save each one. getData builds one MediaInfo per entry and fills
 * the adapter; tapping a row opens it in an outside viewer chosen by extension, while tapping its
 * ivSel icon records the path and position and shows a popup whose buttons pass through onClick to
 * onClickCallback. Delete removes a single row, rename reloads the whole list, and the zip and
 * unzip entries start FileZipActivity after setting its static sIsZip flag.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mlantxl.tongbu.R;
import com.zyyoona7.popup.e;

import flc.ast.BaseAc;
import flc.ast.adapter.FileAdapter;
import flc.ast.databinding.ActivityFileDetailsBinding;
import flc.ast.dialog.FileRenameDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

public class FileDetailsActivity extends BaseAc<ActivityFileDetailsBinding> {

    /**
     * Must be set by the caller before this activity starts; both the title and the file list are
     * read from it.
     */
    public static String sFilePath;

    private FileAdapter mFileAdapter;
    private e mPopup;
    private TextView tvShare, tvDel, tvRename, tvSave;
    /**
     * Adapter position of the entry chosen through ivSel, used by delete to drop its row without
     * reloading.
     */
    private int mPos;
    /**
     * Path of the last tapped entry, set for both row and icon taps; every popup action reads it.
     */
    private String mSelFilePath;

    @Override
    public int onCreate() {
        return R.layout.activity_file_details;
    }

    @Override
    public void initView() {
        mDataBinding.tvTitle.setText(FileUtils.getFileName(sFilePath));

        mDataBinding.rvFile.setLayoutManager(new LinearLayoutManager(mContext));
        mFileAdapter = new FileAdapter();
        mFileAdapter.a = false;
        mDataBinding.rvFile.setAdapter(mFileAdapter);
        mFileAdapter.addChildClickViewIds(R.id.ivSel);
        mFileAdapter.setOnItemChildClickListener(this);
        mFileAdapter.setOnItemClickListener(this);

        initPopMenu();
        // 弹出菜单的按钮id，这里使用setOnClickListener监听就可以啦！
        tvShare.setOnClickListener(this);
        tvDel.setOnClickListener(this);
        tvRename.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // The false flag lists only the top level of the folder, not its subfolders, and the
        // filter accepts every entry.
        List<File> fileList = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(sFilePath), file -> true, false);
        List<MediaInfo> mediaInfoList = new ArrayList<>();
        for (File file : fileList) {
            // lastModified is in milliseconds, so dividing by 1000 stores whole seconds, e.g. 5500
            // becomes 5; the uri built here is what previews later open.
            mediaInfoList.add(new MediaInfo(file.getPath(), file.getName(), file.length(), file.lastModified() / 1000, UriUtil.file2Uri(mContext, file).toString(), null));
        }
        mFileAdapter.setList(mediaInfoList);
    }

    @Override
    public void onClick(View v) {
        // 忽略快速重复点击
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        // Every id except ivBack, including the popup buttons and the zip entries, is handed to
        // the base class.
        if (id != R.id.ivBack) {
            super.onClick(v);
            return;
        }
        onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.llFileUnZip) {
            // sIsZip is a static flag read by FileZipActivity, so it is set before the start call.
            FileZipActivity.sIsZip = false;
            startActivity(FileZipActivity.class);
        } else if (id == R.id.llFileZip) {
            FileZipActivity.sIsZip = true;
            startActivity(FileZipActivity.class);
        } else if (id == R.id.tvDel) {
            mPopup.d();
            FileUtils.delete(mSelFilePath);
            // Deletes on disk, then removes only the row at mPos; mPos is set by an ivSel tap,
            // which is also the only path here that shows this popup.
            mFileAdapter.removeAt(mPos);
        } else if (id == R.id.tvRename) {
            mPopup.d();
            new FileRenameDialog(this, str -> {
                FileUtils.rename(mSelFilePath, str);
                // Renaming changes the path, so the whole list is rebuilt from disk instead of
                // patching one row.
                getData();
            }, FileUtils.getFileName(mSelFilePath)).show();
        } else if (id == R.id.tvSave) {
            mPopup.d();
            StkPermissionHelper.reqManageExternalStoragePermission()
                               .reqPermissionDesc(getString(R.string.get_save_file_per))
                               .callback(new StkPermissionHelper.ACallback() {
                                              @Override
                                              public void onGranted() {
                                                  // Runs only once the manage-storage permission is
                                                  // granted, and copies the file under the same name
                                                  // into the public Downloads folder, e.g. a.pdf lands
                                                  // as Download/a.pdf.
                                                  FileUtils.copy(mSelFilePath, Environment
                                                      .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator +
                                                                                          FileUtils.getFileName(mSelFilePath));
                                              }
                                          }
                               )
                               .request();
        } else if (id == R.id.tvShare) {
            mPopup.d();
            IntentUtil.shareFile(mContext, mSelFilePath);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MediaInfo mediaInfo = mFileAdapter.getItem(position);
        mSelFilePath = mediaInfo.getPath();
        if (view.getId() == R.id.ivSel) {
            mPos = position;
            mPopup.h(view, 3, 1);
        } else {
            // Row taps skip the popup and try to open the entry directly; an unlisted extension
            // gives an empty type and nothing opens.
            gotoPreviewDoc(mediaInfo.getUri(), getType(mSelFilePath));
        }
    }

    private void initPopMenu() {
        mPopup = new e();
        mPopup.g(mContext, R.layout.dialog_more2);
        mPopup.g = true;
        mPopup.a();
        tvShare = (TextView) mPopup.e(R.id.tvShare);
        tvDel = (TextView) mPopup.e(R.id.tvDel);
        tvRename = (TextView) mPopup.e(R.id.tvRename);
        tvSave = (TextView) mPopup.e(R.id.tvSave);
    }

    /**
     * 获取文件的MIME类型
     */
    private String getType(String path) {
        // Any extension not matched below returns the empty string, which makes gotoPreviewDoc
        // return at once; matching ignores case, so Report.DOCX maps to application/doc.
        String type = "";
        String ext = FileUtils.getFileExtension(path);
        if (ext.equalsIgnoreCase("pdf")) {
            type = "application/pdf";
        } else if (ext.equalsIgnoreCase("ppt") || ext.equalsIgnoreCase("pptx")) {
            type = "application/ppt";
        } else if (ext.equalsIgnoreCase("txt")) {
            type = "application/txt";
        } else if (ext.equalsIgnoreCase("doc") || ext.equalsIgnoreCase("docx")) {
            type = "application/doc";
        } else if (ext.equalsIgnoreCase("xls") || ext.equalsIgnoreCase("xlsx")) {
            type = "application/xls";
        } else if (ext.equalsIgnoreCase("rar")) {
            type = "application/rar";
        } else if (ext.equalsIgnoreCase("zip")) {
            type = "application/zip";
        }
        return type;
    }

    private void gotoPreviewDoc(String uri, String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType(type);
        // The query uses the type alone, without data, to learn whether any installed activity
        // views this kind of file before launching one.
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, 0);
        if (resInfoList != null && !resInfoList.isEmpty()) {
            Uri uri1 = Uri.parse(uri);
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            // The read flag lets the chosen viewer open the uri built for this entry in getData.
            intent1.setDataAndType(uri1, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent1);
        } else {
            // Reached when no installed activity handles the type.
            ToastUtils.showShort(R.string.no_preveiw_app);
        }
    }
}
