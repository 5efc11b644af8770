/*
 * Shared test harness: start runs a FramesApi server on a free local port, sends all HTTP through
 * it as a proxy and launches MainActivity. until, grid, shown and page let tests wait for pages
 * whose images have loaded. run prints the page titles and whether each image loaded.
 */
package com.evvelix.photoframes;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import java.util.function.BooleanSupplier;

// Runs the launcher against stubs/ and prints what it shows.
@RunWith(RobolectricTestRunner.class)
public class Launch {
    static ViewPager start() throws Exception {
        // Retrofit treats a Dalvik VM name as Android and then delivers its callbacks on the main
        // looper.
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("http.proxyHost", "127.0.0.1");
        // Port 0 lets the system pick a free port, which then becomes the proxy port.
        System.setProperty("http.proxyPort", "" + api.FramesApi.start(0, java.nio.file.Paths.get("stubs/data")).getAddress().getPort());
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        return Robolectric.buildActivity(com.evvelix.photoframes.activity.MainActivity.class).setup().get().findViewById(R.id.viewpager);
    }

    /**
     * Polls up to 200 times, each time advancing the main looper 50 ms and sleeping 50 ms so
     * network threads can progress. False means about 10 s passed without success.
     */
    static boolean until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    static RecyclerView grid(View page) {
        return page.findViewById(R.id.recyclerview);
    }

    static boolean shown(View image) {
        // Robolectric gives -1 for a drawable not made from a resource, so resource drawables fail
        // and downloaded images pass.
        return ((ImageView) image).getDrawable() != null && shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId() == -1;
    }

    // The shown page, once its images show.
    static View page(ViewPager pager) throws Exception {
        View[] page = new View[1];
        until(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                // The current page is the RelativeLayout whose left edge matches the pager's
                // scroll offset.
                if (child instanceof RelativeLayout && child.getLeft() == pager.getScrollX()) page[0] = child;
            }
            boolean all = page[0] != null && grid(page[0]).getChildCount() > 0 && shown(page[0].findViewById(R.id.cat_banner));
            for (int i = 0; all && i < grid(page[0]).getChildCount(); i++) all = shown(grid(page[0]).getChildAt(i));
            return all;
        });
        return page[0];
    }

    @Test
    public void run() throws Exception {
        ViewPager pager = start();
        View page = page(pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) System.out.println("page: " + pager.getAdapter().getPageTitle(i));
        System.out.println("banner image: " + shown(page.findViewById(R.id.cat_banner)));
        for (int i = 0; i < grid(page).getChildCount(); i++) System.out.println("thumbnail image: " + shown(grid(page).getChildAt(i)));
    }
}
