/*
 * Robolectric tests that launch KGoogleActivity or KBaiduActivity and check, through Android
 * shadows and the stubs' log lines, which managers register, which ad activities start, how the
 * banner dialogs sit and what reaches Unity. newProcess resets the shared static state before each
 * test. send hands a Message to the first manager and idles the main looper, so the message is
 * handled before the next assertion.
 */
package com.welsalor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.*;
import java.util.stream.Collectors;

import android.app.*;
import android.content.*;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import com.unity3d.player.UnityPlayer;
import com.welsalor.Plat.A_Baidu.*;
import com.welsalor.Plat.A_Google.*;
import com.welsalor.Plat.Base.KCrashHandler;
import com.welsalor.activity.BaseActivity;
import com.welsalor.cc.R;
import com.welsalor.lab.core.*;
import com.welsalor.lab.manager.KSysMgr;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {
	/**
	 * The same list object as KBaseMgr.mgrs, taken by reflection, so it shows managers as they
	 * register.
	 */
	private List<?> mgrs;

	// The managers are singletons of the process: each test is a new game process.
	@Before
	public void newProcess() {
		// With _instance null, the next getInstance builds a new manager, which registers again in
		// the emptied list.
		for (Class<?> c : List.of(KAdsMgr_Google.class, KAdsMgr_Baidu.class, KSysMgr.class))
			ReflectionHelpers.setStaticField(c, "_instance", null);
		(mgrs = ReflectionHelpers.getStaticField(KBaseMgr.class, "mgrs")).clear();
		// Cleared so that start can see KCrashHandler installed by the launch, and so handlers
		// from earlier tests are not chained behind it.
		Thread.setDefaultUncaughtExceptionHandler(null);
		ShadowLog.reset();
	}

	private static String log(String tag) {
		// Joins one tag's messages with "|": the lines "init" and "splash load x" read
		// "init|splash load x".
		return ShadowLog.getLogsForTag(tag).stream().map(i -> i.msg).collect(Collectors.joining("|"));
	}

	private static int count(String tag, String msg) {
		// msg is a regular expression, and the -1 limit keeps trailing empty pieces, so "a|a"
		// split on "a" gives three pieces, a count of 2.
		return log(tag).split(msg, -1).length - 1;
	}

	private static ActivityController<? extends BaseActivity> game(Class<? extends BaseActivity> flavour) {
		return Robolectric.buildActivity(flavour).setup();
	}

	private void send(int what, String... params) {
		((KBaseMgr) mgrs.get(0)).obtainMessage(what, new KMessageParams(params)).sendToTarget();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void offline() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	private static Activity launchStarted(Activity game) throws Exception {
		// getNextStartedActivity removes the intent it returns; when nothing was started it
		// returns null and the next line throws.
		Intent intent = shadowOf(game).getNextStartedActivity();
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	private void start(Class<? extends BaseActivity> flavour, Class<?> ads, Class<?> splash) {
		Activity game = game(flavour).get();
		assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof KCrashHandler);
		assertTrue(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
		assertEquals(List.of(ads, KSysMgr.class), mgrs.stream().map(Object::getClass).collect(Collectors.toList()));
		// The launch starts the splash at once; this line also consumes its intent.
		assertEquals(splash.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void startGoogle() {
		start(KGoogleActivity.class, KAdsMgr_Google.class, ADMobSplashActivity.class);
		// The splash intent was consumed but never launched, so this single load comes from the
		// game's launch.
		assertEquals(1, count("AdMob", "interstitial load"));
	}

	@Test
	public void startBaidu() {
		start(KBaiduActivity.class, KAdsMgr_Baidu.class, BUSplashAdActivity.class);
		// Exact match: the Baidu launch logs init and loads no ad.
		assertEquals("init", log("BaiduAds"));
	}

	@Test
	public void bannerOnOffTopOrBottom() {
		for (Class<?> dialog : List.of(AdMobBannerAdDialog.class, BUBannerADDialog.class)) {
			newProcess();
			game(dialog == BUBannerADDialog.class ? KBaiduActivity.class : KGoogleActivity.class);
			// Going by the assertions that follow, the first parameter turns the banner on and the
			// second puts it at the top.
			send(1, "true", "true");
			Dialog top = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isInstance(top) && top.isShowing());
			WindowManager.LayoutParams lp = top.getWindow().getAttributes();
			assertEquals(List.of(Gravity.TOP, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT),
					List.of(lp.gravity & Gravity.VERTICAL_GRAVITY_MASK, lp.width, lp.height));
			// This flag lets touches outside the banner pass to the game window behind it.
			assertNotEquals(0, lp.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
			assertEquals(1, ((ViewGroup) top.findViewById(R.id.ad_bannerContainer)).getChildCount());

			send(1, "false", "false");
			// Turning the banner off detaches the dialog's window instead of only hiding it.
			assertFalse(top.getWindow().getDecorView().isAttachedToWindow());
			send(1, "true", "false");
			Dialog bottom = ShadowDialog.getLatestDialog();
			// Moving the banner to the bottom builds a new dialog rather than reusing the top one.
			assertNotSame(top, bottom);
			assertEquals(Gravity.BOTTOM, bottom.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK);
		}
	}

	@Test
	public void splashShowsItsAdAndFinishesOrFinishesWhenItFails() throws Exception {
		Activity google = game(KGoogleActivity.class).get();
		shadowOf(google).getNextStartedActivity();
		send(2);
		assertTrue(launchStarted(google).isFinishing());

		Activity baidu = game(KBaiduActivity.class).get();
		// This intent is not consumed: it is the splash that the Baidu launch started, which stays
		// open until it is tapped.
		Activity splash = launchStarted(baidu);
		assertFalse(splash.isFinishing());
		((ViewGroup) splash.findViewById(R.id.baidu_splashcontainer)).getChildAt(0).performClick();
		assertTrue(splash.isFinishing());

		// From here both ad stubs fail to load, so each splash finishes without showing anything.
		offline();
		send(2);
		assertTrue(launchStarted(baidu).isFinishing());
		assertTrue(launchStarted(game(KGoogleActivity.class).get()).isFinishing());
		assertEquals(1, count("AdMob", "interstitial show"));
	}

	@Test
	public void interstitialGoogleShowsTheLoadedOneOrNothingAndLoadsAnother() {
		game(KGoogleActivity.class);
		send(3);
		offline();
		send(3);
		send(3);
		// Traced: the launch loads (1); the online message shows that ad (show 1) and reloads (2);
		// offline, the reloaded ad is still shown (show 2) and the reload fails (3); the last
		// message has nothing to show and tries again (4). Failed loads log "interstitial load ...
		// failed", which the count also matches.
		assertEquals(2, count("AdMob", "interstitial show"));
		assertEquals(4, count("AdMob", "interstitial load"));
	}

	@Test
	public void interstitialBaiduShowsAndFinishesOrFinishesWhenItFails() throws Exception {
		Activity game = game(KBaiduActivity.class).get();
		shadowOf(game).getNextStartedActivity();
		// Message 3 starts BUInterstitialActivity; online, the stub shows the ad and dismisses it
		// at once, so setup ends with the activity finishing.
		send(3);
		Activity inter = launchStarted(game);
		assertTrue(inter instanceof BUInterstitialActivity && inter.isFinishing());
		offline();
		send(3);
		assertTrue(launchStarted(game).isFinishing());
		assertEquals(1, count("BaiduAds", "interstitial show"));
	}

	@Test
	public void unityFollowsTheActivity() {
		ActivityController<? extends BaseActivity> controller = game(KGoogleActivity.class);
		BaseActivity game = controller.get();
		Configuration config = new Configuration(game.getResources().getConfiguration());
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.pause().resume().windowFocusChanged(false).configurationChange(config).newIntent(new Intent());
		KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
		MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
		assertTrue(game.onKeyDown(0, key) && game.onKeyUp(0, key) && game.onTouchEvent(touch)
				&& game.onGenericMotionEvent(touch) && game.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0)));
		controller.pause().stop().restart().resume().pause().stop().destroy();

		assertEquals("resume|pause|resume|windowFocusChanged false|configurationChanged 2|injectEvent KeyEvent|"
				+ "injectEvent KeyEvent|injectEvent MotionEvent|injectEvent MotionEvent|injectEvent KeyEvent|"
				+ "pause|resume|pause|quit", log("Unity"));
		// Read against the calls: create 1007, start 1009, resume 1003, pause 1002, focus 1005,
		// configuration 1004, new intent 1001, stop 1020, restart 1010, destroy 1006; input events
		// notify nothing.
		assertEquals("1007|1009|1003|1002|1003|1005|1004|1001|1002|1020|1010|1009|1003|1002|1020|1006",
				log("KBaseMgr").replace("notify ", ""));
	}

	@Test
	public void backKey() {
		for (Class<? extends BaseActivity> flavour : List.of(KGoogleActivity.class, KBaiduActivity.class)) {
			newProcess();
			BaseActivity game = game(flavour).get();
			game.onBackPressed();
			assertFalse(game.isFinishing());
			assertTrue(log("KBaseMgr").endsWith("notify 1021"));

			send(1, "true", "true");
			Dialog banner = ShadowDialog.getLatestDialog();
			// The banner must stay shown and tell Unity instead; the brackets and bar are escaped
			// because count takes a regex.
			banner.onBackPressed();
			assertTrue(banner.isShowing());
			assertEquals(1, count("Unity", "UnitySendMessage KLab.OnNativeMessage\\(1\\|backPressed\\)"));
		}
	}

	@Test
	public void focusBackAfterResumeOnlyWithABanner() {
		ActivityController<? extends BaseActivity> controller = game(KGoogleActivity.class);
		// A bottom banner is showing through this pause and resume, which gives the single focus
		// gain; the later resume, without a banner, adds none.
		send(1, "true", "false");
		controller.pause().resume();
		send(1, "false", "false");
		controller.pause().resume();
		assertEquals(1, count("Unity", "windowFocusChanged true"));
	}

	@Test
	public void crashHandlerLogsAndHandsOn() {
		List<Throwable> handedOn = new ArrayList<Throwable>();
		Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> handedOn.add(ex));
		game(KGoogleActivity.class);
		RuntimeException crash = new RuntimeException();
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
		assertEquals(List.of(crash), handedOn);
		assertSame(crash, ShadowLog.getLogsForTag("KCrashHandler").get(0).throwable);
	}

	@Test
	public void adUnitIdsFromTheAppsSettings() {
		Activity game = game(KGoogleActivity.class).get();
		// The dotted name that getCGStringR looks up is expected to give the same string as
		// adMob_Banner.
		assertEquals(game.getString(R.string.adMob_Banner), UnityTool.getCGStringR("adMob.Banner"));
	}
}
