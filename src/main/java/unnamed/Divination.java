/*
 * Pairs a LunarDate with a Hexagram and derives the rest at construction. That covers the
 * transformed chart and two small scores from comparing each line's branch with its transformed
 * counterpart. It also matches each line against the month and day pillars. toLines then renders
 * the date, both charts, the spirits and any hidden lines as text rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Divination = (Date, Hexagram)
 * <p>
 */
public final class Divination

{

  /**
   * The date of the cast
   */
  private LunarDate date;

  private Hexagram   chart;

  private String      question;

  private String      id;

  /**
   * Free text note of this divination.
   */
  private String      note;

  /**
   * The chart that results from {@link #chart} after its transformation.
   */
  private Hexagram   changedChart;

  /**
   * Score for primary chart and secondary chart.
   */
  private int         primaryScore, secondaryScore;

  public Divination()
  {}

  public Divination(LunarDate date, Hexagram chart)
  {
    // The id comes from numeric addition before string conversion: millis 1000 and hash code 5
    // give "1005".
    this(date, chart, date.getCalendar().getTimeInMillis() + chart.hashCode()
        + "");
  }

  public Divination(LunarDate date, Hexagram chart, String id)
  {
    super();
    this.question = "";
    this.date = date;
    this.chart = chart;
    this.primaryScore = this.secondaryScore = 0;
    this.note = "";
    // computeScores needs date and chart set first and runs before id is assigned; chart must be
    // non-null since getTransformed is called on it.
    this.computeScores();
    this.id = id;
  }

  private void computeScores()
  {
    // All four flags start true, so with no transformed chart both scores come out as 3.
    boolean allInternalLinesChanged = true, allLinesChanged = true,
        hasClash = true, hasMirror = true;
    this.changedChart = this.chart.getTransformed();
    if (this.changedChart != null) {
      for (int i = 0; i < 6; i++) {
        if (!this.chart.getBranchAt(i).equals(
            this.changedChart.getBranchAt(i))) {
          if (i < 3) {
            allInternalLinesChanged = false;
          }
          else {
            allLinesChanged = false;
          }
        }
        if (!this.chart.getBranchAt(i).isClash(
            this.changedChart.getBranchAt(i))) {
          if (i < 3) {
            hasClash = false;
          }
          else {
            hasMirror = false;
          }
        }
      }
    }
    this.primaryScore = (allInternalLinesChanged ? 1 : 0)
        + (allLinesChanged ? 2 : 0);
    // Same encoding for clashes: every lower line clashing adds 1, every upper line adds 2.
    this.secondaryScore = (hasClash ? 1 : 0) + (hasMirror ? 2 : 0);
    List entries = new ArrayList();
    entries.add(new ChartPillarHolder(Phase.MONTH, this.date.getMonth()));
    entries.add(new ChartPillarHolder(Phase.DAY, this.date.getDay()));
    // The transformed chart is matched first, then the primary; matchEntries skips a null chart.
    Divination.matchEntries(this.changedChart, entries);
    Divination.matchEntries(this.chart, entries);
    if (this.changedChart != null) {
      for (int i = 0; i < 6; i++) {
        if (this.changedChart.getLine(i).getPhase()
            .equals(Phase.VARIABLE_MOMENT)) {
          // A primary line is matched against its transformed line only where that line's phase
          // is the variable moment.
          this.chart.getLine(i).matches(
              this.changedChart.getLine(i));
        }
      }
    }
  }

  private static void matchEntries(Hexagram chart, List entries)
  {
    if (chart != null) {
      for (int i = 0; i < 6; i++) {
        Line line = chart.getLine(i);
        for (int j = 0, len2 = entries.size(); j < len2; j++) {
          line.matches((Cell) entries.get(j));
        }
      }
    }
  }

  /**
   * @return Returns the chart.
   */
  public final Hexagram getChart()
  {
    return this.chart;
  }

  public final LunarDate getDate()
  {

    return this.date;
  }

  /**
   * Returns the question of this divination. Empty string if not provided.
   * 
   * @return
   */
  public final String getQuestion()
  {
    return this.question;
  }

