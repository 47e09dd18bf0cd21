/* Stand-in for the zxing camera scanner screen: a text field takes what the camera would read, OK hands it back. */
package com.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity implements View.OnClickListener {

	private EditText codeInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		codeInput = new EditText(this);
		codeInput.setId(android.R.id.edit);
		Button okButton = new Button(this);
		okButton.setId(android.R.id.button1);
		okButton.setText("确定");
		okButton.setOnClickListener(this);
		layout.addView(codeInput);
		layout.addView(okButton);
		setContentView(layout);
	}

	/** OK: finishes with RESULT_OK and the read text as the "result" extra. */
	@Override
	public void onClick(View v) {
		setResult(RESULT_OK, new Intent().putExtra("result", codeInput.getText().toString()));
		finish();
	}
}
