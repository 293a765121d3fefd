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
public final class Hexagram2 {

  /**
   * Lines run from bottom (0) to top (5). Indices 0-2 form the lower trigram and 3-5 the upper
   * trigram.
   */
  private Line[] lines;
  private int worldIndex;
  private int palaceIndex;
  private boolean isSwapped = false;
  private boolean canDouble = false;
  private List candidateRelatives;

  /**
   * Creates new instance of hexagram by array of lines.
   * 
   * @param newLines
   *                The array of lines.
   */
  private Hexagram2(Line[] newLines) {
    this.lines = newLines;
  }

  /**
   * Creates new instance of hexagram by a set of lines.
   * 
   * @param newLines
   *                The array of line types.
   */
  public Hexagram2(Line2[] newLines) {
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
  public Hexagram2(String newCode) {
    // Exactly six characters are required, and each must parse as an integer or parseInt throws.
    // The first character becomes the bottom line.
    if (newCode.length() != 6) {
      throw new IllegalArgumentException();
    }

    this.palaceIndex = -1;
    Line2[] newLines = new Line2[6];
    int theLength = newCode.length();
    int i;

    for (i = 0; i < theLength; i++) {
      newLines[i] = Line2.of(Integer.parseInt(newCode.substring(i, i
          + 1)));
    }

    setLines(newLines);
  }

  private void setLines(Line2[] newLineTypes) {
    lines = new Line[newLineTypes.length];

    int theCount = newLineTypes.length;

    for (int thei = 0; thei < theCount; thei++) {
      lines[thei] = new Line(thei, newLineTypes[thei]);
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
    Line2[] lines = new Line2[6];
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
     * Create upper trigram and set it dirty.
     */
    upperTrigram = Trigram.find(
        Arrays.copyOfRange(lines, 3, 6)
    );
    upperTrigram.setDirty(true);

    /*
     * Create lower trigram.
     */
    lowerTrigram = Trigram.find(Arrays.copyOfRange(lines, 0, 3));

    lowerTrigram.setDirty(false);

    /*
     * Calculate the world position of six yao of the hexagram.
     */
    boolean upps = (upperTrigram.getLine(2)).equals(lowerTrigram
        .getLine(2));
    boolean infs = (upperTrigram.getLine(1)).equals(lowerTrigram
        .getLine(1));
    boolean lows = (upperTrigram.getLine(0)).equals(lowerTrigram
        .getLine(0));

    // The flags compare matching lines of the two trigrams: upps the top, infs the middle, lows
    // the bottom. Each of the eight combinations maps to one world index. For example, all equal
    // gives 5 and none equal gives 2. Two cases also set isSwapped or canDouble.
    if (upps && !lows && !infs) {
      this.worldIndex = 1;
    } else if (!upps && lows && infs) {
      this.worldIndex = 4;
    } else if (!upps && lows && !infs) {
      this.worldIndex = 3;
    } else if (upps && !lows && infs) {
      this.worldIndex = 0;
    } else if (upps && lows && infs) {
      this.worldIndex = 5;
    } else if (!upps && !lows && !infs) {
      this.worldIndex = 2;
    } else if (!upps && !lows && infs) {
      this.isSwapped = true;
      this.worldIndex = 3;
    } else if (upps && lows && !infs) {
      this.canDouble = true;
      this.worldIndex = 2;
    }

    /*
     * Define which palace the hexagram belongs.
     */
    if (this.palaceIndex == -1) {
      // With canDouble the palace comes from the lower trigram. Otherwise world 0, 1, 2 or 5 takes
      // the upper trigram, and world 3 or 4 takes the inverse of the lower.
      if (this.canDouble) {
        this.palaceIndex = lowerTrigram.getIndex();
      } else {
        switch (this.worldIndex) {
          case 0 :
          case 1 :
          case 2 :
          case 5 :
            this.palaceIndex = upperTrigram.getIndex();
            break;
          case 4 :
          case 3 :
            this.palaceIndex = (lowerTrigram.inverse()).getIndex();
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
    Branch base = lowerTrigram.getHexagram();

    /*
     * Init branches relations to trigram lines.
     */
    for (i = 0; i < 3; i++) {
      setBranchAt(i, base.offset((direction << 1) * i));
    }

    direction = (upperTrigram.getValue() == 0) ? 1 : -1;
    base = upperTrigram.getHexagram();

    /*
     * Init branches relations to trigram lines.
     */
    for (i = 0; i < 3; i++) {
      setBranchAt(i + 3, base.offset((direction << 1) * i));
    }

    /*
     * Deduce the relation relative situation and set to line objects.
     */
    LifeStage owner = Trigram.get(this.palaceIndex).getMeaning();

    // Relatives depend on the branches set above and on palaceIndex, so this loop must run after
    // both.
    for (i = 0; i < 6; i++) {
      Relative rel = owner.relationTo(this.lines[i].getInner()
          .getElement());

      this.lines[i].setExtra(rel);
    }
  }

  private void setBranchAt(final int position, final Branch theBranch) {
    lines[position].setState(theBranch);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final String toString() {
    String[] binNames = new String[this.lines.length];
    int theCount = this.lines.length;

    for (int i = 0; i < theCount; i++) {
      binNames[i] = this.lines[i].toString();
    }

    StringBuffer buf = new StringBuffer();

    for (int j = binNames.length - 1; j >= 0; j--) {
      buf.append(binNames[j]);

      // Lines print top first. The response line sits three away from the world line and wraps
      // past the top, so world 4 puts it at 1.
      if (j == this.worldIndex) {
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
   * Returns hexagram code.
   * 
   * @return Returns hexagram code.
   */
  public final String toCode() {
    String bcode = "";

    // Lines are read top to bottom, the reverse of the order in the constructor string.
    for (int j = this.lines.length - 1; j >= 0; j--) {
      Line yao = lines[j];
      Line2 vt;

      vt = yao.getType().normalized();

      bcode = bcode + vt.toBinary();
    }

    return Codec.getInstance().encode(bcode);
  }

  public final String getBinary() {
    String bcode = "";

    for (int j = this.lines.length - 1; j >= 0; j--) {
      Line yao = this.lines[j];

      bcode = bcode + yao.getType().toBinary();
    }

    return bcode;
  }

  /**
   * Returns the branch value on one of six lines.
   * 
   * @param index
   *                The line id.
   * @return The branch for the position.
   */
  public final Branch getBranchAt(int index) {
    return this.lines[index].getInner();
  }

  /**
   * Test whether the hexagram is transformed.
   * 
   * @return Returns <code>true</code> if it is transformed.
   */
  public final boolean isTransformed() {
    return this.canDouble;
  }

  public final boolean hasSwappedFlag() {
    return this.isSwapped;
  }
  /**
   * Tests if this hexagram is mirrored.
   * 
   * @return <code>true</code> if mirrored.
   */
  public final boolean isMirrored() {
    // Compares each lower line with the line three above it. Any failing pair returns false.
    for (int i = 0; i < 3; i++) {
      if (!this.lines[i].canFollow(this.lines[i + 3])) {
        return false;
      }
    }

    return true;
  }

  /**
   * Check related yaos wether the hexagram is a inclined mirror.
   * 
   * @return The yaos on related positions match all pair yaos.
   */
  public final boolean isInverseMirrored() {
    for (int i = 0; i < 3; i++) {
      if (!this.lines[i].canPrecede(this.lines[i + 3])) {
        return false;
      }
    }

    return true;
  }

  public final String getPalaceName() {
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
  public final Hexagram2 getTransformed() {
    // Returns null when no line is moving. The copy keeps this palace, so its deduce() does not
    // recompute it.
    Hexagram2 res = null;
    boolean isTransformable = false;

    for (Line y : lines) {
      if (y.isMoving()) {
        isTransformable = true;
        break;
      }
    }

    if (isTransformable) {
      Line[] linesOfTrans = new Line[6];
      int theCount = this.lines.length;

      for (int i = 0; i < theCount; i++) {
        linesOfTrans[i] = this.lines[i].transform();
      }

      res = new Hexagram2(linesOfTrans);
      res.palaceIndex = this.palaceIndex;
      res.deduce();
    }

    return res;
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
   * Compute the candidates for transformed hexagram.
   */
  private void computeCandidates() {
    List rels = new ArrayList<Relative>();

    // Collects the relatives absent from all six lines. The labelled continue abandons a relative
    // at its first match.
    label0: for (Iterator iter = Relative.iterator(); iter.hasNext();) {
      Relative rel = (Relative) iter.next();
      boolean isA = true;

      for (int i = 0; i < this.lines.length; i++) {
        if (rel.equals(this.lines[i].getExtra())) {
          isA = false;
          continue label0;
        }
      }

      if (isA) {
        rels.add(rel);
      }
    }

    if (rels.size() == 0) {
      rels = new ArrayList<Relative>(0);
    }

    if (rels.size() == 0) {
      this.candidateRelatives = new ArrayList<Line>(0);
      return;
    }

    // Builds the palace trigram doubled into six lines and keeps its lines whose relative is one
    // of the missing ones. A relative may contribute several lines.
    this.candidateRelatives = new ArrayList<Line>(2);

    Trigram twin = Trigram.get(this.palaceIndex);
    Line2[] xt = new Line2[6];

    for (int i = 0; i < xt.length; i++) {
      xt[i] = twin.getLine(i % 3);
    }

    Hexagram2 hexa = new Hexagram2(xt);

    hexa.deduce();

    for (int i = 0; i < 6; i++) {
      Line yao = hexa.lines[i];

      for (Iterator iter = rels.iterator(); iter.hasNext();) {
        Relative rel = (Relative) iter.next();

        if (yao.getExtra().equals(rel)) {
          this.candidateRelatives.add(yao);
        }
      }
    }
  }

  public final boolean hasCandidates() {
    // Computed on first use and then cached. deduce() must have run first, since this reads each
    // line's relative and palaceIndex.
    if (this.candidateRelatives == null) {
      computeCandidates();
    }

    if (this.candidateRelatives.size() > 0) {
      return true;
    } else {
      return false;
    }
  }

  public final List getCandidates() {
    if (this.candidateRelatives == null) {
      computeCandidates();
    }

    return this.candidateRelatives;
  }
}
