package ru.quararel.utils.speaktime.lib.alarm;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import ru.quararel.utils.speaktime.lib.database.AlarmClockDao;
import ru.quararel.utils.speaktime.lib.database.DaoProvider;
import ru.quararel.utils.speaktime.lib.feature.alarm.AlarmBroadcastReceiver;
import ru.quararel.utils.speaktime.lib.feature.alarm.AlarmFeatureService;
import ru.quararel.utils.speaktime.lib.model.AlarmRepository;
import ru.quararel.utils.speaktime.lib.model.AlarmSettings;
import ru.quararel.utils.speaktime.lib.model.AlarmSlot;
import ru.quararel.utils.speaktime.lib.model.AlarmState;
import ru.quararel.utils.speaktime.lib.model.TimeOfDay;
import ru.quararel.utils.speaktime.lib.types.Weekday;
import ru.quararel.utils.speaktime.lib.ui.fragment.ProgressDialogFragment.ProgressDialogListener;
import ru.quararel.utils.speaktime.lib.util.AlarmTimeCalc;
import ru.quararel.utils.speaktime.lib.util.CommonUtils;
import ru.quararel.utils.speaktime.lib.util.TimeFormatter;
import ru.quararel.utils.speaktime.lib.util.WeekdayUtils;

/**
 * По сути, сердце будильника - класс для расчета слотов активности и следующего времени активности.
 *
 */
public class AlarmScheduler {

    /**
     * Бинарным поиском находит в списке позицию элемента, ближайшего к minuteOfDay.
     * <p>
     * Список должен быть не пустым и упорядоченным по полю number.
     *
     * @param masterList Список. Упорядоченность по полю number, по нему же идет поиск
     * @param minuteOfDay Время, для которого ищется ближайший элемент
     * @return Номер позиции найденного элемента в списке
     */
    static int findNearest(List<AlarmSlot> masterList, int minuteOfDay) {
        // right is size - 1, so an empty list gives right = -1 and index 0 is read and throws;
        // callers must check for emptiness first, as computeNextAlarm does.
        return findNearestInRange(masterList, minuteOfDay, 0, masterList.size() - 1);
    }

    /**
     * Бинарным поиском находит в заданном диапазоне списка позицию элемента, ближайшего к
     * minuteOfDay.
     * <p>
     * Список должен быть не пустым и упорядоченным, а left и right должны быть в границах
     * [0, size).
     *
     * @param masterList Список. Упорядоченность по полю number, по нему же идет поиск
     * @param minuteOfDay Время в минутах от начала суток, для которого ищется ближайший элемент
     * @param left Левая граница поиска, индекс в массиве
     * @param right Правая граница поиска, индекс в массиве
     * @return Номер позиции найденного элемента в списке
     */
    private static int findNearestInRange(List<AlarmSlot> masterList, int minuteOfDay,
                                          int left, int right) {
        int pos;
        // For a sorted list without duplicates, this returns the first slot whose number is not
        // below minuteOfDay, or the last index when every slot is earlier. Example: [60, 120, 180]
        // gives 1 for 100, 0 for 30 and 2 for 200. The center stays inside the next range, so the
        // range shrinks to two neighbours rather than to empty.
        if (right - left > 1) { // Размер диапазона больше двух
            final int center = left + (right - left) / 2;
            final int midNumber = masterList.get(center).getNumber();
            if (midNumber > minuteOfDay) {
                // Искомый элемент в левой половине.
                pos = findNearestInRange(masterList, minuteOfDay, left, center);
            } else if (midNumber < minuteOfDay) {
                // Искомый элемент в правой половине.
                pos = findNearestInRange(masterList, minuteOfDay, center, right);
            } else {
                pos = center; // Вот это удачно :)
            }
        } else {
            // В диапазоне не более двух элементов - выбираем между левой и правой границей.
            boolean lessThanRightBound = masterList.get(left).getNumber() < minuteOfDay;
            // When minuteOfDay is past the right slot too, right is still returned; the caller
            // detects this by comparing the time with the slot's number.
            pos = lessThanRightBound ? right : left;
        }
        return pos;
    }

    /** Сравнение слотов по времени. */
    private static final Comparator<AlarmSlot> timeComparator = new Comparator<AlarmSlot>() {
        @Override
        public int compare(AlarmSlot left, AlarmSlot right) {
            // Numbers are minutes of the day, so the subtraction stays far from int overflow.
            return left.getNumber() - right.getNumber();
        }
    };

