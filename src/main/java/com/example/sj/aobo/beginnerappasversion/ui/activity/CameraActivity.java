/*
 * Shows a CameraX preview and takes one photo, which it returns as a cache file under the "avatar"
 * extra. Setup is posted to the view finder; it sets the shutter listener and waits for the camera
 * provider on the main executor. When the provider arrives, the lens is chosen, the switch menu
 * item is updated, and preview plus capture are bound to this activity's lifecycle. Shutter clicks
 * and lens switches share these fields. imageCapture stays null until the first bind, so clicks
 * before then do nothing.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaActionSound;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.example.sj.aobo.beginnerappasversion.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

public class CameraActivity extends AppCompatActivity {
    private Camera camera;
    private ProcessCameraProvider cameraProvider;

    private boolean canSwitchCamera;
    /**
     * Front is the starting lens and is kept when neither camera is reported.
     */
    private int lensFacing = CameraSelector.LENS_FACING_FRONT;

    private ImageButton takeButton;

    private PreviewView viewFinder;

    /**
     * Single thread that runs the capture callbacks; it is shut down in onDestroy.
     */
    private ExecutorService cameraExecutor;

    private Preview preview;

    private ImageCapture imageCapture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        viewFinder = findViewById(R.id.view_finder);
        takeButton = findViewById(R.id.take_btn);
        takeButton.setVisibility(View.VISIBLE);
        cameraExecutor = Executors.newSingleThreadExecutor();
        // Posting defers setup until the view finder is attached, so bindCameraUseCases can read
        // its display.
        viewFinder.post(this::initCamera);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cameraExecutor.shutdown();
    }

    private void initCamera() {
        setupTakeButton();
        requestCameraProvider();
    }

    private void takePhoto(View view) {
        if (imageCapture != null) {
            // A random UUID name gives each shot its own file in the app cache, so earlier
            // captures are not overwritten.
            final File photoFile = new File(getCacheDir(), UUID.randomUUID().toString() + ".jpg");
            ImageCapture.Metadata metadata = new ImageCapture.Metadata();
            ImageCapture.OutputFileOptions outputOptions =
                    new ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build();

            // The callback runs on cameraExecutor, not on the main thread. On success the File
            // goes back as a Serializable extra and the screen closes. On failure only a log line
            // is written and the screen stays open.
            imageCapture.takePicture(outputOptions, cameraExecutor, new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(ImageCapture.OutputFileResults output) {
                    new MediaActionSound().play(MediaActionSound.SHUTTER_CLICK);
                    Intent intent = new Intent();
                    intent.putExtra("avatar", photoFile);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onError(ImageCaptureException exception) {
                    Timber.e("Photo capture failed: %s", exception.getMessage());
                }
            });
        }
    }

    private boolean hasBackCamera() throws CameraInfoUnavailableException {
        return cameraProvider != null && cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
    }

    private boolean hasFrontCamera() throws CameraInfoUnavailableException {
        return cameraProvider != null && cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
    }

    private void requestCameraProvider() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> onCameraProviderReady(cameraProviderFuture), ContextCompat.getMainExecutor(this));
    }

    private void onCameraProviderReady(ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
        try {
            // A failure here shows the dialog, whose button closes the screen, and binds nothing.
            cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
            // Front is chosen when both lenses exist; back is chosen only when front is missing.
            if (hasFrontCamera()) {
                lensFacing = CameraSelector.LENS_FACING_FRONT;
            } else if (hasBackCamera()) {
                lensFacing = CameraSelector.LENS_FACING_BACK;
            }
        } catch (InterruptedException | CameraInfoUnavailableException | ExecutionException e) {
            Timber.e(e);
            new MaterialAlertDialogBuilder(this)
                    .setTitle("温馨提示")
                    .setMessage("相机状态异常，请检查拍照权限和摄像头状态后重试，点击'确定'退出")
                    .setCancelable(false)
                    .setPositiveButton("确定", this::onErrorDialogClick)
                    .create()
                    .show();
            return;
        }
        updateCameraSwitchState();
        bindCameraUseCases();
    }

    private void updateCameraSwitchState() {
        try {
            // Switching is offered only when both lenses exist. invalidateOptionsMenu re-runs
            // onCreateOptionsMenu so the new value takes effect.
            canSwitchCamera = hasBackCamera() && hasFrontCamera();
        } catch (CameraInfoUnavailableException e) {
            canSwitchCamera = false;
        }
        invalidateOptionsMenu();
    }

    private void bindCameraUseCases() {
        DisplayMetrics metrics = new DisplayMetrics();
        // The metrics are only logged; the ratio below is fixed at 4:3 for both preview and
        // capture.
        viewFinder.getDisplay().getRealMetrics(metrics);
        Timber.d("Screen metrics: %d x %d", metrics.widthPixels, metrics.heightPixels);

        int screenAspectRatio = AspectRatio.RATIO_4_3;
        Timber.d("Preview aspect ratio: %d", screenAspectRatio);

        if (cameraProvider == null) {
            throw new IllegalStateException("Camera initialization failed.");
        }
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();

        preview = new Preview.Builder().setTargetAspectRatio(screenAspectRatio).build();

        imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).setTargetAspectRatio(AspectRatio.RATIO_4_3).build();

        // Unbinding first drops the previous lens's use cases, so a switch replaces the camera
        // binding rather than adding a second one.
        cameraProvider.unbindAll();
        try {
            // A binding error only writes a log line and leaves the preview empty. The surface is
            // attached only after binding succeeds.
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
            if (preview != null) {
                preview.setSurfaceProvider(viewFinder.getSurfaceProvider());
            }
        } catch (Exception e) {
            Timber.e(e, "Use case binding failed");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.camera, menu);
        // canSwitchCamera stays false until the provider has reported both lenses, so a menu built
        // earlier shows the item disabled.
        menu.findItem(R.id.switch_camera).setEnabled(canSwitchCamera);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.switch_camera) {
            // Flips between front and back, then rebinds with the new lens.
            if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                lensFacing = CameraSelector.LENS_FACING_BACK;
            } else {
                lensFacing = CameraSelector.LENS_FACING_FRONT;
            }
            bindCameraUseCases();
            return true;
        }
        // Returning false passes other menu items on to default handling.
        return false;
    }

    private void setupTakeButton() {
        takeButton.setOnClickListener(this::takePhoto);
    }

    private void onErrorDialogClick(DialogInterface dialog, int which) {
        // The dialog is not cancelable, so this button is its only way out.
        finish();
    }
}
