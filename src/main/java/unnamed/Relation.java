package unnamed;

/**
 * A relation of one cell to another: the first acts on the second.
 * 
 *
 */
public abstract class Relation {

  // the two cells of the relation
  protected Cell first;
  protected Cell second;

  // a flag that clearFlag clears.
  protected boolean flagged;

  // whether the pair is initialized.
  protected boolean initialized;

  /**
   * Empty here. Subclasses give the relation's text, such as 被月克 or 墓在日.
   */
  public String describe() {
    return "";
  }

  /**
   * Gets the field <code>first</code>.
   * 
   * @return the first.
   */
  public final Cell getFirst() {
    return this.first;
  }

  /**
   * Gets the field <code>second</code>.
   * 
   * @return the second.
   */
  public final Cell getSecond() {
    return this.second;
  }

  public final boolean isFlagged() {
    return this.flagged;
  }

  /**
   * Clears the flag.
   */
  public final void clearFlag() {
    // Nothing in this class sets the flag; subclasses may.
    this.flagged = false;
  }

  /**
   * Creates a new relation of two cells.
   * 
   * @param first
   *                The cell that acts.
   * @param second
   *                The cell acted on.
   */
  public Relation(Cell first, Cell second) {
    // initialize() is overridable and runs inside this constructor. An override therefore sees
    // subclass fields before their own initializers have run.
    this.second = second;
    this.first = first;

    // initialized becomes true here unless an override leaves out super.initialize().
    initialize();
  }

  /**
   * This executes when the instance is created.
   */
  protected void initialize() {
    this.initialized = true;
  }

  /**
   * Throws if first is null, which the constructor permits.
   */
  protected final String getFirstName() {
    return this.first.getName();
  }
}
