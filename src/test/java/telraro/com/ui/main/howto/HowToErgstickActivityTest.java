/*
 * Opens the how-to activity and steps its pager through all twelve items, checking each page's
 * image against the matching drawable resource. Native graphics mode makes bitmaps hold real
 * pixels, which the colour comparison needs. For each page the test selects it, waits for Glide to
 * set a drawable, then compares the centre pixel of the shown bitmap with that of the resource
 * decoded directly.
 */
package telraro.com.ui.main.howto;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import telraro.com.AppTestHosts;
import telraro.com.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J19: the how-to guide pages through its twelve pictures in order (pixels drawn, so native graphics). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HowToErgstickActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestHosts.start();
        AppTestHosts.signIn("howto@example.com", "secret1");
    }

    /**
     * Integer division picks the centre; a 101 by 51 bitmap, for example, is sampled at (50, 25)
     * and returns that pixel's ARGB colour.
     */
    private static int middle(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void twelvePagesShowTheirPicturesInOrder() throws Exception {
        HowToErgstickActivity activity = Robolectric.buildActivity(HowToErgstickActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.container);
        // The adapter's count must match the twelve resources listed below.
        assertEquals(12, pager.getAdapter().getCount());
        int[] pictures = {R.drawable.how_to_0, R.drawable.how_to_1, R.drawable.how_to_2, R.drawable.how_to_3,
                R.drawable.how_to_4, R.drawable.how_to_5, R.drawable.how_to_6, R.drawable.how_to_7,
                R.drawable.how_to_8, R.drawable.how_to_9, R.drawable.how_to_10, R.drawable.how_to_11};
        for (int page = 0; page < 12; page++) {
            // Selecting the page and idling lets the pager create that page's fragment before its
            // view is read.
            pager.setCurrentItem(page);
            shadowOf(getMainLooper()).idle();
            ImageView image = ((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView().findViewById(R.id.imageView);
            // Glide waits for the picture's size (a drawn frame) and decodes it on its own threads
            for (int i = 0; i < 500 && image.getDrawable() == null; i++) {
                // Each round advances the main looper 20 ms and sleeps 10 ms of real time. At most
                // 500 rounds gives up to 10 s of looper time and about 5 s of real time.
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(10);
            }
            assertNotNull("no picture on page " + (page + 1), image.getDrawable());
            // The image's drawable is taken as a Glide bitmap drawable to reach the decoded
            // bitmap.
            Bitmap shown = ((GlideBitmapDrawable) image.getDrawable()).getBitmap();
            // Failure messages count pages from 1.
            assertEquals("page " + (page + 1),
                    middle(BitmapFactory.decodeResource(activity.getResources(), pictures[page])), middle(shown));
        }
    }
}
