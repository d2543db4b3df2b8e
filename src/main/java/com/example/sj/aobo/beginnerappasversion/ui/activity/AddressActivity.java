/*
 * Lets the user edit an address passed in under the "addr" extra and returns the trimmed text
 * under the same key with RESULT_OK. A length filter caps input at 600 units, with each CJK
 * character in U+4E00 to U+9FA5 worth two. A text watcher shows the trimmed length out of 300 and
 * enables the confirm button only when the text is not blank.
 */
package com.example.sj.aobo.beginnerappasversion.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;


import com.example.sj.aobo.beginnerappasversion.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class AddressActivity extends AppCompatActivity {
    private static final void onConfirmClick(AddressActivity addressActivity, View view) {
        Intent intent = new Intent();
        // Surrounding whitespace is trimmed, so the input "  Road 5 " reaches the caller as "Road
        // 5".
        intent.putExtra("addr", StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) addressActivity.findViewById(R.id.addressInput)).getText())).toString());

        addressActivity.setResult(Activity.RESULT_OK, intent);
        addressActivity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_address);

        String address = this.getIntent().getStringExtra("addr");
        ((TextInputEditText) this.findViewById(R.id.addressInput)).setText(address);

        // The filter is set after setText, so it only checks later edits and a longer prefilled
        // address is kept as is.
        InputFilter[] filters = new InputFilter[]{new AddressActivity.ChineseLengthFilter(600)};
        ((TextInputEditText) this.findViewById(R.id.addressInput)).setFilters(filters);

        // The watcher is attached below, after setText, so the prefilled address does not trigger
        // it. The label and button change only on the first edit.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                CharSequence text = s.toString();
                int endIndex = text.length() - 1;
                int startIndex = 0;
                boolean startFound = false;

                // Strip leading and trailing characters up to ' '
                while (startIndex <= endIndex) {
                    // Example: "  ab " ends with startIndex 2 and endIndex 3, so trimmed is "ab"
                    // and the label reads "2/300". All-blank text ends with startIndex past
                    // endIndex, which gives an empty result.
                    boolean blank = text.charAt(!startFound ? startIndex : endIndex) <= ' ';
                    if (!startFound) {
                        if (!blank) {
                            startFound = true;
                            continue;
                        }
                        startIndex++;
                        continue;
                    }
                    if (!blank) {
                        break;
                    }
                    endIndex--;
                }

                String trimmed = text.subSequence(startIndex, endIndex + 1).toString();
                TextView countText = AddressActivity.this.findViewById(R.id.addressCountText);
                // The label counts plain characters, not the doubled units the filter uses.
                String countLabel = String.format(Locale.CHINA, "%d/300", trimmed.length());
                countText.setText(countLabel);
                AddressActivity.this.findViewById(R.id.confirmButton).setEnabled(!TextUtils.isEmpty(trimmed));
            }
        };

        ((TextInputEditText) this.findViewById(R.id.addressInput)).addTextChangedListener(watcher);

        this.findViewById(R.id.confirmButton).setOnClickListener((view) -> {
            onConfirmClick(this, view);
        });
    }

    // Limits the input length, counting each Chinese character twice
    private static final class ChineseLengthFilter implements InputFilter {
        /**
         * Budget in weighted units; 600 here means 300 CJK characters or 600 others.
         */
        private int maxLength;
        private String chinesePattern;

        private final int countChineseChars(String s) {
            Pattern pattern = Pattern.compile(this.chinesePattern);
            Matcher matcher = pattern.matcher(s);
            int count = 0;

            // The pattern has no groups, so groupCount is 0 and the inner loop adds exactly one
            // per match, which gives one count per CJK character.
            while (matcher.find()) {
                int groupCount = matcher.groupCount();
                if (groupCount >= 0) {
                    int group = 0;
                    while (true) {
                        int next = group + 1;
                        ++count;
                        if (group == groupCount) {
                            break;
                        }
                        group = next;
                    }
                }
            }

            return count;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Weighs both the whole current text and the inserted text. It returns "" to reject
            // the insertion when the sum exceeds maxLength, or source to keep it unchanged.
            // Example: dest "ab中" weighs 3 + 1 = 4 and source "国" weighs 1 + 1 = 2, so the total
            // of 6 stays within 600.
            return dest.toString().length() + this.countChineseChars(dest.toString()) + (source.toString().length() + this.countChineseChars(source.toString())) > this.maxLength ? "" : source;
        }

        public ChineseLengthFilter(int maxLength) {
            this.maxLength = maxLength;
            this.chinesePattern = "[\\u4e00-\\u9fa5]";
        }
    }
}
