/*
 * An Android screen where the user traces one letter over a dotted guide while its sound plays,
 * then earns a star rating. onCreate reads settings from UserSessionManager, starts the letter
 * sound and optional music, and adds one of two views. Draws stamps a brush bitmap along the
 * traced points, and Draws1 draws a Path. Both views work on fields held by the activity: the
 * current stroke, pointIndex, strokeNumber, the current point x, y and two hit regions. A move
 * only advances pointIndex when the finger is inside the area findangle builds around the next
 * segment. A touch-down counts only inside the area actionpoint builds, and each lift turns that
 * count into stars.
 */
package cursive.letters.alphabets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Region;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity owns every piece of tracing state, and the inner views read and write it directly.
 * Drawing and touch handling therefore depend on each other's side effects on the same fields, not
 * on values passed between them.
 */
public class letter extends FragmentActivity {

    /**
     * onCreate builds only one of these two views, picked by the drawing_method setting, and the
     * other stays null.
     */
    Draws draws;
    Draws1 draws1;
    Button next,previous,play,reload;
    TextView txt, settings;
    RelativeLayout back, dra;
    private String name1 = "letter Screen";
    /**
     * These hold the four directions and four corner points that findangle computes for the move
     * hit area. They are rewritten on every call, so they only have meaning right after findangle
     * runs.
     */
    double angle1, angle2, angle3, angle4;
    double px1, px2, px3, px4;
    double py1, py2, py3, py4;
    /**
     * currentStroke is the stroke being traced: an array of objects whose "x" and "y" are strings.
     * The views, findangle and xypoint all read it. loopStroke is only scratch space for the
     * pointdraw loops.
     */
    JSONArray currentStroke,loopStroke;
    ImageView img1, img2, img3, img4, img5;
    /**
     * Field initialisers run when the activity object is built, before onCreate. So index and
     * strokes are taken from selectletter1 at that moment and are not read again afterwards.
     */
    int index = selectletter1.Companion.getIndex();
    /**
     * onDraw compares this string. "normal" traces with drawletter, "demo" replays strokes with
     * percentages, and any other value draws only the guide dots.
     */
    String demo = "normal";
    /**
     * In Draws1 this is set by paintcolor from color_ofline as a 14 px round-joined stroke, and it
     * draws the traced path and demo lines. Draws leaves it as a default Paint.
     */
    private Paint _paintDeco = new Paint();
    /**
     * White fill used for the 2 px guide dots that mark every point of every stroke.
     */
    private Paint _paintDeco1 = new Paint();
    /**
     * Fill colour of the guide circle at the current point, chosen from the "Colorsa" setting in
     * both paintcolor methods.
     */
    private Paint _paintDeco2 = new Paint();
    private Paint _paintDeco3 = new Paint();
    /**
     * Draws stamps mBrushBitmap at each position in this list on every frame. Each accepted move
     * appends to it, so earlier stamps stay visible.
     */
    private List<Vector2> mPositions = new ArrayList<>(100);
    /**
     * strokes is an array of strokes, and each stroke is an array of points. Both views copy it
     * into strokesCopy, and pointdraw and percentages read it directly.
     */
    JSONArray strokes = selectletter1.Companion.getStrokes();
    /**
     * Coordinates are multiplied by scale in pointdraw, drawletter, xypoint and findangle. With 1,
     * stroke coordinates are view pixels. percentages draws raw coordinates.
     */
    int scale = 1;
    /**
     * strokeNumber is the 1-based number of the stroke being traced. It starts at 1 for the first
     * stroke.
     */
    int strokeNumber = 1;
    /**
     * Passed to percentages as exPercentage. With 0, pointPercentage is 0 and no demo lines are
     * drawn.
     */
    int percentage = 0;
    /**
     * rectF and region hold the move hit area built by findangle, and region is what ACTION_MOVE
     * tests the finger against.
     */
    RectF rectF = new RectF();
    Region region = new Region();
    /**
     * rectF1 and region1 hold the start area built by actionpoint on each touch-down.
     */
    RectF rectF1 = new RectF();
    Region region1 = new Region();
    /**
     * Distance in pixels from a segment's end points to the corners of its hit area. For a
     * horizontal segment, 60 puts the corners 60 px ahead of the start point, 60 px behind it, and
     * 60 px above and below the end point.
     */
    int radius = 60;
    /**
     * Index in currentStroke of the point the user has reached. ACTION_MOVE advances it, and it
     * can pass the end of the stroke. drawletter resets it to 0 when the next stroke loads.
     */
    int pointIndex = 0;
    /**
     * Set to "as" by an accepted touch-down. Draws1 ignores moves until then, and drawletter uses
     * it to choose the small circle for a one-point stroke.
     */
    String state = "";
    /**
     * Becomes "hide" in drawletter once the last point of the last stroke is reached. After that,
     * the guide circle is no longer drawn.
     */
    String _circelhide = "";
    /**
     * Filled by the view constructor from strokes. drawletter loads the next stroke from it at
     * index strokeNumber - 1.
     */
    JSONArray strokesCopy = new JSONArray();
    /**
     * The line Draws1 draws. moveTo is called at each accepted touch-down and lineTo on each
     * accepted move, so every stroke traced so far stays in one path.
     */
    private Path path = new Path();
    /**
     * startCount counts touch-downs accepted at a start point; the star rating is taken from it.
     */
    int startCount = 0;
    /**
     * Current point in pixels, shared by many methods. pointdraw sets it to the first guide point,
     * then drawletter, xypoint and findangle set it to the point at pointIndex, and percentages
     * sets it to the last demo point. actionpoint reads whatever value the last draw left.
     */
    int x, y;
    /**
     * Stroke count, refreshed by pointdraw on every draw. It is 0 until the first draw, so
     * drawletter relies on onDraw calling pointdraw first.
     */
    int lenth;
    /**
     * totalpointlenth is the point count of the first stroke, set in pointdraw. percentages uses
     * it for every stroke. onepoint_percentage is 100 divided by that count, so 25 points gives
     * 4.0.
     */
    float totalpointlenth, onepoint_percentage;
    /**
     * mMediaPlayer plays the letter sound, mMediaPlayer1 plays the star-rating sound, and
     * mMusicPlayer plays the background music. Each is released on its own path.
     */
    private MediaPlayer mMediaPlayer,mMediaPlayer1,mMusicPlayer;
    UserSessionManager session;
    String color,Drawing_methods,Color_ofline,images,Imagename,Music;
    String ImageId;
    private Timer autoUpdate;

