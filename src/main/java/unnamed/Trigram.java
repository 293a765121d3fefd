package unnamed;

import java.util.Arrays;

/**
 * One of the eight trigrams: three lines from the bottom up, the branch of its bottom line, its
 * palace index and its element.
 */
abstract class Trigram {

  /**
   * Palace names by index.
   */
  static final String[] NAMES = { "乾", "坎", "艮", "震", "巽", "离", "坤", "兑" };

  /**
   * Set on the upper trigram of a hexagram; its branches then start from the upper one.
   */
  protected boolean upper;

  /**
   * Bottom first. These are compared with Arrays.equals, which works on LineType because each kind
   * is a single shared instance.
   */
  private final LineType[] lines;

  Trigram(LineType[] lines) {
    // The array is kept as given, not copied.
    this.lines = lines;
  }

  final void setUpper(boolean upper) {
    this.upper = upper;
  }

  final LineType getLine(int index) {
    return lines[index];
  }

  abstract Branch getBranch();

  abstract int getIndex();

  abstract int getValue();

  abstract Element getElement();

  /**
   * @return a new trigram of the palace index.
   */
  static Trigram get(int index) {
    // The indexes follow NAMES.
    switch (index) {
      case 0 :
        return new QianTrigram();
      case 1 :
        return new KanTrigram();
      case 2 :
        return new GenTrigram();
      case 3 :
        return new ZhenTrigram();
      case 4 :
        return new XunTrigram();
      case 5 :
        return new LiTrigram();
      case 6 :
        return new KunTrigram();
      case 7 :
        return new DuiTrigram();
      default :
        throw new IllegalArgumentException("no trigram " + index);
    }
  }

  /**
   * @return a new trigram of the three still lines, bottom first.
   */
  static Trigram find(LineType[] three) {
    // Each candidate is built new, so the trigram returned has upper unset.
    for (int i = 0; i < NAMES.length; i++) {
      Trigram trigram = get(i);
      if (Arrays.equals(trigram.lines, three)) {
        return trigram;
      }
    }
    // Every trigram holds still kinds, so three lines that include a moving one never match.
    throw new IllegalArgumentException(Arrays.toString(three));
  }

  /**
   * @return a new trigram with every line of the other polarity.
   */
  final Trigram inverse() {
    LineType[] swapped = new LineType[lines.length];
    for (int i = 0; i < lines.length; i++) {
      // swapped always yields still kinds, so find always matches. For example, Qian's three young
      // yang become Kun.
      swapped[i] = lines[i].swapped();
    }
    return find(swapped);
  }
}