    /** Задача с расчетом слотов, если таковая выполняется. */
    private static AsyncTask pendingTask;

    /** Приватный конструктор ч/б Singletone. */
    private AlarmScheduler() {
    }

    /**
     * Делает перерасчет всех слотов (для всех дней недели). Помещает рассчитанные данные в общий
     * репозитарий.
     *
     * @param context Контекст
     */
    private void refreshAlarms(Context context) {
        Log.d("AlarmManager", "Upload manager " + Thread.currentThread().getName());
        // Settings are reloaded from the DAO before the slots are built, so the schedule reflects
        // the current list.
        onSettingChanged(DaoProvider.getInstance(context).getAlarmClockDao());

        // Slots are filled into a new array and handed to saveSlots only once fully built.
        List<AlarmSlot>[] newSlots = AlarmRepository.newSlots();

        final AlarmRepository repository = AlarmRepository.getInstance();
        final List<AlarmSettings> alarmsList = repository.getAlarms();
        fillSchedule(alarmsList, newSlots);
        repository.saveSlots(newSlots, context);
        Log.d("AlarmManager", "Upload manager end" + Thread.currentThread().getName());
    }

    /**
     * Создает элементы для заданного диапазона времени. Параметры задаются в минутах от начала
     * суток.
     *
     * @param settings Настройки будильника, к которым относятся слоты.
     * @param start Время начала диапазона (включительно).
     * @param end Время окончания диапазона (включительно).
     * @param interval Шаг будильника, указывается в мин.
     * @return Список слотов, построенных для данного диапазона.
     */
    List<AlarmSlot> buildWorkItems(AlarmSettings settings, int start, int end, int interval) {
        // An interval below 1 would never advance the loop, and end < start would give no slots,
        // so both are rejected.
        if (end < start || interval < 1) {
            throw new IllegalArgumentException("Invalid parameter start=" + start + ", end=" + end
                    + ", interval=" + interval);
        }
        final List<AlarmSlot> res = new ArrayList<AlarmSlot>();
        // Both ends are inclusive when end lies on the step. Start 480, end 540 and interval 30
        // give 480, 510 and 540; with end 530 the last slot is 510.
        for (int i = start; i <= end; i += interval) {
            res.add(new AlarmSlot(i, settings));
        }
        return res;
    }

    /**
     * Рассчитывает следующее срабатывание будильника на текущий момент по сохраненным слотам.
     *
     * @param context Контекст.
     * @return Состояние интервала на текущий момент.
     */
    public AlarmState getNextAlarm(Context context) {

        Calendar calendar = Calendar.getInstance();
        final AlarmRepository repository = AlarmRepository.getInstance();
        final List<AlarmSlot>[] slots = repository.loadSlots(context);
        return computeNextAlarm(calendar, slots);
    }

