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
        // The list is static, so it is cleared to keep players made in earlier tests out of this
        // one.
        players.clear();
        // Without media info the shadow cannot prepare a source; every clip gets a 200 ms duration
        // and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // Records each new player in creation order, so tests can look it up by the clip it was
        // made for.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    static int lastClip() {
        // 0 when nothing has been created since clips(); resource ids are never 0, so it matches
        // no real clip.
        return players.isEmpty() ? 0 : players.get(players.size() - 1).getSourceResId();
    }

    /** The last player made for the given clip. */
    static ShadowMediaPlayer player(int clip) {
        // Searches from the newest, so a clip played twice returns its latest player.
        for (int i = players.size() - 1; i >= 0; i--) {
            if (players.get(i).getSourceResId() == clip) {
                return players.get(i);
            }
        }
        throw new AssertionError("no player for clip " + clip);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that the given one started last, as the system would. */
    static Activity follow(Activity from) {
        // getNextStartedActivity takes the intent off the queue; when nothing was started it is
        // null and next.getComponent() throws a NullPointerException.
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
        // Also takes the intent off the queue; null when nothing was started, which tests use to
        // show a click went nowhere.
        return next == null ? null : next.getComponent().getClassName();
    }

    static void touch(View view, int action, JSONObject point) throws Exception {
        // Points hold x and y as strings; parseInt throws on a fractional value.
        touch(view, action, Integer.parseInt(point.getString("x")), Integer.parseInt(point.getString("y")));
    }

    private static void touch(View view, int action, double x, double y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, (float) x, (float) y, 0);
        view.dispatchTouchEvent(event);
        // The event is recycled right after dispatch, so the view must not keep it.
        event.recycle();
    }

    static Bitmap draw(View view) {
        // Width and height must be positive: createBitmap throws for a view that has not been laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Down on the stroke's start, then a move onto each of its points up to last, redrawn after each. */
    static void traceTo(View view, JSONArray stroke, int last) throws Exception {
        // Drawn once before the first touch, as a shown screen would be.
        draw(view);
        touch(view, MotionEvent.ACTION_DOWN, stroke.getJSONObject(0));
        // No up is sent, so the stroke stays open for the caller's next move.
        for (int p = 1; p <= last; p++) {
            touch(view, MotionEvent.ACTION_MOVE, stroke.getJSONObject(p));
            draw(view);
        }
    }

    /** How far a finger on a device gets between two frames, and how far off the line it stays. */
    private static final double STEP = 3, SIDE = 2;

    /**
     * Traces strokes first..last as a child's finger does on a device: down on the stroke's start,
     * then one move a frame, STEP px along the stroke and SIDE px to its left, the view redrawn
     * after each move, and up at the stroke's end.
     */
    static void trace(View view, JSONArray strokes, int first, int last) throws Exception {
        draw(view);
        for (int s = first; s <= last; s++) {
            JSONArray stroke = strokes.getJSONArray(s);
            touch(view, MotionEvent.ACTION_DOWN, stroke.getJSONObject(0));
            draw(view);
            // t carries the distance left past a point into the next segment, so moves stay STEP
            // apart across corners.
            double x = 0, y = 0, sideX = 0, sideY = 0, t = 0;
            for (int p = 0; p < stroke.length(); p++) {
                double fromX = x, fromY = y;
                x = Integer.parseInt(stroke.getJSONObject(p).getString("x"));
                y = Integer.parseInt(stroke.getJSONObject(p).getString("y"));
                double length = Math.hypot(x - fromX, y - fromY);
                // The first point only sets the start; a repeated point has no direction and would
                // give NaN offsets.
                if (p == 0 || length == 0) {
                    continue;
                }
                // Unit normal times SIDE, to the left on screen where y grows downward: segment
                // (0,0) to (10,0) gives sideX 0, sideY -2.
                sideX = (y - fromY) / length * SIDE;
                sideY = (fromX - x) / length * SIDE;
                // A 10 px segment gets moves at t = 0, 3, 6 and 9; t ends at 12, so the next
                // segment starts 2 px in.
                for (; t < length; t += STEP) {
                    touch(view, MotionEvent.ACTION_MOVE,
                            fromX + (x - fromX) * t / length + sideX, fromY + (y - fromY) * t / length + sideY);
                    draw(view);
                }
                t -= length;
            }
            // The last move and the up land on the stroke's end, still offset SIDE px; a one-point
            // stroke has no offset.
            touch(view, MotionEvent.ACTION_MOVE, x + sideX, y + sideY);
            draw(view);
            touch(view, MotionEvent.ACTION_UP, x + sideX, y + sideY);
            draw(view);
        }
    }
}
