package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/** Stand-in for the Umeng share SDK's image: holds a Bitmap or a File. */
public class UMImage {
    public Bitmap bitmap;
    public File file;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public UMImage(Context context, File file) {
        this.file = file;
    }
}
