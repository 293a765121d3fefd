package unnamed;

import java.util.ArrayList;

/**
 * A data structure for keeping two elements.
 * 
 *
 */
public abstract class ElementPair {

  // the two elements of the pair
  protected Element first;
  protected Element second;

  // a flag that toggleFlag clears.
  protected boolean flagged;

  // whether the pair is initialized.
  protected boolean initialized;

  public String describe() {
    return "";
  }

  /**
   * Gets the field <code>first</code>.
   * 
   * @return the first.
   */
  public final Element getFirst() {
    return this.first;
  }

  /**
   * Gets the field <code>second</code>.
   * 
   * @return the second.
   */
  public final Element getSecond() {
    return this.second;
  }

  public final boolean isFlagged() {
    return this.flagged;
  }

  /**
   * Clears the flag.
   */
  public final void toggleFlag() {
    // Sets the flag to false when it is true and leaves false unchanged, so this only ever clears
    // it.
    this.flagged = this.flagged ? false : this.flagged;
  }

  /**
   * Creates a new instance of element pair by factors of 
   * two elements.
   * 
   * @param yin
   *                Yin affirmation on first.
   * @param yang
   *                Yang affirmation on second.
   */
  public ElementPair(Element yin, Element yang) {
    // initialize() is overridable and runs inside this constructor. An override therefore sees
    // subclass fields before their own initializers have run.
    this.second = yang;
    this.first = yin;

    initialize();
  }

  /**
   * This executes when the instance is created.
   */
  protected void initialize() {
    this.initialized = true;

    new ArrayList<Object>(2);
  }

  /**
   * Throws if first is null, which the constructor permits.
   */
  protected final String getFirstName() {
    return this.first.getName();
  }
}
