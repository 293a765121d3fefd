/*
 * Ten stems form a cycle held in a static table indexed by code; lookups by name, by index and by
 * offset all return the shared instances.
 */
package unnamed;

/**
 * 天干（十天干）
 */
public abstract class HeavenlyStem extends NamedCode {
  private static final String stemNames[] = { "甲", "乙", "丙", "丁", "戊", "己", "庚",
      "辛", "壬", "癸" };
  private static HeavenlyStem[] stems = { new JiaStem(), new YiStem(),
      new BingStem(), new DingStem(), new WuStem(), new JiStem(),
      new GengStem(), new XinStem(), new RenStem(), new GuiStem() };

  protected HeavenlyStem(int code, String name) {
    super(code, name);
  }

  /**
   * argument must be a single chinese character
   */
  public static HeavenlyStem fromName(String name) {
    // A name that is not exactly one character throws, and a single character with no match
    // returns null.
    if (name.length() != 1)
      throw new IllegalArgumentException(name + "  is illegal for the argument.");

    int i;
    for (i = 0; i < stemNames.length; ++i) {
      if (name.equals(stemNames[i])) {
        return stems[i];
      }
    }
    return null;
  }

  public static HeavenlyStem fromIndex(int i) {
    return stems[i];
  }

  public abstract SpiritKind getSpirit();

  public final HeavenlyStem offset(int n) {
    // The index wraps modulo 10, so GengStem (code 6) with offset(5) gives stems[1], the 乙 stem.
    return stems[(code + n) % 10];
  }
}
