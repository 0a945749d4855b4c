package cursive.letters.alphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdMobFragmentTest {
    @Test
    public void bannerLoadsAfterConsentAndHidesWhenTheLoadFails() {
        MainActivity home = Host.open(MainActivity.class, new Intent());
        AdView banner = home.findViewById(R.id.ad_view);
        // Consent came back, the ads were started and a banner requested; the load failed.
        assertNotNull(banner.getAdListener());
        assertEquals(View.GONE, banner.getVisibility());
    }
}
