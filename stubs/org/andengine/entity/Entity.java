// Stand-in for AndEngine (not served here): the engine's bookkeeping for one entity. It draws nothing.
package org.andengine.entity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

/**
 * Position is the top-left corner in the parent's coordinates. Scale and rotation turn around the
 * middle of the shape unless a rotation centre is set. The lists are copy-on-write, so callbacks
 * and other threads may change them while an update walks over them.
 */
public class Entity implements IEntity {

	private float mX, mY, mWidth, mHeight, mRotation, mAlpha = 1, mScaleX = 1, mScaleY = 1;
	private float mRotationCenterX = Float.NaN, mRotationCenterY = Float.NaN;
	private boolean mVisible = true;
	private Entity mParent;
	private final List<Entity> mChildren = new CopyOnWriteArrayList<Entity>();
	private final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<IUpdateHandler>();
	private final List<IEntityModifier> mEntityModifiers = new CopyOnWriteArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public void setX(float pX) { mX = pX; }
	public void setY(float pY) { mY = pY; }
	public void setPosition(float pX, float pY) { mX = pX; mY = pY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public void setWidth(float pWidth) { mWidth = pWidth; }
	public void setHeight(float pHeight) { mHeight = pHeight; }
	public float getRotation() { return mRotation; }
	public void setRotation(float pRotation) { mRotation = pRotation; }
	public void setRotationCenter(float pX, float pY) { mRotationCenterX = pX; mRotationCenterY = pY; }
	public void setScale(float pScale) { setScale(pScale, pScale); }
	public void setScale(float pScaleX, float pScaleY) { mScaleX = pScaleX; mScaleY = pScaleY; }
	public void setAlpha(float pAlpha) { mAlpha = pAlpha; }
	public boolean isVisible() { return mVisible; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }
	public Entity getParent() { return mParent; }
	public int getChildCount() { return mChildren.size(); }
	public Entity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }

	public void attachChild(IEntity pEntity) {
		Entity child = (Entity) pEntity;
		// Here a child that already has a parent is first detached from it and then moved.
		// AndEngine's Entity does not do this: it throws an IllegalStateException when the child
		// already has a parent.
		child.detachSelf();
		child.mParent = this;
		mChildren.add(child);
	}

	public boolean detachChild(IEntity pEntity) {
		boolean removed = mChildren.remove(pEntity);
		if (removed) {
			((Entity) pEntity).mParent = null;
		}
		return removed;
	}

	public void detachChildren() {
		for (Entity child : mChildren) {
			detachChild(child);
		}
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
	public boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler) { return mUpdateHandlers.remove(pUpdateHandler); }
	public void clearUpdateHandlers() { mUpdateHandlers.clear(); }
	public void registerEntityModifier(IEntityModifier pModifier) { mEntityModifiers.add(pModifier); }
	public void clearEntityModifiers() { mEntityModifiers.clear(); }

	/** Modifiers first, then update handlers, then the children. */
	@Override
	public void onUpdate(float pSecondsElapsed) {
		for (IEntityModifier modifier : mEntityModifiers) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (IUpdateHandler handler : mUpdateHandlers) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (Entity child : mChildren) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** A point of this entity in the coordinates of the scene at the root. */
	public float[] convertLocalToSceneCoordinates(float pX, float pY) {
		float sx = mWidth / 2 + (pX - mWidth / 2) * mScaleX;
		float sy = mHeight / 2 + (pY - mHeight / 2) * mScaleY;
		float[] turned = turn(sx, sy, mRotation);
		float[] point = { mX + turned[0], mY + turned[1] };
		return mParent == null ? point : mParent.convertLocalToSceneCoordinates(point[0], point[1]);
	}

	/** The inverse of convertLocalToSceneCoordinates. */
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float[] point = mParent == null ? new float[] { pX, pY } : mParent.convertSceneToLocalCoordinates(pX, pY);
		float[] turned = turn(point[0] - mX, point[1] - mY, -mRotation);
		return new float[] { mWidth / 2 + (turned[0] - mWidth / 2) / mScaleX,
				mHeight / 2 + (turned[1] - mHeight / 2) / mScaleY };
	}

	public boolean contains(float pX, float pY) {
		float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	private float[] turn(float pX, float pY, float pDegrees) {
		float cx = Float.isNaN(mRotationCenterX) ? mWidth / 2 : mRotationCenterX;
		float cy = Float.isNaN(mRotationCenterY) ? mHeight / 2 : mRotationCenterY;
		double angle = Math.toRadians(pDegrees);
		float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
		return new float[] { cx + (pX - cx) * cos - (pY - cy) * sin, cy + (pX - cx) * sin + (pY - cy) * cos };
	}
}
