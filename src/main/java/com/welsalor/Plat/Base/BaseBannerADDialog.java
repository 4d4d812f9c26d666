/*
 * Base dialog for banner ads, which float over the game instead of covering it. onCreate calls
 * initParameters, then styles the window: no title, no dim, pinned to the top or bottom by isTop,
 * full screen, and outside touches passed through. It then calls CreateADBanner so subclasses can
 * add content, and finally widens the window.
 */
package com.welsalor.Plat.Base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class BaseBannerADDialog extends Dialog{

	protected Window win;
	protected boolean isTop;
	public BaseBannerADDialog(Context context) {
		super(context);
	}
	
	public BaseBannerADDialog(Context context,boolean isTop) {
		super(context);
		this.isTop=isTop;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs first so subclass fields, such as an ad unit id, are ready before CreateADBanner
		// reads them.
		initParameters();
		
		setCancelable(false);
		// 设置窗口大小及其他属性
		win = getWindow();
		// With isTop true the gravity is TOP | CENTER, otherwise BOTTOM | CENTER; either way the
		// banner is centered horizontally.
		win.setGravity((isTop?Gravity.TOP:Gravity.BOTTOM) | Gravity.CENTER);

		// 设置无标题
		win.requestFeature(Window.FEATURE_NO_TITLE);
		win.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		

		// 全屏和无黑框无时间
		win.setBackgroundDrawableResource(android.R.color.holo_blue_bright);
		// Touches outside the banner go to the window behind, so the game stays playable while the
		// banner shows.
		win.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
		win.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
		win.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		CreateADBanner();
		// After CreateADBanner, whose setContentView sets a dialog window to WRAP_CONTENT both ways: as
		// wide as the screen, as tall as the banner.
		win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
	}
	
	protected void initParameters(){
	}
	
	protected void CreateADBanner(){
	}

	
}
