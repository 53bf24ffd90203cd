/*
 * Small float helpers: absolute value, a Newton-iteration square root, a clock-based pseudo-random
 * number, rounding, min and max, and a power by repeated multiplication.
 */
package com.calnozo.diamonds.utils;

public class XMath {
  
  
  public static float abs(float x) {
    if (x>0) {
      return x;   
    } else {
      return -x;
    }
  }
  
  /**
   * Newton's step is (guess + x/guess)/2, written as guess*(1 + x/guess²)/2. The loop stops once
   * guess² is within 0.1% of x. For x=4 the guesses run 4, 2.5, 2.05, 2.0006.
   */
  public static float sqrt(float x) { 
    float guess, square;
    guess = x;   
    square = guess*guess;
    while (square>x*1.001 || square<x*.999) {
      guess = (guess*(1 + (x/(square)))) / 2;
      square = guess*guess;
    }
    return guess;
  }

  
  
  public static int seed = 500;
  /**
   * The result is (ms mod seed)/seed, which lies in [0,1). seed is then moved into the range 100
   * to 999. With seed 500 and ms 1234, the call returns 0.468 and sets seed to 834.
   */
  public static float random() {
    int ms = (int)(System.currentTimeMillis() % 10000);
    float d = ((float)(ms % seed))/seed;
    seed = (ms % seed + 500) % 900 + 100;
    return d;
  }

  /**
   * Adding 0.5 and truncating toward zero rounds 2.5 to 3, but turns -2.5 into -2.
   */
  public static int round(float f) {
    return (int)(f +.5f);
  }
  
  public static float max(float a, float b) {
    if (a>b) {
      return a;
    }
    return b;
  }
  
    public static float min(float a, float b) {
    if (a<b) {
      return a;
    }
    return b;
  }
    
    /**
     * A power of 0 or below returns 1.
     */
    public static float pow(float a, int pow) {
      float result = 1;
      for (int i = 0; i<pow; i++) {
        result *= a;
      }
      return result;
    }
    
  
}
