package com.belrilin.organtunggal.activities;

import android.support.v7.app.AppCompatActivity;

/** The main screen that LetsSplash opens. */
public class LetsMain extends AppCompatActivity {
}
