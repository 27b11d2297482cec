/*
 * Foreground service that speaks the current time when the motion detector reports any direction
 * other than NOTHING, unless a call is in progress. onCreate fetches the sensor and power managers
 * and registers a screen on/off receiver. onStartCommand goes foreground, registers the
 * accelerometer listener, takes a partial wake lock and builds the detector from the sensitivity
 * setting. Screen-off takes the wake lock and re-registers the listener after a delay; screen-on
 * releases the lock and may unregister the listener. onDestroy undoes these steps.
 */
package ru.quararel.utils.speaktime.lib.feature.shaker;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import ru.quararel.utils.motion.MotionDetector;
import ru.quararel.utils.motion.TimeMotionDetector;
import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.alarm.SpeakingTimeManager;
import ru.quararel.utils.speaktime.lib.util.CommonUtils;
import ru.quararel.utils.speaktime.lib.util.Settings2;

public class WakedAccelerometerSevice extends Service implements SensorEventListener {

	/**
	 * Built in onStartCommand. If an event arrives while it is still null, the exception is caught
	 * in onSensorChanged, which builds it there.
	 */
	private MotionDetector detector;

	private SensorManager sensorManager = null;
	private PowerManager.WakeLock wakeLock = null;
	/** Runs the screen-off re-registration; onDestroy drops what is still pending. */
	private final Handler handler = new Handler();

	private void registerSensor() {
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
	}

	private void unregisterSensor() {
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// A single lock for this service instance. It is taken on start and on screen-off, and
		// released on screen-on and in onDestroy.
		wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WakedAccelerometer");

		IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		intentFilter.addAction(Intent.ACTION_SCREEN_ON);
		registerReceiver(screenReceiver, intentFilter);
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(screenReceiver);
		// A re-registration still queued here could add the listener again after the sensor has
		// been unregistered below.
		handler.removeCallbacksAndMessages(null);
		unregisterSensor();
		stopForeground(true);
		Log.i("WakedAccelerometer", "Accelerometer Service stopped");
		sensorManager.unregisterListener(this);
		// Screen-on may already have released the lock, hence the isHeld check.
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		try {
			synchronized (this) {
				// The detector works on its own copy of the readings.
				float[] vals = event.values.clone();
                MotionDetector.Direction dir = detector.detect(vals);
                if(dir != MotionDetector.Direction.NOTHING) {
                    // Motion during a call is ignored, so nothing is spoken over it.
                    if (!CommonUtils.isInCall(getBaseContext())) {
                        SpeakingTimeManager.speakSafeCurrent(getBaseContext());
                    }
                }
			}
		} catch(Exception ex) {
			Log.e("WakedAccelerometer", ex.getMessage(), ex);
			// The event that raised the exception is dropped. A missing detector is rebuilt so
			// that later events can be detected.
			if(detector == null)
				detector = new TimeMotionDetector(Settings2.getSensitivity(getBaseContext()));
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);
        // The process id serves as the notification id, since startForeground needs an id other
        // than zero.
        startForeground(android.os.Process.myPid(), new Notification());
        registerSensor();
        wakeLock.acquire();
        // A new detector is built on every start command, so a changed sensitivity setting takes
        // effect when the service is started again.
        detector = new TimeMotionDetector(Settings2.getSensitivity(getBaseContext()));
		// START_STICKY asks the system to recreate the service if it is killed.
		return START_STICKY;
	}

	public BroadcastReceiver screenReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.i("WakedAccelerometer", "onReceive(" + intent + ")");
			if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
				Log.d("WakedAccelerometer", "ACTION_SCREEN_ON");
				if (wakeLock != null && wakeLock.isHeld()) {
					wakeLock.release();
				}
				// With the screen-off-only setting, sensor listening stops while the screen is on.
				if (App.getInstance().getClockSettings().isAccelOnlyFon()) {
                    WakedAccelerometerSevice.this.unregisterSensor();
				}
			} else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
				Log.d("WakedAccelerometer", "ACTION_SCREEN_OFF");

				// The lock is only taken when not already held, so repeated screen-off broadcasts
				// do not stack holds.
				if (wakeLock != null && !wakeLock.isHeld()) {
					Log.d("WakedAccelerometer", "wakeLock.acquire");
					wakeLock.acquire();
				}

				// Re-register the accelerometer listener shortly after the screen turns off
				Runnable runnable = new Runnable() {
					@Override
					public void run() {
						Log.i("WakedAccelerometer", "Runnable executing.");
                        // Unregistering first keeps the listener from being added twice. It also
                        // brings the listener back if screen-on had removed it.
                        WakedAccelerometerSevice.this.unregisterSensor();
                        WakedAccelerometerSevice.this.registerSensor();
					}
				};

				// The handler is bound to the main looper, where onReceive runs too. The listener is
				// registered again 500 ms after screen-off.
				handler.postDelayed(runnable, 500);
			}
		}
	};
}
