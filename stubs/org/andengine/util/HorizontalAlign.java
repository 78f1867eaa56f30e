// Stand-in for AndEngine (not served here): how a text lines up.
package org.andengine.util;

public enum HorizontalAlign {
	LEFT, CENTER, RIGHT
}
