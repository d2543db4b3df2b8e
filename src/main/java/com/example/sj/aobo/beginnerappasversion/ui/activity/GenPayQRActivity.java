/*
 * Renders the string passed in the "qr" intent extra as a QR code image, and offers to open that
 * string as a link when the image is tapped. The bitmap is built off the main thread in an RxJava
 * Single on the computation scheduler and shown on the main thread. The subscription's Disposable
 * is kept in a field so onDestroy can cancel it. Tapping the image shows an action sheet whose
 * single item hands the same string to an ACTION_VIEW intent.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;


import com.example.sj.aobo.beginnerappasversion.R;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.Objects;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import util.AppManager;

public final class GenPayQRActivity extends AppCompatActivity {
    /**
     * Set in onSubscribe. It stays null when no "qr" extra was given, because nothing is
     * subscribed then.
     */
    private Disposable disposable;

    /**
     * Static setter used by the anonymous observer to store the subscription.
     */
    public static final void setDisposable(GenPayQRActivity activity, Disposable disposable) {
        activity.disposable = disposable;
    }

    private final Bitmap buildQrBitmap(String t) {
        // The bitmap is a square of 200 dp converted to pixels for this screen's density, drawn
        // black on white.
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

    private static final Bitmap buildQrBitmapStatic(GenPayQRActivity activity, String it) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Bitmap bitmap = activity.buildQrBitmap(it);
        // A null bitmap turns into a NullPointerException here, so the Single reports it through
        // onError instead of onSuccess.
        Objects.requireNonNull(bitmap);
        return bitmap;
    }

    private static final void showOpenBrowserDialog(GenPayQRActivity activity, String it, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The sheet has one item, so any tap on it leads to openUrl.
        final String[] items = new String[1];
        items[0] = "识别图中二维码";

        ActionSheetDialog dialog = (new ActionSheetDialog(activity, items, null)).title("选择您的操作").itemTextColor(Color.parseColor("#0076ff")).titleTextSize_SP(14.5F);

        // The click callback captures the QR string and forwards it together with the listener
        // arguments, which openUrl does not read.
        dialog.setOnOperItemClickL((parent, itemView, position, id) -> GenPayQRActivity.openUrl(it, activity, parent, itemView, position, id));
        dialog.show();
    }

    private static final void openUrl(String it, GenPayQRActivity activity, AdapterView parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            // Any exception from parsing the string or starting the intent, such as no app being
            // able to handle it, is caught and shown as a toast.
            Uri uri = Uri.parse(it);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "无法跳转，请检查您是否安装了浏览器！", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_gen_pay_qr);
        Intent intent = this.getIntent();
        // A missing intent or extra leaves t null, so no QR is built and the image stays empty.
        String t = intent != null ? intent.getStringExtra("qr") : null;
        if (t != null) {
            // fromCallable defers the encoding until subscription. subscribeOn moves the work to
            // the computation pool, and observeOn returns to the main thread before the view is
            // touched.
            Single.fromCallable(() -> GenPayQRActivity.buildQrBitmapStatic(GenPayQRActivity.this, t)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Bitmap>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Intrinsics.checkNotNullParameter(d, "d");
                    GenPayQRActivity.setDisposable(GenPayQRActivity.this, d);
                }

                @Override
                public void onSuccess(Bitmap bitmap) {
                    Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                    ((ImageView) GenPayQRActivity.this.findViewById(R.id.qrImage)).setImageBitmap(bitmap);
                }

                @Override
                public void onError(Throwable e) {
                    // Errors, including the null bitmap case, leave the image view unchanged.
                    Intrinsics.checkNotNullParameter(e, "e");
                }
            });
        }

        // The listener captures t, the same string that was encoded into the image.
        this.findViewById(R.id.qrImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                GenPayQRActivity.showOpenBrowserDialog(GenPayQRActivity.this, t, it);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // dispose the QR subscription if it is still active
        Disposable current = this.disposable;
        // Trace: with a null disposable, state starts false and false == false makes it true, but
        // the second null check skips dispose. With a disposable present, it is disposed only when
        // isDisposed() returned false.
        boolean expectedDisposed = false;
        boolean state;
        if (current != null) {
            state = current.isDisposed();
        } else {
            state = false;
        }

        state = state == expectedDisposed;
        if (state) {
            current = this.disposable;
            if (current != null) {
                current.dispose();
            }
        }

        super.onDestroy();
    }

}
