/*
 * Reads integral records of one type as text lines from the app's private files directory,
 * deferring the read until a subscriber subscribes.
 */
package com.selveno.bdintegral.data;

import android.content.Context;

import io.reactivex.rxjava3.core.Maybe;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * 积分明细数据源: lines of file integral_<type>
 */
public class IntegralDataSource {
    private final File dir;

    public IntegralDataSource(Context context) {
        this.dir = context.getFilesDir();
    }

    public Maybe<List<String>> queryList(int type) {
        // Type 1 maps to file integral_1 in that directory.
        File file = new File(dir, "integral_" + type);
        // The existence check runs at subscription, not at call time. Returning null makes the
        // Maybe complete empty for a missing file, and read failures such as undecodable bytes
        // arrive as onError.
        return Maybe.fromCallable(() -> file.exists() ? Files.readAllLines(file.toPath()) : null);
    }
}
