/*
 * Hosts the Unity player and relays its lifecycle to the managers. onCreate runs preInit, creates
 * the UnityPlayer, sets it as the content view, runs postInit and then notifies KBaseMgr;
 * subclasses hook in through preInit and postInit. Each later lifecycle callback calls the
 * player's matching method where one exists, then posts a numeric code with its arguments to
 * KBaseMgr.notifyMgr. Input events go to the player, and Back is only reported.
 */
package com.welsalor.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.welsalor.Plat.Base.KCrashHandler;
import com.welsalor.lab.core.KBaseMgr;
import com.welsalor.lab.core.UnityTool;
import com.welsalor.lab.manager.KSysMgr;
import com.unity3d.player.UnityPlayer;

public class BaseActivity extends Activity {

	protected UnityPlayer mUnityPlayer;
	protected View mPlayerView;

	public BaseActivity(){
		// Registers the activity with UnityTool at construction, before onCreate, so it is held
		// before any manager is created in preInit or postInit.
		UnityTool.setActivityWithoutUnity(this);
	}
	/**
	 * The int argument is ignored; this behaves like the no-argument constructor.
	 */
	public BaseActivity(int notUse){
		UnityTool.setActivityWithoutUnity(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Requested before super.onCreate and before setContentView, since Android rejects window
		// features after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		super.onCreate(savedInstanceState);

		// Runs before the player exists; KGoogleActivity creates its ads manager here, after the
		// crash handler is installed.
		preInit();

		initUnity();
		showUnityView();

		postInit();
		
		// ************************* Notify KBaseMgr
		KBaseMgr.notifyMgr(1007, savedInstanceState);
	}

	protected void preInit(){
		new KCrashHandler().init(this);
	}
	
	protected void initUnity() {
		// The window pixel format is set before the player is created.
		getWindow().setFormat(PixelFormat.RGBX_8888);
		mUnityPlayer = new UnityPlayer(this);
	}

	protected void showUnityView() {
		setContentView(mUnityPlayer);
		
		mUnityPlayer.requestFocus();
	}
	
	protected void postInit(){
		KSysMgr.getInstance();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		KBaseMgr.notifyMgr(1009);
	}
	@Override
	protected void onRestart() {
		super.onRestart();
		KBaseMgr.notifyMgr(1010);
	}
	@Override
	protected void onStop() {
		super.onStop();
		KBaseMgr.notifyMgr(1020);
	}
	
	@Override
	protected void onDestroy() {
		// The player is shut down before the activity's own teardown and before the managers are
		// told.
		mUnityPlayer.quit();
		super.onDestroy();
		KBaseMgr.notifyMgr(1006);
	}

	// Pause Unity
	@Override
	protected void onPause() {
		super.onPause();
		mUnityPlayer.pause();
		KBaseMgr.notifyMgr(1002);
	}

	// Resume Unity
	@Override
	protected void onResume() {
		super.onResume();
		mUnityPlayer.resume();
		KBaseMgr.notifyMgr(1003);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
		KBaseMgr.notifyMgr(1004,newConfig);
	}

	// Notify Unity of the focus change.
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
		KBaseMgr.notifyMgr(1005, String.valueOf(hasFocus));
	}

	// Multiple key events are passed straight to UnityPlayer.
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.onKeyMultiple(event.getKeyCode(), event.getRepeatCount(), event);
		return super.dispatchKeyEvent(event);
	}

	// Pass any events not handled by (unfocused) views straight to UnityPlayer
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Every key reaching here goes to the player, and its return value decides whether the
		// event counts as handled.
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return  mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}
	
	// *********************************** 注意这里会没有任何响应
	@Override
	public void onBackPressed() {
		// Super is not called, so Back does not finish the activity; it is only posted to
		// KBaseMgr.
		KBaseMgr.notifyMgr(1021);
	}

	// *********************************** Pass intent to KBaseMgr
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		 
		// Replaces the stored intent so later getIntent calls return the newest one.
		setIntent(intent);
		KBaseMgr.notifyMgr(1001, intent);
	}

	// *********************************** callback of <B>startActivityForResult</B>
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request and result codes are passed as strings along with the data intent, and super is
		// not called.
		KBaseMgr.notifyMgr(1008, String.valueOf(requestCode), String.valueOf(resultCode), data);
	}
}
