package cursive.letters.alphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdMobFragmentTest {
    @Test
    public void bannerLoadsAfterConsentAndHidesWhenTheLoadFails() {
        // Host.open runs setup, which takes the screen through create, start and resume to
        // visible.
        MainActivity home = Host.open(MainActivity.class, new Intent());
        AdView banner = home.findViewById(R.id.ad_view);
        // Consent came back, the ads were started and a banner requested; the load failed.
        assertNotNull(banner.getAdListener());
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void answersThatComeAfterTheScreenIsLeftAreDropped() {
        // The consent answer comes back after the user has left.
        Robolectric.buildActivity(MainActivity.class).create().start().resume().pause().stop().destroy();
        // Idling after destroy delivers the late answer; the test passes only if that does not
        // throw.
        shadowOf(Looper.getMainLooper()).idle();

        // The banner's failed load comes back after the user has left.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        AdView banner = home.get().findViewById(R.id.ad_view);
        // One task at a time, so the screen is destroyed as soon as a banner is requested and
        // before its failure arrives.
        while (banner.getAdListener() == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        home.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // VISIBLE means the late failure left the banner as it was.
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
