package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;

public class ChartEngineTest {

  @BeforeClass
  public static void loadNames() throws Exception {
    // Loaded once for the class, before any chart is named.
    Codec.getInstance().load();
  }

  /** 8:00 on a day of February 2024; the 10th is 甲辰 (month 丙寅), the next nine run 乙 to 癸. */
  private static LunarDate feb2024(int day) {
    Calendar c = Calendar.getInstance();
    c.clear();
    c.set(2024, 1, day, 8, 0);
    return new LunarDate(c);
  }

  /** Line kinds bottom first, deduced as ChartDialog.confirm does. */
  private static Hexagram chart(String kinds) {
    LineType[] values = new LineType[6];
    for (int i = 0; i < 6; i++) {
      // The characters 0 to 3 become line states 0 to 3; any other character throws in
      // LineType.of.
      values[i] = LineType.of(kinds.charAt(i) - '0');
    }
    Hexagram chart = new Hexagram(values);
    chart.deduce();
    return chart;
  }

  @Test
  public void castChartReadsAsTheDialogShowsIt() {
    String[] out = new Divination(feb2024(10), chart("203100")).toLines();
    // out[1] holds the four pillars and out[2] the headings. Lines follow top first from out[3],
    // so line i from the bottom is out[8 - i].
    assertEquals("甲辰年    丙寅月    甲辰日    戊辰时(辰土)", out[1]);
    assertEquals("六神　　伏神　　　 风泽中孚(游魂) :艮宫　　　　巽为风(六冲) :艮宫", out[2]);
    assertEquals("腾蛇　　　　　▅▅　▅▅　兄弟未土　世　▅▅　▅▅　兄弟未土　　", out[5]);
    assertEquals("勾陈　子孙申金▅▅　▅▅×兄弟丑土　　　▅▅▅▅▅　子孙酉金　应", out[6]);
    assertEquals("青龙　　　　　▅▅▅▅▅○父母巳火　应　▅▅　▅▅　兄弟丑土　　", out[8]);
  }

  /** Palace, world index and 冲/合/游/归 flags; then bottom first the branches and relatives. */
  private static String reading(Hexagram h) {
    // The world index counts from the bottom at 0, so 乾5 puts the world on the top line.
    StringBuilder b = new StringBuilder(h.getPalaceName()).append(h.getWorldIndex());
    b.append(h.isSixClash() ? "冲" : "").append(h.isSixHarmony() ? "合" : "");
    b.append(h.isWandering() ? "游" : "").append(h.isReturning() ? "归" : "").append(' ');
    for (int i = 0; i < 6; i++) {
      b.append(h.getBranchAt(i).getName());
    }
    b.append(' ');
    for (int i = 0; i < 6; i++) {
      b.append(h.getLine(i).getRelative().getName().charAt(0));
    }
    return b.toString();
  }

  @Test
  public void worldAndPalace() {
    String[][] cases = {
        // each palace's own chart: world on top, 六冲
        {"000000", "乾5冲 子寅辰午申戌 子妻父官兄父"}, {"101101", "坎5冲 寅辰午申戌子 子官妻父官兄"},
        {"110110", "艮5冲 辰午申戌子寅 兄父子兄妻官"}, {"011011", "震5冲 子寅辰午申戌 父兄妻子官妻"},
        {"100100", "巽5冲 丑亥酉未巳卯 妻父官妻子兄"}, {"010010", "离5冲 卯丑亥酉未巳 父子官妻子兄"},
        {"111111", "坤5冲 未巳卯丑亥酉 兄父官兄妻子"}, {"001001", "兑5冲 巳卯丑亥酉未 官妻父子兄父"},
        // the rest of the 离 palace: 旅 鼎 未济 蒙 涣, 讼 (游魂), 同人 (归魂)
        {"110010", "离0合 辰午申酉未巳 子兄妻妻子兄"}, {"100010", "离1 丑亥酉酉未巳 子官妻妻子兄"},
        {"101010", "离2 寅辰午酉未巳 父子兄妻子兄"}, {"101110", "离3 寅辰午戌子寅 父子兄子官父"},
        {"101100", "离4 寅辰午未巳卯 父子兄子兄父"}, {"101000", "离3游 寅辰午午申戌 父子兄兄妻子"},
        {"010000", "离2归 卯丑亥午申戌 父子官兄妻子"}};
    for (String[] c : cases) {
      // The code is the failure message, so a failing case names itself.
      assertEquals(c[0], c[1], reading(chart(c[0])));
    }
    // read back from a saved code (bottom first, moving lines kept): its own palace, 艮
    Hexagram back = new Hexagram("203100");
    back.deduce();
    assertEquals("艮3游 巳卯丑未巳卯 父官兄兄父官", reading(back));
  }

