package unnamed;

/**
 * The phase a cell acts in. A shorter phase (fewer units) acts on a longer one: month and day on
 * every line, a changed line on its moving line.
 */
public final class Phase extends NamedCode {

  /**
   * Ordered by units: the month acts on the day and on every moment, and a changed line acts on a
   * moving line.
   */
  public static final Phase MONTH = new Phase(1, "月");
  public static final Phase DAY = new Phase(2, "日");
  public static final Phase VARIABLE_MOMENT = new Phase(3, "变爻");
  public static final Phase MOVING_MOMENT = new Phase(4, "动爻");
  public static final Phase STILL_MOMENT = new Phase(5, "静爻");

  private Phase(int units, String name) {
    super(units, name);
  }

  public int getUnits() {
    return code;
  }

  public boolean isShorterThan(Phase another) {
    // The comparison is strict, so a phase is never shorter than itself.
    return code < another.code;
  }
}
