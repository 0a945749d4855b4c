/*
 * An Android screen where the user traces one letter stroke by stroke. It also plays the letter's
 * sound, can play background music, moves to neighbouring letters and shows a five-star score.
 * onCreate takes the stroke data and position from selectletter2's companion and the preferences
 * from UserSessionManager, then adds one of two views: Draws stamps a brush bitmap at reached
 * points, Draws1 draws a continuous line. Both views share the activity's fields: currentStroke,
 * pointIndex and strokeNumber mark the point being traced, x and y hold its scaled coordinates,
 * and findangle and actionpoint build the touch zones that onTouchEvent tests. A touch-down inside
 * the start zone raises startCount, a move landing in the zone of the current or next point
 * advances pointIndex, and each touch-up turns startCount into stars through starrating.
 * drawletter moves to the next stroke when one ends and hides the marker after the last.
 */
package cursive.letters.alphabets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Region;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class letter1 extends FragmentActivity {
    /**
     * Preference strings filled in onCreate: Drawing_methods picks the view, Color_ofline and
     * color pick Draws1's line and marker colours, images picks the brush bitmap for Draws, and
     * Music turns the background track on.
     */
    String images,Color_ofline,Imagename,Drawing_methods,ImageId,Music;
    /**
     * index, item, possion, arraylength and strokes are read from selectletter2's companion once,
     * when this activity object is constructed and before onCreate runs. index is the 1-based
     * letter number used by playLetterSound; possion is the 0-based place in a list of arraylength
     * items, used by previous and next.
     */
    int index = selectletter2.Companion.getIndex();
    String item = selectletter2.Companion.getItem();
    String color;
    int possion = selectletter2.Companion.getPossion();
    int arraylength = selectletter2.Companion.getArraylength();
    /**
     * demo selects what onDraw adds over the guide dots: "normal" runs drawletter for live
     * tracing, "demo" runs percentages with the percentage field.
     */
    String demo = "normal";
    RelativeLayout back, drawArea;
    /**
     * _paintDeco draws the traced line, _paintDeco1 the small white guide dots and _paintDeco2 the
     * marker on the point to reach next.
     */
    private Paint _paintDeco = new Paint();
    private Paint _paintDeco1 = new Paint();
    private Paint _paintDeco2 = new Paint();
    private Paint _paintDeco3 = new Paint();
    /**
     * Each element is one stroke, an array of objects whose "x" and "y" strings are parsed as
     * integers. Within a stroke, the order of the points is the order in which they must be
     * traced.
     */
    JSONArray strokes = selectletter2.Companion.getStrokes();
    TextView txt,settings;
    Button next, previous, reload, play;
    Draws draws;
    Draws1 draws1;
    ImageView img1,img2,img3,img4,img5;
    /**
     * currentStroke is the stroke being traced and is indexed by pointIndex; loopStroke is only
     * scratch space for the pointdraw loops.
     */
    JSONArray currentStroke, loopStroke;
    /**
     * scale multiplies every stroke coordinate. At 1, scaled and unscaled positions match, which
     * pointdraw relies on when it writes raw values into x and y. strokeNumber is a 1-based count
     * of strokes started, so stroke strokeNumber-1 is the one being traced. percentage drives the
     * "demo" mode.
     */
    int x, y,scale = 1,strokeNumber = 1,percentage = 0;
    Canvas canvas;
    /**
     * rectF and region hold the movement zone built by findangle; rectF1 and region1 hold the
     * start zone built by actionpoint. Each Region is set from a path clipped to that path's own
     * bounds.
     */
    RectF rectF = new RectF();
    Region region = new Region();
    /**
     * Angles are in degrees, kept in 0 to 360; the four point pairs are the corners of findangle's
     * zone.
     */
    double angle1, angle2, angle3, angle4, oppositePointX, oppositePointY, basePointX, basePointY, leftPointX, leftPointY, rightPointX, rightPointY;
    /**
     * radius is the distance in px from each zone corner to the point it is placed around. lenth
     * is filled by pointdraw with the number of strokes.
     */
    int radius = 60,pointIndex = 0,lenth;
    private Bitmap thumbBitmap,mBitmapBrush;
    private Vector2 mBitmapBrushDimensions;
    private Timer autoUpdate;
    /**
     * state becomes "as" after a touch-down inside the start zone; _circelhide becomes "hide" once
     * the last stroke is finished, which stops the marker from being drawn.
     */
    String state="",_circelhide="";
    RectF rectF1 = new RectF();
    Region region1 = new Region();
    /**
     * mMediaPlayer plays the letter sound, mMediaPlayer1 the rating sound and mMusicPlayer the
     * background track.
     */
    private MediaPlayer mMediaPlayer, mMediaPlayer1, mMusicPlayer;
    /**
     * totalpointlenth is the point count of the first stroke and onepoint_percentage the share of
     * one point in it; 40 points give 2.5.
     */
    float totalpointlenth, onepoint_percentage;
    /**
     * Filled from strokes in the view's init; drawletter fetches each following stroke from here
     * by index strokeNumber-1.
     */
    JSONArray strokesCopy = new JSONArray();
    /**
     * path gathers Draws1's traced line over all strokes, one contour per accepted start;
     * mPositions gathers the points where Draws stamps its brush.
     */
    private Path path = new Path();
    private List<Vector2> mPositions = new ArrayList<Vector2>(100);
    /**
     * Counts touch-downs accepted in the start zone over the whole screen, restarts included;
     * starrating turns it into stars.
     */
    int startCount = 0;
    private String TAG = "letter1 Screen";
    UserSessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.letter);
        session = new UserSessionManager(getApplicationContext());
        HashMap<String, String> user = session.getUserDetails();
        // Precondition: Drawing_methods, Music, color and Color_ofline are dereferenced with
        // equals further down, so these settings must be non-null when the screen opens.
        color = user.get("Colorsa");
        Drawing_methods = user.get("drawing_method");
        Color_ofline = user.get("color_ofline");
        images = user.get("image");
        Imagename = user.get("imagename");
        Music = user.get("music");
        // images is the only setting given a default here; "1" selects drawable a1 in
        // Draws.bitmaps.
        if (images == null){
            images = "1";
        }
        back = findViewById(R.id.back);
        drawArea = findViewById(R.id.dra);
        txt = findViewById(R.id.txt);
        txt.setText(item);
        previous = findViewById(R.id.previous);
        next = findViewById(R.id.next);
        play = findViewById(R.id.play);
        reload = findViewById(R.id.reload);
        settings = findViewById(R.id.settings);
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        img5 = findViewById(R.id.img5);

        // The letter sound plays on open for every position except 0; the play button still plays
        // it at position 0.
        if (possion != 0)
            playLetterSound();

        // startCount is 0 here, so this shows five filled stars with no sound.
        starrating(startCount);


        //This part is for choosing methods for drawing
        if (Drawing_methods.equals("By Image")){
            // Only the exact string "By Image" selects the brush view; any other value, including
            // a different case, gets the line view. Only one of the two views is created, so
            // strokesCopy is filled once.
            draws = new Draws(this, null);
            drawArea.addView(draws);
        } else {
            draws1 = new Draws1(this, null);
            drawArea.addView(draws1);
        }

        // The music has its own player, so the letter sound in mMediaPlayer does not replace it.
        if (Music.equals("Play")){
            mMusicPlayer = MediaPlayer.create(letter1.this, R.raw.music);
            mMusicPlayer.start();
            mMusicPlayer.setVolume(10, 10);
        }

        // Reopens selectletter2 at the same position. This activity is not finished, so it stays
        // on the back stack; its music stops, as the new screen starts its own.
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopMusic();
                Intent intent = new Intent(letter1.this, selectletter2.class);
                intent.putExtra("item", item);
                intent.putExtra("possion", possion);
                startActivity(intent);

            }
        });
        // Steps back one letter by reopening selectletter2 with possion - 1. At position 0 the tap
        // does nothing and the music keeps playing.
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (possion != 0) {
                    stopMusic();
                    Intent intent = new Intent(letter1.this, selectletter2.class);
                    intent.putExtra("item", item);
                    intent.putExtra("possion", possion - 1);
                    startActivity(intent);
                }
            }
        });
        // Steps forward like previous. The last position, arraylength - 1, ignores the tap; with
        // 26 items, possion 25 is the end.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (possion != arraylength - 1) {
                    stopMusic();
                    Intent intent = new Intent(letter1.this, selectletter2.class);
                    intent.putExtra("item", item);
                    intent.putExtra("possion", possion + 1);
                    startActivity(intent);

                }
            }
        });
        // Replays the letter sound; playLetterSound releases a player still held from an earlier
        // tap before creating a new one.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playLetterSound();
            }
        });

        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The players are released before leaving, so sound does not keep playing over
                // the settings screen.
                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
                stopMusic();
                Intent intent = new Intent(letter1.this, Settings.class);
                startActivity(intent);
            }
        });

        // Like settings, both players are released before MainActivity opens; this activity is not
        // finished here, so it stays on the back stack.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
                stopMusic();
                Intent intent = new Intent(letter1.this, MainActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * index is 1-based: 1 plays raw.a and 26 plays raw.z. A letter sound still held in mMediaPlayer
     * is stopped and released first, so any other value leaves it null and start() throws. The
     * background music has its own player and plays on.
     */
    private void playLetterSound() {
        if (mMediaPlayer != null) {
            stop();
        }
        if (index == 1) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.a);
        } else if (index == 2) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.b);
        } else if (index == 3) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.c);
        } else if (index == 4) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.d);
        } else if (index == 5) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.e);
        } else if (index == 6) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.f);
        } else if (index == 7) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.g);
        } else if (index == 8) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.h);
        } else if (index == 9) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.i);
        } else if (index == 10) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.j);
        } else if (index == 11) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.k);
        } else if (index == 12) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.l);
        } else if (index == 13) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.m);
        } else if (index == 14) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.n);
        } else if (index == 15) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.o);
        } else if (index == 16) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.p);
        } else if (index == 17) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.q);
        } else if (index == 18) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.r);
        } else if (index == 19) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.s);
        } else if (index == 20) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.t);
        } else if (index == 21) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.u);
        } else if (index == 22) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.v);
        } else if (index == 23) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.w);
        } else if (index == 24) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.x);
        } else if (index == 25) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.y);
        } else if (index == 26) {
            mMediaPlayer = MediaPlayer.create(letter1.this, R.raw.z);
        }
        mMediaPlayer.start();

        mMediaPlayer.setVolume(10, 10);

        // Created but never posted or run
        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1800);
                    stop();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Precondition: mMediaPlayer is non-null, which playLetterSound checks before calling. Pausing
     * only when playing lets release follow in either state, and nulling the field makes the null
     * checks elsewhere treat the player as gone.
     */
    public void stop() {
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        mMediaPlayer.release();
        mMediaPlayer = null;
    }

    /**
     * Stops and releases the background music, if it plays, before this screen is left.
     */
    private void stopMusic() {
        if (mMusicPlayer != null) {
            mMusicPlayer.stop();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
    }

    /**
     * After the default back handling, the music stops and the user is sent to MainActivity and
     * then to the home screen in a new task.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopMusic();
        startActivity(new Intent(this, MainActivity.class));
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }
    /**
     * Immutable pair of floats, used for brush stamp positions and the brush dimensions.
     */
    private static final class Vector2 {

        public Vector2(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public final float x;
        public final float y;
    }
    /**
     * Maps the restart count to stars. Counts 0 and 1 give five stars, 2 gives four, 3 gives
     * three, 4 gives two, and 5 or more give one. Only count 1 plays point_plus. Higher counts
     * play point_minus, and count 0 is silent. Each sound releases the one before it. The work is
     * posted to the UI thread because it touches views.
     */
    private void starrating(int rating){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Frees the sound created by the previous touch-up before a branch creates a new
                // one, so rating sounds do not pile up.
                if (mMediaPlayer1 != null) {
                    mMediaPlayer1.release();
                }
                if (rating == 0){
                    img1.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img2.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img3.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img4.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img5.setBackground(getResources().getDrawable(R.drawable.star_fill));
                } else if (rating == 1){
                    mMediaPlayer1 = MediaPlayer.create(letter1.this, R.raw.point_plus);
                    mMediaPlayer1.start();
                    mMediaPlayer1.setVolume(10, 10);
                    img1.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img2.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img3.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img4.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img5.setBackground(getResources().getDrawable(R.drawable.star_fill));
                }
                else if (rating == 2){
                    mMediaPlayer1 = MediaPlayer.create(letter1.this, R.raw.point_minus);
                    mMediaPlayer1.start();
                    mMediaPlayer1.setVolume(10, 10);
                    img1.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img2.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img3.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img4.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img5.setBackground(getResources().getDrawable(R.drawable.star_empty));
                }else if (rating == 3){
                    mMediaPlayer1 = MediaPlayer.create(letter1.this, R.raw.point_minus);
                    mMediaPlayer1.start();
                    mMediaPlayer1.setVolume(10, 10);
                    img1.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img2.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img3.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img4.setBackground(getResources().getDrawable(R.drawable.star_empty));
                    img5.setBackground(getResources().getDrawable(R.drawable.star_empty));
                }else if (rating == 4){
                    mMediaPlayer1 = MediaPlayer.create(letter1.this, R.raw.point_minus);
                    mMediaPlayer1.start();
                    mMediaPlayer1.setVolume(10, 10);
                    img1.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img2.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img3.setBackground(getResources().getDrawable(R.drawable.star_empty));
                    img4.setBackground(getResources().getDrawable(R.drawable.star_empty));
                    img5.setBackground(getResources().getDrawable(R.drawable.star_empty));
                }else {
                    mMediaPlayer1 = MediaPlayer.create(letter1.this, R.raw.point_minus);
                    mMediaPlayer1.start();
                    mMediaPlayer1.setVolume(10, 10);
                    img1.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img2.setBackground(getResources().getDrawable(R.drawable.star_empty));
                    img3.setBackground(getResources().getDrawable(R.drawable.star_empty));
                    img4.setBackground(getResources().getDrawable(R.drawable.star_empty));
                    img5.setBackground(getResources().getDrawable(R.drawable.star_empty));
                }
            }
        });
    }
    /**
     * Builds the movement zone for point pointIndex. angle1 is the heading from that point to
     * point pointIndex+1. Two corners lie radius px from the current point, along angle1 and along
     * its opposite. The other two lie radius px from the next point, at angle1 plus and minus 90.
     * Example: (100,100) to (200,100) gives angle1 0 and corners (160,100), (200,160), (40,100),
     * (200,40), traced in that order. This forms a concave shape from x 40 to 200, with its inward
     * corner at (160,100).
     */
    private void findangle() {
        xypoint();
        int x1 = 0,y1 = 0;
        try {
            // If this read throws JSONException, x1 and y1 stay 0, so (0,0) is taken as the next
            // point.
            x1 = Integer.parseInt((currentStroke.getJSONObject(pointIndex+1).getString("x")))*scale;
            y1 = Integer.parseInt((currentStroke.getJSONObject(pointIndex+1).getString("y")))*scale;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // atan2 works in screen coordinates, where y grows downward; the result is mapped from
        // -180..180 into 0..360 below.
        double r = Math.atan2(y1 - y, x1 - x);
        double deg = (r * 180) / Math.PI;
        if (deg < 0) {
            angle1 = deg + 360.0;
        } else {
            angle1 = deg;
        }
        // The angle is negated before cos and sin, which flips the vertical offset. Example: a
        // next point straight below gives angle1 90 and puts this corner 60 px above the current
        // point.
        basePointX = Math.round(x + (radius * Math.cos(Math.toRadians(-angle1))));
        basePointY = Math.round(y + (radius * Math.sin(Math.toRadians(-angle1))));
        // angle2 is angle1 turned half a turn, for the corner on the opposite side of the current
        // point.
        if (angle1 < 180) {
            angle2 = angle1 + 180;
        } else {
            angle2 = angle1 - 180;
        }
        oppositePointX = Math.round(x + (radius * Math.cos(Math.toRadians(-angle2))));
        oppositePointY = Math.round(y + (radius * Math.sin(Math.toRadians(-angle2))));
        // angle3 and angle4 are the two perpendiculars to the heading, for the side corners placed
        // around the next point.
        angle3 = angle1 + 90;
        angle4 = angle1 - 90;
        if (360.0 < angle3) {
            angle3  = angle3 - 360.0;
        } else if (0.0 > angle3){
            angle3  = angle3 + 360.0;
        }if (360.0 < angle4) {
            angle4 = 360.0 - angle4;
        } else if (0.0 > angle4){
            angle4 = angle4 + 360.0;
        }
        leftPointX = Math.round(x1 + (radius * Math.cos(Math.toRadians(-angle3))));
        leftPointY = Math.round(y1 + (radius * Math.sin(Math.toRadians(-angle3))));
        rightPointX = Math.round(x1 + (radius * Math.cos(Math.toRadians(-angle4))));
        rightPointY = Math.round(y1 + (radius * Math.sin(Math.toRadians(-angle4))));

        // A local Path is used so the shared path field holding Draws1's traced line is left
        // untouched.
        Path path = new Path();
        path.moveTo((int)basePointX, (int)basePointY);
        path.lineTo((int)rightPointX, (int)rightPointY);
        path.lineTo((int)oppositePointX, (int)oppositePointY);
        path.lineTo((int)leftPointX, (int)leftPointY);
        path.close();
        path.computeBounds(rectF, true);
        // setPath keeps only the part of the path inside the clip region, here its own bounds, so
        // the Region matches the filled shape for contains tests.
        region.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
        }

    /**
     * Loads point pointIndex of currentStroke into x and y, multiplied by scale. If the read
     * throws JSONException, x and y keep their old values. findangle, drawletter and the touch
     * handlers all rely on this shared side effect.
     */
    private void xypoint() {
        try {
            x = Integer.parseInt((currentStroke.getJSONObject(pointIndex).getString("x")))*scale;
            y = Integer.parseInt((currentStroke.getJSONObject(pointIndex).getString("y")))*scale;

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The start zone is a skewed quadrilateral about 300 px across, around the current x,y.
     * Example: x=y=200 gives corners (50,50), (435,135), (350,350) and (135,425). A touch-down
     * inside it counts as starting a trace.
     */
    private void actionpoint(){
        // The half-width of 150 is in px and is not multiplied by scale, unlike x and y.
        int left = x - 150;
        int top = y - 150;
        int right = x + 150;
        int bottom = y + 150;

        Path path = new Path();
        path.moveTo(left, top);
        path.lineTo(right+85, top+85);
        path.lineTo(right, bottom);
        path.lineTo(left+85, bottom+75);
        path.close();
        path.computeBounds(rectF1, true);
        region1.setPath(path, new Region((int) rectF1.left, (int) rectF1.top, (int) rectF1.right, (int) rectF1.bottom));
        }

    /**
     * Line-drawing tracing view. It shows guide dots, the traced line in _paintDeco and a marker
     * at the point to reach, in the colours chosen in the settings. It reads and changes the
     * activity's shared tracing fields, and onCreate adds it when Drawing_methods is not "By
     * Image".
     */
    public class Draws1 extends View {

        public Draws1(Context context, AttributeSet attrs) {
            super(context, attrs);
            init(context);
        }

        /**
         * paintcolor runs first so every paint is ready before the first onDraw; the copy loop
         * then makes currentStroke stroke 1, so tracing starts at stroke 1, point 0.
         */
        private void init(Context context) {
            paintcolor();
            _paintDeco1.setColor(Color.WHITE);
            _paintDeco1.setAntiAlias(true);
            _paintDeco1.setStyle(Style.FILL);
            _paintDeco1.setStrokeWidth(2);
            _paintDeco3.setColor(Color.YELLOW);
            _paintDeco3.setAntiAlias(true);
            _paintDeco3.setStyle(Style.FILL);
            _paintDeco3.setStrokeWidth(10);

            // If reading stroke 0 throws JSONException, the error is printed and currentStroke
            // stays null.
            try {
                for (int i=0;i< strokes.length();i++) {
                    strokesCopy.put(strokes.getJSONArray(i));
                }

                System.out.println("sssss");
                currentStroke = strokesCopy.getJSONArray(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Color_ofline picks the line colour and color picks the marker colour, by exact,
         * case-sensitive match against "White", "Green", "RED", "GRAY" and "Blue". Any other
         * string gives a green line and a yellow marker. Every line branch sets the same 14 px
         * round-joined stroke style; only the colour differs.
         */
        private void paintcolor() {
            if (Color_ofline.equals("White")){
                _paintDeco.setColor(Color.WHITE);
                _paintDeco.setAntiAlias(true);
                _paintDeco.setStyle(Style.STROKE);
                _paintDeco.setStrokeWidth(14);
                _paintDeco.setStrokeJoin(Join.ROUND);
                _paintDeco.setTextSize(2);
            }else if (Color_ofline.equals("Green")){
                _paintDeco.setColor(Color.GREEN);
                _paintDeco.setAntiAlias(true);
                _paintDeco.setStyle(Style.STROKE);
                _paintDeco.setStrokeWidth(14);
                _paintDeco.setStrokeJoin(Join.ROUND);
                _paintDeco.setTextSize(2);
            }else if (Color_ofline.equals("RED")){
                _paintDeco.setColor(Color.RED);
                _paintDeco.setAntiAlias(true);
                _paintDeco.setStyle(Style.STROKE);
                _paintDeco.setStrokeWidth(14);
                _paintDeco.setStrokeJoin(Join.ROUND);
                _paintDeco.setTextSize(2);
            }else if (Color_ofline.equals("GRAY")){
                _paintDeco.setColor(Color.GRAY);
                _paintDeco.setAntiAlias(true);
                _paintDeco.setStyle(Style.STROKE);
                _paintDeco.setStrokeWidth(14);
                _paintDeco.setStrokeJoin(Join.ROUND);
                _paintDeco.setTextSize(2);
            }else if (Color_ofline.equals("Blue")){
                _paintDeco.setColor(Color.BLUE);
                _paintDeco.setAntiAlias(true);
                _paintDeco.setStyle(Style.STROKE);
                _paintDeco.setStrokeWidth(14);
                _paintDeco.setStrokeJoin(Join.ROUND);
                _paintDeco.setTextSize(2);
            }else {
                _paintDeco.setColor(Color.GREEN);
                _paintDeco.setAntiAlias(true);
                _paintDeco.setStyle(Style.STROKE);
                _paintDeco.setStrokeWidth(14);
                _paintDeco.setStrokeJoin(Join.ROUND);
                _paintDeco.setTextSize(2);
            }

            // The marker paint is a fill, so drawCircle with it draws a solid disc.
            if (color.equals("White")){
                _paintDeco2.setColor(Color.WHITE);
                _paintDeco2.setAntiAlias(true);
                _paintDeco2.setStyle(Style.FILL);
                _paintDeco2.setStrokeWidth(12);
            }else if (color.equals("Green")){
                _paintDeco2.setColor(Color.GREEN);
                _paintDeco2.setAntiAlias(true);
                _paintDeco2.setStyle(Style.FILL);
                _paintDeco2.setStrokeWidth(12);
            }else if (color.equals("RED")){
                _paintDeco2.setColor(Color.RED);
                _paintDeco2.setAntiAlias(true);
                _paintDeco2.setStyle(Style.FILL);
                _paintDeco2.setStrokeWidth(12);
            }else if (color.equals("GRAY")){
                _paintDeco2.setColor(Color.GRAY);
                _paintDeco2.setAntiAlias(true);
                _paintDeco2.setStyle(Style.FILL);
                _paintDeco2.setStrokeWidth(12);
            }else if (color.equals("Blue")){
                _paintDeco2.setColor(Color.BLUE);
                _paintDeco2.setAntiAlias(true);
                _paintDeco2.setStyle(Style.FILL);
                _paintDeco2.setStrokeWidth(12);
            }else {
                _paintDeco2.setColor(Color.YELLOW);
                _paintDeco2.setAntiAlias(true);
                _paintDeco2.setStyle(Style.FILL);
                _paintDeco2.setStrokeWidth(12);
            }
        }
        /**
         * Runs on every frame. Each point of every stroke is drawn as a 2 px dot in _paintDeco1,
         * at the same scaled position that x and y use.
         */
        public void pointdraw(Canvas canvas) {
            // lenth is the number of strokes. drawletter compares it with strokeNumber to detect
            // the last stroke.
            lenth = strokes.length();
            for (int i = 0; i < strokes.length(); i++) {
                try {
                    loopStroke = strokes.getJSONArray(i);
                    for (int j = 0; j < loopStroke.length(); j++) {
                        JSONObject point = loopStroke.getJSONObject(j);
                        // These locals shadow the fields; letter1.this.x and letter1.this.y below
                        // write the activity's fields.
                        int x = Integer.parseInt(point.getString("x"));
                        int y = Integer.parseInt(point.getString("y"));
                        canvas.drawCircle(x*scale, y*scale, 2, _paintDeco1);
                        // For the first point of the first stroke, the raw coordinates go into the
                        // shared x and y, and totalpointlenth is reset from the first stroke's
                        // length. onepoint_percentage is then 1/length*100, e.g. 2.5 for 40
                        // points. In normal mode drawletter overwrites x and y later in the same
                        // frame.
                        if (i == 0&&j == 0){
                            letter1.this.x = x;
                            letter1.this.y = y;
                            totalpointlenth = loopStroke.length();
                            onepoint_percentage = 1/totalpointlenth*100;
                            System.out.println(onepoint_percentage);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        /**
         * thumbBitmap is drawn with its top-left at a fixed (200,200) using the marker paint, not
         * at the current point and not scaled.
         */
        public void drawThumb(Canvas canvas) {
            canvas.drawBitmap(thumbBitmap, 200, 200, _paintDeco2);
        }
        /**
         * Each frame, x and y are reloaded from point pointIndex before the end-of-stroke test, so
         * the marker sits on the point the user must reach next. A one-point stroke counts as
         * ended as soon as it is current, because pointIndex 0 already meets length - 1.
         */
        public void drawletter(Canvas canvas){
            try {
                x = Integer.parseInt((currentStroke.getJSONObject(pointIndex).getString("x")))*scale;
                y = Integer.parseInt((currentStroke.getJSONObject(pointIndex).getString("y")))*scale;
            }  catch (JSONException ex) {
                ex.printStackTrace();
                }
            // Reaching the end of a stroke either ends the letter (strokeNumber == lenth) or loads
            // the next stroke from strokesCopy and restarts at its point 0.
            if (pointIndex >= currentStroke.length()-1 ){
                if (lenth == strokeNumber){
                    // Last stroke finished: the marker is hidden, while pointIndex and
                    // currentStroke stay as they are.
                    _circelhide = "hide";
                }else {
                    try {
                        // pointIndex is reset so the new stroke starts at its point 0; because
                        // strokeNumber is 1-based, index strokeNumber-1 is the new stroke.
                        // Example: finishing stroke 1 of 3 sets strokeNumber to 2 and loads
                        // strokesCopy entry 1.
                        pointIndex = 0;
                        strokeNumber++;
                        currentStroke = null;
                        currentStroke = strokesCopy.getJSONArray(strokeNumber-1);

                        x = Integer.parseInt((currentStroke.getJSONObject(pointIndex).getString("x")))*scale;
                        y = Integer.parseInt((currentStroke.getJSONObject(pointIndex).getString("y")))*scale;

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                }
            // A one-point stroke gets a circle here: a 10 px ring in the line paint once state is
            // "as", otherwise a 30 px marker disc.
            if (currentStroke.length() == 1){
                if (state.equals("as")){
                    canvas.drawCircle(x,y,10,_paintDeco);
                }else {
                    canvas.drawCircle(x,y,30,_paintDeco2);
                }

            }

            // The whole path is redrawn every frame, with each accepted start as its own contour.
            canvas.drawPath(path,_paintDeco);
            if (!_circelhide.equals("hide"))
            canvas.drawCircle(x,y,30,_paintDeco2);//-------show point
            }

        /**
         * Demo mode draws, for each started stroke, the first exPercentage percent of segments.
         * Example: 40 points at 50% gives round(40/100*50) = 20 segments. Each segment reads point
         * j+1, so the count must stay below the stroke length. The count comes from the first
         * stroke's length only. The marker ends at the last drawn endpoint.
         */
        public void percentages(Canvas canvas, int exPercentage) {
            int pointPercentage = Math.round((totalpointlenth/100*exPercentage));
                for (int i = 0; i < strokeNumber; i++) {
                    try {
                        // This reassigns the shared currentStroke, which drawletter and the touch
                        // handlers also read; after the loop it holds stroke strokeNumber-1 of
                        // strokes.
                        currentStroke = strokes.getJSONArray(i);
                        for (int j = 0; j < pointPercentage; j++) {
                            JSONObject point = currentStroke.getJSONObject(j);
                            // These coordinates are used as parsed, not multiplied by scale as in
                            // drawletter.
                            float x = Integer.parseInt(point.getString("x"));
                            float y = Integer.parseInt(point.getString("y"));


                            JSONObject points = currentStroke.getJSONObject(j+1);
                            float x1 = Integer.parseInt(points.getString("x"));
                            float y1 = Integer.parseInt(points.getString("y"));

                            canvas.drawLine(x,y,x1,y1,_paintDeco);
                            letter1.this.x = Math.round(x1);
                            letter1.this.y = Math.round(y1);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // drawThumb runs once per started stroke, after that stroke's segments, always
                    // at the same spot.
                    drawThumb(canvas);
                }
        }

        /**
         * Guide dots are drawn first so the line and marker paint over them; a demo value other
         * than "normal" or "demo" leaves only the dots.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            pointdraw(canvas);
            if (demo.equals("normal")) {

                drawletter(canvas);
            } else if (demo.equals("demo")) {
                percentages(canvas, percentage);
            }
        }

        /**
         * Touch coordinates are cut to int for the Region tests. getAction() is compared with the
         * single-pointer constants, so ACTION_POINTER_DOWN and ACTION_POINTER_UP match no case.
         * Every event ends with invalidate and returns true, which keeps the rest of the gesture
         * coming to this view.
         */
        @Override
        public boolean onTouchEvent(MotionEvent motionEvent) {
            Point point = new Point();
            point.x = (int) motionEvent.getX();
            point.y = (int) motionEvent.getY();
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The start zone is rebuilt around the current x,y on each touch-down, so
                    // after a stroke change it surrounds the new stroke's first point.
                    actionpoint();
                    if (region1.contains(point.x, point.y)) {
                        state = "as";
                        // moveTo begins a new contour at the current point, so a restart or a new
                        // stroke is not joined to the earlier line by a straight segment.
                        path.moveTo(x, y);
                        // Every accepted start counts, restarts of the same stroke included; a
                        // second accepted touch-down makes 2, which starrating shows as four stars
                        // with the minus sound.
                        startCount ++;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Until a start is accepted the path has no first point, so moves draw nothing.
                    if (!state.equals("as")) {
                        break;
                    }
                    // previous is the point index before this move. The move is tested against the
                    // zone of point previous, then against the zone of point previous+1. If every
                    // test misses, pointIndex, x and y return to point previous.
                    int previous = pointIndex;
                        findangle();
                        // Hit on the current zone: advance one point and extend the line to it;
                        // previous 5 makes pointIndex 6 and adds a line to point 6.
                        if (region.contains(point.x, point.y)) {
                            System.out.println("ok");
                            pointIndex = previous + 1;
                            xypoint();
                            path.lineTo(x, y);
                        } else {
                            // Miss: look one point ahead by moving to point previous+1 and
                            // building its zone.
                            pointIndex++;
                            xypoint();
                            findangle();
                            if (region.contains(point.x, point.y)) {
                                System.out.println("ok");
                                // Hit one point ahead: pointIndex becomes previous+2 and the loop
                                // extends the line to that point, so the line goes straight past
                                // point previous+1.
                                pointIndex++;
                                for (int i = previous; i < pointIndex; i++) {
                                    xypoint();
                                    path.lineTo(x, y);
                                }
                            } else {
                                // The branches below rebuild the zone of point previous+1 and, on
                                // a hit, advance to previous+2 in the same way.
                                pointIndex = previous + 1;
                                xypoint();
                                findangle();
                                if (region.contains(point.x, point.y)) {
                                    System.out.println("ok");
                                    pointIndex++;
                                    for (int i = previous; i < pointIndex; i++) {
                                        xypoint();
                                        path.lineTo(x, y);
                                    }
                                } else {
                                    pointIndex = previous + 1;
                                    xypoint();
                                    findangle();
                                    if (region.contains(point.x, point.y)) {
                                        System.out.println("ok");
                                        pointIndex++;
                                        for (int i = previous; i < pointIndex; i++) {
                                            xypoint();
                                            path.lineTo(x, y);
                                        }
                                    } else {
                                        pointIndex = previous + 1;
                                        xypoint();
                                        findangle();
                                        if (region.contains(point.x, point.y)) {
                                            System.out.println("ok");
                                            pointIndex++;
                                            for (int i = previous; i < pointIndex; i++) {
                                                xypoint();
                                                path.lineTo(x, y);
                                            }
                                        } else {

                                            pointIndex = previous + 1;
                                            xypoint();
                                            findangle();

                                            if (region.contains(point.x, point.y)) {
                                                System.out.println("ok");
                                                pointIndex++;
                                                for (int i = previous; i < pointIndex; i++) {
                                                    xypoint();
                                                    path.lineTo(x, y);
                                                }
                                            } else {
                                                pointIndex = previous + 1;
                                                xypoint();
                                                findangle();
                                                if (region.contains(point.x, point.y)) {
                                                    System.out.println("ok");
                                                    pointIndex++;
                                                    for (int i = previous; i < pointIndex; i++) {
                                                        xypoint();
                                                        path.lineTo(x, y);
                                                    }
                                                } else {
                                                    // No zone was hit: findangle and xypoint moved x and
                                                    // y to another point, so they are reset to point
                                                    // previous, where the marker stays.
                                                    pointIndex = previous;
                                                    xypoint();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    break;
                case MotionEvent.ACTION_UP:
                    // Every touch-up rates the current startCount, even when this gesture had no
                    // accepted start, so the rating sound can repeat.
                    starrating(startCount);
                    break;
            }

            invalidate();
            return true;
        }

    }

    /**
     * Brush-stamp tracing view: every point reached is stored in mPositions and drawn as a copy of
     * the brush bitmap chosen by the images setting. Its line and marker colours are fixed in init
     * and do not follow the colour settings. onCreate adds it when Drawing_methods is "By Image".
     */
    public class Draws extends View {

        public Draws(Context context, AttributeSet attrs) {
            super(context, attrs);
            init(context);
        }

        private void init(Context context) {
            _paintDeco.setColor(Color.GREEN);
            _paintDeco.setAntiAlias(true);
            _paintDeco.setStyle(Style.STROKE);
            _paintDeco.setStrokeWidth(14);
            _paintDeco.setStrokeJoin(Join.ROUND);
            _paintDeco.setTextSize(2);
            _paintDeco1.setColor(Color.WHITE);
            _paintDeco1.setAntiAlias(true);
            _paintDeco1.setStyle(Style.FILL);
            _paintDeco1.setStrokeWidth(2);
            // _paintDeco2 gets only a colour; its style stays Paint's default fill.
            _paintDeco2.setColor(Color.YELLOW);

            // bitmaps has to run before the compress call below, which reads mBitmapBrush.
            bitmaps(context);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            mBitmapBrush.compress(Bitmap.CompressFormat.PNG, 1, stream);
            mBitmapBrushDimensions = new Vector2(0, 0);
            _paintDeco3.setColor(Color.YELLOW);
            _paintDeco3.setAntiAlias(true);
            _paintDeco3.setStyle(Style.FILL);
            _paintDeco3.setStrokeWidth(10);

            // As in Draws1, strokesCopy is filled and tracing starts at stroke 1; if reading
            // stroke 0 throws JSONException, currentStroke stays null.
            try {
                for (int i=0;i< strokes.length();i++) {
                    strokesCopy.put(strokes.getJSONArray(i));
                }

                System.out.println("sssss");
                currentStroke = strokesCopy.getJSONArray(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * images holds "1" to "26" as text, mapped to drawables a1 to a26; onCreate substitutes
         * "1" when the setting is absent. Any other string leaves mBitmapBrush unchanged.
         */
        private void bitmaps(Context context) {

            if (images.equals("1")){
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a1);
            } else if (images.equals("2")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a2);
            }else if (images.equals("3")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a3);
            }else if (images.equals("4")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a4);
            }else if (images.equals("5")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a5);
            }else if (images.equals("6")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a6);
            }else if (images.equals("7")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a7);
            }else if (images.equals("8")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a8);
            }else if (images.equals("9")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a9);
            }else if (images.equals("10")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a10);
            }else if (images.equals("11")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a11);
            }else if (images.equals("12")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a12);
            }else if (images.equals("13")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a13);
            }else if (images.equals("14")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a14);
            }else if (images.equals("15")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a15);
            }else if (images.equals("16")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a16);
            }else if (images.equals("17")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a17);
            }else if (images.equals("18")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a18);
            }else if (images.equals("19")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a19);
            }else if (images.equals("20")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a20);
            }else if (images.equals("21")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a21);
            }else if (images.equals("22")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a22);
            }else if (images.equals("23")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a23);
            }else if (images.equals("24")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a24);
            }else if (images.equals("25")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a25);
            }else if (images.equals("26")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(),R.drawable.a26);
                    }
                }
        /**
         * Same as Draws1.pointdraw: guide dots for all strokes, the stroke count into lenth, and
         * the first point's raw coordinates into x and y.
         */
        public void pointdraw(Canvas canvas) {
            lenth = strokes.length();
            for (int i = 0; i < strokes.length(); i++) {
                try {
                    loopStroke = strokes.getJSONArray(i);
                    for (int j = 0; j < loopStroke.length(); j++) {
                        JSONObject point = loopStroke.getJSONObject(j);
                        int x = Integer.parseInt(point.getString("x"));
                        int y = Integer.parseInt(point.getString("y"));
                        canvas.drawCircle(x*scale, y*scale, 2, _paintDeco1);
                        if (i == 0&&j == 0){
                            letter1.this.x = x;
                            letter1.this.y = y;
                            totalpointlenth = loopStroke.length();
                            onepoint_percentage = 1/totalpointlenth*100;
                            System.out.println(onepoint_percentage);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        public void drawThumb(Canvas canvas) {
            canvas.drawBitmap(thumbBitmap, 200, 200, _paintDeco2);
        }
        /**
         * Same stroke advance and marker logic as Draws1.drawletter; the traced part is shown as
         * brush stamps instead of a path.
         */
        public void drawletter(Canvas canvas){
                try {
                    x = Integer.parseInt((currentStroke.getJSONObject(pointIndex).getString("x")))*scale;
                    y = Integer.parseInt((currentStroke.getJSONObject(pointIndex).getString("y")))*scale;
                }  catch (JSONException ex) {
                    ex.printStackTrace();
                }
            if (pointIndex >= currentStroke.length()-1 ){
                if (lenth == strokeNumber){
                    _circelhide = "hide";
                }else {
                    try {
                        pointIndex = 0;
                        strokeNumber++;
                        currentStroke = null;
                        currentStroke = strokesCopy.getJSONArray(strokeNumber-1);

                        x = Integer.parseInt((currentStroke.getJSONObject(pointIndex).getString("x")))*scale;
                        y = Integer.parseInt((currentStroke.getJSONObject(pointIndex).getString("y")))*scale;

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (currentStroke.length() == 1){
                if (state.equals("as")){
                    canvas.drawCircle(x,y,10,_paintDeco);
                }else {
                    canvas.drawCircle(x,y,30,_paintDeco2);
                }

            }

            // Each stamp's top-left is 30 px up and left of its point. All stamps are redrawn
            // every frame, so drawing work grows with the number of hits.
            for (final Vector2 pos : mPositions) {
                canvas.drawBitmap(mBitmapBrush, pos.x - 30, pos.y - 30, null);
            }
            if (!_circelhide.equals("hide"))
            canvas.drawCircle(x,y,30,_paintDeco2);//-------show point
        }

        /**
         * Same demo drawing as Draws1.percentages, with unscaled coordinates and lines in
         * _paintDeco.
         */
        public void percentages(Canvas canvas, int exPercentage) {
            int pointPercentage = Math.round((totalpointlenth/100*exPercentage));
                for (int i = 0; i < strokeNumber; i++) {
                    try {
                        currentStroke = strokes.getJSONArray(i);
                        for (int j = 0; j < pointPercentage; j++) {
                            JSONObject point = currentStroke.getJSONObject(j);
                            float x = Integer.parseInt(point.getString("x"));
                            float y = Integer.parseInt(point.getString("y"));


                            JSONObject points = currentStroke.getJSONObject(j+1);
                            float x1 = Integer.parseInt(points.getString("x"));
                            float y1 = Integer.parseInt(points.getString("y"));

                            canvas.drawLine(x,y,x1,y1,_paintDeco);
                            letter1.this.x = Math.round(x1);
                            letter1.this.y = Math.round(y1);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    drawThumb(canvas);
                }
        }

        /**
         * Same order as Draws1: guide dots first, then the trace or the demo over them.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            pointdraw(canvas);
            if (demo.equals("normal")) {

                drawletter(canvas);
            } else if (demo.equals("demo")) {
                percentages(canvas, percentage);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent motionEvent) {
            Point point = new Point();
            point.x = (int) motionEvent.getX();
            point.y = (int) motionEvent.getY();
            switch (motionEvent.getAction()) {
                // A touch-down in the start zone sets state and raises startCount; stamps need no
                // contour, so nothing is started on the line.
                case MotionEvent.ACTION_DOWN:
                    actionpoint();
                    if (region1.contains(point.x, point.y)) {
                        state = "as";
                        startCount ++;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Unlike Draws1, moves are matched whether or not a touch-down was accepted;
                    // state only changes how one-point strokes are drawn. The zone search is the
                    // same: point previous, then point previous+1, else back to point previous.
                    int previous = pointIndex;
                        findangle();
                        if (region.contains(point.x, point.y)) {
                            System.out.println("ok");
                            pointIndex = previous + 1;
                            xypoint();
                            // A hit stores the reached point as a Vector2 for drawletter to stamp.
                            mPositions.add(new Vector2(x, y));
                        } else {
                            pointIndex++;
                            xypoint();
                            findangle();
                            if (region.contains(point.x, point.y)) {
                                System.out.println("ok");
                                // Hit one point ahead: pointIndex becomes previous+2 and the loop
                                // adds stamps at that point, one per point advanced, with none at
                                // previous+1.
                                pointIndex++;
                                for (int i = previous; i < pointIndex; i++) {
                                    xypoint();
                                    mPositions.add(new Vector2(x, y));
                                }
                            } else {
                                pointIndex = previous + 1;
                                xypoint();
                                findangle();
                                if (region.contains(point.x, point.y)) {
                                    System.out.println("ok");
                                    pointIndex++;
                                    for (int i = previous; i < pointIndex; i++) {
                                        xypoint();
                                        mPositions.add(new Vector2(x, y));
                                    }
                                } else {
                                    pointIndex = previous + 1;
                                    xypoint();
                                    findangle();
                                    if (region.contains(point.x, point.y)) {
                                        System.out.println("ok");
                                        pointIndex++;
                                        for (int i = previous; i < pointIndex; i++) {
                                            xypoint();
                                            mPositions.add(new Vector2(x, y));
                                        }
                                    } else {
                                        pointIndex = previous + 1;
                                        xypoint();
                                        findangle();
                                        if (region.contains(point.x, point.y)) {
                                            System.out.println("ok");
                                            pointIndex++;
                                            for (int i = previous; i < pointIndex; i++) {
                                                xypoint();
                                                mPositions.add(new Vector2(x, y));
                                            }
                                        } else {

                                            pointIndex = previous + 1;
                                            xypoint();
                                            findangle();

                                            if (region.contains(point.x, point.y)) {
                                                System.out.println("ok");
                                                pointIndex++;
                                                for (int i = previous; i < pointIndex; i++) {
                                                    xypoint();
                                                    mPositions.add(new Vector2(x, y));
                                                }
                                            } else {
                                                pointIndex = previous + 1;
                                                xypoint();
                                                findangle();
                                                if (region.contains(point.x, point.y)) {
                                                    System.out.println("ok");
                                                    pointIndex++;
                                                    for (int i = previous; i < pointIndex; i++) {
                                                        xypoint();
                                                        mPositions.add(new Vector2(x, y));
                                                    }
                                                } else {
                                                    // No zone was hit: back to point previous and its
                                                    // coordinates, so the marker does not move.
                                                    pointIndex = previous;
                                                    xypoint();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    break;
                case MotionEvent.ACTION_UP:
                    // As in Draws1, every touch-up rates the current startCount.
                    starrating(startCount);
                    break;
            }

            invalidate();
            return true;
        }

    }
}
