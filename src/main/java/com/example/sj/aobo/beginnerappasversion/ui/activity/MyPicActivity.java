/*
 * Lets the user take an ID photo with the camera, preview it and upload it, and keeps them on this
 * screen until an upload succeeds. Tapping the avatar asks for the camera permission; a grant
 * creates a file in the app's external pictures folder, wraps it in a URI and launches the camera
 * on it. The camera result turns shotFile into photoFile and previews it. The upload button sends
 * photoFile to the view model, whose result either finishes the screen with RESULT_OK or reports
 * the failure.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.Glide;
import com.example.sj.aobo.beginnerappasversion.R;
import com.example.sj.aobo.beginnerappasversion.ui.common.BaseActivity;
import com.example.sj.aobo.beginnerappasversion.viewmodel.BaseViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import util.AppManager;
import app.ui.MyPicViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.io.File;

public final class MyPicActivity extends BaseActivity {

    /**
     * Set only after the camera has written a shot, so it stays null until the user has taken a
     * photo; the upload button refuses to send while it is null.
     */
    private File photoFile;

    /** The file the camera was last asked to write. */
    private File shotFile;

    private final Lazy viewModel;

    private final ActivityResultLauncher<String> cameraPermissionLauncher;
    private final ActivityResultLauncher<Uri> pictureLauncher;

    public MyPicActivity() {
        viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(MyPicViewModel.class),
                new ViewModelStoreProvider(this),
                new DefaultFactoryProvider(this)
        );

        final MyPicActivity activity = this;

        // Both launchers are registered in the constructor because registerForActivityResult must
        // be called before the activity is started.
        cameraPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    // On a grant, launch returns before the camera runs, so shotFile, which is set
                    // just after it, is ready when the result callback reads it.
                    if (isGranted) {
                        // 用户同意了权限申请
                        File pic = createImageFile();
                        // 若路径中的目录不存在，创建目录
                        if (!pic.exists()) {
                            // mkdir creates only the immediate parent, which here is the pictures
                            // folder itself.
                            pic.getParentFile().mkdir();
                        }

                        Uri uri;

                        // 注意此处关于 7.0 (api=24) 私有文件权限的适配
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(
                                    activity.getApplicationContext(),
                                    "com.example.sj.aobo.beginnerappasversion.fileProvider",
                                    pic
                            );
                        } else {
                            uri = Uri.fromFile(pic);
                        }

                        // 启动照相活动
                        activity.pictureLauncher.launch(uri);

                        // Becomes the photo only when the shot is taken.
                        shotFile = pic;
                    } else {
                        Toast.makeText(activity.getApplicationContext(), "请开放相机权限", Toast.LENGTH_SHORT).show();
                    }
                }
        );

        pictureLauncher = registerForActivityResult(
                new ActivityResultContracts.TakePicture(),
                done -> {
                    // done is false if the user leaves the camera without a shot, and photoFile
                    // then keeps its earlier value.
                    if (done) {
                        photoFile = shotFile;
                        // 加载头像预览，提供照片的用户可以预览并确认是否上传
                        Glide.with(activity).load(photoFile).into((ImageView) activity.findViewById(R.id.avatarImage));
                    }
                }
        );
    }

    private MyPicViewModel requireViewModel() {
        return (MyPicViewModel) viewModel.getValue();
    }

    /**
     * Each call yields a new millisecond-stamped name, so a retake writes a new file instead of
     * reusing the previous one.
     */
    private File createImageFile() {
        // 利用时间戳生成一个磁盘文件名称
        String imageFileName = System.currentTimeMillis() + ".jpg";
        // 把 imageFileName 定义的图片文件保存到 pictures 目录
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(storageDir, imageFileName);
    }

    /**
     * Skips super, so back never closes this screen. With the toolbar icon also removed, the
     * success branch of the upload observer holds the only call to finish here.
     */
    @Override
    public void onBackPressed() {
        AppManager.showToast("请完成证件照上传");
    }

    @Override
    public BaseViewModel provideViewModel() {
        return requireViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pic);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(null);

        findViewById(R.id.avatarImage).setOnClickListener(view -> cameraPermissionLauncher.launch(Manifest.permission.CAMERA));
        ((MaterialButton) findViewById(R.id.uploadButton)).setOnClickListener(view -> {
            if (photoFile == null) {
                AppManager.showToast("证照不能为空");
                return;
            }

            requireViewModel().uploadAvatar(photoFile);
        });

        // Success shows the message, returns RESULT_OK and finishes. A special-code failure goes
        // to postWelcomeMessage, and any other failure shows its message and leaves the user here
        // to retry.
        requireViewModel().getUploadResultLiveData().observe(this, resp -> {
            if (resp.isOk()) {
                Toast.makeText(getApplicationContext(), resp.getResMsg(), Toast.LENGTH_SHORT).show();

                setResult(Activity.RESULT_OK);
                finish();
            } else {
                if (resp.isSpecialCode()) {
                    requireViewModel().postWelcomeMessage();
                } else {
                    AppManager.showToast(resp.getResMsg());
                }
            }
        });
    }
}
