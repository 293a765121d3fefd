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
  protected boolean dirty;

  private final Line2[] lines;

  Trigram(Line2[] lines) {
    this.lines = lines;
  }

  final void setDirty(boolean dirty) {
    this.dirty = dirty;
  }

  final Line2 getLine(int index) {
    return lines[index];
  }

  abstract Branch getHexagram();

  abstract int getIndex();

  abstract int getValue();

  abstract LifeStage getMeaning();

  /**
   * @return a new trigram of the palace index.
   */
  static Trigram get(int index) {
    switch (index) {
      case 0 :
        return new EarthTrigram();
      case 1 :
        return new WaterTrigram();
      case 2 :
        return new ElementGroupB();
      case 3 :
        return new ZhenTrigram();
      case 4 :
        return new XunTrigram();
      case 5 :
        return new FireTrigram();
      case 6 :
        return new ElementGroupA();
      case 7 :
        return new DuiTrigram();
      default :
        throw new IllegalArgumentException("no trigram " + index);
    }
  }

  /**
   * @return a new trigram of the three still lines, bottom first.
   */
  static Trigram find(Line2[] three) {
    for (int i = 0; i < NAMES.length; i++) {
      Trigram trigram = get(i);
      if (Arrays.equals(trigram.lines, three)) {
        return trigram;
      }
    }
    throw new IllegalArgumentException(Arrays.toString(three));
  }

  /**
   * @return a new trigram with every line of the other polarity.
   */
  final Trigram inverse() {
    Line2[] swapped = new Line2[lines.length];
    for (int i = 0; i < lines.length; i++) {
      swapped[i] = lines[i].swapped();
    }
    return find(swapped);
  }
}
