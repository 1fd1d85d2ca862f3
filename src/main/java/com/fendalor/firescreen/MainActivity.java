/*
 * Full-screen activity that, on each touch, adds a 200x200 animated image at the touch point and
 * plays a sound clip. onCreate hides the title and status bars, loads the layout and requests an
 * interstitial ad, which shows itself once loaded. dispatchTouchEvent drives everything else: each
 * touch down calls creat to add a new view to the layout held in rl, starts that view's frame
 * animation and passes a fresh MediaPlayer in ses to playSound. The ses field holds only the
 * latest player, which is released when its clip completes or when back is pressed.
 */
package com.fendalor.firescreen;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	@SuppressWarnings("deprecation")
	Button myButton;
	int x;
	int y;
	Button btnOrnek1;
	ImageView view;
	int gelenradioid;
	public RelativeLayout rl;
	MediaPlayer ses;
	AnimationDrawable frameAnimation;
	private InterstitialAd interstitialAd;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_main);
		Reklamİnstall();

		rl = findViewById(R.id.rela);

	}

	@SuppressLint("NewApi")
	void creat(int x, int y) {
		view = new ImageView(this);
		rl = findViewById(R.id.rela);
		view.setId(1);
		view.setX(x);
		view.setY(y);
		ActionBar.LayoutParams lp = new ActionBar.LayoutParams(200, 200);
		rl.addView(view, lp);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		x = (int) event.getX();
		y = (int) event.getY();
		// On touch down, spawn an animated fire view centred on the touch point and play the sound
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Every branch from 0 to 4 runs the same steps, and any other value spawns nothing.
			if (gelenradioid == 0) {
				creat(x - 100, y - 100);
				ses = MediaPlayer.create(getApplicationContext(), R.raw.firee);
				playSound();

				// The background must be set before it is read back. The cast assumes
				// R.drawable.anim is an animation list.
				view.setBackgroundResource(R.drawable.anim);
				frameAnimation = (AnimationDrawable) view.getBackground();
				frameAnimation.start();

			} else if (gelenradioid == 1) {
				creat(x - 100, y - 100);
				ses = MediaPlayer.create(getApplicationContext(), R.raw.firee);
				playSound();
				view.setBackgroundResource(R.drawable.anim);
				frameAnimation = (AnimationDrawable) view.getBackground();
				frameAnimation.start();

			} else if (gelenradioid == 2) {
				creat(x - 100, y - 100);
				ses = MediaPlayer.create(getApplicationContext(), R.raw.firee);
				playSound();
				view.setBackgroundResource(R.drawable.anim);
				frameAnimation = (AnimationDrawable) view.getBackground();
				frameAnimation.start();

			} else if (gelenradioid == 3) {
				creat(x - 100, y - 100);
				ses = MediaPlayer.create(getApplicationContext(), R.raw.firee);
				playSound();
				view.setBackgroundResource(R.drawable.anim);
				frameAnimation = (AnimationDrawable) view.getBackground();
				frameAnimation.start();

			} else if (gelenradioid == 4) {
				creat(x - 100, y - 100);
				ses = MediaPlayer.create(getApplicationContext(), R.raw.firee);
				playSound();
				view.setBackgroundResource(R.drawable.anim);
				frameAnimation = (AnimationDrawable) view.getBackground();
				frameAnimation.start();

			}
		}
		// super is not called, so touches are not dispatched on to the window's views.
		return false;
	}

	public void playSound() {

		// Each player releases itself on completion. ses is cleared only if it still refers to
		// that player, so a newer player started by a later touch is kept.
		ses.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
				if (ses == mp) {
					ses = null;
				}
			}
		});
		ses.start();
	}

	public void Reklamİnstall() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice(" ").build();

		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorcode) {
				getErrorReason(errorcode, errorcode);
			}

			@Override
			public void onAdLoaded() {
				Log.d("", "onAdLoaded");
				// show is only called while the ad reports itself loaded.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					Log.d("burdayım",
							"Interstitial ad was not ready to be shown.");
				}
			}
		});
	}

	protected Object getErrorReason(int errorcode, int errorcode2) {
		return null;
	}
	
	private void stopPlaying() {
		// ses is null if no touch has happened yet or the last clip already finished.
		if(ses!=null ){
			ses.stop();
			ses.release();
			ses = null;
		}
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		stopPlaying();
	}
}
