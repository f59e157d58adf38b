// Stand-in for zxinglibrary's CaptureActivity (not served; the camera scanner is a device): the code is typed in.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText codeEdit = new EditText(this);
        codeEdit.setSingleLine(true);
        Button okButton = new Button(this);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text goes back under codedContent as it was typed, with nothing
                // decoded, even when the field is empty.
                setResult(RESULT_OK, new Intent().putExtra("codedContent", codeEdit.getText().toString()));
                finish();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(codeEdit);
        layout.addView(okButton);
        setContentView(layout);
    }
}
