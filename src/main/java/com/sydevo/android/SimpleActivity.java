/*
 * An activity that adds nothing to BaseTitleActivity; onCreate only calls the parent.
 */
package com.sydevo.android;

import android.os.Bundle;

public class SimpleActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
