/*
 * Groups int arrays of attribute ids, each mixing android.R.attr platform constants with plain int
 * literals. The class has only these static fields and no methods.
 */
package app.styles;

/**
 * final fixes which array each field refers to, but Java still allows any code to change an
 * array's elements.
 */
public final class ThemeAttrs {

  /**
   * In every array here, the plain literals appear in rising order and come after any
   * android.R.attr entries. Adding a value in order shifts every later entry up one index.
   */
  public static final int[] tabAttrs = {2130969116, 2130969117};

  public static final int[] chipAttrs = {
    2130968644,
    2130968654,
    2130968656,
    2130968992,
    2130969174,
    2130969210,
    2130969506
  };

  /**
   * Thirteen entries: elevation first, then twelve literals. The closing pair 2130969309 and
   * 2130969312 also appears in toolbarAttrs, cardAttrs, menuAttrs and motionAttrs.
   */
  public static final int[] buttonAttrs = {
    android.R.attr.elevation, 2130968652, 2130968663, 2130968664, 2130968665, 2130968666,
    2130968667, 2130968669, 2130968670, 2130968671, 2130968970, 2130969309, 2130969312
  };

  /**
   * Forty-two entries: seven platform attributes, then thirty-five literals.
   */
  public static final int[] toolbarAttrs =
      new int[] {
        android.R.attr.textAppearance,
        android.R.attr.textSize,
        android.R.attr.textColor,
        android.R.attr.ellipsize,
        android.R.attr.maxWidth,
        android.R.attr.text,
        android.R.attr.checkable,
        2130968719,
        2130968720,
        2130968723,
        2130968724,
        2130968726,
        2130968727,
        2130968728,
        2130968730,
        2130968731,
        2130968732,
        2130968733,
        2130968734,
        2130968735,
        2130968736,
        2130968741,
        2130968742,
        2130968743,
        2130968745,
        2130968758,
        2130968759,
        2130968760,
        2130968761,
        2130968762,
        2130968763,
        2130968764,
        2130968901,
        2130968983,
        2130968995,
        2130968999,
        2130969277,
        2130969309,
        2130969312,
        2130969329,
        2130969437,
        2130969441
      };

  /**
   * Shares 2130969307 and 2130969336 with dialogAttrs.
   */
  public static final int[] sliderAttrs = {
    2130968718,
    2130968737,
    2130968738,
    2130968739,
    2130969307,
    2130969335,
    2130969336
  };

  public static final int[] switchAttrs = {2130968754, 2130968757};

  /**
   * 2130969166 here is also the only entry of rippleAttrs.
   */
  public static final int[] checkboxAttrs = {2130968755, 2130969166, 2130969308};

  /**
   * 2130968661 is also the sole entry of dividerAttrs.
   */
  public static final int[] badgeAttrs = {2130968661, 2130968662};

  /**
   * Seventeen entries. android.R.attr.enabled sits at index 0, so the literals start at index 1.
   */
  public static final int[] cardAttrs =
      new int[] {
        android.R.attr.enabled,
        2130968652,
        2130968653,
        2130968674,
        2130968890,
        2130968901,
        2130968926,
        2130968927,
        2130968983,
        2130968993,
        2130969176,
        2130969261,
        2130969277,
        2130969309,
        2130969312,
        2130969329,
        2130969503
      };

  public static final int[] dividerAttrs = {2130968661};

  public static final int[] progressAttrs = {2130969037, 2130969124};

  /**
   * Two platform entries come first, so the single literal lands at index 2.
   */
  public static final int[] spinnerAttrs = {
    android.R.attr.foreground, android.R.attr.foregroundGravity, 2130968966
  };

  /**
   * Holds only a platform attribute, with no literals.
   */
  public static final int[] searchAttrs = {android.R.attr.inputType};

  /**
   * Twenty-one entries. With six platform attributes first, the first literal, 2130968652, is at
   * index 6.
   */
  public static final int[] menuAttrs = {
    android.R.attr.background,
    android.R.attr.insetLeft,
    android.R.attr.insetRight,
    android.R.attr.insetTop,
    android.R.attr.insetBottom,
    android.R.attr.checkable,
    2130968652,
    2130968653,
    2130968826,
    2130968890,
    2130968994,
    2130968996,
    2130968997,
    2130968998,
    2130969000,
    2130969001,
    2130969277,
    2130969309,
    2130969312,
    2130969365,
    2130969366
  };

  public static final int[] dialogAttrs = {2130968717, 2130969307, 2130969336};

  /**
   * Ten entries: windowFullscreen at index 0, followed by nine literals.
   */
  public static final int[] navigationAttrs  = {
    android.R.attr.windowFullscreen,
    2130968851,
    2130968852,
    2130968853,
    2130968854,
    2130969209,
    2130969267,
    2130969528,
    2130969529,
    2130969530
  };

