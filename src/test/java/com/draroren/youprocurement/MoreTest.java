/*
 * Checks that clearing the cache from the More screen reports the combined size of the internal
 * and external cache directories in a toast, and then leaves both directories empty.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;

import com.draroren.youprocurement.ui.activity.MoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {
    /**
     * Creates any missing parent directories, such as images under the cache dir, then writes the
     * given number of zero bytes.
     */
    private static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void clearCacheEmptiesTheCacheAndTellsTheSize() throws IOException {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        write(new File(more.getCacheDir(), "images/a.png"), 2048);
        write(new File(more.getExternalCacheDir(), "b.tmp"), 1024);
        Shop.click(more, R.id.clear_cache_layout);
        // 2048 + 1024 = 3072 bytes, which is 3.00KB at 1024 bytes per KB.
        assertEquals("3.00KB", ShadowToast.getTextOfLatestToast());
        // A listing length of 0 means the images subdirectory was removed along with the files.
        assertEquals(0, more.getCacheDir().list().length);
        assertEquals(0, more.getExternalCacheDir().list().length);
    }
}
