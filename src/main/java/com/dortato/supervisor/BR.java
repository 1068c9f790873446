/*
 * Integer ids of the data-binding variables, numbered from 0 in alphabetical order. Binding
 * classes use them to tell which variable a setVariable call or a property change refers to, and
 * _all is the id that stands for every property at once.
 */
package com.dortato.supervisor;

/** Stand-in for the data-binding compiler's BR: the binding variable ids, sorted by name. */
public class BR {
  /**
   * Id 0 is taken by _all, so the named variables run from 1 up to viewModel at 25.
   */
  public static final int _all = 0;
  public static final int adapterOnBindViewModel = 1;
  public static final int adapterOnBindViewModelTimePair = 2;
  public static final int clickHandler = 3;
  public static final int clickListener = 4;
  public static final int dayValueModel = 5;
  public static final int employeeAdapter = 6;
  public static final int employeeHome = 7;
  public static final int employeeHomeModel = 8;
  public static final int handler = 9;
  public static final int handlerExtra = 10;
  public static final int headerHandler = 11;
  public static final int item = 12;
  public static final int itemClickListener = 13;
  public static final int itemModel = 14;
  public static final int listener = 15;
  public static final int model = 16;
  public static final int presenter = 17;
  public static final int punchItem = 18;
  public static final int refreshModel = 19;
  public static final int report = 20;
  public static final int reportHandler = 21;
  public static final int shiftItem = 22;
  public static final int viewClickListener = 23;
  public static final int viewListener = 24;
  public static final int viewModel = 25;
}
