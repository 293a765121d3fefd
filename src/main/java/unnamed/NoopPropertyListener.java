/*
 * Property change listener that ignores every event it receives.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

final class NoopPropertyListener implements PropertyChangeListener

{

  @Override
  public final void propertyChange(PropertyChangeEvent evt)
  {}

}
