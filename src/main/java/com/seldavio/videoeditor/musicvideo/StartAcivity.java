/*
 * Home screen that fills its ad slot and sends each of its two buttons to a different screen
 * through openScreen.
 */
package com.seldavio.videoeditor.musicvideo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.seldavio.videoeditor.musicvideo.activities.SelectedPhotoActivity;
import com.seldavio.videoeditor.musicvideo.mycreation.AD_CreationACtivity;

import app.ads.AdHelper;
import app.ads.BaseActivity;

/**
 * Home screen: make a movie from photos, or see the videos made before.
 */
public class StartAcivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The ad slot is filled before the buttons are wired; loadAd picks native or banner from
        // the current ad mode.
        AdHelper.loadAd(this, (LinearLayout) findViewById(R.id.native_ad_container));
        findViewById(R.id.btn_start_create).setOnClickListener(this);
        findViewById(R.id.btn_my_creation).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view start nothing.
        if (v.getId() == R.id.btn_start_create) {
            openScreen(new Intent(this, SelectedPhotoActivity.class));
        } else if (v.getId() == R.id.btn_my_creation) {
            openScreen(new Intent(this, AD_CreationACtivity.class));
        }
    }
}
