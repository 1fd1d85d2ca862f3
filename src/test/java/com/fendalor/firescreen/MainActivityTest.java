/*
 * Drives MainActivity under Robolectric and checks what the screen does: its full-screen window,
 * the interstitial shown once the stub ad finishes loading, fire views and sounds from touches,
 * and the back button. Each test gets a fresh activity built in start, with every sound reported
 * as lasting 1000 ms.
 */
package com.fendalor.firescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void start() {
		// Every data source reports a 1000 ms duration and no preparation delay, so a played sound
		// ends on its own once the looper idles past one second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private void touch(int action, float x, float y) {
		// Builds a single-pointer event at (x, y) with zero down and event times.
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Test
	public void startsFullScreenWithRela() {
		assertTrue(activity.isResumed());
		Window window = activity.getWindow();
		assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertSame(activity.rl, activity.findViewById(android.R.id.content).findViewById(R.id.rela));
	}

	@Test
	public void showsInterstitialOnceLoaded() {
		// Runs the stub's posted load callback, whose onAdLoaded leads to show() writing the
		// checked log line.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("shown", ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
	}

	@Test
	public void touchDownSetsFireAndPlaysSound() {
		touch(MotionEvent.ACTION_DOWN, 300, 400);
		MediaPlayer first = activity.ses;
		touch(MotionEvent.ACTION_DOWN, 500, 150);
		touch(MotionEvent.ACTION_MOVE, 510, 160);
		touch(MotionEvent.ACTION_UP, 510, 160);
		RelativeLayout rela = activity.rl;
		// Only the two ACTION_DOWN events add views; the move and up leave the count at two.
		assertEquals(2, rela.getChildCount());
		int[][] centres = {{300, 400}, {500, 150}};
		for (int i = 0; i < 2; i++) {
			View fire = rela.getChildAt(i);
			assertEquals(200, fire.getLayoutParams().width);
			assertEquals(200, fire.getLayoutParams().height);
			// Each 200-pixel view is offset by half its size to centre it on the touch, e.g. (300,
			// 400) gives x 200, y 300.
			assertEquals(centres[i][0] - 100, fire.getX(), 0);
			assertEquals(centres[i][1] - 100, fire.getY(), 0);
			assertTrue(((AnimationDrawable) fire.getBackground()).isRunning());
		}
		assertTrue(first.isPlaying() && activity.ses.isPlaying());
		// Two seconds outlasts the 1000 ms sound, so the first player is expected released and the
		// field cleared.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(State.END, shadowOf(first).getState());
		assertNull(activity.ses);
	}

	@Test
	public void backStopsSoundAndCloses() {
		touch(MotionEvent.ACTION_DOWN, 300, 400);
		MediaPlayer player = activity.ses;
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertEquals(State.END, shadowOf(player).getState());
	}
}
