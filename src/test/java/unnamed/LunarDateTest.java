/*
 * Checks LunarDate's conversion of a clock moment into a lunar date and four pillars. The year and
 * month pillars must change at the exact hour of the solar term. Setting the lunar month or day
 * must keep the other fields and shorten the day when the new month is shorter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;

import org.junit.Test;

public class LunarDateTest {

  /**
   * A whole hour, month counted from 1; clear() zeroes milliseconds so formatted times compare
   * exactly.
   */
  private static LunarDate at(int y, int m, int d, int h) {
    Calendar c = Calendar.getInstance();
    c.clear();
    c.set(y, m - 1, d, h, 0, 0);
    return new LunarDate(c);
  }

  private static String pillars(LunarDate d) {
    return d.getYear() + " " + d.getMonth() + " " + d.getDay() + " " + d.getHour();
  }

  private static String solar(LunarDate d) {
    return LunarDate.FORMATTER.format(d.getCalendar().getTime());
  }

  @Test
  public void momentGivesLunarDateAndPillars() {
    LunarDate d = at(2024, 2, 10, 8);
    assertEquals("2024年正月初一", d.getDescription());
    assertEquals("甲辰 丙寅 甲辰 戊辰", pillars(d));
    LunarDate y2k = at(2000, 1, 1, 12);
    assertEquals("1999年冬月廿五", y2k.getDescription());
    assertEquals("戊午", y2k.getDay().toString());
    // a pillar read from its name is the same key as the day's
    assertEquals(1, new HashSet<>(Arrays.asList(d.getDay(), Pillar.parse("甲辰"))).size());
  }

  @Test
  public void yearAndMonthPillarsTurnAtExactSolarTerm() {
    // 立春 2024 fell at 16:27 on 4 February.
    LunarDate before = at(2024, 2, 4, 16);
    // 16:00 is before the term, so last year's year and month pillars still hold; 17:00 has the
    // new ones, while the lunar date stays in 腊月.
    assertEquals("癸卯 乙丑", before.getYear() + " " + before.getMonth());
    LunarDate after = at(2024, 2, 4, 17);
    assertEquals("2023年腊月廿五", after.getDescription());
    assertEquals("甲辰 丙寅 戊戌 辛酉", pillars(after));
  }

  @Test
  public void lunarMonthAndDayKeepTheRest() {
    LunarDate d = at(2024, 4, 8, 10); // 二月三十; 三月 has 29 days
    // From the 30th, month 3 gives 廿九 because the day is cut to the month's length, and the solar
    // date becomes 7 May.
    d.setField(LunarDate.LUNAR_MONTH, 3);
    assertEquals("2024年三月廿九", d.getDescription());
    assertEquals("2024-05-07 10:00:00", solar(d));
    d.setField(LunarDate.LUNAR_DAY, 1);
    assertEquals("2024年三月初一", d.getDescription());
    // Changing lunar fields leaves the hour of day unchanged.
    assertEquals(10, d.getPart(Calendar.HOUR_OF_DAY));
  }
}
