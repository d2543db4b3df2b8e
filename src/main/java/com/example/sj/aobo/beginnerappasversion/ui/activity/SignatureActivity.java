/*
 * Collects a handwritten signature on a SignaturePad and hands the bitmap to the shared
 * AccountCache. The pad's sign and clear callbacks turn the cancel and save buttons on and off.
 * Cancel clears the pad. Save stores the bitmap, reports RESULT_OK to the caller and closes the
 * screen.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.api.AccountCache;
import util.AppManager;

import com.example.sj.aobo.beginnerappasversion.R;
import com.google.android.material.button.MaterialButton;

import org.koin.java.KoinJavaComponent;

import com.github.gcacace.signaturepad.views.SignaturePad;

public final class SignatureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        SignaturePad signature = findViewById(R.id.signaturePad);
        // The buttons are usable only while the pad holds a signature
        signature.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onSigned()
            {
                findViewById(R.id.btnCancel).setEnabled(true);
                findViewById(R.id.btnSave).setEnabled(true);
            }

            @Override
            public void onClear()
            {
                findViewById(R.id.btnCancel).setEnabled(false);
                findViewById(R.id.btnSave).setEnabled(false);
            }

            @Override
            public void onStartSigning() {

            }
        });

        // Clearing the pad fires onClear, which disables both buttons again.
        findViewById(R.id.btnCancel).setOnClickListener(view -> {
            SignaturePad sp=findViewById(R.id.signaturePad);
            sp.clear();
        });
        findViewById(R.id.btnSave).setOnClickListener(view -> {
            SignaturePad sp=findViewById(R.id.signaturePad);
            // Guards against saving an empty pad: a toast is shown and the screen stays open with
            // no result set.
            if(sp.isEmpty()){
                AppManager.showToast("签名不能为空");
                return;
            }
            var bitmap = sp.getSignatureBitmap();
            saveSignature(bitmap);
            // The result carries no data intent, so the caller learns only that a signature was
            // put in the cache.
            setResult(RESULT_OK);
            finish();
        });

    }

    private void saveSignature(Bitmap bitmap) {
        // AccountCache is resolved from Koin on each save rather than held in a field.
        AccountCache cache = KoinJavaComponent.get(AccountCache.class);
        cache.setSignature(bitmap);
    }
}
