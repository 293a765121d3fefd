package unnamed;

import java.util.Collections;
import java.util.Iterator;

/**
 * A cell of a chart, named by its phase. It records no relations unless a subclass does.
 */
public abstract class Term implements Cell {

  @Override
  public void accept(Relation relation) {
  }

  @Override
  public Iterator iterator() {
    // Empty to match accept, which records nothing.
    return Collections.emptyIterator();
  }

  @Override
  public String getName() {
    return getPhase().getName();
  }

  /**
   * Records the relations another cell has to this one.
   * 
   * @return <code>true</code> if any was recorded.
   */
  public boolean matches(Cell other) {
    // Nothing is recorded here, so this is false unless overridden.
    return false;
  }
}
