/*
 * Inflates the generated binding classes outside any activity and binds them to model objects that
 * Gson parses from small JSON strings. For each row it checks the shown text, image loading and
 * how clicks reach the set handler. The final test checks that each view binding can find a view
 * by its id.
 */
package com.valrodex.pixel4d.databinding;

import static com.valrodex.pixel4d.Host.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valrodex.pixel4d.Host;
import com.valrodex.pixel4d.model.home.Category;
import com.valrodex.pixel4d.model.home.Tag;
import com.valrodex.pixel4d.model.home.Wallpaper;
import com.valrodex.pixel4d.model.home.WallpaperFeatured;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    LayoutInflater inflater;

    @Before
    public void online() throws Exception {
        Host.start(true);
        inflater = LayoutInflater.from(app());
    }

    /**
     * Measures at exactly 1080 wide and at most 1920 tall, then lays out at the measured size, so
     * image views have a real size before a load is asked for.
     */
    static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    @Test
    public void productRowShowsItsWallpaperAndHandsAClickToItsHandler() throws Exception {
        RowProductImgBinding row = RowProductImgBinding.inflate(inflater);
        Wallpaper wallpaper = new Gson().fromJson("{\"paid\":\"1\",\"thumbnail\":\"parallax/p1/thumbnail.png\"}", Wallpaper.class);
        layOut(row.getRoot());
        row.setWallpaperlist(wallpaper);
        row.executePendingBindings();
        // The paid value "1" is shown as is in freeText.
        assertEquals("1", row.freeText.getText().toString());
        Host.waitUntil("the thumbnail is loaded", () -> row.ImageProduct.getDrawable() != null);

        // Tapping before a handler is set must do nothing and not throw.
        row.getRoot().performClick();
        // A one-slot array lets the lambda hand back the item it got.
        Wallpaper[] clicked = new Wallpaper[1];
        row.setClickevent(item -> clicked[0] = item);
        row.executePendingBindings();
        row.getRoot().performClick();
        assertSame(wallpaper, clicked[0]);
    }

    @Test
    public void featureRowLoadsItsImage() throws Exception {
        RowFeatureBinding row = RowFeatureBinding.inflate(inflater);
        layOut(row.getRoot());
        row.setFeaturelist(new Gson().fromJson("{\"thumbnail\":\"parallax/p2/thumbnail.png\"}", WallpaperFeatured.class));
        row.executePendingBindings();
        Host.waitUntil("the featured image is loaded", () -> row.Image.getDrawable() != null);
    }

    @Test
    public void tagAndCategoryRowsShowTheirNamesAndHandClicksOn() {
        Tag tag = new Gson().fromJson("{\"name\":\"Sky\"}", Tag.class);
        RowTagBinding tagRow = RowTagBinding.inflate(inflater);
        Tag[] tagClicked = new Tag[1];
        tagRow.setTaglist(tag);
        tagRow.setTagclick(item -> tagClicked[0] = item);
        tagRow.executePendingBindings();
        assertEquals("Sky", tagRow.pendingTxt.getText().toString());
        // On the tag row, only the text view forwards clicks; a tap on the root leaves the slot
        // empty.
        tagRow.getRoot().performClick();
        assertNull(tagClicked[0]);
        tagRow.pendingTxt.performClick();
        assertSame(tag, tagClicked[0]);

        Category category = new Gson().fromJson("{\"name\":\"Nature\"}", Category.class);
        RowNavigationLayoutBinding navigationRow = RowNavigationLayoutBinding.inflate(inflater);
        Category[] categoryClicked = new Category[1];
        navigationRow.setCategorylist(category);
        navigationRow.setCategoryClick(item -> categoryClicked[0] = item);
        navigationRow.executePendingBindings();
        // The category name is in the root's second child (index 1), and here a tap on the root
        // itself forwards the item.
        assertEquals("Nature", ((TextView) ((ViewGroup) navigationRow.getRoot()).getChildAt(1)).getText().toString());
        navigationRow.getRoot().performClick();
        assertSame(category, categoryClicked[0]);
    }

    @Test
    public void everyViewBindingFindsItsViews() {
        // Each check passes only if the binding's generated view lookup found that id in its
        // layout; where no id is checked, getRoot just proves the layout inflates.
        assertNotNull(FragmentHomeBinding.inflate(inflater).ImageRecyclerView);
        assertNotNull(FragmentProductImageBinding.inflate(inflater).getRoot());
        assertNotNull(GenericDialogBinding.inflate(inflater).button6);
        assertNotNull(InAppBinding.inflate(inflater).primeBox);
        assertNotNull(LiveFullActivityBinding.inflate(inflater).seekBar);
        assertNotNull(LiveThemeSingleBinding.inflate(inflater).thumNail);
        assertNotNull(LiveWallFragBinding.inflate(inflater).liveRecyler);
        assertNotNull(SettingFragmentBinding.inflate(inflater).getRoot());
        assertNotNull(SpinTheWheelBinding.inflate(inflater).wheel);
        assertNotNull(SupportFragmentBinding.inflate(inflater).getRoot());
        assertNotNull(UnlockDialogBinding.inflate(inflater).unlockBtn);
    }
}
