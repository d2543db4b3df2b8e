/*
 * Shows the about screen: an animated logo, a fixed version label and an export button that starts
 * hidden. A click on that button runs exportLogcat on an RxJava I/O thread. It then hands the text
 * to showLog, or any exception to showError, on the main thread. File and process work therefore
 * stay off the UI thread, while view updates happen on it.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;


import com.example.sj.aobo.beginnerappasversion.R;
import com.google.android.material.button.MaterialButton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class AboutActivity extends AppCompatActivity {
    /**
     * fromCallable defers the export until subscription. subscribeOn moves that work to the io
     * scheduler, and observeOn brings both outcomes back to the main thread, where findViewById
     * and Toast can be used.
     */
    private static final void onExportLogClick(AboutActivity aboutActivity, View view) {
        Single.fromCallable(() -> {
            return exportLogcat(aboutActivity);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((s) -> {
            showLog(aboutActivity, s);
        }, (throwable) -> {
            showError(aboutActivity, throwable);
        });
    }

    // Dumps the logcat buffer, writes it to "my.log" in the documents folder and returns it
    private static final String exportLogcat(AboutActivity aboutActivity) throws IOException {
        // The -d flag makes logcat dump its current buffer and exit, so the read loop below
        // reaches end of stream instead of waiting for new lines.
        Process localProcess = Runtime.getRuntime().exec("logcat -d");
        BufferedReader reader = new BufferedReader(new InputStreamReader(localProcess.getInputStream()));

        StringBuilder log = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            // readLine drops the line break, so it is put back between entries.
            log.append(line).append('\n');
        }
        reader.close();
        localProcess.destroy();

        String logText = log.toString();
        // getExternalFilesDir can return null when shared storage is unavailable, and mkdir
        // creates only the last directory level.
        File logDir = aboutActivity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (logDir != null) {
            if (!logDir.exists()) {
                logDir.mkdir();
            }
        }

        // FileOutputStream opens without append, so an existing my.log is overwritten. The
        // returned text is what the screen then shows.
        File logFile = new File(logDir, "my.log");
        // If write throws, the stream is still closed; the exception reaches showError through the
        // Single.
        try (FileOutputStream stream = new FileOutputStream(logFile)) {
            byte[] bytes = logText.getBytes(StandardCharsets.UTF_8);
            stream.write(bytes);
        }

        return logText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_about);

        this.findViewById(R.id.logoImage).startAnimation(AnimationUtils.loadAnimation(this, R.anim.about));
        TextView versionText = this.findViewById(R.id.versionText);
        // Yields "V1.2.10_release".
        String version = String.format("V%s_%s", "1.2.10", "release");
        versionText.setText(version);

        MaterialButton exportButton = this.findViewById(R.id.exportLogButton);
        // The button starts hidden even though its listener is still attached below.
        exportButton.setVisibility(View.GONE);

        exportButton.setOnClickListener((view) -> {
            onExportLogClick(this, view);
        });
    }

    /**
     * Each export replaces the whole log view text with the full dump.
     */
    private static final void showLog(AboutActivity aboutActivity, String s) {
        ((TextView) aboutActivity.findViewById(R.id.logText)).setText(s);
    }

    private static final void showError(AboutActivity aboutActivity, Throwable throwable) {
        // The message may be null for exceptions that carry no text.
        Toast.makeText(aboutActivity.getApplicationContext(), throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
}
