package cursive.letters.alphabets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What the tests share: the screens as Robolectric runs them, the clips they play, a finger. */
final class Host {
    /** The players created since {@link #clips()} was called, in order. */
    static final List<ShadowMediaPlayer> players = new ArrayList<>();

    private Host() {}

    /** The device's decoder knows every clip; Robolectric's media shadow is told the same. */
    static void clips() {
        players.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    static int lastClip() {
        return players.isEmpty() ? 0 : players.get(players.size() - 1).getSourceResId();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that the given one started last, as the system would. */
    static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> screen =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return open(screen, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static void touch(View view, int action, JSONObject point) throws Exception {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                Integer.parseInt(point.getString("x")), Integer.parseInt(point.getString("y")), 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Traces strokes first..last as a child does on the shown letter: down on the stroke's start,
     * along it, up.
     */
    static void trace(View view, JSONArray strokes, int first, int last) throws Exception {
        draw(view);
        for (int s = first; s <= last; s++) {
            JSONArray stroke = strokes.getJSONArray(s);
            touch(view, MotionEvent.ACTION_DOWN, stroke.getJSONObject(0));
            draw(view);
            for (int p = 1; p < stroke.length(); p++) {
                touch(view, MotionEvent.ACTION_MOVE, stroke.getJSONObject(p));
                draw(view);
            }
            touch(view, MotionEvent.ACTION_UP, stroke.getJSONObject(stroke.length() - 1));
            draw(view);
        }
    }
}
