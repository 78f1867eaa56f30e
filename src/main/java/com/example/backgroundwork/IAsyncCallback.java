/*
 * AsyncResourceLoader calls workToDo in the background, then onComplete after all work.
 */
package com.example.backgroundwork;

public interface IAsyncCallback {
	public void workToDo(int count);
	public void onComplete();
}
