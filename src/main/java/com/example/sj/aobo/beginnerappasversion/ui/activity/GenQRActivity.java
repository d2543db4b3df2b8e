/*
 * Shows a QR code that encodes the current user's id, taken from the UserRepository that Koin
 * resolves. loadQrCode runs from onCreate and, when a user exists, builds the bitmap on the
 * computation scheduler and sets it on the main thread. The subscription is saved so onDestroy can
 * dispose it. Without a user nothing is subscribed and the image stays empty.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import org.koin.java.KoinJavaComponent;
import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import api.UserRepository;

import com.example.sj.aobo.beginnerappasversion.R;
import com.example.sj.aobo.beginnerappasversion.model.entity.User;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import util.AppManager;

public final class GenQRActivity extends AppCompatActivity {
    /**
     * Assigned in onSubscribe, so it stays null when no user was found.
     */
    private Disposable disposable;

    public static final void setDisposable(GenQRActivity activity, Disposable disposable) {
        activity.disposable = disposable;
    }

    private final Bitmap buildQrBitmap(String t) {
        // A square of 200 dp converted to pixels, drawn black on white with a margin setting of 1.
        int width = AppManager.dp2px(this, 200.0F);
        int margin = AppManager.dp2px(this, 16.0F);
        HmsBuildBitmapOption option = (new HmsBuildBitmapOption.Creator()).setBitmapBackgroundColor(Color.WHITE).setBitmapColor(Color.BLACK).setBitmapMargin(1).create();
        Timber.d("width:%d\tmargins:%d", width, margin);
        Bitmap bitmap;
        try {
            bitmap = ScanUtil.buildBitmap(t, HmsScanBase.QRCODE_SCAN_TYPE, width, width, option);
        } catch (WriterException e) {
            Timber.w(e);
            bitmap = null;
        }

      return bitmap;
    }

    private final void loadQrCode () {
        // The repository comes from Koin's global container. A null user means there is nothing to
        // encode.
        User user = ((UserRepository) KoinJavaComponent.get(UserRepository.class)).getUser();

        if (user != null) {
            // Encoding is deferred until subscription, runs on the computation pool, and is
            // delivered on the main thread, where the view can be updated.
            Single.fromCallable(() -> GenQRActivity.buildQrBitmapStatic(GenQRActivity.this, user)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Bitmap>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Intrinsics.checkNotNullParameter(d, "d");
                    GenQRActivity.setDisposable(GenQRActivity.this, d);
                }

                @Override
                public void onSuccess(Bitmap bitmap) {
                    Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                    ((ImageView) GenQRActivity.this.findViewById(R.id.qrImage)).setImageBitmap(bitmap);
                }

                @Override
                public void onError(Throwable e) {
                    // Failures, including a null bitmap, leave the image view unchanged.
                    Intrinsics.checkNotNullParameter(e, "e");
                }
            });
        }

    }

    private static final Bitmap buildQrBitmapStatic(GenQRActivity activity, User user) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(user, "user");
        // The encoded content is the user id. A null from the encoder throws here and is reported
        // to onError.
        Bitmap bitmap = activity.buildQrBitmap(user.getUserId());
        Objects.requireNonNull(bitmap);
        return bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_gen_qr);
        this.loadQrCode();
    }


    @Override
    protected void onDestroy() {
        // nothing was subscribed when there is no current user
        Disposable current = this.disposable;
        if (current != null && !current.isDisposed()) {
            current.dispose();
        }

        super.onDestroy();
    }


}
