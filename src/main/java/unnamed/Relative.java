package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The set of relatives. There are total five items: father-mother, brother, son and grandson, wife-wealth, and officer and ghost.
 * 
 *
 */
public final class Relative extends NamedCode {
  /**
   * Holds five fixed instances with codes 0-4 in list order. of(i) accepts only 0-4 and returns
   * the instance with that code.
   */
  private static final List RELATIVES;

  static {
    RELATIVES = new ArrayList<Relative>(8);

    RELATIVES.add(new Relative(0, "父母"));
    RELATIVES.add(new Relative(1, "兄弟"));
    RELATIVES.add(new Relative(2, "子孙"));
    RELATIVES.add(new Relative(3, "妻财"));
    RELATIVES.add(new Relative(4, "官鬼"));
  }

  /**
   * Creates the constant <code>Relative</code>.
   * 
   * @param code
   *                the code as the integer ID.
   * @param name
   *                textual name of the relative.
   */
  private Relative(int code, String name) {
    super(code, name);
  }

  /**
   * Iterates the shared static list, so removing through this iterator would change it for every
   * caller.
   */
  public static Iterator iterator() {
    return Relative.RELATIVES.iterator();
  }

  public static Relative of(int i) {
    return (Relative) RELATIVES.get(i);
  }

}
