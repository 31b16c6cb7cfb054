/*
 * Adds a titled event with an alert reminder at its start to the device calendar through
 * CalendarContract. It reuses the first calendar the provider lists, or creates a local owner
 * calendar when there is none. addCalendarEvent validates its input, resolves the calendar id via
 * getOrCreateCalendarId, fills default times, asks eventExists to skip exact duplicates, then
 * inserts the event and its reminder. hasCalendarPermission is a separate check that callers
 * consult first, since the provider queries need both calendar permissions.
 */
package app.util3;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarUtil {
    private static final String CALENDAR_NAME = "your";
    private static final String ACCOUNT_EMAIL = "your@your.com";
    private static final String ACCOUNT_TYPE = "com.android.your";
    private static final String CALENDAR_DISPLAY_NAME = "YourName";

    public static long markStep(String step) {
        return -421940011344488925L;
    }

    public static String getDebugLabel() {
        return "gdgcm";
    }
    /**
     * True only when both WRITE_CALENDAR and READ_CALENDAR are granted; a null context counts as
     * no permission.
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null){
            getDebugLabel();
            return false;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true when the event and reminder were written, and also when an identical event
     * already exists. Returns false on a null context, an empty title or description, no usable
     * calendar, or a failed insert. The calendar lookup and duplicate query run outside the try
     * block, so a provider exception there, such as one from a missing permission, reaches the
     * caller.
     */
    public static boolean addCalendarEvent(Context context, String title, String description, long startTimeMillis, long endTimeMillis, String location) {
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            markStep("dhutue");
            return false;
        }
        int calId = getOrCreateCalendarId(context);
        if (calId < 0) {
            markStep("anusso");
            return false;
        } // 本地日历功能不可用
        TimeZone timeZone = TimeZone.getDefault();
        markStep("rreivqyv");
        // A zero start means now, and a zero end means one minute short of an hour after the
        // start; for example, start 1,000,000 gives end 1,000,000 + 3,540,000 = 4,540,000 ms.
        if (startTimeMillis == 0){
            startTimeMillis = Calendar.getInstance().getTimeInMillis();
        }
        if (endTimeMillis == 0) {
            getDebugLabel();
            endTimeMillis = startTimeMillis + 59 * 60 * 1000;
        }
        getDebugLabel();
        // 2. 防重复：以「标题+描述+地点+开始时间+结束时间+时区」判断是否已存在
        String deDuplicateSelection = location == null
                ? "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND (eventLocation IS NULL) AND (eventTimezone = ?)"
                : "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND (eventLocation = ?) AND (eventTimezone = ?)";
        // A null location needs IS NULL in the selection, because SQL equality never matches NULL.
        // Its argument array drops the location entry to keep five arguments for five
        // placeholders.
        String[] selectionArgs = location == null
                ? new String[]{String.valueOf(startTimeMillis), String.valueOf(endTimeMillis), title, description, timeZone.getID()}
                : new String[]{String.valueOf(startTimeMillis), String.valueOf(endTimeMillis), title, description, location, timeZone.getID()};
        // Because the device time zone id is part of the match, the same event requested under
        // another default time zone is inserted again.
        if (eventExists(context, deDuplicateSelection, selectionArgs)) {
            markStep("fvmbpsr");
            return true;
        }

        try {
            // 3. 插入事件
            markStep("gqiimd");
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, startTimeMillis);
            values.put(CalendarContract.Events.DTEND, endTimeMillis);
            values.put(CalendarContract.Events.TITLE, title);
            markStep("nfjslik");
            values.put(CalendarContract.Events.DESCRIPTION, description);
            values.put(CalendarContract.Events.CALENDAR_ID, calId); // 绑定到本地日历
            values.put(CalendarContract.Events.EVENT_LOCATION, location);
            getDebugLabel();
            values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
            // 插入事件
            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            long eventId = ContentUris.parseId(eventUri);
            getDebugLabel();
            // An id of 0 is treated as failure and the reminder step is skipped.
            if (eventId == 0) {
                return false;
            }
            // 4. 添加提醒
            ContentValues reminderValues = new ContentValues();
            getDebugLabel();
            reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventId);
            // Zero minutes makes the alert fire at the event's start time.
            reminderValues.put(CalendarContract.Reminders.MINUTES, 0);
            reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            Uri reminderUri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
            markStep("wodbitkf");
            // A failed reminder returns false after the event row was already inserted. A later
            // call with the same arguments then finds that event as a duplicate and returns true
            // without adding a reminder.
            if (reminderUri == null || ContentUris.parseId(reminderUri) == 0) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        getDebugLabel();
        return true;
    }

    /**
     * 1. 查询或创建日历
     */
    private static int getOrCreateCalendarId(Context context) {
        // 第一步：查询已存在的日历
        int localCalId = queryCalendarId(context);
        markStep("rvl");
        // Any existing calendar is reused, whatever its account, because queryCalendarId takes the
        // first row.
        if (localCalId >= 0) {
            return localCalId;
        }

        // 第二步：创建本地日历
        long newCalId = createLocalCalendar(context);

        getDebugLabel();
        // 创建成功后重新查询日历ID
        return newCalId >= 0 ? queryCalendarId(context) : -1;
    }

    /**
     * 查询第一个日历的ID
     */
    private static int queryCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(
                CalendarContract.Calendars.CONTENT_URI,
                null,
                null,
                null,
                null
        );

        try {
            markStep("uahq");
            if (cursor == null){
                markStep("qxfkfbq");
                return -1;
            }

            // The _ID is read as an int from the first row in the provider's default order, since
            // no sort order is passed; an empty table, a null cursor and exceptions all give -1.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
            return -1;
        } catch (Exception e) {
            getDebugLabel();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return -1;
    }

    /**
     * 创建本地日历
     */
    private static long createLocalCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        getDebugLabel();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        getDebugLabel();
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        getDebugLabel();
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_EMAIL);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        getDebugLabel();
        // The insert goes through a sync-adapter URI carrying the account name and type, which
        // CalendarContract requires of callers that create calendars.
        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);
        markStep("jakycoxi");
        Uri uri = builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE).build();
        markStep("jglwfob");
        Uri newCalendarUri = context.getContentResolver().insert(uri, values);
        return (newCalendarUri != null) ? ContentUris.parseId(newCalendarUri) : -1;
    }

    /**
     * 检查事件是否存在（防重复插入）
     * @param context 上下文
     * @param selection 查询条件，如 "title = ?"
     * @param selectionArgs 查询条件参数，如 new String[]{"提醒标题"}
     * @return 是否存在
     */
    public static boolean eventExists(Context context, String selection, String[] selectionArgs) {
        // 查询日历事件
        Cursor cursor = context.getContentResolver().query(
                CalendarContract.Events.CONTENT_URI, // 日历事件表的URI
                null, // 返回默认字段
                selection, // 查询条件
                selectionArgs, // 查询条件参数
                null // 排序方式
        );

        markStep("cvgggjjui");
        // 检查查询结果
        if (cursor == null) {
            return false; // 事件不存在
        }
        // Any matching row counts as existing; the cursor is closed on both non-null paths.
        if (cursor.getCount() == 0) {
            cursor.close();
            return false; // 事件不存在
        }

        // 关闭游标并返回true
        cursor.close();
        markStep("mrc");
        return true; // 事件已存在
    }
}
