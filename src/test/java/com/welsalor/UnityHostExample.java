/*
 * Prints a narrated session for each game flavour and asserts nothing. Log lines stream out
 * between the "launch" and "Unity sends message" lines, and after each step every activity the
 * game started is launched in turn and reported as finished or not.
 */
package com.welsalor;

import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import com.welsalor.Plat.A_Baidu.*;
import com.welsalor.Plat.A_Google.*;
import com.welsalor.activity.BaseActivity;
import com.welsalor.lab.core.*;

// Plays the Unity game's part: launches the game, sends its ad manager the Unity scripts' messages,
// and launches each activity that the game starts.
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void google() throws Exception {
		play(KGoogleActivity.class);
	}

	@Test
	public void baidu() throws Exception {
		play(KBaiduActivity.class);
	}

	private void play(Class<? extends BaseActivity> flavour) throws Exception {
		// Makes stub and manager log lines print as they happen, between the narrated steps.
		ShadowLog.stream = System.out;
		System.out.println("launch " + flavour.getName());
		Activity game = Robolectric.buildActivity(flavour).setup().get();
		KBaseMgr ads = flavour == KGoogleActivity.class ? KAdsMgr_Google.getInstance() : KAdsMgr_Baidu.getInstance();
		// The empty first step sends nothing, so the first pass launches only what the game
		// started at launch.
		for (String m : new String[] { "", "1 true true", "1 false false", "1 true false", "2", "3" }) {
			if (!m.isEmpty()) {
				System.out.println("Unity sends message " + m);
				String[] p = m.split(" ");
				// Each step reads as "what" and then its parameters: "1 true false" gives message
				// 1 with (true, false), and "2" gives message 2 with an empty array.
				ads.obtainMessage(Integer.parseInt(p[0]), new KMessageParams(Arrays.copyOfRange(p, 1, p.length))).sendToTarget();
				shadowOf(Looper.getMainLooper()).idle();
			}
			// getNextStartedActivity removes each intent it returns, so the loop drains the
			// started activities until it gets null.
			for (Intent intent; (intent = shadowOf(game).getNextStartedActivity()) != null;) {
				System.out.println("launch " + intent.getComponent().getClassName());
				Activity ad = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
						.asSubclass(Activity.class), intent).setup().get();
				// Any activity still open here is treated as the Baidu splash; if some other
				// activity stayed open, findViewById may find no container and the tap would
				// throw.
				if (!ad.isFinishing()) // the player taps the Baidu splash ad
					((ViewGroup) ad.findViewById(com.welsalor.cc.R.id.baidu_splashcontainer)).getChildAt(0).performClick();
				System.out.println(ad.getClass().getSimpleName() + " finished: " + ad.isFinishing());
			}
		}
	}
}