    /**
     * Рассчитывает следующее срабатывание будильника для заданного момента.
     * <p>
     * Если день недели не определен, возвращается EMPTY.
     *
     * @param calendar Календарь на текущий момент
     * @param slots Рассчитанные слоты
     * @return Состояние интервала на текущий момент.
     */
    AlarmState computeNextAlarm(Calendar calendar, List<AlarmSlot>[] slots) {
        Log.d("AlarmManager", Thread.currentThread().getName()
                + ": Calculate alarm for time: "
                + AlarmBroadcastReceiver.dateFormat.format(new Date(calendar.getTimeInMillis())) +
                " for week: " + (slots == null ? " null " : slots[0] == null ? "0-null" : slots[0].size()));

        // Состояние интервала на текущий момент.
        AlarmState alarmState = AlarmState.EMPTY;
        // This is computed before the calendar is moved, and it decides whether a slot hit exactly
        // carries its settings.
        final boolean wholeMinute = AlarmTimeCalc.isNearMinuteStart(calendar);
        final Weekday dayType = WeekdayUtils.weekdayOf(calendar);
        Log.d("AlarmManager", "dayType: " + dayType + ", isWholeTime: " + wholeMinute);
        if (dayType != null) {
            // Weekday numbers are 1-based, while the slot array is indexed from 0.
            final List<AlarmSlot> workItems = slots[dayType.getNumber() - 1];

            Log.d("AlarmManager", "Items: " + (workItems.isEmpty() ? "empty " : workItems.get(0)));
            // A day without slots yields a state for the next day with no settings attached.
            if (workItems.isEmpty()) {
                // Слотов нет, переводим календарь на следующий день.
                AlarmTimeCalc.advanceToNextDay(calendar);
                alarmState = new AlarmState(calendar.getTimeInMillis());
                Log.d("AlarmManager", "items.isEmpty()");
            } else {
                final int time = TimeFormatter.minutesOfDay(calendar);
                // Ищем позицию ближайшего значения.
                int nearestPos = findNearest(workItems, time);
                final AlarmSlot alarmWorkItem = workItems.get(nearestPos);
                AlarmSettings subItem = null;
                int wakeupTime = alarmWorkItem.getNumber();
                final boolean isLastWorkItem = CommonUtils.isLastIndex(nearestPos, workItems);
                Log.d("AlarmManager", "time: " + time + ", nearestPos: " + nearestPos
                        + ", alarmWorkItem: " + alarmWorkItem
                        + ", wakeupTime: " + wakeupTime
                        + ", isLast=" + isLastWorkItem);
                // Only an exact hit moves on to the following slot. Otherwise the nearest slot is
                // either still ahead or, if it is the last one, already past.
                if (time == wakeupTime) {
                    // Попали точно на слот, берем следующее время срабатывания.
                    final AlarmSettings settings = alarmWorkItem.getSettings();
                    // Settings are attached only when the calendar is near the start of the
                    // minute; otherwise the state carries null.
                    subItem = wholeMinute ? settings : null;
                    Log.d("AlarmManager", "subItem: " + subItem + " settings: " + settings);

                    // On the last slot, the next time is interval + wakeupTime if it does not
                    // exceed getEndTime().getMinute(), otherwise 0. For any time after midnight, 0
                    // is below time and sends the calendar to the next day.
                    if (isLastWorkItem) {
                        // Это последний интервал этих суток, тогда просто добавляем интервал или
                        // сбрасываем в 0.
                        wakeupTime = ((settings.getInterval() + wakeupTime) <= settings.getEndTime().getMinute())
                                ? settings.getInterval() + wakeupTime : 0;
                    } else {
                        wakeupTime = workItems.get(nearestPos + 1).getNumber();
                    }
                }

                final boolean lastIntervalGone = isLastWorkItem && time > wakeupTime;
                // A wakeup time earlier than now moves the calendar to the next day, and
                // advanceToNextDay sets the exact moment.
                if (lastIntervalGone || time > wakeupTime) {
                    // Переводим календарь на следующий день.
                    AlarmTimeCalc.advanceToNextDay(calendar);
                } else {
                    // Seconds and milliseconds are cleared before the minute difference is added,
                    // so the result lands on the start of the wakeup minute. Example: at 07:29:40
                    // with wakeup 450, time is 449, and the result is 07:30:00.000.
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    calendar.add(Calendar.MINUTE, wakeupTime - time);
                }
                long alarmDate = calendar.getTimeInMillis();
                alarmState = new AlarmState(alarmDate, subItem);
            }
        }
        Log.d("AlarmManager", alarmState == null ? "nothing" : alarmState.toString());
        return alarmState;
    }

    /**
     * Запускает отсроченный расчет расписания.
     *
     * @param context Контекст
     * @param listener Обработчик, которому сообщается о начале и окончании расчета, если не null.
     */
    public void scheduleAlarms(final Context context, final ProgressDialogListener listener) {
        // pendingTask is static, so a new request cancels the previous calculation before starting
        // its own; cancel(true) only requests interruption.
        if (pendingTask != null && !pendingTask.isCancelled()) {
            pendingTask.cancel(true);
        }
        pendingTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                Log.d("AlarmManager", "--- run new asynk task for calculation");
                refreshAlarms(context);
                // Scheduling runs after refreshAlarms so that it reads the slots just saved.
                AlarmFeatureService.scheduleAlarm(context);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                if (listener != null) {
                    listener.onProgressEnd();
                }
            }

