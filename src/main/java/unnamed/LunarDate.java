package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.Solar;

/**
 * A moment with its Chinese calendar reading. All lunar and sexagenary arithmetic is done by the
 * lunar library (com.nlf.calendar); the wall-clock time of the calendar is read as Chinese time.
 */
public final class LunarDate {

  /**
   * Formats the solar moment.
   */
  public static DateFormat FORMATTER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  /**
   * Lunar month names, index 0 unused, 1 to 12 from 正 to 腊.
   */
  public static String[] MONTH_NAMES = {"", "正", "二", "三", "四", "五", "六", "七", "八",
      "九", "十", "冬", "腊"};

  /**
   * numeral indexes this at n - 1, so it covers 1 to 10.
   */
  private static final String NUMERALS = "一二三四五六七八九十";

  /**
   * These are chosen by day / 10: 0 gives 初, 1 gives 十, 2 gives 廿, 3 gives 三.
   */
  private static final String[] TENS = {"初", "十", "廿", "三"};

  /**
   * Calendar's own fields run 0 to 16 (FIELD_COUNT is 17), so 17 to 19 cannot collide with them in
   * getPart and setField.
   */
  static final int LUNAR_YEAR = 17;

  static final int LUNAR_MONTH = 18;

  static final int LUNAR_DAY = 19;

  private final Calendar calendar;

  /**
   * Keeps its own copy of the given moment.
   */
  public LunarDate(Calendar calendar) {
    this.calendar = (Calendar) calendar.clone();
  }

  /**
   * Builds a date from a lunar year, month (1 to 12; negative for the leap month, as in the
   * library) and day (1-based) plus time of day. A day past the month's end takes its last day.
   */
  public static LunarDate of(int year, int month, int day, int hour, int minute, int second) {
    // A negative month gives the leap month's count. Asking for day 30 in a 29-day month clamps it
    // to 29.
    int len = LunarMonth.fromYm(year, month).getDayCount();
    Solar solar = Lunar.fromYmdHms(year, month, Math.min(day, len), hour, minute, second)
        .getSolar();
    Calendar cal = Calendar.getInstance();
    // Clearing drops the milliseconds and the other leftovers of the current time, so the same
    // lunar moment always gives the same millis.
    cal.clear();
    // Solar months are 1-based and Calendar months are 0-based.
    cal.set(solar.getYear(), solar.getMonth() - 1, solar.getDay(), solar.getHour(),
        solar.getMinute(), solar.getSecond());
    return new LunarDate(cal);
  }

  public Calendar getCalendar() {
    // Returns the held calendar itself, so changes made through it move this date.
    return this.calendar;
  }

  /**
   * Takes the moment of the other date.
   */
  public void setLunar(LunarDate other) {
    // Only the instant is copied; this calendar keeps its own time zone.
    this.calendar.setTimeInMillis(other.calendar.getTimeInMillis());
  }

  /**
   * Rebuilt from the current fields on each call, so it follows every change to the calendar.
   */
  private Lunar lunar() {
    Calendar c = this.calendar;
    // The +1 turns Calendar's 0-based month into the library's 1-based month. The wall-clock
    // fields are passed as they are.
    return Solar.fromYmdHms(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
        c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),
        c.get(Calendar.SECOND)).getLunar();
  }

  /**
   * Year pillar, turning at the exact moment of 立春.
   */
  public Pillar getYear() {
    return Pillar.parse(lunar().getYearInGanZhiExact());
  }

  /**
   * Month pillar, turning at the exact moment of each solar term (节).
   */
  public Pillar getMonth() {
    return Pillar.parse(lunar().getMonthInGanZhiExact());
  }

  public Pillar getDay() {
    return Pillar.parse(lunar().getDayInGanZhi());
  }

  public Pillar getHour() {
    return Pillar.parse(lunar().getTimeInGanZhi());
  }

  public Branch getHourBranch() {
    return getHour().getBranch();
  }

  /**
   * Calendar fields as in java.util.Calendar (month 0-based); 17, 18, 19 are the lunar year, month
   * and day, 1-based, a leap month reading as its plain number.
   */
  public int getPart(int field) {
    switch (field) {
      case LUNAR_YEAR:
        return lunar().getYear();
      case LUNAR_MONTH:
        return Math.abs(lunar().getMonth());
      case LUNAR_DAY:
        return lunar().getDay();
      default:
        return this.calendar.get(field);
    }
  }

  /**
   * Sets a field with the bases of getPart. A solar year or month change, and a lunar month
   * change, clamp the day to the new month's last day; time of day is kept.
   */
  public void setField(int field, int value) {
    Calendar c = this.calendar;
    if (field == Calendar.YEAR || field == Calendar.MONTH) {
      int day = c.get(Calendar.DAY_OF_MONTH);
      // The day is set to 1 first so that a day the new month lacks cannot roll over. For example,
      // moving 31 March to February would otherwise land in March. The old day is then clamped, so
      // 31 becomes 29 in February 2024.
      c.set(Calendar.DAY_OF_MONTH, 1);
      c.set(field, value);
      c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
    } else if (field == LUNAR_MONTH || field == LUNAR_DAY) {
      Lunar l = lunar();
      // Changing the day keeps a leap month; changing the month gives the plain month.
      int month = field == LUNAR_DAY ? l.getMonth() : value;
      int day = field == LUNAR_DAY ? value : l.getDay();
      // Going through of clamps the day to the target month, so 30 in a 29-day month gives 29.
      // Hour, minute and second are kept.
      LunarDate d = of(l.getYear(), month, day, c.get(Calendar.HOUR_OF_DAY),
          c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
      // Only the millis are taken over, so the calendar keeps its own settings.
      c.setTimeInMillis(d.calendar.getTimeInMillis());
    } else {
      c.set(field, value);
    }
  }

  /**
   * 1 to 10 as 一 to 十; used for the line labels.
   */
  public static String numeral(int n) {
    // n outside 1 to 10 throws StringIndexOutOfBoundsException.
    return String.valueOf(NUMERALS.charAt(n - 1));
  }

  /**
   * Lunar day name, 1 to 30 as 初一 to 三十.
   */
  public static String dayName(int day) {
    // Whole tens: 10 is 初十 rather than 一十, 20 is 二十, and 30 is 三十.
    if (day % 10 == 0) {
      return day == 10 ? "初十" : numeral(day / 10) + "十";
    }
    // Other days are the tens prefix plus the units: 1 gives 初一, 15 gives 十五, 21 gives 廿一.
    return TENS[day / 10] + numeral(day % 10);
  }

  /**
   * Days in the lunar month of this date; a leap month has its own count.
   */
  public int daysInMonth() {
    Lunar l = lunar();
    return LunarMonth.fromYm(l.getYear(), l.getMonth()).getDayCount();
  }

  /**
   * The lunar date in words, like 2024年正月初一 or 2023年闰二月初一.
   */
  public String getDescription() {
    Lunar l = lunar();
    // A negative library month marks the leap month and takes the 闰 prefix.
    return l.getYear() + "年" + (l.getMonth() < 0 ? "闰" : "")
        + MONTH_NAMES[Math.abs(l.getMonth())] + "月" + dayName(l.getDay());
  }

  @Override
  public String toString() {
    return FORMATTER.format(this.calendar.getTime()) + " " + getDescription() + " "
        + getYear() + "年 " + getMonth() + "月 " + getDay() + "日 " + getHour() + "时";
  }
}