    private Bitmap thumb;
    /**
     * Decoded in Draws.bitmaps from the "image" setting. Only Draws uses it, to stamp the traced
     * points.
     */
    private Bitmap mBitmapBrush;
    private Vector2 mBitmapBrushDimensions;
    Canvas canvas;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.letter);
        // Each value is read fresh from the session on every onCreate, so a change made on the
        // Settings screen takes effect the next time this screen is created.
        session = new UserSessionManager(getApplicationContext());
        // get user data from session
        color = session.getUserDetails().get("Colorsa");
        Drawing_methods = session.getUserDetails().get("drawing_method");
        Color_ofline = session.getUserDetails().get("color_ofline");
        images = session.getUserDetails().get("image");
        Imagename = session.getUserDetails().get("imagename");
        Music = session.getUserDetails().get("music");

        // With no saved image choice, "1" is used, so Draws.bitmaps picks the first brush image.
        if(images==null)
        {
            images="1";
        }

        // The views must be looked up before starrating below, because it sets the backgrounds of
        // img1 to img5.
        back = findViewById(R.id.back);
        dra = findViewById(R.id.dra);
        txt = findViewById(R.id.txt);
        settings=findViewById(R.id.settings);
        previous=findViewById(R.id.previous);
        next=findViewById(R.id.next);
        play=findViewById(R.id.play);
        reload=findViewById(R.id.reload);
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        img5 = findViewById(R.id.img5);



        // The letter sound plays in mMediaPlayer. The music below has its own player, mMusicPlayer,
        // so the two do not replace each other.
        playLetterSound();
        // startCount is still 0 here, so this shows five filled stars and plays no rating sound.
        starrating(startCount);

        // The match is exact and case-sensitive. "By Image" gives the bitmap brush view, and any
        // other value gives the path view. Each constructor copies strokes into strokesCopy and
        // loads the first stroke.
        if(Drawing_methods.equals("By Image")){
            draws = new Draws(letter.this, null);
            dra.addView(draws);
        }else{
            draws1= new Draws1(letter.this,null);
            dra.addView(draws1);
        }

        // At index 26 both arrow buttons are hidden, so neither can be tapped.
        if (index==26){
            previous.setVisibility(View.INVISIBLE);
            next.setVisibility(View.INVISIBLE);
        }

        // When music is on, it plays in mMusicPlayer. When it is off, none is made, and the letter
        // sound just started plays on.
        if(Music.equals("Play")){
            mMusicPlayer = MediaPlayer.create(this, R.raw.music);
            mMusicPlayer.start();
            mMusicPlayer.setVolume(10, 10);
        }



        // Opens selectletter1 again with the same index as a string extra. Only the music is
        // released here, and this activity is not finished.
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopMusic();
                Intent loca = new Intent(letter.this, selectletter1.class);
                loca.putExtra("index", String.valueOf(index));
                startActivity(loca);
            }
        });

        // Index 1 has no previous letter, so the tap does nothing there. For index 5,
        // selectletter1 gets "4".
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index != 1) {
                    stopMusic();
                    Intent loca = new Intent(letter.this, selectletter1.class);
                    loca.putExtra("index", String.valueOf(index - 1));
                    startActivity(loca);
                }
            }
        });
        // Index 26 has no next letter. Otherwise selectletter1 gets index + 1 as a string, so 5
        // becomes "6".
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index != 26) {
                    stopMusic();
                    Intent loca = new Intent(letter.this, selectletter1.class);
                    loca.putExtra("index", String.valueOf(index + 1));
                    startActivity(loca);
                }
            }
        });

        // Replays the letter sound. playLetterSound releases any player still held first, so
        // repeated taps do not pile up players.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playLetterSound();

            }
        });

        // The players are released before leaving, so sound does not keep playing over the
        // settings screen.
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mMediaPlayer!=null){
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
                stopMusic();
                final Intent j2 = new Intent(letter.this, Settings.class);
                startActivity(j2);
            }
        });

        // Releases both players before MainActivity opens, so neither keeps playing there. This
        // activity is not finished.
        back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(mMediaPlayer!=null){
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
                stopMusic();

                final Intent j2 = new Intent(letter.this, MainActivity.class);
                startActivity(j2);

            }
        });


    }

    /**
     * Plays the sound for index 1 to 26, which match a to z in order. A letter sound still held in
     * mMediaPlayer is stopped and released first. For any other index, mMediaPlayer is then null,
     * and start() throws. The music has its own player and plays on.
     */
    private void playLetterSound() {
                // stop() pauses a playing sound and then releases the player. It runs only when a
                // player exists, because stop() reads mMediaPlayer without a null check.
                if (mMediaPlayer != null) {
                    stop();
                }
                if (index == 1) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.a);
                } else if (index == 2) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.b);
                } else if (index == 3) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.c);
                } else if (index == 4) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.d);
                } else if (index == 5) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.e);
                } else if (index == 6) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.f);
                } else if (index == 7) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.g);
                } else if (index == 8) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.h);
                } else if (index == 9) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.i);
                } else if (index == 10) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.j);
                } else if (index == 11) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.k);
                } else if (index == 12) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.l);
                } else if (index == 13) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.m);
                } else if (index == 14) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.n);
                } else if (index == 15) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.o);
                } else if (index == 16) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.p);
                } else if (index == 17) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.q);
                } else if (index == 18) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.r);
                } else if (index == 19) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.s);
                } else if (index == 20) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.t);
                } else if (index == 21) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.u);
                } else if (index == 22) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.v);
                } else if (index == 23) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.w);
                } else if (index == 24) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.x);
                } else if (index == 25) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.y);
                } else if (index == 26) {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.z);
                }
                
                // Volume is set only after start(), so the first instant plays at the player's
                // default volume.
                mMediaPlayer.start();
                mMediaPlayer.setVolume(10, 10);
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
     * Precondition: mMediaPlayer must not be null. It leaves the field null, so a second call
     * before a new player is created throws a NullPointerException.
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


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The players are released after the default back handling. Then MainActivity is started,
        // followed by the launcher home screen in a new task. The home screen opens last, so it
        // ends up in front.
        if(mMediaPlayer!=null){
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        stopMusic();

        startActivity(new Intent(letter.this, MainActivity.class));

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Maps the count of accepted starts to a star display. 0 or 1 shows five stars, 2 shows four,
     * 3 shows three, and 4 shows two. Any other value, including 5 and above, shows one. A rating
     * of 1 plays the plus sound, and ratings of 2 and up play the minus sound. Each rating above 0
     * releases the player before it and creates a new one in mMediaPlayer1. This is posted to the
     * UI thread, so it can be called from any thread.
     */
    private void starrating(final int rating) {
        letter.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The previous rating sound is released even if it is still playing. This keeps at
                // most one rating player alive, and a new tap cuts off the old sound.
                if (mMediaPlayer1 != null) {
                    mMediaPlayer1.release();
                }
                // Rating 0 only sets the stars and creates no player, which keeps the call from
                // onCreate silent.
                if (rating == 0) {
                    img1.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img2.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img3.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img4.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img5.setBackground(getResources().getDrawable(R.drawable.star_fill));
                } else if (rating == 1) {
                    mMediaPlayer1 = MediaPlayer.create(letter.this, R.raw.point_plus);
                    mMediaPlayer1.start();
                    mMediaPlayer1.setVolume(10, 10);
                    img1.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img2.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img3.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img4.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img5.setBackground(getResources().getDrawable(R.drawable.star_fill));
                } else if (rating == 2) {
                    mMediaPlayer1 = MediaPlayer.create(letter.this, R.raw.point_minus);
                    mMediaPlayer1.start();
                    mMediaPlayer1.setVolume(10, 10);
                    img1.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img2.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img3.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img4.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img5.setBackground(getResources().getDrawable(R.drawable.star_empty));
                } else if (rating == 3) {
                    mMediaPlayer1 = MediaPlayer.create(letter.this, R.raw.point_minus);
                    mMediaPlayer1.start();
                    mMediaPlayer1.setVolume(10, 10);
                    img1.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img2.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img3.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img4.setBackground(getResources().getDrawable(R.drawable.star_empty));
                    img5.setBackground(getResources().getDrawable(R.drawable.star_empty));
                } else if (rating == 4) {
                    mMediaPlayer1 = MediaPlayer.create(letter.this, R.raw.point_minus);
                    mMediaPlayer1.start();
                    mMediaPlayer1.setVolume(10, 10);
                    img1.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img2.setBackground(getResources().getDrawable(R.drawable.star_fill));
                    img3.setBackground(getResources().getDrawable(R.drawable.star_empty));
                    img4.setBackground(getResources().getDrawable(R.drawable.star_empty));
                    img5.setBackground(getResources().getDrawable(R.drawable.star_empty));
                } else {
                    mMediaPlayer1 = MediaPlayer.create(letter.this, R.raw.point_minus);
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
    * Tracing view that stamps a brush bitmap. On each frame it draws the guide dots, the brush
    * stamps at every position in mPositions, and the circle at the point to reach.
    */
   public class Draws extends View {
        public Draws(Context context, AttributeSet attrs) {
            super(context, attrs);
            init(context);
        }

        // Constructor Initialization....
        private void init(Context context) {

           // Sets up the guide dot paint and the guide circle colour before any drawing. bitmaps
           // must run before the compress call below, because that call reads mBitmapBrush.
           paintcolor();
            _paintDeco1.setColor(Color.WHITE);
            _paintDeco1.setAntiAlias(true);
            _paintDeco1.setStyle(Paint.Style.FILL);
            _paintDeco1.setStrokeWidth(2);


            bitmaps(context);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            mBitmapBrush.compress(Bitmap.CompressFormat.PNG, 1, stream);
            mBitmapBrushDimensions = new Vector2(0.0f, 0.0f);

            _paintDeco3.setColor(Color.YELLOW);
            _paintDeco3.setAntiAlias(true);
            _paintDeco3.setStyle(Paint.Style.FILL);
            _paintDeco3.setStrokeWidth(10);


            // The strokes are copied into strokesCopy, and tracing starts at stroke 0. An empty
            // strokes array makes getJSONArray(0) throw a JSONException, which is only logged, and
            // currentStroke stays null. Both views add to the same outer strokesCopy, so building a
            // second view would add the strokes again.
            try {
                for(int i=0;i<strokes.length();i++)
                {

                    JSONArray jArray = strokes.getJSONArray(i);

                    strokesCopy.put(jArray);
                }
                System.out.println("sssss");
                currentStroke = strokesCopy.getJSONArray(0);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        /**
         * Maps the "Colorsa" setting to the guide circle colour. Matching is exact: "White",
         * "Green", "RED", "GRAY" and "Blue" are recognised, and any other value, including a
         * different case, gives yellow.
         */
        private void paintcolor(){

            if(color.equals("White")) {
                _paintDeco2.setColor(Color.WHITE);
                _paintDeco2.setAntiAlias(true);
                _paintDeco2.setStyle(Paint.Style.FILL);
                _paintDeco2.setStrokeWidth(12);
            }else if(color.equals("Green"))
            {
                _paintDeco2.setColor(Color.GREEN);
                _paintDeco2.setAntiAlias(true);
                _paintDeco2.setStyle(Paint.Style.FILL);
                _paintDeco2.setStrokeWidth(12);
            }
            else if(color.equals("RED"))
            {
                _paintDeco2.setColor(Color.RED);
                _paintDeco2.setAntiAlias(true);
                _paintDeco2.setStyle(Paint.Style.FILL);
                _paintDeco2.setStrokeWidth(12);
            }else if(color.equals("GRAY"))
            {
                _paintDeco2.setColor(Color.GRAY);
                _paintDeco2.setAntiAlias(true);
                _paintDeco2.setStyle(Paint.Style.FILL);
                _paintDeco2.setStrokeWidth(12);
            }
            else if(color.equals("Blue"))
            {
                _paintDeco2.setColor(Color.BLUE);
                _paintDeco2.setAntiAlias(true);
                _paintDeco2.setStyle(Paint.Style.FILL);
                _paintDeco2.setStrokeWidth(12);
            }else
            {
                _paintDeco2.setColor(Color.YELLOW);
                _paintDeco2.setAntiAlias(true);
                _paintDeco2.setStyle(Paint.Style.FILL);
                _paintDeco2.setStrokeWidth(12);
            }

        }
        /**
         * Maps the "image" setting "1" to "26" to the brush drawables a1 to a26. Any other string
         * assigns nothing and leaves mBitmapBrush as it was.
         */
        private void bitmaps(Context context) {
            if (images.equals("1")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a1);
            } else if (images.equals("2")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a2);
            } else if (images.equals("3")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a3);
            } else if (images.equals("4")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a4);
            } else if (images.equals("5")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a5);
            } else if (images.equals("6")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a6);
            } else if (images.equals("7")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a7);
            } else if (images.equals("8")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a8);
            } else if (images.equals("9")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a9);
            } else if (images.equals("10")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a10);
            } else if (images.equals("11")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a11);
            } else if (images.equals("12")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a12);
            } else if (images.equals("13")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a13);
            } else if (images.equals("14")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a14);
            } else if (images.equals("15")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a15);
            } else if (images.equals("16")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a16);
            } else if (images.equals("17")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a17);
            } else if (images.equals("18")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a18);
            } else if (images.equals("19")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a19);
            } else if (images.equals("20")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a20);
            } else if (images.equals("21")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a21);
            } else if (images.equals("22")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a22);
            } else if (images.equals("23")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a23);
            } else if (images.equals("24")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a24);
            } else if (images.equals("25")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a25);
            } else if (images.equals("26")) {
                mBitmapBrush = BitmapFactory.decodeResource(context.getResources(), R.drawable.a26);
            }
        }

        /**
         * Draws every point of every stroke as a 2 px white dot. As side effects it sets lenth to
         * the stroke count, totalpointlenth to the first stroke's length, and x, y to the first
         * point. onDraw calls it first, so drawletter can then override x and y.
         */
        public void  pointdraw(Canvas canvas)
       {
           int x1, y1,i,j;
           // lenth is refreshed here on every draw, and drawletter compares strokeNumber to it to
           // decide when the letter is done.
           lenth = strokes.length();
           for(i=0;i<strokes.length();i++)
          {
              try {
                  loopStroke = strokes.getJSONArray(i);
                  for (j = 0; j < loopStroke.length(); j++) {

                      JSONObject leftStroke = loopStroke.getJSONObject(j);
                      // Coordinates are parsed with Integer.parseInt. A JSONException from a
                      // missing key skips the rest of that stroke only, and the outer loop goes on
                      // with the next stroke.
                      x1 = Integer.parseInt(leftStroke.getString("x"));
                      y1 = Integer.parseInt(leftStroke.getString("y"));

                      canvas.drawCircle(x1 * scale, y1 * scale, 2, _paintDeco1);
                      // Only the first point of the first stroke sets these values, and the x, y
                      // set here are unscaled.
                      if (i == 0 && j == 0) {

                          x = x1;
                          y = y1;
                          totalpointlenth = loopStroke.length();
                          // totalpointlenth is a float, so the division is not integer division.
                          // For example, 8 points gives 1 / 8 * 100 = 12.5.
                          onepoint_percentage = 1 / totalpointlenth * 100;
                          System.out.println(onepoint_percentage);
                      }


                  }
              }catch (JSONException e) {
                  e.printStackTrace();
              }

          }
       }

        /**
         * Draws thumb at the fixed view position (200, 200) with the guide circle paint. scale and
         * the current point do not affect it.
         */
        public void drawThumb(Canvas canvas) {
            canvas.drawBitmap(
                    thumb,
                    200,
                    200,
                    _paintDeco2);
        }

        /**
         * Loads the point to reach, moves on to the next stroke once the current one is finished,
         * and draws the stamps and the guide circle. The move to the next stroke happens only
         * here, so it waits for the next redraw after a touch.
         */
        public void drawletter(Canvas canvas) {

            try {
                // When pointIndex has run past the end, this lookup throws. x and y then keep the
                // first point that pointdraw just set, until the block below loads the next
                // stroke.
                JSONObject jsonObject = currentStroke.getJSONObject(pointIndex);
                x = scale * Integer.parseInt(jsonObject.getString("x"));
                y = scale * Integer.parseInt(jsonObject.getString("y"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // This runs when the user has reached, or moved past, the last point of the current
            // stroke. strokeNumber is the 1-based number of the stroke in progress, and lenth is
            // the total stroke count. When they are equal, the letter is done and the guide circle
            // is hidden. Otherwise the next stroke begins from its first point.
            if (pointIndex >= currentStroke.length() - 1) {
                // last point of this stroke: finish, or move on to the next stroke
                if (lenth == strokeNumber) {
                    _circelhide = "hide";
                } else {
                    try {
                        pointIndex = 0;
                        strokeNumber = strokeNumber + 1;
                        currentStroke = null;
                        // strokesCopy is 0-based and strokeNumber is 1-based, hence the - 1. For
                        // example, after the first stroke ends, strokeNumber becomes 2 and stroke 1
                        // is loaded.
                        currentStroke = strokesCopy.getJSONArray(strokeNumber - 1);

                        JSONObject jsonObject = currentStroke.getJSONObject(pointIndex);
                        x = scale * Integer.parseInt(jsonObject.getString("x"));
                        y = scale * Integer.parseInt(jsonObject.getString("y"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
                // A one-point stroke, such as a dot, gets an extra circle at its point. It is
                // small and uses the line paint once a start was accepted, and otherwise it is the
                // large guide circle.
                if (currentStroke.length() == 1) {

                    if (state.equals("as")) {
                        canvas.drawCircle(x, y, 10, _paintDeco);
                    } else{
                        canvas.drawCircle(x, y, 30, _paintDeco2);}
                }

                // Each stamp's top-left corner is drawn 30 px up and left of the position, so a 60
                // by 60 bitmap is centred on the traced point.
                for (Vector2 vector : mPositions) {
                    canvas.drawBitmap(mBitmapBrush, vector.x - 30, vector.y - 30, null);
                }
            // The guide circle marks the point the user must reach next. Once the letter is
            // finished, it is no longer drawn.
            if(!_circelhide.equals("hide")){
                canvas.drawCircle(x, y, 30, _paintDeco2);
            }

        }


        public void percentages(Canvas canvas, int exPercentage) {
            // Gives the number of segments to draw per stroke. For example, 20 points at 50
            // percent is round(20 / 100 * 50) = 10, so segments 0 to 9 are drawn, using points 0
            // to 10.
            int pointPercentage = Math.round(totalpointlenth / 100 * exPercentage);
            // Only strokes 0 to strokeNumber - 1 are drawn, so the demo covers just the strokes
            // reached so far. The same point count is used for each of them.
            for (int i = 0; i < strokeNumber; i++) {
                try {
                    currentStroke = strokes.getJSONArray(i);
                    // j is advanced by the ++j in the second lookup, not in the loop header. If a
                    // stroke has fewer points than the loop needs, that lookup throws, and the
                    // catch ends the stroke. At 100 percent of a 20-point stroke, that happens
                    // when point 20 is asked for.
                    for (int j = 0; j < pointPercentage; ) {

                            int x1, y1, x2, y2;
                            JSONObject leftStroke1, rightStroke1 ;

                            leftStroke1 = currentStroke.getJSONObject(j);
                            x1 = Integer.parseInt(leftStroke1.getString("x"));
                            y1 = Integer.parseInt(leftStroke1.getString("y"));
                            rightStroke1 = currentStroke.getJSONObject(++j);
                            x2 = Integer.parseInt(rightStroke1.getString("x"));
                            y2 = Integer.parseInt(rightStroke1.getString("y"));

                            // Drawn with raw coordinates, not multiplied by scale, and with
                            // _paintDeco, which is a default Paint in this view.
                            canvas.drawLine(x1, y1, x2, y2, _paintDeco); // stroke

                            x = x2;
                            y = y2;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Runs once per replayed stroke, after that stroke's lines, even when the stroke
                // threw.
                drawThumb(canvas);
            }
        }

        /**
         * pointdraw always runs first, so the guide dots appear in every mode, and lenth,
         * totalpointlenth and x, y are set before drawletter reads them.
         */
        @Override
        protected void onDraw(Canvas canvas) {

            super.onDraw(canvas);
            pointdraw(canvas);
            if(demo.equals("normal")){
                drawletter(canvas);
            }
   else
       if(demo.equals("demo")){
           percentages(canvas,percentage);
            }
        }
        /**
         * Move events advance the trace through the region hit tests, a touch-down checks the
         * start area and counts the start, and a lift updates the stars. Unlike Draws1, moves here
         * are accepted before any start is made.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            Point point = new Point();
            point.x = (int) event.getX();
            point.y = (int) event.getY();

            // getAction() is compared directly, without masking, so any other action value, such
            // as a second pointer, only triggers the redraw below.
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:

                    int previous;
                    // previous keeps the index at the start of the move, so that a move that fits
                    // no segment can restore it.
                    previous = pointIndex;
                    findangle();
                    // findangle has just built the area around the segment from the current point
                    // to the next. A hit there advances by one point and stamps the new point.
                    if (region.contains(point.x, point.y)) {
                        System.out.println("ok");
                        pointIndex = previous + 1;

                        xypoint();

                           mPositions.add(new Vector2(x, y));

                    } else {
                        // On a miss, the segment after the next one is tried. A hit there moves
                        // pointIndex two ahead of where the move started, and stamps are added.
                        pointIndex = pointIndex + 1;
                        xypoint();
                        findangle();
                        if (region.contains(point.x, point.y)) {
                            System.out.println("ok");
                            pointIndex = pointIndex + 1;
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
                                pointIndex = pointIndex + 1;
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
                                    pointIndex = pointIndex + 1;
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
                                        pointIndex = pointIndex + 1;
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
                                            pointIndex = pointIndex + 1;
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
                                                pointIndex = pointIndex + 1;
                                                for (int i = previous; i < pointIndex; i++) {
                                                    xypoint();
                                                    mPositions.add(new Vector2(x, y));
                                                }
                                            } else {
                                                // No test hit, so pointIndex returns to where the
                                                // move began and x, y are reloaded. A stray finger
                                                // therefore does not advance the trace.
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
                case (MotionEvent.ACTION_DOWN):
                    // The start area is built around x, y as the last draw left them, which is
                    // normally the point to reach. It must be rebuilt before the test, because x,
                    // y change as the trace moves on.
                    actionpoint();
                    // Only a touch-down inside the start area around the current point sets state
                    // and increases startCount. Touches elsewhere leave both unchanged.
                    if (region1.contains(point.x, point.y)) {
                        state = "as";
                        Log.e("Test", "This is start point  :   " + startCount);
                        startCount=startCount+1;
                    }

                    break;
                // Every lift shows the rating for the starts so far and plays its sound again,
                // even when no new start was made. For example, three accepted starts give three
                // stars and the minus sound.
                case MotionEvent.ACTION_UP:
                    Log.e("Test", "ACTION_UP");
                    starrating(startCount);
                    break;
            }
            // The redraw is needed for more than visuals: drawletter is where a finished stroke is
            // detected and the next one is loaded.
            invalidate();
            return true;
        }
    }





    /**
     * Tracing view that draws a continuous line. It shares all tracing state with Draws through
     * the activity, but records progress in path instead of mPositions and uses no brush bitmap.
     */
    public class Draws1 extends View {

        public Draws1(Context context, AttributeSet attrs) {
            super(context, attrs);
            init(context);
        }

        // Constructor Initialization....
        private void init(Context context) {

            // Must run before any drawing, because _paintDeco, the line paint, is only configured
            // here.
            paintcolor();
            _paintDeco1.setColor(Color.WHITE);
            _paintDeco1.setAntiAlias(true);
            _paintDeco1.setStyle(Paint.Style.FILL);
            _paintDeco1.setStrokeWidth(2);


            _paintDeco3.setColor(Color.YELLOW);
            _paintDeco3.setAntiAlias(true);
            _paintDeco3.setStyle(Paint.Style.FILL);
            _paintDeco3.setStrokeWidth(10);





            // The strokes are copied into strokesCopy, which is shared with Draws, and tracing
            // starts from the first stroke. With no strokes, the JSONException is only logged and
            // currentStroke stays null.
            try {
                for(int i=0;i<strokes.length();i++)
                {

                    JSONArray jArray = strokes.getJSONArray(i);

                    strokesCopy.put(jArray);
                }
                System.out.println("sssss");
                currentStroke = strokesCopy.getJSONArray(0);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        /**
         * Sets two paints. _paintDeco, the traced line, comes from the "color_ofline" setting, and
         * _paintDeco2, the guide circle, comes from "Colorsa". Matching is exact and
         * case-sensitive. The fallback is green for the line and yellow for the circle.
         */
        private void paintcolor(){

            // Every line colour uses the same stroke settings: 14 px wide with round joins, so
            // corners between consecutive segments look smooth.
            if(Color_ofline.equals("White"))
            {
                _paintDeco.setColor(Color.WHITE);
                _paintDeco.setAntiAlias(true);
                _paintDeco.setStyle(Paint.Style.STROKE);
                _paintDeco.setStrokeWidth(14);
                _paintDeco.setStrokeJoin(Paint.Join.ROUND);
                _paintDeco.setTextSize(2);
            }else if(Color_ofline.equals("Green"))
            {
                _paintDeco.setColor(Color.GREEN);
                _paintDeco.setAntiAlias(true);
                _paintDeco.setStyle(Paint.Style.STROKE);
                _paintDeco.setStrokeWidth(14);
                _paintDeco.setStrokeJoin(Paint.Join.ROUND);
                _paintDeco.setTextSize(2);
            }
            else if(Color_ofline.equals("RED"))
            {
                _paintDeco.setColor(Color.RED);
                _paintDeco.setAntiAlias(true);
                _paintDeco.setStyle(Paint.Style.STROKE);
                _paintDeco.setStrokeWidth(14);
                _paintDeco.setStrokeJoin(Paint.Join.ROUND);
                _paintDeco.setTextSize(2);
            }else if(Color_ofline.equals("GRAY"))
            {
                _paintDeco.setColor(Color.GRAY);
                _paintDeco.setAntiAlias(true);
                _paintDeco.setStyle(Paint.Style.STROKE);
                _paintDeco.setStrokeWidth(14);
                _paintDeco.setStrokeJoin(Paint.Join.ROUND);
                _paintDeco.setTextSize(2);
            }
            else if(Color_ofline.equals("Blue"))
            {
                _paintDeco.setColor(Color.BLUE);
                _paintDeco.setAntiAlias(true);
                _paintDeco.setStyle(Paint.Style.STROKE);
                _paintDeco.setStrokeWidth(14);
                _paintDeco.setStrokeJoin(Paint.Join.ROUND);
                _paintDeco.setTextSize(2);
            }
            else
            {
                _paintDeco.setColor(Color.GREEN);
                _paintDeco.setAntiAlias(true);
                _paintDeco.setStyle(Paint.Style.STROKE);
                _paintDeco.setStrokeWidth(14);
                _paintDeco.setStrokeJoin(Paint.Join.ROUND);
                _paintDeco.setTextSize(2);
            }



            // This guide circle colour mapping is the same as in Draws.paintcolor.
            if(color.equals("White")) {
                _paintDeco2.setColor(Color.WHITE);
                _paintDeco2.setAntiAlias(true);
                _paintDeco2.setStyle(Paint.Style.FILL);
                _paintDeco2.setStrokeWidth(12);
            }else if(color.equals("Green"))
            {
                _paintDeco2.setColor(Color.GREEN);
                _paintDeco2.setAntiAlias(true);
                _paintDeco2.setStyle(Paint.Style.FILL);
                _paintDeco2.setStrokeWidth(12);
            }
            else if(color.equals("RED"))
            {
                _paintDeco2.setColor(Color.RED);
                _paintDeco2.setAntiAlias(true);
                _paintDeco2.setStyle(Paint.Style.FILL);
                _paintDeco2.setStrokeWidth(12);
            }else if(color.equals("GRAY"))
            {
                _paintDeco2.setColor(Color.GRAY);
                _paintDeco2.setAntiAlias(true);
                _paintDeco2.setStyle(Paint.Style.FILL);
                _paintDeco2.setStrokeWidth(12);
            }
            else if(color.equals("Blue"))
            {
                _paintDeco2.setColor(Color.BLUE);
                _paintDeco2.setAntiAlias(true);
                _paintDeco2.setStyle(Paint.Style.FILL);
                _paintDeco2.setStrokeWidth(12);
            }else
            {
                _paintDeco2.setColor(Color.YELLOW);
                _paintDeco2.setAntiAlias(true);
                _paintDeco2.setStyle(Paint.Style.FILL);
                _paintDeco2.setStrokeWidth(12);
            }

        }

        /**
         * Draws the guide dots and sets lenth, totalpointlenth and x, y from the first point, the
         * same as Draws.pointdraw.
         */
        public void  pointdraw(Canvas canvas)
        {
            int x1, y1,i,j;
            lenth = strokes.length();
            for(i=0;i<strokes.length();i++)
            {
                try {
                    loopStroke = strokes.getJSONArray(i);
                    for (j = 0; j < loopStroke.length(); j++) {

                        JSONObject leftStroke = loopStroke.getJSONObject(j);
                        x1 = Integer.parseInt(leftStroke.getString("x"));
                        y1 = Integer.parseInt(leftStroke.getString("y"));

                        canvas.drawCircle(x1 * scale, y1 * scale, 2, _paintDeco1);
                        if (i == 0 && j == 0) {

                            x = x1;
                            y = y1;
                            totalpointlenth = loopStroke.length();
                            onepoint_percentage = 1 / totalpointlenth * 100;
                            System.out.println(onepoint_percentage);
                        }


                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }



        public void drawThumb(Canvas canvas) {
            canvas.drawBitmap(
                    thumb,
                    200,
                    200,
                    _paintDeco2);
        }

        public void drawletter(Canvas canvas) {

            try {
                JSONObject jsonObject = currentStroke.getJSONObject(pointIndex);
                x = scale * Integer.parseInt(jsonObject.getString("x"));
                y = scale * Integer.parseInt(jsonObject.getString("y"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // This runs at, or past, the last point of the current stroke. The letter is finished
            // when strokeNumber, the 1-based stroke in progress, equals lenth, the stroke count.
            // Otherwise pointIndex returns to 0 and the next stroke loads from strokesCopy at index
            // strokeNumber - 1.
            if (pointIndex >= currentStroke.length() - 1) {
                // last point of this stroke: finish, or move on to the next stroke
                if (lenth == strokeNumber) {
                    _circelhide = "hide";
                } else {
                    try {
                        pointIndex = 0;
                        strokeNumber = strokeNumber + 1;
                        currentStroke = null;
                        currentStroke = strokesCopy.getJSONArray(strokeNumber - 1);

                        JSONObject jsonObject = currentStroke.getJSONObject(pointIndex);
                        x = scale * Integer.parseInt(jsonObject.getString("x"));
                        y = scale * Integer.parseInt(jsonObject.getString("y"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // A single-point stroke gets an extra circle, sized by whether a start has been
            // accepted.
            if (currentStroke.length() == 1) {

                if (state.equals("as")) {
                    canvas.drawCircle(x, y, 10, _paintDeco);
                } else{
                    canvas.drawCircle(x, y, 30, _paintDeco2);}
            }

            // The whole path is redrawn on every frame. It holds every traced stroke, and each
            // stroke began with moveTo at its accepted touch-down.
            canvas.drawPath(path, _paintDeco);
            if(!_circelhide.equals("hide")){
                canvas.drawCircle(x, y, 30, _paintDeco2);
            }

        }


        /**
         * Replays the strokes reached so far as straight lines, the same as Draws.percentages. It
         * also leaves currentStroke and x, y pointing at the last replayed stroke and point.
         */
        public void percentages(Canvas canvas, int exPercentage) {
            int pointPercentage = Math.round(totalpointlenth / 100 * exPercentage);
            for (int i = 0; i < strokeNumber; i++) {
                try {
                    currentStroke = strokes.getJSONArray(i);
                    for (int j = 0; j < pointPercentage; ) {

                        int x1, y1, x2, y2;
                        JSONObject leftStroke1, rightStroke1 ;

                        leftStroke1 = currentStroke.getJSONObject(j);
                        x1 = Integer.parseInt(leftStroke1.getString("x"));
                        y1 = Integer.parseInt(leftStroke1.getString("y"));
                        rightStroke1 = currentStroke.getJSONObject(++j);
                        x2 = Integer.parseInt(rightStroke1.getString("x"));
                        y2 = Integer.parseInt(rightStroke1.getString("y"));

                        canvas.drawLine(x1, y1, x2, y2, _paintDeco); // stroke

                        x = x2;
                        y = y2;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                drawThumb(canvas);
            }
        }

        /**
         * Guide dots come first, then either the live trace or the demo replay, chosen by demo.
         */
        @Override
        protected void onDraw(Canvas canvas) {

            super.onDraw(canvas);
            pointdraw(canvas);
            if(demo.equals("normal")){
                drawletter(canvas);
            }
            else
            if(demo.equals("demo")){
                percentages(canvas,percentage);
            }
        }
        /**
         * Moves only count after an accepted start. Each accepted move extends path with lineTo. A
         * touch-down inside the start area begins a new subpath, and each lift refreshes the
         * stars.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            Point point = new Point();
            point.x = (int) event.getX();
            point.y = (int) event.getY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Until a start is accepted the path has no first point, so moves draw nothing.
                    if (!state.equals("as")) {
                        break;
                    }
                    // The saved index lets the no-hit case below put the trace back where this
                    // move began.
                    int previous = pointIndex;
                    findangle();
                    if (region.contains(point.x, point.y)) {
                        System.out.println("ok");
                        pointIndex = previous + 1;

                        xypoint();

                        // lineTo joins the path's last point to the newly reached point. This
                        // needs a prior moveTo, which the state check above guarantees.
                        path.lineTo(x, y);

                    } else {
                        // Tries the following segment when the finger has skipped ahead. A hit
                        // moves two points forward and extends the line to the reached point.
                        pointIndex = pointIndex + 1;
                        xypoint();
                        findangle();
                        if (region.contains(point.x, point.y)) {
                            System.out.println("ok");
                            pointIndex = pointIndex + 1;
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
                                pointIndex = pointIndex + 1;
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
                                    pointIndex = pointIndex + 1;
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
                                        pointIndex = pointIndex + 1;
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
                                            pointIndex = pointIndex + 1;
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
                                                pointIndex = pointIndex + 1;
                                                for (int i = previous; i < pointIndex; i++) {
                                                    xypoint();
                                                    path.lineTo(x, y);
                                                }
                                            } else {
                                                // Nothing matched, so pointIndex is restored and x,
                                                // y are reloaded from it. The path is left
                                                // unchanged.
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
                case (MotionEvent.ACTION_DOWN):
                    actionpoint();
                    // A touch-down only counts when it lands in the start area around the current
                    // point. In that case state is set to "as", which makes a single-point stroke
                    // draw as a small circle. The path also starts a new subpath at that point.
                    // startCount counts these accepted starts, and it feeds the star rating.
                    if (region1.contains(point.x, point.y)) {
                        state = "as";
                        path.moveTo(x, y);
                        startCount=startCount+1;
                    }

                    break;
                case MotionEvent.ACTION_UP:
                    // The stars follow startCount, so every extra accepted start costs a star.
                    // Four starts leave two stars.
                    starrating(startCount);
                    break;
            }
            // Redrawing here lets drawletter notice a finished stroke and load the next one.
            invalidate();
            return true;
        }
    }

    /**
     * Builds the hit area for the segment from point pointIndex to point pointIndex + 1 of
     * currentStroke. It leaves the result in region, with its bounds in rectF. It also overwrites
     * x and y with the current point, because xypoint runs first. If pointIndex + 1 is past the
     * end of the stroke, the JSONException is only logged. x2 and y2 then stay 0, and the area is
     * built toward the canvas origin.
     */
    private void findangle() {
        int x2 = 0, y2 = 0;
        // xypoint has to run first, so that x, y are the current point, which is the segment's
        // start.
        xypoint();
        try {
            JSONObject rightStroke = currentStroke.getJSONObject(pointIndex + 1);
            x2 = scale * Integer.parseInt(rightStroke.getString("x"));
            y2 = scale * Integer.parseInt(rightStroke.getString("y"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Worked example: for the segment (100,100) to (150,100), atan2 gives 0, so angle1 is 0.
        // The corners come out as p1 (160,100), p2 (40,100), p3 (150,40) and p4 (150,160).
        double slope = Math.atan2(y2 - y, x2 - x);
        // convert to degrees
        slope = slope * 180 / Math.PI;
        // atan2 returns angles from -180 to 180 degrees. Adding 360 to negative ones keeps angle1
        // between 0 and 360, so -90 becomes 270.
        if (slope < 0) {
            angle1 = slope + 360;
        } else {
            angle1 = slope;
        }


        // calculating extra points
        px1 = Math.round(x + radius * Math.cos(Math.toRadians(-angle1)));
        py1 = Math.round(y + radius * Math.sin(Math.toRadians(-angle1)));


        // angle2 points the opposite way from angle1, which places p2 behind the start point when
        // p1 is ahead of it.
        if (angle1 < 180) {
            angle2 = angle1 + 180;
        } else {
            angle2 = angle1 - 180;
        }

        // Negating the angle before cos and sin mirrors the offsets in y. For angle 0 the corners
        // lie on the horizontal line through the point.
        px2 = Math.round(x + radius * Math.cos(Math.toRadians(-angle2)));
        py2 = Math.round(y + radius * Math.sin(Math.toRadians(-angle2)));

        angle3 = angle1 + 90;
        angle4 = angle1 - 90;
        // Angles above 360 fold back by 360, so for angle1 = 300, angle3 is 390 and becomes 30.
        if (360 < angle3) {
            angle3 = angle3 - 360;
        } else if (0 > angle3) {
            angle3 = angle3 + 360;
        }
        if (360 < angle4) {
            angle4 = 360 - angle4;
        } else if (0 > angle4) {
            angle4 = angle4 + 360;
        }
        // p3 and p4 are placed around the segment's end point (x2, y2), not its start, so the area
        // reaches the next point.
        px3 = Math.round(x2 + radius * Math.cos(Math.toRadians(-angle3)));
        py3 = Math.round(y2 + radius * Math.sin(Math.toRadians(-angle3)));
        px4 = Math.round(x2 + radius * Math.cos(Math.toRadians(-angle4)));
        py4 = Math.round(y2 + radius * Math.sin(Math.toRadians(-angle4)));
        // hit area between the current point and the next one
        Path hitPath = new Path();
        // The corners are joined in the order p1, p4, p2, p3. In the horizontal example this gives
        // a kite, (160,100), (150,160), (40,100), (150,40), with no crossing edges.
        hitPath.moveTo((int) px1, (int) py1);
        hitPath.lineTo((int) px4, (int) py4);
        hitPath.lineTo((int) px2, (int) py2);
        hitPath.lineTo((int) px3, (int) py3);
        hitPath.close();
        hitPath.computeBounds(rectF, true);
        // The region is the filled path clipped to its own bounds, so contains() is true only
        // inside the quadrilateral.
        region.setPath(hitPath, new Region((int) rectF.left,(int) rectF.top,(int) rectF.right,(int)rectF.bottom));

    }

    /**
     * Loads the point at pointIndex of currentStroke into x, y, multiplied by scale. If the index
     * is out of range, the JSONException is only logged and x, y keep their old values. Several
     * callers rely on this side effect rather than on a return value.
     */
    private void xypoint() {

        try {
            JSONObject jsonObject = currentStroke.getJSONObject(pointIndex);
            x = scale * Integer.parseInt(jsonObject.getString("x"));
            y = scale * Integer.parseInt(jsonObject.getString("y"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // hit area around the current start point
    private void actionpoint() {
        // Builds a tilted four-corner area around the current point. With x = y = 200 the corners
        // are (50,50), (435,135), (350,350) and (135,425), so touches within roughly 150 px of the
        // point count as a start.
        final int xx0 = x - 150;
        final int yy0 = y - 150;
        final int xx1 = x + 150 + 85;
        final int yy1 = y - 150 + 85;
        final int xx2 = x + 150;
        final int yy2 = y + 150;
        int xx3 = x - 150 + 85;
        int yy3 = y + 150 + 75;
        Path startPath = new Path();
        startPath.moveTo(xx0, yy0);
        startPath.lineTo(xx1, yy1);
        startPath.lineTo(xx2, yy2);
        startPath.lineTo(xx3, yy3);
        startPath.close();
        startPath.computeBounds(rectF1, true);
        // The region is the filled quadrilateral clipped to its bounds. It replaces the previous
        // start area each time a touch-down begins.
        region1.setPath(startPath, new Region((int) rectF1.left, (int) rectF1.top, (int) rectF1.right, (int) rectF1.bottom));
    }

    /**
     * Immutable pair of floats for a brush stamp position. The int x, y are widened to float when
     * an instance is made.
     */
    private static final class Vector2
    {
        public final float x;
        public final float y;

        public Vector2(float x, float y)
        {
            this.x = x;
            this.y = y;
        }
    }

}
