package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The hexagram of I-Ching.
 * The single hexagram combine two trigrams to hold six states in yao. For 
 * more variants of eight trigram, we got 64 hexagram in I-Ching.
 * This hexagram deduces the hexagram-world and hexagram-match positions, 
 * the palace and the relatives of its lines.
 */
public final class Hexagram {

  /**
   * Lines run from bottom (0) to top (5). Indices 0-2 form the lower trigram and 3-5 the upper
   * trigram.
   */
  private Line[] lines;
  /**
   * Runs from 0 to 5 with 0 at the bottom. It is set by deduce.
   */
  private int worldIndex;
  /**
   * Holds -1 until deduce or getTransformed sets it. getPalaceName throws while it is -1.
   */
  private int palaceIndex;
  private boolean wandering = false;
  private boolean returning = false;
  /**
   * Null until first asked for. After that it is cached and not recomputed if deduce runs again.
   */
  private List hiddenLines;

  /**
   * Creates new instance of hexagram by array of lines.
   * 
   * @param newLines
   *                The array of lines.
   */
  private Hexagram(Line[] newLines) {
    // palaceIndex stays 0 here, not -1. A caller sets the palace before deduce, as getTransformed
    // does.
    this.lines = newLines;
  }

  /**
   * Creates new instance of hexagram by a set of lines.
   * 
   * @param newLines
   *                The array of line types.
   */
  public Hexagram(LineType[] newLines) {
    // -1 means no palace is known yet, and deduce() derives it. getTransformed sets the palace
    // beforehand, so a changed hexagram keeps its source palace.
    this.palaceIndex = -1;
    setLines(newLines);
  }

  /**
   * Creates new instance of hexagram by hexagram code.
   * 
   * @param newCode
   *                The code of hexagram, it is a series of binary group,
   *                like 100110, each binary digit is an integer.
   */
  public Hexagram(String newCode) {
    // Exactly six characters are required, and each must parse as an integer or parseInt throws.
    // The first character becomes the bottom line.
    if (newCode.length() != 6) {
      throw new IllegalArgumentException();
    }

    this.palaceIndex = -1;
    LineType[] newLines = new LineType[6];

    for (int i = 0; i < newCode.length(); i++) {
      newLines[i] = LineType.of(Integer.parseInt(newCode.substring(i, i
          + 1)));
    }

    setLines(newLines);
  }

  private void setLines(LineType[] newLineTypes) {
    // Each line's id equals its index, with 0 at the bottom.
    lines = new Line[newLineTypes.length];

    for (int i = 0; i < newLineTypes.length; i++) {
      lines[i] = new Line(i, newLineTypes[i]);
    }
  }

