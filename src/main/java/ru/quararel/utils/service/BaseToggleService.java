/*
 * Base for a started service whose subclass task is started when the service is created and
 * stopped when it is destroyed. A running flag guarded by synchronized methods makes each start or
 * stop run only when the state actually changes. onStartTask runs before initTask.
 */
package ru.quararel.utils.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseToggleService extends Service {

    private final AtomicBoolean running = new AtomicBoolean(false);

    protected abstract void onStartTask();

    protected abstract void onStopTask();

    protected abstract void initTask();

    /**
     * The flag is cleared only after onStopTask returns, so if that call throws, the service still
     * counts as running.
     */
    private synchronized void stopRunning() {
        if (running.get()) {
            onStopTask();
            running.set(false);
        }
    }

    private synchronized void startRunning() {
        if (!running.get()) {
            onStartTask();
            running.set(true);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is used only through
        // startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startRunning();
        initTask();
    }

    @Override
    public void onDestroy() {
        stopRunning();
        super.onDestroy();
    }
}
