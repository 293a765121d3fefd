package unnamed;

/**
 * The phase a cell acts in. A shorter phase (fewer units) acts on a longer one: month and day on
 * every line, a changed line on its moving line.
 */
public final class ItemState extends NamedCode {

  public static final ItemState MONTH = new ItemState(1, "月");
  public static final ItemState DAY = new ItemState(2, "日");
  public static final ItemState VARIABLE_MOMENT = new ItemState(3, "变爻");
  public static final ItemState MOVING_MOMENT = new ItemState(4, "动爻");
  public static final ItemState STILL_MOMENT = new ItemState(5, "静爻");

  private ItemState(int units, String name) {
    super(units, name);
  }

  public int getUnits() {
    return code;
  }

  public boolean isShorterThan(ItemState another) {
    return code < another.code;
  }
}
