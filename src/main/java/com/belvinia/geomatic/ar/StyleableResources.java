/*
 * Holds attribute arrays in the styleable pattern, each paired with index constants that give an
 * attribute's position in its array. A TypedArray obtained with one of these arrays is read at
 * those indices.
 */
package com.belvinia.geomatic.ar;

/**
 * Styleable attribute arrays and indices used by the augmented reality view.
 */

public final class StyleableResources {
    
  //attributes of theme tags
    public static final int[] Theme = {
    	android.R.attr.disabledAlpha
    };
  
  /**
   * Index 0 matches disabledAlpha, the only entry in Theme.
   */
  public static final int Theme_android_disabledAlpha = 0;
  
  public static final int[] SeekBar = {
    	android.R.attr.thumb, android.R.attr.thumbOffset
    };
  
  //attributes of the progress bar
  public static final int[] ProgressBar = {
      android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.max, android.R.attr.progress,
      android.R.attr.secondaryProgress, android.R.attr.progressDrawable, android.R.attr.minWidth, android.R.attr.minHeight
  };  


  /**
   * These indices follow the order of the ProgressBar array, so reordering the array means
   * renumbering them; for example, max sits at 2.
   */
  public static final int ProgressBar_android_maxWidth = 0;
  public static final int ProgressBar_android_maxHeight = 1;
  public static final int ProgressBar_android_max = 2;
  public static final int ProgressBar_android_progress = 3;
  public static final int ProgressBar_android_secondaryProgress = 4;
  public static final int ProgressBar_android_progressDrawable = 5;
  public static final int ProgressBar_android_minWidth = 6;
  public static final int ProgressBar_android_minHeight = 7;
  
  //attributes to modify seek bar
  public static final int SeekBar_android_thumb = 0;
  /**
   * thumbOffset is the second entry in SeekBar.
   */
  public static final int SeekBar_android_thumbOffset = 1;

	
}