  /**
   * Deduces tips by trigrams, relatives and world.
   */
  public final void deduce() {
    /*
     * Get trigram of top and bottom, and check whether is phase-concerned
     * (xiangzhong).
     */
    int i;
    LineType[] lines = new LineType[6];
    Trigram upperTrigram;
    Trigram lowerTrigram;

    /*
     * To create a normalized (without concerning moving tips) list of line
     * types.
     */
    for (i = 0; i < 6; i++) {
      // Normalizing drops the moving state, so trigram lookup sees only the static line type.
      lines[i] = this.lines[i].getType().normalized();
    }

    /*
     * Create upper trigram and set its upper flag.
     */
    upperTrigram = Trigram.find(
        Arrays.copyOfRange(lines, 3, 6)
    );
    // The upper flag must be set before getBranch is read below, because the branch depends on it.
    upperTrigram.setUpper(true);

    /*
     * Create lower trigram.
     */
    lowerTrigram = Trigram.find(Arrays.copyOfRange(lines, 0, 3));

    lowerTrigram.setUpper(false);

    /*
     * Calculate the world position of six yao of the hexagram.
     */
    boolean tops = upperTrigram.getLine(2).equals(lowerTrigram
        .getLine(2));
    boolean middles = upperTrigram.getLine(1).equals(lowerTrigram
        .getLine(1));
    boolean bottoms = upperTrigram.getLine(0).equals(lowerTrigram
        .getLine(0));

    // The flags compare matching lines of the two trigrams: tops the top, middles the middle,
    // bottoms the bottom. Each of the eight combinations maps to one world index. For example, all
    // equal gives 5 and none equal gives 2. Two cases also set wandering or returning.
    if (tops && !bottoms && !middles) {
      this.worldIndex = 1;
    } else if (!tops && bottoms && middles) {
      this.worldIndex = 4;
    } else if (!tops && bottoms && !middles) {
      this.worldIndex = 3;
    } else if (tops && !bottoms && middles) {
      this.worldIndex = 0;
    } else if (tops && bottoms && middles) {
      this.worldIndex = 5;
    } else if (!tops && !bottoms && !middles) {
      this.worldIndex = 2;
    } else if (!tops && !bottoms && middles) {
      this.wandering = true;
      this.worldIndex = 3;
    } else if (tops && bottoms && !middles) {
      this.returning = true;
      this.worldIndex = 2;
    }

    /*
     * Define which palace the hexagram belongs.
     */
    if (this.palaceIndex == -1) {
      // With returning the palace comes from the lower trigram. Otherwise world 0, 1, 2 or 5 takes
      // the upper trigram, and world 3 or 4 takes the inverse of the lower.
      if (this.returning) {
        this.palaceIndex = lowerTrigram.getIndex();
      } else {
        // Every worldIndex the chain above can give is a case here, so the palace is always set.
        switch (this.worldIndex) {
          case 0 :
          case 1 :
          case 2 :
          case 5 :
            this.palaceIndex = upperTrigram.getIndex();
            break;
          case 4 :
          case 3 :
            this.palaceIndex = lowerTrigram.inverse().getIndex();
            break;
        }
      }
    }

    /*
     * Initialize the inner structure of branches on each line, then split
     * on odd and even direction.
     */
    int direction = (lowerTrigram.getValue() == 0) ? 1 : -1;
    // Branches within a trigram step two apart, forward when its value is 0 and backward
    // otherwise. For example, base ZI going forward gives ZI, YIN, CHEN.
    Branch base = lowerTrigram.getBranch();

    /*
     * Init branches relations to trigram lines.
     */
    for (i = 0; i < 3; i++) {
      // The shift gives steps of 0, 2 and 4 going forward, or 0, -2 and -4 going backward.
      setBranchAt(i, base.offset((direction << 1) * i));
    }

    direction = (upperTrigram.getValue() == 0) ? 1 : -1;
    base = upperTrigram.getBranch();

    /*
     * Init branches relations to trigram lines.
     */
    for (i = 0; i < 3; i++) {
      setBranchAt(i + 3, base.offset((direction << 1) * i));
    }

    /*
     * Deduce the relation relative situation and set to line objects.
     */
    Element palaceElement = Trigram.get(this.palaceIndex).getElement();

    // Relatives depend on the branches set above and on palaceIndex, so this loop must run after
    // both.
    for (i = 0; i < 6; i++) {
      // Each relative is the palace element's relation to the element of that line's branch.
      Relative rel = palaceElement.relationTo(this.lines[i].getBranch()
          .getElement());

      this.lines[i].setRelative(rel);
    }
  }

