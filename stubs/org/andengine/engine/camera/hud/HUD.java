// Stand-in for AndEngine (not served here): the scene the camera holds over the shown scene.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
