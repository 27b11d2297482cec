package ru.quararel.utils.speaktime.lib.alarm;

import java.util.HashMap;
import java.util.Map;

import ru.quararel.utils.speaktime.lib.feature.headset.timing.SimpleTimer;

/**
 * Кэш для хранения значений временных значений нажатий разного типа.
 *
 */
public class PressTimingCache {

    /** Кэш значений. */
    private static final Map<Integer, SimpleTimer> cache = new HashMap<Integer, SimpleTimer>();
    /** Short-press timers, apart from the hold timers, since both are asked for by key code. */
    private static final Map<Integer, SimpleTimer> tapCache = new HashMap<Integer, SimpleTimer>();

    /**
     * Определяет таймер для длительного нажатия.
     *
     * @param eventCount Число событий, для которых требуется таймер.
     * @return Таймер интервалов длительного нажатия
     */
    public static SimpleTimer getHoldTiming(Integer eventCount) {
        final SimpleTimer timer;
        // Timers are keyed only by eventCount, and one instance is returned to every caller with
        // that count.
        if (cache.containsKey(eventCount)) {
            timer = cache.get(eventCount);
        } else {
            // These values are the same for every eventCount; only the cache key differs.
            final long hold = 700;
            final long longHold = 3000;
            timer = new SimpleTimer(hold, longHold);

            cache.put(eventCount, timer);
        }
        return timer;
    }

    /**
     * Определяет таймер для короткого нажатия.
     *
     * @param eventCount Число событий, для которых требуется таймер.
     * @return Таймер интервалов короткого нажатия
     */
    public static SimpleTimer getTapTiming(Integer eventCount) {
        // Одиночное нажатие отслеживается таким интервалом:
        final SimpleTimer timer;
        if (tapCache.containsKey(eventCount)) {
            timer = tapCache.get(eventCount);
        } else {
            // These values are the same for every eventCount; only the cache key differs.
            final long singleTapDelta = 90;
            final long singleTapDeltaStep = 500;
            timer = new SimpleTimer(singleTapDelta, singleTapDeltaStep);
            tapCache.put(eventCount, timer);
        }
        return timer;
    }
}
