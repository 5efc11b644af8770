/*
 * Robolectric tests of the running app against the local FramesApi server. They use Launch's
 * helpers to start MainActivity and wait until the shown page's images have loaded.
 */
package com.evvelix.photoframes;

import static com.evvelix.photoframes.Launch.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.evvelix.photoframes.Adapter.Viewpager_adaper;
import com.evvelix.photoframes.activity.Edit_activity;
import com.evvelix.photoframes.model.Category;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void onePageEachCategoryWithItsFrames() throws Exception {
        ViewPager pager = start();
        View page = page(pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Love", pager.getAdapter().getPageTitle(0));
        assertEquals(2, grid(page).getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void tapOpensEditScreenWithThatFrame() throws Exception {
        ViewPager pager = start();
        // Child 1 is the second thumbnail, and its click must start Edit_activity with that
        // frame's image URL as imageUrl.
        grid(page(pager)).getChildAt(1).performClick();
        Intent intent = Shadows.shadowOf((Activity) pager.getContext()).getNextStartedActivity();
        assertEquals("http://frames-api.example/myframes/rose.png", intent.getStringExtra("imageUrl"));
        // Robolectric only records the started intent, so the edit screen is built from it by
        // hand.
        Activity edit = Robolectric.buildActivity(Edit_activity.class, intent).setup().get();
        assertTrue(until(() -> shown(edit.findViewById(R.id.my_imageview))));
    }

    @Test
    public void pagingToThirdCategoryRemovesFirstPage() throws Exception {
        ViewPager pager = start();
        View first = page(pager);
        // With the default offscreen limit of one, jumping from page 0 to page 2 must make the
        // adapter detach page 0.
        pager.setCurrentItem(2, false);
        assertNull(first.getParent());
        assertEquals(3, grid(page(pager)).getAdapter().getItemCount());
    }

    @Test
    public void errorAnswerLeavesProgressShowingNoNetworkHidesIt() throws Exception {
        ViewPager pager = start();
        // A Category with no fields set, so its id is null.
        Viewpager_adaper adapter = new Viewpager_adaper(new ArrayList<>(Arrays.asList(new Category())), pager.getContext());
        View page = (View) adapter.instantiateItem(pager, 0);
        // Lets the first page's request reach the server before the proxy breaks.
        Thread.sleep(1500);
        // Port 1 makes the next page's requests fail to connect, and that must hide its progress
        // bar, unlike the error answer.
        System.setProperty("http.proxyPort", "1");
        View failed = (View) adapter.instantiateItem(pager, 0);
        assertTrue(until(() -> failed.findViewById(R.id.progressBar).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, page.findViewById(R.id.progressBar).getVisibility());
    }
}