  @Test
  public void relationsWithPillarsAndChangedLine() {
    // 天地否, lines 2 and 3 moving into 天风姤; month 寅, day 辰
    Divination d = new Divination(feb2024(10), chart("133000"));
    String[] primary = {
        "被月克,墓在日,", // 未土, a still line: nothing from the changed chart
        "得月生,被变爻冲,被变爻克,绝在变爻,", // 巳火 becomes 亥水
        "被变爻冲,被变爻克,", // 卯木 becomes 酉金
        "得月生,", // 午火
        "被月冲,绝在月,得日生,", // 申金
        "被月克,被日冲,墓在日,"}; // 戌土
    for (int i = 0; i < 6; i++) {
      // Every relation ends with a comma, and the order follows the phases: month, day, then
      // changed line.
      assertEquals("line " + i, primary[i], d.getChart().getLine(i).describeRelations());
    }
    assertEquals("合于月,被日克,墓在日,", d.getChangedChart().getLine(1).describeRelations());
    assertEquals("绝在月,合于日,得日生,", d.getChangedChart().getLine(2).describeRelations());

    // each element (by one of its branches) and its tomb
    for (String t : new String[] {"申丑", "子辰", "寅未", "午戌", "辰辰"}) {
      Element element = Branch.fromName(t.substring(0, 1)).getElement();
      for (int b = 0; b < 12; b++) {
        Branch br = Branch.fromIndex(b);
        // Exactly one of the twelve branches is the tomb. Metal, read through 申, has its tomb at
        // 丑, and earth, through 辰, at 辰.
        assertEquals(t + br, br.getName().equals(t.substring(1)), element.isTomb(br));
      }
    }
  }

  @Test
  public void hiddenLinesComeFromThePalaceChart() {
    // 乾为天 lacks nothing; 天风姤 lacks 妻财; 风泽中孚 (艮宫) lacks 子孙 and 妻财
    String[][] cases = {{"000000", ""}, {"100000", "1妻财寅木"}, {"001100", "2子孙申金4妻财子水"}};
    for (String[] c : cases) {
      StringBuilder b = new StringBuilder();
      for (Object o : chart(c[0]).getHiddenLines()) {
        Line hidden = (Line) o;
        b.append(hidden.getCode()).append(hidden.getRelative()).append(hidden.getBranch());
      }
      assertEquals(c[0], c[1], b.toString());
    }
  }

  @Test
  public void sixSpiritsStartFromTheDayStem() {
    String spirits = "青龙朱雀勾陈腾蛇白虎玄武";
    int[] start = {0, 0, 1, 1, 2, 3, 4, 4, 5, 5}; // 甲 乙 丙 丁 戊 己 庚 辛 壬 癸
    for (int s = 0; s < 10; s++) {
      // 10 February 2024 is a 甲 day, so day 10 + s has stem s.
      LunarDate date = feb2024(10 + s);
      String[] out = new Divination(date, chart("100000")).toLines();
      for (int i = 0; i < 6; i++) {
        // Spirits go up from the start spirit and wrap after 玄武.
        int k = (start[s] + i) % 6;
        // Each spirit name is two characters. Line i from the bottom is row 8 - i.
        assertEquals(date.getDay() + " line " + i, spirits.substring(2 * k, 2 * k + 2),
            out[8 - i].substring(0, 2));
      }
    }
  }
}
