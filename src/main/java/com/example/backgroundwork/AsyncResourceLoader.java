/*
 * Runs each IAsyncCallback's workToDo on the AsyncTask background thread, passing every callback
 * the total callback count. Once the task posts its result, it calls each onComplete in the same
 * order. The callbacks are kept in _params between the two phases, and a Context can be stored
 * alongside for callers to read back.
 */
package com.example.backgroundwork;

import android.content.Context;
import android.os.AsyncTask;

import com.dordaren.candypuzzalegame.Game;

public class AsyncResourceLoader extends AsyncTask<IAsyncCallback, Integer, Boolean> {
	/**
	 * Null until doInBackground runs.
	 */
	IAsyncCallback[] _params;
	private Context updatedActivity;
	@Override
	protected Boolean doInBackground(IAsyncCallback... params) {
		_params=params;
		final int count = params.length;
		for (int i = 0; i < count; i++) {
			params[i].workToDo(count);
		}
		
		return true; //In this example true means everything finished without error
	}

	@Override
	protected void onPostExecute(Boolean result) {
		int count = _params.length;
		for (int i = 0; i < count; i++) {
			_params[i].onComplete();
		}
	}
	public void sendActivityReference(Game activity) {
		this.setUpdatedActivity(activity);
		
	}
	public Context getUpdatedActivity() {
		return updatedActivity;
	}
	public void setUpdatedActivity(Context updatedActivity) {
		this.updatedActivity = updatedActivity;
	}
	
}
