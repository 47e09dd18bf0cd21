/*
 * Empty title screen: onCreate runs only the base setup and sets no layout.
 */
package com.sydevo.android;

import android.os.Bundle;

public class BarcodeActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