  /**
   * The four inset attributes appear in the order left, right, top, bottom, as in menuAttrs,
   * followed by six literals.
   */
  public static final int[] textAttrs = {
    android.R.attr.insetLeft,
    android.R.attr.insetRight,
    android.R.attr.insetTop,
    android.R.attr.insetBottom,
    2130969021,
    2130969030,
    2130969031,
    2130969038,
    2130969039,
    2130969043
  };

  /**
   * The trailing comma adds no element, so the length is 2. fabAttrs holds the same two values in
   * the same order.
   */
  public static final int[] imageAttrs = {
          2130968705,
          2130969504,
  };

  public static final int[] fabAttrs = {
          2130968705,
          2130969504,
  };

  /**
   * This pair also ends buttonAttrs, toolbarAttrs, cardAttrs and menuAttrs.
   */
  public static final int[] snackbarAttrs = {
          2130969309,
          2130969312,
  };

  /**
   * listAttrs and popupAttrs differ only at index 0 (letterSpacing versus textAppearance). Both
   * keep lineHeight at index 1 and 2130969123 at index 2.
   */
  public static final int[] listAttrs = {
          android.R.attr.letterSpacing,
          android.R.attr.lineHeight,
          2130969123,
  };

  public static final int[] popupAttrs = {
          android.R.attr.textAppearance,
          android.R.attr.lineHeight,
          2130969123,
  };

  public static final int[] sheetAttrs = {
          2130969205
  };

  public static final int[] rippleAttrs = {
          2130969166
  };

  public static final int[] scrollAttrs = {
          2130968668,
  };

  /**
   * Ten literals from 2130968821 to 2130968831. 2130968826 is skipped here and appears in
   * menuAttrs instead.
   */
  public static final int[] expandAttrs = {
          2130968821,
          2130968822,
          2130968823,
          2130968824,
          2130968825,
          2130968827,
          2130968828,
          2130968829,
          2130968830,
          2130968831
  };


  /**
   * Eight entries: maxWidth, then seven literals.
   */
  public static final int[] bottomAttrs = {
          android.R.attr.maxWidth,
          2130968610,
          2130968629,
          2130968649,
          2130968652,
          2130968653,
          2130968890,
          2130969172
  };

  /**
   * Twenty-six literals counting up from 2130969381. 2130969404 is absent, so from 2130969405 on
   * the index is one less than value minus 2130969381; for example, 2130969405 sits at 23.
   */
  public static final int[] shapeAttrs = {
          2130969381,
          2130969382,
          2130969383,
          2130969384,
          2130969385,
          2130969386,
          2130969387,
          2130969388,
          2130969389,
          2130969390,
          2130969391,
          2130969392,
          2130969393,
          2130969394,
          2130969395,
          2130969396,
          2130969397,
          2130969398,
          2130969399,
          2130969400,
          2130969401,
          2130969402,
          2130969403,
          2130969405,
          2130969406,
          2130969407
  };

  /**
   * Sixteen entries: twelve platform text attributes, then four literals starting at index 12.
   */
  public static final int[] layoutAttrs = {
          android.R.attr.textSize,
          android.R.attr.typeface,
          android.R.attr.textStyle,
          android.R.attr.textColor,
          android.R.attr.textColorHint,
          android.R.attr.textColorLink,
          android.R.attr.shadowColor,
          android.R.attr.shadowDx,
          android.R.attr.shadowDy,
          android.R.attr.shadowRadius,
          android.R.attr.fontFamily,
          android.R.attr.textFontWeight,
          2130968955,
          2130968964,
          2130969412,
          2130969440
  };

  public static final int[] gridAttrs = {
          2130969438
  };

  /**
   * Three platform attributes come first, so the first literal, 2130968680, is at index 3.
   */
  public static final int[] motionAttrs = {
          android.R.attr.enabled,
          android.R.attr.textColorHint,
          android.R.attr.hint,
          2130968680,
          2130968681,
          2130968682,
          2130968683,
          2130968684,
          2130968685,
          2130968686,
          2130968687,
          2130968688,
          2130968689,
          2130968690,
          2130968832,
          2130968833,
          2130968834,
          2130968835,
          2130968836,
          2130968837,
          2130968893,
          2130968894,
          2130968895,
          2130968896,
          2130968897,
          2130968898,
          2130968902,
          2130968903,
          2130968904,
          2130968905,
          2130968906,
          2130968907,
          2130968908,
          2130968911,
          2130968978,
          2130968979,
          2130968980,
          2130968981,
          2130968986,
          2130968987,
          2130968988,
          2130968989,
          2130969230,
          2130969231,
          2130969232,
          2130969233,
          2130969234,
          2130969249,
          2130969250,
          2130969251,
          2130969257,
          2130969258,
          2130969259,
          2130969309,
          2130969312,
          2130969351,
          2130969352,
          2130969353,
          2130969354,
          2130969355,
          2130969373,
          2130969374,
          2130969375
  };

  /**
   * textAppearance at index 0, then two consecutive literals.
   */
  public static final int[] indicatorAttrs = {
          android.R.attr.textAppearance,
          2130968899,
          2130968900
  };
}