  public final String formatTime()
  {
    return LunarDate.FORMATTER.format(this.date.getCalendar().getTime());
  }

  public final String getLunarDate()
  {
    return this.date.getDescription();
  }

  /**
   * @return Returns the changedChart.
   */
  public final Hexagram getChangedChart()
  {
    return this.changedChart;
  }

  private static String[] describe(Hexagram chart)
  {

    // Eight slots: 0 to 5 hold the lines, 7 the name row, and 6 stays empty; a null chart leaves
    // all eight empty so toLines can still index them.
    String[] lines = new String[] { "", "", "", "", "", "", "", "" };
    if (chart != null) {
      int idx = lines.length - 1;
      lines[idx] += chart.getName();
      if (chart.isSixClash()) {
        lines[idx] += "(\u516d\u51b2)";
      }
      if (chart.isSixHarmony()) {
        lines[idx] += "(\u516d\u5408)";
      }
      if (chart.isWandering()) {
        lines[idx] += "(\u6e38\u9b42)";
      }
      if (chart.isReturning()) {
        lines[idx] += "(\u5f52\u9b42)";
      }
      // The name row holds the chart name, one tag per true property test in fixed order, then the
      // palace name with a suffix.
      lines[idx] += " :" + chart.getPalaceName() + "\u5bab";

      for (int i = 0, len = 6; i < len; i++) {
        lines[i] = chart.getLine(i).toString();
        if (i == chart.getWorldIndex()) {
          lines[i] += "\u3000\u4e16";
        }
        else if ((chart.getWorldIndex() + 3) % len == i) {
          lines[i] += "\u3000\u5e94";
        }
        else {
          lines[i] += "\u3000\u3000";
        }
      }
    }

    return lines;
  }

  public final void setQuestion(String question)
  {
    this.question = question;
  }

  public final String getId()
  {
    return this.id;
  }

  /**
   * @return Returns the note.
   */
  public final String getNote()
  {
    return this.note;
  }

  /**
   * @param note
   *          The note to set.
   */
  public final void setNote(String note)
  {
    this.note = note;
  }

  public final String[] toLines()
  {

    // Nine rows: slot 0 is left null, 1 holds the date, 2 the header with both chart names, 3 to 8
    // the lines.
    String[] out = new String[9];
    String[] lines = Divination.describe(this.chart);
    String[] changedLines = Divination.describe(this.changedChart);

    SpiritKind firstSpirit = this.date.getDay().getStem().getSpirit();

    out[1] = new StringBuilder()
        .append(
            this.date.getYear().toString()
                + "\u5e74    "
                + this.date.getMonth().toString()
                + "\u6708    "
                + this.date.getDay().toString()
                + "\u65e5    "
                + this.date.getHour().toString()
                + "\u65f6"
        )
        .append("(").append(this.date.getHourBranch()).append(")").toString();

    out[2] = "\u516d\u795e\u3000\u3000\u4f0f\u795e\u3000\u3000\u3000 "
        + lines[lines.length - 1] + "\u3000\u3000\u3000\u3000"
        + changedLines[changedLines.length - 1];

    /*
     * list the six lines from the top one down
     */
    for (int i = 5; i >= 0; i--) {
      String line = firstSpirit.next(6 + i).getName() + "\u3000";
      final List entries = this.chart.getHiddenLines();
      boolean hasExtra = false;
      if (this.chart.hasHiddenLines()) {
        for (Iterator iter = entries.iterator(); iter.hasNext();) {
          Line entry = (Line) iter.next();
          // Every hidden line whose code equals i is appended; without one, filler keeps the
          // columns aligned.
          if (entry.getCode() == i) {
            line += entry.getRelative() + entry.getBranch().toString();
            hasExtra = true;
          }
        }
      }
      if (!hasExtra) {
        line += "\u3000\u3000\u3000\u3000";
      }

      out[out.length - 1 - i] = line + lines[i] + "\u3000" + changedLines[i];
    }

    return out;

  }

}
