package com.dordaren.candypuzzalegame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.example.Text.GameText;
import com.example.manager.ResourcesManager;
import com.example.manager.SceneManager;
import com.example.scene.MenuScene;
import com.example.spritetouch.GameSprite;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import garvotec.msm.com.R;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Does the device's part for the game under Robolectric: launches it as the launcher icon would,
 * lets time pass, sends touches to the render surface and the BACK key to the activity, and prints
 * the screen as text. Coordinates are percentages of the screen.
 */
public class GameDriver {

	private static final long STEP_MILLIS = 20;
	public final Game game;
	private final View surface;
	private int toastsSeen;
	/** Set once the game ends itself with System.exit, which here stops the touch instead of the JVM. */
	public boolean exited;

	/** Clears the singletons and statics that a new process would not have, then launches Game. */
	public GameDriver() {
		try {
			clearStatic(SceneManager.class, "INSTANCE", null);
			clearStatic(ResourcesManager.class, "INSTANCE", null);
			clearStatic(MenuScene.class, "IsfeeBackDailog", false);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		game = Robolectric.buildActivity(Game.class).setup().get();
		surface = game.findViewById(R.id.AdSurfaceView);
	}

	private static void clearStatic(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	/** Seconds pass in small steps, in real time (the game's timer thread) and on the Looper's clock. */
	public void waitSeconds(double seconds) {
		for (long passed = 0; passed < seconds * 1000; passed += STEP_MILLIS) {
			try {
				Thread.sleep(STEP_MILLIS);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			ShadowLooper.idleMainLooper(STEP_MILLIS, TimeUnit.MILLISECONDS);
		}
	}

	public void tap(float x, float y) {
		drag(x, y);
	}

	/** Down at the first point, moves through the others in small steps, up at the last. */
	public void drag(float... points) {
		long down = SystemClock.uptimeMillis();
		touch(down, MotionEvent.ACTION_DOWN, points[0], points[1]);
		for (int i = 2; i < points.length; i += 2) {
			for (int step = 1; step <= 5; step++) {
				touch(down, MotionEvent.ACTION_MOVE, points[i - 2] + (points[i] - points[i - 2]) * step / 5,
						points[i - 1] + (points[i + 1] - points[i - 1]) * step / 5);
			}
		}
		touch(down, MotionEvent.ACTION_UP, points[points.length - 2], points[points.length - 1]);
	}

	private void touch(long down, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, surface.getWidth() * x / 100,
				surface.getHeight() * y / 100, 0);
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("System.exit(" + status + ")");
			}
		});
		try {
			surface.dispatchTouchEvent(event);
		} catch (SecurityException e) {
			exited = true;
		} finally {
			System.setSecurityManager(null);
		}
		event.recycle();
		ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
	}

	public void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		ShadowLooper.idleMainLooper();
	}

	public Scene scene() {
		return ResourcesManager.getInstance().getGameEngine().getScene();
	}

	/** The box of an entity in percent of the screen: left, top, right, bottom. */
	public float[] box(Entity entity) {
		float[] box = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		for (int corner = 0; corner < 4; corner++) {
			float[] point = entity.convertLocalToSceneCoordinates(corner % 2 * entity.getWidth(), corner / 2 * entity.getHeight());
			box[0] = Math.min(box[0], point[0]);
			box[1] = Math.min(box[1], point[1]);
			box[2] = Math.max(box[2], point[0]);
			box[3] = Math.max(box[3], point[1]);
		}
		float width = game.getCamera().getWidth() / 100, height = game.getCamera().getHeight() / 100;
		return new float[] { box[0] / width, box[1] / height, box[2] / width, box[3] / height };
	}

	/** The scene's class, its visible entities and the HUD's, then the last toast and the activities started since the last call. */
	public String screen() {
		if (exited) {
			return "the game ended itself (System.exit)\n";
		}
		StringBuilder out = new StringBuilder("scene: ").append(scene().getClass().getSimpleName()).append('\n');
		print(out, scene(), 1);
		out.append("hud:\n");
		print(out, game.getHud(), 1);
		if (toastsSeen < ShadowToast.shownToastCount()) {
			toastsSeen = ShadowToast.shownToastCount();
			out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		}
		for (Intent started; (started = shadowOf(game).getNextStartedActivity()) != null;) {
			out.append("started: ").append(started.getAction()).append(' ').append(started.getData()).append('\n');
		}
		return out.toString();
	}

	private void print(StringBuilder out, Entity parent, int depth) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			Entity entity = parent.getChildByIndex(i);
			if (!entity.isVisible()) {
				continue;
			}
			String name = entity.getClass().getSimpleName();
			if (entity instanceof GameSprite && ((GameSprite) entity).getCurrentObject() != null) {
				GameSprite sprite = (GameSprite) entity;
				name = sprite.getCurrentObject() + (sprite.getFruitType() == null ? "" : " " + sprite.getFruitType());
			} else if (entity instanceof GameText) {
				name = "text \"" + ((GameText) entity).getText() + "\"";
			}
			float[] box = box(entity);
			out.append("  ".repeat(depth)).append(name)
					.append(String.format(Locale.ROOT, " [%.0f,%.0f %.0f,%.0f]%n", box[0], box[1], box[2], box[3]));
			print(out, entity, depth + 1);
		}
	}
}
