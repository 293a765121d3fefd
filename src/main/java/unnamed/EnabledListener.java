/*
 * Relays "enabled" property changes to the action's refreshEnabled; other property names are
 * ignored.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

final class EnabledListener implements PropertyChangeListener

{

  private BaseAction action;

  EnabledListener(BaseAction action)
  {
    this.action = action;
  }

  @Override
  public final void propertyChange(PropertyChangeEvent event)
  {
    if (event.getPropertyName() == "enabled") {
      this.action.refreshEnabled();
    }
  }

}
