/*
 * Launcher activity that fills its content area with one QuickLinkFragment, which then supplies
 * the whole screen.
 */
package com.dalvozo.carpricesinpakistan;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher activity: shows QuickLinkFragment as its whole content.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is skipped on recreation because the fragment manager restores the existing
        // fragment; adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new QuickLinkFragment())
                    .commit();
        }
    }
}