            // A task cancelled by a newer request skips onPostExecute, so its listener is told here.
            @Override
            protected void onCancelled() {
                if (listener != null) {
                    listener.onProgressEnd();
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                if (listener != null) {
                    listener.onProgressStart();
                }
            }
        }.execute();
    }

    /**
     * Удаляет дублирующиеся слоты, остается только один.
     *
     * @param origin Упорядоченный список слотов.
     */
    void removeDuplicates(List<AlarmSlot> origin) {
        // The list must be sorted, because only neighbours are compared. The walk goes from the
        // end, so each removal shifts only indices already visited. Example: [60, 60, 90] becomes
        // [60, 90].
        int size = origin.size();
        if (size > 1) {
            int index = size - 1;
            AlarmSlot workItem = origin.get(index);
            int min = workItem.getNumber();
            for (; --index >=0;) {
                AlarmSlot temp = origin.get(index);
                if (temp.getNumber() == min) {
                    // Of two equal slots, the one at the lower index is kept. Collections.sort is
                    // stable, so that is the slot from the earlier settings item.
                    origin.remove(index + 1); // Удаляем следующий слот с тем же временем
                }
                min = temp.getNumber();
            }
        }
    }

    /**
     * Вносит все интервалы слотов в заданный список.
     *
     * @param items Список с настройками будильника.
     * @param newSlots Список, в который добавляем рассчитанные слоты.
     */
    void fillSchedule(final List<AlarmSettings> items, List<AlarmSlot>[] newSlots) {
        // All settings are added before any sorting, because one item can add slots to two days.
        for (AlarmSettings item : items) {
            addItemToSchedule(item, newSlots);
        }
        for (List<AlarmSlot> workItems : newSlots) {
            // Sorting must come before removeDuplicates and findNearest, which both depend on
            // order.
            Collections.sort(workItems, timeComparator);
            removeDuplicates(workItems);
        }
    }


    /**
     * Загружает настройки будильников из DAO в репозитарий.
     *
     * @param dao DAO для работы с настройками будильника.
     */
    public void onSettingChanged(AlarmClockDao dao) {
        AlarmRepository.getInstance().setAlarms(dao.getAlarms());
    }

    /**
     * Добавить к заданному списку все интервалы, настроенные в настойках будильника.
     *
     * @param alarmSettings Параметры будильника текущей ячейки.
     * @param newSlots Список для сохранения времени будильника.
     */
    void addItemToSchedule(final AlarmSettings alarmSettings, List<AlarmSlot>[] newSlots) {
        final TimeOfDay startTime = alarmSettings.getStartTime();
        final TimeOfDay endTime = alarmSettings.getEndTime();

        // When this is false, the range is split at midnight below.
        final boolean isMaster = AlarmTimeCalc.containsOrEquals(startTime, endTime);
        // Генерируем предрассчитанные значения.
        final List<AlarmSlot> headItem1;
        final List<AlarmSlot> headItem2; // Пересекающий границу суток
        final List<AlarmSlot> dummy = Collections.emptyList();

        int from = startTime.toMinutes();
        int to = endTime.toMinutes();
        int interval = alarmSettings.getInterval();
        if (isMaster) {
            headItem1 = buildWorkItems(alarmSettings, from, to, interval);
            headItem2 = dummy;
        } else {
            // Интервал переходит через полночь: до конца суток и с начала следующих.
            headItem1 = buildWorkItems(alarmSettings, from, 60 * 24, interval);
            // The after-midnight part starts at 0, not on the first part's step grid. Example:
            // from 1380, to 60 and interval 45 give 1380 and 1425, then 0 and 45.
            headItem2 = buildWorkItems(alarmSettings, 0, to, interval);
        }
        final int daysOfWeek = alarmSettings.getDays();
        final Weekday[] values = Weekday.values();
        for (Weekday weekday : values) {
            final int dayIndex = weekday.getNumber() - 1;
            // getDays() is a bit set tested by weekday number.
            if (WeekdayUtils.isDayBitSet(daysOfWeek, weekday.getNumber())) {
                // Активизирован текущий день недели
                newSlots[dayIndex].addAll(headItem1);
                if (!isMaster) {
                    // The after-midnight part belongs to the following weekday; % 7 wraps the last
                    // index back to 0.
                    newSlots[(dayIndex + 1) % 7].addAll(headItem2);
                }
            }
        }
    }

    /**
     * Получение единственного экземпляра. ч/б Singletone.
     * @return AlarmScheduler
     */
    public static AlarmScheduler getInstance() {
        // The JVM initializes InstanceHolder once, on first access, so the instance is created
        // lazily.
        return InstanceHolder.instance;
    }

    /** Holder for singletone. */
    private static class InstanceHolder {
        /** The only instance. */
        public static final AlarmScheduler instance = new AlarmScheduler();
    };
}