  private void setBranchAt(final int position, final Branch branch) {
    lines[position].setBranch(branch);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final String toString() {
    String[] binNames = new String[this.lines.length];

    for (int i = 0; i < this.lines.length; i++) {
      binNames[i] = this.lines[i].toString();
    }

    StringBuffer buf = new StringBuffer();

    for (int j = binNames.length - 1; j >= 0; j--) {
      buf.append(binNames[j]);

      // Lines print top first. The response line sits three away from the world line and wraps
      // past the top, so world 4 puts it at 1.
      if (j == this.worldIndex) {
        // A full-width space separates the mark from the line text.
        buf.append("　世");
      }

      if (j == ((this.worldIndex + 3) % 6)) {
        buf.append("　应");
      }

      buf.append("\n");
    }

    return buf.toString();
  }

  /**
   * Returns the hexagram's name, found by the code of its still lines.
   * 
   * @return Returns the hexagram's name.
   */
  public final String getName() {
    String code = "";

    // Lines are read top to bottom, the reverse of the order in the constructor string.
    for (int j = this.lines.length - 1; j >= 0; j--) {
      Line yao = lines[j];

      // Moving states are dropped, so a chart and its still form share one name. Returns null
      // before Codec.load or for an unknown code.
      code = code + yao.getType().normalized().toBinary();
    }

    return Codec.getInstance().nameOf(code);
  }

  /**
   * Unlike getName, this keeps moving states, top line first. DivinationRepository reverses it
   * back for the constructor.
   */
  public final String getBinary() {
    String code = "";

    for (int j = this.lines.length - 1; j >= 0; j--) {
      Line yao = this.lines[j];

      code = code + yao.getType().toBinary();
    }

    return code;
  }

  /**
   * Returns the branch value on one of six lines.
   * 
   * @param index
   *                The line id.
   * @return The branch for the position.
   */
  public final Branch getBranchAt(int index) {
    return this.lines[index].getBranch();
  }

  /**
   * Test whether the hexagram is a returning soul (归魂).
   * 
   * @return Returns <code>true</code> if it is returning.
   */
  public final boolean isReturning() {
    return this.returning;
  }

  /**
   * Test whether the hexagram is a wandering soul (游魂).
   */
  public final boolean isWandering() {
    return this.wandering;
  }
  /**
   * Tests if the branches of this hexagram form six harmonies (六合).
   * 
   * @return <code>true</code> if each lower line harmonizes with the line three above.
   */
  public final boolean isSixHarmony() {
    // Compares each lower line with the line three above it. Any failing pair returns false.
    for (int i = 0; i < 3; i++) {
      if (!this.lines[i].harmonizesWith(this.lines[i + 3])) {
        return false;
      }
    }

    return true;
  }

  /**
   * Tests if the branches of this hexagram form six clashes (六冲).
   * 
   * @return <code>true</code> if each lower line clashes with the line three above.
   */
  public final boolean isSixClash() {
    for (int i = 0; i < 3; i++) {
      if (!this.lines[i].clashesWith(this.lines[i + 3])) {
        return false;
      }
    }

    return true;
  }

  public final String getPalaceName() {
    // Throws ArrayIndexOutOfBoundsException while palaceIndex is still -1.
    return Trigram.NAMES[this.palaceIndex];
  }

  public final int getWorldIndex() {
    return this.worldIndex;
  }

  /**
   * Create a transformed hexagram from current instance. If there is not
   * any yao of lines can change, <code>null</code> is returned.
   * 
   * @return transformed
   */
  public final Hexagram getTransformed() {
    // Returns null when no line is moving. The copy keeps this palace, so its deduce() does not
    // recompute it.
    Hexagram changed = null;
    boolean isTransformable = false;

    for (Line y : lines) {
      // One moving line is enough, so the scan stops early.
      if (y.isMoving()) {
        isTransformable = true;
        break;
      }
    }

    if (isTransformable) {
      Line[] linesOfTrans = new Line[6];

      for (int i = 0; i < this.lines.length; i++) {
        linesOfTrans[i] = this.lines[i].transform();
      }

      changed = new Hexagram(linesOfTrans);
      changed.palaceIndex = this.palaceIndex;
      changed.deduce();
    }

    return changed;
  }

  /**
   * Return the line on certain position.
   * 
   * @param idx
   *                The position as the ordinal.
   * @return line object
   */
  public final Line getLine(int idx) {
    return this.lines[idx];
  }

  /**
   * Compute the hidden lines (伏神): the palace chart's lines of the relatives this one lacks.
   */
  private void computeHiddenLines() {
    List missing = new ArrayList<Relative>();

    // Collects the relatives absent from all six lines. The labelled continue abandons a relative
    // at its first match.
    label0: for (Iterator iter = Relative.iterator(); iter.hasNext();) {
      Relative rel = (Relative) iter.next();

      for (int i = 0; i < this.lines.length; i++) {
        if (rel.equals(this.lines[i].getRelative())) {
          continue label0;
        }
      }

      missing.add(rel);
    }

    // An empty list is cached so the search is not repeated.
    if (missing.size() == 0) {
      this.hiddenLines = new ArrayList<Line>(0);
      return;
    }

    // Builds the palace trigram doubled into six lines and keeps its lines whose relative is one
    // of the missing ones. A relative may contribute several lines.
    this.hiddenLines = new ArrayList<Line>(2);

    Trigram palace = Trigram.get(this.palaceIndex);
    LineType[] palaceLines = new LineType[6];

    for (int i = 0; i < palaceLines.length; i++) {
      palaceLines[i] = palace.getLine(i % 3);
    }

    // This constructor sets palaceIndex to -1, so the palace chart derives its own palace in
    // deduce.
    Hexagram palaceChart = new Hexagram(palaceLines);

    palaceChart.deduce();

    for (int i = 0; i < 6; i++) {
      Line yao = palaceChart.lines[i];

      for (Iterator iter = missing.iterator(); iter.hasNext();) {
        Relative rel = (Relative) iter.next();

        if (yao.getRelative().equals(rel)) {
          this.hiddenLines.add(yao);
        }
      }
    }
  }

  public final boolean hasHiddenLines() {
    // Computed on first use and then cached. deduce() must have run first, since this reads each
    // line's relative and palaceIndex.
    if (this.hiddenLines == null) {
      computeHiddenLines();
    }

    return this.hiddenLines.size() > 0;
  }

  public final List getHiddenLines() {
    if (this.hiddenLines == null) {
      computeHiddenLines();
    }

    // Returns the cached list itself, so changes a caller makes to it stay in the cache.
    return this.hiddenLines;
  }
}
