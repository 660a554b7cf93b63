/*
 * Share screen for a finished video, whose Uri arrives as the "VIDEO" extra. It shows a preview of
 * the video, and the Home button or Back returns to StartAcivity. Each social button passes the
 * file path and a fixed package name to shareToPackage. The "more" button goes to shareToAnyApp,
 * which has no app target. In both cases the media scanner scans the file first, and a scan
 * listener carries out the share once the scan completes. When a target app is not installed, a
 * toast is shown and its store page opens instead.
 */
package com.seldavio.videoeditor.musicvideo.mycreation;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.seldavio.videoeditor.musicvideo.R;
import com.seldavio.videoeditor.musicvideo.StartAcivity;

import creation.MoreScanListener;
import creation.ShareScanListener;
import creation.VideoPreviewClickListener;

import app.ads.AdHelper;
import app.ads.BaseActivity;

public class AA_MyFriend extends BaseActivity implements View.OnClickListener {
    public LinearLayout homeButton;
    public ImageView whatsappButton, facebookButton, twitterButton, instagramButton, moreButton;
    public ImageView previewImage;
    /**
     * The same Uri serves two uses: its path string for scanning and sharing, and its full string
     * form for the Glide preview.
     */
    public Uri videoUri;

    public String videoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_friends);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.native_ad_container);
        if (AdHelper.adMode.equals("0") || !AdHelper.adMode.equals("1")) {
            AdHelper.loadBanner(AA_MyFriend.this, linearLayout);
        } else {
            AdHelper.loadNative(AA_MyFriend.this, linearLayout);
        }

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        videoUri = getIntent().getParcelableExtra("VIDEO");
        // If the extra is missing, String.valueOf turns the null into the text "null", and Glide
        // is asked to load that.
        videoPath = String.valueOf(videoUri);
        homeButton = (LinearLayout) findViewById(R.id.ivHome);
        homeButton.setOnClickListener(this);

        previewImage = (ImageView) findViewById(R.id.iv_Image);
        Glide.with(this)
                .load(videoPath).into(previewImage);
        previewImage.setOnClickListener(new VideoPreviewClickListener(this));

        whatsappButton = (ImageView) findViewById(R.id.wa);
        whatsappButton.setOnClickListener(this);

        facebookButton = (ImageView) findViewById(R.id.fb);
        facebookButton.setOnClickListener(this);

        twitterButton = (ImageView) findViewById(R.id.twitter);
        twitterButton.setOnClickListener(this);

        instagramButton = (ImageView) findViewById(R.id.insta);
        instagramButton.setOnClickListener(this);

        moreButton = (ImageView) findViewById(R.id.more);
        moreButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(AA_MyFriend.this, StartAcivity.class);
        // If StartAcivity is already in the task, the activities above it, this one included, are
        // cleared instead of a new copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        openScreen(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fb:
                getString(R.string.app_name);
                String videoPath = videoUri.getPath();
                shareToPackage(videoPath, "com.facebook.katana");
                break;

            case R.id.ivHome:
                onBackPressed();
                break;

            case R.id.insta:
                getString(R.string.app_name);
                String videoPath1 = videoUri.getPath();
                shareToPackage(videoPath1, "com.instagram.android");
                break;

            case R.id.more:
                getString(R.string.app_name);
                String videoPath3 = videoUri.getPath();
                shareToAnyApp(videoPath3);
                break;

            case R.id.twitter:
                getString(R.string.app_name);
                String videoPath4 = videoUri.getPath();
                shareToPackage(videoPath4, "com.twitter.android");
                break;

            case R.id.wa:
                getString(R.string.app_name);
                String videoPath5 = videoUri.getPath();
                shareToPackage(videoPath5, "com.whatsapp");
                break;
        }
    }


    /**
     * The app counts as installed when getPackageInfo returns; NameNotFoundException leaves the
     * flag false and leads to the store fallback.
     */
    public void shareToPackage(final String videoPath, final String packageName) {
        boolean isInstalled = false;
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (isInstalled) {
            // Passing null mime types lets the scanner infer the type from the file; the listener,
            // given the package name, runs after the scan, and the return skips the store
            // fallback.
            MediaScannerConnection.scanFile(this, new String[]{videoPath}, null, new ShareScanListener(this, packageName));
            return;
        }
        // The target app is missing: point the user to its store page
        Toast.makeText(this, getString(R.string.app_not_install), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + packageName));
        startActivity(intent);
    }

    /**
     * The same scan as shareToPackage, but with no install check, and the listener is given no
     * package name.
     */
    public void shareToAnyApp(final String videoPath) {
        MediaScannerConnection.scanFile(this, new String[]{videoPath}, null, new MoreScanListener(this));
    }
}
