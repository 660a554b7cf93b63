package com.seldavio.videoeditor.musicvideo.Global;

import android.app.Application;

public class MyApplication extends Application {
    public static int initialValue;
}
