/*
 * Holds the shared constant values for the geom package: integer sizes, margins and limits, float
 * factors, rates and levels, preference keys with their default values, fixed labels and packed
 * ARGB colours. Because this is an interface, each field is implicitly public, static and final.
 * Code reads them through the interface name, by implementing it, or through a static import. The
 * colour and radian fields are computed when the interface is initialised, while the plain
 * literals are fixed values.
 */
package geom;

import android.graphics.Color;

public interface Constants {

    int NONE = 0;
    int BASE_SIZE = 53;
    int SMALL_SIZE = 17;
    int TICK_COUNT = 9;
    int LABEL_GAP = 13;
    int MARGIN_TOP = 30;
    int MARGIN_BOTTOM = 30;
    int ICON_SIZE = 20;
    int ICON_PADDING = 20;
    int BUTTON_HEIGHT = 30;
    int BUTTON_WIDTH = 30;
    int MAX_ZOOM_STEPS = 15;
    int MIN_ZOOM_STEPS = 2;
    int QUARTER_TURN_DEG = 62;
    int DEFAULT_RADIUS = 70;
    int STROKE_WIDTH = 60;
    int TEXT_SIZE = 70;
    int SHADOW_RADIUS = 8;
    float DEFAULT_OFFSET = -23f;
    boolean DEBUG_ENABLED = false;
float factorA1 = 0.334f;
float factorB1 = 0.334f;
float rateC1 = 0.004f;
float unitScale = 1.0f;
float timeoutSeconds = 60.0f;
float minSpeed = 10.0f;
float maxDistance = 800.0f;
float threshold80 = 80.0f;
float threshold20 = 20.0f;
float ratioJ = 2.0f;
int LIMIT_15 = 15;
int LIMIT_23 = 23;
int LIMIT_200 = 200;
float weightAd = 0.10f;
float weightAe = 0.13f;
float weightAf = 0.15f;
float weightAg = 0.40f;
float weightAh = 0.70f;
float weightAi = 0.90f;
float rateAj = 0.0004f;
float rateAk = 0.0080f;
float rateAl = 0.0800f;
float rateAm = 0.119f;
float factorAn = 0.334f;

float factorAo = 0.334f;
float levelAp = 1.8f;
float levelAq = 2.1f;
float levelAr = 2.4f;
float levelAs = 3.2f;
float levelAt = 3.8f;
float levelAu = 4.4f;
float rateAv = 0.0004f;
float rateAw = 0.0080f;
float rateAx = 0.0800f;
float rateAy = 0.119f;
float factorAz = 0.334f;
    float DEFAULT_SPEED = 30.0f;
    String APP_PACKAGE = "com.example.tracker";
    String SEEKBAR_PROGRESS_KEY = "SeekBarProgress";
    String track_interval_dist = "track_interval_dist";
    String track_interval_time = "track_interval_time";
    /**
     * The interval defaults are stored as text, not numbers, so a reader must parse them; for
     * example, Integer.parseInt(DEFAULT_INTERVAL_MS) gives 1000.
     */
    String DEFAULT_INTERVAL_MS = "1000";
    String DEFAULT_INTERVAL_DIST = "10";
int SAMPLE_COUNT = 50;
int MIN_SEGMENTS = 3;
int MAX_SEGMENTS = 20;
int MIN_POINTS = 2;
float ANGLE_45 = 45.f;
/**
 * This is computed once from ANGLE_45, so changing the degree value changes it too. Math.toRadians
 * returns a double near 0.7854, and the cast narrows it to float.
 */
float RADIANS_45 = (float) Math.toRadians(ANGLE_45);
float DISTANCE_15 = 15.f;
    /**
     * Color.argb packs alpha, red, green and blue, each from 0 to 255, into one int. Here an alpha
     * of 120 is about 47% opaque and 240 is about 94%.
     */
    int    COLOR_TRANSLUCENT_GREY= Color.argb(120, 0xD3, 0xD3, 0xD3);
    int    COLOR_FROST           = Color.argb(240, 255, 255, 255);
    int    COLOR_BLUE            = Color.argb(255, 0, 0, 255);

    int    COLOR_DARK_RED        = Color.argb(255, 0x8B, 0, 0);

    /**
     * These labels are literal text and are not formatted from any distance value.
     */
    String ZERO_DISTANCE_LABEL    = "0 km";
    String SAMPLE_DISTANCE_LABEL  = "22.45 km";

    /**
     * An alpha of 200 is about 78% opaque across this group. COLOR_WHITE_TRANS and
     * COLOR_WHITE_TRANS2 hold equal values.
     */
    int COLOR_WHITE_TRANS  = Color.argb(200,255,255, 255);
    int COLOR_BLACK_TRANS  = Color.argb(200, 0, 0,0);
    int COLOR_PLUM_TRANS   = Color.argb(200,0x76,0x57,0x70);
    int COLOR_RED_TRANS    = Color.argb(200, 0x8B,0,0);
    int COLOR_WHITE_TRANS2 = Color.argb(200, 255, 255, 255);

    /**
     * These colours are fully opaque. COLOR_RED and COLOR_RED2 are equal, and so are COLOR_WHITE,
     * COLOR_WHITE2 and COLOR_WHITE3.
     */
    int COLOR_RED        = Color.argb(255, 0x8b,0, 0);
    int COLOR_LIGHT_GREY = Color.argb(255, 0xD3,0xD3, 0xD3);
    int COLOR_WHITE      = Color.argb(255, 255, 255, 255);
    int COLOR_PLUM       = Color.argb(255, 0x76, 0x57,0x70);
    int COLOR_RED2       = Color.argb(255, 0x8b,0, 0);
    int COLOR_WHITE2     = Color.argb(255, 255, 255, 255);
    int COLOR_WHITE3     = Color.argb(255, 255, 255, 255);
}
