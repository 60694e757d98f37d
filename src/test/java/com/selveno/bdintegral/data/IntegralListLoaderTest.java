/*
 * Under Robolectric, checks how IntegralListLoader turns files in the app's files directory into
 * callbacks. The test itself is the callback, and every result is compared as one string.
 */
package com.selveno.bdintegral.data;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class IntegralListLoaderTest implements IntegralListLoader.IntegralListCallback {
    /**
     * Results are appended in arrival order, so the assertion checks both order and content.
     */
    private String got = "";

    public void onLoaded(List list) {
        got += list;
    }

    public void onFailed() {
        got += "failed";
    }

    @Test
    public void loadList() throws Exception {
        var context = RuntimeEnvironment.getApplication();
        Path dir = context.getFilesDir().toPath();
        Files.write(dir.resolve("integral_1"), "+10\n-5\n".getBytes());
        // This file holds a byte that readAllLines cannot decode as UTF-8, so this type is
        // expected to fail.
        Files.write(dir.resolve("integral_2"), new byte[] {(byte) 0xff});
        IntegralListLoader loader = new IntegralListLoader(context);
        loader.loadList(1, this);
        loader.loadList(3, this);
        // A null callback must add nothing to the result.
        loader.loadList(1, null);
        loader.loadList(2, this);
        // Runs the tasks queued on the main looper, so the callbacks land before the assertion.
        ShadowLooper.idleMainLooper();
        assertEquals("[+10, -5][]failed", got);
    }
}
