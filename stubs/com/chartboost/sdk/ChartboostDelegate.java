// Stand-in for the Chartboost ad SDK (not served here): the delegate type; the game passes none.
package com.chartboost.sdk;

public interface ChartboostDelegate {
}
